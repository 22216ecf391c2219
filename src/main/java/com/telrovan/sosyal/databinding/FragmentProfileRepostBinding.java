/*
 * Declares the typed handle for the fragment_profile_repost layout: four views held as final
 * fields, set once through the constructor by a concrete subclass. Every static inflate and bind
 * entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one explicitly.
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

public abstract class FragmentProfileRepostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPostFound;

  @NonNull
  public final CustomTextView profilePostNotFountTextView;

  @NonNull
  public final RecyclerView profilePostRecyclerView;

  @NonNull
  public final CustomTextView txtDataLoading;

  /**
   * The local field count goes straight to ViewDataBinding for its tracking of observable fields;
   * the four views are stored as given, with no null checks.
   */
  public FragmentProfileRepostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPostFound, CustomTextView profilePostNotFountTextView,
      RecyclerView profilePostRecyclerView, CustomTextView txtDataLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPostFound = llPostFound;
    this.profilePostNotFountTextView = profilePostNotFountTextView;
    this.profilePostRecyclerView = profilePostRecyclerView;
    this.txtDataLoading = txtDataLoading;
  }

  @NonNull
  public static FragmentProfileRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileRepostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id is what ties the returned binding to this layout; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_repost, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached and any layout params
    // declared on its root are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_repost, null, false, component);
  }

  public static FragmentProfileRepostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileRepostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_profile_repost; the layout id tells
    // ViewDataBinding which binding to build for it.
    return (FragmentProfileRepostBinding)ViewDataBinding.bind(component, view, R.layout.fragment_profile_repost);
  }
}
