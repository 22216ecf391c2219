/*
 * Builds a SignInViewModel for Dagger. get asks the provider for a Repository on each call and
 * passes it to newInstance, which calls the constructor. create only stores the provider, so no
 * Repository is requested until get runs.
 */
package com.telrovan.sosyal.fragment.signin;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  public final Provider<Repository> repositoryProvider;

  public SignInViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SignInViewModel_Factory(repositoryProvider);
  }

  public static SignInViewModel newInstance(Repository repository) {
    return new SignInViewModel(repository);
  }
}
