/*
 * Gives typed access to the two views of the fragment_start layout and offers the standard ways to
 * obtain a binding for it. Every bind and inflate overload ends in one of ViewDataBinding's static
 * helpers with R.layout.fragment_start. The overloads without a component argument fill in
 * DataBindingUtil's default component. The views themselves are supplied by a subclass
 * constructor, and the actual binding work lives in that subclass.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;

/**
 * Abstract so that the binding helpers can return the concrete FragmentStartBindingImpl while
 * callers depend only on these two view fields.
 */
public abstract class FragmentStartBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnStartStart;

    @NonNull
    public final ImageView imgStartBackground;

    /**
     * The int is passed to ViewDataBinding as its count of observed local fields;
     * FragmentStartBindingImpl passes 0 because this layout observes nothing.
     */
    public FragmentStartBinding(Object obj, View view, int i, CustomButton customButton, ImageView imageView) {
        super(obj, view, i);
        this.btnStartStart = customButton;
        this.imgStartBackground = imageView;
    }

    /**
     * Equivalent to bind(view, default component), so a view bound twice yields the binding
     * already stored on it rather than a new one.
     */
    public static FragmentStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStartBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast only holds if the view was inflated from fragment_start; a view from another
        // layout would give a different binding class.
        return (FragmentStartBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_start);
    }

    @NonNull
    @Deprecated
    public static FragmentStartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and false, so the returned root is detached and gets no layout params
        // from a container.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_start, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_start, viewGroup, attachToParent, obj);
    }
}
