/*
 * Binds the OTP phone-entry screen, whose CoordinatorLayout root holds a continue button, a
 * ConstraintLayout container and four included layouts. These are a country-code bottom sheet, the
 * first and second OTP steps and a toolbar. bind resolves the six IDs in order and wraps each
 * include in its own binding. Any absence stops the process with an error naming the ID. The
 * populated instance keeps these references for the caller, and getRoot returns the coordinator.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;

public final class FragmentOtpPhoneEntryBinding implements ViewBinding {
  /**
   * The root here is a CoordinatorLayout, unlike the confirm screen's ConstraintLayout, so getRoot
   * and the cast in bind use that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton btnOtpContinue;

  @NonNull
  public final ConstraintLayout clOtpContainer;

  /**
   * Binding for the included country-code bottom sheet layout.
   */
  @NonNull
  public final LayoutBottomSheetCountryCodesBinding incOtpBottomSheet;

  @NonNull
  public final LayoutOtpFirstStepBinding incOtpFirstStep;

  @NonNull
  public final LayoutOtpSecondStepBinding incOtpSecondStep;

  @NonNull
  public final LayoutToolbarBinding toolBarOtpNavigation;

  public FragmentOtpPhoneEntryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton btnOtpContinue, @NonNull ConstraintLayout clOtpContainer,
      @NonNull LayoutBottomSheetCountryCodesBinding incOtpBottomSheet,
      @NonNull LayoutOtpFirstStepBinding incOtpFirstStep,
      @NonNull LayoutOtpSecondStepBinding incOtpSecondStep,
      @NonNull LayoutToolbarBinding toolBarOtpNavigation) {
    this.rootView = rootView;
    this.btnOtpContinue = btnOtpContinue;
    this.clOtpContainer = clOtpContainer;
    this.incOtpBottomSheet = incOtpBottomSheet;
    this.incOtpFirstStep = incOtpFirstStep;
    this.incOtpSecondStep = incOtpSecondStep;
    this.toolBarOtpNavigation = toolBarOtpNavigation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpPhoneEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy that the caller attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpPhoneEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params; adding is handled below so bind always sees the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_otp_phone_entry, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpPhoneEntryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path can name whichever view failed first in this
    // order.
    missingId: {
      // Checked first: if several views are missing, the button's ID is the one reported.
      id = R.id.btn_otp_continue;
      CustomButton btnOtpContinue = rootView.findViewById(id);
      if (btnOtpContinue == null) {
        break missingId;
      }

      id = R.id.cl_otp_container;
      ConstraintLayout clOtpContainer = rootView.findViewById(id);
      if (clOtpContainer == null) {
        break missingId;
      }

      id = R.id.inc_otp_bottomSheet;
      View incOtpBottomSheet = rootView.findViewById(id);
      if (incOtpBottomSheet == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup, so a failure inside the bottom sheet
      // throws before the step layouts are examined.
      LayoutBottomSheetCountryCodesBinding binding_incOtpBottomSheet = LayoutBottomSheetCountryCodesBinding.bind(incOtpBottomSheet);

      id = R.id.inc_otp_firstStep;
      View incOtpFirstStep = rootView.findViewById(id);
      if (incOtpFirstStep == null) {
        break missingId;
      }
      // Binds the first OTP step layout from the view found under its include ID.
      LayoutOtpFirstStepBinding binding_incOtpFirstStep = LayoutOtpFirstStepBinding.bind(incOtpFirstStep);

      id = R.id.inc_otp_secondStep;
      View incOtpSecondStep = rootView.findViewById(id);
      if (incOtpSecondStep == null) {
        break missingId;
      }
      // Binds the second OTP step layout the same way.
      LayoutOtpSecondStepBinding binding_incOtpSecondStep = LayoutOtpSecondStepBinding.bind(incOtpSecondStep);

      id = R.id.toolBar_otp_navigation;
      View toolBarOtpNavigation = rootView.findViewById(id);
      if (toolBarOtpNavigation == null) {
        break missingId;
      }
      // Same toolbar layout type as the confirm screen, bound here to this screen's own include.
      LayoutToolbarBinding binding_toolBarOtpNavigation = LayoutToolbarBinding.bind(toolBarOtpNavigation);

      // All six references are passed in declaration order; the cast fails with ClassCastException
      // if the root is not a CoordinatorLayout.
      return new FragmentOtpPhoneEntryBinding((CoordinatorLayout) rootView, btnOtpContinue,
          clOtpContainer, binding_incOtpBottomSheet, binding_incOtpFirstStep,
          binding_incOtpSecondStep, binding_toolBarOtpNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without inc_otp_secondStep throws after the first step has been bound,
    // with that resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
