/*
 * Holds the views of the layout_item_multi_img layout for data binding: a constraint container, a
 * linear layout, a recycler view and a custom text view, kept as final fields. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_item_multi_img, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The views are found and the fields filled by
 * LayoutItemMultiImgBindingImpl, which passes them to this constructor.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutItemMultiImgBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintContentMultiImage;
    @NonNull
    public final LinearLayout layoutContentMultiImageDot;
    @NonNull
    public final RecyclerView recyclerContentMultiImage;
    @NonNull
    public final CustomTextView txtContentMultiImageImageStage;

    /**
     * The first three arguments go unchanged to ViewDataBinding; the four views are stored as
     * given, so callers must pass them in parameter order, container first.
     */
    public LayoutItemMultiImgBinding(Object o, View v, int i, ConstraintLayout constraintContentMultiImage, LinearLayout layoutContentMultiImageDot, RecyclerView recyclerContentMultiImage, CustomTextView txtContentMultiImageImageStage) {
        super(o, v, i);
        this.constraintContentMultiImage = constraintContentMultiImage;
        this.layoutContentMultiImageDot = layoutContentMultiImageDot;
        this.recyclerContentMultiImage = recyclerContentMultiImage;
        this.txtContentMultiImageImageStage = txtContentMultiImageImageStage;
    }

    @NonNull
    public static LayoutItemMultiImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the result matches what the four-argument overload gives
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemMultiImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemMultiImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemMultiImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; the result is returned as this abstract
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_multi_img, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutItemMultiImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_multi_img, null, false, component);
    }

    @Deprecated
    public static LayoutItemMultiImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning a binding made for
        // R.layout.layout_item_multi_img.
        return (LayoutItemMultiImgBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_multi_img);
    }
}
