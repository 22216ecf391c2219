/*
 * Builds SharedViewModel objects for Dagger. The get method fetches a Repository from the stored
 * provider on every call and hands it to newInstance, so each call creates a separate view model.
 * The static create and newInstance allow wiring without holding a factory first.
 */
package com.telrovan.sosyal.fragment.base;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  public final Provider<Repository> repositoryProvider;

  public SharedViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SharedViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SharedViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SharedViewModel_Factory(repositoryProvider);
  }

  public static SharedViewModel newInstance(Repository repository) {
    return new SharedViewModel(repository);
  }
}
