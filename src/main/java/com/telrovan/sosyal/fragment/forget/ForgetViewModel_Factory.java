/*
 * Builds ForgetViewModel instances for Dagger from one Repository provider, and each get()
 * resolves the repository and constructs a new view model.
 */
package com.telrovan.sosyal.fragment.forget;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetViewModel_Factory implements Factory<ForgetViewModel> {
  public final Provider<Repository> repositoryProvider;

  public ForgetViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgetViewModel get() {
    // The repository is fetched on every call, so its scoping decides whether view models share
    // one.
    return newInstance(repositoryProvider.get());
  }

  public static ForgetViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ForgetViewModel_Factory(repositoryProvider);
  }

  // Static path that takes an already resolved Repository; get() routes through it after resolving
  // the provider.
  public static ForgetViewModel newInstance(Repository repository) {
    return new ForgetViewModel(repository);
  }
}
