/*
 * Waits one second, then resets the view model's follower item count and posts the typed text, or
 * an empty string, as the follower query.
 */
package com.telrovan.sosyal.fragment.follow

import android.os.CountDownTimer
import android.text.Editable

class FollowerSearchTimer(
    private val fragment: FollowsAndFollowersFragment,
    private val editable: Editable?,
) : CountDownTimer(1000, 1000) {
    /**
     * Ticks are ignored.
     */
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        val model = fragment.viewModel
        fragment.viewModel.itemCountFollower = 0
        if (editable.toString().isNotEmpty()) {
            model.followerQuery.postValue(editable.toString())
        } else model.followerQuery.postValue("")
    }
}
