/*
 * Holds the four views of the fragment_profile_post layout and offers static ways to create the
 * binding. Each inflate overload reaches inflateInternal with that layout id, and each bind
 * reaches ViewDataBinding.bind with it. The overloads without a component argument use the default
 * component from DataBindingUtil. The RecyclerView comes third in the constructor here, after the
 * not-found text, unlike in the media binding.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class FragmentProfilePostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPostFound;

  @NonNull
  public final CustomTextView profilePostNotFountTextView;

  @NonNull
  public final RecyclerView profilePostRecyclerView;

  @NonNull
  public final CustomTextView txtDataLoading;

  /**
   * A subclass must pass the views in exactly this order; each is stored once in a final field.
   */
  public FragmentProfilePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPostFound, CustomTextView profilePostNotFountTextView,
      RecyclerView profilePostRecyclerView, CustomTextView txtDataLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPostFound = llPostFound;
    this.profilePostNotFountTextView = profilePostNotFountTextView;
    this.profilePostRecyclerView = profilePostRecyclerView;
    this.txtDataLoading = txtDataLoading;
  }

  /**
   * Uses the default component and keeps the caller's parent and attach choice.
   */
  @NonNull
  public static FragmentProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attach, so the inflated view comes back unattached.
   */
  @NonNull
  public static FragmentProfilePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attach.
    return ViewDataBinding.<FragmentProfilePostBinding>inflateInternal(inflater, com.telrovan.sosyal.R.layout.fragment_profile_post, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The overload every inflate path ends in, with the fragment_profile_post layout id fixed
    // here.
    return ViewDataBinding.<FragmentProfilePostBinding>inflateInternal(inflater, com.telrovan.sosyal.R.layout.fragment_profile_post, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentProfilePostBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to be the root of
    // fragment_profile_post.
    return (FragmentProfilePostBinding)bind(component, view, com.telrovan.sosyal.R.layout.fragment_profile_post);
  }
}
