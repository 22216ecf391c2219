/*
 * Builds StoryViewerActViewModel instances for Dagger from a Repository provider.
 */
package com.telrovan.sosyal.activity.storyact;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryViewerActViewModel_Factory implements Factory<StoryViewerActViewModel> {
  // It is queried on every get(); the provider's binding decides whether the same Repository is
  // reused.
  public final Provider<Repository> repositoryProvider;

  public StoryViewerActViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoryViewerActViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StoryViewerActViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new StoryViewerActViewModel_Factory(repositoryProvider);
  }

  // Constructs the view model directly, so a caller that already holds a Repository needs no
  // provider.
  public static StoryViewerActViewModel newInstance(Repository repository) {
    return new StoryViewerActViewModel(repository);
  }
}
