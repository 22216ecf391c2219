/*
 * Binds the fragment_total_point layout, which is made of two included layouts: a toolbar and a
 * total-point view sheet. inflate creates the layout unattached, optionally adds it to the parent,
 * then calls bind. bind looks up both included roots by id and wraps each in its own binding
 * class, throwing a NullPointerException with the resource name if either is absent.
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

public final class FragmentTotalPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutToolbarAccountBinding toolbarTotalPoint;

  @NonNull
  public final ViewsheetTotalPointBinding viewSheetTotalPoint;

  public FragmentTotalPointBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LayoutToolbarAccountBinding toolbarTotalPoint,
      @NonNull ViewsheetTotalPointBinding viewSheetTotalPoint) {
    this.rootLayout = rootLayout;
    this.toolbarTotalPoint = toolbarTotalPoint;
    this.viewSheetTotalPoint = viewSheetTotalPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTotalPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_total_point, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalPointBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.toolbar_totalPoint;
      View toolbarTotalPoint = rootView.findViewById(id);
      if (toolbarTotalPoint == null) {
        break missingId;
      }
      // Binding the included toolbar can throw on its own if that layout is missing one of its
      // children, before the view sheet is checked.
      LayoutToolbarAccountBinding binding_toolbarTotalPoint = LayoutToolbarAccountBinding.bind(toolbarTotalPoint);

      id = R.id.viewSheetTotalPoint;
      View viewSheetTotalPoint = rootView.findViewById(id);
      if (viewSheetTotalPoint == null) {
        break missingId;
      }
      ViewsheetTotalPointBinding binding_viewSheetTotalPoint = ViewsheetTotalPointBinding.bind(viewSheetTotalPoint);

      // The root is cast to ConstraintLayout; binding any other root type fails with a
      // ClassCastException.
      return new FragmentTotalPointBinding((ConstraintLayout) rootView, binding_toolbarTotalPoint,
          binding_viewSheetTotalPoint);
    }
    // id holds the first lookup that returned null, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
