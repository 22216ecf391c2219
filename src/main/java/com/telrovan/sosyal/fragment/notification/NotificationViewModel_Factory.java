/*
 * Builds NotificationViewModel for Dagger: get asks the stored provider for a Repository on every
 * call and passes it to newInstance, so each get yields a new view model. create and the
 * constructor only keep the provider.
 */
package com.telrovan.sosyal.fragment.notification;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  public final Provider<Repository> repositoryProvider;

  public NotificationViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Resolving the repository here, rather than in the constructor, defers that lookup until a
    // view model is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new NotificationViewModel_Factory(repositoryProvider);
  }

  public static NotificationViewModel newInstance(Repository repository) {
    return new NotificationViewModel(repository);
  }
}
