/*
 * View binding for a comment row made of an icon between a top dot and a bottom dot, with no
 * binding variables. inflate always calls bind, which looks up the three children in order and
 * builds an immutable holder around the root ConstraintLayout. The first lookup that returns null
 * ends the search, and bind then throws a NullPointerException naming that view's resource id.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;

public final class LayoutContentCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final View viewBottomDot;

  @NonNull
  public final View viewTopDot;

  /**
   * Stores the root and its three children as given; bind supplies them only after every lookup
   * returned non-null.
   */
  public LayoutContentCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ic,
      @NonNull View viewBottomDot, @NonNull View viewTopDot) {
    this.rootView = rootView;
    this.ic = ic;
    this.viewBottomDot = viewBottomDot;
    this.viewTopDot = viewTopDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches it by hand, so bind always receives the comment root rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_content_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ic, bottom dot, top dot; id keeps the last one tried for the error message.
    missingId: {
      id = R.id.ic;
      ImageView ic = (ImageView) rootView.findViewById(id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.view_bottom_dot;
      View viewBottomDot = rootView.findViewById(id);
      if (viewBottomDot == null) {
        break missingId;
      }

      id = R.id.view_top_dot;
      View viewTopDot = rootView.findViewById(id);
      if (viewTopDot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new LayoutContentCommentBinding((ConstraintLayout) rootView, ic, viewBottomDot,
          viewTopDot);
    }
    // Reached only via a break; turns the numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
