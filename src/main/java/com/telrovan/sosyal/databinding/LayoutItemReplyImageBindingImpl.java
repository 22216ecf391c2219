/*
 * Maps the views of the reply image layout into the binding and tracks whether a rebind is pending
 * through a single dirty bit. The constructor collects four views into an array, hands slots 1 to
 * 3 to the parent fields and keeps the card view from slot 0, then marks a full rebind.
 * executeBindings sets no view values; it only clears the flag, so hasPendingBindings turns false
 * after the first pass.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.telrovan.sosyal.R;

public class LayoutItemReplyImageBindingImpl extends LayoutItemReplyImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 here match the indexes the constructor reads for the image and the two
        // buttons; slot 0 holds the card view.
        sViewsWithIds.put(R.id.img_replyItem_img, 1);
        sViewsWithIds.put(R.id.img_replyItem_imgClose, 2);
        sViewsWithIds.put(R.id.img_replyItem_imgFilter, 3);
    }

    // 0x1: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CircularRevealCardView cardView;

    public LayoutItemReplyImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the array mapBindings fills: one slot for the card view and one per
        // id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutItemReplyImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            );
        this.cardView = (CircularRevealCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set, so hasPendingBindings() stays true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // write from another thread is seen.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
