/*
 * Calls refresh on the feed adapter, with viewModel.isRefreshing set to true before the call and
 * to false right after it.
 */
package com.telrovan.sosyal.fragment.hashtag

internal class RefreshFeedAction(
    private val fragment: HashTagFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.isRefreshing = true
        fragment.feedAdapter()?.refresh()
        fragment.viewModel.isRefreshing = false
    }
}
