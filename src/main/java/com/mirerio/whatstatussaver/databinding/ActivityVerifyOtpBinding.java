/*
 * Inflates the verify-OTP layout, or wraps one that already exists, and holds typed references to
 * its ConstraintLayout root and four child views. Both inflate methods end in bind, which looks up
 * each child by ID in a fixed order and either builds the holder or throws. The only constructor
 * is private and bind is the only caller, so every holder has all five references set once and
 * never changed.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout OtpLayout;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ActivityVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout OtpLayout, @NonNull OtpTextView otpView, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.OtpLayout = OtpLayout;
    this.otpView = otpView;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false here so that inflate returns the layout's own root instead of
    // the parent, which is what bind needs. Attaching is done in the next step, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before its null check, so a break leaves id naming the first
    // view not found. For example, if otp_view is absent, id holds R.id.otp_view when the block
    // exits and the error names it.
    missingId: {
      id = R.id.OtpLayout;
      FrameLayout OtpLayout = rootView.findViewById(id);
      if (OtpLayout == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityVerifyOtpBinding((ConstraintLayout) rootView, OtpLayout, otpView,
          textView3, textView4);
    }
    // This runs only after a break. It turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
