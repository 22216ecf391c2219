/*
 * Builds ChangeEmailViewModel instances for Dagger from a Repository provider. get() reads the
 * provider on each call and hands the value to newInstance, which always constructs a new view
 * model. create wraps a provider for wiring code that needs a Factory.
 */
package com.telrovan.sosyal.fragment.changeemail;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  public final Provider<Repository> repositoryProvider;

  public ChangeEmailViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ChangeEmailViewModel_Factory(repositoryProvider);
  }

  public static ChangeEmailViewModel newInstance(Repository repository) {
    return new ChangeEmailViewModel(repository);
  }
}
