/*
 * Declares the holder for the item_view_post_category layout, exposing its category image and name
 * text view as final fields set at construction. It declares no bindable variables, so callers
 * fill the two views themselves. Every inflate and bind overload passes this layout's id to a
 * ViewDataBinding helper, filling in DataBindingUtil's default component when none is given.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class ItemViewPostCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView imgPostCategory;

    @NonNull
    public final CustomTextView txtPostCategoryName;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the image comes before the text view.
     */
    public ItemViewPostCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView imgPostCategory, CustomTextView txtPostCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPostCategory = imgPostCategory;
        this.txtPostCategoryName = txtPostCategoryName;
    }

    @NonNull
    public static ItemViewPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewPostCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the view comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_post_category, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemViewPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_post_category, root, attachToRoot, component);
    }

    public static ItemViewPostCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewPostCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this layout, and casts the result to this type.
        return (ItemViewPostCategoryBinding)ViewDataBinding.bind(component, view, R.layout.item_view_post_category);
    }
}
