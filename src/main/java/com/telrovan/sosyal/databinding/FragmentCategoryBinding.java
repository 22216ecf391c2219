/*
 * Inflates or takes the category screen layout and holds each required child view in a non-null
 * final field, so callers reach views without repeated lookups. Both inflate overloads end in
 * bind. bind finds every view by id under the root, wraps the included network-info view in a
 * LayoutNoNetworkBinding, and passes all the views to the constructor. If any id is absent, bind
 * throws before any object is built, so a binding returned from bind holds the full set of views.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must have that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView categoryFragmentYaayIcon;

  @NonNull
  public final ConstraintLayout clCategoryTopBarField;

  @NonNull
  public final AppCompatImageButton imgCategoryMsg;

  /**
   * Holds a nested binding rather than a plain View, so the views inside the included no-network
   * layout are reached through that object's fields.
   */
  @NonNull
  public final LayoutNoNetworkBinding incCategoryNetworkInfo;

  @NonNull
  public final NestedScrollView nestedCategory;

  @NonNull
  public final CustomTextView otherCategoriesMaterialTextView;

  @NonNull
  public final RecyclerView recyclerViewCategoryCategories;

  @NonNull
  public final RecyclerView recyclerViewCategoryFollowedCat;

  @NonNull
  public final RelativeLayout rlCategoryTopBar;

  @NonNull
  public final MaterialToolbar toolBarCategoryTopBar;

  @NonNull
  public final CustomTextView txtCategoryFollowedCat;

  @NonNull
  public final CustomTextView txtCategoryUnReadCount;

  @NonNull
  public final View viewCategoryToolbarDivider;

  public FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView categoryFragmentYaayIcon,
      @NonNull ConstraintLayout clCategoryTopBarField, @NonNull AppCompatImageButton imgCategoryMsg,
      @NonNull LayoutNoNetworkBinding incCategoryNetworkInfo,
      @NonNull NestedScrollView nestedCategory,
      @NonNull CustomTextView otherCategoriesMaterialTextView,
      @NonNull RecyclerView recyclerViewCategoryCategories,
      @NonNull RecyclerView recyclerViewCategoryFollowedCat,
      @NonNull RelativeLayout rlCategoryTopBar, @NonNull MaterialToolbar toolBarCategoryTopBar,
      @NonNull CustomTextView txtCategoryFollowedCat,
      @NonNull CustomTextView txtCategoryUnReadCount,
      @NonNull View viewCategoryToolbarDivider) {
    this.rootView = rootView;
    this.categoryFragmentYaayIcon = categoryFragmentYaayIcon;
    this.clCategoryTopBarField = clCategoryTopBarField;
    this.imgCategoryMsg = imgCategoryMsg;
    this.incCategoryNetworkInfo = incCategoryNetworkInfo;
    this.nestedCategory = nestedCategory;
    this.otherCategoriesMaterialTextView = otherCategoriesMaterialTextView;
    this.recyclerViewCategoryCategories = recyclerViewCategoryCategories;
    this.recyclerViewCategoryFollowedCat = recyclerViewCategoryFollowedCat;
    this.rlCategoryTopBar = rlCategoryTopBar;
    this.toolBarCategoryTopBar = toolBarCategoryTopBar;
    this.txtCategoryFollowedCat = txtCategoryFollowedCat;
    this.txtCategoryUnReadCount = txtCategoryUnReadCount;
    this.viewCategoryToolbarDivider = viewCategoryToolbarDivider;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the layout
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root takes no layout params from a container and is left
    // unattached; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot: with true, LayoutInflater returns the parent instead
    // of the new layout, and bind would then search and cast the wrong view. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // The view is attached by hand here, so attachToParent true needs a non-null parent; a null
    // parent makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path below. The later String
    // local named missingId does not clash with this label, because Java keeps labels in a
    // separate namespace.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found. Lookups run in a fixed order and only the first missing view is reported.
      id = R.id.categoryFragmentYaayIcon;
      AppCompatImageView categoryFragmentYaayIcon = rootView.findViewById(id);
      if (categoryFragmentYaayIcon == null) {
        break missingId;
      }

      id = R.id.cl_category_topBarField;
      ConstraintLayout clCategoryTopBarField = rootView.findViewById(id);
      if (clCategoryTopBarField == null) {
        break missingId;
      }

      id = R.id.img_category_msg;
      AppCompatImageButton imgCategoryMsg = rootView.findViewById(id);
      if (imgCategoryMsg == null) {
        break missingId;
      }

      id = R.id.inc_category_network_info;
      View incCategoryNetworkInfo = rootView.findViewById(id);
      if (incCategoryNetworkInfo == null) {
        break missingId;
      }
      // The included view is bound only after its null check, so the nested bind never receives
      // null.
      LayoutNoNetworkBinding binding_incCategoryNetworkInfo = LayoutNoNetworkBinding.bind(incCategoryNetworkInfo);

      id = R.id.nested_category;
      NestedScrollView nestedCategory = rootView.findViewById(id);
      if (nestedCategory == null) {
        break missingId;
      }

      id = R.id.otherCategoriesMaterialTextView;
      CustomTextView otherCategoriesMaterialTextView = rootView.findViewById(id);
      if (otherCategoriesMaterialTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView_category_categories;
      RecyclerView recyclerViewCategoryCategories = rootView.findViewById(id);
      if (recyclerViewCategoryCategories == null) {
        break missingId;
      }

      id = R.id.recyclerView_category_followedCat;
      RecyclerView recyclerViewCategoryFollowedCat = rootView.findViewById(id);
      if (recyclerViewCategoryFollowedCat == null) {
        break missingId;
      }

      id = R.id.rl_category_topBar;
      RelativeLayout rlCategoryTopBar = rootView.findViewById(id);
      if (rlCategoryTopBar == null) {
        break missingId;
      }

      id = R.id.toolBar_category_topBar;
      MaterialToolbar toolBarCategoryTopBar = rootView.findViewById(id);
      if (toolBarCategoryTopBar == null) {
        break missingId;
      }

      id = R.id.txt_category_followedCat;
      CustomTextView txtCategoryFollowedCat = rootView.findViewById(id);
      if (txtCategoryFollowedCat == null) {
        break missingId;
      }

      id = R.id.txt_category_unReadCount;
      CustomTextView txtCategoryUnReadCount = rootView.findViewById(id);
      if (txtCategoryUnReadCount == null) {
        break missingId;
      }

      id = R.id.view_category_toolbarDivider;
      View viewCategoryToolbarDivider = rootView.findViewById(id);
      if (viewCategoryToolbarDivider == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, categoryFragmentYaayIcon,
          clCategoryTopBarField, imgCategoryMsg, binding_incCategoryNetworkInfo, nestedCategory,
          otherCategoriesMaterialTextView, recyclerViewCategoryCategories,
          recyclerViewCategoryFollowedCat, rlCategoryTopBar, toolBarCategoryTopBar,
          txtCategoryFollowedCat, txtCategoryUnReadCount, viewCategoryToolbarDivider);
    }
    // Turns the numeric id into its resource name in package:id/entry form; for example, the name
    // ends in :id/nested_category when the scroll view is absent, so the message names the layout
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
