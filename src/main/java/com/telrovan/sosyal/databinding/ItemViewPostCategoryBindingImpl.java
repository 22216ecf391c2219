/*
 * Wraps one inflated post-category item layout in a binding object that has no variables. The root
 * card, an image and a text view are taken from a bindings array by index and handed to the parent
 * class. The static id table maps the image to slot 1 and the name text to slot 2, while slot 0
 * holds the root, and mapBindings fills a 3-slot array from it. Construction tags the root and
 * calls invalidateAll, which sets a dirty flag and requests a rebind. executeBindings then only
 * clears that flag.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;

public class ItemViewPostCategoryBindingImpl extends ItemViewPostCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the indices read in the three-argument constructor,
        // because slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_postCategory, 1);
        sViewsWithIds.put(R.id.txt_postCategoryName, 2);
    }
    // views
    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView mboundView0;

    public ItemViewPostCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemViewPostCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[2]
            );
        // This clears the tag the root carried from the layout, before setRootTag links the root
        // to this binding.
        this.mboundView0 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true. The field starts at all ones, and
            // this call lowers it to 1 until executeBindings sets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
