/*
 * Builds a MessagesViewModel from a Repository provider. get asks the provider for a Repository on
 * every call and passes it to newInstance. create and newInstance are static, so the factory or
 * the ViewModel can be built directly.
 */
package com.telrovan.sosyal.fragment.messages;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  public final Provider<Repository> repositoryProvider;

  public MessagesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Returns a new ViewModel each time; the provider alone decides whether the Repository is
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static MessagesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MessagesViewModel_Factory(repositoryProvider);
  }

  public static MessagesViewModel newInstance(Repository repository) {
    return new MessagesViewModel(repository);
  }
}
