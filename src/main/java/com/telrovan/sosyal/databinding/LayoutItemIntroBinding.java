/*
 * Plain view binding for layout_item_intro with no data variables. inflate turns the layout into a
 * view tree, and bind looks up the image, description and title views by id, throwing if any one
 * is absent. The result holds direct references to those views, so callers need not repeat
 * findViewById lookups.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutItemIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView imgListItem;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final CustomTextView txtTitle;

  public LayoutItemIntroBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView imgListItem, @NonNull MaterialTextView txtDescription,
      @NonNull CustomTextView txtTitle) {
    this.root = root;
    this.imgListItem = imgListItem;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params; the view is
    // added separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the first missing view and
    // the code after the block reports it.
    missingId: {
      id = R.id.img_list_item;
      ShapeableImageView imgListItem = rootView.findViewById(id);
      if (imgListItem == null) {
        break missingId;
      }

      id = R.id.txt_description;
      MaterialTextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutItemIntroBinding((ConstraintLayout) rootView, imgListItem, txtDescription,
          txtTitle);
    }
    // Reached only when a lookup returned null; for example, if txt_description is missing, id
    // holds R.id.txt_description and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
