/*
 * Builds HomeViewModel from a Repository and a SavedStateHandle, each pulled from its own Provider
 * at call time.
 */
package com.telrovan.sosyal.fragment.home;

import androidx.lifecycle.SavedStateHandle;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public HomeViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each get() asks both providers again and returns a new view model, so any sharing of the
    // dependencies depends on how the providers are scoped.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold the two dependencies; get() also routes through it.
   */
  public static HomeViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new HomeViewModel(repository, savedStateHandle);
  }
}
