/*
 * Builds PostDetailViewModel for Dagger from a Repository provider and a SavedStateHandle
 * provider. get() asks both providers on each call and passes the results to newInstance, so every
 * call yields a new ViewModel, while create only stores the providers and fetches nothing until
 * get runs.
 */
package com.telrovan.sosyal.fragment.postdetailfragment;

import androidx.lifecycle.SavedStateHandle;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PostDetailViewModel_Factory implements Factory<PostDetailViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostDetailViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostDetailViewModel get() {
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PostDetailViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostDetailViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller holding them can skip the providers.
   */
  public static PostDetailViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new PostDetailViewModel(repository, savedStateHandle);
  }
}
