/*
 * Creates ProfileMediaViewModel for Dagger. create keeps the two providers and resolves nothing up
 * front. Every get() asks them for a Repository and a SavedStateHandle and hands both to
 * newInstance, which invokes the constructor directly.
 */
package com.telrovan.sosyal.fragment.profil.media;

import androidx.lifecycle.SavedStateHandle;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileMediaViewModel_Factory implements Factory<ProfileMediaViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProfileMediaViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileMediaViewModel get() {
    // The providers are queried on each call, so every get() returns a new ViewModel; whether the
    // Repository is shared depends on its provider's scope.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProfileMediaViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileMediaViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static ProfileMediaViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new ProfileMediaViewModel(repository, savedStateHandle);
  }
}
