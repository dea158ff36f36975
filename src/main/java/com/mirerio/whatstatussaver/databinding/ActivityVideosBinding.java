/*
 * Wraps the videos layout and exposes its RecyclerView recycler_viewvid and its RelativeLayout
 * root. inflate creates the tree and always passes it to bind, which checks that the RecyclerView
 * is present before building the holder. The field xx and getRoot() return the same root object.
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

public final class ActivityVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewvid;

  @NonNull
  public final RelativeLayout xx;

  private ActivityVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewvid, @NonNull RelativeLayout xx) {
    this.rootView = rootView;
    this.recyclerViewvid = recyclerViewvid;
    this.xx = xx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate's return value as the layout root. If attachToParent is true, the root
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup by ID. If it fails, id still holds R.id.recycler_viewvid when the
      // block is left.
      id = R.id.recycler_viewvid;
      RecyclerView recyclerViewvid = rootView.findViewById(id);
      if (recyclerViewvid == null) {
        break missingId;
      }

      // xx is not searched for. It is the root itself, so it cannot be absent, and only a root
      // that is not a RelativeLayout makes this cast throw.
      RelativeLayout xx = (RelativeLayout) rootView;

      return new ActivityVideosBinding((RelativeLayout) rootView, recyclerViewvid, xx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
