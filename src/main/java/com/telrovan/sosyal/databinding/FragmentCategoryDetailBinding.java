/*
 * Gives typed access to the views of the category detail layout, whose root is a LinearLayout.
 * Either inflate overload produces the view tree and hands it to bind. bind looks up fifteen
 * required views by id under that root and passes them, with the root, to the constructor, which
 * only stores them. A missing id ends bind with a NullPointerException that names that id, so no
 * binding is returned with an unfound view. The fields are final, so each binding keeps the same
 * view references for its whole life.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTabLayout;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class FragmentCategoryDetailBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the view it is given to LinearLayout, so the layout
   * must have a LinearLayout at its top.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutCategoryDetail;

  @NonNull
  public final CustomButton btnCategoryDetailFollow;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarCategoryDetail;

  @NonNull
  public final ShapeableImageView imgCategoryDetailBack;

  @NonNull
  public final ShapeableImageView imgCategoryDetailOverlay;

  @NonNull
  public final ShapeableImageView imgCategoryDetailToolBarBack;

  @NonNull
  public final RecyclerView recyclerViewCategoryDetailLatest;

  @NonNull
  public final RecyclerView recyclerViewCategoryDetailLeaders;

  @NonNull
  public final RecyclerView recyclerViewCategoryDetailPopular;

  @NonNull
  public final RecyclerView recyclerViewCategoryDetailStories;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCategoryDetail;

  @NonNull
  public final CustomTabLayout tabLayoutCategoryDetailCafeFeed;

  @NonNull
  public final MaterialToolbar toolBarCategoryDetailTitle;

  @NonNull
  public final CustomTextView txtCategoryDetailCatName;

  @NonNull
  public final CustomTextView txtCategoryDetailFollowCount;

  public FragmentCategoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutCategoryDetail,
      @NonNull CustomButton btnCategoryDetailFollow,
      @NonNull CollapsingToolbarLayout collapsingToolBarCategoryDetail,
      @NonNull ShapeableImageView imgCategoryDetailBack,
      @NonNull ShapeableImageView imgCategoryDetailOverlay,
      @NonNull ShapeableImageView imgCategoryDetailToolBarBack,
      @NonNull RecyclerView recyclerViewCategoryDetailLatest,
      @NonNull RecyclerView recyclerViewCategoryDetailLeaders,
      @NonNull RecyclerView recyclerViewCategoryDetailPopular,
      @NonNull RecyclerView recyclerViewCategoryDetailStories,
      @NonNull SwipeRefreshLayout swipeRefreshCategoryDetail,
      @NonNull CustomTabLayout tabLayoutCategoryDetailCafeFeed,
      @NonNull MaterialToolbar toolBarCategoryDetailTitle,
      @NonNull CustomTextView txtCategoryDetailCatName,
      @NonNull CustomTextView txtCategoryDetailFollowCount) {
    this.rootView = rootView;
    this.appBarLayoutCategoryDetail = appBarLayoutCategoryDetail;
    this.btnCategoryDetailFollow = btnCategoryDetailFollow;
    this.collapsingToolBarCategoryDetail = collapsingToolBarCategoryDetail;
    this.imgCategoryDetailBack = imgCategoryDetailBack;
    this.imgCategoryDetailOverlay = imgCategoryDetailOverlay;
    this.imgCategoryDetailToolBarBack = imgCategoryDetailToolBarBack;
    this.recyclerViewCategoryDetailLatest = recyclerViewCategoryDetailLatest;
    this.recyclerViewCategoryDetailLeaders = recyclerViewCategoryDetailLeaders;
    this.recyclerViewCategoryDetailPopular = recyclerViewCategoryDetailPopular;
    this.recyclerViewCategoryDetailStories = recyclerViewCategoryDetailStories;
    this.swipeRefreshCategoryDetail = swipeRefreshCategoryDetail;
    this.tabLayoutCategoryDetailCafeFeed = tabLayoutCategoryDetailCafeFeed;
    this.toolBarCategoryDetailTitle = toolBarCategoryDetailTitle;
    this.txtCategoryDetailCatName = txtCategoryDetailCatName;
    this.txtCategoryDetailFollowCount = txtCategoryDetailFollowCount;
  }

  /**
   * Returns LinearLayout instead of the View declared by ViewBinding, so callers can use
   * LinearLayout methods directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout_ attributes get no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true LayoutInflater would return the parent, and
    // bind would then search the parent and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_category_detail, parent, false);
    // Attaching happens here by hand, so attachToParent true needs a non-null parent; otherwise
    // this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error code after it; falling
    // through the block is impossible because the block ends in a return.
    missingId: {
      // id is set before each findViewById so that, after a break, it names the view that was
      // missing. Lookups run in the order listed; if both the overlay image and the stories list
      // are absent, only the overlay id is reported, because its lookup comes first.
      id = R.id.appBarLayout_categoryDetail;
      AppBarLayout appBarLayoutCategoryDetail = rootView.findViewById(id);
      if (appBarLayoutCategoryDetail == null) {
        break missingId;
      }

      id = R.id.btn_categoryDetail_follow;
      CustomButton btnCategoryDetailFollow = rootView.findViewById(id);
      if (btnCategoryDetailFollow == null) {
        break missingId;
      }

      id = R.id.collapsingToolBar_categoryDetail;
      CollapsingToolbarLayout collapsingToolBarCategoryDetail = rootView.findViewById(id);
      if (collapsingToolBarCategoryDetail == null) {
        break missingId;
      }

      id = R.id.img_categoryDetail_back;
      ShapeableImageView imgCategoryDetailBack = rootView.findViewById(id);
      if (imgCategoryDetailBack == null) {
        break missingId;
      }

      id = R.id.img_categoryDetail_overlay;
      ShapeableImageView imgCategoryDetailOverlay = rootView.findViewById(id);
      if (imgCategoryDetailOverlay == null) {
        break missingId;
      }

      id = R.id.img_categoryDetail_toolBarBack;
      ShapeableImageView imgCategoryDetailToolBarBack = rootView.findViewById(id);
      if (imgCategoryDetailToolBarBack == null) {
        break missingId;
      }

      id = R.id.recyclerView_categoryDetail_latest;
      RecyclerView recyclerViewCategoryDetailLatest = rootView.findViewById(id);
      if (recyclerViewCategoryDetailLatest == null) {
        break missingId;
      }

      id = R.id.recyclerView_categoryDetail_leaders;
      RecyclerView recyclerViewCategoryDetailLeaders = rootView.findViewById(id);
      if (recyclerViewCategoryDetailLeaders == null) {
        break missingId;
      }

      id = R.id.recyclerView_categoryDetail_popular;
      RecyclerView recyclerViewCategoryDetailPopular = rootView.findViewById(id);
      if (recyclerViewCategoryDetailPopular == null) {
        break missingId;
      }

      id = R.id.recyclerView_categoryDetail_stories;
      RecyclerView recyclerViewCategoryDetailStories = rootView.findViewById(id);
      if (recyclerViewCategoryDetailStories == null) {
        break missingId;
      }

      id = R.id.swipeRefresh_categoryDetail;
      SwipeRefreshLayout swipeRefreshCategoryDetail = rootView.findViewById(id);
      if (swipeRefreshCategoryDetail == null) {
        break missingId;
      }

      id = R.id.tabLayout_categoryDetail_cafeFeed;
      CustomTabLayout tabLayoutCategoryDetailCafeFeed = rootView.findViewById(id);
      if (tabLayoutCategoryDetailCafeFeed == null) {
        break missingId;
      }

      id = R.id.toolBar_categoryDetail_title;
      MaterialToolbar toolBarCategoryDetailTitle = rootView.findViewById(id);
      if (toolBarCategoryDetailTitle == null) {
        break missingId;
      }

      id = R.id.txt_categoryDetail_catName;
      CustomTextView txtCategoryDetailCatName = rootView.findViewById(id);
      if (txtCategoryDetailCatName == null) {
        break missingId;
      }

      id = R.id.txt_categoryDetail_followCount;
      CustomTextView txtCategoryDetailFollowCount = rootView.findViewById(id);
      if (txtCategoryDetailFollowCount == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view exception.
      return new FragmentCategoryDetailBinding((LinearLayout) rootView, appBarLayoutCategoryDetail,
          btnCategoryDetailFollow, collapsingToolBarCategoryDetail, imgCategoryDetailBack,
          imgCategoryDetailOverlay, imgCategoryDetailToolBarBack, recyclerViewCategoryDetailLatest,
          recyclerViewCategoryDetailLeaders, recyclerViewCategoryDetailPopular,
          recyclerViewCategoryDetailStories, swipeRefreshCategoryDetail,
          tabLayoutCategoryDetailCafeFeed, toolBarCategoryDetailTitle, txtCategoryDetailCatName,
          txtCategoryDetailFollowCount);
    }
    // getResourceName gives the full package:id/entry name; for example, when the follow button is
    // absent, the message ends in :id/btn_categoryDetail_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
