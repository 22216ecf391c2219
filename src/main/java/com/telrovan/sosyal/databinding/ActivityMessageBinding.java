/*
 * Holds direct references to the message screen's views: a ConstraintLayout root and eleven views
 * inside it. inflate builds the tree from activity_message, attaches it to a parent only when
 * asked, and passes the root to bind. bind finds each view by id in a fixed order. The first id it
 * cannot find ends the search, and a NullPointerException is thrown that names that id's resource.
 * The instance keeps no state beyond these final references.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class ActivityMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomButton btnMessageSend;

    @NonNull
    public final ConstraintLayout clMessageCommentField;

    @NonNull
    public final CustomEditText edtMessageReply;

    @NonNull
    public final AppCompatImageButton imgBtnMessageBack;

    @NonNull
    public final ShapeableImageView imgMessageProfilePhoto;

    @NonNull
    public final RecyclerView recyclerViewMessage;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshMessage;

    @NonNull
    public final MaterialToolbar toolBarMessage;

    @NonNull
    public final CustomTextView txtMessagesName;

    @NonNull
    public final CustomTextView txtMessagesUserName;

    @NonNull
    public final View viewMessageToolbarDivider;

    /**
     * The constructor performs no null checks; bind is the path that guarantees each argument was
     * found.
     */
    public ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton btnMessageSend,
            @NonNull ConstraintLayout clMessageCommentField, @NonNull CustomEditText edtMessageReply,
            @NonNull AppCompatImageButton imgBtnMessageBack,
            @NonNull ShapeableImageView imgMessageProfilePhoto,
            @NonNull RecyclerView recyclerViewMessage,
            @NonNull SwipeRefreshLayout swipeRefreshMessage, @NonNull MaterialToolbar toolBarMessage,
            @NonNull CustomTextView txtMessagesName, @NonNull CustomTextView txtMessagesUserName,
            @NonNull View viewMessageToolbarDivider) {
        this.rootView = rootView;
        this.btnMessageSend = btnMessageSend;
        this.clMessageCommentField = clMessageCommentField;
        this.edtMessageReply = edtMessageReply;
        this.imgBtnMessageBack = imgBtnMessageBack;
        this.imgMessageProfilePhoto = imgMessageProfilePhoto;
        this.recyclerViewMessage = recyclerViewMessage;
        this.swipeRefreshMessage = swipeRefreshMessage;
        this.toolBarMessage = toolBarMessage;
        this.txtMessagesName = txtMessagesName;
        this.txtMessagesUserName = txtMessagesUserName;
        this.viewMessageToolbarDivider = viewMessageToolbarDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout attributes have no container to be resolved
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attachment is done by hand afterwards.
        // The parent is still passed so the root's layout parameters are built for it. Setting
        // attachToParent to true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so after a break it still holds the id of the view
        // that was not found.
        int id;
        // Every break leaves this block past the return and goes straight to the error path below
        // it.
        missingId: {
            id = R.id.btn_message_send;
            CustomButton btnMessageSend = (CustomButton) rootView.findViewById(id);
            if (btnMessageSend == null) {
                break missingId;
            }

            id = R.id.cl_message_commentField;
            ConstraintLayout clMessageCommentField = (ConstraintLayout) rootView.findViewById(id);
            if (clMessageCommentField == null) {
                break missingId;
            }

            id = R.id.edt_message_reply;
            CustomEditText edtMessageReply = (CustomEditText) rootView.findViewById(id);
            if (edtMessageReply == null) {
                break missingId;
            }

            id = R.id.imgBtn_message_back;
            AppCompatImageButton imgBtnMessageBack = (AppCompatImageButton) rootView.findViewById(id);
            if (imgBtnMessageBack == null) {
                break missingId;
            }

            id = R.id.img_message_profilePhoto;
            ShapeableImageView imgMessageProfilePhoto = (ShapeableImageView) rootView.findViewById(id);
            if (imgMessageProfilePhoto == null) {
                break missingId;
            }

            id = R.id.recyclerView_message;
            RecyclerView recyclerViewMessage = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewMessage == null) {
                break missingId;
            }

            id = R.id.swipeRefresh_message;
            SwipeRefreshLayout swipeRefreshMessage = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshMessage == null) {
                break missingId;
            }

            id = R.id.toolBar_message;
            MaterialToolbar toolBarMessage = (MaterialToolbar) rootView.findViewById(id);
            if (toolBarMessage == null) {
                break missingId;
            }

            id = R.id.txt_messages_name;
            CustomTextView txtMessagesName = (CustomTextView) rootView.findViewById(id);
            if (txtMessagesName == null) {
                break missingId;
            }

            id = R.id.txt_messages_userName;
            CustomTextView txtMessagesUserName = (CustomTextView) rootView.findViewById(id);
            if (txtMessagesUserName == null) {
                break missingId;
            }

            id = R.id.view_message_toolbarDivider;
            // No cast here, since the divider is used only as a plain View.
            View viewMessageToolbarDivider = rootView.findViewById(id);
            if (viewMessageToolbarDivider == null) {
                break missingId;
            }

            // This line is reached only when all eleven lookups succeed. If the root is not a
            // ConstraintLayout, the cast throws ClassCastException instead of the missing-view
            // error.
            return new ActivityMessageBinding((ConstraintLayout) rootView, btnMessageSend,
                    clMessageCommentField, edtMessageReply, imgBtnMessageBack,
                    imgMessageProfilePhoto, recyclerViewMessage, swipeRefreshMessage,
                    toolBarMessage, txtMessagesName, txtMessagesUserName,
                    viewMessageToolbarDivider);
        }
        // Converts the numeric id to its resource name, such as
        // "com.telrovan.sosyal:id/btn_message_send", so the error shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout without the send button gives "Missing required view with ID:
        // com.telrovan.sosyal:id/btn_message_send".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
