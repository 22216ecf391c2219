/*
 * Retry callback: first clears fragment state with resetData, then refreshes the adapter.
 */
package com.telrovan.sosyal.fragment.profil.post

class RefreshFeedOnRetryAction(
    private val fragment: ProfilePostFragment
) : () -> Unit {
    override fun invoke() {
        fragment.resetData()
        fragment.adapter?.refresh()
    }
}
