/*
 * Binds the onboarding layout's five required children and its ConstraintLayout root to final
 * fields. inflate builds the tree from R.layout.fragment_intro and hands it to bind. bind checks
 * each ID in turn and throws naming the first absent one, so a returned instance never holds a
 * null view.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as CustomTextView, so a view of a different class under R.id.btn_list_item_jump makes
   * the cast in bind fail.
   */
  @NonNull
  public final CustomTextView btnListItemJump;

  @NonNull
  public final CustomButton btnListItemNext;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final AppCompatImageView imgToolBarApp;

  @NonNull
  public final RecyclerView recyclerOnBoarding;

  public FragmentIntroBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomTextView btnListItemJump, @NonNull CustomButton btnListItemNext,
      @NonNull LinearLayout dotLayout, @NonNull AppCompatImageView imgToolBarApp,
      @NonNull RecyclerView recyclerOnBoarding) {
    this.rootLayout = rootLayout;
    this.btnListItemJump = btnListItemJump;
    this.btnListItemNext = btnListItemNext;
    this.dotLayout = dotLayout;
    this.imgToolBarApp = imgToolBarApp;
    this.recyclerOnBoarding = recyclerOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, even when a
    // parent is given for layout params. When attachToParent is true, the parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block lands on the throw with id still set to the failed lookup. For
    // example, if both button lookups succeed but R.id.dotLayout is missing, the exception reports
    // dotLayout.
    missingId: {
      id = R.id.btn_list_item_jump;
      CustomTextView btnListItemJump = (CustomTextView) rootView.findViewById(id);
      if (btnListItemJump == null) {
        break missingId;
      }

      id = R.id.btn_list_item_next;
      CustomButton btnListItemNext = (CustomButton) rootView.findViewById(id);
      if (btnListItemNext == null) {
        break missingId;
      }

      id = R.id.dotLayout;
      LinearLayout dotLayout = (LinearLayout) rootView.findViewById(id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.img_toolBar_app;
      AppCompatImageView imgToolBarApp = (AppCompatImageView) rootView.findViewById(id);
      if (imgToolBarApp == null) {
        break missingId;
      }

      id = R.id.recycler_on_boarding;
      RecyclerView recyclerOnBoarding = (RecyclerView) rootView.findViewById(id);
      if (recyclerOnBoarding == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found, so a root
      // of another type fails with ClassCastException rather than with the missing-ID message.
      return new FragmentIntroBinding((ConstraintLayout) rootView, btnListItemJump, btnListItemNext,
          dotLayout, imgToolBarApp, recyclerOnBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
