/*
 * Binds the repost title layout: a LinearLayout root holding one image and one text. bind looks up
 * those two children, treats the root itself as incContentExtraInfoField, and throws a
 * NullPointerException naming the first id it cannot find. LayoutContentRepostBinding finds its
 * inc_content_extraInfoField include and passes that view here.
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
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutContentRepostTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgContentHeaderExtraInfo;

  /**
   * The same object as rootView, taken from the root without any lookup.
   */
  @NonNull
  public final LinearLayout incContentExtraInfoField;

  @NonNull
  public final CustomTextView txtContentHeaderExtraInfo;

  /**
   * Stores the given views only. Nothing here checks that rootView and incContentExtraInfoField
   * are the same view, as bind makes them.
   */
  public LayoutContentRepostTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgContentHeaderExtraInfo,
      @NonNull LinearLayout incContentExtraInfoField,
      @NonNull CustomTextView txtContentHeaderExtraInfo) {
    this.rootView = rootView;
    this.imgContentHeaderExtraInfo = imgContentHeaderExtraInfo;
    this.incContentExtraInfoField = incContentExtraInfoField;
    this.txtContentHeaderExtraInfo = txtContentHeaderExtraInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentRepostTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentRepostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_content_repost_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentRepostTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found and reports its id.
    int id;
    // Example: with img_contentHeader_extraInfo absent, the first break leaves id at that value,
    // and txt_contentHeader_extraInfo is never searched.
    missingId: {
      id = R.id.img_contentHeader_extraInfo;
      ShapeableImageView imgContentHeaderExtraInfo = rootView.findViewById(id);
      if (imgContentHeaderExtraInfo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout. It runs before the
      // text lookup, so a wrong root type is reported even when the text view is also absent.
      LinearLayout incContentExtraInfoField = (LinearLayout) rootView;

      id = R.id.txt_contentHeader_extraInfo;
      CustomTextView txtContentHeaderExtraInfo = rootView.findViewById(id);
      if (txtContentHeaderExtraInfo == null) {
        break missingId;
      }

      return new LayoutContentRepostTitleBinding((LinearLayout) rootView, imgContentHeaderExtraInfo,
          incContentExtraInfoField, txtContentHeaderExtraInfo);
    }
    // Only reached after a break. getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
