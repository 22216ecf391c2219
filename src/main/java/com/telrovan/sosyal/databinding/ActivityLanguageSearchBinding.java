/*
 * Typed holder for the language search screen: an OK button, a search field, a list and an
 * included account toolbar that gets its own nested binding. Inflate creates the
 * activity_language_search layout detached and delegates to bind, which looks up each view by ID
 * in order and throws naming the first one missing.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;

public final class ActivityLanguageSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnLanguageOk;

  @NonNull
  public final CustomEditText edtLanguageSearch;

  /**
   * This field is a nested binding rather than a view, so the toolbar's inner views are reached
   * through includeToolbar.
   */
  @NonNull
  public final LayoutToolbarAccountBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerViewLanguageSearch;

  public ActivityLanguageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnLanguageOk, @NonNull CustomEditText edtLanguageSearch,
      @NonNull LayoutToolbarAccountBinding includeToolbar,
      @NonNull RecyclerView recyclerViewLanguageSearch) {
    this.rootView = rootView;
    this.btnLanguageOk = btnLanguageOk;
    this.edtLanguageSearch = edtLanguageSearch;
    this.includeToolbar = includeToolbar;
    this.recyclerViewLanguageSearch = recyclerViewLanguageSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first one's ID is
    // reported.
    missingId: {
      id = R.id.btn_language_ok;
      CustomButton btnLanguageOk = rootView.findViewById(id);
      if (btnLanguageOk == null) {
        break missingId;
      }

      id = R.id.edt_language_search;
      CustomEditText edtLanguageSearch = rootView.findViewById(id);
      if (edtLanguageSearch == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is found as a plain View by its ID and then bound, so its own widget type is
      // not checked here.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup, so whatever it does with the toolbar's views
      // happens even when the list later turns out to be missing.
      LayoutToolbarAccountBinding binding_includeToolbar = LayoutToolbarAccountBinding.bind(includeToolbar);

      id = R.id.recyclerView_language_search;
      RecyclerView recyclerViewLanguageSearch = rootView.findViewById(id);
      if (recyclerViewLanguageSearch == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point; the root must itself be a ConstraintLayout
      // for this cast to work.
      return new ActivityLanguageSearchBinding((ConstraintLayout) rootView, btnLanguageOk,
          edtLanguageSearch, binding_includeToolbar, recyclerViewLanguageSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
