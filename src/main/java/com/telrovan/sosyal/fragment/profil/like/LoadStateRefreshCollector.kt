package com.telrovan.sosyal.fragment.profil.like

import androidx.paging.CombinedLoadStates

/**
 * Clears the view model's refreshing flag once the list's load states change.
 */
internal class LoadStateRefreshCollector(
    private val fragment: ProfileLikeFragment
) {

    /**
     * loadStates is not inspected, so any emission clears the flag; the check skips the write when
     * it is already false.
     */
    suspend operator fun invoke(loadStates: CombinedLoadStates) {
        if(fragment.viewModel.isRefreshing) {
            fragment.viewModel.isRefreshing = false
        }
    }
}
