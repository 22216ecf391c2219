/*
 * Builds SignUpViewModel instances for Dagger from a Repository provider; get() asks the provider
 * on each call, so each call returns a new view model, while newInstance lets a caller pass a
 * repository directly.
 */
package com.telrovan.sosyal.fragment.signup;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  public final Provider<Repository> repositoryProvider;

  public SignUpViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SignUpViewModel_Factory(repositoryProvider);
  }

  public static SignUpViewModel newInstance(Repository repository) {
    return new SignUpViewModel(repository);
  }
}
