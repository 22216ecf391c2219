/*
 * Binds the multi-image item layout: a ConstraintLayout root holding two ShapeableImageViews.
 * inflate inflates detached, optionally adds the root to a parent, then passes it to bind, which
 * finds both images by id and throws a NullPointerException naming the first absent one.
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

public final class LayoutContentMultiImgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgMImageContentContentImage;

  @NonNull
  public final ShapeableImageView imgMImageContentContentMediaImage;

  public LayoutContentMultiImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgMImageContentContentImage,
      @NonNull ShapeableImageView imgMImageContentContentMediaImage) {
    this.rootView = rootView;
    this.imgMImageContentContentImage = imgMImageContentContentImage;
    this.imgMImageContentContentMediaImage = imgMImageContentContentMediaImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentMultiImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentMultiImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root, not the parent, reaches bind; attaching with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_content_multi_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentMultiImgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id holding the failing value, which the message
    // below resolves to a resource name.
    missingId: {
      id = R.id.img_mImageContent_contentImage;
      ShapeableImageView imgMImageContentContentImage = rootView.findViewById(id);
      if (imgMImageContentContentImage == null) {
        break missingId;
      }

      id = R.id.img_mImageContent_contentMediaImage;
      ShapeableImageView imgMImageContentContentMediaImage = rootView.findViewById(id);
      if (imgMImageContentContentMediaImage == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutContentMultiImgItemBinding((ConstraintLayout) rootView,
          imgMImageContentContentImage, imgMImageContentContentMediaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
