/*
 * Paging load-state collector that clears the view model's isRefreshing flag on each emission
 * whenever it is set.
 */
package com.telrovan.sosyal.fragment.profil.media

import androidx.paging.CombinedLoadStates

class RefreshStateCollector(private val fragment: ProfileMediaFragment) {

    suspend operator fun invoke(states: CombinedLoadStates) {
        if (fragment.viewModel.isRefreshing) {
            fragment.viewModel.isRefreshing = false
        }
    }
}
