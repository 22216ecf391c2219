/*
 * Builds HashtagViewModel instances for Dagger from two providers, a Repository and a
 * SavedStateHandle, resolving both on each get() and constructing a new view model every time.
 */
package com.telrovan.sosyal.fragment.hashtag;

import androidx.lifecycle.SavedStateHandle;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HashtagViewModel_Factory implements Factory<HashtagViewModel> {
  public final Provider<Repository> repositoryProvider;

  // Resolved only when get() runs, not when this factory is created.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public HashtagViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HashtagViewModel get() {
    // Argument order must match the HashtagViewModel constructor: repository first, then the saved
    // state handle.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static HashtagViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HashtagViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  // Static path that takes already resolved dependencies; get() calls it after resolving both
  // providers.
  public static HashtagViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new HashtagViewModel(repository, savedStateHandle);
  }
}
