/*
 * Declares the entry point through which the fragment component injects a GeneralSettingFragment's
 * fields; Hilt_GeneralSettingFragment casts its component to this type and calls it.
 */
package com.telrovan.sosyal.fragment.generalsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GeneralSettingFragment.class
)
@GeneratedEntryPoint
public interface GeneralSettingFragment_GeneratedInjector {
  void injectGeneralSettingFragment(GeneralSettingFragment generalSettingFragment);
}
