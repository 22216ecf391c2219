/*
 * Plain view binding for the video surface layout: there are no variables and nothing is rebound.
 * inflate builds the hierarchy without attaching it, adds it to the parent if asked, then calls
 * bind. bind looks up each of the six required child views by id and keeps them in final fields.
 * If a view is missing, bind throws a NullPointerException that names the resource, so the layout
 * and this class must agree on ids and view types.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutItemVideoSurfaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AspectRatioFrameLayout flFullScreenFrame;

  @NonNull
  public final ShapeableImageView imgContentVideoPlay;

  @NonNull
  public final ShapeableImageView imgContentVideoPreview;

  @NonNull
  public final ShapeableImageView imgContentVideoVolumeMute;

  @NonNull
  public final PlayerView playerContentVideoContentVideo;

  @NonNull
  public final CustomTextView txtContentVideoDuration;

  /**
   * Receives views that bind has already found; rootView becomes rootLayout, which getRoot
   * returns.
   */
  public LayoutItemVideoSurfaceBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioFrameLayout flFullScreenFrame,
      @NonNull ShapeableImageView imgContentVideoPlay,
      @NonNull ShapeableImageView imgContentVideoPreview,
      @NonNull ShapeableImageView imgContentVideoVolumeMute,
      @NonNull PlayerView playerContentVideoContentVideo,
      @NonNull CustomTextView txtContentVideoDuration) {
    this.rootLayout = rootView;
    this.flFullScreenFrame = flFullScreenFrame;
    this.imgContentVideoPlay = imgContentVideoPlay;
    this.imgContentVideoPreview = imgContentVideoPreview;
    this.imgContentVideoVolumeMute = imgContentVideoVolumeMute;
    this.playerContentVideoContentVideo = playerContentVideoContentVideo;
    this.txtContentVideoDuration = txtContentVideoDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutItemVideoSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVideoSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand. This way bind always receives the
    // layout root and not the parent, which an attaching inflate would return. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_video_surface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVideoSurfaceBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id holding the
    // first missing view, and reaching the return means all six were found.
    missingId: {
      id = R.id.flFullScreenFrame;
      AspectRatioFrameLayout flFullScreenFrame = rootView.findViewById(id);
      if (flFullScreenFrame == null) {
        break missingId;
      }

      id = R.id.img_contentVideo_play;
      ShapeableImageView imgContentVideoPlay = rootView.findViewById(id);
      if (imgContentVideoPlay == null) {
        break missingId;
      }

      id = R.id.img_contentVideo_preview;
      ShapeableImageView imgContentVideoPreview = rootView.findViewById(id);
      if (imgContentVideoPreview == null) {
        break missingId;
      }

      id = R.id.img_contentVideo_volumeMute;
      ShapeableImageView imgContentVideoVolumeMute = rootView.findViewById(id);
      if (imgContentVideoVolumeMute == null) {
        break missingId;
      }

      id = R.id.player_contentVideo_contentVideo;
      PlayerView playerContentVideoContentVideo = rootView.findViewById(id);
      if (playerContentVideoContentVideo == null) {
        break missingId;
      }

      id = R.id.txt_contentVideo_duration;
      CustomTextView txtContentVideoDuration = rootView.findViewById(id);
      if (txtContentVideoDuration == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutItemVideoSurfaceBinding((LinearLayout) rootView, flFullScreenFrame,
          imgContentVideoPlay, imgContentVideoPreview, imgContentVideoVolumeMute,
          playerContentVideoContentVideo, txtContentVideoDuration);
    }
    // For example, if img_contentVideo_play is absent, id still holds that id and the message
    // shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
