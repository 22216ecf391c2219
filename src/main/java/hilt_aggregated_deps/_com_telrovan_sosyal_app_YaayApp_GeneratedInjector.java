/*
 * Empty marker that makes Hilt attach the YaayApp entry point to the singleton component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.telrovan.sosyal.app.YaayApp_GeneratedInjector"
)
public class _com_telrovan_sosyal_app_YaayApp_GeneratedInjector {
}
