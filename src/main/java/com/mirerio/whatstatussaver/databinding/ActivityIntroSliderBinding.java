/*
 * Gives callers typed references to the activity_intro_slider layout: a RelativeLayout root, two
 * Buttons, a LinearLayout and a ViewPager. inflate creates the tree and passes it to bind. bind
 * checks the ids in the order btn_next, btn_skip, layoutDots, view_pager and calls the private
 * constructor only after all four are found. The first missing view aborts the remaining lookups
 * and is named in a NullPointerException.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mirerio.whatstatussaver.R;

public final class ActivityIntroSliderBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnNext;

  @NonNull public final Button btnSkip;

  @NonNull public final LinearLayout layoutDots;

  @NonNull public final ViewPager viewPager;

  private ActivityIntroSliderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSkip, @NonNull LinearLayout layoutDots, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.layoutDots = layoutDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from the XML are not turned into
    // LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind always receives the layout root rather than the parent. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intro_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order matters only for the error message. If both btn_next and view_pager are
      // missing, only btn_next is reported.
      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = (Button) rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = (LinearLayout) rootView.findViewById(id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout fails here with a
      // ClassCastException after all four lookups succeed.
      return new ActivityIntroSliderBinding((RelativeLayout) rootView, btnNext, btnSkip,
          layoutDots, viewPager);
    }
    // Turns the id left from the failed step into its resource name, so the exception names the
    // view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
