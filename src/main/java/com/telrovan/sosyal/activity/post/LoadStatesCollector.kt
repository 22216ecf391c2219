/*
 * Suspending callable that accepts combined paging load states and does nothing with them.
 */
package com.telrovan.sosyal.activity.post

import androidx.paging.CombinedLoadStates

class LoadStatesCollector {
    suspend operator fun invoke(loadStates: CombinedLoadStates) {
       
    }
}
