package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class that just acts as a key for the aggregated components of this module.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.telrovan.sosyal.activity.onboarding.OnBoardingViewModel_HiltModules.KeyModule"
)
public class _com_telrovan_sosyal_activity_onboarding_OnBoardingViewModel_HiltModules_KeyModule {
}
