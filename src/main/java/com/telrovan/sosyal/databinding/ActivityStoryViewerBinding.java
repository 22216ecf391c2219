/*
 * Binds the activity_story_viewer layout, whose only required child is a ViewPager2, to typed
 * fields. inflate creates the root, attaches it to a parent only on request, and hands it to bind.
 * bind looks up the pager and builds the instance only if the pager is found.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telrovan.sosyal.R;

public final class ActivityStoryViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerStoryViewerStories;

  public ActivityStoryViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPagerStoryViewerStories) {
    this.rootView = rootView;
    this.viewPagerStoryViewerStories = viewPagerStoryViewerStories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The root is added to the parent below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_story_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryViewerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.viewPager_storyViewer_stories;
      ViewPager2 viewPagerStoryViewerStories = (ViewPager2) rootView.findViewById(id);
      if (viewPagerStoryViewerStories == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException,
      // even though the pager lookup succeeded.
      return new ActivityStoryViewerBinding((ConstraintLayout) rootView,
          viewPagerStoryViewerStories);
    }
    // Reached only through the break above, so id is always R.id.viewPager_storyViewer_stories
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
