/*
 * Implements the map search binding with two-way binding of the search field's text to the view
 * model's _searchInputForMaps LiveData. A bit field of dirty flags, guarded by synchronizing on
 * this, records what changed: the LiveData value, the view model itself, or everything.
 * executeBindings consumes the flags to copy the current LiveData value into the edit text and, on
 * a full invalidation, to install a text watcher. That watcher's inverse listener writes typed
 * text back into the LiveData, closing the loop.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;

/**
 * Built through the base class's bind and inflate paths; the views are mapped once in the
 * constructor.
 */
public class ActivitySearchOnMapBindingImpl extends ActivitySearchOnMapBinding  {

  /**
   * Null because the layout has no included sub-layouts that need their own bindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array. Only views without binding expressions
   * are listed here. Slot 0 (root) and slot 1 (edit text) are found by mapBindings through their
   * binding tags, which the constructor then clears with setTag(null).
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header, 2);
    sViewsWithIds.put(R.id.txt_search_cancel, 3);
    sViewsWithIds.put(R.id.button_clear_text, 4);
    sViewsWithIds.put(R.id.layout_selected_Location, 5);
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.txt_selected_location, 7);
    sViewsWithIds.put(R.id.imageview_remove_location, 8);
    sViewsWithIds.put(R.id.layout_not_found, 9);
    sViewsWithIds.put(R.id.imageView2, 10);
    sViewsWithIds.put(R.id.txt_not_found, 11);
    sViewsWithIds.put(R.id.recyclerview_maps_search, 12);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // Inverse binding: writes the edited text back into the view model
  public androidx.databinding.InverseBindingListener inverseBindingListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextSearchMaps);
      // viewModel
      com.telrovan.sosyal.fragment.base.BaseViewModel viewModel = mViewModel;
      // viewModel._searchInputForMaps != null
      boolean viewModelSearchInputForMapsJavaLangObjectNull = false;
      // viewModel._searchInputForMaps
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInputForMaps = null;

      // The flag is reused for the second null check, on the LiveData itself.
      viewModelSearchInputForMapsJavaLangObjectNull = (viewModel) != (null);
      if (viewModelSearchInputForMapsJavaLangObjectNull) {

        viewModelSearchInputForMaps = viewModel.get_searchInputForMaps();

        viewModelSearchInputForMapsJavaLangObjectNull = (viewModelSearchInputForMaps) != (null);
        if (viewModelSearchInputForMapsJavaLangObjectNull) {

          // setValue notifies the registered observer, which sets dirty bit 0x1 and leads to
          // setText. The text adapter returns early when the text is unchanged, so the loop ends
          // there.
          viewModelSearchInputForMaps.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  /**
   * Bit 0x1 means the LiveData value changed, 0x2 the view model was replaced, and 0x4 a full
   * rebind. It starts as -1 with every bit set, but the constructor's invalidateAll replaces that
   * with 0x4.
   */
  public long mDirtyFlags = -1L;

  public ActivitySearchOnMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the bindings array, indices 0 through 12, matching the highest slot, 12,
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivitySearchOnMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves the single observed slot, local field 0, used for the
    // LiveData in executeBindings. The array indices below line up with sViewsWithIds, for example
    // slot 4 for the clear button and slot 12 for the list.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (com.telrovan.sosyal.customviews.CustomEditText) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.telrovan.sosyal.customviews.CustomTextView) bindings[11]
        , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
        , (com.telrovan.sosyal.customviews.CustomTextView) bindings[7]
        );
    this.edittextSearchMaps.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the full-rebind flag so the first executeBindings both sets the text and installs the
    // text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped; 0x4 alone still
        // passes both checks in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means executeBindings has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 is the binding id of the viewModel variable
    if (34 == variableId) {
      setViewModel((com.telrovan.sosyal.fragment.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telrovan.sosyal.fragment.base.BaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only 0x2 is set, so the next executeBindings refreshes the text but does not reinstall the
      // watcher, which requires 0x4.
      mDirtyFlags |= 0x2L;
    }
    // Tells property-change listeners on this binding that the bindable viewModel field changed.
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...), so any
        // other id is not observed here and returns false.
        return onSearchInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onSearchInputChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchInputForMaps, int fieldId) {
    // 0 is the id for "all properties"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells ViewDataBinding to schedule a rebind for the flagged change.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a change that arrives while bindings run
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInputForMaps = null;
    com.telrovan.sosyal.fragment.base.BaseViewModel viewModel = mViewModel;
    java.lang.String viewModelSearchInputForMapsValue = null;

    // 0x7 covers all three bits, so any kind of change re-reads the LiveData. For example, after
    // setViewModel the flags are 0x2, and 0x2 & 0x7 = 2 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel._searchInputForMaps
                    viewModelSearchInputForMaps = viewModel.get_searchInputForMaps();
                }
                // Moves the observer from the previously registered LiveData to the current one.
                // Passing null, which happens when the view model or its getter returns null,
                // removes the observation.
                updateLiveDataRegistration(0, viewModelSearchInputForMaps);

                if (viewModelSearchInputForMaps != null) {
                    // read viewModel._searchInputForMaps.value
                    viewModelSearchInputForMapsValue = viewModelSearchInputForMaps.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null value is passed through when there is no view model or no LiveData; no field text
        // is supplied in that case.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextSearchMaps, viewModelSearchInputForMapsValue);
    }
    // Only the full-invalidation bit installs the watcher, so it is attached once from the
    // constructor and is not stacked again on later view-model or value changes.
    if ((dirtyFlags & 0x4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextSearchMaps, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
    }
  }
}
