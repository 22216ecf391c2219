/*
 * Two modules register PostLikesAndRePostViewModel with Hilt's ViewModel support. BindsModule puts
 * the ViewModel into a string-keyed map in the ViewModel component. KeyModule adds the same key
 * string to a set in the activity-retained component. Both strings are the class's fully qualified
 * name, so renaming or moving the class means changing both.
 */
package com.telrovan.sosyal.fragment.postlikeandrepostuser;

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
    topLevelClass = PostLikesAndRePostViewModel.class
)
public final class PostLikesAndRePostViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.postlikeandrepostuser.PostLikesAndRePostViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PostLikesAndRePostViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.fragment.postlikeandrepostuser.PostLikesAndRePostViewModel";
    }
  }
}
