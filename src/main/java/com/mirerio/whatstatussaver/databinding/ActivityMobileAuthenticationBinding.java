/*
 * Gives callers typed references to the activity_mobile_authentication layout: a ConstraintLayout
 * root, one Button, one EditText, one ImageView and four TextViews. inflate builds the tree and
 * passes it to bind, which checks seven ids in field order. bind calls the private constructor
 * only when every lookup returns a view, so the public final fields are never null. The first id
 * that cannot be found stops the remaining lookups and is named in a NullPointerException.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.R;

public final class ActivityMobileAuthenticationBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, whose ConstraintLayout return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Button btnSendOtp;

  @NonNull public final EditText edMobileNumber;

  @NonNull public final ImageView imageView4;

  @NonNull public final TextView textView10;

  @NonNull public final TextView textView11;

  @NonNull public final TextView textView12;

  @NonNull public final TextView textView2;

  /**
   * Only bind calls this constructor, after its null checks, so the NonNull annotations hold for
   * every instance.
   */
  private ActivityMobileAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendOtp, @NonNull EditText edMobileNumber, @NonNull ImageView imageView4,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnSendOtp = btnSendOtp;
    this.edMobileNumber = edMobileNumber;
    this.imageView4 = imageView4;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes from the XML are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the value passed to bind is the layout root and not the
    // parent. The caller's parent is joined only by addView, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mobile_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is btn_sendOtp while the field is btnSendOtp; the lookup goes by the id.
      id = R.id.btn_sendOtp;
      Button btnSendOtp = (Button) rootView.findViewById(id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.ed_mobileNumber;
      EditText edMobileNumber = (EditText) rootView.findViewById(id);
      if (edMobileNumber == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // This lookup runs last even though its number is lowest, because the order follows the
      // fields. If textView10 and textView2 are both missing, only textView10 is reported.
      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Four of the arguments are
      // TextViews, so a swapped pair would still compile.
      return new ActivityMobileAuthenticationBinding((ConstraintLayout) rootView, btnSendOtp,
          edMobileNumber, imageView4, textView10, textView11, textView12, textView2);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into a
    // package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
