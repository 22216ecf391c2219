/*
 * Concrete binding for the communication list item layout. The constructor takes the root
 * RelativeLayout and the three child views from a four-slot array filled by mapBindings, then
 * marks everything dirty and asks for a rebind. The setters and setVariable only store values and
 * schedule no work. executeBindings only clears the dirty flags, so this class writes neither
 * variable to any view.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telrovan.networklayer.entity.response.CommunicationList;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public class ItemViewCommunicationListItemBindingImpl extends ItemViewCommunicationListItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_communication_termDesc, 1);
        sViewsWithIds.put(R.id.txt_agreement_description, 2);
        sViewsWithIds.put(R.id.switchBtn_communication_agreement, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * A bit set of pending work, guarded by this. It is -1 only until the constructor's
     * invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1;

    public ItemViewCommunicationListItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }
    public ItemViewCommunicationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots in sViewsWithIds: slot 3 is the switch, slot 2 the
        // agreement description and slot 1 the term description.
        super(bindingComponent, root, 0
                , (SwitchMaterial) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, for example right after construction, when
            // invalidateAll has left the value at 4.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void setCommunicationPreferencesItem(@Nullable CommunicationList InCommunicationPreferencesItem) {
        mCommunicationPreferencesItem = InCommunicationPreferencesItem;
    }

    @Override
    public void setDarkMode(@Nullable Boolean InDarkMode) {
        mDarkMode = InDarkMode;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 10 select the two variables. Any other id changes nothing and returns false,
        // so the caller can tell the variable was not handled.
        if (3 == variableId) {
            setCommunicationPreferencesItem((CommunicationList) variable);
        } else if (10 == variableId) {
            setDarkMode((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags under the lock makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
