/*
 * Registers OnBoardingFindUserViewModel with Hilt in two halves. BindsModule puts the view model
 * into the view-model component's map under its fully qualified class name, and KeyModule adds
 * that same name to the key set in the activity-retained component. Both strings must stay
 * identical, since the set and map entries are tied together by this name.
 */
package com.telrovan.sosyal.fragment.onboardingfinduserfragment;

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
    topLevelClass = OnBoardingFindUserViewModel.class
)
public final class OnBoardingFindUserViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds only maps the concrete view model to ViewModel; construction itself goes through
     * OnBoardingFindUserViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.onboardingfinduserfragment.OnBoardingFindUserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingFindUserViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one string to the set; a renamed or moved view model class needs this literal
     * changed too.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.fragment.onboardingfinduserfragment.OnBoardingFindUserViewModel";
    }
  }
}
