/*
 * Registers AccountAndPrivacyViewModel with Hilt's ViewModel map in two halves. KeyModule adds the
 * class name to the key set in ActivityRetainedComponent, and BindsModule binds the ViewModel into
 * a map under that same string in ViewModelComponent.
 */
package com.telrovan.sosyal.fragment.accountandprivacy;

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
    topLevelClass = AccountAndPrivacyViewModel.class
)
public final class AccountAndPrivacyViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, or the key and the
      // map entry will not line up.
      return "com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyViewModel";
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountAndPrivacyViewModel vm);
  }
}
