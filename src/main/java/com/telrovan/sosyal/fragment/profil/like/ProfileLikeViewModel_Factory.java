/*
 * Builds ProfileLikeViewModel for Dagger. create only stores the two providers and fetches nothing
 * yet. Each get() pulls a Repository and a SavedStateHandle from them and passes both to
 * newInstance, which calls the constructor directly.
 */
package com.telrovan.sosyal.fragment.profil.like;

import androidx.lifecycle.SavedStateHandle;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileLikeViewModel_Factory implements Factory<ProfileLikeViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProfileLikeViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileLikeViewModel get() {
    // The providers are read on every call, so each get() yields a new ViewModel; whether the
    // Repository instance is shared depends on how its provider is scoped.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProfileLikeViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileLikeViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static ProfileLikeViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new ProfileLikeViewModel(repository, savedStateHandle);
  }
}
