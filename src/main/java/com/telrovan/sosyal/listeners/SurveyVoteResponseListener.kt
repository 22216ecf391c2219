package com.telrovan.sosyal.listeners

/**
 * Single callback; isVoted carries the vote state reported back.
 */
interface SurveyVoteResponseListener {
    fun onResponse(isVoted: Boolean)
}
