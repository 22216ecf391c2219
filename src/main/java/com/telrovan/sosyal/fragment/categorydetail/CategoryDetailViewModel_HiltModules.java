/*
 * Registers CategoryDetailViewModel with Hilt's view model lookup in two parts, both keyed by the
 * same fully qualified class name string. KeyModule adds that name to the key set held in the
 * activity-retained component. BindsModule maps the same name to the view model inside the
 * view-model component. The two strings must match exactly, or the view model is not found under
 * its key.
 */
package com.telrovan.sosyal.fragment.categorydetail;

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
    topLevelClass = CategoryDetailViewModel.class
)
public final class CategoryDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.fragment.categorydetail.CategoryDetailViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telrovan.sosyal.fragment.categorydetail.CategoryDetailViewModel")
    public abstract ViewModel binds(CategoryDetailViewModel viewModel);
  }
}
