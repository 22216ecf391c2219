/*
 * Binds the views of the home screen layout to typed final fields so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_home and pass it to bind. bind finds each required child by ID, wraps the
 * included network-info layout in its own LayoutNoNetworkBinding, and only then calls the
 * constructor. If any required child is absent, bind throws instead of returning a partly filled
 * object, so every field of a returned instance is non-null.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a root of
   * another type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayoutHome;

  @NonNull
  public final ConstraintLayout clHomeTopBarField;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarHome;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutHome;

  @NonNull
  public final AppCompatImageView homeFragmentYaayIcon;

  @NonNull
  public final AppCompatImageButton imgBtnHomeMsg;

  @NonNull
  public final ImageButton imgBtnHomeSettings;

  /**
   * This holds the binding of the included layout, not a view. It is built by
   * LayoutNoNetworkBinding.bind on the view found under R.id.inc_home_network_info, so that
   * layout's children are reached through this object's fields.
   */
  @NonNull
  public final LayoutNoNetworkBinding incHomeNetworkInfo;

  @NonNull
  public final RecyclerView recyclerViewHomePosts;

  @NonNull
  public final RecyclerView recyclerViewHomeStories;

  @NonNull
  public final RelativeLayout rlHomeTopBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolBarHomeTopBar;

  @NonNull
  public final CustomTextView txtHomeUnReadCount;

  @NonNull
  public final View viewHomeToolbarDivider;

  /**
   * Only stores the given references and does no lookups or checks of its own, so a caller
   * building it directly must supply views from one tree.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppBarLayout appBarLayoutHome, @NonNull ConstraintLayout clHomeTopBarField,
      @NonNull CollapsingToolbarLayout collapsingToolBarHome,
      @NonNull CoordinatorLayout coordinatorLayoutHome,
      @NonNull AppCompatImageView homeFragmentYaayIcon,
      @NonNull AppCompatImageButton imgBtnHomeMsg, @NonNull ImageButton imgBtnHomeSettings,
      @NonNull LayoutNoNetworkBinding incHomeNetworkInfo,
      @NonNull RecyclerView recyclerViewHomePosts, @NonNull RecyclerView recyclerViewHomeStories,
      @NonNull RelativeLayout rlHomeTopBar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolBarHomeTopBar, @NonNull CustomTextView txtHomeUnReadCount,
      @NonNull View viewHomeToolbarDivider) {
    this.rootLayout = rootLayout;
    this.appBarLayoutHome = appBarLayoutHome;
    this.clHomeTopBarField = clHomeTopBarField;
    this.collapsingToolBarHome = collapsingToolBarHome;
    this.coordinatorLayoutHome = coordinatorLayoutHome;
    this.homeFragmentYaayIcon = homeFragmentYaayIcon;
    this.imgBtnHomeMsg = imgBtnHomeMsg;
    this.imgBtnHomeSettings = imgBtnHomeSettings;
    this.incHomeNetworkInfo = incHomeNetworkInfo;
    this.recyclerViewHomePosts = recyclerViewHomePosts;
    this.recyclerViewHomeStories = recyclerViewHomeStories;
    this.rlHomeTopBar = rlHomeTopBar;
    this.swipeRefresh = swipeRefresh;
    this.toolBarHomeTopBar = toolBarHomeTopBar;
    this.txtHomeUnReadCount = txtHomeUnReadCount;
    this.viewHomeToolbarDivider = viewHomeToolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut for inflating without a parent: no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the layout's own root, while a non-null
    // parent still supplies layout params. Passing true would return the parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed order and builds the binding only if
   * all of them are present. findViewById searches the whole subtree, including rootView itself.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the ID of the failed lookup. Example: if the layout lacks
    // R.id.swipe_refresh, the eleven earlier lookups succeed, id is set to R.id.swipe_refresh, the
    // null check breaks, and the exception names swipe_refresh.
    missingId: {
      id = R.id.appBarLayout_home;
      AppBarLayout appBarLayoutHome = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayoutHome == null) {
        break missingId;
      }

      id = R.id.cl_home_topBarField;
      ConstraintLayout clHomeTopBarField = (ConstraintLayout) rootView.findViewById(id);
      if (clHomeTopBarField == null) {
        break missingId;
      }

      id = R.id.collapsingToolBar_home;
      CollapsingToolbarLayout collapsingToolBarHome = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolBarHome == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout_home;
      CoordinatorLayout coordinatorLayoutHome = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayoutHome == null) {
        break missingId;
      }

      id = R.id.homeFragmentYaayIcon;
      AppCompatImageView homeFragmentYaayIcon = (AppCompatImageView) rootView.findViewById(id);
      if (homeFragmentYaayIcon == null) {
        break missingId;
      }

      id = R.id.imgBtn_home_msg;
      AppCompatImageButton imgBtnHomeMsg = (AppCompatImageButton) rootView.findViewById(id);
      if (imgBtnHomeMsg == null) {
        break missingId;
      }

      id = R.id.imgBtn_home_settings;
      ImageButton imgBtnHomeSettings = (ImageButton) rootView.findViewById(id);
      if (imgBtnHomeSettings == null) {
        break missingId;
      }

      id = R.id.inc_home_network_info;
      // Kept as a plain View, because it is only passed on to LayoutNoNetworkBinding.bind to build
      // the nested binding.
      View incHomeNetworkInfo = rootView.findViewById(id);
      if (incHomeNetworkInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // from here before the later views are checked.
      LayoutNoNetworkBinding binding_incHomeNetworkInfo = LayoutNoNetworkBinding.bind(incHomeNetworkInfo);

      id = R.id.recyclerView_home_posts;
      RecyclerView recyclerViewHomePosts = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewHomePosts == null) {
        break missingId;
      }

      id = R.id.recyclerView_home_stories;
      RecyclerView recyclerViewHomeStories = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewHomeStories == null) {
        break missingId;
      }

      id = R.id.rl_home_topBar;
      RelativeLayout rlHomeTopBar = (RelativeLayout) rootView.findViewById(id);
      if (rlHomeTopBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolBar_home_topBar;
      MaterialToolbar toolBarHomeTopBar = (MaterialToolbar) rootView.findViewById(id);
      if (toolBarHomeTopBar == null) {
        break missingId;
      }

      id = R.id.txt_home_unReadCount;
      CustomTextView txtHomeUnReadCount = (CustomTextView) rootView.findViewById(id);
      if (txtHomeUnReadCount == null) {
        break missingId;
      }

      id = R.id.view_home_toolbarDivider;
      View viewHomeToolbarDivider = rootView.findViewById(id);
      if (viewHomeToolbarDivider == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, appBarLayoutHome, clHomeTopBarField,
          collapsingToolBarHome, coordinatorLayoutHome, homeFragmentYaayIcon, imgBtnHomeMsg,
          imgBtnHomeSettings, binding_incHomeNetworkInfo, recyclerViewHomePosts,
          recyclerViewHomeStories, rlHomeTopBar, swipeRefresh, toolBarHomeTopBar,
          txtHomeUnReadCount, viewHomeToolbarDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // it is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
