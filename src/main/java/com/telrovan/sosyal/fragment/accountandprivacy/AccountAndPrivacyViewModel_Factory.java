/*
 * Dagger Factory that builds a new AccountAndPrivacyViewModel on each get call, pulling a
 * Repository from the supplied provider each time. create wraps a provider in a factory, and
 * newInstance builds the ViewModel directly when a Repository is already in hand.
 */
package com.telrovan.sosyal.fragment.accountandprivacy;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountAndPrivacyViewModel_Factory implements Factory<AccountAndPrivacyViewModel> {
  public final Provider<Repository> repositoryProvider;

  public AccountAndPrivacyViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountAndPrivacyViewModel get() {
    // The repository is fetched per call, so a scoped or unscoped Repository binding decides
    // whether ViewModels share one instance.
    return newInstance(repositoryProvider.get());
  }

  public static AccountAndPrivacyViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new AccountAndPrivacyViewModel_Factory(repositoryProvider);
  }

  public static AccountAndPrivacyViewModel newInstance(Repository repository) {
    return new AccountAndPrivacyViewModel(repository);
  }
}
