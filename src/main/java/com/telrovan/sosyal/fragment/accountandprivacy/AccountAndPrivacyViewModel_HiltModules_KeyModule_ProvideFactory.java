/*
 * Factory for the KeyModule's key string that holds no state, so create always hands back the
 * single shared instance from InstanceHolder. get and provide both call KeyModule.provide and
 * reject a null result.
 */
package com.telrovan.sosyal.fragment.accountandprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, since a @Provides method
    // may not supply null here.
    return Preconditions.checkNotNullFromProvides(AccountAndPrivacyViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Holder class lets the JVM create INSTANCE lazily on first use of getInstance, with class
     * initialization making it thread-safe.
     */
    public static final AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
