/*
 * Builds ProfileRepostViewModel for Dagger. Each get() asks the stored providers for a Repository
 * and a SavedStateHandle and passes both to the constructor through newInstance, so every call
 * returns a new view model. create() is the static way to wire up the factory.
 */
package com.telrovan.sosyal.fragment.profil.repost;

import androidx.lifecycle.SavedStateHandle;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileRepostViewModel_Factory implements Factory<ProfileRepostViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProfileRepostViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileRepostViewModel get() {
    // Providers are consulted on every call rather than cached, so each view model gets whatever
    // the providers return at that time.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProfileRepostViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileRepostViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already has both dependencies can build the view model without creating a
   * factory.
   */
  public static ProfileRepostViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new ProfileRepostViewModel(repository, savedStateHandle);
  }
}
