/*
 * Holds direct references to the views of the must-agreement bottom sheet, whose root is a
 * MaterialCardView. The binding is built either by inflating the layout or by looking up four
 * child ids in an existing view. Both inflate forms end in bind, which checks each id in turn and
 * throws on the first one it cannot find. A binding returned from bind therefore has all four
 * child fields non-null.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutBottomSheetMustAgreementBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final CustomButton btnMustAgreementContinueBtn;

  @NonNull
  public final RecyclerView mustAgreementRecyclerView;

  @NonNull
  public final CustomTextView txtBottomSheetAccountAndPrivacy;

  @NonNull
  public final CustomTextView txtBottomSheetTitle;

  /**
   * Stores the references as given without checks. bind is the path that verifies them.
   */
  public LayoutBottomSheetMustAgreementBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomButton btnMustAgreementContinueBtn,
      @NonNull RecyclerView mustAgreementRecyclerView,
      @NonNull CustomTextView txtBottomSheetAccountAndPrivacy,
      @NonNull CustomTextView txtBottomSheetTitle) {
    this.rootView = rootView;
    this.btnMustAgreementContinueBtn = btnMustAgreementContinueBtn;
    this.mustAgreementRecyclerView = mustAgreementRecyclerView;
    this.txtBottomSheetAccountAndPrivacy = txtBottomSheetAccountAndPrivacy;
    this.txtBottomSheetTitle = txtBottomSheetTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetMustAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetMustAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view by hand, keeps root as the inflated
    // card that bind needs rather than the parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_must_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetMustAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing view, and later ids are not checked. For example, if the button is found but the
    // recycler view is absent, the message names must_agreement_recyclerView.
    missingId: {
      id = R.id.btn_must_agreement_continue_btn;
      CustomButton btnMustAgreementContinueBtn = rootView.findViewById(id);
      if (btnMustAgreementContinueBtn == null) {
        break missingId;
      }

      id = R.id.must_agreement_recyclerView;
      RecyclerView mustAgreementRecyclerView = rootView.findViewById(id);
      if (mustAgreementRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtBottomSheetAccountAndPrivacy;
      CustomTextView txtBottomSheetAccountAndPrivacy = rootView.findViewById(id);
      if (txtBottomSheetAccountAndPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_title;
      CustomTextView txtBottomSheetTitle = rootView.findViewById(id);
      if (txtBottomSheetTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView.
      return new LayoutBottomSheetMustAgreementBinding((MaterialCardView) rootView,
          btnMustAgreementContinueBtn, mustAgreementRecyclerView, txtBottomSheetAccountAndPrivacy,
          txtBottomSheetTitle);
    }
    // getResourceName turns the numeric id left in id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
