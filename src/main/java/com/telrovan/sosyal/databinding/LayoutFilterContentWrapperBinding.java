/*
 * View binding for the content filter section, a LinearLayoutCompat with two ConstraintLayout rows
 * and their title and description text views. The feed filter sheet binding calls bind on its
 * included view, while inflate serves standalone use. Both paths end in bind, which looks up the
 * six children in a fixed order and throws on the first missing one. The fields are final and set
 * once in the constructor, so a binding always refers to the views it was created from.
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

/**
 * View binding for {@code layout/layout_filter_content_wrapper.xml}.
 */
public final class LayoutFilterContentWrapperBinding implements ViewBinding {
  /**
   * The root view of this binding, also available as {@link #getRoot()}.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clFeedFilterCategoryField;

  @NonNull
  public final ConstraintLayout clFeedFilterFollowedField;

  @NonNull
  public final CustomTextView txtFeedFilterCatDesc;

  @NonNull
  public final CustomTextView txtFeedFilterCatTitle;

  @NonNull
  public final CustomTextView txtFeedFilterFollowedDesc;

  @NonNull
  public final CustomTextView txtFeedFilterFollowedTitle;

  /**
   * The constructor does no checking; bind makes sure every argument is non-null before calling
   * it.
   */
  public LayoutFilterContentWrapperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clFeedFilterCategoryField,
      @NonNull ConstraintLayout clFeedFilterFollowedField,
      @NonNull CustomTextView txtFeedFilterCatDesc,
      @NonNull CustomTextView txtFeedFilterCatTitle,
      @NonNull CustomTextView txtFeedFilterFollowedDesc,
      @NonNull CustomTextView txtFeedFilterFollowedTitle) {
    this.rootView = rootView;
    this.clFeedFilterCategoryField = clFeedFilterCategoryField;
    this.clFeedFilterFollowedField = clFeedFilterFollowedField;
    this.txtFeedFilterCatDesc = txtFeedFilterCatDesc;
    this.txtFeedFilterCatTitle = txtFeedFilterCatTitle;
    this.txtFeedFilterFollowedDesc = txtFeedFilterFollowedDesc;
    this.txtFeedFilterFollowedTitle = txtFeedFilterFollowedTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterContentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterContentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root; passing true
    // would return parent instead, and the cast in bind would then fail unless parent is a
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.layout_filter_content_wrapper, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterContentWrapperBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the category row exists but clFeedFilterFollowedField does not, the break leaves
    // id as R.id.clFeedFilterFollowedField and the message names that id; the later views are
    // never searched.
    missingId: {
      id = R.id.clFeedFilterCategoryField;
      ConstraintLayout clFeedFilterCategoryField = rootView.findViewById(id);
      if (clFeedFilterCategoryField == null) {
        break missingId;
      }

      id = R.id.clFeedFilterFollowedField;
      ConstraintLayout clFeedFilterFollowedField = rootView.findViewById(id);
      if (clFeedFilterFollowedField == null) {
        break missingId;
      }

      id = R.id.txtFeedFilterCatDesc;
      CustomTextView txtFeedFilterCatDesc = rootView.findViewById(id);
      if (txtFeedFilterCatDesc == null) {
        break missingId;
      }

      id = R.id.txtFeedFilterCatTitle;
      CustomTextView txtFeedFilterCatTitle = rootView.findViewById(id);
      if (txtFeedFilterCatTitle == null) {
        break missingId;
      }

      id = R.id.txtFeedFilterFollowedDesc;
      CustomTextView txtFeedFilterFollowedDesc = rootView.findViewById(id);
      if (txtFeedFilterFollowedDesc == null) {
        break missingId;
      }

      id = R.id.txtFeedFilterFollowedTitle;
      CustomTextView txtFeedFilterFollowedTitle = rootView.findViewById(id);
      if (txtFeedFilterFollowedTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat; the children may sit anywhere beneath it,
      // since findViewById searches the whole subtree.
      return new LayoutFilterContentWrapperBinding((LinearLayoutCompat) rootView,
          clFeedFilterCategoryField, clFeedFilterFollowedField, txtFeedFilterCatDesc,
          txtFeedFilterCatTitle, txtFeedFilterFollowedDesc, txtFeedFilterFollowedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
