/*
 * Creates SplashViewModel instances for Dagger, taking the Repository from the provider on each
 * get(), so each call gives a new view model; newInstance builds one from a repository the caller
 * already has.
 */
package com.telrovan.sosyal.fragment.splash;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  public final Provider<Repository> repositoryProvider;

  public SplashViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SplashViewModel_Factory(repositoryProvider);
  }

  public static SplashViewModel newInstance(Repository repository) {
    return new SplashViewModel(repository);
  }
}
