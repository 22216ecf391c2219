/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_CommunicationPreferencesFragment casts
 * its component to this interface and calls the single method to inject a
 * CommunicationPreferencesFragment's fields.
 */
package com.telrovan.sosyal.fragment.agreements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunicationPreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CommunicationPreferencesFragment_GeneratedInjector {
  void injectCommunicationPreferencesFragment(
      CommunicationPreferencesFragment communicationPreferencesFragment);
}
