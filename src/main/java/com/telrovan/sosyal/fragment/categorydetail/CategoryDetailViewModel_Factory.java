/*
 * Builds CategoryDetailViewModel instances for Dagger from a Repository and a SavedStateHandle.
 * get() pulls one value from each provider on every call and passes them to newInstance. create
 * and newInstance are static routes for wiring code that holds either providers or ready values.
 */
package com.telrovan.sosyal.fragment.categorydetail;

import androidx.lifecycle.SavedStateHandle;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryDetailViewModel_Factory implements Factory<CategoryDetailViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CategoryDetailViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CategoryDetailViewModel get() {
    // Providers are read in constructor-argument order. A scoped provider may hand back a shared
    // repository, but newInstance always constructs a fresh view model.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CategoryDetailViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CategoryDetailViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static CategoryDetailViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new CategoryDetailViewModel(repository, savedStateHandle);
  }
}
