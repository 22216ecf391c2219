/*
 * Binds the sign-flow screen: a CoordinatorLayout root holding one FragmentContainerView
 * identified as navSignHostFragment. The inflate overloads inflate R.layout.activity_sign_graph
 * detached, optionally add it to a parent, and pass the root to bind. bind resolves that single id
 * and throws with its resource name if the id is absent.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;

/**
 * Holds only references; fragment transactions on the container are left to the caller.
 */
public final class ActivitySignGraphBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView navSignHostFragment;

  public ActivitySignGraphBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView navSignHostFragment) {
    this.rootView = rootView;
    this.navSignHostFragment = navSignHostFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignGraphBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id is set before the lookup, so a break leaves it holding navSignHostFragment for the error
    // message.
    missingId: {
      id = R.id.navSignHostFragment;
      FragmentContainerView navSignHostFragment = rootView.findViewById(id);
      if (navSignHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a CoordinatorLayout.
      return new ActivitySignGraphBinding((CoordinatorLayout) rootView, navSignHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
