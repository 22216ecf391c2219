/*
 * Resets the home feed: flags refreshing, rewinds the saved scroll position to zero, clears
 * view-model data, then refreshes the adapter.
 */
package com.telrovan.sosyal.fragment.home

class ReloadFeedAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.isRefreshing = true
        fragment.viewModel.recyclerViewPosition = 0
        fragment.viewModel.clearData()
        fragment.adapter?.refresh()
    }
}
