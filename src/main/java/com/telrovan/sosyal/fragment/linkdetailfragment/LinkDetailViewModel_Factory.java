/*
 * Builds LinkDetailViewModel from a single Repository obtained through a Provider when the view
 * model is requested.
 */
package com.telrovan.sosyal.fragment.linkdetailfragment;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LinkDetailViewModel_Factory implements Factory<LinkDetailViewModel> {
  public final Provider<Repository> repositoryProvider;

  public LinkDetailViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LinkDetailViewModel get() {
    // The provider is queried on every get(), and each call constructs a fresh view model rather
    // than returning a cached one.
    return newInstance(repositoryProvider.get());
  }

  public static LinkDetailViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LinkDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Static constructor route shared by get() and by callers that already hold a Repository.
   */
  public static LinkDetailViewModel newInstance(Repository repository) {
    return new LinkDetailViewModel(repository);
  }
}
