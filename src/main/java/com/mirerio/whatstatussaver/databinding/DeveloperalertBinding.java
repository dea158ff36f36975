/*
 * Wraps the developer alert layout, a ConstraintLayout holding one TextView, textView13. inflate
 * produces the tree and bind checks for that TextView before building the holder; if it is
 * missing, bind throws.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.R;

public final class DeveloperalertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView13;

  private DeveloperalertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root rather than parent. Attaching is done separately,
    // afterward.
    View root = inflater.inflate(R.layout.developeralert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperalertBinding bind(@NonNull View rootView) {
    int id;
    // If textView13 is not found, the block exits with id still set to it, so the exception below
    // names it.
    missingId: {
      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DeveloperalertBinding((ConstraintLayout) rootView, textView13);
    }
    // The message is built from the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
