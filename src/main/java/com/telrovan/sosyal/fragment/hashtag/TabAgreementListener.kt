/*
 * Runs the fragment's per-tab handler once the user agrees, choosing it by the selected tab index.
 */
package com.telrovan.sosyal.fragment.hashtag

class TabAgreementListener(private val fragment: HashTagFragment) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        if (agreed) {
            // Indexes outside 0 to 3 match no branch and are ignored, as is a false answer.
            when (fragment.tabSelectedPosition) {
                0 -> fragment.onTab0Agreed()
                1 -> fragment.onTab1Agreed()
                2 -> fragment.onTab2Agreed()
                3 -> fragment.onTab3Agreed()
            }
        }
    }
}
