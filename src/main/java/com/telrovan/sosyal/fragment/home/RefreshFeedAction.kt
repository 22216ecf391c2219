/*
 * Refresh callback that sets the refreshing flag, resets the saved scroll position to the top,
 * clears view-model data, then reloads the adapter.
 */
package com.telrovan.sosyal.fragment.home

class RefreshFeedAction(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.isRefreshing = true
        fragment.viewModel.recyclerViewPosition = 0
        fragment.viewModel.clearData()
        fragment.adapter?.refresh()
    }
}
