/*
 * Builds OnBoardingViewModel instances for Dagger from a Repository provider.
 */
package com.telrovan.sosyal.activity.onboarding;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  // It is queried on every get(); the provider's binding decides whether the same Repository comes
  // back each time.
  public final Provider<Repository> repositoryProvider;

  public OnBoardingViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnBoardingViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new OnBoardingViewModel_Factory(repositoryProvider);
  }

  // Constructs the view model directly, so a caller that already holds a Repository needs no
  // provider.
  public static OnBoardingViewModel newInstance(Repository repository) {
    return new OnBoardingViewModel(repository);
  }
}
