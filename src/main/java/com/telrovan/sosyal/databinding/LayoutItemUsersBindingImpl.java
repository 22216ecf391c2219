/*
 * Binds a search-result user to one list row. Setting the user sets dirty bit 0x1 and requests a
 * rebind; executeBindings later copies the name, username and profile image into the text views
 * and the image view. Dirty bits are read and written inside synchronized(this). invalidateAll
 * sets bit 0x4, which also installs a text watcher whose inverse listener writes edited name text
 * back into the bound user. Dark mode is stored but not applied to any view.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrovan.networklayer.entity.response.ResponseSearchUser;
import com.telrovan.sosyal.R;

public class LayoutItemUsersBindingImpl extends LayoutItemUsersBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives the two views that have ids their slots in the bindings array; mapBindings finds
        // the views for the remaining slots in the hierarchy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_usersItem_textField, 4);
        sViewsWithIds.put(R.id.img_usersItem_official, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.telrovan.sosyal.customviews.CustomTextView txtUsersItemName;
    @NonNull
    public final com.telrovan.sosyal.customviews.CustomTextView txtUsersItemUsername;

    public LayoutItemUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 is the root, slots 1 to 3 hold the photo and
        // the two texts, and slots 4 and 5 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutItemUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so no observable fields are tracked and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view, now that the reference is held
        // in a field.
        this.imgUsersItemProfilePhoto.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtUsersItemName = (com.telrovan.sosyal.customviews.CustomTextView) bindings[2];
        this.txtUsersItemName.setTag(null);
        this.txtUsersItemUsername = (com.telrovan.sosyal.customviews.CustomTextView) bindings[3];
        this.txtUsersItemUsername.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so this replaces the all-ones mask with 0x4,
        // and the first binding pass fills the views and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both checks in executeBindings, because the 0x5 mask includes
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending rebind exists while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id setSearcUserItem notifies with and 10 goes to setDarkMode; any other id
        // returns false, which tells the caller this binding has no such variable.
        if (29 == variableId) {
            setSearcUserItem((com.telrovan.networklayer.entity.response.ResponseSearchUser.SearchUser) variable);
        }
        else if (10 == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearcUserItem(@Nullable com.telrovan.networklayer.entity.response.ResponseSearchUser.SearchUser SearcUserItem) {
        this.mSearcUserItem = SearcUserItem;
        synchronized(this) {
            // Bit 0x1 reloads the texts and image without reinstalling the watcher: 0x1 & 0x5 is
            // 0x1, but 0x1 & 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter that runs during binding
            // sets fresh bits for the next pass and its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usernameSearcUserItem = null;
        java.lang.String profileImageSearcUserItem = null;
        com.telrovan.networklayer.entity.response.ResponseSearchUser.SearchUser searcUserItem = mSearcUserItem;
        java.lang.String nameSearcUserItem = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user all three strings stay null and are still pushed below, which
                // blanks the row.
                if (searcUserItem != null) {
                    // read searcUserItem.username
                    usernameSearcUserItem = searcUserItem.getUsername();
                    // read searcUserItem.profileImage
                    profileImageSearcUserItem = searcUserItem.getProfileImage();
                    // read searcUserItem.name
                    nameSearcUserItem = searcUserItem.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image and username go through the app's loadImage and addSignToUserName
            // adapters, and the name uses the standard setText.
            com.telrovan.sosyal.utils.BindingAdaptersKt.loadImage(this.imgUsersItemProfilePhoto, profileImageSearcUserItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsersItemName, nameSearcUserItem);
            com.telrovan.sosyal.utils.BindingAdaptersKt.addSignToUserName(this.txtUsersItemUsername, usernameSearcUserItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after a full invalidation. It attaches nameInverseListener as the
            // after-change hook, with no before-change or on-change hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtUsersItemName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInverseListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searcUserItem
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setDarkMode(@Nullable Boolean DarkMode) {
        // Stores the value without setting a dirty bit or notifying, so no rebind follows.
        this.mDarkMode = DarkMode;
    }

    /**
     * Static accessor the inverse listener uses to reach the name view.
     */
    public static com.telrovan.sosyal.customviews.CustomTextView getNameView(LayoutItemUsersBindingImpl impl) {
        return impl.txtUsersItemName;
    }

    // writes the edited name back into the bound user
    public InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current name text; when no user is bound the edit is dropped.
            String textBoxValue = TextViewBindingAdapter.getTextString(getNameView(LayoutItemUsersBindingImpl.this));
            ResponseSearchUser.SearchUser searchUser = LayoutItemUsersBindingImpl.this.mSearcUserItem;
            if ((searchUser != null ? 1 : 0) != 0) {
                searchUser.setName(textBoxValue);
            }
        }
    };
}
