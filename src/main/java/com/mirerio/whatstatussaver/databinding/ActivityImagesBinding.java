/*
 * Gives callers typed references to the activity_images layout: its RelativeLayout root and one
 * RecyclerView. inflate creates the tree and bind finds the RecyclerView by id before building the
 * binding. If the RecyclerView is missing, a NullPointerException names its id.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.R;

public final class ActivityImagesBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RecyclerView recyclerViewimg;

  private ActivityImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewimg) {
    this.rootView = rootView;
    this.recyclerViewimg = recyclerViewimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root is returned and handed to bind. The caller's parent, if
    // any, is joined only by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, any NullPointerException from bind always reports recycler_viewimg.
      // The field is named recyclerViewimg, but the lookup goes by this id.
      id = R.id.recycler_viewimg;
      RecyclerView recyclerViewimg = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewimg == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when bind is given a root that is not a
      // RelativeLayout.
      return new ActivityImagesBinding((RelativeLayout) rootView, recyclerViewimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
