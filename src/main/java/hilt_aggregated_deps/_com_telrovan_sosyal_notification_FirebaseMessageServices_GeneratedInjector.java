package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers FirebaseMessageServices's injector as an entry point on ServiceComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.telrovan.sosyal.notification.FirebaseMessageServices_GeneratedInjector"
)
public class _com_telrovan_sosyal_notification_FirebaseMessageServices_GeneratedInjector {
}
