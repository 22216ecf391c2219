/*
 * Holds the four views of the fragment_profile_media layout and offers static ways to create the
 * binding. Each inflate overload reaches inflateInternal with that layout id, and each bind
 * reaches ViewDataBinding.bind with it. The overloads without a component argument pass the
 * default component from DataBindingUtil. A concrete subclass supplies the views through the
 * constructor.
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

public abstract class FragmentProfileMediaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPostFound;

  @NonNull
  public final RecyclerView profileMediaRecyclerView;

  @NonNull
  public final CustomTextView profilePostNotFountTextView;

  @NonNull
  public final CustomTextView txtDataLoading;

  /**
   * Each view is stored once in a final field; _localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  public FragmentProfileMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPostFound, RecyclerView profileMediaRecyclerView,
      CustomTextView profilePostNotFountTextView, CustomTextView txtDataLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPostFound = llPostFound;
    this.profileMediaRecyclerView = profileMediaRecyclerView;
    this.profilePostNotFountTextView = profilePostNotFountTextView;
    this.txtDataLoading = txtDataLoading;
  }

  /**
   * Uses the default component and keeps the caller's parent and attach choice.
   */
  @NonNull
  public static FragmentProfileMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attach on the way to inflateInternal, so the view is returned
   * unattached.
   */
  @NonNull
  public static FragmentProfileMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attach.
    return ViewDataBinding.<FragmentProfileMediaBinding>inflateInternal(inflater, com.telrovan.sosyal.R.layout.fragment_profile_media, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The overload every inflate path ends in, with the fragment_profile_media layout id fixed
    // here.
    return ViewDataBinding.<FragmentProfileMediaBinding>inflateInternal(inflater, com.telrovan.sosyal.R.layout.fragment_profile_media, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentProfileMediaBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in is expected
    // to be the root of fragment_profile_media.
    return (FragmentProfileMediaBinding)bind(component, view, com.telrovan.sosyal.R.layout.fragment_profile_media);
  }
}
