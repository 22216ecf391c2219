/*
 * Binds a MetaData link preview to a card layout. setLinkContent stores the object, sets a dirty
 * bit and asks for a rebind, and executeBindings later reads title, url and imageUrl and pushes
 * them to two image views, an address text and a title text. The title is two-way: a text watcher,
 * installed on a full bind, calls titleInverseBindingListener, which copies the edited text back
 * into the current MetaData. mDirtyFlags, guarded by synchronized(this), is the state shared by
 * the setter, invalidateAll and executeBindings; bit 0x1 means new content and 0x2 means a full
 * refresh.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.model.MetaData;

public class LayoutPostLinkBindingImpl extends LayoutPostLinkBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the close icon is looked up by id, into slot 5 of the six-slot bindings array;
        // mapBindings fills slots 0 to 4 from the bound views, in the order the three-argument
        // constructor casts them.
        sViewsWithIds.put(R.id.img_postLink_close, 5);
    }

    /**
     * Reverse path of the title binding: it reads the title text as a String and writes it into
     * mLinkContent through setTitle, and does nothing when no content is set. It reads
     * mLinkContent when called, so it follows whatever setLinkContent last stored.
     */
    public InverseBindingListener titleInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of LinkContent.title
            //         is LinkContent.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtPostLinkLinkTitle);
            // LinkContent
            MetaData LinkContent = mLinkContent;
            // LinkContent != null
            boolean linkContentJavaLangObjectNull = (LinkContent) != (null);
            // LinkContent.setTitle((java.lang.String) callbackArg_0)
            if (linkContentJavaLangObjectNull) {

                LinkContent.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public LayoutPostLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into six slots, then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutPostLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange never has a field to handle; each
        // cast must match the slot that mapBindings filled.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[2]
            );
        // Clears the tags of the bound views now that the fields hold them.
        this.constraintContentLink.setTag(null);
        this.imgPostLinkMetaData.setTag(null);
        this.imgPostLinkMetaDataWithOutImage.setTag(null);
        this.txtPostLinkAddress.setTag(null);
        this.txtPostLinkLinkTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point; this call
        // replaces that with 0x2 alone and schedules the first bind, which also installs the title
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, but 0x2 alone still passes
                // the 0x3 mask in executeBindings, so the content is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters, so a flag set on another thread is seen here.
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
        // 22 is the id that setLinkContent also reports through notifyPropertyChanged; any other
        // id changes nothing and returns false.
        if (22 == variableId) {
            setLinkContent((MetaData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLinkContent(@Nullable MetaData LinkContent) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mLinkContent = LinkContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // The rebind is only scheduled here; the views get the new values when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called during the bind sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkContentJavaLangObjectTitle = null;
        com.telrovan.sosyal.model.MetaData linkContent = mLinkContent;
        java.lang.String linkContentJavaLangObjectUrl = null;
        java.lang.String linkContentJavaLangObjectImageUrl = null;

        // Example: after setLinkContent the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values
        // are read; after invalidateAll they are 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the content is null, the three locals stay null and null is passed to every
                // adapter below.
                if (linkContent != null) {
                    // read LinkContent.title
                    linkContentJavaLangObjectTitle = linkContent.getTitle();
                    // read LinkContent.url
                    linkContentJavaLangObjectUrl = linkContent.getUrl();
                    // read LinkContent.imageUrl
                    linkContentJavaLangObjectImageUrl = linkContent.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both image views get the same imageUrl.
            com.telrovan.sosyal.utils.BindingAdaptersKt.loadPreviewImage(this.imgPostLinkMetaData, linkContentJavaLangObjectImageUrl);
            com.telrovan.sosyal.utils.BindingAdaptersKt.loadPreviewImage(this.imgPostLinkMetaDataWithOutImage, linkContentJavaLangObjectImageUrl);
            com.telrovan.sosyal.utils.BindingAdaptersKt.removeHttps(this.txtPostLinkAddress, linkContentJavaLangObjectUrl);
            // The library's setText leaves the view alone when the text equals what it already
            // shows, so writing the title back here does not loop through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostLinkLinkTitle, linkContentJavaLangObjectTitle);
        }
        // Only invalidateAll sets 0x2, so the watcher is attached on a full bind and not again on
        // later content changes: with 0x1 alone, 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPostLinkLinkTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInverseBindingListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkContent
        flag 1 (0x2L): null
    flag mapping end*/
}
