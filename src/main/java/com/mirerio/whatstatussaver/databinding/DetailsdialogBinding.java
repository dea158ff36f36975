/*
 * Wraps the details dialog layout, a ConstraintLayout with two TextViews, status and textView15.
 * inflate builds the tree and delegates to bind, which looks up both views in turn and builds the
 * holder only when both exist.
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

public final class DetailsdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView15;

  private DetailsdialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView status,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.status = status;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the dialog's own root. Adding it to parent happens
    // afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.detailsdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsdialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run with status first and textView15 second, and the first one missing ends the
    // block. For example, if both are absent, only status is named in the error, because
    // textView15 is never searched.
    missingId: {
      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The root must be a ConstraintLayout for
      // the cast to pass.
      return new DetailsdialogBinding((ConstraintLayout) rootView, status, textView15);
    }
    // This runs only after a break. It converts the last ID tried into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
