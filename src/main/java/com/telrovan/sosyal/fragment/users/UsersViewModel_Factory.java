/*
 * Dagger factory that builds a new UsersViewModel from a Repository. get and newInstance share the
 * same constructor call, and create wraps the Repository provider.
 */
package com.telrovan.sosyal.fragment.users;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UsersViewModel_Factory implements Factory<UsersViewModel> {
  public final Provider<Repository> repositoryProvider;

  public UsersViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsersViewModel get() {
    // The provider is read on each get, so every ViewModel receives whatever Repository the
    // provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static UsersViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new UsersViewModel_Factory(repositoryProvider);
  }

  public static UsersViewModel newInstance(Repository repository) {
    return new UsersViewModel(repository);
  }
}
