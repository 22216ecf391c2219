/*
 * Sets the view model's refreshing flag around a call that asks the current adapter to reload its
 * data.
 */
package com.telrovan.sosyal.fragment.hashtag

internal class RefreshAction(
    private val fragment: HashTagFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.isRefreshing = true
        fragment.currentAdapter()?.refresh()
        fragment.viewModel.isRefreshing = false
    }
}
