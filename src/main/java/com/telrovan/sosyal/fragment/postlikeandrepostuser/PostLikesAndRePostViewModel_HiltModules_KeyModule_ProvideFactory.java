/*
 * Supplies the key string from KeyModule. The factory holds no state, so create always returns the
 * single INSTANCE from InstanceHolder. get delegates to provide, which calls KeyModule.provide and
 * passes the result through checkNotNullFromProvides to reject a null return.
 */
package com.telrovan.sosyal.fragment.postlikeandrepostuser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostLikesAndRePostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostLikesAndRePostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostLikesAndRePostViewModel_HiltModules.KeyModule.provide());
  }

  // Under JVM class-initialization rules, INSTANCE is built the first time create reaches this
  // holder, and it is built only once.
  public static final class InstanceHolder {
    public static final PostLikesAndRePostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostLikesAndRePostViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PostLikesAndRePostViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
