/*
 * Empty marker whose annotation tells Hilt to put the MessageActivity entry point in the activity
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.telrovan.sosyal.activity.message.MessageActivity_GeneratedInjector"
)
public class _com_telrovan_sosyal_activity_message_MessageActivity_GeneratedInjector {
}
