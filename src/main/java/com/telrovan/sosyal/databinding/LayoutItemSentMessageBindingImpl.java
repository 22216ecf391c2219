/*
 * Fills a sent message row from a ResponseMessage.MessageData and copies edits of the message text
 * back into it. setContent stores the data, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags, sets the date through setDateTime and sets the
 * message text. On a full rebind (bit 0x2) it also installs messageListener as the text watcher of
 * txtSentMsgMsg. messageListener writes the current text into whatever content is set at the
 * moment of the edit.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovan.networklayer.entity.response.ResponseMessage;
import com.telrovan.sosyal.R;

public class LayoutItemSentMessageBindingImpl extends LayoutItemSentMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView_sentMsg_msgField, 3);
        sViewsWithIds.put(R.id.txt_sentMsg_error, 4);
        // Three views are looked up by id at slots 3 to 5. The constructor takes slots 0 to 2 from
        // the same array for the root, message and date views.
        sViewsWithIds.put(R.id.txt_sentMsg_tryAgain, 5);
    }

    // 0x1: content changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutItemSentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the array to slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutItemSentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[3]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[2]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[4]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[1]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtSentMsgDate.setTag(null);
        this.txtSentMsgMsg.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2, so the first executeBindings() fills the texts and installs the watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 4 matches the id that setContent passes to notifyPropertyChanged. Any other id
            // returns false, so the caller knows nothing was stored.
            if (4 == variableId) {
                setContent((ResponseMessage.MessageData) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable ResponseMessage.MessageData Content) {
        // The field is written before the dirty bit, so the next executeBindings() reads the new content.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setContent racing on another thread
        // either lands in this pass or leaves its bit for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createdAt = null;
        com.telrovan.networklayer.entity.response.ResponseMessage.MessageData content = mContent;
        java.lang.String message = null;

        // 0x3 is 0x1 | 0x2, so new content or a full rebind refreshes both texts. After setContent
        // alone the flags are 0x1 and the watcher block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null content, createdAt and message stay null and both views receive null.
                if (content != null) {
                    // read content.createdAt
                    createdAt = content.getCreatedAt();
                    // read content.message
                    message = content.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telrovan.sosyal.utils.BindingAdaptersKt.setDateTime(this.txtSentMsgDate, createdAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSentMsgMsg, message);
        }
        // Only a full rebind reinstalls messageListener, so it is attached once per invalidateAll
        // rather than on each content change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtSentMsgMsg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageListener);
        }
    }
    /**
     * Field initializers run right after super(...), so this listener exists before the
     * constructor's invalidateAll schedules the pass that installs it.
     */
    public androidx.databinding.InverseBindingListener messageListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content.message
            //         is content.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtSentMsgMsg);
            // content != null
            boolean contentJavaLangObjectNull = false;
            // content
            com.telrovan.networklayer.entity.response.ResponseMessage.MessageData content = mContent;



            // Uses mContent at the time of the edit. If no content is set, the typed text is not
            // stored anywhere.
            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                // The write sets no dirty bit, so the views are not rebound from the edit itself.
                content.setMessage(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
