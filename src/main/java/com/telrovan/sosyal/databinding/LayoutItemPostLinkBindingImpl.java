/*
 * Binds a ContentPostLink both ways to two text views: its desc goes to the address view and its
 * title to the link title view. The text each view shows is written back to the model object.
 * setLinkContent stores the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings copies and clears the flags under the lock, then writes the model
 * text into the views if either bit is set. Only on bit 0x2 does it attach the text watchers,
 * whose InverseBindingListener objects copy edits back into the current model.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.model.ContentPostLink;

public class LayoutItemPostLinkBindingImpl extends LayoutItemPostLinkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, at slot 3; the constructor still reads slots 1 and 2
        // for the text views, so mapBindings must fill those from the layout itself.
        sViewsWithIds.put(R.id.img_contentLink, 3);
    }

    /**
     * Called by the address view's text watcher; it copies that view's text into
     * mLinkContent.setDesc, not into a field named for the address.
     */
    public InverseBindingListener addressChangeListener;
    public InverseBindingListener titleChangeListener;
    /**
     * Bit 0x1 marks a new linkContent and bit 0x2 a full invalidation; -1 sets both, so the first
     * executeBindings writes the texts and attaches the watchers.
     */
    public long mDirtyFlags = -1L;

    public LayoutItemPostLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutItemPostLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the address view and slot 1 the title view, matching the parent's parameter
        // order, not the slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        this.addressChangeListener = new InverseBindingListener() {
            
            public void onChange() {
                String txtContentLinkAddressandroidTextAttrChanged = TextViewBindingAdapter.getTextString(txtContentLinkAddress);
                // Reads mLinkContent when the text changes, not when the listener was built, so
                // edits go to whichever model is set at that moment.
                ContentPostLink linkContentAndroidTextContentPostLinkJavaLangString = mLinkContent;
                // If no model is set, the edit is dropped and only the view shows it.
                boolean linkContentAndroidTextContentPostLinkJavaLangStringJavaLangObjectNull = (linkContentAndroidTextContentPostLinkJavaLangString) != (null);
                if (linkContentAndroidTextContentPostLinkJavaLangStringJavaLangObjectNull) {
                    linkContentAndroidTextContentPostLinkJavaLangString.setDesc(txtContentLinkAddressandroidTextAttrChanged);
                }
            }
        };
        this.titleChangeListener = new InverseBindingListener() {
            
            public void onChange() {
                String txtContentLinkLinkTitleandroidTextAttrChanged = TextViewBindingAdapter.getTextString(txtContentLinkLinkTitle);
                ContentPostLink linkContentAndroidTextContentPostLinkJavaLangString = mLinkContent;
                boolean linkContentAndroidTextContentPostLinkJavaLangStringJavaLangObjectNull = (linkContentAndroidTextContentPostLinkJavaLangString) != (null);
                if (linkContentAndroidTextContentPostLinkJavaLangStringJavaLangObjectNull) {
                    linkContentAndroidTextContentPostLinkJavaLangString.setTitle(txtContentLinkLinkTitleandroidTextAttrChanged);
                }
            }
        };
        this.constraintContentLink.setTag(null);
        this.txtContentLinkAddress.setTag(null);
        this.txtContentLinkLinkTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, yet executeBindings tests 0x3 for the texts, so an invalidation both
            // rewrites the texts and attaches the watchers again.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false because nothing on ContentPostLink is observed; changing desc or title
     * elsewhere does not refresh the views until setLinkContent or invalidateAll runs.
     */
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setLinkContent that runs during
        // this pass sets its bit again and schedules a further rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkContentDesc = null;
        ContentPostLink linkContent = this.mLinkContent;
        java.lang.String linkContentTitle = null;

        // With a null linkContent both strings stay null and null is written to both views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (linkContent != null) {
                    // read linkContent.desc
                    linkContentDesc = linkContent.getDesc();
                    // read linkContent.title
                    linkContentTitle = linkContent.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first pass this runs before the watchers are attached below, so setting the
            // initial text does not call the listeners back into the model.
            TextViewBindingAdapter.setText(this.txtContentLinkAddress, linkContentDesc);
            TextViewBindingAdapter.setText(this.txtContentLinkLinkTitle, linkContentTitle);
        }
        // Example: after the first bind, setLinkContent gives flags 0x1; 0x1 & 0x3 is non-zero, so
        // the texts refresh, but 0x1 & 0x2 is zero, so the watchers are not attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.txtContentLinkAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.txtContentLinkLinkTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleChangeListener);
        }
    }

    
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is handled, the same id setLinkContent passes to notifyPropertyChanged; a
        // value of another type throws ClassCastException in the cast.
        if (22 == variableId) {
            setLinkContent((ContentPostLink) variable);
        }
        else {
            // Any other id is refused by returning false, and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLinkContent(@Nullable ContentPostLink linkContent) {
        // The field is set before the dirty bit, so the rebind this schedules reads the new model.
        this.mLinkContent = linkContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 22, then requests a rebind so the views follow.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

}
