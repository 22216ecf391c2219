/*
 * Sets the refreshing flag, clears the search view model's data, and refreshes the current adapter
 * when one is present.
 */
package com.telrovan.sosyal.fragment.search

class RefreshSearchSecond(private val sfn: SearchFragmentNew) : () -> Unit {
    override fun invoke() {
        sfn.searchViewModel.isRefreshing = true
        sfn.searchViewModel.clearData()
        sfn.getCurrentAdapter()?.refresh()
    }
}
