package com.telrovan.sosyal.activity.storyact;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrovan.sosyal.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for StoryViewerActivity. Injection is tied to the context callback, so fields are set
 * before the subclass code after super.onCreate runs.
 */
public abstract class Hilt_StoryViewerActivity extends BaseActivity {
  public boolean injected8 = false;

  public Hilt_StoryViewerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public void injectActivity() {
    // The guard keeps injection to a single run per instance.
    if (!injected8) {
      injected8 = true;
      ((StoryViewerActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectStoryViewerActivity(UnsafeCasts.<StoryViewerActivity>unsafeCast(this));
    }
  }
}
