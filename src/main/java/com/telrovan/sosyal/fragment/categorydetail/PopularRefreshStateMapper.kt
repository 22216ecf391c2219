/*
 * Picks the refresh state out of combined load states and can be passed as a plain function value.
 */
package com.telrovan.sosyal.fragment.categorydetail

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object PopularRefreshStateMapper : (CombinedLoadStates) -> LoadState {
    override fun invoke(combinedLoadStates: CombinedLoadStates): LoadState {
        return combinedLoadStates.refresh
    }
}
