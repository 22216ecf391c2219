/*
 * Concrete binding for layout_content_item_replied. Static tables describe 15 binding slots: which
 * slots contain included layouts, and which view ids map to which slot. mapBindings walks the root
 * and fills an array that the second constructor casts into the parent's fields. The layout
 * declares no variables of its own, so the work here is tracking dirty bits for the two contained
 * footer bindings and forwarding invalidation, pending checks, lifecycle owner and execution to
 * them and to the stub's binding once it exists. mDirtyFlags is shared state read and written
 * under synchronized(this).
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;

public class LayoutContentItemRepliedBindingImpl extends LayoutContentItemRepliedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 matches the slot count given to mapBindings in the constructor, so slot indices run
        // from 0 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1, feedItemContainerContstraintLayout, contains the footer include bound at slot 7
        // (incContentFooter); slot 2, repliedContainer, contains the footer at slot 6
        // (incContentRFooter).
        sIncludes.setIncludes(1, 
            new String[] {"layout_content_footer"},
            new int[] {7},
            new int[] {R.layout.layout_content_footer});
        sIncludes.setIncludes(2, 
            new String[] {"layout_content_footer"},
            new int[] {6},
            new int[] {R.layout.layout_content_footer});
        // The header and extra-info includes are listed by id rather than as includes, so they
        // arrive as plain Views and are wrapped with bind in the constructor, while the footers
        // arrive as bindings already.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inc_content_extraInfoField, 3);
        sViewsWithIds.put(R.id.inc_contentR_header, 4);
        sViewsWithIds.put(R.id.inc_content_header, 5);
        sViewsWithIds.put(R.id.righReplyPostBackgorundContstraintLayout, 8);
        sViewsWithIds.put(R.id.ll_contentReplied_replied, 9);
        sViewsWithIds.put(R.id.mainPostDeletedByOwnerInfoText, 10);
        sViewsWithIds.put(R.id.cl_contentR_contentField, 11);
        sViewsWithIds.put(R.id.inc_content_addedCommend, 12);
        sViewsWithIds.put(R.id.cl_content_contentField, 13);
        sViewsWithIds.put(R.id.viewStub_detail_replied, 14);
    }

    public LayoutContentItemRepliedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutContentItemRepliedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ternaries yield null for a header or extra-info field when mapBindings found no view
        // in that slot, and the count 2 matches the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (bindings[3] != null) ? LayoutContentRepostTitleBinding.bind((android.view.View) bindings[3]) : null
            , (LayoutContentFooterBinding) bindings[7]
            , (bindings[5] != null) ? LayoutContentHeaderBinding.bind((android.view.View) bindings[5]) : null
            , (LayoutContentFooterBinding) bindings[6]
            , (bindings[4] != null) ? LayoutContentHeaderBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            );
        // Clears the tags on the tag-located slots 0, 1 and 2 once mapping has used them.
        this.feedItemContainerContstraintLayout.setTag(null);
        // Registers both footers as children, so their pending state and execution are driven from
        // this binding.
        setContainedBinding(this.incContentFooter);
        setContainedBinding(this.incContentRFooter);
        this.repliedContainer.setTag(null);
        this.rootItem.setTag(null);
        // Links the proxy to this binding, so executeBindings can reach the stub's binding once
        // the stub inflates.
        this.viewStubDetailReplied.setContainingBinding(this);
        // Marks the root so the binding can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is outside the two footer bits, so setting it makes mDirtyFlags nonzero
                // and a pass pending even when neither footer changed.
                mDirtyFlags = 0x4L;
        }
        incContentRFooter.invalidateAll();
        incContentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each footer outside it; any one
        // source being pending is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incContentRFooter.hasPendingBindings()) {
            return true;
        }
        if (incContentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both footer bindings observe lifecycle-aware data against the same
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        incContentRFooter.setLifecycleOwner(lifecycleOwner);
        incContentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is incContentFooter and 1 is incContentRFooter; any other id, and any
        // fieldId other than 0 in the handlers below, returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIncContentFooter((LayoutContentFooterBinding) object, fieldId);
            case 1 :
                return onChangeIncContentRFooter((LayoutContentFooterBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncContentFooter(LayoutContentFooterBinding IncContentFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncContentRFooter(LayoutContentFooterBinding IncContentRFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a footer change that arrives during
            // execution sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incContentRFooter);
        executeBindingsOn(incContentFooter);
        // getBinding stays null until the stub has inflated a layout that has a binding, so
        // nothing is executed for it before then.
        if (viewStubDetailReplied.getBinding() != null) {
            executeBindingsOn(viewStubDetailReplied.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incContentFooter
        flag 1 (0x2L): incContentRFooter
    flag mapping end*/
}
