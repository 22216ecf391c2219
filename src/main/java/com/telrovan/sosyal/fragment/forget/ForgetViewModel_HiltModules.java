/*
 * Registers ForgetViewModel for view model lookup in two halves: BindsModule puts the instance
 * into a string-keyed map in the view model component, and KeyModule adds the same string to a key
 * set in the activity-retained component.
 */
package com.telrovan.sosyal.fragment.forget;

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
    topLevelClass = ForgetViewModel.class
)
public final class ForgetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must equal the string KeyModule returns; if they differ, the key and the binding
     * no longer pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.forget.ForgetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForgetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on BindsModule.binds, package path included.
      return "com.telrovan.sosyal.fragment.forget.ForgetViewModel";
    }
  }
}
