/*
 * Turns a tapped option position into onSurveyOptionsClick with the feed entry and that option's
 * order, which is null when the survey or its options are missing; a null feed is ignored.
 */
package com.telrovan.sosyal.components

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.listeners.HomeItemComponentListener

class SurveyOptionClickHandler(
    private val feed: ResponseCafeFeed.CafeFeed?,
    private val listener:  HomeItemComponentListener
) :  (Int) -> Unit {
    override fun invoke(option: Int) {
        this.feed?.let {
         listener.onSurveyOptionsClick(it, it.responsePostSurvey?.options?.get(option)?.order)
        }
    }
}
