/*
 * Creates UserProfileViewModel from two providers, one for a Repository and one for a
 * SavedStateHandle. The constructor and create only store the providers. Each get pulls one value
 * from each provider and passes them to newInstance in that order. Every call therefore makes a
 * new ViewModel with whatever handle the provider supplies at that moment.
 */
package com.telrovan.sosyal.fragment.profil;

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
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public UserProfileViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Both providers are read on every call, never cached, so two get calls can receive different
    // handles.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserProfileViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static UserProfileViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    // Argument order must match UserProfileViewModel's constructor: the repository first, then the
    // saved-state handle.
    return new UserProfileViewModel(repository, savedStateHandle);
  }
}
