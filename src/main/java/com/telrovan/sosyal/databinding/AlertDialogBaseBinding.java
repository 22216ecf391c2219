/*
 * Binds the alert_dialog_base layout's two buttons and two text views to typed fields for a dialog
 * body. inflate creates the view tree, attaching it to a parent only on request, and then calls
 * bind. bind checks the four children in the order cancel, ok, description, title. It returns an
 * instance only when all four are present, so each field of a binding made this way refers to a
 * view inside rootView.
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
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class AlertDialogBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnAlertDialogBaseCancel;

  @NonNull
  public final CustomButton btnAlertDialogBaseOk;

  @NonNull
  public final CustomTextView txtAlertDialogBaseDesc;

  @NonNull
  public final CustomTextView txtAlertDialogBaseTitle;

  /**
   * Takes the views as given, with no lookup or null check; bind is what guarantees they exist.
   */
  public AlertDialogBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnAlertDialogBaseCancel, @NonNull CustomButton btnAlertDialogBaseOk,
      @NonNull CustomTextView txtAlertDialogBaseDesc,
      @NonNull CustomTextView txtAlertDialogBaseTitle) {
    this.rootView = rootView;
    this.btnAlertDialogBaseCancel = btnAlertDialogBaseCancel;
    this.btnAlertDialogBaseOk = btnAlertDialogBaseOk;
    this.txtAlertDialogBaseDesc = txtAlertDialogBaseDesc;
    this.txtAlertDialogBaseTitle = txtAlertDialogBaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root gets no layout parameters from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_base, parent, false);
    // Attaching happens here rather than in the inflater, so passing true with a null parent fails
    // on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookups run in a fixed order. When several children are missing, only the first in this
    // order is named; if all are missing, that is the cancel button.
    missingId: {
      id = R.id.btn_alert_dialog_base_cancel;
      CustomButton btnAlertDialogBaseCancel = (CustomButton) rootView.findViewById(id);
      if (btnAlertDialogBaseCancel == null) {
        break missingId;
      }

      id = R.id.btn_alert_dialog_base_ok;
      CustomButton btnAlertDialogBaseOk = (CustomButton) rootView.findViewById(id);
      if (btnAlertDialogBaseOk == null) {
        break missingId;
      }

      id = R.id.txt_alert_dialog_base_desc;
      // If the view with this ID is not a CustomTextView, the cast throws ClassCastException
      // instead of the missing-view error.
      CustomTextView txtAlertDialogBaseDesc = (CustomTextView) rootView.findViewById(id);
      if (txtAlertDialogBaseDesc == null) {
        break missingId;
      }

      id = R.id.txt_alert_dialog_base_title;
      CustomTextView txtAlertDialogBaseTitle = (CustomTextView) rootView.findViewById(id);
      if (txtAlertDialogBaseTitle == null) {
        break missingId;
      }

      return new AlertDialogBaseBinding((ConstraintLayout) rootView, btnAlertDialogBaseCancel,
          btnAlertDialogBaseOk, txtAlertDialogBaseDesc, txtAlertDialogBaseTitle);
    }
    // id names the child whose lookup failed. For example, a layout without the title leaves id at
    // R.id.txt_alert_dialog_base_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
