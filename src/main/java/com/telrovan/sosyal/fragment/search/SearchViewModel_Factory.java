/*
 * Builds a SearchViewModel for Dagger. get asks the provider for a Repository on each call and
 * passes it to newInstance, which calls the constructor. create only stores the provider, so no
 * Repository is requested until get runs.
 */
package com.telrovan.sosyal.fragment.search;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<Repository> repositoryProvider;

  public SearchViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SearchViewModel_Factory(repositoryProvider);
  }

  public static SearchViewModel newInstance(Repository repository) {
    return new SearchViewModel(repository);
  }
}
