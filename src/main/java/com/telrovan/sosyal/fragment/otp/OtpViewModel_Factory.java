/*
 * Builds OtpViewModel from a Repository provider. Each get() fetches a repository from the
 * provider and passes it to newInstance, so every call returns a new view model. create() wraps an
 * existing provider and newInstance takes an actual repository.
 */
package com.telrovan.sosyal.fragment.otp;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  public final Provider<Repository> repositoryProvider;

  public OtpViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OtpViewModel get() {
    // Repository sharing between view models follows the provider's scope; this factory caches
    // nothing.
    return newInstance(repositoryProvider.get());
  }

  public static OtpViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new OtpViewModel_Factory(repositoryProvider);
  }

  public static OtpViewModel newInstance(Repository repository) {
    return new OtpViewModel(repository);
  }
}
