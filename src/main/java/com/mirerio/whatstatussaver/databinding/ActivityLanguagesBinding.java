/*
 * Gives callers typed references to the activity_languages layout: a RelativeLayout root, a
 * GridView and a TemplateView from the Google native templates package. inflate routes through
 * bind, which looks up gridview and then nativeTemplateView. If either id is missing, bind throws
 * a NullPointerException naming the missing id.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final GridView gridview;

  @NonNull public final TemplateView nativeTemplateView;

  private ActivityLanguagesBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridview,
      @NonNull TemplateView nativeTemplateView) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.nativeTemplateView = nativeTemplateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes are left without parent-built
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gridview;
      GridView gridview = (GridView) rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      // Reached only after gridview was found, so a failure here reports nativeTemplateView.
      // findViewById searches only this root's tree, so the same id used in other layouts does not
      // interfere.
      id = R.id.nativeTemplateView;
      TemplateView nativeTemplateView = (TemplateView) rootView.findViewById(id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      // The root is cast without a check, so any root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new ActivityLanguagesBinding((RelativeLayout) rootView, gridview, nativeTemplateView);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
