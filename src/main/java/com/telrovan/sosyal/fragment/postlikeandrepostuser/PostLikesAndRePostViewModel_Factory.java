/*
 * Creates PostLikesAndRePostViewModel from a Repository provider. The constructor and create only
 * store the provider and never call it. Each get asks the provider for a repository and passes it
 * to newInstance, so every call returns a new ViewModel.
 */
package com.telrovan.sosyal.fragment.postlikeandrepostuser;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostLikesAndRePostViewModel_Factory implements Factory<PostLikesAndRePostViewModel> {
  public final Provider<Repository> repositoryProvider;

  public PostLikesAndRePostViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostLikesAndRePostViewModel get() {
    // The provider is queried at this point rather than at construction, so the factory decides
    // which repository instance each ViewModel receives.
    return newInstance(repositoryProvider.get());
  }

  public static PostLikesAndRePostViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new PostLikesAndRePostViewModel_Factory(repositoryProvider);
  }

  public static PostLikesAndRePostViewModel newInstance(Repository repository) {
    return new PostLikesAndRePostViewModel(repository);
  }
}
