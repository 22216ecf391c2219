/*
 * Function object that extracts the refresh LoadState from CombinedLoadStates and ignores prepend
 * and append, so it can serve as a map function.
 */
package com.telrovan.sosyal.fragment.profil.media

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Object class to map CombinedLoadStates
 */
object RefreshStateMapper : (CombinedLoadStates) -> LoadState {
    override operator fun invoke(combinedLoadStates: CombinedLoadStates) =
        combinedLoadStates.refresh
}
