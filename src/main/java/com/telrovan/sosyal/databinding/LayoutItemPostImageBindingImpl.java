/*
 * Supplies the concrete binding for the post-image layout, which has no variables. mapBindings
 * fills four slots: the root card at index 0, kept in this class's own field cardRoot, and the
 * three views with ids at 1 to 3, handed to the parent constructor. mDirtyFlags is the only
 * changing state; invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;

public class LayoutItemPostImageBindingImpl extends LayoutItemPostImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The indexes here match the casts in the constructor: 1 is the image, 2 the close button
        // and 3 the filter button; the count of 4 in mapBindings includes the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_postItem_img, 1);
        sViewsWithIds.put(R.id.img_postItem_imgClose, 2);
        sViewsWithIds.put(R.id.img_postItem_imgFilter, 3);
    }

    @NonNull
    public final CircularRevealCardView cardRoot;
    /**
     * -1 sets every bit, so a pending rebind is reported until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutItemPostImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutItemPostImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[3]);
        this.cardRoot = (CircularRevealCardView) bindings[0];
        // Clears the card's tag before setRootTag(root) records this binding on the root view.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reports true for every variable id but stores nothing, since the layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
