/*
 * Holds the views of the layout_item_post_image layout for data binding: one ShapeableImageView
 * and two AppCompatImageButton views, kept as final fields. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_item_post_image,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 * LayoutItemPostImageBindingImpl finds the views and passes them to the constructor.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;

public abstract class LayoutItemPostImageBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView imgPostItemImg;
    @NonNull
    public final AppCompatImageButton imgPostItemImgClose;
    @NonNull
    public final AppCompatImageButton imgPostItemImgFilter;

    /**
     * The leading three arguments go unchanged to ViewDataBinding; the image view comes first,
     * then the close button, then the filter button.
     */
    public LayoutItemPostImageBinding(Object o, View v, int i, ShapeableImageView imgPostItemImg, AppCompatImageButton imgPostItemImgClose, AppCompatImageButton imgPostItemImgFilter) {
        super(o, v, i);
        this.imgPostItemImg = imgPostItemImg;
        this.imgPostItemImgClose = imgPostItemImgClose;
        this.imgPostItemImgFilter = imgPostItemImgFilter;
    }

    @NonNull
    public static LayoutItemPostImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload, which does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemPostImageBinding bind(@NonNull View view) {
        // Not marked @NonNull, unlike the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemPostImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.layout_item_post_image decides which layout is inflated and which binding type
        // is built for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutItemPostImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_image, null, false, component);
    }

    @Deprecated
    public static LayoutItemPostImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, so that ViewDataBinding.bind
        // returns a binding of this type.
        return (LayoutItemPostImageBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_post_image);
    }
}
