/*
 * Gives typed access to the views of the fragment_profile_main layout plus one @Bindable variable
 * of type ResponseUserSettings.UserInfo. The constructor stores 57 references in final fields, one
 * of them a nested binding for an included layout rather than a View. Static bind and inflate
 * methods create instances. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call ViewDataBinding.bind
 * or inflateInternal with R.layout.fragment_profile_main and cast the result. The variable is read
 * through getUserInfo and written through setUserInfo, which a concrete subclass must implement.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.networklayer.entity.response.ResponseUserSettings;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTabLayout;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.customviews.SwipeLockableViewPager;

/**
 * Abstract because setUserInfo has no body here, so a concrete subclass has to implement it and
 * supply the views to the constructor.
 */
public abstract class FragmentProfileMainBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayoutUserProfile;

  @NonNull
  public final CustomButton btnUserProfileFollow;

  @NonNull
  public final CustomButton btnUserProfileProfileSettings;

  @NonNull
  public final CustomButton btnUserSearchLink;

  @NonNull
  public final CustomButton btnUserSearchLocation;

  @NonNull
  public final CircularRevealCardView circularCardViewUserProfileImgLayout;

  @NonNull
  public final ConstraintLayout clUserProfileContentPrivacy;

  @NonNull
  public final ConstraintLayout clUserProfileTopBarField;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarUserProfile;

  @NonNull
  public final ConstraintLayout constPhoto;

  @NonNull
  public final ConstraintLayout contentImage;

  @NonNull
  public final CoordinatorLayout coordinatorLUserProfile;

  /**
   * Guideline views serve only as ConstraintLayout anchors and draw nothing; guidelineFollow below
   * is the same kind of view.
   */
  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final Guideline guidelineFollow;

  /**
   * imgBtnUserProfileBack and imgBtnUserProfileUserBack are separate buttons of the same type, so
   * attaching a handler to the wrong one still compiles.
   */
  @NonNull
  public final AppCompatImageButton imgBtnUserProfileBack;

  @NonNull
  public final AppCompatImageButton imgBtnUserProfileMessage;

  @NonNull
  public final AppCompatImageButton imgBtnUserProfileOtherSettings;

  @NonNull
  public final AppCompatImageButton imgBtnUserProfileRate;

  @NonNull
  public final AppCompatImageButton imgBtnUserProfileSettings;

  @NonNull
  public final AppCompatImageButton imgBtnUserProfileUserBack;

  @NonNull
  public final ShapeableImageView imgPostSetLevel;

  @NonNull
  public final ShapeableImageView imgUserProfileBlockedAccount;

  @NonNull
  public final ShapeableImageView imgUserProfileContentPrivacy;

  @NonNull
  public final ShapeableImageView imgUserProfileEmptyBody;

  @NonNull
  public final AppCompatImageView imgUserProfileOverlay;

  @NonNull
  public final AppCompatImageView imgUserProfileToolBarImg;

  @NonNull
  public final ShapeableImageView imgUserSearchProfilePhoto;

  /**
   * Despite the img prefix this field is a ProgressBar, not an image view.
   */
  @NonNull
  public final ProgressBar imgVwProgress;

  /**
   * Not a View but the binding of an included layout; reach the included views through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutNoNetworkBinding incUserProfileNetworkInfo;

  /**
   * llUserProfileFollowField and llUserProfileFollowerField differ by two letters, as do the
   * Follow and Follower text fields below, and mixing them up compiles silently because the types
   * match.
   */
  @NonNull
  public final LinearLayout llUserProfileFollowField;

  @NonNull
  public final LinearLayout llUserProfileFollowerField;

  @NonNull
  public final LinearLayout llUserProfileToolBarInfo;

  @NonNull
  public final LinearLayout llUserProfileUserDesc;

  /**
   * This is androidx.legacy.widget.Space, not android.widget.Space; it only takes up room and
   * draws nothing.
   */
  @NonNull
  public final Space marginSpacer;

  /**
   * Typed ShapeableImageView even though its name says card view, so treat it as an image view.
   */
  @NonNull
  public final ShapeableImageView materialCardViewUserProfileBackground;

  @NonNull
  public final AppCompatImageView otherUserProfileFragmentYaayIcon;

  @NonNull
  public final LinearLayout pagerLayout;

  @NonNull
  public final AppCompatImageView profileFragmentYaayIcon;

  @NonNull
  public final SwipeLockableViewPager profilePager;

  @NonNull
  public final NestedScrollView profilePagerNestedLayout;

  /**
   * CustomTabLayout and SwipeLockableViewPager are app classes from
   * com.telrovan.sosyal.customviews, and their behavior comes from their own code, not from this
   * binding.
   */
  @NonNull
  public final CustomTabLayout profileTabLayout;

  @NonNull
  public final RelativeLayout rlUserProfileOtherUserTopBar;

  @NonNull
  public final RelativeLayout rlUserProfileTopBar;

  /**
   * Typed ConstraintLayout despite the rl prefix, unlike the two RelativeLayout fields above it.
   */
  @NonNull
  public final ConstraintLayout rlUserProfileUserInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutTop;

  @NonNull
  public final MaterialToolbar toolBarUserProfileTopBar;

  @NonNull
  public final CustomTextView txtUserProfileBio;

  @NonNull
  public final CustomTextView txtUserProfileFollowSize;

  @NonNull
  public final CustomTextView txtUserProfileFollowTitle;

  @NonNull
  public final CustomTextView txtUserProfileFollowerSize;

  @NonNull
  public final CustomTextView txtUserProfileFollowerTitle;

  @NonNull
  public final CustomTextView txtUserProfileFollowingYou;

  @NonNull
  public final CustomTextView txtUserProfileName;

  @NonNull
  public final CustomTextView txtUserProfilePrivacyDesc;

  @NonNull
  public final CustomTextView txtUserProfileToolBarName;

  @NonNull
  public final CustomTextView txtUserProfileToolBarUserName;

  @NonNull
  public final CustomTextView txtUserProfileUserName;

  @Bindable
  public ResponseUserSettings.UserInfo mUserInfo;

  /**
   * Arguments are positional and many share a type, for example eleven CustomTextView parameters,
   * so swapping two still compiles and silently wires a field to the wrong view. _localFieldCount
   * is handed to ViewDataBinding unchanged.
   */
  public FragmentProfileMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutUserProfile, CustomButton btnUserProfileFollow,
      CustomButton btnUserProfileProfileSettings, CustomButton btnUserSearchLink,
      CustomButton btnUserSearchLocation, CircularRevealCardView circularCardViewUserProfileImgLayout,
      ConstraintLayout clUserProfileContentPrivacy, ConstraintLayout clUserProfileTopBarField,
      CollapsingToolbarLayout collapsingToolBarUserProfile, ConstraintLayout constPhoto,
      ConstraintLayout contentImage, CoordinatorLayout coordinatorLUserProfile,
      Guideline guidelineButton, Guideline guidelineFollow, AppCompatImageButton imgBtnUserProfileBack,
      AppCompatImageButton imgBtnUserProfileMessage, AppCompatImageButton imgBtnUserProfileOtherSettings,
      AppCompatImageButton imgBtnUserProfileRate, AppCompatImageButton imgBtnUserProfileSettings,
      AppCompatImageButton imgBtnUserProfileUserBack, ShapeableImageView imgPostSetLevel,
      ShapeableImageView imgUserProfileBlockedAccount, ShapeableImageView imgUserProfileContentPrivacy,
      ShapeableImageView imgUserProfileEmptyBody, AppCompatImageView imgUserProfileOverlay,
      AppCompatImageView imgUserProfileToolBarImg, ShapeableImageView imgUserSearchProfilePhoto,
      ProgressBar imgVwProgress, LayoutNoNetworkBinding incUserProfileNetworkInfo,
      LinearLayout llUserProfileFollowField, LinearLayout llUserProfileFollowerField,
      LinearLayout llUserProfileToolBarInfo, LinearLayout llUserProfileUserDesc, Space marginSpacer,
      ShapeableImageView materialCardViewUserProfileBackground,
      AppCompatImageView otherUserProfileFragmentYaayIcon, LinearLayout pagerLayout,
      AppCompatImageView profileFragmentYaayIcon, SwipeLockableViewPager profilePager,
      NestedScrollView profilePagerNestedLayout, CustomTabLayout profileTabLayout,
      RelativeLayout rlUserProfileOtherUserTopBar, RelativeLayout rlUserProfileTopBar,
      ConstraintLayout rlUserProfileUserInfo, SwipeRefreshLayout swipeRefreshLayoutTop,
      MaterialToolbar toolBarUserProfileTopBar, CustomTextView txtUserProfileBio,
      CustomTextView txtUserProfileFollowSize, CustomTextView txtUserProfileFollowTitle,
      CustomTextView txtUserProfileFollowerSize, CustomTextView txtUserProfileFollowerTitle,
      CustomTextView txtUserProfileFollowingYou, CustomTextView txtUserProfileName,
      CustomTextView txtUserProfilePrivacyDesc, CustomTextView txtUserProfileToolBarName,
      CustomTextView txtUserProfileToolBarUserName, CustomTextView txtUserProfileUserName) {
    // Java requires the super call first; only after it are the 57 final fields assigned, each
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutUserProfile = appBarLayoutUserProfile;
    this.btnUserProfileFollow = btnUserProfileFollow;
    this.btnUserProfileProfileSettings = btnUserProfileProfileSettings;
    this.btnUserSearchLink = btnUserSearchLink;
    this.btnUserSearchLocation = btnUserSearchLocation;
    this.circularCardViewUserProfileImgLayout = circularCardViewUserProfileImgLayout;
    this.clUserProfileContentPrivacy = clUserProfileContentPrivacy;
    this.clUserProfileTopBarField = clUserProfileTopBarField;
    this.collapsingToolBarUserProfile = collapsingToolBarUserProfile;
    this.constPhoto = constPhoto;
    this.contentImage = contentImage;
    this.coordinatorLUserProfile = coordinatorLUserProfile;
    this.guidelineButton = guidelineButton;
    this.guidelineFollow = guidelineFollow;
    this.imgBtnUserProfileBack = imgBtnUserProfileBack;
    this.imgBtnUserProfileMessage = imgBtnUserProfileMessage;
    this.imgBtnUserProfileOtherSettings = imgBtnUserProfileOtherSettings;
    this.imgBtnUserProfileRate = imgBtnUserProfileRate;
    this.imgBtnUserProfileSettings = imgBtnUserProfileSettings;
    this.imgBtnUserProfileUserBack = imgBtnUserProfileUserBack;
    this.imgPostSetLevel = imgPostSetLevel;
    this.imgUserProfileBlockedAccount = imgUserProfileBlockedAccount;
    this.imgUserProfileContentPrivacy = imgUserProfileContentPrivacy;
    this.imgUserProfileEmptyBody = imgUserProfileEmptyBody;
    this.imgUserProfileOverlay = imgUserProfileOverlay;
    this.imgUserProfileToolBarImg = imgUserProfileToolBarImg;
    this.imgUserSearchProfilePhoto = imgUserSearchProfilePhoto;
    this.imgVwProgress = imgVwProgress;
    this.incUserProfileNetworkInfo = incUserProfileNetworkInfo;
    this.llUserProfileFollowField = llUserProfileFollowField;
    this.llUserProfileFollowerField = llUserProfileFollowerField;
    this.llUserProfileToolBarInfo = llUserProfileToolBarInfo;
    this.llUserProfileUserDesc = llUserProfileUserDesc;
    this.marginSpacer = marginSpacer;
    this.materialCardViewUserProfileBackground = materialCardViewUserProfileBackground;
    this.otherUserProfileFragmentYaayIcon = otherUserProfileFragmentYaayIcon;
    this.pagerLayout = pagerLayout;
    this.profileFragmentYaayIcon = profileFragmentYaayIcon;
    this.profilePager = profilePager;
    this.profilePagerNestedLayout = profilePagerNestedLayout;
    this.profileTabLayout = profileTabLayout;
    this.rlUserProfileOtherUserTopBar = rlUserProfileOtherUserTopBar;
    this.rlUserProfileTopBar = rlUserProfileTopBar;
    this.rlUserProfileUserInfo = rlUserProfileUserInfo;
    this.swipeRefreshLayoutTop = swipeRefreshLayoutTop;
    this.toolBarUserProfileTopBar = toolBarUserProfileTopBar;
    this.txtUserProfileBio = txtUserProfileBio;
    this.txtUserProfileFollowSize = txtUserProfileFollowSize;
    this.txtUserProfileFollowTitle = txtUserProfileFollowTitle;
    this.txtUserProfileFollowerSize = txtUserProfileFollowerSize;
    this.txtUserProfileFollowerTitle = txtUserProfileFollowerTitle;
    this.txtUserProfileFollowingYou = txtUserProfileFollowingYou;
    this.txtUserProfileName = txtUserProfileName;
    this.txtUserProfilePrivacyDesc = txtUserProfilePrivacyDesc;
    this.txtUserProfileToolBarName = txtUserProfileToolBarName;
    this.txtUserProfileToolBarUserName = txtUserProfileToolBarUserName;
    this.txtUserProfileUserName = txtUserProfileUserName;
  }

  /**
   * Wraps a view already inflated from fragment_profile_main, using the default component from
   * DataBindingUtil.
   */
  public static FragmentProfileMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ResponseUserSettings.UserInfo getUserInfo() {
    // Returns the same reference last stored in mUserInfo, or null before anything is set.
    return mUserInfo;
  }

  /**
   * getUserInfo reads mUserInfo, so an implementation that does not store the argument there
   * leaves getUserInfo returning the old value.
   */
  public abstract void setUserInfo(@Nullable ResponseUserSettings.UserInfo userInfo);

  @Deprecated
  public static FragmentProfileMainBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only if the binding created for this layout id is a
      // FragmentProfileMainBinding; otherwise it throws ClassCastException.
      return (FragmentProfileMainBinding) ViewDataBinding.bind(component, view, R.layout.fragment_profile_main);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The layout id is fixed to R.layout.fragment_profile_main, so this overload can produce
      // only that binding.
      return (FragmentProfileMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut without a parent: forwards with the default component to the overload below, which
    // inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters, so the caller
    // must add it to a hierarchy.
    return (FragmentProfileMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_main,
                null, false, component);
  }
}
