/*
 * Connects a content footer layout to a ContentCounter. The constructors resolve fourteen view
 * slots and mark everything dirty. setCountItem stores a new counter and sets a dirty bit.
 * executeBindings later reads the counter once and pushes its flags and counts into the icons and
 * count texts through functions in BindingAdaptersKt. The dirty bits in mDirtyFlags are shared by
 * the setter, invalidateAll, hasPendingBindings and executeBindings, and every one of these
 * methods touches them only under the object's lock.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovan.sosyal.R;

public class LayoutContentFooterBindingImpl extends LayoutContentFooterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no bound value to their slot in the bindings array. For
        // example, the comment icon goes to slot 9, which the second constructor casts to its
        // first ShapeableImageView argument. Slots 0 to 7 are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_contentFooter_commentField, 8);
        sViewsWithIds.put(R.id.img_contentFooter_comment, 9);
        sViewsWithIds.put(R.id.ll_contentFooter_rePostField, 10);
        sViewsWithIds.put(R.id.ll_contentFooter_likeField, 11);
        sViewsWithIds.put(R.id.ll_contentFooter_dislikeField, 12);
        sViewsWithIds.put(R.id.sponsoredMaterialTextView, 13);
    }
    @NonNull
    public final android.widget.LinearLayout contentFooterRoot;

    public LayoutContentFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the size of the bindings array, covering slots 0 to 13 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutContentFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[13]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[1]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[7]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[5]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
            );
        // Tags are cleared on the views that executeBindings writes to, after their slots have
        // been read.
        this.imgContentFooterDislike.setTag(null);
        this.imgContentFooterLike.setTag(null);
        this.imgContentFooterRePost.setTag(null);
        this.contentFooterRoot = (android.widget.LinearLayout) bindings[0];
        this.contentFooterRoot.setTag(null);
        this.txtContentFooterCommentCount.setTag(null);
        this.txtContentFooterDislikeCount.setTag(null);
        this.txtContentFooterLikeCount.setTag(null);
        this.txtContentFooterRePostCount.setTag(null);
        // Rebinding is requested only after every field is set, because invalidateAll schedules
        // executeBindings, which dereferences these views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the 0x2 bit instead of OR-ing it. Since executeBindings tests 0x3,
                // this alone forces a full refresh even when no counter was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of countItem
        if (9 == variableId) {
            // The cast runs before the call, so a value of another type throws ClassCastException.
            // Any other id returns false and changes nothing.
            setCountItem((com.telrovan.sosyal.model.ContentCounter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountItem(@Nullable com.telrovan.sosyal.model.ContentCounter countItem) {
        // null is accepted. executeBindings then passes false and null to every adapter call.
        this.mCountItem = countItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A setCountItem arriving during this
        // pass therefore sets a fresh bit, which leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean countItemRePostValue = false;
        com.telrovan.sosyal.model.ContentCounter countItem = mCountItem;
        java.lang.Integer countItemLikeCount = null;
        boolean countItemIsDisliked = false;
        java.lang.Integer countItemDislikeCount = null;
        java.lang.Integer countItemRePostCount = null;
        java.lang.Integer countItemCommentCount = null;
        boolean countItemIsLiked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null counter the defaults above stay, so the three icons get false and
                // the four counts get null.
                if (countItem != null) {
                    // read countItem.isReposted
                    countItemRePostValue = countItem.isReposted();
                    // read countItem.likeCount
                    countItemLikeCount = countItem.getLikeCount();
                    // read countItem.rePostCount
                    countItemRePostCount = countItem.getRePostCount();
                    // read countItem.isDisliked
                    countItemIsDisliked = countItem.isDisliked();
                    // read countItem.isLiked
                    countItemIsLiked = countItem.isLiked();
                    // read countItem.commentCount
                    countItemCommentCount = countItem.getCommentCount();
                    // read countItem.dislikeCount
                    countItemDislikeCount = countItem.getDislikeCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telrovan.sosyal.utils.BindingAdaptersKt.isIconSelectedFun(this.imgContentFooterDislike, countItemIsDisliked);
            com.telrovan.sosyal.utils.BindingAdaptersKt.isIconSelectedFun(this.imgContentFooterLike, countItemIsLiked);
            com.telrovan.sosyal.utils.BindingAdaptersKt.iconTintShouldChange(this.imgContentFooterRePost, countItemRePostValue);
            com.telrovan.sosyal.utils.BindingAdaptersKt.toStringFun(this.txtContentFooterCommentCount, countItemCommentCount);
            // Each colored count uses the same flag as its icon. For example, the like count gets
            // countItemIsLiked, the same value given to the like icon above.
            com.telrovan.sosyal.utils.BindingAdaptersKt.toStringColoredFun(this.txtContentFooterDislikeCount, countItemDislikeCount, countItemIsDisliked);
            com.telrovan.sosyal.utils.BindingAdaptersKt.toStringColoredFun(this.txtContentFooterLikeCount, countItemLikeCount, countItemIsLiked);
            com.telrovan.sosyal.utils.BindingAdaptersKt.toStringColoredFun(this.txtContentFooterRePostCount, countItemRePostCount, countItemRePostValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countItem
        flag 1 (0x2L): null
    flag mapping end*/
}
