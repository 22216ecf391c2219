/*
 * Binds the other-user settings bottom sheet layout to one nullable UserInfo value and pushes its
 * blocked and muted state into a block-user text, a mute icon and a mute text. Construction maps
 * the inflated view tree into an 11-slot array. It keeps four expression-bound views here, hands
 * seven id-only views to the parent, and marks everything dirty. setUserInfo or setVariable stores
 * the value and sets a dirty bit. Later, executeBindings reads and clears the bits under a lock
 * and calls the binding adapters.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovan.sosyal.R;

public class LayoutBottomSheetOtherUserSettingsBindingImpl extends LayoutBottomSheetOtherUserSettingsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 3 are left for the
        // root and the views the expressions write to, so the length passed to mapBindings is 11,
        // one past the highest slot, 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_feedFilter_line, 4);
        sViewsWithIds.put(R.id.ll_otherUserSettings_textField, 5);
        sViewsWithIds.put(R.id.txt_userProfile_shareProfile, 6);
        sViewsWithIds.put(R.id.txt_userProfile_sendMessage, 7);
        sViewsWithIds.put(R.id.txt_userProfile_blockUser, 8);
        sViewsWithIds.put(R.id.txtUserProfileReportUser, 9);
        sViewsWithIds.put(R.id.txt_userProfile_muteUser, 10);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;
    @NonNull
    public final com.telrovan.sosyal.customviews.CustomTextView txtUserProfileBlockUser;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgUserProfileMuteUser;
    @NonNull
    public final com.telrovan.sosyal.customviews.CustomTextView txtUserProfileMuteUser;

    public LayoutBottomSheetOtherUserSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutBottomSheetOtherUserSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot numbers: slot 5,
        // the text-field row, comes first and slot 4, the line view, comes last. The 0 is the
        // count of observable local fields, which matches onFieldChange having nothing to react
        // to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the layout tag by which mapBindings located this view.
        this.rootCard.setTag(null);
        this.txtUserProfileBlockUser = (com.telrovan.sosyal.customviews.CustomTextView) bindings[1];
        this.txtUserProfileBlockUser.setTag(null);
        this.imgUserProfileMuteUser = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.imgUserProfileMuteUser.setTag(null);
        this.txtUserProfileMuteUser = (com.telrovan.sosyal.customviews.CustomTextView) bindings[3];
        this.txtUserProfileMuteUser.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then requests the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the rebind-all bit 0x2 and replaces whatever was set before. Because
                // executeBindings tests 0x3, this bit alone makes every adapter run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is handled, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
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
        // The field is written outside the lock and only the flag update is synchronized.
        // notifyPropertyChanged(31) uses the same id that setVariable matches, and it runs before
        // the rebind request.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean userInfoIsBlocked = null;
        java.lang.Boolean userInfoMuted = null;
        com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo userInfo = mUserInfo;
        boolean userInfoIs_muted = false;
        boolean userInfoIsBlockedBoolean = false;
        java.lang.Boolean userInfoIsMuted = null;

        // 0x3 is userInfo (0x1) or rebind-all (0x2). After setUserInfo the flags are 0x1, and 0x1
        // & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.isBlocked
                    userInfoIsBlocked = userInfo.isBlocked();
                    userInfoMuted = userInfo.is_muted();
                }


                // safeUnbox turns a null Boolean, including the null-userInfo case, into false for
                // the two text adapters. The mute icon adapter receives the boxed value, null
                // included.
                userInfoIsBlockedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(userInfoIsBlocked);
                userInfoIs_muted = androidx.databinding.ViewDataBinding.safeUnbox(userInfoMuted);
                userInfoIsMuted = (userInfoMuted);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telrovan.sosyal.utils.BindingAdaptersKt.isUserBlocked(this.txtUserProfileBlockUser, userInfoIsBlockedBoolean);
            com.telrovan.sosyal.utils.BindingAdaptersKt.isIconSelectedFun(this.imgUserProfileMuteUser, userInfoIsMuted);
            com.telrovan.sosyal.utils.BindingAdaptersKt.isUserMuted(this.txtUserProfileMuteUser, userInfoIs_muted);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
