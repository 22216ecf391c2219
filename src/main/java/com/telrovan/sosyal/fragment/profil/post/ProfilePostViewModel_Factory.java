/*
 * Builds ProfilePostViewModel for Dagger. get() pulls a Repository and a SavedStateHandle from the
 * stored providers on every call and passes them to the constructor through newInstance, so each
 * call yields a new view model. create() is the static way to wire the factory.
 */
package com.telrovan.sosyal.fragment.profil.post;

import androidx.lifecycle.SavedStateHandle;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfilePostViewModel_Factory implements Factory<ProfilePostViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProfilePostViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfilePostViewModel get() {
    // The providers are read on each call, not cached, so every view model receives whatever
    // instances the providers return at that moment.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProfilePostViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfilePostViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static ProfilePostViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new ProfilePostViewModel(repository, savedStateHandle);
  }
}
