/*
 * Declares the activity-component entry point through which Hilt injects the dependencies a
 * SearchOnMapActivity asks for.
 */
package com.telrovan.sosyal.activity.maps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchOnMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchOnMapActivity_GeneratedInjector {
  void injectSearchOnMapActivity(SearchOnMapActivity searchOnMapActivity);
}
