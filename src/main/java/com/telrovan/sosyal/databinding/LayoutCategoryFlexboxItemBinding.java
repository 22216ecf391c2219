/*
 * View binding for a category item in a flexbox list, with no binding variables. inflate creates
 * the layout and then always calls bind, which looks up five child views by id and builds an
 * immutable holder around the root LinearLayout. bind checks the lookups in a fixed order and
 * stops at the first one that returns null. It then throws a NullPointerException naming that id's
 * resource, so a layout that drops or renames one of these views fails as soon as it is bound.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutCategoryFlexboxItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView imgFlexBoxCategoryBg;

  @NonNull
  public final CustomTextView txtFlexBoxCategoryFollower;

  @NonNull
  public final CustomTextView txtFlexBoxCategoryName;

  @NonNull
  public final View viewFlexBoxMask;

  /**
   * Stores the root and the five children as given; bind is the path that guarantees none of them
   * is null.
   */
  public LayoutCategoryFlexboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ShapeableImageView imgFlexBoxCategoryBg,
      @NonNull CustomTextView txtFlexBoxCategoryFollower,
      @NonNull CustomTextView txtFlexBoxCategoryName, @NonNull View viewFlexBoxMask) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgFlexBoxCategoryBg = imgFlexBoxCategoryBg;
    this.txtFlexBoxCategoryFollower = txtFlexBoxCategoryFollower;
    this.txtFlexBoxCategoryName = txtFlexBoxCategoryName;
    this.viewFlexBoxMask = viewFlexBoxMask;
  }

  /**
   * The root is the LinearLayout cast in bind, so callers can add it to a parent directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryFlexboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item comes back detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryFlexboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately, so root is the item
    // itself rather than the parent that LayoutInflater would otherwise return; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_category_flexbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryFlexboxItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error path names the id that was
    // missing.
    int id;
    // Any break leaves this labelled block before the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_flexBox_categoryBg;
      ShapeableImageView imgFlexBoxCategoryBg = (ShapeableImageView) rootView.findViewById(id);
      if (imgFlexBoxCategoryBg == null) {
        break missingId;
      }

      id = R.id.txt_flexBox_categoryFollower;
      CustomTextView txtFlexBoxCategoryFollower = (CustomTextView) rootView.findViewById(id);
      if (txtFlexBoxCategoryFollower == null) {
        break missingId;
      }

      id = R.id.txt_flexBox_categoryName;
      CustomTextView txtFlexBoxCategoryName = (CustomTextView) rootView.findViewById(id);
      if (txtFlexBoxCategoryName == null) {
        break missingId;
      }

      id = R.id.view_flexBox_mask;
      View viewFlexBoxMask = rootView.findViewById(id);
      if (viewFlexBoxMask == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new LayoutCategoryFlexboxItemBinding((LinearLayout) rootView, cardView,
          imgFlexBoxCategoryBg, txtFlexBoxCategoryFollower, txtFlexBoxCategoryName,
          viewFlexBoxMask);
    }
    // getResourceName gives the full package:type/entry name, which makes the missing view easy to
    // find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
