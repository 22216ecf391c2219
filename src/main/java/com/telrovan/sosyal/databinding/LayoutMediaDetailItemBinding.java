/*
 * Plain view binding for the media detail item: a ConstraintLayout root holding one ZoomageView.
 * inflate builds the hierarchy unattached, adds it to the parent if asked, then hands it to bind,
 * which finds the image view by id. If the image view is missing, bind throws a
 * NullPointerException naming the resource.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.telrovan.sosyal.R;

public final class LayoutMediaDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZoomageView imgMediaDetailImage;

  public LayoutMediaDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomageView imgMediaDetailImage) {
    this.rootLayout = rootView;
    this.imgMediaDetailImage = imgMediaDetailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMediaDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_media_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaDetailItemBinding bind(@NonNull View rootView) {
    // id of the required view that is missing
    int id;
    // If the lookup fails the block is left early with id still set, and the code after the block
    // reports it.
    missingId: {
      id = R.id.img_mediaDetail_image;
      ZoomageView imgMediaDetailImage = rootView.findViewById(id);
      if (imgMediaDetailImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutMediaDetailItemBinding((ConstraintLayout) rootView, imgMediaDetailImage);
    }
    // Turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
