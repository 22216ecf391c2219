/*
 * Entry point in the fragment component; Hilt_WelcomeFragment.inject casts the component to it to
 * inject a WelcomeFragment's fields.
 */
package com.telrovan.sosyal.fragment.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WelcomeFragment.class)
@GeneratedEntryPoint
public interface WelcomeFragment_GeneratedInjector {
    void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
