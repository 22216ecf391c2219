/*
 * Binds the alert_dialog_root layout, which holds two buttons, a checkbox and a title text, to
 * typed fields. Callers either inflate the layout here, optionally attaching it to a parent, or
 * give bind a root they already have. Both paths end in bind, which creates the binding only after
 * finding all four children.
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
import com.telrovan.sosyal.customviews.CustomCheckBox;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class AlertDialogRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnAlertCancel;

  @NonNull
  public final CustomButton btnAlertOk;

  @NonNull
  public final CustomCheckBox checkBoxAlertDialog;

  @NonNull
  public final CustomTextView txtAlertDialogTitle;

  public AlertDialogRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnAlertCancel, @NonNull CustomButton btnAlertOk,
      @NonNull CustomCheckBox checkBoxAlertDialog, @NonNull CustomTextView txtAlertDialogTitle) {
    // The fields are assigned once and are final, so a binding keeps pointing at the same views
    // for its whole lifetime.
    this.rootView = rootView;
    this.btnAlertCancel = btnAlertCancel;
    this.btnAlertOk = btnAlertOk;
    this.checkBoxAlertDialog = checkBoxAlertDialog;
    this.txtAlertDialogTitle = txtAlertDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AlertDialogRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the root; the parent still lets it compute
    // layout parameters for it.
    View root = inflater.inflate(R.layout.alert_dialog_root, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogRootBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // On any failed lookup, the break skips the constructor call and leaves id set to that child's
    // ID.
    missingId: {
      id = R.id.btn_alert_cancel;
      CustomButton btnAlertCancel = (CustomButton) rootView.findViewById(id);
      if (btnAlertCancel == null) {
        break missingId;
      }

      id = R.id.btn_alert_ok;
      CustomButton btnAlertOk = (CustomButton) rootView.findViewById(id);
      if (btnAlertOk == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the checkbox may sit at any
      // depth in the layout.
      id = R.id.check_box_alert_dialog;
      CustomCheckBox checkBoxAlertDialog = (CustomCheckBox) rootView.findViewById(id);
      if (checkBoxAlertDialog == null) {
        break missingId;
      }

      id = R.id.txt_alert_dialog_title;
      CustomTextView txtAlertDialogTitle = (CustomTextView) rootView.findViewById(id);
      if (txtAlertDialogTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; all four lookups have
      // passed by this point.
      return new AlertDialogRootBinding((ConstraintLayout) rootView, btnAlertCancel, btnAlertOk,
          checkBoxAlertDialog, txtAlertDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, the name ends in
    // id/check_box_alert_dialog when the checkbox is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
