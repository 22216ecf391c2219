/*
 * Registers HashtagViewModel for view model lookup in two halves: BindsModule puts the instance
 * into a string-keyed map in the view model component, and KeyModule adds the same string to a key
 * set in the activity-retained component.
 */
package com.telrovan.sosyal.fragment.hashtag;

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
    topLevelClass = HashtagViewModel.class
)
public final class HashtagViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must match the string KeyModule returns; if they differ, the binding and its key no
     * longer pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.hashtag.HashtagViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HashtagViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on BindsModule.binds, package path included.
      return "com.telrovan.sosyal.fragment.hashtag.HashtagViewModel";
    }
  }
}
