/*
 * Holds the list layout: a RelativeLayout root with one RecyclerView found under the ID rv.
 * inflate builds the tree and passes it to bind, which is the only place the holder is
 * constructed, so every holder has a non-null rv.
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

public final class ActivityVideolistAcitivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityVideolistAcitivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideolistAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideolistAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent. The optional
    // attach happens afterward, so bind always receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_videolist_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideolistAcitivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing rv breaks out of the block with id still holding R.id.rv, so the message below
    // names that view.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout. A different root type fails here with
      // ClassCastException, not with the NullPointerException below.
      return new ActivityVideolistAcitivityBinding((RelativeLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
