package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class that just acts as a key for the aggregated components of this module.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.telrovan.networklayer.api.ApiModule"
)
public class _com_telrovan_networklayer_api_ApiModule {
}
