/*
 * Holds typed references to the views of the change-email layout: two text fields, their input
 * layouts, a button and an included account toolbar. Both inflate overloads produce the view tree
 * and pass it to bind. bind looks up each view by id, binds the include through
 * LayoutToolbarAccountBinding, and throws a NullPointerException that names the first id it cannot
 * find.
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
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextInputLayout;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnChangeEmail;

  @NonNull
  public final CustomEditText edtChangeEmailCurrentPassword;

  @NonNull
  public final CustomEditText edtChangeEmailEmail;

  @NonNull
  public final CustomTextInputLayout edtIptLytChangeEmailCurrentPassword;

  @NonNull
  public final CustomTextInputLayout edtIptLytChangeEmailEmail;

  /**
   * A nested binding, so the toolbar views of the included layout are reached through its fields
   * rather than by lookups here.
   */
  @NonNull
  public final LayoutToolbarAccountBinding includeChangeEmail;

  public FragmentChangeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnChangeEmail,
      @NonNull CustomEditText edtChangeEmailCurrentPassword,
      @NonNull CustomEditText edtChangeEmailEmail,
      @NonNull CustomTextInputLayout edtIptLytChangeEmailCurrentPassword,
      @NonNull CustomTextInputLayout edtIptLytChangeEmailEmail,
      @NonNull LayoutToolbarAccountBinding includeChangeEmail) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.edtChangeEmailCurrentPassword = edtChangeEmailCurrentPassword;
    this.edtChangeEmailEmail = edtChangeEmailEmail;
    this.edtIptLytChangeEmailCurrentPassword = edtIptLytChangeEmailCurrentPassword;
    this.edtIptLytChangeEmailEmail = edtIptLytChangeEmailEmail;
    this.includeChangeEmail = includeChangeEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated layout, not the parent, is the view passed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    // Manual attach: attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the error path after the block, with id still holding the
    // id that was looked up last.
    missingId: {
      id = R.id.btn_ChangeEmail;
      CustomButton btnChangeEmail = rootView.findViewById(id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.edt_ChangeEmail_currentPassword;
      CustomEditText edtChangeEmailCurrentPassword = rootView.findViewById(id);
      if (edtChangeEmailCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edt_ChangeEmail_email;
      CustomEditText edtChangeEmailEmail = rootView.findViewById(id);
      if (edtChangeEmailEmail == null) {
        break missingId;
      }

      id = R.id.edtIptLyt_ChangeEmail_currentPassword;
      CustomTextInputLayout edtIptLytChangeEmailCurrentPassword = rootView.findViewById(id);
      if (edtIptLytChangeEmailCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edtIptLyt_ChangeEmail_email;
      CustomTextInputLayout edtIptLytChangeEmailEmail = rootView.findViewById(id);
      if (edtIptLytChangeEmailEmail == null) {
        break missingId;
      }

      id = R.id.include_change_email;
      View includeChangeEmail = rootView.findViewById(id);
      if (includeChangeEmail == null) {
        break missingId;
      }
      // The include is bound only after its null check, so LayoutToolbarAccountBinding.bind never
      // gets null.
      LayoutToolbarAccountBinding binding_includeChangeEmail = LayoutToolbarAccountBinding.bind(includeChangeEmail);

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new FragmentChangeEmailBinding((ConstraintLayout) rootView, btnChangeEmail,
          edtChangeEmailCurrentPassword, edtChangeEmailEmail, edtIptLytChangeEmailCurrentPassword,
          edtIptLytChangeEmailEmail, binding_includeChangeEmail);
    }
    // Builds the message from the resource name of the missing id, e.g.
    // com.telrovan.sosyal:id/btn_ChangeEmail when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
