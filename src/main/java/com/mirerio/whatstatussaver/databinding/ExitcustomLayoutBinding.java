/*
 * Wraps the exit dialog layout: a RelativeLayout with an image, a rating bar, a justified text
 * view and three TextViews. inflate builds the tree and always hands it to bind. bind finds the
 * six views in a fixed order and returns a holder only when all of them exist, so a holder never
 * points at a partial layout.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public final class ExitcustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView textView209;

  @NonNull
  public final JustifiedTextView textView6;

  private ExitcustomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView exit,
      @NonNull ImageView imageView2, @NonNull TextView rate, @NonNull RatingBar rating,
      @NonNull TextView textView209, @NonNull JustifiedTextView textView6) {
    this.rootView = rootView;
    this.exit = exit;
    this.imageView2 = imageView2;
    this.rate = rate;
    this.rating = rating;
    this.textView209 = textView209;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitcustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitcustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. If attachToParent is true, parent
    // must not be null for the addView below.
    View root = inflater.inflate(R.layout.exitcustom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitcustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break reports the first view not found. Searching
    // stops there, so later views are never checked.
    missingId: {
      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rating;
      // findViewById infers its type from the assignment. A view under R.id.rating that is not a
      // RatingBar throws ClassCastException here instead of returning null.
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.textView209;
      TextView textView209 = rootView.findViewById(id);
      if (textView209 == null) {
        break missingId;
      }

      id = R.id.textView6;
      // The same implicit cast applies: the view under textView6 must be a JustifiedTextView. A
      // plain TextView under that ID would fail here.
      JustifiedTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // This is reached only after all six lookups pass. The arguments follow the constructor's
      // order, where exit, rate and textView209 are all TextViews, so swapping them would still
      // compile.
      return new ExitcustomLayoutBinding((RelativeLayout) rootView, exit, imageView2, rate, rating,
          textView209, textView6);
    }
    // This runs only after a break. It maps the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
