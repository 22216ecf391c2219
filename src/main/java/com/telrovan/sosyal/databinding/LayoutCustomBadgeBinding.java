/*
 * View binding for a badge text view that is inflated straight into a parent container and then
 * looked up by id. inflate always attaches to the given parent and binds against that parent, so
 * rootView holds the parent rather than a new view.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

import java.util.Objects;

/**
 * View binding for {@code layout/layout_custom_badge.xml}.
 */
public final class LayoutCustomBadgeBinding implements ViewBinding {
  /**
   * The root view of this binding, also available as {@link #getRoot()}.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomTextView notificationsBadge;

  public LayoutCustomBadgeBinding(@NonNull View rootView,
      @NonNull CustomTextView notificationsBadge) {
    this.rootView = rootView;
    this.notificationsBadge = notificationsBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_custom_badge, parent);
    // The lookup runs over the whole parent, so an earlier view in the parent with the same
    // notifications_badge id may be returned instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notifications_badge;
      CustomTextView notificationsBadge = rootView.findViewById(id);
      if (notificationsBadge == null) {
        break missingId;
      }

      return new LayoutCustomBadgeBinding(rootView, notificationsBadge);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
