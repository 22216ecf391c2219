/*
 * Connects the views of the follows-and-followers layout to typed final fields, so callers reach
 * them without their own lookups. The two inflate methods build the layout, optionally add it to a
 * parent, and then hand it to bind. bind finds each required view under the root and stops at the
 * first one it cannot find, throwing a NullPointerException that carries that view's resource
 * name. Only when every view is found does bind call the constructor, which just stores the
 * references. The toolbar title section is held as its own nested binding and not as a raw view.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTabLayout;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * Every field is final and set once in the constructor, so an instance always points at the same
 * views for its whole life.
 */
public final class FollowsAndFollowersFragmentBinding implements ViewBinding {
  /**
   * bind fills this with the view it was given after casting it to LinearLayout, so the layout's
   * top-level element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutUserProfile;

  @NonNull
  public final LinearLayout clFollowFollowerEdt;

  @NonNull
  public final RelativeLayout clFollowFollowerField;

  @NonNull
  public final ConstraintLayout clMessageEmptyContentFollowed;

  @NonNull
  public final ConstraintLayout clMessageEmptyContentFollower;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarUserProfile;

  /**
   * The dividers are typed as plain View, so any view class placed at these ids passes the lookup.
   */
  @NonNull
  public final View dividerFollowBottom;

  @NonNull
  public final View dividerFollowTop;

  @NonNull
  public final CustomEditText edtFollowSearch;

  @NonNull
  public final CustomEditText edtFollowSearchFollower;

  @NonNull
  public final LinearLayout llFollowCategoriesField;

  @NonNull
  public final NestedScrollView nestedScrollFollowed;

  @NonNull
  public final NestedScrollView nestedScrollFollower;

  @NonNull
  public final RecyclerView recyclerViewFollowCategory;

  @NonNull
  public final RecyclerView recyclerViewFollowFollowed;

  @NonNull
  public final RecyclerView recyclerViewFollowFollower;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFollowed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFollower;

  @NonNull
  public final CustomTabLayout tabLayoutFollowFollowing;

  /**
   * This holds a binding, not a view; the toolbar's inner views are reached through it, and bind
   * builds it from the view found at the toolbar id.
   */
  @NonNull
  public final LayoutToolbarTitleBinding toolBarFollowTitle;

  @NonNull
  public final CustomTextView txtFollowFollowedTitle;

  @NonNull
  public final CustomTextView txtMessageEmptyContentFollowed;

  @NonNull
  public final CustomTextView txtMessageEmptyContentFollower;

  /**
   * The constructor does no lookups or checks of its own; bind, which has already confirmed that
   * every argument is non-null, supplies them in this exact parameter order.
   */
  public FollowsAndFollowersFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutUserProfile, @NonNull LinearLayout clFollowFollowerEdt,
      @NonNull RelativeLayout clFollowFollowerField,
      @NonNull ConstraintLayout clMessageEmptyContentFollowed,
      @NonNull ConstraintLayout clMessageEmptyContentFollower,
      @NonNull CollapsingToolbarLayout collapsingToolBarUserProfile,
      @NonNull View dividerFollowBottom, @NonNull View dividerFollowTop,
      @NonNull CustomEditText edtFollowSearch, @NonNull CustomEditText edtFollowSearchFollower,
      @NonNull LinearLayout llFollowCategoriesField, @NonNull NestedScrollView nestedScrollFollowed,
      @NonNull NestedScrollView nestedScrollFollower,
      @NonNull RecyclerView recyclerViewFollowCategory,
      @NonNull RecyclerView recyclerViewFollowFollowed,
      @NonNull RecyclerView recyclerViewFollowFollower,
      @NonNull SwipeRefreshLayout swipeRefreshFollowed,
      @NonNull SwipeRefreshLayout swipeRefreshFollower,
      @NonNull CustomTabLayout tabLayoutFollowFollowing,
      @NonNull LayoutToolbarTitleBinding toolBarFollowTitle,
      @NonNull CustomTextView txtFollowFollowedTitle,
      @NonNull CustomTextView txtMessageEmptyContentFollowed,
      @NonNull CustomTextView txtMessageEmptyContentFollower) {
    this.rootView = rootView;
    this.appBarLayoutUserProfile = appBarLayoutUserProfile;
    this.clFollowFollowerEdt = clFollowFollowerEdt;
    this.clFollowFollowerField = clFollowFollowerField;
    this.clMessageEmptyContentFollowed = clMessageEmptyContentFollowed;
    this.clMessageEmptyContentFollower = clMessageEmptyContentFollower;
    this.collapsingToolBarUserProfile = collapsingToolBarUserProfile;
    this.dividerFollowBottom = dividerFollowBottom;
    this.dividerFollowTop = dividerFollowTop;
    this.edtFollowSearch = edtFollowSearch;
    this.edtFollowSearchFollower = edtFollowSearchFollower;
    this.llFollowCategoriesField = llFollowCategoriesField;
    this.nestedScrollFollowed = nestedScrollFollowed;
    this.nestedScrollFollower = nestedScrollFollower;
    this.recyclerViewFollowCategory = recyclerViewFollowCategory;
    this.recyclerViewFollowFollowed = recyclerViewFollowFollowed;
    this.recyclerViewFollowFollower = recyclerViewFollowFollower;
    this.swipeRefreshFollowed = swipeRefreshFollowed;
    this.swipeRefreshFollower = swipeRefreshFollower;
    this.tabLayoutFollowFollowing = tabLayoutFollowFollowing;
    this.toolBarFollowTitle = toolBarFollowTitle;
    this.txtFollowFollowedTitle = txtFollowFollowedTitle;
    this.txtMessageEmptyContentFollowed = txtMessageEmptyContentFollowed;
    this.txtMessageEmptyContentFollower = txtMessageEmptyContentFollower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same LinearLayout on every call, the one that bind received.
    return rootView;
  }

  @NonNull
  public static FollowsAndFollowersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is passed as null, so LayoutInflater has no parent to resolve the root's XML
    // layout attributes against; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowsAndFollowersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is forced off, so the inflater can size the root against
    // the parent while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.follows_and_followers_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The root is added here, after inflation, so that root and not the parent goes to bind,
      // which needs the layout's own top-level view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowsAndFollowersFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Every lookup below sets id before it searches, so when a break leaves this block, id holds
    // the id that failed.
    missingId: {
      id = R.id.appBarLayoutUserProfile;
      // findViewById returns a generic type, so a view of another class at this id fails with a
      // ClassCastException at this assignment instead of reaching the null check.
      AppBarLayout appBarLayoutUserProfile = rootView.findViewById(id);
      if (appBarLayoutUserProfile == null) {
        break missingId;
      }

      id = R.id.clFollowFollowerEdt;
      LinearLayout clFollowFollowerEdt = rootView.findViewById(id);
      if (clFollowFollowerEdt == null) {
        break missingId;
      }

      id = R.id.clFollowFollowerField;
      RelativeLayout clFollowFollowerField = rootView.findViewById(id);
      if (clFollowFollowerField == null) {
        break missingId;
      }

      id = R.id.clMessageEmptyContentFollowed;
      ConstraintLayout clMessageEmptyContentFollowed = rootView.findViewById(id);
      if (clMessageEmptyContentFollowed == null) {
        break missingId;
      }

      id = R.id.clMessageEmptyContentFollower;
      ConstraintLayout clMessageEmptyContentFollower = rootView.findViewById(id);
      if (clMessageEmptyContentFollower == null) {
        break missingId;
      }

      id = R.id.collapsingToolBarUserProfile;
      CollapsingToolbarLayout collapsingToolBarUserProfile = rootView.findViewById(id);
      if (collapsingToolBarUserProfile == null) {
        break missingId;
      }

      id = R.id.dividerFollowBottom;
      View dividerFollowBottom = rootView.findViewById(id);
      if (dividerFollowBottom == null) {
        break missingId;
      }

      id = R.id.dividerFollowTop;
      View dividerFollowTop = rootView.findViewById(id);
      if (dividerFollowTop == null) {
        break missingId;
      }

      id = R.id.edtFollowSearch;
      CustomEditText edtFollowSearch = rootView.findViewById(id);
      if (edtFollowSearch == null) {
        break missingId;
      }

      id = R.id.edtFollowSearchFollower;
      CustomEditText edtFollowSearchFollower = rootView.findViewById(id);
      if (edtFollowSearchFollower == null) {
        break missingId;
      }

      id = R.id.llFollowCategoriesField;
      LinearLayout llFollowCategoriesField = rootView.findViewById(id);
      if (llFollowCategoriesField == null) {
        break missingId;
      }

      id = R.id.nestedScrollFollowed;
      NestedScrollView nestedScrollFollowed = rootView.findViewById(id);
      if (nestedScrollFollowed == null) {
        break missingId;
      }

      id = R.id.nestedScrollFollower;
      NestedScrollView nestedScrollFollower = rootView.findViewById(id);
      if (nestedScrollFollower == null) {
        break missingId;
      }

      id = R.id.recyclerViewFollowCategory;
      RecyclerView recyclerViewFollowCategory = rootView.findViewById(id);
      if (recyclerViewFollowCategory == null) {
        break missingId;
      }

      id = R.id.recyclerViewFollowFollowed;
      RecyclerView recyclerViewFollowFollowed = rootView.findViewById(id);
      if (recyclerViewFollowFollowed == null) {
        break missingId;
      }

      id = R.id.recyclerViewFollowFollower;
      RecyclerView recyclerViewFollowFollower = rootView.findViewById(id);
      if (recyclerViewFollowFollower == null) {
        break missingId;
      }

      id = R.id.swipeRefreshFollowed;
      SwipeRefreshLayout swipeRefreshFollowed = rootView.findViewById(id);
      if (swipeRefreshFollowed == null) {
        break missingId;
      }

      id = R.id.swipeRefreshFollower;
      SwipeRefreshLayout swipeRefreshFollower = rootView.findViewById(id);
      if (swipeRefreshFollower == null) {
        break missingId;
      }

      id = R.id.tabLayoutFollowFollowing;
      CustomTabLayout tabLayoutFollowFollowing = rootView.findViewById(id);
      if (tabLayoutFollowFollowing == null) {
        break missingId;
      }

      id = R.id.toolBarFollowTitle;
      // The toolbar is looked up as a plain View because its typed children are bound in the next
      // step by its own binding class.
      View toolBarFollowTitle = rootView.findViewById(id);
      if (toolBarFollowTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the null check has passed, and it may throw for views
      // missing inside the toolbar section before the remaining ids here are checked.
      LayoutToolbarTitleBinding binding_toolBarFollowTitle = LayoutToolbarTitleBinding.bind(toolBarFollowTitle);

      id = R.id.txtFollowFollowedTitle;
      CustomTextView txtFollowFollowedTitle = rootView.findViewById(id);
      if (txtFollowFollowedTitle == null) {
        break missingId;
      }

      id = R.id.txtMessageEmptyContentFollowed;
      CustomTextView txtMessageEmptyContentFollowed = rootView.findViewById(id);
      if (txtMessageEmptyContentFollowed == null) {
        break missingId;
      }

      id = R.id.txtMessageEmptyContentFollower;
      CustomTextView txtMessageEmptyContentFollower = rootView.findViewById(id);
      if (txtMessageEmptyContentFollower == null) {
        break missingId;
      }

      // The constructor is reached only if all twenty-three lookups succeeded; the cast fails with
      // a ClassCastException if rootView is not a LinearLayout.
      return new FollowsAndFollowersFragmentBinding((LinearLayout) rootView,
          appBarLayoutUserProfile, clFollowFollowerEdt, clFollowFollowerField,
          clMessageEmptyContentFollowed, clMessageEmptyContentFollower,
          collapsingToolBarUserProfile, dividerFollowBottom, dividerFollowTop, edtFollowSearch,
          edtFollowSearchFollower, llFollowCategoriesField, nestedScrollFollowed,
          nestedScrollFollower, recyclerViewFollowCategory, recyclerViewFollowFollowed,
          recyclerViewFollowFollower, swipeRefreshFollowed, swipeRefreshFollower,
          tabLayoutFollowFollowing, binding_toolBarFollowTitle, txtFollowFollowedTitle,
          txtMessageEmptyContentFollowed, txtMessageEmptyContentFollower);
    }
    // This line is reached only through a break, and getResourceName turns the failing id into its
    // full resource name in the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacks edtFollowSearch, the first eight lookups succeed, id is
    // left as R.id.edtFollowSearch, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
