package com.telrovan.sosyal.listeners

/**
 * As a fun interface, it can be implemented by a lambda taking isVoted.
 */
fun interface SurveyVoteResponseListener {
    fun onResponse(isVoted: Boolean)
}
