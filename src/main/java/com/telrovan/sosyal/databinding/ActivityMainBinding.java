/*
 * Typed holder for the main screen: a bottom navigation bar, a floating action button, a fragment
 * container, a plain view, and a ConstraintLayout next to an included layout bound as
 * LayoutSendPostAnimationBinding. Inflate creates the activity_main layout detached and hands it
 * to bind, which looks up each of the six views by ID in order and throws naming the first one
 * absent.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomFloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout clMainPostSendAnim;

  @NonNull
  public final CustomFloatingActionButton fab;

  /**
   * Holds the include's nested binding, not its view; the include's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutSendPostAnimationBinding includeAnimation;

  @NonNull
  public final FragmentContainerView navHostFragmentMain;

  /**
   * Typed only as View, so the lookup accepts any widget under that ID.
   */
  @NonNull
  public final View viewMainNavBarBack;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull ConstraintLayout clMainPostSendAnim, @NonNull CustomFloatingActionButton fab,
      @NonNull LayoutSendPostAnimationBinding includeAnimation,
      @NonNull FragmentContainerView navHostFragmentMain, @NonNull View viewMainNavBarBack) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.clMainPostSendAnim = clMainPostSendAnim;
    this.fab = fab;
    this.includeAnimation = includeAnimation;
    this.navHostFragmentMain = navHostFragmentMain;
    this.viewMainNavBarBack = viewMainNavBarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root's layout params in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching after inflation keeps root pointing at the layout's own view; a null parent with a
    // true flag would throw here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    // Order matters for error reports: when several views are absent, only the first in this
    // sequence is named.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cl_main_postSendAnim;
      ConstraintLayout clMainPostSendAnim = rootView.findViewById(id);
      if (clMainPostSendAnim == null) {
        break missingId;
      }

      id = R.id.fab;
      CustomFloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.include_animation;
      // The include is found as a plain View and then passed to the nested bind; only the
      // include's own ID is checked here.
      View includeAnimation = rootView.findViewById(id);
      if (includeAnimation == null) {
        break missingId;
      }
      LayoutSendPostAnimationBinding binding_includeAnimation = LayoutSendPostAnimationBinding.bind(includeAnimation);

      id = R.id.navHostFragment_main;
      FragmentContainerView navHostFragmentMain = rootView.findViewById(id);
      if (navHostFragmentMain == null) {
        break missingId;
      }

      id = R.id.view_main_navBarBack;
      View viewMainNavBarBack = rootView.findViewById(id);
      if (viewMainNavBarBack == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast then requires the root to be a
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation,
          clMainPostSendAnim, fab, binding_includeAnimation, navHostFragmentMain,
          viewMainNavBarBack);
    }
    // getResourceName gives "package:id/name", e.g. "com.telrovan.sosyal:id/fab", in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
