/*
 * Declares the activity-component entry point through which Hilt injects the dependencies a
 * LanguageSearchActivity asks for.
 */
package com.telrovan.sosyal.activity.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanguageSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LanguageSearchActivity_GeneratedInjector {
  void injectLanguageSearchActivity(LanguageSearchActivity languageSearchActivity);
}
