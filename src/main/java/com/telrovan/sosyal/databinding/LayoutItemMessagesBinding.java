/*
 * Plain view binding for layout_item_messages with no data variables. It inflates the layout and
 * resolves seven child views, three images and four text views, into final fields beside the root
 * ConstraintLayout. bind checks each id in a fixed order and throws on the first one it cannot
 * find, so a binding built through bind never holds a null view. Callers keep the returned object
 * and write to the views directly.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutItemMessagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView imgMessageDelete;

  @NonNull
  public final ShapeableImageView imgMessagesItemProfilePhoto;

  @NonNull
  public final ShapeableImageView imgPostSetLevel;

  @NonNull
  public final CustomTextView txtMessagesItemDate;

  @NonNull
  public final CustomTextView txtMessagesItemLastMsg;

  @NonNull
  public final CustomTextView txtMessagesItemMsgCount;

  @NonNull
  public final CustomTextView txtMessagesItemUserName;

  /**
   * Every argument is expected to be non-null; bind is the path that checks this before calling
   * here.
   */
  public LayoutItemMessagesBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView imgMessageDelete,
      @NonNull ShapeableImageView imgMessagesItemProfilePhoto,
      @NonNull ShapeableImageView imgPostSetLevel, @NonNull CustomTextView txtMessagesItemDate,
      @NonNull CustomTextView txtMessagesItemLastMsg,
      @NonNull CustomTextView txtMessagesItemMsgCount,
      @NonNull CustomTextView txtMessagesItemUserName) {
    this.root = root;
    this.imgMessageDelete = imgMessageDelete;
    this.imgMessagesItemProfilePhoto = imgMessagesItemProfilePhoto;
    this.imgPostSetLevel = imgPostSetLevel;
    this.txtMessagesItemDate = txtMessagesItemDate;
    this.txtMessagesItemLastMsg = txtMessagesItemLastMsg;
    this.txtMessagesItemMsgCount = txtMessagesItemMsgCount;
    this.txtMessagesItemUserName = txtMessagesItemUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even after the root has been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutItemMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id of the missing
    // view.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one is
      // reported; img_message_delete is checked first.
      id = R.id.img_message_delete;
      ShapeableImageView imgMessageDelete = rootView.findViewById(id);
      if (imgMessageDelete == null) {
        break missingId;
      }

      id = R.id.img_messagesItem_profilePhoto;
      ShapeableImageView imgMessagesItemProfilePhoto = rootView.findViewById(id);
      if (imgMessagesItemProfilePhoto == null) {
        break missingId;
      }

      id = R.id.img_post_setLevel;
      ShapeableImageView imgPostSetLevel = rootView.findViewById(id);
      if (imgPostSetLevel == null) {
        break missingId;
      }

      id = R.id.txt_messagesItem_date;
      CustomTextView txtMessagesItemDate = rootView.findViewById(id);
      if (txtMessagesItemDate == null) {
        break missingId;
      }

      id = R.id.txt_messagesItem_lastMsg;
      CustomTextView txtMessagesItemLastMsg = rootView.findViewById(id);
      if (txtMessagesItemLastMsg == null) {
        break missingId;
      }

      id = R.id.txt_messagesItem_msgCount;
      CustomTextView txtMessagesItemMsgCount = rootView.findViewById(id);
      if (txtMessagesItemMsgCount == null) {
        break missingId;
      }

      id = R.id.txt_messagesItem_userName;
      CustomTextView txtMessagesItemUserName = rootView.findViewById(id);
      if (txtMessagesItemUserName == null) {
        break missingId;
      }

      // The cast requires layout_item_messages to have a ConstraintLayout as its top view;
      // otherwise ClassCastException is thrown.
      return new LayoutItemMessagesBinding((ConstraintLayout) rootView, imgMessageDelete,
          imgMessagesItemProfilePhoto, imgPostSetLevel, txtMessagesItemDate, txtMessagesItemLastMsg,
          txtMessagesItemMsgCount, txtMessagesItemUserName);
    }
    // Reached only through a break; for example, a null txt_messagesItem_msgCount leaves id at
    // R.id.txt_messagesItem_msgCount, whose full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
