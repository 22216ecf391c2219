/*
 * Holds typed references to the camera screen's views: a card showing the captured image or a
 * video player, an aspect-ratio frame, and close, editor, volume-mute, capture-again and share
 * controls. Callers get an instance from inflate, which inflates the activity_camera layout
 * without attaching it and hands the root to bind, or from bind on a view already inflated. Bind
 * looks each view up by ID in a fixed order and throws on the first one absent, so an instance it
 * returns holds every view.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout aspectFlCameraVideoField;

  @NonNull
  public final CustomButton btnCameraCaptureAgain;

  @NonNull
  public final CustomButton btnCameraShare;

  @NonNull
  public final CircularRevealCardView cardViewCameraMedia;

  @NonNull
  public final ShapeableImageView imgCameraCapturedMedia;

  @NonNull
  public final AppCompatImageButton imgCameraClose;

  @NonNull
  public final AppCompatImageButton imgCameraEditor;

  @NonNull
  public final ShapeableImageView imgCameraVolumeMute;

  @NonNull
  public final PlayerView playerCameraCapturedVideo;

  /**
   * Stores the views as given with no checks; only bind looks them up and makes sure each one was
   * found.
   */
  public ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioFrameLayout aspectFlCameraVideoField,
      @NonNull CustomButton btnCameraCaptureAgain, @NonNull CustomButton btnCameraShare,
      @NonNull CircularRevealCardView cardViewCameraMedia,
      @NonNull ShapeableImageView imgCameraCapturedMedia,
      @NonNull AppCompatImageButton imgCameraClose, @NonNull AppCompatImageButton imgCameraEditor,
      @NonNull ShapeableImageView imgCameraVolumeMute, @NonNull PlayerView playerCameraCapturedVideo) {
    this.rootView = rootView;
    this.aspectFlCameraVideoField = aspectFlCameraVideoField;
    this.btnCameraCaptureAgain = btnCameraCaptureAgain;
    this.btnCameraShare = btnCameraShare;
    this.cardViewCameraMedia = cardViewCameraMedia;
    this.imgCameraCapturedMedia = imgCameraCapturedMedia;
    this.imgCameraClose = imgCameraClose;
    this.imgCameraEditor = imgCameraEditor;
    this.imgCameraVolumeMute = imgCameraVolumeMute;
    this.playerCameraCapturedVideo = playerCameraCapturedVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params in the XML are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException, so
      // the flag needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    // Each failed lookup jumps past the constructor with id still set to the ID just tried;
    // lookups search the whole subtree under rootView, so views nested inside others are found
    // too.
    missingId: {
      id = R.id.aspectFl_camera_videoField;
      AspectRatioFrameLayout aspectFlCameraVideoField = rootView.findViewById(id);
      if (aspectFlCameraVideoField == null) {
        break missingId;
      }

      id = R.id.btn_camera_captureAgain;
      CustomButton btnCameraCaptureAgain = rootView.findViewById(id);
      if (btnCameraCaptureAgain == null) {
        break missingId;
      }

      id = R.id.btn_camera_share;
      CustomButton btnCameraShare = rootView.findViewById(id);
      if (btnCameraShare == null) {
        break missingId;
      }

      id = R.id.cardView_camera_media;
      CircularRevealCardView cardViewCameraMedia = rootView.findViewById(id);
      if (cardViewCameraMedia == null) {
        break missingId;
      }

      id = R.id.img_camera_capturedMedia;
      ShapeableImageView imgCameraCapturedMedia = rootView.findViewById(id);
      if (imgCameraCapturedMedia == null) {
        break missingId;
      }

      id = R.id.img_camera_close;
      AppCompatImageButton imgCameraClose = rootView.findViewById(id);
      if (imgCameraClose == null) {
        break missingId;
      }

      id = R.id.img_camera_editor;
      AppCompatImageButton imgCameraEditor = rootView.findViewById(id);
      if (imgCameraEditor == null) {
        break missingId;
      }

      id = R.id.img_camera_volumeMute;
      ShapeableImageView imgCameraVolumeMute = rootView.findViewById(id);
      if (imgCameraVolumeMute == null) {
        break missingId;
      }

      id = R.id.player_camera_capturedVideo;
      PlayerView playerCameraCapturedVideo = rootView.findViewById(id);
      if (playerCameraCapturedVideo == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast then requires rootView itself to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new ActivityCameraBinding((ConstraintLayout) rootView, aspectFlCameraVideoField,
          btnCameraCaptureAgain, btnCameraShare, cardViewCameraMedia, imgCameraCapturedMedia,
          imgCameraClose, imgCameraEditor, imgCameraVolumeMute, playerCameraCapturedVideo);
    }
    // The full resource name goes in the message, e.g. "Missing required view with ID:
    // com.telrovan.sosyal:id/btn_camera_share".
    String missingId = rootView.getResources().getResourceName(id);
    // The error names only the first missing view; IDs later in the sequence are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
