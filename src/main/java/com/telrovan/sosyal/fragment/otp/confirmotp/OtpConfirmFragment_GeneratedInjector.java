/*
 * Entry point installed in the fragment component; Hilt_OtpConfirmFragment casts its component to
 * it and calls the method to inject the fragment's members.
 */
package com.telrovan.sosyal.fragment.otp.confirmotp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpConfirmFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpConfirmFragment_GeneratedInjector {
  void injectOtpConfirmFragment(OtpConfirmFragment otpConfirmFragment);
}
