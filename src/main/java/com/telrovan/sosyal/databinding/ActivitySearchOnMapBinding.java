/*
 * Declares the data-binding class for the map search screen. It exposes the layout's views as
 * final fields and holds one bindable BaseViewModel variable. The concrete subclass fills the
 * fields and pushes view-model state into the views. Every inflate and bind overload routes
 * through ViewDataBinding's inflateInternal or bind with R.layout.activity_search_on_map, using
 * the default DataBindingComponent when none is given. Assigning the view model through
 * setViewModel is what makes the views follow its search text.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.fragment.base.BaseViewModel;

/**
 * Abstract because setViewModel and the rebind logic live in the generated implementation; the
 * static factories return that implementation typed as this class.
 */
public abstract class ActivitySearchOnMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClearText;

  @NonNull
  public final CustomEditText edittextSearchMaps;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageviewRemoveLocation;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutNotFound;

  @NonNull
  public final RelativeLayout layoutSelectedLocation;

  @NonNull
  public final RecyclerView recyclerviewMapsSearch;

  @NonNull
  public final CustomTextView txtNotFound;

  @NonNull
  public final CustomTextView txtSearchCancel;

  @NonNull
  public final CustomTextView txtSelectedLocation;

  /**
   * Written by setViewModel in the subclass, which also raises a property-change event; assigning
   * the field directly skips the dirty flag and no rebind follows.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * The subclass passes the base ViewDataBinding arguments (component, root, and the count of
   * observed local fields) followed by the views it has already mapped, in this parameter order.
   */
  public ActivitySearchOnMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClearText, CustomEditText edittextSearchMaps, ImageView imageView,
      ImageView imageView2, ImageView imageviewRemoveLocation, ConstraintLayout layoutHeader,
      RelativeLayout layoutNotFound, RelativeLayout layoutSelectedLocation,
      RecyclerView recyclerviewMapsSearch, CustomTextView txtNotFound,
      CustomTextView txtSearchCancel, CustomTextView txtSelectedLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClearText = buttonClearText;
    this.edittextSearchMaps = edittextSearchMaps;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageviewRemoveLocation = imageviewRemoveLocation;
    this.layoutHeader = layoutHeader;
    this.layoutNotFound = layoutNotFound;
    this.layoutSelectedLocation = layoutSelectedLocation;
    this.recyclerviewMapsSearch = recyclerviewMapsSearch;
    this.txtNotFound = txtNotFound;
    this.txtSearchCancel = txtSearchCancel;
    this.txtSelectedLocation = txtSelectedLocation;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed and
   * clears the text bound to the search field.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns what was last stored, which may be null before the first setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the global default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchOnMapBinding>inflateInternal(inflater, R.layout.activity_search_on_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ActivitySearchOnMapBinding>inflateInternal(inflater, R.layout.activity_search_on_map, null, false, component);
  }

  public static ActivitySearchOnMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchOnMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind picks the implementation registered for this layout id,
    // and the cast narrows it. A view from a different layout would not produce this type.
    return (ActivitySearchOnMapBinding)bind(component, view, R.layout.activity_search_on_map);
  }
}
