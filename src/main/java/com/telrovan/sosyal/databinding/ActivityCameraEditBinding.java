/*
 * Typed holder for the camera edit screen, whose only bound view is an EditMediaFrameLayout inside
 * a ConstraintLayout root; inflate creates the activity_camera_edit layout detached and passes its
 * root to bind, which looks the frame up and throws if it is absent.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrovan.cameraeditor.EditMediaFrameLayout;
import com.telrovan.sosyal.R;

public final class ActivityCameraEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditMediaFrameLayout editMediaFrameLayout;

  public ActivityCameraEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditMediaFrameLayout editMediaFrameLayout) {
    this.rootView = rootView;
    this.editMediaFrameLayout = editMediaFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // There is a single lookup, so a failure always reports editMediaFrameLayout's ID.
    missingId: {
      id = R.id.editMediaFrameLayout;
      EditMediaFrameLayout editMediaFrameLayout = rootView.findViewById(id);
      if (editMediaFrameLayout == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout, or it throws ClassCastException
      // before any binding is returned.
      return new ActivityCameraEditBinding((ConstraintLayout) rootView, editMediaFrameLayout);
    }
    // Throws NullPointerException naming the missing view, e.g. "...:
    // com.telrovan.sosyal:id/editMediaFrameLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
