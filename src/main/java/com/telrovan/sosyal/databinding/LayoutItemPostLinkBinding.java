/*
 * Holds the views of the layout_item_post_link layout and its one bindable variable, a
 * ContentPostLink kept in mLinkContent. The final view fields are a constraint container, an image
 * view and two custom text views. Callers set the variable through setLinkContent, which
 * LayoutItemPostLinkBindingImpl implements to mark the binding dirty and schedule a rebind. The
 * static factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_item_post_link, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.model.ContentPostLink;

public abstract class LayoutItemPostLinkBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintContentLink;
    @NonNull
    public final ShapeableImageView imgContentLink;
    @NonNull
    public final CustomTextView txtContentLinkAddress;
    @NonNull
    public final CustomTextView txtContentLinkLinkTitle;
    @Bindable
    public ContentPostLink mLinkContent;

    /**
     * Argument order matters: the address text view comes before the title text view, and the
     * implementation passes its slots in that order.
     */
    public LayoutItemPostLinkBinding(Object o, View v, int i, ConstraintLayout constraintContentLink, ShapeableImageView imgContentLink, CustomTextView txtContentLinkAddress, CustomTextView txtContentLinkLinkTitle) {
        super(o, v, i);
        this.constraintContentLink = constraintContentLink;
        this.imgContentLink = imgContentLink;
        this.txtContentLinkAddress = txtContentLinkAddress;
        this.txtContentLinkLinkTitle = txtContentLinkLinkTitle;
    }

    @NonNull
    public static LayoutItemPostLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component with the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemPostLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemPostLinkBinding bind(@NonNull View view) {
        // Unlike the inflate overloads, this one is not marked @NonNull.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemPostLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses both the inflated layout and the binding class created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_link, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutItemPostLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_link, null, false, component);
    }

    @Deprecated
    public static LayoutItemPostLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from R.layout.layout_item_post_link.
        return (LayoutItemPostLinkBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_post_link);
    }

    @Nullable
    public ContentPostLink getLinkContent() {
        // Returns the field as it stands, with no rebind; views show the new value only after
        // setLinkContent triggers executeBindings.
        return mLinkContent;
    }

    /**
     * Setting the field directly skips the rebind, so callers must go through this method for the
     * views to update.
     */
    public abstract void setLinkContent(@Nullable ContentPostLink linkContent);
}
