/*
 * Concrete binding for item_location that maps the layout's views into slots, tracks pending
 * changes with dirty flags, and writes the result's point-of-interest name into textView.
 * setResult stores the value, sets a dirty bit and requests a rebind; executeBindings then reads
 * and clears the flags under a lock and updates the text when either tracked bit is set.
 * invalidateAll forces the same path for a full refresh.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrovan.networklayer.entity.azuremaps.Results;
import com.telrovan.sosyal.R;

public class ItemLocationBindingImpl extends ItemLocationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills; slots 0 and 1 are not listed here
        // and the constructor reads them as the root layout and textView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.textView5, 5);
    }

    public ItemLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, matching indexes 0 through 5 read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.telrovan.sosyal.customviews.CustomTextView) bindings[1]
                , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
                , (com.telrovan.sosyal.customviews.CustomTextView) bindings[5]
        );
        // Tags on the mapped views are cleared, then setRootTag ties the root to this binding.
        this.layoutLocationParent.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 0x2; executeBindings tests mask 0x3, and 0x2 & 0x3 = 0x2
            // is non-zero, so a full invalidate rewrites the text even without a new result.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id 28 is passed to notifyPropertyChanged in setResult; the two must match for
        // the result variable.
        if (28 == variableId) {
            setResult((Results) variable);
        }
        else {
            variableSet = false;
        }
            // false for any other id tells the caller this binding has no such variable.
            return variableSet;
    }

    @Override
    public void setResult(@Nullable Results Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x1 marks the result as changed; it is ORed in so a pending 0x2 is kept, e.g.
            // 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setResult during binding sets
            // new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultPoiName = null;
        com.telrovan.networklayer.entity.azuremaps.Results result = mResult;
        com.telrovan.networklayer.entity.azuremaps.Poi resultPoi = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null result, or a result whose poi is null, leaves resultPoiName null.
                if (result != null) {
                    // read result.poi
                    resultPoi = result.getPoi();
                }


                if (resultPoi != null) {
                    // read result.poi.name
                    resultPoiName = resultPoi.getName();
                }
        }
        // Same 0x3 test as above; a null name is still passed to setText, so the text is always
        // written when either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, resultPoiName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
