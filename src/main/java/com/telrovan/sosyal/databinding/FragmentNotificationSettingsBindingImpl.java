/*
 * Implements the notification settings binding. It walks the inflated view tree once to collect
 * views into an indexed array, then hands them to the base constructor by slot number. mDirtyFlags
 * records whether a rebind is pending. executeBindings evaluates nothing of its own and only
 * forwards to the included toolbar binding. Field changes reported by the toolbar set a dirty bit
 * here. invalidateAll, hasPendingBindings and setLifecycleOwner each also pass through to the
 * toolbar, which keeps the two bindings in step.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding {

    /**
     * Slot 0, the root, contains one include, layout_toolbar_account, whose binding is stored at
     * array index 1. The 20 is the total slot count, shared with sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indices 2 through 19. mapBindings puts each view found with one of
     * these ids into its slot, and the constructor below casts slots by the same numbers, so the
     * two must change together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_account"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_account});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_general_setting_notification, 2);
        sViewsWithIds.put(R.id.switch_general_setting_notification, 3);
        sViewsWithIds.put(R.id.txt_general_setting_notification_description, 4);
        sViewsWithIds.put(R.id.layout_feed, 5);
        sViewsWithIds.put(R.id.txt_feed, 6);
        sViewsWithIds.put(R.id.img_next_feed, 7);
        sViewsWithIds.put(R.id.layout_follow, 8);
        sViewsWithIds.put(R.id.txt_follow, 9);
        sViewsWithIds.put(R.id.img_next_follow, 10);
        sViewsWithIds.put(R.id.layout_stories, 11);
        sViewsWithIds.put(R.id.txt_stories, 12);
        sViewsWithIds.put(R.id.img_next_stories, 13);
        sViewsWithIds.put(R.id.layout_messages, 14);
        sViewsWithIds.put(R.id.txt_messages, 15);
        sViewsWithIds.put(R.id.img_next_messages, 16);
        sViewsWithIds.put(R.id.layout_livestream, 17);
        sViewsWithIds.put(R.id.txt_livestream, 18);
        sViewsWithIds.put(R.id.img_next_livestream, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills an Object[20] from the tree. For example, the view with R.id.layout_feed
     * lands in slot 5 and becomes layoutFeed.
     */
    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the included toolbar is handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.telrovan.sosyal.databinding.LayoutToolbarAccountBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[6]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[9]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[2]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[4]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[18]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[15]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[12]
            );
        // Links the toolbar binding to this one, so the toolbar's rebind requests go through this
        // binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag; setRootTag then tags the root with this binding so the
        // binding can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any earlier bits are replaced by the invalidate-all bit
                // 0x2. executeBindings does the same work whichever bits are set.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, since its state is not covered by this binding's
        // flags.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so one query covers the whole
        // screen.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.telrovan.sosyal.databinding.LayoutToolbarAccountBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeToolbar(com.telrovan.sosyal.databinding.LayoutToolbarAccountBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other field id returns false and leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before work starts, so a change arriving during the
        // pass sets a bit again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout has none of its own to evaluate.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
