/*
 * Registers ChangeEmailViewModel with Hilt's view model lookup using one fully qualified class
 * name string in two modules. KeyModule puts the name into the key set of the activity-retained
 * component. BindsModule maps the same name to the view model in the view-model component. Both
 * strings must stay identical, or lookup under the key fails.
 */
package com.telrovan.sosyal.fragment.changeemail;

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
    topLevelClass = ChangeEmailViewModel.class
)
public final class ChangeEmailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.fragment.changeemail.ChangeEmailViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telrovan.sosyal.fragment.changeemail.ChangeEmailViewModel")
    public abstract ViewModel binds(ChangeEmailViewModel viewModel);
  }
}
