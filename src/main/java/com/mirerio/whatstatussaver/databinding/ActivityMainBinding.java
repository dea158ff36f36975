/*
 * Gives callers typed references to the activity_main layout: a CoordinatorLayout root with an
 * AdView, a TabLayout, a Toolbar and a ViewPager, plus clayout. inflate builds the tree and passes
 * it to bind, which looks up the four children by id in field order. The private constructor runs
 * only when all four are found. Otherwise the first missing id is named in a NullPointerException.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mirerio.whatstatussaver.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AdView adView;

  /**
   * Always the same object as rootView and getRoot(), because bind takes it from the root instead
   * of looking it up.
   */
  @NonNull public final CoordinatorLayout clayout;

  @NonNull public final TabLayout tabs;

  @NonNull public final Toolbar toolbar;

  @NonNull public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull CoordinatorLayout clayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.clayout = clayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes without parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root. addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // This step can fail only with a ClassCastException if the root is not a CoordinatorLayout.
      // It has no null check, and id is not changed, so it never affects the error message.
      CoordinatorLayout clayout = (CoordinatorLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This layout's id is viewPager, while the intro slider layout uses view_pager, so the two
      // ViewPager lookups use different ids.
      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, adView, clayout, tabs, toolbar,
          viewPager);
    }
    // For example, if adView and tabs are found but toolbar is not, id holds R.id.toolbar and the
    // message names it; viewPager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
