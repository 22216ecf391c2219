/*
 * Empty marker whose annotation tells Hilt to add the AccountAndPrivacyFragment entry point to the
 * fragment component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyFragment_GeneratedInjector"
)
public class _com_telrovan_sosyal_fragment_accountandprivacy_AccountAndPrivacyFragment_GeneratedInjector {
}
