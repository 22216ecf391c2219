/*
 * Wraps the progress-bar layout in a ViewBinding: inflate builds the view tree, and bind looks up
 * the one ProgressBar by id and returns a holder for the root and that bar, throwing if the bar is
 * missing.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar imgVwProgress;

  public LayoutProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar imgVwProgress) {
    this.rootView = rootView;
    this.imgVwProgress = imgVwProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params; addView below
    // does the attaching and throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends a failed lookup to one error path that reports the missing id.
    missingId: {
      id = R.id.imgVw_progress;
      ProgressBar imgVwProgress = rootView.findViewById(id);
      if (imgVwProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new LayoutProgressBarBinding((ConstraintLayout) rootView, imgVwProgress);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
