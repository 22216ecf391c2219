/*
 * Builds PostViewModel instances for Dagger from a Repository provider.
 */
package com.telrovan.sosyal.activity.post;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostViewModel_Factory implements Factory<PostViewModel> {
  // It is queried on every get(); the provider's binding decides whether the Repository is shared.
  public final Provider<Repository> repositoryProvider;

  public PostViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PostViewModel_Factory(repositoryProvider);
  }

  // Constructs the view model directly from a Repository the caller already holds.
  public static PostViewModel newInstance(Repository repository) {
    return new PostViewModel(repository);
  }
}
