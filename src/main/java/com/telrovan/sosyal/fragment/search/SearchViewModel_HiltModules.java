/*
 * Registers SearchViewModel with Hilt's ViewModel lookup, using its fully qualified class name as
 * the key. KeyModule adds that name to the key set held in the activity-retained component.
 * BindsModule maps the same name to the SearchViewModel binding inside the ViewModel component.
 */
package com.telrovan.sosyal.fragment.search;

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
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds exactly, so that the key set and the map point at the
      // same entry.
      return "com.telrovan.sosyal.fragment.search.SearchViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telrovan.sosyal.fragment.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel viewModel);
  }
}
