/*
 * Registers OtpViewModel with Hilt. BindsModule adds it to the view-model component's map under
 * its fully qualified class name, and KeyModule puts the same name into the activity-retained key
 * set. The two strings must match exactly, because the entries are linked only by this name.
 */
package com.telrovan.sosyal.fragment.otp;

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
    topLevelClass = OtpViewModel.class
)
public final class OtpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the concrete view model to ViewModel; creating it is left to OtpViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.otp.OtpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OtpViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * A moved or renamed OtpViewModel class requires this literal to change along with the
     * StringKey.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.fragment.otp.OtpViewModel";
    }
  }
}
