/*
 * Wraps an inflated item_view_on_the_agenda layout and exposes its root ConstraintLayout and three
 * text views as final fields: a sponsored label, a hashtag and a position. Both inflate overloads
 * end in bind. bind looks up the three views by id in order and returns a holder only if every one
 * is found; otherwise it throws with the first missing id.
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

public final class ItemViewOnTheAgendaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView sponsoredHashtagMaterialTextView;

    @NonNull
    public final CustomTextView txtSearchAgendaHashTag;

    @NonNull
    public final CustomTextView txtSearchAgendaPosition;

    public ItemViewOnTheAgendaBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView sponsoredHashtagMaterialTextView,
            @NonNull CustomTextView txtSearchAgendaHashTag,
            @NonNull CustomTextView txtSearchAgendaPosition) {
        this.rootView = rootView;
        this.sponsoredHashtagMaterialTextView = sponsoredHashtagMaterialTextView;
        this.txtSearchAgendaHashTag = txtSearchAgendaHashTag;
        this.txtSearchAgendaPosition = txtSearchAgendaPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewOnTheAgendaBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view is detached and the inflater has no container to take layout
        // params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewOnTheAgendaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the inflater use parent's layout
        // params while this method attaches the view itself. attachToParent set to true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_view_on_the_agenda, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewOnTheAgendaBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup under way, so breaking out after a null result lets
        // the code below name that exact view.
        missingId: {
            id = R.id.sponsoredHashtagMaterialTextView;
            CustomTextView sponsoredHashtagMaterialTextView = rootView.findViewById(id);
            if (sponsoredHashtagMaterialTextView == null) {
                break missingId;
            }
            id = R.id.txt_search_agendaHashTag;
            CustomTextView txtSearchAgendaHashTag = rootView.findViewById(id);
            if (txtSearchAgendaHashTag == null) {
                break missingId;
            }
            id = R.id.txt_search_agendaPosition;
            CustomTextView txtSearchAgendaPosition = rootView.findViewById(id);
            if (txtSearchAgendaPosition == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ItemViewOnTheAgendaBinding((ConstraintLayout) rootView, sponsoredHashtagMaterialTextView,
                    txtSearchAgendaHashTag, txtSearchAgendaPosition);
        }
        // The numeric id becomes its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
