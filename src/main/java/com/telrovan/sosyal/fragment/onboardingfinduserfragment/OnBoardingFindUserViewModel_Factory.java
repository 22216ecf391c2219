/*
 * Builds OnBoardingFindUserViewModel from a Repository provider. get() asks the provider for a
 * repository on every call and passes it to newInstance, so each get() returns a new view model.
 * create() and newInstance are the static routes for callers that hold only a provider or an
 * actual repository.
 */
package com.telrovan.sosyal.fragment.onboardingfinduserfragment;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnBoardingFindUserViewModel_Factory implements Factory<OnBoardingFindUserViewModel> {
  public final Provider<Repository> repositoryProvider;

  public OnBoardingFindUserViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnBoardingFindUserViewModel get() {
    // Whether the same repository is reused across view models depends on the provider's scope,
    // not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static OnBoardingFindUserViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new OnBoardingFindUserViewModel_Factory(repositoryProvider);
  }

  public static OnBoardingFindUserViewModel newInstance(Repository repository) {
    return new OnBoardingFindUserViewModel(repository);
  }
}
