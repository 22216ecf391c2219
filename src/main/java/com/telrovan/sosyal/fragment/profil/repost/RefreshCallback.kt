/*
 * Clears the fragment's feed state, then makes the adapter reload its paging data from the start;
 * with no adapter only the reset runs.
 */
package com.telrovan.sosyal.fragment.profil.repost

internal class RefreshCallback(private val fragment: ProfileRepostFragment) : () -> Unit {
    override fun invoke() {
        fragment.resetFeed()
        fragment.adapter?.refresh()
    }
}
