/*
 * Waits one second, then resets the view model's follow item count and posts the typed text, or an
 * empty string, as the follow query.
 */
package com.telrovan.sosyal.fragment.follow

import android.os.CountDownTimer
import android.text.Editable

class FollowSearchTimer(
    private val fragment: FollowsAndFollowersFragment,
    private val editable: Editable?,
) : CountDownTimer(1000, 1000) {
    /**
     * Ticks are ignored.
     */
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        val model = fragment.viewModel
        fragment.viewModel.itemCountFollow = 0
        if (editable.toString().isNotEmpty()) {
            model.followQuery.postValue(editable.toString())
        } else model.followQuery.postValue("")
    }
}
