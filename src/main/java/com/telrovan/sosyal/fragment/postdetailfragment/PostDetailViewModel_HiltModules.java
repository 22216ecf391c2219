/*
 * Registers PostDetailViewModel with Hilt's ViewModel lookup in two halves keyed by the same
 * class-name string. KeyModule adds the string to the key set in the activity-retained component,
 * and BindsModule maps that string to the ViewModel in the ViewModel component.
 */
package com.telrovan.sosyal.fragment.postdetailfragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PostDetailViewModel.class
)
public final class PostDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.fragment.postdetailfragment.PostDetailViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must equal the string KeyModule.provide returns, or the key and the binding will
     * not pair up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telrovan.sosyal.fragment.postdetailfragment.PostDetailViewModel")
    public abstract ViewModel binds(PostDetailViewModel vm);
  }
}
