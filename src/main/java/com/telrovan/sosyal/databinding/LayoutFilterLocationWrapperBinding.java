/*
 * Wraps one inflated layout whose root is a LinearLayoutCompat holding two ConstraintLayout
 * fields, each paired with a title and a description CustomTextView, and exposes all seven views
 * as final fields. Both inflate overloads end in the three-argument one, which inflates the layout
 * and passes its root to bind. bind looks up every child by id and builds the object only after
 * every lookup succeeds. A caller therefore gets either a fully populated binding or an exception
 * that names the first id not found.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutFilterLocationWrapperBinding implements ViewBinding {
  /**
   * Same view that getRoot returns; every other field is a descendant found by id beneath it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clFeedFilterGlobalField;

  @NonNull
  public final ConstraintLayout clFeedFilterNearbyField;

  @NonNull
  public final CustomTextView txtFeedFilterGlobalDesc;

  @NonNull
  public final CustomTextView txtFeedFilterGlobalTitle;

  @NonNull
  public final CustomTextView txtFeedFilterNearbyDesc;

  @NonNull
  public final CustomTextView txtFeedFilterNearbyTitle;

  public LayoutFilterLocationWrapperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clFeedFilterGlobalField,
      @NonNull ConstraintLayout clFeedFilterNearbyField,
      @NonNull CustomTextView txtFeedFilterGlobalDesc,
      @NonNull CustomTextView txtFeedFilterGlobalTitle,
      @NonNull CustomTextView txtFeedFilterNearbyDesc,
      @NonNull CustomTextView txtFeedFilterNearbyTitle) {
    this.rootView = rootView;
    this.clFeedFilterGlobalField = clFeedFilterGlobalField;
    this.clFeedFilterNearbyField = clFeedFilterNearbyField;
    this.txtFeedFilterGlobalDesc = txtFeedFilterGlobalDesc;
    this.txtFeedFilterGlobalTitle = txtFeedFilterGlobalTitle;
    this.txtFeedFilterNearbyDesc = txtFeedFilterNearbyDesc;
    this.txtFeedFilterNearbyTitle = txtFeedFilterNearbyTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterLocationWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterLocationWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params that suit it.
    // Attaching is left false and done by hand below, so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_filter_location_wrapper, parent, false);
    // A null parent with attachToParent set to true fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterLocationWrapperBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found; later lookups are skipped.
    missingId: {
      id = R.id.clFeedFilterGlobalField;
      ConstraintLayout clFeedFilterGlobalField = rootView.findViewById(id);
      if (clFeedFilterGlobalField == null) {
        break missingId;
      }

      id = R.id.clFeedFilterNearbyField;
      ConstraintLayout clFeedFilterNearbyField = rootView.findViewById(id);
      if (clFeedFilterNearbyField == null) {
        break missingId;
      }

      id = R.id.txt_feedFilter_globalDesc;
      CustomTextView txtFeedFilterGlobalDesc = rootView.findViewById(id);
      if (txtFeedFilterGlobalDesc == null) {
        break missingId;
      }

      id = R.id.txtFeedFilterGlobalTitle;
      CustomTextView txtFeedFilterGlobalTitle = rootView.findViewById(id);
      if (txtFeedFilterGlobalTitle == null) {
        break missingId;
      }

      id = R.id.txtFeedFilterNearbyDesc;
      CustomTextView txtFeedFilterNearbyDesc = rootView.findViewById(id);
      if (txtFeedFilterNearbyDesc == null) {
        break missingId;
      }

      id = R.id.txtFeedFilterNearbyTitle;
      CustomTextView txtFeedFilterNearbyTitle = rootView.findViewById(id);
      if (txtFeedFilterNearbyTitle == null) {
        break missingId;
      }

      // The cast assumes the given view is this layout's LinearLayoutCompat root; any other root
      // type throws ClassCastException even when every child was found.
      return new LayoutFilterLocationWrapperBinding((LinearLayoutCompat) rootView,
          clFeedFilterGlobalField, clFeedFilterNearbyField, txtFeedFilterGlobalDesc,
          txtFeedFilterGlobalTitle, txtFeedFilterNearbyDesc, txtFeedFilterNearbyTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
