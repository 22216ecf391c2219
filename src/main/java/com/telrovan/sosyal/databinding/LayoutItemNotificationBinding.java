/*
 * Binds the views of layout_item_notification without data binding: a lookup finds each child view
 * by id once, and the result keeps them in final fields. inflate inflates the layout, adds it to
 * the parent if asked, then calls bind. bind looks up eleven required children in order inside a
 * labeled block; the first one not found stops the lookup, and its resource name is reported in a
 * NullPointerException. Nothing is observed or rebound afterwards, so the fields stay the same for
 * the life of the binding.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutItemNotificationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView imgNotificationAcceptRequest;
    @NonNull
    public final ShapeableImageView imgNotificationDelete;
    @NonNull
    public final ShapeableImageView imgNotificationRemoveRequest;
    @NonNull
    public final ShapeableImageView imgNotificationUser;
    @NonNull
    public final ShapeableImageView imgPostSetLevel;
    @NonNull
    public final LinearLayout linearNotification;
    @NonNull
    public final LinearLayout llFollowedButtons;
    @NonNull
    public final CustomTextView txtContentHeaderDay;
    @NonNull
    public final CustomTextView txtNotificationType;
    @NonNull
    public final CustomTextView txtNotificationUserName;
    /**
     * A plain View found by R.id.view; only its existence is checked.
     */
    @NonNull
    public final View view;

    /**
     * Stores the views as given; bind calls this only after every lookup returned non-null.
     */
    public LayoutItemNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imgNotificationAcceptRequest,
            @NonNull ShapeableImageView imgNotificationDelete,
            @NonNull ShapeableImageView imgNotificationRemoveRequest,
            @NonNull ShapeableImageView imgNotificationUser,
            @NonNull ShapeableImageView imgPostSetLevel, @NonNull LinearLayout linearNotification,
            @NonNull LinearLayout llFollowedButtons,
            @NonNull CustomTextView txtContentHeaderDay,
            @NonNull CustomTextView txtNotificationType,
            @NonNull CustomTextView txtNotificationUserName, @NonNull View view) {
        this.rootView = rootView;
        this.imgNotificationAcceptRequest = imgNotificationAcceptRequest;
        this.imgNotificationDelete = imgNotificationDelete;
        this.imgNotificationRemoveRequest = imgNotificationRemoveRequest;
        this.imgNotificationUser = imgNotificationUser;
        this.imgPostSetLevel = imgPostSetLevel;
        this.linearNotification = linearNotification;
        this.llFollowedButtons = llFollowedButtons;
        this.txtContentHeaderDay = txtContentHeaderDay;
        this.txtNotificationType = txtNotificationType;
        this.txtNotificationUserName = txtNotificationUserName;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false, so no addView happens.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so inflate returns the layout's own root and
        // not the parent; the parent is added to by hand below. If attachToParent is true while
        // parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_item_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached, so the same checks run in both cases.
        return bind(root);
    }

    @NonNull
    public static LayoutItemNotificationBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it still names the view that was
        // missing.
        int id;
        // Any break leaves the block and falls through to the throw; only a full run of all eleven
        // lookups reaches the return.
        missingId: {
            id = R.id.img_notification_acceptRequest;
            // findViewById searches the root's subtree, so a view with this id in a nested child
            // also matches.
            ShapeableImageView imgNotificationAcceptRequest = rootView.findViewById(id);
            if (imgNotificationAcceptRequest == null) {
                break missingId;
            }

            id = R.id.img_notification_delete;
            ShapeableImageView imgNotificationDelete = rootView.findViewById(id);
            if (imgNotificationDelete == null) {
                break missingId;
            }

            id = R.id.img_notification_removeRequest;
            ShapeableImageView imgNotificationRemoveRequest = rootView.findViewById(id);
            if (imgNotificationRemoveRequest == null) {
                break missingId;
            }

            id = R.id.img_notification_user;
            ShapeableImageView imgNotificationUser = rootView.findViewById(id);
            if (imgNotificationUser == null) {
                break missingId;
            }

            id = R.id.img_post_setLevel;
            ShapeableImageView imgPostSetLevel = rootView.findViewById(id);
            if (imgPostSetLevel == null) {
                break missingId;
            }

            id = R.id.linear_notification;
            LinearLayout linearNotification = rootView.findViewById(id);
            if (linearNotification == null) {
                break missingId;
            }

            id = R.id.ll_followed_buttons;
            LinearLayout llFollowedButtons = rootView.findViewById(id);
            if (llFollowedButtons == null) {
                break missingId;
            }

            id = R.id.txt_contentHeader_day;
            CustomTextView txtContentHeaderDay = rootView.findViewById(id);
            if (txtContentHeaderDay == null) {
                break missingId;
            }

            id = R.id.txt_notification_type;
            CustomTextView txtNotificationType = rootView.findViewById(id);
            if (txtNotificationType == null) {
                break missingId;
            }

            id = R.id.txt_notification_userName;
            CustomTextView txtNotificationUserName = rootView.findViewById(id);
            if (txtNotificationUserName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, even when every
            // child was found.
            return new LayoutItemNotificationBinding((ConstraintLayout) rootView,
                    imgNotificationAcceptRequest, imgNotificationDelete,
                    imgNotificationRemoveRequest, imgNotificationUser, imgPostSetLevel,
                    linearNotification, llFollowedButtons, txtContentHeaderDay,
                    txtNotificationType, txtNotificationUserName, view);
        }
        // Resources.getResourceName gives the full "package:type/entry" name, which is easier to
        // read in the message than the bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
