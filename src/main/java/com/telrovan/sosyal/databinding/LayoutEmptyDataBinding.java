/*
 * View binding for an empty-result layout whose root is a ConstraintLayout holding a nested
 * ConstraintLayout and a text view. inflate always inflates detached and adds the root itself when
 * asked. bind then finds each child by id, stopping at the first absent one and throwing with that
 * id's resource name.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * View binding for {@code layout/layout_empty_data.xml}.
 */
public final class LayoutEmptyDataBinding implements ViewBinding {
  /**
   * The root view of this binding, also available as {@link #getRoot()}.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutEmptySearchResult;

  @NonNull
  public final CustomTextView textEmptyDataNotFound;

  public LayoutEmptyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEmptySearchResult,
      @NonNull CustomTextView textEmptyDataNotFound) {
    this.rootView = rootView;
    this.constraintLayoutEmptySearchResult = constraintLayoutEmptySearchResult;
    this.textEmptyDataNotFound = textEmptyDataNotFound;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only for layout params; the explicit addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing id, so the
    // code after the block reports exactly that one.
    missingId: {
      id = R.id.constraintLayout_empty_search_result;
      ConstraintLayout constraintLayoutEmptySearchResult = rootView.findViewById(id);
      if (constraintLayoutEmptySearchResult == null) {
        break missingId;
      }

      id = R.id.text_emptyData_notFound;
      CustomTextView textEmptyDataNotFound = rootView.findViewById(id);
      if (textEmptyDataNotFound == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutEmptyDataBinding((ConstraintLayout) rootView,
          constraintLayoutEmptySearchResult, textEmptyDataNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
