/*
 * Collects the adapter's load states, dropping those whose PopularRefreshStateMapper key repeats
 * the previous state's, then those not in refresh NotLoading, and passes the rest to
 * PopularScrollToTopCollector.
 */
package com.telrovan.sosyal.fragment.categorydetail

import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.databinding.FragmentCategoryDetailBinding

import kotlinx.coroutines.flow.distinctUntilChangedBy

suspend fun CategoryDetailFragment.collectPopularLoadStates(adapter: HomeViewAdapterNew, fragment: CategoryDetailFragment, binding: FragmentCategoryDetailBinding) {
    adapter
        .loadStateFlow
        .distinctUntilChangedBy(PopularRefreshStateMapper)
        .let { PopularRefreshFilter(it) }
        .collect(PopularScrollToTopCollector(fragment, binding))
}
