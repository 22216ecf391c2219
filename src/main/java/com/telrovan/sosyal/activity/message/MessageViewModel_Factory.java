/*
 * Builds MessageViewModel instances for Dagger. get asks the repository provider for a Repository
 * each time and passes it to the constructor.
 */
package com.telrovan.sosyal.activity.message;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  /**
   * Kept as a provider, so the repository is fetched only when a view model is built. Its scope
   * decides whether calls share one instance.
   */
  public final Provider<Repository> repositoryProvider;

  public MessageViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MessageViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MessageViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds, with no provider involved.
   */
  public static MessageViewModel newInstance(Repository repository) {
    return new MessageViewModel(repository);
  }
}
