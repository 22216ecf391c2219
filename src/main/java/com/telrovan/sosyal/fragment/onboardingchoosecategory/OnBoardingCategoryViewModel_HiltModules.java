/*
 * Registers OnBoardingCategoryViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds
 * its key string to a key set in the activity-retained component. BindsModule maps the same string
 * to the ViewModel inside ViewModelComponent.
 */
package com.telrovan.sosyal.fragment.onboardingchoosecategory;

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
    topLevelClass = OnBoardingCategoryViewModel.class
)
public final class OnBoardingCategoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, or the key set and the ViewModel map
      // would not match.
      return "com.telrovan.sosyal.fragment.onboardingchoosecategory.OnBoardingCategoryViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telrovan.sosyal.fragment.onboardingchoosecategory.OnBoardingCategoryViewModel")
    public abstract ViewModel binds(OnBoardingCategoryViewModel vm);
  }
}
