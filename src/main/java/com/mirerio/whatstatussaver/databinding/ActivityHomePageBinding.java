/*
 * Gives callers typed references to the activity_home_page layout: a ConstraintLayout root, an
 * AdView, a FrameLayout, a BottomNavigationView and containerr. inflate builds the tree and passes
 * it to bind, which looks up the three children by id. bind stops with a NullPointerException
 * naming the first child it cannot find, and calls the private constructor only when all three are
 * present.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomePageBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AdView adView;

  @NonNull public final FrameLayout container;

  /**
   * Always the same object as rootView, because bind assigns the root itself here instead of
   * looking a view up by id.
   */
  @NonNull public final ConstraintLayout containerr;

  @NonNull public final BottomNavigationView customerhomenavigation;

  private ActivityHomePageBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout containerr,
      @NonNull BottomNavigationView customerhomenavigation) {
    this.rootView = rootView;
    this.adView = adView;
    this.container = container;
    this.containerr = containerr;
    this.customerhomenavigation = customerhomenavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from the XML get no parent to turn
    // them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is always the layout root that bind expects. With
    // attachToParent true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // There is no lookup and no null check here because the root view is reused. The only way
      // this step fails is a ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout containerr = (ConstraintLayout) rootView;

      id = R.id.customerhomenavigation;
      BottomNavigationView customerhomenavigation =
          (BottomNavigationView) rootView.findViewById(id);
      if (customerhomenavigation == null) {
        break missingId;
      }

      return new ActivityHomePageBinding((ConstraintLayout) rootView, adView, container,
          containerr, customerhomenavigation);
    }
    // id keeps the value set just before the failed lookup. For example, if adView is found but
    // container is not, the message names container, and customerhomenavigation is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
