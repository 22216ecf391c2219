/*
 * Holds typed references to the web-content bottom sheet: a header layout, a close image, a form
 * LinearLayout, a title text and a WebView, all under a MaterialCardView root. Inflation always
 * ends in bind, which checks the five ids in a fixed order and throws NullPointerException naming
 * the first one it does not find. Only when all five are present does it construct the binding.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutBottomSheetMustAgreementWebviewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout headerMustWebLayout;

  @NonNull
  public final ShapeableImageView imgMustWebClose;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final CustomTextView txtMustWebBottomSheetTitle;

  @NonNull
  public final WebView webViewMustWeb;

  /**
   * The constructor does no checks of its own, so a binding built here directly may hold nulls
   * that bind would have rejected.
   */
  public LayoutBottomSheetMustAgreementWebviewBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout headerMustWebLayout,
      @NonNull ShapeableImageView imgMustWebClose, @NonNull LinearLayout layoutForm,
      @NonNull CustomTextView txtMustWebBottomSheetTitle, @NonNull WebView webViewMustWeb) {
    this.rootView = rootView;
    this.headerMustWebLayout = headerMustWebLayout;
    this.imgMustWebClose = imgMustWebClose;
    this.layoutForm = layoutForm;
    this.txtMustWebBottomSheetTitle = txtMustWebBottomSheetTitle;
    this.webViewMustWeb = webViewMustWeb;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetMustAgreementWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetMustAgreementWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card itself. Attaching is done by
    // hand afterwards, and that throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_must_agreement_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetMustAgreementWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exit path knows which view failed. For example, if the
    // header is found but the close image is not, id is still img_must_web_close when the loop
    // breaks.
    missingId: {
      id = R.id.header_must_web_layout;
      ConstraintLayout headerMustWebLayout = rootView.findViewById(id);
      if (headerMustWebLayout == null) {
        break missingId;
      }

      id = R.id.img_must_web_close;
      ShapeableImageView imgMustWebClose = rootView.findViewById(id);
      if (imgMustWebClose == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = rootView.findViewById(id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.txt_must_web_bottomSheet_title;
      CustomTextView txtMustWebBottomSheetTitle = rootView.findViewById(id);
      if (txtMustWebBottomSheetTitle == null) {
        break missingId;
      }

      // The WebView is checked last, so its absence is reported only when the four views before it
      // were all found.
      id = R.id.webView_must_web;
      WebView webViewMustWeb = rootView.findViewById(id);
      if (webViewMustWeb == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView, and any other type throws
      // ClassCastException.
      return new LayoutBottomSheetMustAgreementWebviewBinding((MaterialCardView) rootView,
          headerMustWebLayout, imgMustWebClose, layoutForm, txtMustWebBottomSheetTitle,
          webViewMustWeb);
    }
    // Converts the failing numeric id into its resource name, so the message shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
