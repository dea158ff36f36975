/*
 * Gives callers typed references to the activity_new_upload_video layout: a RelativeLayout root
 * and twenty child views. The children are five LinearLayouts, two Spinners, one EditText, ten
 * TextViews, one ImageView and one TemplateView. inflate builds the tree and passes it to bind,
 * which looks up each child by id in field order. bind calls the private constructor only after
 * all twenty are found. The first missing id ends bind with a NullPointerException that names it,
 * and later ids are not checked.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityNewUploadVideoBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot as a RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout category;

  @NonNull public final Spinner cspinner;

  @NonNull public final EditText edtags;

  @NonNull public final TextView filename;

  @NonNull public final LinearLayout language;

  @NonNull public final Spinner lspinner;

  @NonNull public final TemplateView nativeTemplateView;

  /**
   * Typed as TextView rather than Button, so callers get TextView's API. Click listeners still
   * work because they come from View. The same holds for uploadvideobt.
   */
  @NonNull public final TextView savevideobt;

  @NonNull public final LinearLayout tags;

  @NonNull public final TextView textView10;

  @NonNull public final TextView textView12;

  @NonNull public final TextView textView14;

  @NonNull public final TextView textView18;

  @NonNull public final TextView textView9;

  /**
   * textViewt10 is an id separate from textView10 and has its own lookup. The same holds for
   * textVuiew9 next to textView9.
   */
  @NonNull public final TextView textViewt10;

  @NonNull public final TextView textVuiew9;

  /**
   * thumbnail is the ImageView, while thumbnaill, with a double l, is a LinearLayout; each has its
   * own id and lookup.
   */
  @NonNull public final ImageView thumbnail;

  @NonNull public final LinearLayout thumbnaill;

  @NonNull public final TextView uploadvideobt;

  @NonNull public final LinearLayout video;

  /**
   * Parameters follow the field order, and bind passes arguments in that same order. Ten of them
   * are TextViews and five are LinearLayouts, so two swapped arguments of the same type would
   * compile and bind the wrong views.
   */
  private ActivityNewUploadVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout category, @NonNull Spinner cspinner, @NonNull EditText edtags,
      @NonNull TextView filename, @NonNull LinearLayout language, @NonNull Spinner lspinner,
      @NonNull TemplateView nativeTemplateView, @NonNull TextView savevideobt,
      @NonNull LinearLayout tags, @NonNull TextView textView10, @NonNull TextView textView12,
      @NonNull TextView textView14, @NonNull TextView textView18, @NonNull TextView textView9,
      @NonNull TextView textViewt10, @NonNull TextView textVuiew9, @NonNull ImageView thumbnail,
      @NonNull LinearLayout thumbnaill, @NonNull TextView uploadvideobt,
      @NonNull LinearLayout video) {
    this.rootView = rootView;
    this.category = category;
    this.cspinner = cspinner;
    this.edtags = edtags;
    this.filename = filename;
    this.language = language;
    this.lspinner = lspinner;
    this.nativeTemplateView = nativeTemplateView;
    this.savevideobt = savevideobt;
    this.tags = tags;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView18 = textView18;
    this.textView9 = textView9;
    this.textViewt10 = textViewt10;
    this.textVuiew9 = textVuiew9;
    this.thumbnail = thumbnail;
    this.thumbnaill = thumbnaill;
    this.uploadvideobt = uploadvideobt;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes without parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root. addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUploadVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, a layout lacking both
      // tags and video reports tags, and video is never searched.
      id = R.id.category;
      LinearLayout category = (LinearLayout) rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.cspinner;
      Spinner cspinner = (Spinner) rootView.findViewById(id);
      if (cspinner == null) {
        break missingId;
      }

      id = R.id.edtags;
      EditText edtags = (EditText) rootView.findViewById(id);
      if (edtags == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = (TextView) rootView.findViewById(id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = (LinearLayout) rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.lspinner;
      Spinner lspinner = (Spinner) rootView.findViewById(id);
      if (lspinner == null) {
        break missingId;
      }

      // The same id name appears in activity_languages, but findViewById searches only this root's
      // tree, so the lookups do not interfere.
      id = R.id.nativeTemplateView;
      TemplateView nativeTemplateView = (TemplateView) rootView.findViewById(id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      id = R.id.savevideobt;
      TextView savevideobt = (TextView) rootView.findViewById(id);
      if (savevideobt == null) {
        break missingId;
      }

      id = R.id.tags;
      LinearLayout tags = (LinearLayout) rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewt10;
      TextView textViewt10 = (TextView) rootView.findViewById(id);
      if (textViewt10 == null) {
        break missingId;
      }

      // If textView9 was found above but this id is absent, the message names textVuiew9, so the
      // two similar names must be read carefully.
      id = R.id.textVuiew9;
      TextView textVuiew9 = (TextView) rootView.findViewById(id);
      if (textVuiew9 == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnaill;
      LinearLayout thumbnaill = (LinearLayout) rootView.findViewById(id);
      if (thumbnaill == null) {
        break missingId;
      }

      id = R.id.uploadvideobt;
      TextView uploadvideobt = (TextView) rootView.findViewById(id);
      if (uploadvideobt == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor means all twenty ids resolved to non-null
      // views.
      id = R.id.video;
      LinearLayout video = (LinearLayout) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws a
      // ClassCastException here even after all twenty lookups succeed.
      return new ActivityNewUploadVideoBinding((RelativeLayout) rootView, category, cspinner,
          edtags, filename, language, lspinner, nativeTemplateView, savevideobt, tags, textView10,
          textView12, textView14, textView18, textView9, textViewt10, textVuiew9, thumbnail,
          thumbnaill, uploadvideobt, video);
    }
    // getResourceName turns the id from the failed step into its resource name, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
