/*
 * Binds the fragment_forget layout by exposing four step includes and one toolbar include as
 * nested bindings instead of raw views. inflate inflates the layout and passes its root to bind.
 * bind looks up each include by id, checks that it exists, and hands it to the matching binding
 * class's bind. It then builds the instance with the root cast to ConstraintLayout. A missing
 * include stops the lookups and throws a NullPointerException naming its id.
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

public final class FragmentForgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutForgetFirstStepBinding incForgetFirstStep;

  @NonNull
  public final LayoutOtpFirstStepBinding incForgetFourthStep;

  /**
   * The step number in a field name does not follow its binding class: incForgetSecondStep is a
   * LayoutOtpThirdStepBinding and incForgetFourthStep a LayoutOtpFirstStepBinding. To reach a
   * step's views, go by the field's declared class.
   */
  @NonNull
  public final LayoutOtpThirdStepBinding incForgetSecondStep;

  @NonNull
  public final LayoutForgetThirdStepBinding incForgetThirdStep;

  @NonNull
  public final LayoutToolbarBinding toolBarForgetNavigation;

  public FragmentForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutForgetFirstStepBinding incForgetFirstStep,
      @NonNull LayoutOtpFirstStepBinding incForgetFourthStep,
      @NonNull LayoutOtpThirdStepBinding incForgetSecondStep,
      @NonNull LayoutForgetThirdStepBinding incForgetThirdStep,
      @NonNull LayoutToolbarBinding toolBarForgetNavigation) {
    this.rootView = rootView;
    this.incForgetFirstStep = incForgetFirstStep;
    this.incForgetFourthStep = incForgetFourthStep;
    this.incForgetSecondStep = incForgetSecondStep;
    this.incForgetThirdStep = incForgetThirdStep;
    this.toolBarForgetNavigation = toolBarForgetNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so root stays the layout's own top
    // view for bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the presence of each include is checked here; the views inside it are left to that
   * include's own bind. Lookups run in the order first, fourth, second, third, toolbar, so when
   * several are missing, the earliest in that order is the one named.
   */
  @NonNull
  public static FragmentForgetBinding bind(@NonNull View rootView) {
    // Looks up every required included layout; the first one missing is reported by its id.
    int id;
    // A break leaves id at the include that was not found, and the message after this block uses
    // that id.
    missingId: {
      id = R.id.inc_forget_firstStep;
      View incForgetFirstStep = rootView.findViewById(id);
      if (incForgetFirstStep == null) {
        break missingId;
      }
      LayoutForgetFirstStepBinding binding_incForgetFirstStep = LayoutForgetFirstStepBinding.bind(incForgetFirstStep);

      id = R.id.inc_forget_fourthStep;
      View incForgetFourthStep = rootView.findViewById(id);
      if (incForgetFourthStep == null) {
        break missingId;
      }
      LayoutOtpFirstStepBinding binding_incForgetFourthStep = LayoutOtpFirstStepBinding.bind(incForgetFourthStep);

      id = R.id.inc_forget_secondStep;
      View incForgetSecondStep = rootView.findViewById(id);
      if (incForgetSecondStep == null) {
        break missingId;
      }
      LayoutOtpThirdStepBinding binding_incForgetSecondStep = LayoutOtpThirdStepBinding.bind(incForgetSecondStep);

      id = R.id.inc_forget_thirdStep;
      View incForgetThirdStep = rootView.findViewById(id);
      if (incForgetThirdStep == null) {
        break missingId;
      }
      LayoutForgetThirdStepBinding binding_incForgetThirdStep = LayoutForgetThirdStepBinding.bind(incForgetThirdStep);

      id = R.id.toolBar_forget_navigation;
      View toolBarForgetNavigation = rootView.findViewById(id);
      if (toolBarForgetNavigation == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBarForgetNavigation = LayoutToolbarBinding.bind(toolBarForgetNavigation);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // includes have been bound.
      return new FragmentForgetBinding((ConstraintLayout) rootView, binding_incForgetFirstStep,
          binding_incForgetFourthStep, binding_incForgetSecondStep, binding_incForgetThirdStep,
          binding_toolBarForgetNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
