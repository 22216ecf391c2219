/*
 * Creates CategoryViewModel objects for Dagger. The get method asks the stored provider for a
 * Repository on every call and passes it to newInstance, so each call produces a distinct view
 * model. The static create and newInstance let wiring code build one without an existing factory.
 */
package com.telrovan.sosyal.fragment.category;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  public final Provider<Repository> repositoryProvider;

  public CategoryViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new CategoryViewModel_Factory(repositoryProvider);
  }

  public static CategoryViewModel newInstance(Repository repository) {
    return new CategoryViewModel(repository);
  }
}
