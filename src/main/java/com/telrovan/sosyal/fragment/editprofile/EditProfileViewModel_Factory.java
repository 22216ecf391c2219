/*
 * Builds EditProfileViewModel instances for Dagger from a stored Repository provider. Each get()
 * call asks that provider for a Repository and passes it to newInstance, so every call returns a
 * new view model.
 */
package com.telrovan.sosyal.fragment.editprofile;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  public final Provider<Repository> repositoryProvider;

  public EditProfileViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new EditProfileViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a Repository the caller supplies, with no provider
   * involved.
   */
  public static EditProfileViewModel newInstance(Repository repository) {
    return new EditProfileViewModel(repository);
  }
}
