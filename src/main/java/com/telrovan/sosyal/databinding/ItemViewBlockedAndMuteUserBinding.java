/*
 * Gives direct references to the views of the item_view_blocked_and_mute_user layout, which has a
 * LinearLayout root holding a button, two shaped images, a nested linear layout and three text
 * views. inflate builds the view tree and passes it to bind. bind looks up each required view by
 * id and then either constructs the holder or throws, naming the first id it could not find.
 * Because every field is final and set only in the constructor, a holder returned by bind has all
 * of its views present.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class ItemViewBlockedAndMuteUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomButton btnBlockedAndMute;

  @NonNull
  public final ShapeableImageView imgBlockedAndMuteUser;

  @NonNull
  public final ShapeableImageView imgPostSetLevel;

  @NonNull
  public final LinearLayout linearBlockedAndMute;

  @NonNull
  public final CustomTextView txtBlockedAndMuteName;

  @NonNull
  public final CustomTextView txtBlockedAndMuteUserDesc;

  @NonNull
  public final CustomTextView txtBlockedAndMuteUserName;

  /**
   * Stores its arguments without checking them; bind is the path that makes sure each view exists
   * before calling this.
   */
  public ItemViewBlockedAndMuteUserBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnBlockedAndMute, @NonNull ShapeableImageView imgBlockedAndMuteUser,
      @NonNull ShapeableImageView imgPostSetLevel, @NonNull LinearLayout linearBlockedAndMute,
      @NonNull CustomTextView txtBlockedAndMuteName,
      @NonNull CustomTextView txtBlockedAndMuteUserDesc,
      @NonNull CustomTextView txtBlockedAndMuteUserName) {
    this.rootView = rootView;
    this.btnBlockedAndMute = btnBlockedAndMute;
    this.imgBlockedAndMuteUser = imgBlockedAndMuteUser;
    this.imgPostSetLevel = imgPostSetLevel;
    this.linearBlockedAndMute = linearBlockedAndMute;
    this.txtBlockedAndMuteName = txtBlockedAndMuteName;
    this.txtBlockedAndMuteUserDesc = txtBlockedAndMuteUserDesc;
    this.txtBlockedAndMuteUserName = txtBlockedAndMuteUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, so callers get the concrete type without a cast.
    return rootView;
  }

  @NonNull
  public static ItemViewBlockedAndMuteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is not attached and its layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBlockedAndMuteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the new root
    // rather than the parent; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_view_blocked_and_mute_user, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBlockedAndMuteUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the failed id. For example,
    // if img_post_setLevel is absent, the error names that id, and the button and image found
    // before it are dropped.
    missingId: {
      id = R.id.btn_blockedAndMute;
      CustomButton btnBlockedAndMute = (CustomButton) rootView.findViewById(id);
      if (btnBlockedAndMute == null) {
        break missingId;
      }

      id = R.id.img_blockedAndMuteUser;
      ShapeableImageView imgBlockedAndMuteUser = (ShapeableImageView) rootView.findViewById(id);
      if (imgBlockedAndMuteUser == null) {
        break missingId;
      }

      id = R.id.img_post_setLevel;
      ShapeableImageView imgPostSetLevel = (ShapeableImageView) rootView.findViewById(id);
      if (imgPostSetLevel == null) {
        break missingId;
      }

      id = R.id.linear_blockedAndMute;
      LinearLayout linearBlockedAndMute = (LinearLayout) rootView.findViewById(id);
      if (linearBlockedAndMute == null) {
        break missingId;
      }

      id = R.id.txt_blockedAndMuteName;
      CustomTextView txtBlockedAndMuteName = (CustomTextView) rootView.findViewById(id);
      if (txtBlockedAndMuteName == null) {
        break missingId;
      }

      id = R.id.txt_blockedAndMuteUserDesc;
      CustomTextView txtBlockedAndMuteUserDesc = (CustomTextView) rootView.findViewById(id);
      if (txtBlockedAndMuteUserDesc == null) {
        break missingId;
      }

      id = R.id.txt_blockedAndMuteUserName;
      CustomTextView txtBlockedAndMuteUserName = (CustomTextView) rootView.findViewById(id);
      if (txtBlockedAndMuteUserName == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so each view may sit at any depth. The cast
      // assumes rootView is this layout's LinearLayout root; any other type throws
      // ClassCastException.
      return new ItemViewBlockedAndMuteUserBinding((LinearLayout) rootView, btnBlockedAndMute,
          imgBlockedAndMuteUser, imgPostSetLevel, linearBlockedAndMute, txtBlockedAndMuteName,
          txtBlockedAndMuteUserDesc, txtBlockedAndMuteUserName);
    }
    // getResourceName returns the full name, e.g. "com.telrovan.sosyal:id/img_post_setLevel".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means bind only returns a holder whose views were
    // all found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
