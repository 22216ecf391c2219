/*
 * Builds LanguageViewModel instances for Dagger. get asks the repository provider for a Repository
 * each time and passes it to the constructor.
 */
package com.telrovan.sosyal.activity.language;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  /**
   * Kept as a provider, so the repository is fetched only when a view model is built. Its scope
   * decides whether calls share one instance.
   */
  public final Provider<Repository> repositoryProvider;

  public LanguageViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LanguageViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds, with no provider involved.
   */
  public static LanguageViewModel newInstance(Repository repository) {
    return new LanguageViewModel(repository);
  }
}
