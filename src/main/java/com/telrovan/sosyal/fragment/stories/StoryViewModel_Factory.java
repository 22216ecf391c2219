/*
 * Builds StoryViewModel for Dagger from a Repository provider. Each get call asks the provider for
 * a Repository and passes it to newInstance, so every call returns a new view model.
 */
package com.telrovan.sosyal.fragment.stories;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  public final Provider<Repository> repositoryProvider;

  public StoryViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider. newInstance builds directly from a
   * Repository that is already in hand.
   */
  public static StoryViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new StoryViewModel_Factory(repositoryProvider);
  }

  public static StoryViewModel newInstance(Repository repository) {
    return new StoryViewModel(repository);
  }
}
