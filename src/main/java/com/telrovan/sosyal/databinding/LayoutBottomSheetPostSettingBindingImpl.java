/*
 * Concrete binding for the post settings bottom sheet. It tracks changes to the followed, muted
 * and pinned values with one bit each plus a rebind-all bit, and it updates only the icon and text
 * pair tied to each changed value. The constructor maps the view tree into a 27-slot array, keeps
 * the root and six expression-bound views in slots 0 to 6, passes twenty id-only views to the
 * parent, and requests a full first pass. Setters store a value and set its bit, and
 * executeBindings later takes and clears the bits under a lock before calling the matching binding
 * adapters.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovan.sosyal.R;

public class LayoutBottomSheetPostSettingBindingImpl extends LayoutBottomSheetPostSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views occupy slots 7 to 26. Slots 0 to 6 hold the root and the six views the
        // expressions update, so mapBindings gets a length of 27.
        sViewsWithIds.put(R.id.view_feedFilter_line, 7);
        sViewsWithIds.put(R.id.ll_storySettings_textField, 8);
        sViewsWithIds.put(R.id.ll_postSettings_followField, 9);
        sViewsWithIds.put(R.id.txt_postSettings_followUser, 10);
        sViewsWithIds.put(R.id.txt_postSettings_sharePost, 11);
        sViewsWithIds.put(R.id.ll_postSetting_thisUserField, 12);
        sViewsWithIds.put(R.id.txt_postSettings_delete, 13);
        sViewsWithIds.put(R.id.txt_postSettings_pin, 14);
        sViewsWithIds.put(R.id.ll_postSetting_othersField, 15);
        sViewsWithIds.put(R.id.txt_storySettings_report, 16);
        sViewsWithIds.put(R.id.viewLayerReport, 17);
        sViewsWithIds.put(R.id.ll_postSettings_reportCategory, 18);
        sViewsWithIds.put(R.id.txt_postSettings_reportCategory, 19);
        sViewsWithIds.put(R.id.viewLayerCategory, 20);
        sViewsWithIds.put(R.id.txt_postSettings_muteUser, 21);
        sViewsWithIds.put(R.id.viewBlockUserBottomSplitter, 22);
        sViewsWithIds.put(R.id.txtPostSettingsBlockUser, 23);
        sViewsWithIds.put(R.id.txtPostSettingsBlockUserText, 24);
        sViewsWithIds.put(R.id.viewBottomSplitter, 25);
        sViewsWithIds.put(R.id.txt_postSettings_showNft, 26);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgPostSettingsFollowUser;
    @NonNull
    public final com.telrovan.sosyal.customviews.CustomTextView txtPostSettingsFollowUserText;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgPostSettingsPin;
    @NonNull
    public final com.telrovan.sosyal.customviews.CustomTextView txtPostSettingsPinText;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgPostSettingsMuteUser;
    @NonNull
    public final com.telrovan.sosyal.customviews.CustomTextView txtPostSettingsMuteUserText;

    public LayoutBottomSheetPostSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public LayoutBottomSheetPostSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 15, the
        // others row, comes first and slot 17, the report layer, comes last. Zero observable local
        // fields matches onFieldChange having nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that mapBindings used to find each bound view.
        this.rootCard.setTag(null);
        this.imgPostSettingsFollowUser = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.imgPostSettingsFollowUser.setTag(null);
        this.txtPostSettingsFollowUserText = (com.telrovan.sosyal.customviews.CustomTextView) bindings[2];
        this.txtPostSettingsFollowUserText.setTag(null);
        this.imgPostSettingsPin = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.imgPostSettingsPin.setTag(null);
        this.txtPostSettingsPinText = (com.telrovan.sosyal.customviews.CustomTextView) bindings[4];
        this.txtPostSettingsPinText.setTag(null);
        this.imgPostSettingsMuteUser = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.imgPostSettingsMuteUser.setTag(null);
        this.txtPostSettingsMuteUserText = (com.telrovan.sosyal.customviews.CustomTextView) bindings[6];
        this.txtPostSettingsMuteUserText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first pass runs all three update
        // groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits inside every group mask (0x9, 0xa and 0xc), so this single bit triggers
                // all of them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 17 and 18 route to the three setters, and anything else returns false. A
        // non-Boolean value fails the cast with ClassCastException.
        if (15 == variableId) {
            setIsFollowed((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setIsMute((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setIsPinned((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFollowed(@Nullable java.lang.Boolean IsFollowed) {
        // Each setter writes its field outside the lock and sets only its own bit. It then
        // announces the change with the same id that setVariable matched and requests a rebind.
        this.mIsFollowed = IsFollowed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsMute(@Nullable java.lang.Boolean IsMute) {
        this.mIsMute = IsMute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsPinned(@Nullable java.lang.Boolean IsPinned) {
        this.mIsPinned = IsPinned;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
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
            // Taking and clearing the bits together under the lock means a setter called during
            // the pass sets bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three values are read on every pass, but each is unboxed and applied only when its
        // mask matches.
        java.lang.Boolean isFollowed = mIsFollowed;
        java.lang.Boolean isMute = mIsMute;
        java.lang.Boolean isPinned = mIsPinned;
        boolean isFollowedBoolean = false;
        boolean isMuteBoolean = false;
        boolean isPinnedBoolean = false;

        // Mask 0x9 is isFollowed (0x1) or rebind-all (0x8). For example, setIsMute(true) leaves
        // the flags at 0x2. Then 0x2 & 0x9 = 0 and 0x2 & 0xc = 0, while 0x2 & 0xa = 2, so only the
        // mute icon and text are updated.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null value into false.
            isFollowedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFollowed);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            isMuteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isMute);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            isPinnedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPinned);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The icon adapter receives the boxed value, null included, while the text adapter
            // receives the unboxed boolean, so null reaches the two views in different forms.
            com.telrovan.sosyal.utils.BindingAdaptersKt.isIconSelectedFun(this.imgPostSettingsFollowUser, isFollowed);
            com.telrovan.sosyal.utils.BindingAdaptersKt.setUserFollowForText(this.txtPostSettingsFollowUserText, isFollowedBoolean);
        }
        // Mask 0xc is isPinned (0x4) or rebind-all (0x8). After setIsPinned(false) the flags are
        // 0x4, and 0x4 & 0xc = 4, so the pin icon and text are updated.
        if ((dirtyFlags & 0xcL) != 0) {

            com.telrovan.sosyal.utils.BindingAdaptersKt.isIconSelectedFun(this.imgPostSettingsPin, isPinned);
            com.telrovan.sosyal.utils.BindingAdaptersKt.setPin(this.txtPostSettingsPinText, isPinnedBoolean);
        }
        // Mask 0xa is isMute (0x2) or rebind-all. The mute text goes through the same isUserMuted
        // adapter that the other-user settings sheet uses.
        if ((dirtyFlags & 0xaL) != 0) {

            com.telrovan.sosyal.utils.BindingAdaptersKt.isIconSelectedFun(this.imgPostSettingsMuteUser, isMute);
            com.telrovan.sosyal.utils.BindingAdaptersKt.isUserMuted(this.txtPostSettingsMuteUserText, isMuteBoolean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFollowed
        flag 1 (0x2L): isMute
        flag 2 (0x4L): isPinned
        flag 3 (0x8L): null
    flag mapping end*/
}
