/*
 * Binds a ContentCounter to the link-detail layout. Its comment, repost, like and dislike counts
 * go to four text views, and its liked and disliked states go to the two footer icons. The
 * constructor gathers all 24 views into slots, hands them to the superclass and invalidates
 * everything. setCountItem or setVariable stores the counter and marks it dirty. executeBindings
 * later clears the dirty bits under the object's lock and pushes the values through the
 * BindingAdaptersKt functions. mDirtyFlags is the state shared between the setters and
 * executeBindings, and it is guarded by synchronized blocks.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovan.sosyal.R;

public class FragmentLinkDetailBindingImpl extends FragmentLinkDetailBinding {

    /**
     * No included layout is resolved through IncludedLayouts; the included no-network view is
     * found by id in slot 7 and bound in the constructor instead.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 6 are absent because
        // those views (the root, four count texts and two icons) are found by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inc_home_network_info, 7);
        sViewsWithIds.put(R.id.toolBar_linkDetail_topBar, 8);
        sViewsWithIds.put(R.id.rl_home_topBar, 9);
        sViewsWithIds.put(R.id.img_mediaDetail_close, 10);
        sViewsWithIds.put(R.id.txt_linkDetail_connectionUrl, 11);
        sViewsWithIds.put(R.id.img_mediaDetail_tryAgain, 12);
        sViewsWithIds.put(R.id.view_linkDetail_div, 13);
        sViewsWithIds.put(R.id.progressbar_linkDetail_load, 14);
        sViewsWithIds.put(R.id.webView_linkDetail, 15);
        sViewsWithIds.put(R.id.view_linkDetail_divider, 16);
        sViewsWithIds.put(R.id.inc_linkDetail_footer, 17);
        sViewsWithIds.put(R.id.ll_contentFooter_commentField, 18);
        sViewsWithIds.put(R.id.img_contentFooter_comment, 19);
        sViewsWithIds.put(R.id.ll_contentFooter_rePostField, 20);
        sViewsWithIds.put(R.id.img_contentFooter_rePost, 21);
        sViewsWithIds.put(R.id.ll_contentFooter_likeField, 22);
        sViewsWithIds.put(R.id.ll_contentFooter_dislikeField, 23);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentLinkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, one more than 23, the highest slot index used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentLinkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass field expects. The 0 is the count of
        // observable local fields, which is consistent with onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , bindings[7] != null ? LayoutNoNetworkBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[1]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[6]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[4]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[2]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.webkit.WebView) bindings[15]
            );
        // Once mapBindings has found the tagged views through their tags, those tags are cleared
        // here.
        this.imgContentFooterDislike.setTag(null);
        this.imgContentFooterLike.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtContentFooterCommentCount.setTag(null);
        this.txtContentFooterDislikeCount.setTag(null);
        this.txtContentFooterLikeCount.setTag(null);
        this.txtContentFooterRePostCount.setTag(null);
        // Links this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last so the first bind writes every view even before any counter is set, giving
        // null counts and unselected icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 alone still passes the 0x3 test in
                // executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 for a new counter or 0x2 for a full invalidation, means the views
            // still hold stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this class uses for countItem, the same id sent by notifyPropertyChanged in
        // setCountItem; any other id is reported as not set.
        if (9 == variableId) {
            setCountItem((com.telrovan.sosyal.model.ContentCounter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountItem(@Nullable com.telrovan.sosyal.model.ContentCounter CountItem) {
        // Only the field and the flag change here; the views are updated on the next
        // executeBindings, which requestRebind below schedules.
        this.mCountItem = CountItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a setter call made during this
            // bind sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrovan.sosyal.model.ContentCounter countItem = mCountItem;
        java.lang.Integer countItemLikeCount = null;
        java.lang.Integer countItemRePostCount = null;
        boolean countItemIsDisliked = false;
        boolean countItemIsLiked = false;
        java.lang.Integer countItemCommentCount = null;
        java.lang.Integer countItemDislikeCount = null;

        // For example, setCountItem right after construction turns 0x2 into 0x3, and 0x3 & 0x3 is
        // nonzero, so all six adapter calls run once.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null counter the locals keep their defaults, so the adapters still run
                // and receive null counts and false liked and disliked states.
                if (countItem != null) {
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


                // read BindingAdaptersKt.toStringFun(txtContentFooterCommentCount, countItemCommentCount)
                com.telrovan.sosyal.utils.BindingAdaptersKt.toStringFun(this.txtContentFooterCommentCount, countItemCommentCount);
                // read BindingAdaptersKt.toStringColoredFun(txtContentFooterDislikeCount, countItemDislikeCount, countItemIsDisliked)
                com.telrovan.sosyal.utils.BindingAdaptersKt.toStringColoredFun(this.txtContentFooterDislikeCount, countItemDislikeCount, countItemIsDisliked);
                // read BindingAdaptersKt.isIconSelectedFun(imgContentFooterDislike, countItemIsDisliked)
                com.telrovan.sosyal.utils.BindingAdaptersKt.isIconSelectedFun(this.imgContentFooterDislike, countItemIsDisliked);
                // read BindingAdaptersKt.toStringColoredFun(txtContentFooterLikeCount, countItemLikeCount, countItemIsLiked)
                com.telrovan.sosyal.utils.BindingAdaptersKt.toStringColoredFun(this.txtContentFooterLikeCount, countItemLikeCount, countItemIsLiked);
                // read BindingAdaptersKt.toStringFun(txtContentFooterRePostCount, countItemRePostCount)
                com.telrovan.sosyal.utils.BindingAdaptersKt.toStringFun(this.txtContentFooterRePostCount, countItemRePostCount);
                // read BindingAdaptersKt.isIconSelectedFun(imgContentFooterLike, countItemIsLiked)
                com.telrovan.sosyal.utils.BindingAdaptersKt.isIconSelectedFun(this.imgContentFooterLike, countItemIsLiked);
        }
    }
    /**
     * Field initializers run after the superclass constructor, so this all-ones value holds only
     * until invalidateAll in the constructor body replaces it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countItem
        flag 1 (0x2L): null
    flag mapping end*/
}
