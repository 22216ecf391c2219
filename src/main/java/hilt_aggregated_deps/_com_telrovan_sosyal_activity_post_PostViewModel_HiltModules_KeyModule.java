package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class that just acts as a key for the aggregated components of this module.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.telrovan.sosyal.activity.post.PostViewModel_HiltModules.KeyModule"
)
public class _com_telrovan_sosyal_activity_post_PostViewModel_HiltModules_KeyModule {
}
