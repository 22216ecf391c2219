/*
 * Concrete binding for the new communication list item layout; it drives the switch's state from
 * the item's accept value. setNewCommunicationPreferencesItem sets dirty bit 0x1, reports property
 * 23 and requests a rebind. executeBindings takes and clears the flags under the lock. If bit 0x1
 * or 0x4 is set, it reads getAccept, using false when the item is null, and passes the value to
 * BindingAdaptersKt.setAgreement. setDarkMode only stores its value.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telrovan.networklayer.entity.response.CommunicationList;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.utils.BindingAdaptersKt;

public class ItemViewNewCommunicationListItemBindingImpl extends ItemViewNewCommunicationListItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_new_communication_termTitle, 2);
        sViewsWithIds.put(R.id.txt_new_communication_termDesc, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a new item and bit 0x4 is set by invalidateAll; executeBindings acts on either
     * one through the 0x5 mask.
     */
    public long mDirtyFlags = -1;

    public ItemViewNewCommunicationListItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root in slot 0 plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }
    public ItemViewNewCommunicationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the switch, slot 3 to the term description and slot 2 to the term title.
        super(bindingComponent, root, 0
                , (SwitchMaterial) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The switch's tag is cleared after mapping, as the root's is.
        this.switchBtnNewCommunicationAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which the 0x5 mask in executeBindings still catches, so a full
            // refresh updates the switch.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void setNewCommunicationPreferencesItem(@Nullable CommunicationList InNewCommunicationPreferencesItem) {
        mNewCommunicationPreferencesItem = InNewCommunicationPreferencesItem;
        // The bit is set under the lock before the notify and the rebind request, so the rebind
        // that follows sees the change.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 23 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setDarkMode(@Nullable Boolean InDarkMode) {
        // No dirty bit is set and no rebind is requested, so a new value on its own leaves the
        // views as they are.
        mDarkMode = InDarkMode;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23 and 10 select the two variables; any other id returns false and changes nothing.
        if (23 == variableId) {
            setNewCommunicationPreferencesItem((CommunicationList) variable);
        } else if (10 == variableId) {
            setDarkMode((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs while the views are
        // updating marks new work instead of having it wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean newCommunicationPreferencesItemAccept = false;
        CommunicationList newCommunicationPreferencesItem = mNewCommunicationPreferencesItem;

        // Worked case: after construction dirtyFlags is 4, and 4 & 5 is 4, so the switch is set
        // even before any item exists. With flags of 0x2, 0x2 & 0x5 is 0 and nothing happens.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves accept at false, so setAgreement receives false.
            if (newCommunicationPreferencesItem != null) {
                newCommunicationPreferencesItemAccept = newCommunicationPreferencesItem.getAccept();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setAgreement(this.switchBtnNewCommunicationAgreement, newCommunicationPreferencesItemAccept);
        }
    }
}
