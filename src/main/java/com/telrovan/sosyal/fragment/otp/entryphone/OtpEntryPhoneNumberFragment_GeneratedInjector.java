/*
 * Declares the single injection method that the fragment component must offer for
 * OtpEntryPhoneNumberFragment.
 */
package com.telrovan.sosyal.fragment.otp.entryphone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// The Hilt Android injector for OtpEntryPhoneNumberFragment, installed into the FragmentComponent.
@OriginatingElement(
    topLevelClass = OtpEntryPhoneNumberFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface OtpEntryPhoneNumberFragment_GeneratedInjector {
  /**
   * Hilt_OtpEntryPhoneNumberFragment.injectIfNeeded casts its component to this interface and
   * calls this once, passing itself.
   */
  void injectOtpEntryPhoneNumberFragment(
          OtpEntryPhoneNumberFragment otpEntryPhoneNumberFragment);
}
