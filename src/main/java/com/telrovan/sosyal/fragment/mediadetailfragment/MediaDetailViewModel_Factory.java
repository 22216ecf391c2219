/*
 * Builds a MediaDetailViewModel from a Repository provider. get draws a Repository from the
 * provider on each call and hands it to newInstance. The static create and newInstance let callers
 * build the factory or the ViewModel directly.
 */
package com.telrovan.sosyal.fragment.mediadetailfragment;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaDetailViewModel_Factory implements Factory<MediaDetailViewModel> {
  public final Provider<Repository> repositoryProvider;

  public MediaDetailViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MediaDetailViewModel get() {
    // Each call builds a new ViewModel; whether calls share one Repository is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static MediaDetailViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new MediaDetailViewModel_Factory(repositoryProvider);
  }

  public static MediaDetailViewModel newInstance(Repository repository) {
    return new MediaDetailViewModel(repository);
  }
}
