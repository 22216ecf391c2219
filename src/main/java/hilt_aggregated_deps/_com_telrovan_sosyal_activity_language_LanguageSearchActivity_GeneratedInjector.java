/*
 * Empty marker whose annotation has Hilt add the LanguageSearchActivity entry point to the
 * activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.telrovan.sosyal.activity.language.LanguageSearchActivity_GeneratedInjector"
)
public class _com_telrovan_sosyal_activity_language_LanguageSearchActivity_GeneratedInjector {
}
