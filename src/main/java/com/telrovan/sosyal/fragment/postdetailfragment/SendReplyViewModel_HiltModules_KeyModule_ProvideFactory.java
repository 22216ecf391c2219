/*
 * Hands Dagger the SendReplyViewModel key string from one reused, stateless instance. get
 * delegates to the static provide, which calls KeyModule.provide and fails the null check if that
 * returns null.
 */
package com.telrovan.sosyal.fragment.postdetailfragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SendReplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendReplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendReplyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first used, which happens on the first create
   * call.
   */
  public static final class InstanceHolder {
    public static final SendReplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendReplyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SendReplyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
