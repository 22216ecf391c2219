/*
 * Shows one UserInfo object on the profile screen and copies user edits in five text views back
 * into it. A 59-slot view array from mapBindings feeds the superclass fields: slots 0 to 13 are
 * the root, an inner LinearLayout and the views with expressions, and slots 14 to 58 are placed by
 * id through sViewsWithIds. setUserInfo stores the object in mUserInfo, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings takes and clears the flags under the lock, reads every
 * UserInfo field once and pushes the values through the binding adapters. Only bit 0x2, set by
 * invalidateAll, also attaches the text watchers whose inverse listeners call the UserInfo
 * setters.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovan.sosyal.R;

public class FragmentProfileMainBindingImpl extends FragmentProfileMainBinding {

    /**
     * No included layouts are registered by tag, so mapBindings places the include at slot 14 by
     * its id alone, and the constructor binds it on its own.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, for views that mapBindings must find
        // by id rather than by binding tag; the highest slot is 58, which is why mapBindings is
        // asked for 59 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 14 holds the root of an included layout; the constructor wraps it with
        // LayoutNoNetworkBinding.bind only when mapBindings found that view, and passes null
        // otherwise.
        sViewsWithIds.put(R.id.incUserProfileNetworkInfo, 14);
        sViewsWithIds.put(R.id.toolBarUserProfileTopBar, 15);
        sViewsWithIds.put(R.id.clUserProfileTopBarField, 16);
        sViewsWithIds.put(R.id.imgUserProfileOverlay, 17);
        sViewsWithIds.put(R.id.llUserProfileToolBarInfo, 18);
        sViewsWithIds.put(R.id.rlUserProfileTopBar, 19);
        sViewsWithIds.put(R.id.imgBtnUserProfileUserBack, 20);
        sViewsWithIds.put(R.id.imgBtnUserProfileRate, 21);
        sViewsWithIds.put(R.id.profileFragmentYaayIcon, 22);
        sViewsWithIds.put(R.id.imgBtnUserProfileMessage, 23);
        sViewsWithIds.put(R.id.imgBtnUserProfileSettings, 24);
        sViewsWithIds.put(R.id.rlUserProfileOtherUserTopBar, 25);
        sViewsWithIds.put(R.id.imgBtnUserProfileBack, 26);
        sViewsWithIds.put(R.id.otherUserProfileFragmentYaayIcon, 27);
        sViewsWithIds.put(R.id.imgBtnUserProfileOtherSettings, 28);
        sViewsWithIds.put(R.id.coordinatorLUserProfile, 29);
        sViewsWithIds.put(R.id.swipeRefreshLayoutTop, 30);
        sViewsWithIds.put(R.id.appBarLayoutUserProfile, 31);
        sViewsWithIds.put(R.id.collapsingToolBarUserProfile, 32);
        sViewsWithIds.put(R.id.constPhoto, 33);
        sViewsWithIds.put(R.id.materialCardViewUserProfileBackground, 34);
        sViewsWithIds.put(R.id.marginSpacer, 35);
        sViewsWithIds.put(R.id.circularCardViewUserProfileImgLayout, 36);
        sViewsWithIds.put(R.id.imgUserSearchProfilePhoto, 37);
        sViewsWithIds.put(R.id.imgVwProgress, 38);
        sViewsWithIds.put(R.id.txtUserProfileFollowing_you, 39);
        sViewsWithIds.put(R.id.rlUserProfileUserInfo, 40);
        sViewsWithIds.put(R.id.guidelineFollow, 41);
        sViewsWithIds.put(R.id.llUserProfileFollowerField, 42);
        sViewsWithIds.put(R.id.txtUserProfileFollowerTitle, 43);
        sViewsWithIds.put(R.id.llUserProfileFollowField, 44);
        sViewsWithIds.put(R.id.txtUserProfileFollowTitle, 45);
        sViewsWithIds.put(R.id.guidelineButton, 46);
        sViewsWithIds.put(R.id.btnUserProfileProfileSettings, 47);
        sViewsWithIds.put(R.id.llUserProfileUserDesc, 48);
        sViewsWithIds.put(R.id.clUserProfileContentPrivacy, 49);
        sViewsWithIds.put(R.id.contentImage, 50);
        sViewsWithIds.put(R.id.imgUserProfileContentPrivacy, 51);
        sViewsWithIds.put(R.id.imgUserProfileEmptyBody, 52);
        sViewsWithIds.put(R.id.imgUserProfileBlockedAccount, 53);
        sViewsWithIds.put(R.id.txtUserProfilePrivacyDesc, 54);
        sViewsWithIds.put(R.id.profilePagerNestedLayout, 55);
        sViewsWithIds.put(R.id.pagerLayout, 56);
        sViewsWithIds.put(R.id.profileTabLayout, 57);
        sViewsWithIds.put(R.id.profilePager, 58);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1 of the bindings array; the constructor clears its tag, but no value is bound to it in
     * executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    public androidx.databinding.InverseBindingListener webChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.getWeb()
            //         is userInfo.setWeb((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnUserSearchLink);
            // Reads mUserInfo into a local once, so the null check and the setter call act on the
            // same object even if setUserInfo replaces the field in between.
            com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo userInfo = mUserInfo;
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfo.setWeb(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the web listener, fed by btnUserSearchLocation and writing through
     * setLocation; it does nothing while mUserInfo is null.
     */
    public androidx.databinding.InverseBindingListener locationChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.getLocation()
            //         is userInfo.setLocation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnUserSearchLocation);
            com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo userInfo = mUserInfo;
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfo.setLocation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Fed by txtUserProfileBio and writing through setBio; an edit made before any UserInfo is set
     * is not kept anywhere.
     */
    public androidx.databinding.InverseBindingListener bioChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.getBio()
            //         is userInfo.setBio((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtUserProfileBio);
            com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo userInfo = mUserInfo;
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfo.setBio(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Fed by txtUserProfileName and writing through setName, the same setter the toolbar name
     * listener uses.
     */
    public androidx.databinding.InverseBindingListener nameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.getName()
            //         is userInfo.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtUserProfileName);
            com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo userInfo = mUserInfo;
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfo.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Both name views write into the one name field, so the last edited view wins. The other view
     * only shows the new name after setUserInfo or invalidateAll requests another pass, because no
     * field observer links UserInfo back to this binding.
     */
    public androidx.databinding.InverseBindingListener toolBarNameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.getName()
            //         is userInfo.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtUserProfileToolBarName);
            com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo userInfo = mUserInfo;
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfo.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Lets mapBindings walk the inflated root once and return the 59-slot array that the next
     * constructor reads by fixed index.
     */
    public FragmentProfileMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The count 0 passed to the superclass means no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    public FragmentProfileMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index and cast must line up with the parameter order of FragmentProfileMainBinding;
        // a wrong index puts the wrong view in a field or fails the cast when the screen is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[31]
            , (com.telrovan.sosyal.customviews.CustomButton) bindings[10]
            , (com.telrovan.sosyal.customviews.CustomButton) bindings[47]
            , (com.telrovan.sosyal.customviews.CustomButton) bindings[13]
            , (com.telrovan.sosyal.customviews.CustomButton) bindings[12]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[53]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[51]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
            , (android.widget.ProgressBar) bindings[38]
            , (bindings[14] != null) ? com.telrovan.sosyal.databinding.LayoutNoNetworkBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.legacy.widget.Space) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.telrovan.sosyal.customviews.SwipeLockableViewPager) bindings[58]
            , (androidx.core.widget.NestedScrollView) bindings[55]
            , (com.telrovan.sosyal.customviews.CustomTabLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[30]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[11]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[9]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[45]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[8]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[43]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[39]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[5]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[54]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[4]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the slots below 14; these are exactly the
        // views that executeBindings writes to.
        this.btnUserProfileFollow.setTag(null);
        this.btnUserSearchLink.setTag(null);
        this.btnUserSearchLocation.setTag(null);
        this.imgPostSetLevel.setTag(null);
        this.imgUserProfileToolBarImg.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtUserProfileBio.setTag(null);
        this.txtUserProfileFollowSize.setTag(null);
        this.txtUserProfileFollowerSize.setTag(null);
        this.txtUserProfileName.setTag(null);
        this.txtUserProfileToolBarName.setTag(null);
        this.txtUserProfileToolBarUserName.setTag(null);
        this.txtUserProfileUserName.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Requests the first full pass. The field initializer has already set mDirtyFlags to all
        // ones, and invalidateAll replaces that with 0x2, so both the value block and the watcher
        // block run.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing. Because 0x2 & 0x3 is nonzero, values are
     * pushed as well as watchers. If setUserInfo then adds 0x1 before the pass, the flags become
     * 0x3 and the pass is still one full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own flags; the included network-info binding is not checked
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 31 is handled, and it routes to setUserInfo, the same id that setUserInfo passes to
     * notifyPropertyChanged; any other id returns false so the caller knows the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setUserInfo((com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the displayed values but does not
            // attach the text watchers again.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that variable 31 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change inside UserInfo never triggers a rebind by
     * itself.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags inside one synchronized block means a setUserInfo that lands
     * during the pass sets a fresh bit and schedules another pass, instead of being cleared
     * unseen.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so when no UserInfo is set the adapters receive nulls
        // instead of stale values.
        java.lang.Integer userInfoFollowingOfUser = null;
        java.lang.Boolean userInfoBlocked = null;
        java.lang.String userInfoLocation = null;
        java.lang.Boolean userInfoPending = null;
        java.lang.String userInfoBio = null;
        java.lang.Integer userInfoPermissions = null;
        java.lang.String userInfoBackgroundImage = null;
        java.lang.Boolean userInfoIFollowed = null;
        java.lang.String userInfoName = null;
        java.lang.Integer userInfoFollowedByUser = null;
        com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo userInfo = mUserInfo;
        java.lang.Integer userInfoReputationLevel = null;
        java.lang.String userInfoWeb = null;
        java.lang.String userInfoUsername = null;
        // Unboxed flags start false; safeUnbox also maps a null Boolean read from UserInfo to
        // false.
        boolean androidxDatabindingViewDataBindingSafeUnboxUserInfoBlocked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserInfoPending = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserInfoIFollowed = false;

        // Mask 0x3 reads the fields for either cause. Example: setUserInfo alone gives flags 0x1,
        // so 0x1 & 0x3 is 1 and the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // When userInfo is null, the getters are skipped and all the locals above stay
                // null.
                if (userInfo != null) {
                    // read userInfo.followingOfUser
                    userInfoFollowingOfUser = userInfo.getFollowingOfUser();
                    // read userInfo.blocked
                    userInfoBlocked = userInfo.isBlocked();
                    // read userInfo.location
                    userInfoLocation = userInfo.getLocation();
                    // read userInfo.pending
                    userInfoPending = userInfo.isPending();
                    // read userInfo.bio
                    userInfoBio = userInfo.getBio();
                    // read userInfo.permissions
                    userInfoPermissions = userInfo.getPermissions();
                    // read userInfo.backgroundImage
                    userInfoBackgroundImage = userInfo.getBackgroundImage();
                    // read userInfo.iFollowed
                    userInfoIFollowed = userInfo.getIFollowed();
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                    // read userInfo.followedByUser
                    userInfoFollowedByUser = userInfo.getFollowedByUser();
                    // read userInfo.reputation_level
                    userInfoReputationLevel = userInfo.getReputation_level();
                    // read userInfo.web
                    userInfoWeb = userInfo.getWeb();
                    // read userInfo.username
                    userInfoUsername = userInfo.getUsername();
                }

                // read userInfo.blocked
                androidxDatabindingViewDataBindingSafeUnboxUserInfoBlocked = androidx.databinding.ViewDataBinding.safeUnbox(userInfoBlocked);
                // read userInfo.pending
                androidxDatabindingViewDataBindingSafeUnboxUserInfoPending = androidx.databinding.ViewDataBinding.safeUnbox(userInfoPending);
                // read userInfo.iFollowed
                androidxDatabindingViewDataBindingSafeUnboxUserInfoIFollowed = androidx.databinding.ViewDataBinding.safeUnbox(userInfoIFollowed);
        }
        // Pushes the snapshot taken above into the views; with flags 0x1 this is the only block
        // that runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // The follow button gets three booleans, iFollowed, pending and blocked, any of which
            // is false when UserInfo held null.
            com.telrovan.sosyal.utils.BindingAdaptersKt.setUserFollowInfo(this.btnUserProfileFollow, androidxDatabindingViewDataBindingSafeUnboxUserInfoIFollowed, androidxDatabindingViewDataBindingSafeUnboxUserInfoPending, androidxDatabindingViewDataBindingSafeUnboxUserInfoBlocked);
            // Text is set first, then showHideText gets the same web string, so the link's text
            // and visibility come from one value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUserSearchLink, userInfoWeb);
            com.telrovan.sosyal.utils.BindingAdaptersKt.showHideText(this.btnUserSearchLink, userInfoWeb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUserSearchLocation, userInfoLocation);
            com.telrovan.sosyal.utils.BindingAdaptersKt.showHideText(this.btnUserSearchLocation, userInfoLocation);
            // The level image uses both reputation level and permissions, either of which may be
            // null.
            com.telrovan.sosyal.utils.BindingAdaptersKt.setLevel(this.imgPostSetLevel, userInfoReputationLevel, userInfoPermissions);
            com.telrovan.sosyal.utils.BindingAdaptersKt.loadProfileImageWithBlur(this.imgUserProfileToolBarImg, userInfoBackgroundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserProfileBio, userInfoBio);
            com.telrovan.sosyal.utils.BindingAdaptersKt.showHideText(this.txtUserProfileBio, userInfoBio);
            // Follower and following counts arrive as Integer values that may be null, and
            // toStringWithZeroFun turns them into text.
            com.telrovan.sosyal.utils.BindingAdaptersKt.toStringWithZeroFun(this.txtUserProfileFollowSize, userInfoFollowingOfUser);
            com.telrovan.sosyal.utils.BindingAdaptersKt.toStringWithZeroFun(this.txtUserProfileFollowerSize, userInfoFollowedByUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserProfileName, userInfoName);
            // The toolbar name and the main name show the same value from one getName call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserProfileToolBarName, userInfoName);
            // Both username views get the same username, passed through addSignToProfile.
            com.telrovan.sosyal.utils.BindingAdaptersKt.addSignToProfile(this.txtUserProfileToolBarUserName, userInfoUsername);
            com.telrovan.sosyal.utils.BindingAdaptersKt.addSignToProfile(this.txtUserProfileUserName, userInfoUsername);
        }
        // Watchers are attached only on a full pass, and after the texts above have been set. On
        // that first pass, filling the views does not call the inverse listeners and write values
        // back into UserInfo.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnUserSearchLink, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, webChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnUserSearchLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtUserProfileBio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bioChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtUserProfileName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtUserProfileToolBarName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, toolBarNameChangeListener);
        }
    }
    // dirty flag: 0x1 userInfo changed, 0x2 full rebind including text watchers
    public long mDirtyFlags = 0xffffffffffffffffL;
}
