/*
 * Builds SendReplyViewModel for Dagger from one Repository provider; get() asks the provider
 * afresh each time and hands the result to newInstance, so each call makes a new ViewModel, while
 * create only stores the provider.
 */
package com.telrovan.sosyal.fragment.postdetailfragment;

import com.telrovan.networklayer.api.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendReplyViewModel_Factory implements Factory<SendReplyViewModel> {
  public final Provider<Repository> repositoryProvider;

  public SendReplyViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendReplyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendReplyViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SendReplyViewModel_Factory(repositoryProvider);
  }

  public static SendReplyViewModel newInstance(Repository repository) {
    return new SendReplyViewModel(repository);
  }
}
