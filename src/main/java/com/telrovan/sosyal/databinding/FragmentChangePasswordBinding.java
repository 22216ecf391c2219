/*
 * Holds typed references to the views of the fragment_change_password layout, so callers reach
 * them as fields instead of looking them up each time. The inflate methods build the view tree and
 * pass its root to bind. Bind finds each required child by id, wraps the included toolbar in a
 * LayoutToolbarAccountBinding and hands everything to the constructor. If any lookup returns null,
 * bind stops and throws a NullPointerException carrying that id's resource name, so a layout edit
 * that drops or renames one of these ids fails at bind time.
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

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnChangePassword;

  @NonNull
  public final CustomEditText edtChangePasswordCurrentPassword;

  @NonNull
  public final CustomEditText edtChangePasswordNewPassword;

  @NonNull
  public final CustomEditText edtChangePasswordNewPasswordAgain;

  @NonNull
  public final CustomTextInputLayout edtIptLytChangePasswordCurrentPassword;

  @NonNull
  public final CustomTextInputLayout edtIptLytChangePasswordNewPassword;

  @NonNull
  public final CustomTextInputLayout edtIptLytChangePasswordNewPasswordAgain;

  /**
   * Binding of the included toolbar layout rather than a raw view; its own fields give access to
   * the toolbar's children.
   */
  @NonNull
  public final LayoutToolbarAccountBinding includeToolbarChangePassword;

  /**
   * Stores the references as given with no checks; bind is the path that ensures each one was
   * actually found.
   */
  public FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnChangePassword,
      @NonNull CustomEditText edtChangePasswordCurrentPassword,
      @NonNull CustomEditText edtChangePasswordNewPassword,
      @NonNull CustomEditText edtChangePasswordNewPasswordAgain,
      @NonNull CustomTextInputLayout edtIptLytChangePasswordCurrentPassword,
      @NonNull CustomTextInputLayout edtIptLytChangePasswordNewPassword,
      @NonNull CustomTextInputLayout edtIptLytChangePasswordNewPasswordAgain,
      @NonNull LayoutToolbarAccountBinding includeToolbarChangePassword) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.edtChangePasswordCurrentPassword = edtChangePasswordCurrentPassword;
    this.edtChangePasswordNewPassword = edtChangePasswordNewPassword;
    this.edtChangePasswordNewPasswordAgain = edtChangePasswordNewPasswordAgain;
    this.edtIptLytChangePasswordCurrentPassword = edtIptLytChangePasswordCurrentPassword;
    this.edtIptLytChangePasswordNewPassword = edtIptLytChangePasswordNewPassword;
    this.edtIptLytChangePasswordNewPasswordAgain = edtIptLytChangePasswordNewPasswordAgain;
    this.includeToolbarChangePassword = includeToolbarChangePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the root afterwards itself, so when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while success returns
    // from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // id is reassigned before every lookup, so at a break it still holds the id that was not
      // found, and the error message reports that id.
      id = R.id.btn_changePassword;
      CustomButton btnChangePassword = (CustomButton) rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.edt_ChangePassword_currentPassword;
      CustomEditText edtChangePasswordCurrentPassword = (CustomEditText) rootView.findViewById(id);
      if (edtChangePasswordCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edt_ChangePassword_newPassword;
      CustomEditText edtChangePasswordNewPassword = (CustomEditText) rootView.findViewById(id);
      if (edtChangePasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_ChangePassword_newPasswordAgain;
      CustomEditText edtChangePasswordNewPasswordAgain = (CustomEditText) rootView.findViewById(id);
      if (edtChangePasswordNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.edtIptLyt_ChangePassword_currentPassword;
      CustomTextInputLayout edtIptLytChangePasswordCurrentPassword = (CustomTextInputLayout) rootView.findViewById(id);
      if (edtIptLytChangePasswordCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edtIptLyt_ChangePassword_newPassword;
      CustomTextInputLayout edtIptLytChangePasswordNewPassword = (CustomTextInputLayout) rootView.findViewById(id);
      if (edtIptLytChangePasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.edtIptLyt_ChangePassword_newPasswordAgain;
      CustomTextInputLayout edtIptLytChangePasswordNewPasswordAgain = (CustomTextInputLayout) rootView.findViewById(id);
      if (edtIptLytChangePasswordNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.include_toolbar_changePassword;
      // Kept as a plain View because the include's root is passed to the toolbar binding's own
      // bind, which checks the toolbar's children in turn.
      View includeToolbarChangePassword = rootView.findViewById(id);
      if (includeToolbarChangePassword == null) {
        break missingId;
      }
      LayoutToolbarAccountBinding binding_includeToolbarChangePassword = LayoutToolbarAccountBinding.bind(includeToolbarChangePassword);

      // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
      // here with a ClassCastException.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          edtChangePasswordCurrentPassword, edtChangePasswordNewPassword,
          edtChangePasswordNewPasswordAgain, edtIptLytChangePasswordCurrentPassword,
          edtIptLytChangePasswordNewPassword, edtIptLytChangePasswordNewPasswordAgain,
          binding_includeToolbarChangePassword);
    }
    // Turns the numeric id into its full resource name, for example a missing
    // edt_ChangePassword_newPassword gives a message ending in that name with its package and type
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
