/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_FollowsAndFollowersFragment casts its component to so Dagger can fill the injected fields
 * of a FollowsAndFollowersFragment.
 */
package com.telrovan.sosyal.fragment.follow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowsAndFollowersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FollowsAndFollowersFragment_GeneratedInjector {
  void injectFollowsAndFollowersFragment(FollowsAndFollowersFragment followsAndFollowersFragment);
}
