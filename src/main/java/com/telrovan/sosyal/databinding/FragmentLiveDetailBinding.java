/*
 * Holds direct references to the views of the fragment_live_detail layout, including a video
 * PlayerView, a progress bar and several text views. Either inflate overload reads the layout and
 * hands its root to bind. bind looks up each child by id in a fixed order and calls the
 * constructor only when all of them are found. The lookup stops at the first missing view and
 * raises a NullPointerException naming that id.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class FragmentLiveDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout clLiveDetail;

  @NonNull
  public final ConstraintLayout clLiveDetailInfoOverlay;

  @NonNull
  public final FrameLayout frameLayoutMessage;

  @NonNull
  public final ShapeableImageView imgLiveDetailClose;

  @NonNull
  public final ShapeableImageView imgLiveDetailUser;

  @NonNull
  public final ShapeableImageView imgLiveSettings;

  @NonNull
  public final ProgressBar imgVwLiveProgress;

  /**
   * The ExoPlayer view that displays video from a player.
   */
  @NonNull
  public final PlayerView liveDisplayVideo;

  @NonNull
  public final CustomTextView txtLiveDetailCat;

  @NonNull
  public final CustomTextView txtLiveDetailName;

  @NonNull
  public final CustomTextView txtLiveInfoText;

  @NonNull
  public final CustomTextView txtLiveViewer;

  /**
   * Stores the given references as they are; bind is the path that checks each one was found.
   */
  public FragmentLiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveDetail, @NonNull ConstraintLayout clLiveDetailInfoOverlay,
      @NonNull FrameLayout frameLayoutMessage, @NonNull ShapeableImageView imgLiveDetailClose,
      @NonNull ShapeableImageView imgLiveDetailUser, @NonNull ShapeableImageView imgLiveSettings,
      @NonNull ProgressBar imgVwLiveProgress, @NonNull PlayerView liveDisplayVideo,
      @NonNull CustomTextView txtLiveDetailCat, @NonNull CustomTextView txtLiveDetailName,
      @NonNull CustomTextView txtLiveInfoText, @NonNull CustomTextView txtLiveViewer) {
    this.rootView = rootView;
    this.clLiveDetail = clLiveDetail;
    this.clLiveDetailInfoOverlay = clLiveDetailInfoOverlay;
    this.frameLayoutMessage = frameLayoutMessage;
    this.imgLiveDetailClose = imgLiveDetailClose;
    this.imgLiveDetailUser = imgLiveDetailUser;
    this.imgLiveSettings = imgLiveSettings;
    this.imgVwLiveProgress = imgVwLiveProgress;
    this.liveDisplayVideo = liveDisplayVideo;
    this.txtLiveDetailCat = txtLiveDetailCat;
    this.txtLiveDetailName = txtLiveDetailName;
    this.txtLiveInfoText = txtLiveInfoText;
    this.txtLiveViewer = txtLiveViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so a parent still
    // supplies layout params. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A labeled block: each break leaves it before the return and carries the failing id in id to
    // the error path after it.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout clLiveDetail = (ConstraintLayout) rootView;

      id = R.id.clLiveDetailInfoOverlay;
      // findViewById searches the root and its descendants. The checks run in this order, so only
      // the first absent view is reported.
      ConstraintLayout clLiveDetailInfoOverlay = rootView.findViewById(id);
      if (clLiveDetailInfoOverlay == null) {
        break missingId;
      }

      id = R.id.frameLayout_message;
      FrameLayout frameLayoutMessage = rootView.findViewById(id);
      if (frameLayoutMessage == null) {
        break missingId;
      }

      id = R.id.imgLiveDetailClose;
      ShapeableImageView imgLiveDetailClose = rootView.findViewById(id);
      if (imgLiveDetailClose == null) {
        break missingId;
      }

      id = R.id.imgLiveDetailUser;
      ShapeableImageView imgLiveDetailUser = rootView.findViewById(id);
      if (imgLiveDetailUser == null) {
        break missingId;
      }

      id = R.id.img_live_settings;
      ShapeableImageView imgLiveSettings = rootView.findViewById(id);
      if (imgLiveSettings == null) {
        break missingId;
      }

      id = R.id.imgVwLiveProgress;
      ProgressBar imgVwLiveProgress = rootView.findViewById(id);
      if (imgVwLiveProgress == null) {
        break missingId;
      }

      id = R.id.liveDisplayVideo;
      PlayerView liveDisplayVideo = rootView.findViewById(id);
      if (liveDisplayVideo == null) {
        break missingId;
      }

      id = R.id.txt_liveDetail_cat;
      CustomTextView txtLiveDetailCat = rootView.findViewById(id);
      if (txtLiveDetailCat == null) {
        break missingId;
      }

      id = R.id.txt_liveDetail_name;
      CustomTextView txtLiveDetailName = rootView.findViewById(id);
      if (txtLiveDetailName == null) {
        break missingId;
      }

      id = R.id.txt_live_infoText;
      CustomTextView txtLiveInfoText = rootView.findViewById(id);
      if (txtLiveInfoText == null) {
        break missingId;
      }

      id = R.id.txt_live_viewer;
      CustomTextView txtLiveViewer = rootView.findViewById(id);
      if (txtLiveViewer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentLiveDetailBinding((ConstraintLayout) rootView, clLiveDetail,
          clLiveDetailInfoOverlay, frameLayoutMessage, imgLiveDetailClose, imgLiveDetailUser,
          imgLiveSettings, imgVwLiveProgress, liveDisplayVideo, txtLiveDetailCat,
          txtLiveDetailName, txtLiveInfoText, txtLiveViewer);
    }
    // getResourceName gives the form package:type/entry, for example
    // com.telrovan.sosyal:id/txt_live_viewer, so the message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message is the resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
