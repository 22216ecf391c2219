/*
 * Binds the onboarding category screen, whose ConstraintLayout root contains a NestedScrollView, a
 * RecyclerView and a CustomTextView title. Inflation and binding are split, so the same bind path
 * serves both a newly inflated view and one created elsewhere. bind checks the three IDs in a
 * fixed order and throws on the first that is absent. Callers use the returned fields directly,
 * for example to give the RecyclerView its adapter.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * Holds only final view references taken at bind time; it neither observes nor updates data.
 */
public final class FragmentOnboardingCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollOnBoarding;

  @NonNull
  public final RecyclerView recyclerViewOnBoardingFirstCategoryList;

  @NonNull
  public final CustomTextView txtOnBoardingTitle;

  public FragmentOnboardingCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollOnBoarding,
      @NonNull RecyclerView recyclerViewOnBoardingFirstCategoryList,
      @NonNull CustomTextView txtOnBoardingTitle) {
    this.rootView = rootView;
    this.nestedScrollOnBoarding = nestedScrollOnBoarding;
    this.recyclerViewOnBoardingFirstCategoryList = recyclerViewOnBoardingFirstCategoryList;
    this.txtOnBoardingTitle = txtOnBoardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves, such as a fragment returning
    // it from its view-creation step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned View as the inflated root, which is what bind
    // expects to search and cast.
    View root = inflater.inflate(R.layout.fragment_onboarding_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported when several views are missing: the
    // first absent one in this sequence wins.
    missingId: {
      id = R.id.nestedScrollOnBoarding;
      NestedScrollView nestedScrollOnBoarding = rootView.findViewById(id);
      if (nestedScrollOnBoarding == null) {
        break missingId;
      }

      // The ID mixes camelCase and underscores, and the field name is derived from it as written.
      id = R.id.recyclerView_onBoardingFirst_categoryList;
      RecyclerView recyclerViewOnBoardingFirstCategoryList = rootView.findViewById(id);
      if (recyclerViewOnBoardingFirstCategoryList == null) {
        break missingId;
      }

      id = R.id.txt_onBoarding_title;
      CustomTextView txtOnBoardingTitle = rootView.findViewById(id);
      if (txtOnBoardingTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when all
      // children were found.
      return new FragmentOnboardingCategoryBinding((ConstraintLayout) rootView,
          nestedScrollOnBoarding, recyclerViewOnBoardingFirstCategoryList, txtOnBoardingTitle);
    }
    // getResourceName turns the numeric id into a readable package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
