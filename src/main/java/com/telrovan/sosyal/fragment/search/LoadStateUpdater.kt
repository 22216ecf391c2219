/*
 * Mirrors paging refresh state onto the fragment's views when its binding exists: the tag swipe
 * spinner runs while Loading, and the network info panel shows only on Error.
 */
package com.telrovan.sosyal.fragment.search

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class LoadStateUpdater(
    private val sfn: SearchFragmentNew
) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(states: CombinedLoadStates) {
        sfn.searchBinding?.swipeRefreshTags?.isRefreshing = states.refresh is LoadState.Loading
        sfn.searchBinding?.incSearchNetworkInfo?.root?.visibility =
            if (states.refresh is LoadState.Error) View.VISIBLE else View.GONE
    }
}
