/*
 * Binds video content to the item: setVideoContent sets dirty bit 0x1 and requests a rebind, and
 * executeBindings then passes the content's preview image URL to loadPreviewImage. Reads and
 * writes of the dirty bits happen inside synchronized(this). The frame and the player are only
 * located and exposed; nothing here binds data to them.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.utils.BindingAdaptersKt;

public class LayoutItemVideoBindingImpl extends LayoutItemVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 of the bindings array hold the views that have ids; mapBindings fills the
        // rest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flFullScreenFrame, 2);
        sViewsWithIds.put(R.id.player_contentVideo_contentVideo, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 is the root LinearLayout, slot 1 the preview
        // image, slot 2 the frame and slot 3 the player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            );
        this.imgContentVideoPreview.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this narrows the all-ones mask to 0x2, and the
        // first pass still loads a preview.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation reloads the preview even
                // when no content is set; in that case the URL is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id setVideoContent notifies with; any other id returns false, meaning this
        // binding does not hold that variable.
        if (33 == variableId) {
            setVideoContent((com.telrovan.sosyal.model.ContentVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoContent(@Nullable com.telrovan.sosyal.model.ContentVideo VideoContent) {
        this.mVideoContent = VideoContent;
        synchronized(this) {
            // Bit 0x1 is within the 0x3 mask, so the next pass reloads the preview.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a content change made during
            // binding marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrovan.sosyal.model.ContentVideo videoContent = mVideoContent;
        java.lang.String videoContentPreviewImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null content leaves the URL null, and the null URL is still handed to
                // loadPreviewImage.
                if (videoContent != null) {
                    // read videoContent.previewImgUrl
                    videoContentPreviewImgUrl = videoContent.getPreviewImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.loadPreviewImage(this.imgContentVideoPreview, videoContentPreviewImgUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoContent
        flag 1 (0x2L): null
    flag mapping end*/
}
