/*
 * Gives callers typed references to the activity_help layout: its root ConstraintLayout, a
 * LinearLayout, an ImageView and two TextViews. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by id and calls the private constructor only after all
 * four are found, so every instance holds non-null views. If the layout lacks any of the four ids,
 * bind throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.R;

public final class ActivityHelpBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout helpEmailLayout;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView7;

    private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout helpEmailLayout, @NonNull ImageView imageView5,
            @NonNull TextView textView16, @NonNull TextView textView7) {
        this.rootView = rootView;
        this.helpEmailLayout = helpEmailLayout;
        this.imageView5 = imageView5;
        this.textView16 = textView16;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams from, so the root's
        // own layout attributes in the XML are not applied until the caller attaches the view
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so the returned view is the
        // layout root and not the parent; addView below does the attaching. When attachToParent is
        // true, parent must be non-null, or the addView call throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.helpEmailLayout;
            LinearLayout helpEmailLayout = (LinearLayout) rootView.findViewById(id);
            if (helpEmailLayout == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = (ImageView) rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = (TextView) rootView.findViewById(id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = (TextView) rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if bind is given a view that is not a
            // ConstraintLayout. A child of the wrong type fails at its own cast above, not at the
            // null check.
            return new ActivityHelpBinding((ConstraintLayout) rootView, helpEmailLayout, imageView5,
                    textView16, textView7);
        }
        // Reached only through a break, so id still holds the first id whose lookup returned null.
        // For example, if helpEmailLayout and imageView5 are found but textView16 is not,
        // getResourceName turns R.id.textView16 into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
