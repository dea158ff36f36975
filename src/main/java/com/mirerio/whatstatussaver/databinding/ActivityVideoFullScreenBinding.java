/*
 * Wraps the full-screen video layout. inflate builds the tree and bind checks that the ViewPager2
 * is present before returning a holder. The root RelativeLayout is exposed twice, through
 * getRoot() and through the public field root, and both hold the same object.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mirerio.whatstatussaver.R;

public final class ActivityVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 myViewpager;

  @NonNull
  public final RelativeLayout root;

  private ActivityVideoFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 myViewpager, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.myViewpager = myViewpager;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than the parent. When the
    // caller asks to attach, the next step adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // If my_viewpager is not found, the block is left with id still set to it, and the code after
    // the block names it in the thrown exception.
    missingId: {
      id = R.id.my_viewpager;
      ViewPager2 myViewpager = rootView.findViewById(id);
      if (myViewpager == null) {
        break missingId;
      }

      // root is not looked up by ID. It is the top view itself cast to RelativeLayout, so it can
      // never be missing, only of the wrong type.
      RelativeLayout root = (RelativeLayout) rootView;

      // The same cast is applied twice to one object, so both casts succeed or the first one
      // throws.
      return new ActivityVideoFullScreenBinding((RelativeLayout) rootView, myViewpager, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
