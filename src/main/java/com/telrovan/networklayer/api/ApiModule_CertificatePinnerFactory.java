/*
 * Supplies the CertificatePinner built by ApiModule.certificatePinner(). One shared factory
 * instance serves every create() call, and each get() asks the module again.
 */
package com.telrovan.networklayer.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_CertificatePinnerFactory implements Factory<CertificatePinner> {
  @Override
  public CertificatePinner get() {
    return certificatePinner();
  }

  public static ApiModule_CertificatePinnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CertificatePinner certificatePinner() {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, instead
    // of passing the null on.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.certificatePinner());
  }

  public static final class InstanceHolder {
    public static final ApiModule_CertificatePinnerFactory INSTANCE = new ApiModule_CertificatePinnerFactory();
  }
}
