/*
 * Wraps one inflated card layout that holds a thumbnail plus two icon images, and gives typed
 * access to those views. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind. Both paths end in bind, which looks up each child by id
 * and either returns a fully populated instance or throws, naming the first missing view. The card
 * root also serves as the card field.
 */
package com.mirerio.whatstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.R;

public final class VideoitemforaccountBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; it is the same object stored in card.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView menubt;
    @NonNull
    public final ImageView playbt;
    @NonNull
    public final ImageView thumbnail;

    private VideoitemforaccountBinding(@NonNull CardView rootView, @NonNull CardView card,
            @NonNull ImageView menubt, @NonNull ImageView playbt, @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.card = card;
        this.menubt = menubt;
        this.playbt = playbt;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoitemforaccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root to parent by hand when asked, so parent
     * only supplies layout params during inflation; passing attachToParent true with a null parent
     * fails at addView.
     */
    @NonNull
    public static VideoitemforaccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.videoitemforaccount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoitemforaccountBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The root view itself is the card, so it needs no lookup or null check; a root that
            // is not a CardView fails this cast with ClassCastException.
            CardView card = (CardView) rootView;

            id = R.id.menubt;
            ImageView menubt = (ImageView) rootView.findViewById(id);
            if (menubt == null) {
                break missingId;
            }

            id = R.id.playbt;
            ImageView playbt = (ImageView) rootView.findViewById(id);
            if (playbt == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            return new VideoitemforaccountBinding((CardView) rootView, card, menubt, playbt,
                    thumbnail);
        }
        // Reached only via break, with id still holding the first lookup that returned null; for
        // example, a layout lacking thumbnail reports that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
