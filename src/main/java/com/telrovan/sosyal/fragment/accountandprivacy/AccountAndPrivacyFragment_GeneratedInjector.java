/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_AccountAndPrivacyFragment casts its
 * component to this type and calls the single method to inject an AccountAndPrivacyFragment's
 * fields.
 */
package com.telrovan.sosyal.fragment.accountandprivacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountAndPrivacyFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AccountAndPrivacyFragment_GeneratedInjector {
  void injectAccountAndPrivacyFragment(AccountAndPrivacyFragment accountAndPrivacyFragment);
}
