/*
 * Gives typed access to four views of the fragment_profile_like layout and creates instances
 * through static bind and inflate methods. The constructor stores the view references in final
 * fields. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_profile_like and casts the result
 * to this type.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * Abstract, so instances come from the layout lookup in the static methods, and
 * FragmentProfileLikeBindingImpl supplies the concrete views.
 */
public abstract class FragmentProfileLikeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llPostFound;

    @NonNull
    public final RecyclerView profileLikeRecyclerView;

    @NonNull
    public final CustomTextView profilePostNotFountTextView;

    @NonNull
    public final CustomTextView txtDataLoading;

    /**
     * Only stores what it is given: the subclass resolves each view first and passes the count of
     * observable local fields, which FragmentProfileLikeBindingImpl sets to 0.
     */
    public FragmentProfileLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPostFound, RecyclerView profileLikeRecyclerView, CustomTextView profilePostNotFountTextView, CustomTextView txtDataLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPostFound = llPostFound;
        this.profileLikeRecyclerView = profileLikeRecyclerView;
        this.profilePostNotFountTextView = profilePostNotFountTextView;
        this.txtDataLoading = txtDataLoading;
    }

    /**
     * Wraps a view already inflated from fragment_profile_like instead of inflating a new one.
     */
    public static FragmentProfileLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, a non-null root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileLikeBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast holds only if the binding created for this layout id is a
        // FragmentProfileLikeBinding; otherwise it throws ClassCastException.
        return (FragmentProfileLikeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_profile_like);
    }

    @NonNull
    @Deprecated
    public static FragmentProfileLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate overload yields a binding for
        // fragment_profile_like only.
        return (FragmentProfileLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_like, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null root and false give a detached view without parent layout parameters, so the
        // caller must add it to a hierarchy.
        return (FragmentProfileLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_like, null, false, component);
    }
}
