/*
 * Registers LanguageViewModel with Hilt's view-model lookup through two modules. BindsModule puts
 * the injected instance into a string-keyed map in the ViewModelComponent. KeyModule adds the same
 * string to a key set in the ActivityRetainedComponent. Both use the class's fully qualified name,
 * so the two literals must stay identical if the class is moved or renamed.
 */
package com.telrovan.sosyal.activity.language;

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
    topLevelClass = LanguageViewModel.class
)
public final class LanguageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injected LanguageViewModel under its class name, which is the key the view-model
     * factory looks up.
     */
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.activity.language.LanguageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the name to the set that marks LanguageViewModel as a Hilt view model for the
     * activity.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.activity.language.LanguageViewModel";
    }
  }
}
