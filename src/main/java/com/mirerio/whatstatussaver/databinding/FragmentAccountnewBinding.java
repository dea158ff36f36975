/*
 * Wraps the account screen layout: a ConstraintLayout root with fourteen child views, including a
 * profile image, a login button and text, a native ad TemplateView and several LinearLayout rows.
 * inflate builds the tree and always hands it to bind. bind looks each child up by ID and builds
 * the holder only when all fourteen exist; otherwise it throws, naming the first one missing.
 * Every field is final and is set once by the private constructor, which only bind calls.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.R;
import com.google.android.ads.nativetemplates.TemplateView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAccountnewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final FrameLayout loginButton;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final LinearLayout logoutLayout;

  /**
   * This is a TemplateView from the native ads templates library, found by ID like the others.
   */
  @NonNull
  public final TemplateView nativeTemplateView;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final LinearLayout rateUsLayout;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final LinearLayout termsAndConditionsLayout;

  @NonNull
  public final TextView userNameValue;

  /**
   * The parameter order must match the argument list in bind. Nine parameters are LinearLayouts,
   * so swapping two of them compiles but binds the wrong rows.
   */
  private FragmentAccountnewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout helpLayout, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout linearLayout5, @NonNull FrameLayout loginButton,
      @NonNull TextView loginText, @NonNull LinearLayout logoutLayout,
      @NonNull TemplateView nativeTemplateView, @NonNull LinearLayout privacyPolicyLayout,
      @NonNull CircleImageView profileImage, @NonNull LinearLayout profileLayout,
      @NonNull LinearLayout rateUsLayout, @NonNull LinearLayout shareAppLayout,
      @NonNull LinearLayout termsAndConditionsLayout, @NonNull TextView userNameValue) {
    this.rootView = rootView;
    this.helpLayout = helpLayout;
    this.languageLayout = languageLayout;
    this.linearLayout5 = linearLayout5;
    this.loginButton = loginButton;
    this.loginText = loginText;
    this.logoutLayout = logoutLayout;
    this.nativeTemplateView = nativeTemplateView;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.rateUsLayout = rateUsLayout;
    this.shareAppLayout = shareAppLayout;
    this.termsAndConditionsLayout = termsAndConditionsLayout;
    this.userNameValue = userNameValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the account layout's root rather than parent. The
    // optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accountnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountnewBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in alphabetical order of ID name, each storing its ID in id first.
    // The first null ends the block.
    missingId: {
      id = R.id.helpLayout;
      LinearLayout helpLayout = rootView.findViewById(id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = rootView.findViewById(id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.loginButton;
      // The view under loginButton must be a FrameLayout. Another class under that ID throws
      // ClassCastException on this assignment rather than breaking.
      FrameLayout loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      LinearLayout logoutLayout = rootView.findViewById(id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.nativeTemplateView;
      // The same implicit cast applies: a view under nativeTemplateView that is not a TemplateView
      // fails here.
      TemplateView nativeTemplateView = rootView.findViewById(id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayout;
      LinearLayout privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.profileImage;
      // profileImage must be a CircleImageView. A plain ImageView under that ID makes this
      // assignment throw.
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      LinearLayout profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.rateUsLayout;
      LinearLayout rateUsLayout = rootView.findViewById(id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.shareAppLayout;
      LinearLayout shareAppLayout = rootView.findViewById(id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsLayout;
      LinearLayout termsAndConditionsLayout = rootView.findViewById(id);
      if (termsAndConditionsLayout == null) {
        break missingId;
      }

      id = R.id.userNameValue;
      TextView userNameValue = rootView.findViewById(id);
      if (userNameValue == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentAccountnewBinding((ConstraintLayout) rootView, helpLayout, languageLayout,
          linearLayout5, loginButton, loginText, logoutLayout, nativeTemplateView,
          privacyPolicyLayout, profileImage, profileLayout, rateUsLayout, shareAppLayout,
          termsAndConditionsLayout, userNameValue);
    }
    // getResourceName gives the package-qualified name, e.g.
    // "com.mirerio.whatstatussaver:id/helpLayout", for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. For example, if loginText and userNameValue are
    // both absent, the message names loginText, because the search stops before userNameValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
