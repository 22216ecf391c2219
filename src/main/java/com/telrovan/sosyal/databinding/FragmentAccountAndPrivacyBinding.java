/*
 * View binding for the account-and-privacy screen layout: inflate loads the layout resource and
 * passes its root to bind. bind looks up each required child by id and wraps the included toolbar
 * in its own LayoutToolbarAccountBinding. It then hands every reference to the constructor, so
 * callers reach the views through final fields instead of their own findViewById calls. The
 * lookups run in a fixed order and stop at the first id that is not found, which becomes a
 * NullPointerException naming that resource. getRoot returns the same top-level ConstraintLayout
 * that bind received.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * Holds one reference per required view of the layout plus the nested toolbar binding; all are set
 * once in the constructor and never reassigned.
 */
public final class FragmentAccountAndPrivacyBinding implements ViewBinding {
  /**
   * Top-level view of the layout, the same object passed to bind, which casts it to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container views looked up as ConstraintLayout, so the layout must declare these ids on
   * ConstraintLayout elements (or subclasses) for the typed assignment in bind to hold.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAgreements;

  @NonNull
  public final ConstraintLayout constraintLayoutBlocked;

  @NonNull
  public final ConstraintLayout constraintLayoutChangeEmail;

  @NonNull
  public final ConstraintLayout constraintLayoutChangePassword;

  @NonNull
  public final ConstraintLayout constraintLayoutChangeUserName;

  @NonNull
  public final ConstraintLayout constraintLayoutDeleteAccount;

  @NonNull
  public final ConstraintLayout constraintLayoutMuted;

  @NonNull
  public final ConstraintLayout constraintLayoutSuspendAccount;

  /**
   * Image views looked up by their img_AccountAndPrivacy ids; bind fails if any one of them is
   * absent.
   */
  @NonNull
  public final ShapeableImageView imgAccountAndPrivacyAgreements;

  @NonNull
  public final ShapeableImageView imgAccountAndPrivacyBlocked;

  @NonNull
  public final ShapeableImageView imgAccountAndPrivacyChangeEmail;

  @NonNull
  public final ShapeableImageView imgAccountAndPrivacyChangePassword;

  @NonNull
  public final ShapeableImageView imgAccountAndPrivacyChangeUserName;

  @NonNull
  public final ShapeableImageView imgAccountAndPrivacyMuted;

  /**
   * Not a view but a second binding object, built by LayoutToolbarAccountBinding.bind from the
   * view carrying the include_toolbar id; use its own fields to reach the toolbar's children.
   */
  @NonNull
  public final LayoutToolbarAccountBinding includeToolbar;

  /**
   * Two switch widgets; their checked state lives in the views themselves, and this class adds no
   * listener or state of its own.
   */
  @NonNull
  public final SwitchMaterial switchBtnAccountHiddenPrivacy;

  @NonNull
  public final SwitchMaterial switchBtnAccountPrivacyMessage;

  /**
   * Text views of the project's CustomTextView type; the layout must use that class for these ids
   * or the typed assignment in bind fails.
   */
  @NonNull
  public final CustomTextView txtAccount;

  @NonNull
  public final CustomTextView txtAccountAgreements;

  @NonNull
  public final CustomTextView txtAccountBlocked;

  @NonNull
  public final CustomTextView txtAccountChangeEmail;

  @NonNull
  public final CustomTextView txtAccountChangePassword;

  @NonNull
  public final CustomTextView txtAccountChangeUserName;

  @NonNull
  public final CustomTextView txtAccountDelete;

  @NonNull
  public final CustomTextView txtAccountHidePrivacy;

  @NonNull
  public final CustomTextView txtAccountHidePrivacyDescription;

  @NonNull
  public final CustomTextView txtAccountMuted;

  @NonNull
  public final CustomTextView txtAccountPrivacyMessage;

  @NonNull
  public final CustomTextView txtAccountPrivacyMessageDescription;

  @NonNull
  public final CustomTextView txtAccountSuspendAccount;

  @NonNull
  public final CustomTextView txtPrivacy;

  /**
   * Looked up only as plain View, so any widget type with these ids satisfies bind; callers get no
   * typed access beyond View.
   */
  @NonNull
  public final View viewMuted;

  @NonNull
  public final View viewPrivateMessage;

  @NonNull
  public final View viewTxtAccount;

  @NonNull
  public final View viewTxtAccountDelete;

  @NonNull
  public final View viewTxtAgreements;

  @NonNull
  public final View viewTxtBlocked;

  @NonNull
  public final View viewTxtChangeEmail;

  @NonNull
  public final View viewTxtChangePassword;

  @NonNull
  public final View viewTxtChangeUserName;

  @NonNull
  public final View viewTxtPrivacy;

  public FragmentAccountAndPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutAgreements,
      @NonNull ConstraintLayout constraintLayoutBlocked,
      @NonNull ConstraintLayout constraintLayoutChangeEmail,
      @NonNull ConstraintLayout constraintLayoutChangePassword,
      @NonNull ConstraintLayout constraintLayoutChangeUserName,
      @NonNull ConstraintLayout constraintLayoutDeleteAccount,
      @NonNull ConstraintLayout constraintLayoutMuted,
      @NonNull ConstraintLayout constraintLayoutSuspendAccount,
      @NonNull ShapeableImageView imgAccountAndPrivacyAgreements,
      @NonNull ShapeableImageView imgAccountAndPrivacyBlocked,
      @NonNull ShapeableImageView imgAccountAndPrivacyChangeEmail,
      @NonNull ShapeableImageView imgAccountAndPrivacyChangePassword,
      @NonNull ShapeableImageView imgAccountAndPrivacyChangeUserName,
      @NonNull ShapeableImageView imgAccountAndPrivacyMuted,
      @NonNull LayoutToolbarAccountBinding includeToolbar,
      @NonNull SwitchMaterial switchBtnAccountHiddenPrivacy,
      @NonNull SwitchMaterial switchBtnAccountPrivacyMessage, @NonNull CustomTextView txtAccount,
      @NonNull CustomTextView txtAccountAgreements, @NonNull CustomTextView txtAccountBlocked,
      @NonNull CustomTextView txtAccountChangeEmail,
      @NonNull CustomTextView txtAccountChangePassword,
      @NonNull CustomTextView txtAccountChangeUserName, @NonNull CustomTextView txtAccountDelete,
      @NonNull CustomTextView txtAccountHidePrivacy,
      @NonNull CustomTextView txtAccountHidePrivacyDescription,
      @NonNull CustomTextView txtAccountMuted,
      @NonNull CustomTextView txtAccountPrivacyMessage,
      @NonNull CustomTextView txtAccountPrivacyMessageDescription,
      @NonNull CustomTextView txtAccountSuspendAccount, @NonNull CustomTextView txtPrivacy,
      @NonNull View viewMuted, @NonNull View viewPrivateMessage, @NonNull View viewTxtAccount,
      @NonNull View viewTxtAccountDelete, @NonNull View viewTxtAgreements,
      @NonNull View viewTxtBlocked, @NonNull View viewTxtChangeEmail,
      @NonNull View viewTxtChangePassword, @NonNull View viewTxtChangeUserName,
      @NonNull View viewTxtPrivacy) {
    this.rootView = rootView;
    this.constraintLayoutAgreements = constraintLayoutAgreements;
    this.constraintLayoutBlocked = constraintLayoutBlocked;
    this.constraintLayoutChangeEmail = constraintLayoutChangeEmail;
    this.constraintLayoutChangePassword = constraintLayoutChangePassword;
    this.constraintLayoutChangeUserName = constraintLayoutChangeUserName;
    this.constraintLayoutDeleteAccount = constraintLayoutDeleteAccount;
    this.constraintLayoutMuted = constraintLayoutMuted;
    this.constraintLayoutSuspendAccount = constraintLayoutSuspendAccount;
    this.imgAccountAndPrivacyAgreements = imgAccountAndPrivacyAgreements;
    this.imgAccountAndPrivacyBlocked = imgAccountAndPrivacyBlocked;
    this.imgAccountAndPrivacyChangeEmail = imgAccountAndPrivacyChangeEmail;
    this.imgAccountAndPrivacyChangePassword = imgAccountAndPrivacyChangePassword;
    this.imgAccountAndPrivacyChangeUserName = imgAccountAndPrivacyChangeUserName;
    this.imgAccountAndPrivacyMuted = imgAccountAndPrivacyMuted;
    this.includeToolbar = includeToolbar;
    this.switchBtnAccountHiddenPrivacy = switchBtnAccountHiddenPrivacy;
    this.switchBtnAccountPrivacyMessage = switchBtnAccountPrivacyMessage;
    this.txtAccount = txtAccount;
    this.txtAccountAgreements = txtAccountAgreements;
    this.txtAccountBlocked = txtAccountBlocked;
    this.txtAccountChangeEmail = txtAccountChangeEmail;
    this.txtAccountChangePassword = txtAccountChangePassword;
    this.txtAccountChangeUserName = txtAccountChangeUserName;
    this.txtAccountDelete = txtAccountDelete;
    this.txtAccountHidePrivacy = txtAccountHidePrivacy;
    this.txtAccountHidePrivacyDescription = txtAccountHidePrivacyDescription;
    this.txtAccountMuted = txtAccountMuted;
    this.txtAccountPrivacyMessage = txtAccountPrivacyMessage;
    this.txtAccountPrivacyMessageDescription = txtAccountPrivacyMessageDescription;
    this.txtAccountSuspendAccount = txtAccountSuspendAccount;
    this.txtPrivacy = txtPrivacy;
    this.viewMuted = viewMuted;
    this.viewPrivateMessage = viewPrivateMessage;
    this.viewTxtAccount = viewTxtAccount;
    this.viewTxtAccountDelete = viewTxtAccountDelete;
    this.viewTxtAgreements = viewTxtAgreements;
    this.viewTxtBlocked = viewTxtBlocked;
    this.viewTxtChangeEmail = viewTxtChangeEmail;
    this.viewTxtChangePassword = viewTxtChangePassword;
    this.viewTxtChangeUserName = viewTxtChangeUserName;
    this.viewTxtPrivacy = viewTxtPrivacy;
  }

  /**
   * Implements ViewBinding by returning the root stored at construction; this is the view a caller
   * displays or attaches, and every other field is a descendant of it or the view itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes are not resolved
   * against any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentAccountAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false because LayoutInflater returns the parent instead of
   * the new root when attaching, and bind needs the inflated root. The parent is still passed so
   * its layout params apply. When attachToParent is true, parent must be non-null because addView
   * is called on it.
   */
  @NonNull
  public static FragmentAccountAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the layout params here; the view is not yet in the hierarchy.
    View root = inflater.inflate(R.layout.fragment_account_and_privacy, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and before bind, so the returned binding's root is
      // already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's hierarchy for each required id in a fixed order and returns a binding only
   * if every lookup succeeds. rootView must itself be a ConstraintLayout or the final cast throws
   * ClassCastException. Any missing view aborts with a NullPointerException naming the first
   * missing id; later ids are not checked.
   */
  @NonNull
  public static FragmentAccountAndPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // A labeled block lets each failed lookup jump past the constructor call to the error code
    // below, carrying the id last assigned. For example, if constraintLayout_blocked is absent,
    // the break leaves id set to R.id.constraintLayout_blocked, and the exception names that
    // resource even though constraintLayout_agreements was found.
    missingId: {
      // Assigning id before each lookup is what lets the error path report the right view; a
      // lookup added without this assignment would report the previous id.
      id = R.id.constraintLayout_agreements;
      ConstraintLayout constraintLayoutAgreements = rootView.findViewById(id);
      if (constraintLayoutAgreements == null) {
        break missingId;
      }

      id = R.id.constraintLayout_blocked;
      ConstraintLayout constraintLayoutBlocked = rootView.findViewById(id);
      if (constraintLayoutBlocked == null) {
        break missingId;
      }

      id = R.id.constraintLayout_changeEmail;
      ConstraintLayout constraintLayoutChangeEmail = rootView.findViewById(id);
      if (constraintLayoutChangeEmail == null) {
        break missingId;
      }

      id = R.id.constraintLayout_changePassword;
      ConstraintLayout constraintLayoutChangePassword = rootView.findViewById(id);
      if (constraintLayoutChangePassword == null) {
        break missingId;
      }

      id = R.id.constraintLayoutChangeUserName;
      ConstraintLayout constraintLayoutChangeUserName = rootView.findViewById(id);
      if (constraintLayoutChangeUserName == null) {
        break missingId;
      }

      id = R.id.constraintLayout_deleteAccount;
      ConstraintLayout constraintLayoutDeleteAccount = rootView.findViewById(id);
      if (constraintLayoutDeleteAccount == null) {
        break missingId;
      }

      id = R.id.constraintLayout_muted;
      ConstraintLayout constraintLayoutMuted = rootView.findViewById(id);
      if (constraintLayoutMuted == null) {
        break missingId;
      }

      id = R.id.constraintLayout_suspendAccount;
      ConstraintLayout constraintLayoutSuspendAccount = rootView.findViewById(id);
      if (constraintLayoutSuspendAccount == null) {
        break missingId;
      }

      id = R.id.img_AccountAndPrivacy_agreements;
      ShapeableImageView imgAccountAndPrivacyAgreements = rootView.findViewById(id);
      if (imgAccountAndPrivacyAgreements == null) {
        break missingId;
      }

      id = R.id.img_AccountAndPrivacy_blocked;
      ShapeableImageView imgAccountAndPrivacyBlocked = rootView.findViewById(id);
      if (imgAccountAndPrivacyBlocked == null) {
        break missingId;
      }

      id = R.id.img_AccountAndPrivacy_changeEmail;
      ShapeableImageView imgAccountAndPrivacyChangeEmail = rootView.findViewById(id);
      if (imgAccountAndPrivacyChangeEmail == null) {
        break missingId;
      }

      id = R.id.img_AccountAndPrivacy_changePassword;
      ShapeableImageView imgAccountAndPrivacyChangePassword = rootView.findViewById(id);
      if (imgAccountAndPrivacyChangePassword == null) {
        break missingId;
      }

      id = R.id.imgAccountAndPrivacyChangeUserName;
      ShapeableImageView imgAccountAndPrivacyChangeUserName = rootView.findViewById(id);
      if (imgAccountAndPrivacyChangeUserName == null) {
        break missingId;
      }

      id = R.id.img_AccountAndPrivacy_muted;
      ShapeableImageView imgAccountAndPrivacyMuted = rootView.findViewById(id);
      if (imgAccountAndPrivacyMuted == null) {
        break missingId;
      }

      // The include tag's id is looked up as a plain View because it stands for the included
      // layout's root. The typed children are resolved afterwards by the toolbar's own bind.
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutToolbarAccountBinding.bind always receives
      // a found view; the nested binding, not the raw view, is what the constructor stores.
      LayoutToolbarAccountBinding binding_includeToolbar = LayoutToolbarAccountBinding.bind(includeToolbar);

      // From here on, lookups continue in the same way; each adds one more required id, and any
      // failure still exits through missingId.
      id = R.id.switchBtn_account_hiddenPrivacy;
      SwitchMaterial switchBtnAccountHiddenPrivacy = rootView.findViewById(id);
      if (switchBtnAccountHiddenPrivacy == null) {
        break missingId;
      }

      id = R.id.switchBtn_account_privacyMessage;
      SwitchMaterial switchBtnAccountPrivacyMessage = rootView.findViewById(id);
      if (switchBtnAccountPrivacyMessage == null) {
        break missingId;
      }

      id = R.id.txt_account;
      CustomTextView txtAccount = rootView.findViewById(id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_account_agreements;
      CustomTextView txtAccountAgreements = rootView.findViewById(id);
      if (txtAccountAgreements == null) {
        break missingId;
      }

      id = R.id.txt_account_blocked;
      CustomTextView txtAccountBlocked = rootView.findViewById(id);
      if (txtAccountBlocked == null) {
        break missingId;
      }

      id = R.id.txt_account_change_email;
      CustomTextView txtAccountChangeEmail = rootView.findViewById(id);
      if (txtAccountChangeEmail == null) {
        break missingId;
      }

      id = R.id.txt_account_change_password;
      CustomTextView txtAccountChangePassword = rootView.findViewById(id);
      if (txtAccountChangePassword == null) {
        break missingId;
      }

      id = R.id.txtAccountChangeUserName;
      CustomTextView txtAccountChangeUserName = rootView.findViewById(id);
      if (txtAccountChangeUserName == null) {
        break missingId;
      }

      id = R.id.txt_account_delete;
      CustomTextView txtAccountDelete = rootView.findViewById(id);
      if (txtAccountDelete == null) {
        break missingId;
      }

      id = R.id.txt_account_hidePrivacy;
      CustomTextView txtAccountHidePrivacy = rootView.findViewById(id);
      if (txtAccountHidePrivacy == null) {
        break missingId;
      }

      id = R.id.txt_account_hidePrivacyDescription;
      CustomTextView txtAccountHidePrivacyDescription = rootView.findViewById(id);
      if (txtAccountHidePrivacyDescription == null) {
        break missingId;
      }

      id = R.id.txt_account_muted;
      CustomTextView txtAccountMuted = rootView.findViewById(id);
      if (txtAccountMuted == null) {
        break missingId;
      }

      id = R.id.txt_account_privacyMessage;
      CustomTextView txtAccountPrivacyMessage = rootView.findViewById(id);
      if (txtAccountPrivacyMessage == null) {
        break missingId;
      }

      id = R.id.txt_account_privacyMessageDescription;
      CustomTextView txtAccountPrivacyMessageDescription = rootView.findViewById(id);
      if (txtAccountPrivacyMessageDescription == null) {
        break missingId;
      }

      id = R.id.txt_account_suspendAccount;
      CustomTextView txtAccountSuspendAccount = rootView.findViewById(id);
      if (txtAccountSuspendAccount == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      CustomTextView txtPrivacy = rootView.findViewById(id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // Declared as View, so findViewById's generic result needs no narrower cast; these ids match
      // whatever widget type the layout uses.
      id = R.id.view_muted;
      View viewMuted = rootView.findViewById(id);
      if (viewMuted == null) {
        break missingId;
      }

      id = R.id.view_privateMessage;
      View viewPrivateMessage = rootView.findViewById(id);
      if (viewPrivateMessage == null) {
        break missingId;
      }

      id = R.id.view_txt_account;
      View viewTxtAccount = rootView.findViewById(id);
      if (viewTxtAccount == null) {
        break missingId;
      }

      id = R.id.view_txt_account_delete;
      View viewTxtAccountDelete = rootView.findViewById(id);
      if (viewTxtAccountDelete == null) {
        break missingId;
      }

      id = R.id.view_txt_agreements;
      View viewTxtAgreements = rootView.findViewById(id);
      if (viewTxtAgreements == null) {
        break missingId;
      }

      id = R.id.view_txt_blocked;
      View viewTxtBlocked = rootView.findViewById(id);
      if (viewTxtBlocked == null) {
        break missingId;
      }

      id = R.id.view_txt_change_email;
      View viewTxtChangeEmail = rootView.findViewById(id);
      if (viewTxtChangeEmail == null) {
        break missingId;
      }

      id = R.id.view_txt_change_password;
      View viewTxtChangePassword = rootView.findViewById(id);
      if (viewTxtChangePassword == null) {
        break missingId;
      }

      id = R.id.viewTxtChangeUserName;
      View viewTxtChangeUserName = rootView.findViewById(id);
      if (viewTxtChangeUserName == null) {
        break missingId;
      }

      id = R.id.view_txt_privacy;
      View viewTxtPrivacy = rootView.findViewById(id);
      if (viewTxtPrivacy == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast ties the root type to the
      // layout's top element, and the argument order must match the constructor's parameter order
      // exactly, since many parameters share a type and a swap would compile silently.
      return new FragmentAccountAndPrivacyBinding((ConstraintLayout) rootView,
          constraintLayoutAgreements, constraintLayoutBlocked, constraintLayoutChangeEmail,
          constraintLayoutChangePassword, constraintLayoutChangeUserName,
          constraintLayoutDeleteAccount, constraintLayoutMuted, constraintLayoutSuspendAccount,
          imgAccountAndPrivacyAgreements, imgAccountAndPrivacyBlocked,
          imgAccountAndPrivacyChangeEmail, imgAccountAndPrivacyChangePassword,
          imgAccountAndPrivacyChangeUserName, imgAccountAndPrivacyMuted, binding_includeToolbar,
          switchBtnAccountHiddenPrivacy, switchBtnAccountPrivacyMessage, txtAccount,
          txtAccountAgreements, txtAccountBlocked, txtAccountChangeEmail, txtAccountChangePassword,
          txtAccountChangeUserName, txtAccountDelete, txtAccountHidePrivacy,
          txtAccountHidePrivacyDescription, txtAccountMuted, txtAccountPrivacyMessage,
          txtAccountPrivacyMessageDescription, txtAccountSuspendAccount, txtPrivacy, viewMuted,
          viewPrivateMessage, viewTxtAccount, viewTxtAccountDelete, viewTxtAgreements,
          viewTxtBlocked, viewTxtChangeEmail, viewTxtChangePassword, viewTxtChangeUserName,
          viewTxtPrivacy);
    }
    // Turns the numeric id into its resource name string (package, type and entry), so the message
    // identifies the missing view by its layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal a layout that lacks a view this binding requires;
    // the caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
