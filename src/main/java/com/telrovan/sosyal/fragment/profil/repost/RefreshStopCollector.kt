package com.telrovan.sosyal.fragment.profil.repost

import androidx.paging.CombinedLoadStates

// Ends the pull-to-refresh state as soon as the adapter reports new load states.
internal class RefreshStopCollector(
    private val fragment: ProfileRepostFragment
) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(states: CombinedLoadStates) {
        // Clears the flag only while it is still set, so repeated load-state emissions change
        // nothing further.
        if (fragment.viewModel.isRefreshing) {
            fragment.viewModel.isRefreshing = false
        }
    }
}
