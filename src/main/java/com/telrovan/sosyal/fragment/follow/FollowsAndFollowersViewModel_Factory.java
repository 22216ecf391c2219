/*
 * Builds FollowsAndFollowersViewModel instances for Dagger from two stored providers, one for the
 * Repository and one for the SavedStateHandle. Each get() call asks both providers for a value and
 * passes them to newInstance, so every call returns a new view model with the handle current at
 * that moment.
 */
package com.telrovan.sosyal.fragment.follow;

import androidx.lifecycle.SavedStateHandle;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowsAndFollowersViewModel_Factory implements Factory<FollowsAndFollowersViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public FollowsAndFollowersViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FollowsAndFollowersViewModel get() {
    // The Repository is fetched before the SavedStateHandle, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FollowsAndFollowersViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FollowsAndFollowersViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from values the caller supplies, with no providers involved.
   */
  public static FollowsAndFollowersViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new FollowsAndFollowersViewModel(repository, savedStateHandle);
  }
}
