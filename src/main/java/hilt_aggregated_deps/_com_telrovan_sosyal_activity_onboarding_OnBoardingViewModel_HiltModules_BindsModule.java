package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class that just acts as a key for the aggregated components of this module.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.telrovan.sosyal.activity.onboarding.OnBoardingViewModel_HiltModules.BindsModule"
)
public class _com_telrovan_sosyal_activity_onboarding_OnBoardingViewModel_HiltModules_BindsModule {
}
