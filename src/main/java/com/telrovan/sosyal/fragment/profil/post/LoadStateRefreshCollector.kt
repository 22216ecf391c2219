/*
 * On any load-state update, sets a true isRefreshing flag back to false. The states themselves are
 * never inspected.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.paging.CombinedLoadStates

internal class  LoadStateRefreshCollector(
    private val fragment: ProfilePostFragment
) {
    operator fun invoke(states: CombinedLoadStates ){
        if (fragment.viewModel.isRefreshing == true) {
            fragment.viewModel.isRefreshing = false
        }
    }
}
