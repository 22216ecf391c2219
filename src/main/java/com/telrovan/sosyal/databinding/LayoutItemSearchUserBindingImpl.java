/*
 * Fills a user search row from a ResponseSearchUser.SearchUser and writes edits of the name field
 * back into that item. setSearcUserItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags, reads the follow state, image, username and
 * name, and pushes them through the app's binding adapters. On a full rebind (bit 0x4) it also
 * installs userNameListener on txtSearchName. After construction, mDirtyFlags is read and written
 * only under the object's lock.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovan.networklayer.entity.response.ResponseSearchUser;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public class LayoutItemSearchUserBindingImpl extends LayoutItemSearchUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only this view is looked up by id, at slot 5. The constructor takes slots 0 to 4 from
        // the same array that mapBindings fills for the other views.
        sViewsWithIds.put(R.id.ll_userSearch_textField, 5);
    }

    // 0x1: searcUserItem changed, 0x4: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomTextView txtSearchUserSign;

    public LayoutItemSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutItemSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrovan.sosyal.customviews.CustomButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[2]
            );
        this.btnUserSearchFollow.setTag(null);
        this.imgUserSearchProfilePhoto.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtSearchUserSign = (CustomTextView) bindings[3];
        this.txtSearchUserSign.setTag(null);
        this.txtSearchName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4, so the first executeBindings() fills all views and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 29 is also the id that setSearcUserItem passes to notifyPropertyChanged. Any id
            // other than 29 or 10 returns false, telling the caller the variable was not taken.
            if (29 == variableId) {
                setSearcUserItem((ResponseSearchUser.SearchUser) variable);
            }
            else if (10 == variableId) {
                setDarkMode((Boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearcUserItem(@Nullable ResponseSearchUser.SearchUser SearcUserItem) {
        // The field is written before the dirty bit, so the next executeBindings() reads the new item.
        this.mSearchUserItem = SearcUserItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setDarkMode(@Nullable Boolean darkMode) {
        this.mDarkMode = darkMode;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A setter on another thread either lands before
        // the snapshot and is handled now, or lands after and leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrovan.networklayer.entity.response.ResponseSearchUser.SearchUser searcUserItem = mSearchUserItem;
        java.lang.String profileImage = null;
        boolean iFollowedBoolean = false;
        java.lang.String username = null;
        java.lang.String name = null;
        java.lang.Boolean iFollowed = null;

        // 0x5 is 0x1 | 0x4, so either a new item or a full rebind refreshes the views. After only
        // setSearcUserItem the flags are 0x1, so this block runs but the watcher block below does
        // not.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all four locals stay null, so the views are set from null
                // values and the follow state from false.
                if (searcUserItem != null) {
                    // read searcUserItem.iFollowed
                    iFollowed = searcUserItem.getIFollowed();
                    // read searcUserItem.profileImage
                    profileImage = searcUserItem.getProfileImage();
                    // read searcUserItem.username
                    username = searcUserItem.getUsername();
                    // read searcUserItem.name
                    name = searcUserItem.getName();
                }


                // read safe_unbox(searcUserItem.iFollowed)
                iFollowedBoolean = ViewDataBinding.safeUnbox(iFollowed);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null iFollowed into false, so setUserFollow gets false whenever
            // the item or its flag is null.
            com.telrovan.sosyal.utils.BindingAdaptersKt.setUserFollow(this.btnUserSearchFollow, iFollowedBoolean);
            com.telrovan.sosyal.utils.BindingAdaptersKt.loadImage(this.imgUserSearchProfilePhoto, profileImage);
            com.telrovan.sosyal.utils.BindingAdaptersKt.addSignToUserName(this.txtSearchUserSign, username);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSearchName, name);
        }
        // Runs only on a full rebind (bit 0x4), so userNameListener is attached once per
        // invalidateAll rather than on each item change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtSearchName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameListener);
        }
    }
    /**
     * Field initializers run right after the super(...) call, so this listener exists before the
     * constructor's invalidateAll schedules the first pass that installs it.
     */
    public androidx.databinding.InverseBindingListener userNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searcUserItem.name
            //         is searcUserItem.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtSearchName);
            // searcUserItem
            com.telrovan.networklayer.entity.response.ResponseSearchUser.SearchUser searcUserItem = mSearchUserItem;
            // searcUserItem != null
            boolean searcUserItemJavaLangObjectNull = false;



            // Reads mSearchUserItem at the time of the edit. If no item is set, the typed text is
            // dropped rather than stored.
            searcUserItemJavaLangObjectNull = (searcUserItem) != (null);
            if (searcUserItemJavaLangObjectNull) {


                // Writes into the same object the caller set without setting a dirty bit, so the
                // views are not rebound from this edit.
                searcUserItem.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
