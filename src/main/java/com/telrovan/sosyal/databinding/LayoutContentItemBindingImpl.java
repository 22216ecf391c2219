/*
 * Binds a view tree to two header models, a counter model, a comment count and a user name, and
 * writes their values into text and icon views. Edits to three header text views are pushed back
 * into the header models. Setters store a value, set its bit in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and refreshes only the views whose masks
 * match. Ten included child bindings, five under the post view and five under the repost view, are
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.model.ContentCounter;
import com.telrovan.sosyal.model.ContentHeaderModel;
import com.telrovan.sosyal.utils.BindingAdaptersKt;

/**
 * Holds the view slots filled by mapBindings and the variables inherited from
 * LayoutContentItemBinding; every read and write of mDirtyFlags happens inside a block
 * synchronized on this instance.
 */
public class LayoutContentItemBindingImpl extends LayoutContentItemBinding {


    /**
     * Says which slots hold included layouts; the 67 it is built with must match the slot count
     * passed to mapBindings in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views found by id, not by binding tag, to the slot where mapBindings
     * stores them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 67 slots cover indexes 0 through 66, the highest index used in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(67);
        // Registers five included layouts inside the view at slot 7, placing their bindings in
        // slots 24 to 28 in the order the names are listed, so slot 24 gets the image layout and
        // slot 28 the survey layout.
        sIncludes.setIncludes(7, 
            new String[] {"layout_item_image", "layout_item_multi_img", "layout_item_post_link", "layout_item_video", "layout_item_survey"},
            new int[] {24, 25, 26, 27, 28},
            new int[] {R.layout.layout_item_image, R.layout.layout_item_multi_img,
                        R.layout.layout_item_post_link, R.layout.layout_item_video,
                        R.layout.layout_item_survey});
        // Same five layouts inside the view at slot 13, placed in slots 29 to 33; the constructor
        // reads them back from these exact indexes, so reordering either array would hand the
        // wrong binding type to a cast.
        sIncludes.setIncludes(13, 
            new String[] {"layout_item_image", "layout_item_multi_img", "layout_item_post_link", "layout_item_video", "layout_item_survey"},
            new int[] {29, 30, 31, 32, 33},
            new int[] {R.layout.layout_item_image, R.layout.layout_item_multi_img,
                        R.layout.layout_item_post_link, R.layout.layout_item_video,
                        R.layout.layout_item_survey});
        sViewsWithIds = new SparseIntArray();
        // Id-based slots run from 34 to 66, straight after the include slots 24 to 33, so no index
        // is shared between the two tables.
        sViewsWithIds.put(R.id.inc_content_extraInfoField, 34);
        sViewsWithIds.put(R.id.img_contentHeader_extraInfo, 35);
        sViewsWithIds.put(R.id.inc_content_header, 36);
        sViewsWithIds.put(R.id.img_contentHeader_user, 37);
        sViewsWithIds.put(R.id.img_contentHeader_official, 38);
        sViewsWithIds.put(R.id.view_contentHeader_dotCat, 39);
        sViewsWithIds.put(R.id.view_contentHeader_dot, 40);
        sViewsWithIds.put(R.id.txt_contentHeader_settings, 41);
        sViewsWithIds.put(R.id.inc_content_addedCommend, 42);
        // R.id.ic lands in slot 43, which the constructor casts to AppCompatImageView.
        sViewsWithIds.put(R.id.ic, 43);
        sViewsWithIds.put(R.id.cl_content_contentField, 44);
        sViewsWithIds.put(R.id.inc_content_post, 45);
        sViewsWithIds.put(R.id.txt_contentPost_content, 46);
        sViewsWithIds.put(R.id.cardView_contentPost_mediaField, 47);
        sViewsWithIds.put(R.id.inc_content_rePost, 48);
        sViewsWithIds.put(R.id.inc_contentRePost_header, 49);
        sViewsWithIds.put(R.id.img_rePostHeader_user, 50);
        sViewsWithIds.put(R.id.img_rePostHeader_official, 51);
        sViewsWithIds.put(R.id.view_rePostHeader_dotCat, 52);
        sViewsWithIds.put(R.id.view_rePostHeader_dot, 53);
        sViewsWithIds.put(R.id.txtContentRePostContent, 54);
        sViewsWithIds.put(R.id.cardViewContentRePostMediaField, 55);
        sViewsWithIds.put(R.id.ll_contentPost_infoField, 56);
        sViewsWithIds.put(R.id.ll_postDetail_likeField, 57);
        sViewsWithIds.put(R.id.txt_postDetail_like, 58);
        sViewsWithIds.put(R.id.ll_postDetail_repostField, 59);
        sViewsWithIds.put(R.id.txt_postDetail_repost, 60);
        sViewsWithIds.put(R.id.inc_content_footer, 61);
        sViewsWithIds.put(R.id.ll_contentFooter_commentField, 62);
        sViewsWithIds.put(R.id.img_contentFooter_comment, 63);
        sViewsWithIds.put(R.id.ll_contentFooter_rePostField, 64);
        sViewsWithIds.put(R.id.ll_contentFooter_likeField, 65);
        sViewsWithIds.put(R.id.ll_contentFooter_dislikeField, 66);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout postLayout;
    /**
     * Assigned from slot 13, the same view that hosts the five repost includes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rePostLayout;
    /**
     * Assigned from slot 7, the same view that hosts the five post includes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener categoryTextListener = new InverseBindingListener() {
        // Copies the category view's current text into mContentHeader when the text watcher
        // attached during a full rebind reports a change; it does nothing while no header is
        // bound.
        @Override
        public void onChange() {
            // Inverse of contentHeader.getContentCategory()
            //         is contentHeader.setContentCategory((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(txtContentHeaderCategory);
            // The field is read once so the null check and the setter call use the same reference
            // even if setContentHeader runs in between.
            ContentHeaderModel contentHeader = mContentHeader;
            if (contentHeader != null) {
                contentHeader.setContentCategory(callbackArg0);
            }
        }
    };
    /**
     * Same pattern for the location view, also written into mContentHeader, not into the repost
     * header.
     */
    public InverseBindingListener locationTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contentHeader.getLocation()
            //         is contentHeader.setLocation((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(txtContentHeaderLocation);
            ContentHeaderModel contentHeader = mContentHeader;
            if (contentHeader != null) {
                contentHeader.setLocation(callbackArg0);
            }
        }
    };
    /**
     * Writes the repost location view's text into mRepostHeader; among the repost header views,
     * only location has a listener like this.
     */
    public InverseBindingListener rePostLocationTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of repostHeader.getLocation()
            //         is repostHeader.setLocation((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(txtRePostHeaderLocation);
            ContentHeaderModel repostHeader = mRepostHeader;
            if (repostHeader != null) {
                repostHeader.setLocation(callbackArg0);
            }
        }
    };

    // dirty flag: bits 0-9 are the included bindings, 0x400 userName, 0x800 repostHeader,
    // 0x2000 commentCount, 0x4000 countItem, 0x8000 contentHeader, 0x20000 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 67-slot array using sIncludes and sViewsWithIds; the
     * array constructor then casts each slot.
     */
    public LayoutContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super matches the ten observed children handled by onFieldChange cases 0 to
     * 9; each cast expects the view type the layout put in that slot, so a layout change that
     * swaps types fails here with ClassCastException.
     */
    public LayoutContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[47]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[63]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[38]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[51]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.telrovan.sosyal.databinding.LayoutItemImageBinding) bindings[24]
            , (com.telrovan.sosyal.databinding.LayoutItemPostLinkBinding) bindings[26]
            , (com.telrovan.sosyal.databinding.LayoutItemMultiImgBinding) bindings[25]
            , (com.telrovan.sosyal.databinding.LayoutItemSurveyBinding) bindings[28]
            , (com.telrovan.sosyal.databinding.LayoutItemVideoBinding) bindings[27]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.telrovan.sosyal.databinding.LayoutItemImageBinding) bindings[29]
            , (com.telrovan.sosyal.databinding.LayoutItemPostLinkBinding) bindings[31]
            , (com.telrovan.sosyal.databinding.LayoutItemMultiImgBinding) bindings[30]
            , (com.telrovan.sosyal.databinding.LayoutItemVideoBinding) bindings[32]
            , (com.telrovan.sosyal.databinding.LayoutItemSurveyBinding) bindings[33]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[59]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[23]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[16]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[22]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[20]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[18]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[5]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[4]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[1]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[2]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[6]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[41]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
            , (com.telrovan.sosyal.components.linktextview.AutoLinkTextView) bindings[46]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[14]
            , (com.telrovan.sosyal.components.linktextview.AutoLinkTextView) bindings[54]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[58]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[60]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[15]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[11]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[8]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[12]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[9]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[52]
            );
        // Clearing the tag removes the marker mapBindings matched to locate this view.
        this.imgContentFooterDislike.setTag(null);
        this.imgContentFooterLike.setTag(null);
        this.imgContentFooterRePost.setTag(null);
        // Registers each included binding as a child of this one, so a rebind request from a child
        // is routed through this binding.
        setContainedBinding(this.incContentPostImg);
        setContainedBinding(this.incContentPostLink);
        setContainedBinding(this.incContentPostMImg);
        setContainedBinding(this.incContentPostSurvey);
        setContainedBinding(this.incContentPostVideo);
        setContainedBinding(this.incContentRePostImg);
        setContainedBinding(this.incContentRePostLink);
        setContainedBinding(this.incContentRePostMImg);
        setContainedBinding(this.incContentRePostVideo);
        setContainedBinding(this.includeContentRePostSurvey);
        // Slot 0 is the root view; these three layouts are kept as fields of this class.
        this.postLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.postLayout.setTag(null);
        this.rePostLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.rePostLayout.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.txtContentCommendCounter.setTag(null);
        this.txtContentFooterCommentCount.setTag(null);
        this.txtContentFooterDislikeCount.setTag(null);
        this.txtContentFooterLikeCount.setTag(null);
        this.txtContentFooterRePostCount.setTag(null);
        this.txtContentHeaderCategory.setTag(null);
        this.txtContentHeaderDay.setTag(null);
        this.txtContentHeaderExtraInfo.setTag(null);
        this.txtContentHeaderFullUserName.setTag(null);
        this.txtContentHeaderLocation.setTag(null);
        this.txtContentHeaderRePostDay.setTag(null);
        this.txtContentHeaderUserName.setTag(null);
        this.txtContentPostLikeCount.setTag(null);
        this.txtPostDetailRepostCount.setTag(null);
        this.txtRePostHeaderCategory.setTag(null);
        this.txtRePostHeaderFullUserName.setTag(null);
        this.txtRePostHeaderLocation.setTag(null);
        this.txtRePostHeaderUserName.setTag(null);
        // Marks root as belonging to this binding so the library can look the binding up from the
        // view.
        setRootTag(root);
        // Starts the first bind; until this runs mDirtyFlags is -1, with all bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, leaving the full-rebind bit alone; every mask
        // in executeBindings includes 0x20000, so all blocks run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Each child is invalidated too, so its own views are fully rebound when executeBindingsOn
        // reaches it.
        incContentPostImg.invalidateAll();
        incContentPostMImg.invalidateAll();
        incContentPostLink.invalidateAll();
        incContentPostVideo.invalidateAll();
        incContentPostSurvey.invalidateAll();
        incContentRePostImg.invalidateAll();
        incContentRePostMImg.invalidateAll();
        incContentRePostLink.invalidateAll();
        incContentRePostVideo.invalidateAll();
        includeContentRePostSurvey.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, then each child in the same order as
        // invalidateAll, returning at the first one with pending work; false only when none has
        // any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incContentPostImg.hasPendingBindings()) {
            return true;
        }
        if (incContentPostMImg.hasPendingBindings()) {
            return true;
        }
        if (incContentPostLink.hasPendingBindings()) {
            return true;
        }
        if (incContentPostVideo.hasPendingBindings()) {
            return true;
        }
        if (incContentPostSurvey.hasPendingBindings()) {
            return true;
        }
        if (incContentRePostImg.hasPendingBindings()) {
            return true;
        }
        if (incContentRePostMImg.hasPendingBindings()) {
            return true;
        }
        if (incContentRePostLink.hasPendingBindings()) {
            return true;
        }
        if (incContentRePostVideo.hasPendingBindings()) {
            return true;
        }
        if (includeContentRePostSurvey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters; an unknown id changes nothing and returns false, so a
        // caller can tell the variable is not part of this layout. A value of the wrong type
        // throws ClassCastException at the cast. For example setVariable(9, counter) runs
        // setCountItem and sets bit 0x4000.
        boolean variableSet = true;
        if (32 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setRepostHeader((com.telrovan.sosyal.model.ContentHeaderModel) variable);
        }
        else if (8 == variableId) {
            // Five of the seven setters mark dirty and rebind; setContentText and
            // setRePostContentText only store their value.
            setContentText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setCommentCount((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setCountItem((com.telrovan.sosyal.model.ContentCounter) variable);
        }
        else if (6 == variableId) {
            setContentHeader((com.telrovan.sosyal.model.ContentHeaderModel) variable);
        }
        else if (26 == variableId) {
            setRePostContentText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        // Each notifying setter follows the same steps: store the field, OR its bit under the lock
        // that executeBindings uses for its snapshot, notify the property with the id setVariable
        // uses (32 here), then request a rebind. Setting the same value twice still marks it dirty
        // and rebinds.
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setRepostHeader(@Nullable com.telrovan.sosyal.model.ContentHeaderModel RepostHeader) {
        // Bit 0x800 enables the repost header block; with a null header every repost header view
        // receives null.
        this.mRepostHeader = RepostHeader;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setContentText(@Nullable java.lang.String ContentText) {
        // Stored only; executeBindings never reads mContentText, so no view in this class shows
        // this value.
        this.mContentText = ContentText;
    }
    @Override
    public void setCommentCount(@Nullable java.lang.Integer CommentCount) {
        // Bit 0x2000 refreshes only the comment counter text; a null count is passed to
        // addCommentCount unchanged.
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCountItem(@Nullable com.telrovan.sosyal.model.ContentCounter CountItem) {
        // Bit 0x4000 refreshes every footer icon and count view; a null counter passes false for
        // the three state flags and null for the four counts.
        this.mCountItem = CountItem;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setContentHeader(@Nullable com.telrovan.sosyal.model.ContentHeaderModel ContentHeader) {
        // Bit 0x8000 refreshes the five main header views; this is also the object the category
        // and location listeners write into.
        this.mContentHeader = ContentHeader;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setRePostContentText(@Nullable java.lang.String RePostContentText) {
        // Stored only, like setContentText; no view is refreshed from it here.
        this.mRePostContentText = RePostContentText;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child so observers in those bindings follow this binding's
        // lifecycle; a null owner is forwarded as is.
        super.setLifecycleOwner(lifecycleOwner);
        incContentPostImg.setLifecycleOwner(lifecycleOwner);
        incContentPostMImg.setLifecycleOwner(lifecycleOwner);
        incContentPostLink.setLifecycleOwner(lifecycleOwner);
        incContentPostVideo.setLifecycleOwner(lifecycleOwner);
        incContentPostSurvey.setLifecycleOwner(lifecycleOwner);
        incContentRePostImg.setLifecycleOwner(lifecycleOwner);
        incContentRePostMImg.setLifecycleOwner(lifecycleOwner);
        incContentRePostLink.setLifecycleOwner(lifecycleOwner);
        incContentRePostVideo.setLifecycleOwner(lifecycleOwner);
        includeContentRePostSurvey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 9 selects which included binding changed, using the fixed pairing in
        // the cases below; a true result means a dirty bit was set, and unknown ids return false
        // and set nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncContentPostVideo((com.telrovan.sosyal.databinding.LayoutItemVideoBinding) object, fieldId);
            case 1 :
                return onChangeIncContentRePostSurvey((com.telrovan.sosyal.databinding.LayoutItemSurveyBinding) object, fieldId);
            case 2 :
                return onChangeIncContentPostMImg((com.telrovan.sosyal.databinding.LayoutItemMultiImgBinding) object, fieldId);
            case 3 :
                return onChangeIncContentRePostVideo((com.telrovan.sosyal.databinding.LayoutItemVideoBinding) object, fieldId);
            case 4 :
                return onChangeIncContentRePostLink((com.telrovan.sosyal.databinding.LayoutItemPostLinkBinding) object, fieldId);
            case 5 :
                return onChangeIncContentPostImg((com.telrovan.sosyal.databinding.LayoutItemImageBinding) object, fieldId);
            case 6 :
                return onChangeIncContentRePostMImg((com.telrovan.sosyal.databinding.LayoutItemMultiImgBinding) object, fieldId);
            case 7 :
                return onChangeIncContentRePostImg((com.telrovan.sosyal.databinding.LayoutItemImageBinding) object, fieldId);
            case 8 :
                return onChangeIncContentPostLink((com.telrovan.sosyal.databinding.LayoutItemPostLinkBinding) object, fieldId);
            case 9 :
                return onChangeIncContentPostSurvey((com.telrovan.sosyal.databinding.LayoutItemSurveyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets this child's bit, 0x1; any other field id returns false. The other nine
     * handlers repeat this with their own bits: repost survey 0x2, post multi image 0x4, repost
     * video 0x8, repost link 0x10, post image 0x20, repost multi image 0x40, repost image 0x80,
     * post link 0x100, post survey 0x200.
     */
    public final boolean onChangeIncContentPostVideo(com.telrovan.sosyal.databinding.LayoutItemVideoBinding IncContentPostVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncContentRePostSurvey(com.telrovan.sosyal.databinding.LayoutItemSurveyBinding IncContentRePostSurvey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Its bit 0x200 is the highest of the ten child bits, just below the userName bit 0x400.
     */
    public final boolean onChangeIncContentPostSurvey(com.telrovan.sosyal.databinding.LayoutItemSurveyBinding IncContentPostSurvey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncContentPostMImg(com.telrovan.sosyal.databinding.LayoutItemMultiImgBinding IncContentPostMImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncContentRePostVideo(com.telrovan.sosyal.databinding.LayoutItemVideoBinding IncContentRePostVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncContentRePostLink(com.telrovan.sosyal.databinding.LayoutItemPostLinkBinding IncContentRePostLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncContentPostImg(com.telrovan.sosyal.databinding.LayoutItemImageBinding IncContentPostImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncContentRePostMImg(com.telrovan.sosyal.databinding.LayoutItemMultiImgBinding IncContentRePostMImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncContentRePostImg(com.telrovan.sosyal.databinding.LayoutItemImageBinding IncContentRePostImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncContentPostLink(com.telrovan.sosyal.databinding.LayoutItemPostLinkBinding IncContentPostLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setter that runs during this pass
        // sets bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String userName = mUserName;
        // Each field is read once into a local, so a setter running mid-pass cannot leave two
        // views showing values from different objects.
        ContentHeaderModel repostHeader = mRepostHeader;
        Integer commentCount = mCommentCount;
        ContentCounter countItem = mCountItem;
        ContentHeaderModel contentHeader = mContentHeader;

        // Locals default to null or false; when the matching model is null these defaults are what
        // the guarded views receive.
        String repostHeaderContentCategory = null;
        String repostHeaderContentUserName = null;
        String repostHeaderContentFullUserName = null;
        String repostHeaderContentDay = null;
        String repostHeaderLocation = null;

        Integer countItemRePostCount = null;
        Integer countItemCommentCount = null;
        boolean countItemIsDisliked = false;
        boolean countItemIsLiked = false;
        boolean countItemIsReposted = false;
        Integer countItemLikeCount = null;
        Integer countItemDislikeCount = null;

        String contentHeaderContentDay = null;
        String contentHeaderLocation = null;
        String contentHeaderContentFullUserName = null;
        String contentHeaderContentUserName = null;
        String contentHeaderContentCategory = null;

        // Worked case: after only setRepostHeader the flags are 0x800; 0x800 & 0x20800 is nonzero,
        // so the repost getters run, while 0x800 & 0x24000 and 0x800 & 0x28000 are zero and those
        // blocks are skipped.
        if ((dirtyFlags & 0x20800L) != 0) {
            if (repostHeader != null) {
                repostHeaderContentCategory = repostHeader.getContentCategory();
                repostHeaderContentUserName = repostHeader.getContentUserName();
                repostHeaderContentFullUserName = repostHeader.getContentFullUserName();
                repostHeaderContentDay = repostHeader.getContentDay();
                repostHeaderLocation = repostHeader.getLocation();
            }
        }
        // Counter getters run on a counter change or a full rebind; the same mask guards the view
        // block below, so these locals are read only after they are filled.
        if ((dirtyFlags & 0x24000L) != 0) {
            if (countItem != null) {
                countItemRePostCount = countItem.getRePostCount();
                countItemCommentCount = countItem.getCommentCount();
                countItemIsDisliked = countItem.isDisliked();
                countItemIsLiked = countItem.isLiked();
                countItemIsReposted = countItem.isReposted();
                countItemLikeCount = countItem.getLikeCount();
                countItemDislikeCount = countItem.getDislikeCount();
            }
        }
        // Main header getters, guarded by the same mask as the header view block further down.
        if ((dirtyFlags & 0x28000L) != 0) {
            if (contentHeader != null) {
                contentHeaderContentDay = contentHeader.getContentDay();
                contentHeaderLocation = contentHeader.getLocation();
                contentHeaderContentFullUserName = contentHeader.getContentFullUserName();
                contentHeaderContentUserName = contentHeader.getContentUserName();
                contentHeaderContentCategory = contentHeader.getContentCategory();
            }
        }
        // The three state flags set both the icon state and the color of the like and dislike
        // counts, so each count and its color come from the same counter snapshot.
        if ((dirtyFlags & 0x24000L) != 0) {
            BindingAdaptersKt.isIconSelectedFun(this.imgContentFooterDislike, countItemIsDisliked);
            BindingAdaptersKt.isIconSelectedFun(this.imgContentFooterLike, countItemIsLiked);
            BindingAdaptersKt.iconTintShouldChange(this.imgContentFooterRePost, countItemIsReposted);
            BindingAdaptersKt.toStringFun(this.txtContentFooterCommentCount, countItemCommentCount);
            BindingAdaptersKt.toStringColoredFun(this.txtContentFooterDislikeCount, countItemDislikeCount, countItemIsDisliked);
            BindingAdaptersKt.toStringColoredFun(this.txtContentFooterLikeCount, countItemLikeCount, countItemIsLiked);
            BindingAdaptersKt.toStringFun(this.txtContentFooterRePostCount, countItemRePostCount);
            // Like and repost counts are each written to two views from one value, so the footer
            // and the info row always match after a pass.
            BindingAdaptersKt.toStringFun(this.txtContentPostLikeCount, countItemLikeCount);
            BindingAdaptersKt.toStringFun(this.txtPostDetailRepostCount, countItemRePostCount);
        }
        // Only a commentCount change or a full rebind reaches this view; the counter's own comment
        // count goes to the footer text instead.
        if ((dirtyFlags & 0x22000L) != 0) {
            BindingAdaptersKt.addCommentCount(this.txtContentCommendCounter, commentCount);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // Category, full name and location use the library text adapter, while day and user
            // name go through helper adapters; edits to the category and location views flow back
            // through the listeners.
            TextViewBindingAdapter.setText(this.txtContentHeaderCategory, contentHeaderContentCategory);
            BindingAdaptersKt.getDifferences(this.txtContentHeaderDay, contentHeaderContentDay);
            TextViewBindingAdapter.setText(this.txtContentHeaderFullUserName, contentHeaderContentFullUserName);
            TextViewBindingAdapter.setText(this.txtContentHeaderLocation, contentHeaderLocation);
            BindingAdaptersKt.addSignToUserName(this.txtContentHeaderUserName, contentHeaderContentUserName);
        }
        // Watchers are attached only when the full-rebind bit is set, which the constructor's
        // invalidateAll ensures for the first pass; later variable changes leave them as they are.
        if ((dirtyFlags & 0x20000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtContentHeaderCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtContentHeaderLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRePostHeaderLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rePostLocationTextListener);
        }
        // 0x400 is the userName bit; the name is handed to colorText for the extra info view.
        if ((dirtyFlags & 0x20400L) != 0) {
            com.telrovan.sosyal.utils.BindingAdaptersKt.colorText(this.txtContentHeaderExtraInfo, userName);
        }
        // Repost header views follow the main header set field for field, reading from
        // repostHeader instead of contentHeader.
        if ((dirtyFlags & 0x20800L) != 0) {
            com.telrovan.sosyal.utils.BindingAdaptersKt.getDifferences(this.txtContentHeaderRePostDay, repostHeaderContentDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRePostHeaderCategory, repostHeaderContentCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRePostHeaderFullUserName, repostHeaderContentFullUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRePostHeaderLocation, repostHeaderLocation);
            com.telrovan.sosyal.utils.BindingAdaptersKt.addSignToUserName(this.txtRePostHeaderUserName, repostHeaderContentUserName);
        }
        // Children run after this binding's own views on every pass, whichever bits were set; each
        // child then applies whatever it has pending.
        executeBindingsOn(incContentPostImg);
        executeBindingsOn(incContentPostMImg);
        executeBindingsOn(incContentPostLink);
        executeBindingsOn(incContentPostVideo);
        executeBindingsOn(incContentPostSurvey);
        executeBindingsOn(incContentRePostImg);
        executeBindingsOn(incContentRePostMImg);
        executeBindingsOn(incContentRePostLink);
        executeBindingsOn(incContentRePostVideo);
        executeBindingsOn(includeContentRePostSurvey);
    }
}
