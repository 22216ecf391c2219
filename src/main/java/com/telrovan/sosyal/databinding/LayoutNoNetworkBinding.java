/*
 * Holds direct references to the no-network layout's root and its retry text view. They are built
 * either by inflating that layout or by wrapping an existing view tree, and both inflate overloads
 * end in bind.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutNoNetworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTextView txtNetworkRetry;

  public LayoutNoNetworkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTextView txtNetworkRetry) {
    this.rootView = rootView;
    this.txtNetworkRetry = txtNetworkRetry;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the root by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing child jump straight to the exception below. The root must
    // also be a LinearLayoutCompat, or the cast fails.
    missingId: {
      id = R.id.txt_network_retry;
      CustomTextView txtNetworkRetry = rootView.findViewById(id);
      if (txtNetworkRetry == null) {
        break missingId;
      }

      return new LayoutNoNetworkBinding((LinearLayoutCompat) rootView, txtNetworkRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
