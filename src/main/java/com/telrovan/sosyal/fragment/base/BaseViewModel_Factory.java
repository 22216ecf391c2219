/*
 * Builds BaseViewModel objects for Dagger. The get method takes a Repository from the stored
 * provider on each call and passes it to newInstance, so every call returns a new view model. The
 * static create and newInstance allow wiring without first holding a factory.
 */
package com.telrovan.sosyal.fragment.base;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  public final Provider<Repository> repositoryProvider;

  public BaseViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BaseViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new BaseViewModel_Factory(repositoryProvider);
  }

  public static BaseViewModel newInstance(Repository repository) {
    return new BaseViewModel(repository);
  }
}
