/*
 * Empty marker whose annotation tells Hilt to add the PostActivity entry point to the activity
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.telrovan.sosyal.activity.post.PostActivity_GeneratedInjector"
)
public class _com_telrovan_sosyal_activity_post_PostActivity_GeneratedInjector {
}
