/*
 * Builds ChangePasswordViewModel instances for Dagger. get resolves a Repository through the held
 * provider and passes it to newInstance, so each call yields a new view model.
 */
package com.telrovan.sosyal.fragment.changepassword;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  public final Provider<Repository> repositoryProvider;

  public ChangePasswordViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The Repository is fetched from the provider on every call rather than cached in this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ChangePasswordViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from an already resolved Repository, without going through a provider.
   */
  public static ChangePasswordViewModel newInstance(Repository repository) {
    return new ChangePasswordViewModel(repository);
  }
}
