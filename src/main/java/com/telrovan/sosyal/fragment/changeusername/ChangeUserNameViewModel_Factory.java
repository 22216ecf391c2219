/*
 * Builds ChangeUserNameViewModel instances for Dagger. get resolves a Repository through the held
 * provider and passes it to newInstance, so each call yields a new view model.
 */
package com.telrovan.sosyal.fragment.changeusername;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserNameViewModel_Factory implements Factory<ChangeUserNameViewModel> {
  public final Provider<Repository> repositoryProvider;

  public ChangeUserNameViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeUserNameViewModel get() {
    // The Repository is fetched from the provider on every call rather than cached in this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeUserNameViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ChangeUserNameViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from an already resolved Repository, without going through a provider.
   */
  public static ChangeUserNameViewModel newInstance(Repository repository) {
    return new ChangeUserNameViewModel(repository);
  }
}
