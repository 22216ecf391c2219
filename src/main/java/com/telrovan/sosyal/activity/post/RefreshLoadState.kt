/*
 * Selects the refresh part of combined paging load states and ignores the prepend and append
 * parts.
 */
package com.telrovan.sosyal.activity.post

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object RefreshLoadState : (CombinedLoadStates) -> LoadState {

   override fun invoke(state: CombinedLoadStates) = state.refresh
}
