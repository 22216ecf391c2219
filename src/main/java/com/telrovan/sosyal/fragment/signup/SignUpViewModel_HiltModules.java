/*
 * Registers SignUpViewModel with Hilt through two modules that must use the same class-name
 * string. BindsModule adds the view model to the ViewModelComponent map under that key, and
 * KeyModule adds the key to the set in ActivityRetainedComponent that Hilt's factory checks before
 * it looks in the map. If the two strings differ, the view model is not found.
 */
package com.telrovan.sosyal.fragment.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = SignUpViewModel.class
)
public final class SignUpViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.signup.SignUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.fragment.signup.SignUpViewModel";
    }
  }
}
