/*
 * Holds the seven views of a form layout with a LinearLayout root: a CustomButton, two
 * CustomEditTexts, a description CustomTextView and two CustomTextInputLayouts. Both inflate
 * overloads reach bind through the three-argument version. bind finds each child by id in a fixed
 * order and either returns a complete binding or throws once a child is missing. No field is ever
 * null in a constructed instance, because the constructor is reached only after all six lookups
 * succeed.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextInputLayout;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutForgetThirdStepBinding implements ViewBinding {
  /**
   * Same view that getRoot returns; each other field is found beneath it by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomButton btnForgetThirdSignIn;

  @NonNull
  public final CustomEditText edtTxtForgetThirdOtpConfirm;

  @NonNull
  public final CustomEditText edtTxtForgetThirdPassword;

  @NonNull
  public final CustomTextView txtForgetThirdDesc;

  @NonNull
  public final CustomTextInputLayout txtIptLytForgetThirdPassword;

  @NonNull
  public final CustomTextInputLayout txtIptLytForgetThirdPasswordConfirm;

  public LayoutForgetThirdStepBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnForgetThirdSignIn,
      @NonNull CustomEditText edtTxtForgetThirdOtpConfirm,
      @NonNull CustomEditText edtTxtForgetThirdPassword,
      @NonNull CustomTextView txtForgetThirdDesc,
      @NonNull CustomTextInputLayout txtIptLytForgetThirdPassword,
      @NonNull CustomTextInputLayout txtIptLytForgetThirdPasswordConfirm) {
    this.rootView = rootView;
    this.btnForgetThirdSignIn = btnForgetThirdSignIn;
    this.edtTxtForgetThirdOtpConfirm = edtTxtForgetThirdOtpConfirm;
    this.edtTxtForgetThirdPassword = edtTxtForgetThirdPassword;
    this.txtForgetThirdDesc = txtForgetThirdDesc;
    this.txtIptLytForgetThirdPassword = txtIptLytForgetThirdPassword;
    this.txtIptLytForgetThirdPasswordConfirm = txtIptLytForgetThirdPasswordConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgetThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container, the root's layout_ attributes are not turned into layout params and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgetThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Passing false keeps the inflater from
    // attaching and returning the parent, so bind always sees this layout's own root.
    View root = inflater.inflate(R.layout.layout_forget_third_step, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers must pair the two.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgetThirdStepBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so at a break it holds the first failing id. For
    // example, a missing password field stops the walk before the description and input layouts
    // are checked.
    missingId: {
      id = R.id.btn_forgetThird_signIn;
      CustomButton btnForgetThirdSignIn = rootView.findViewById(id);
      if (btnForgetThirdSignIn == null) {
        break missingId;
      }

      id = R.id.edtTxt_forgetThird_otpConfirm;
      CustomEditText edtTxtForgetThirdOtpConfirm = rootView.findViewById(id);
      if (edtTxtForgetThirdOtpConfirm == null) {
        break missingId;
      }

      id = R.id.edtTxt_forgetThird_password;
      CustomEditText edtTxtForgetThirdPassword = rootView.findViewById(id);
      if (edtTxtForgetThirdPassword == null) {
        break missingId;
      }

      id = R.id.txt_forgetThird_desc;
      CustomTextView txtForgetThirdDesc = rootView.findViewById(id);
      if (txtForgetThirdDesc == null) {
        break missingId;
      }

      id = R.id.txtIptLyt_forgetThird_password;
      CustomTextInputLayout txtIptLytForgetThirdPassword = rootView.findViewById(id);
      if (txtIptLytForgetThirdPassword == null) {
        break missingId;
      }

      id = R.id.txtIptLyt_forgetThird_passwordConfirm;
      CustomTextInputLayout txtIptLytForgetThirdPasswordConfirm = rootView.findViewById(id);
      if (txtIptLytForgetThirdPasswordConfirm == null) {
        break missingId;
      }

      // All six children are present at this point; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new LayoutForgetThirdStepBinding((LinearLayout) rootView, btnForgetThirdSignIn,
          edtTxtForgetThirdOtpConfirm, edtTxtForgetThirdPassword, txtForgetThirdDesc,
          txtIptLytForgetThirdPassword, txtIptLytForgetThirdPasswordConfirm);
    }
    // Reached only through a break. The resource name replaces the bare integer so the error
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
