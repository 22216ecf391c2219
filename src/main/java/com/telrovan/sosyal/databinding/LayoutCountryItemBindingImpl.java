/*
 * Concrete binding for the country row that tracks pending work in a dirty-flag bitmask. setItem
 * stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the object lock. If either bit was set,
 * it pushes the item's dial code and name into the two text views. Flag reads and writes in these
 * methods are synchronized, so a setter on another thread cannot lose a bit while it is being
 * cleared.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutCountryItemBindingImpl extends LayoutCountryItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Bind View.
     */
    public LayoutCountryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a three-slot array, with no ids or includes
        // registered. Slot 0 is the root LinearLayout, and slots 1 and 2 hold the name and code
        // text views, as the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutCountryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[2]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags left on the views during mapping; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.txtCountryCode.setTag(null);
        this.txtCountryName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if setItem is
        // never called.
        invalidateAll();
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
                // Replaces any earlier bits instead of OR-ing them; 0x2 alone still passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id that setItem passes to notifyPropertyChanged; any other id is rejected
        // with false.
        if (20 == variableId) {
            setItem((com.telrovan.networklayer.entity.country.CountryCodesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrovan.networklayer.entity.country.CountryCodesModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDialCode = null;
        com.telrovan.networklayer.entity.country.CountryCodesModel item = mItem;
        java.lang.String itemName = null;

        // Example: after setItem on a fresh binding the flags are 0x2|0x1 = 0x3, and after a later
        // setItem alone they are 0x1; both are non-zero under the mask. A null item leaves both
        // strings null, and they are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read Item.dial_code
                    itemDialCode = item.getDial_code();
                    // read Item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telrovan.sosyal.utils.BindingAdaptersKt.bindRecyclerView(this.txtCountryCode, itemDialCode);
            com.telrovan.sosyal.utils.BindingAdaptersKt.bindRecyclerView(this.txtCountryName, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
