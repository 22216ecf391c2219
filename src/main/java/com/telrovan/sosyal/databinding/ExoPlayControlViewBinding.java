/*
 * Binds the exo_play_control_view layout to typed fields. The layout is a player control bar with
 * position and duration texts, a DefaultTimeBar, and play/pause and mute buttons. inflate builds
 * the view tree and passes it to bind. bind treats the root itself as the
 * controllerMediaDetailRoot field and then resolves six children by ID. The root cast runs before
 * the lookups, so a root of the wrong type fails with ClassCastException before any ID is checked.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class ExoPlayControlViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final ConstraintLayout controllerMediaDetailRoot;

  @NonNull
  public final CustomTextView exoDuration;

  @NonNull
  public final CustomTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton imgPlayerControllerPlayPause;

  @NonNull
  public final ImageButton imgPlayerControllerVolumeMute;

  @NonNull
  public final CustomTextView slash;

  /**
   * Takes the root twice, once as rootView and once as controllerMediaDetailRoot, and bind passes
   * the same view for both.
   */
  public ExoPlayControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controllerMediaDetailRoot, @NonNull CustomTextView exoDuration,
      @NonNull CustomTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton imgPlayerControllerPlayPause,
      @NonNull ImageButton imgPlayerControllerVolumeMute, @NonNull CustomTextView slash) {
    this.rootView = rootView;
    this.controllerMediaDetailRoot = controllerMediaDetailRoot;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.imgPlayerControllerPlayPause = imgPlayerControllerPlayPause;
    this.imgPlayerControllerVolumeMute = imgPlayerControllerVolumeMute;
    this.slash = slash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a parent, so the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_play_control_view, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayControlViewBinding bind(@NonNull View rootView) {
    // The root view itself is the controllerMediaDetailRoot layout.
    ConstraintLayout controllerMediaDetailRoot = (ConstraintLayout) rootView;

    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The six lookups run in a fixed order from exo_duration to slash, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.exo_duration;
      CustomTextView exoDuration = (CustomTextView) rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      CustomTextView exoPosition = (CustomTextView) rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // DefaultTimeBar comes from the ExoPlayer UI library. If the view with this ID has another
      // type, the cast throws ClassCastException.
      DefaultTimeBar exoProgress = (DefaultTimeBar) rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.img_playerController_playPause;
      ImageButton imgPlayerControllerPlayPause = (ImageButton) rootView.findViewById(id);
      if (imgPlayerControllerPlayPause == null) {
        break missingId;
      }

      id = R.id.img_playerController_volumeMute;
      ImageButton imgPlayerControllerVolumeMute = (ImageButton) rootView.findViewById(id);
      if (imgPlayerControllerVolumeMute == null) {
        break missingId;
      }

      id = R.id.slash;
      CustomTextView slash = (CustomTextView) rootView.findViewById(id);
      if (slash == null) {
        break missingId;
      }

      // The same root is passed as both the first and second argument, so rootView and
      // controllerMediaDetailRoot are one view.
      return new ExoPlayControlViewBinding((ConstraintLayout) rootView, controllerMediaDetailRoot,
          exoDuration, exoPosition, exoProgress, imgPlayerControllerPlayPause,
          imgPlayerControllerVolumeMute, slash);
    }
    // id still holds the failed child's ID, for example R.id.img_playerController_volumeMute when
    // the mute button is missing. getResourceName turns it into a readable package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
