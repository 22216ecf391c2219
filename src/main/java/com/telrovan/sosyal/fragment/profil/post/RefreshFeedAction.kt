/*
 * Callback that calls resetData on the fragment, then refreshes the adapter, in that order.
 */
package com.telrovan.sosyal.fragment.profil.post

class RefreshFeedAction(
    private val fragment: ProfilePostFragment
) : () -> Unit {
    override fun invoke() {
        fragment.resetData()
        fragment.adapter?.refresh()
    }
}
