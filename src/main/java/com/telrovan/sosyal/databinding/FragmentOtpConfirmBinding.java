/*
 * Binds the OTP confirmation screen, made of a ConstraintLayout root with an inner container, an
 * included third-step layout and an included toolbar. bind finds each included root by its include
 * ID and passes it to that layout's own bind. The result is nested bindings, and their children
 * are reached through the fields of this one. Failing lookups at this level throw with the missing
 * ID, and a nested bind may throw for its own missing views.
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

public final class FragmentOtpConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOtpContainer;

  /**
   * Binding for the included third-step layout, not a plain View.
   */
  @NonNull
  public final LayoutOtpThirdStepBinding incOtpThirdStep;

  @NonNull
  public final LayoutToolbarBinding toolBarOtpNavigation;

  public FragmentOtpConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOtpContainer,
      @NonNull LayoutOtpThirdStepBinding incOtpThirdStep,
      @NonNull LayoutToolbarBinding toolBarOtpNavigation) {
    this.rootView = rootView;
    this.clOtpContainer = clOtpContainer;
    this.incOtpThirdStep = incOtpThirdStep;
    this.toolBarOtpNavigation = toolBarOtpNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the returned root is this layout's ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.fragment_otp_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same ID is also looked up in the phone-entry layout; each binding searches only its
      // own tree.
      id = R.id.cl_otp_container;
      ConstraintLayout clOtpContainer = rootView.findViewById(id);
      if (clOtpContainer == null) {
        break missingId;
      }

      id = R.id.inc_otp_thirdStep;
      // Typed as View because only its existence is checked here; the nested bind resolves its
      // children.
      View incOtpThirdStep = rootView.findViewById(id);
      if (incOtpThirdStep == null) {
        break missingId;
      }
      // Throws from inside LayoutOtpThirdStepBinding if one of that layout's required views is
      // missing, before the toolbar is checked.
      LayoutOtpThirdStepBinding binding_incOtpThirdStep = LayoutOtpThirdStepBinding.bind(incOtpThirdStep);

      id = R.id.toolBar_otp_navigation;
      View toolBarOtpNavigation = rootView.findViewById(id);
      if (toolBarOtpNavigation == null) {
        break missingId;
      }
      // The include ID lands on the toolbar layout's root, so this is the view
      // LayoutToolbarBinding expects.
      LayoutToolbarBinding binding_toolBarOtpNavigation = LayoutToolbarBinding.bind(toolBarOtpNavigation);

      return new FragmentOtpConfirmBinding((ConstraintLayout) rootView, clOtpContainer,
          binding_incOtpThirdStep, binding_toolBarOtpNavigation);
    }
    // Reached only for a missing view at this level; nested failures have already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
