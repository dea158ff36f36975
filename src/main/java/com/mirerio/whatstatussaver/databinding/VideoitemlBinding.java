/*
 * Holds typed references to the twelve child views of a video item layout: a VideoView with a
 * play/pause image, name and description texts, three action images, their containers, and an area
 * holding a native ad TemplateView. Both inflate overloads funnel into bind, which resolves each
 * id in turn. bind either returns an instance with every field set or throws on the first absent
 * view. Unlike the root, every child here is found by id, so a layout missing any one of them
 * cannot produce a binding.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class VideoitemlBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; it is kept separate from the twelve public child
     * fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout adLayout;
    @NonNull
    public final ImageView downloadbt;
    @NonNull
    public final LinearLayout icons;
    /**
     * Ad template view from the Google native templates library; it is looked up by id like the
     * others, so the layout must contain it.
     */
    @NonNull
    public final TemplateView nativeTemplateView;
    @NonNull
    public final ImageView playpause;
    @NonNull
    public final ImageView sharebt;
    @NonNull
    public final LinearLayout title;
    @NonNull
    public final TextView videoDescription;
    @NonNull
    public final ConstraintLayout videoLayout;
    @NonNull
    public final TextView videoName;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ImageView whatsappbt;

    private VideoitemlBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adLayout, @NonNull ImageView downloadbt,
            @NonNull LinearLayout icons, @NonNull TemplateView nativeTemplateView,
            @NonNull ImageView playpause, @NonNull ImageView sharebt, @NonNull LinearLayout title,
            @NonNull TextView videoDescription, @NonNull ConstraintLayout videoLayout,
            @NonNull TextView videoName, @NonNull VideoView videoView,
            @NonNull ImageView whatsappbt) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.downloadbt = downloadbt;
        this.icons = icons;
        this.nativeTemplateView = nativeTemplateView;
        this.playpause = playpause;
        this.sharebt = sharebt;
        this.title = title;
        this.videoDescription = videoDescription;
        this.videoLayout = videoLayout;
        this.videoName = videoName;
        this.videoView = videoView;
        this.whatsappbt = whatsappbt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoitemlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds the root manually only when attachToParent is true, so
     * parent still provides layout params; attachToParent true with a null parent fails at
     * addView.
     */
    @NonNull
    public static VideoitemlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.videoiteml, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoitemlBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The labeled block gives all failures one exit: each null result breaks out with id still
        // set to the failing lookup. Lookups stop at the first miss, so only that one view is
        // reported even when several are absent.
        missingId: {
            id = R.id.adLayout;
            ConstraintLayout adLayout = (ConstraintLayout) rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.downloadbt;
            ImageView downloadbt = (ImageView) rootView.findViewById(id);
            if (downloadbt == null) {
                break missingId;
            }

            id = R.id.icons;
            LinearLayout icons = (LinearLayout) rootView.findViewById(id);
            if (icons == null) {
                break missingId;
            }

            id = R.id.nativeTemplateView;
            TemplateView nativeTemplateView = (TemplateView) rootView.findViewById(id);
            if (nativeTemplateView == null) {
                break missingId;
            }

            id = R.id.playpause;
            ImageView playpause = (ImageView) rootView.findViewById(id);
            if (playpause == null) {
                break missingId;
            }

            id = R.id.sharebt;
            ImageView sharebt = (ImageView) rootView.findViewById(id);
            if (sharebt == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = (LinearLayout) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Resource ids use the layout's snake_case names (video_description, video_name) while
            // the fields use camelCase, so renaming an id in the layout must be matched here.
            id = R.id.video_description;
            TextView videoDescription = (TextView) rootView.findViewById(id);
            if (videoDescription == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            ConstraintLayout videoLayout = (ConstraintLayout) rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.video_name;
            TextView videoName = (TextView) rootView.findViewById(id);
            if (videoName == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = (VideoView) rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.whatsappbt;
            ImageView whatsappbt = (ImageView) rootView.findViewById(id);
            if (whatsappbt == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The argument order must match the
            // private constructor because several arguments share a type; for example, swapping
            // sharebt and downloadbt would still compile but bind the wrong views.
            return new VideoitemlBinding((ConstraintLayout) rootView, adLayout, downloadbt, icons,
                    nativeTemplateView, playpause, sharebt, title, videoDescription, videoLayout,
                    videoName, videoView, whatsappbt);
        }
        // Reached only via break; getResourceName turns the failing numeric id into its readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
