/*
 * Resets the fragment's feed, then refreshes its adapter if one exists.
 */
package com.telrovan.sosyal.fragment.profil.repost

internal class RefreshPagingAction(
    private val fragment: ProfileRepostFragment
) : () -> Unit {
    override fun invoke() {
        fragment.resetFeed()
        fragment.adapter?.refresh()
    }
}
