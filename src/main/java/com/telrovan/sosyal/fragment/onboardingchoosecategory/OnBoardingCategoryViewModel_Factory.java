/*
 * Creates OnBoardingCategoryViewModel for Dagger by passing a Repository from the stored provider
 * into its constructor.
 */
package com.telrovan.sosyal.fragment.onboardingchoosecategory;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnBoardingCategoryViewModel_Factory implements Factory<OnBoardingCategoryViewModel> {
  public final Provider<Repository> repositoryProvider;

  public OnBoardingCategoryViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnBoardingCategoryViewModel get() {
    // Each get asks the provider again and builds a new ViewModel, so the ViewModel is never
    // cached here.
    return newInstance(repositoryProvider.get());
  }

  public static OnBoardingCategoryViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new OnBoardingCategoryViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a Repository build the ViewModel without going through a
   * provider.
   */
  public static OnBoardingCategoryViewModel newInstance(Repository repository) {
    return new OnBoardingCategoryViewModel(repository);
  }
}
