/*
 * Binds one user entry of a follow list. The user object passed to setFollowUserItem is read field
 * by field in executeBindings. Its values are pushed into the follow button, level image, profile
 * photo and the name, username and bio text views through static adapters. Text edited in the name
 * or bio view flows back into the same object through two inverse listeners, which executeBindings
 * installs as text watchers. The dirtyFlags bitmask is shared state guarded by synchronized(this):
 * setters and invalidateAll set bits and request a rebind, and executeBindings copies and clears
 * the bits before choosing which blocks to run.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrovan.networklayer.entity.response.ResponseUserSettings;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public class LayoutUserFollowItemBindingImpl extends LayoutUserFollowItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 7 of the eight-slot bindings array holds the text-field container, which is found
        // by its id and has no binding expression of its own.
        sViewsWithIds.put(R.id.ll_userSearch_textField, 7);

    }

    /**
     * Reverse path for the name view: when its text changes, the current string is copied into
     * setName of the bound user, and with no user bound the edit is dropped.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String setNameValue = TextViewBindingAdapter.getTextString(nameTextView);
            ResponseUserSettings.UserInfo get_name_UserInfo = mFollowUserItem;
            if (get_name_UserInfo != null) {
                get_name_UserInfo.setName(setNameValue);
            }
        }
    };

    /**
     * Same reverse path for the bio view, but the text is written through setBio.
     */
    public InverseBindingListener bioChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String setNameValue = TextViewBindingAdapter.getTextString(bioTextView);
            ResponseUserSettings.UserInfo get_name_UserInfo = mFollowUserItem;
            if (get_name_UserInfo != null) {
                get_name_UserInfo.setBio(setNameValue);
            }
        }
    };


    /**
     * Views that the base class does not hold are stored here, each taken from a fixed slot of the
     * bindings array in the second constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomTextView nameTextView;
    @NonNull
    public final CustomTextView usernameTextView;
    @NonNull
    public final CustomTextView bioTextView;

    // 0x1: followUserItem changed, 0x4: full rebind including text watchers
    public long dirtyFlags = -1L;
    /**
     * Maps the inflated view tree into an eight-slot array, indexes 0 to 7, and hands that array
     * to the main constructor.
     */
    public LayoutUserFollowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order is 0 root, 1 profile photo, 2 name, 3 level image, 4 username, 5 bio, 6 follow
     * button, 7 text-field container. The 0 passed to super means no observable fields are
     * tracked, which is why onFieldChange can return false.
     */
    public LayoutUserFollowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.telrovan.sosyal.customviews.CustomButton) bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
        );
        // Tags are cleared on each mapped view, and setRootTag then marks the root so the binding
        // can later be found from that view.
        this.btnUserSearchFollow.setTag(null);
        this.imgPostSetLevel.setTag(null);
        this.imgUserSearchProfilePhoto.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (com.telrovan.sosyal.customviews.CustomTextView) bindings[2];
        this.nameTextView.setTag(null);
        this.usernameTextView = (com.telrovan.sosyal.customviews.CustomTextView) bindings[4];
        this.usernameTextView.setTag(null);
        this.bioTextView = (com.telrovan.sosyal.customviews.CustomTextView) bindings[5];
        this.bioTextView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, so the first executeBindings both fills the views and installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The initial value -1L has every bit set, so pending work is reported from the start
        // until a binding pass clears it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost, because
            // 0x4 alone passes the 0x5 mask and runs every block.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Id 13 routes to the user item and id 10 to the dark-mode flag. Any other id returns false,
     * so the caller knows the variable is not part of this layout, and a value of the wrong type
     * fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setFollowUserItem((com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo) variable);
        }
        else if (10 == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the user, ORs in 0x1, notifies property 13 and schedules a rebind. With no bits
     * pending, the next executeBindings sees 0x1, which passes the 0x5 mask and refreshes every
     * view but leaves the text watchers as they are.
     */
    @Override
    public void setFollowUserItem(@Nullable com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo followUserItem) {
        this.mFollowUserItem = followUserItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    @Override
    public void setDarkMode(@Nullable java.lang.Boolean darkMode) {
        this.mDarkMode = darkMode;
    }

    /**
     * Always false, since no observable fields were registered with the base class.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one synchronized block, so a bit set by a setter
        // after this point is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String nameFollowUserItem = null;
        java.lang.String usernameFollowUserItem = null;
        boolean blockedFollowUserItem = false;
        java.lang.Boolean iFollowedFollowUserItem = null;
        java.lang.Integer permissionsFollowUserItem = null;
        boolean pendingFollowUserItem = false;
        java.lang.Boolean blockedFollowUserItemBoxed = null;
        java.lang.Boolean pendingBoxedFollowUserItem = null;
        java.lang.Integer reputation_levelFollowUserItem = null;
        java.lang.String profileImageFollowUserItem = null;
        // The item is read once into a local, so the whole pass works on one object even if
        // setFollowUserItem runs meanwhile.
        com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo followUserItem = this.mFollowUserItem;
        boolean iFollowedFollowUserItemUnboxed = false;
        java.lang.String bioFollowUserItem = null;


        // The mask 0x5 covers both 0x1 (new item) and 0x4 (full rebind), so either one causes the
        // item's fields to be read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every string, number and boxed flag stays null; safeUnbox
                // below turns the boxed flags into false.
                if (followUserItem != null) {
                    // read followUserItem.name
                    nameFollowUserItem = followUserItem.getName();
                    // read followUserItem.blocked
                    blockedFollowUserItemBoxed = followUserItem.isBlocked();
                    // read followUserItem.username
                    usernameFollowUserItem = followUserItem.getUsername();
                    // read followUserItem.iFollowed
                    iFollowedFollowUserItem = followUserItem.getIFollowed();
                    // read followUserItem.permissions
                    permissionsFollowUserItem = followUserItem.getPermissions();
                    // read followUserItem.pending
                    pendingBoxedFollowUserItem = followUserItem.isPending();
                    // read followUserItem.profileImage
                    profileImageFollowUserItem = followUserItem.getProfileImage();
                    // read followUserItem.bio
                    bioFollowUserItem = followUserItem.getBio();
                    // read followUserItem.reputation_level
                    reputation_levelFollowUserItem = followUserItem.getReputation_level();
                }


            // safeUnbox maps a null Boolean to false, so a user whose blocked value is null is
            // passed on as not blocked.
            blockedFollowUserItem = androidx.databinding.ViewDataBinding.safeUnbox(blockedFollowUserItemBoxed);
            // read androidx.databinding.ViewDataBinding.safeUnbox(followUserItem.iFollowed)
            iFollowedFollowUserItemUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(iFollowedFollowUserItem);
            // read androidx.databinding.ViewDataBinding.safeUnbox(followUserItem.pending)
            pendingFollowUserItem = androidx.databinding.ViewDataBinding.safeUnbox(pendingBoxedFollowUserItem);
        }
        // Views are written in the same cases as the reads above; with a null item they receive
        // null strings and false flags.
        if ((dirtyFlags & 0x5L) != 0) {

            // The follow button's adapter receives the followed, pending and blocked flags
            // together, and the level image receives both reputation level and permissions.
            com.telrovan.sosyal.utils.BindingAdaptersKt.setUserFollowInfo(this.btnUserSearchFollow, iFollowedFollowUserItemUnboxed, pendingFollowUserItem, blockedFollowUserItem);
            com.telrovan.sosyal.utils.BindingAdaptersKt.setLevel(this.imgPostSetLevel, reputation_levelFollowUserItem, permissionsFollowUserItem);
            com.telrovan.sosyal.utils.BindingAdaptersKt.loadImage(this.imgUserSearchProfilePhoto, profileImageFollowUserItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, nameFollowUserItem);
            com.telrovan.sosyal.utils.BindingAdaptersKt.addSignToUserName(this.usernameTextView, usernameFollowUserItem);
            // The bio view first gets the text, then gets the same string again through
            // showHideText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioTextView, bioFollowUserItem);
            com.telrovan.sosyal.utils.BindingAdaptersKt.showHideText(this.bioTextView, bioFollowUserItem);
        }
        // Watchers are installed only on a full rebind (0x4), so replacing the user keeps the
        // existing listeners. They read mFollowUserItem when the text changes, and so write into
        // the newest user.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bioTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bioChangedListener);
        }
    }
    /**
     * Static accessors that return the name view and the bio view of a given binding instance.
     */
    public static CustomTextView getNameTextView(LayoutUserFollowItemBindingImpl layoutUserFollowItemBinding) {
        return layoutUserFollowItemBinding.nameTextView;
    }

    public static CustomTextView getBioTextView(LayoutUserFollowItemBindingImpl layoutUserFollowItemBinding) {
        return layoutUserFollowItemBinding.bioTextView;
    }
}
