/*
 * Holds the item_view_hashtag layout's root ConstraintLayout and its one hashtag text view, found
 * once by id so callers need no further lookups. Both inflate overloads end in bind, which throws
 * if the text view is missing.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class ItemViewHashtagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView txtSearchAgendaHashTag;

    public ItemViewHashtagBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView txtSearchAgendaHashTag) {
        this.rootView = rootView;
        this.txtSearchAgendaHashTag = txtSearchAgendaHashTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewHashtagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewHashtagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent set to true needs a non-null parent, because addView is then called on
        // it. The inflater still uses parent for layout params.
        View root = inflater.inflate(R.layout.item_view_hashtag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewHashtagBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, id is already set when the block exits early, so the message names
        // that view.
        missingId: {
            id = R.id.txt_search_agendaHashTag;
            CustomTextView txtSearchAgendaHashTag = rootView.findViewById(id);
            if (txtSearchAgendaHashTag == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemViewHashtagBinding((ConstraintLayout) rootView, txtSearchAgendaHashTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
