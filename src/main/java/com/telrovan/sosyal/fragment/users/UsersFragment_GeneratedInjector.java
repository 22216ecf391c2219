/*
 * Entry point in the fragment component; Hilt_UsersFragment.inject casts the component to this
 * type to inject a UsersFragment's fields.
 */
package com.telrovan.sosyal.fragment.users;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = UsersFragment.class)
@GeneratedEntryPoint
public interface UsersFragment_GeneratedInjector {
    void injectUsersFragment(UsersFragment usersFragment);
}
