/*
 * Applies a successful survey vote locally. It finds the feed's row, adds one to the survey total
 * and records the chosen answer order. It then recomputes each option's percent from the old
 * percents and redraws that row. A false response changes nothing.
 */
package com.telrovan.sosyal.fragment.profil.like

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.listeners.SurveyVoteResponseListener
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

class ProfileLikeSurveyVoteListener(
    private val fragment: ProfileLikeFragment,
    private val feed: ResponseCafeFeed.CafeFeed,
    private val answer: Int?,
) : SurveyVoteResponseListener {
    override fun onResponse(isVoted: Boolean) {
        if (isVoted) {

            val index = fragment.adapter?.run {
                getIndexOfClickedItemNew(
                    cafeFeed = feed,
                    adapter = this,
                )
            }

            if (index != null) {
                fragment.adapter?.snapshot()?.items?.get(index)?.responsePostSurvey?.let {

                    val order = answer
                    val totalCount = it.totalCount ?: 0
                    // totalCount keeps the count from before the vote. The stored total grows by
                    // one, or stays null if it was null.
                    it.totalCount = it.totalCount?.plus(1)
                    it.userAnswer = order

                    var tempPoolPercent = totalCount
                    var pollPercentArray = FloatArray(it.options?.size ?: 0)
                    var pollSelectedIndex = -1

                    it.options?.forEachIndexed { index, option ->

                        pollSelectedIndex = if (option.order == order) index else -1

                        // With no earlier votes, only the chosen option is set to 100. The other
                        // options keep their percent.
                        if (tempPoolPercent < 1) {
                            if (option.order == order)
                                option.percent = 100.0f
                        } else {
                            // vote count of this option, including the new vote
                            pollPercentArray[index] =
                                (if (option.order == order) 1f else 0f) + totalCount * (option.percent ?: 0f) / 100
                            // Example: 4 earlier votes split 50/50, and the first option is
                            // chosen. That gives 1+2=3 and 0+2=2 votes, so 60.0 and 40.0 out of 5.
                            // Replacing the comma lets locales that use a decimal comma still
                            // parse the value.
                            option.percent = "%.1f".format(100 * pollPercentArray[index] / (it.totalCount ?: 0))
                                .replace(",", ".").toFloat()
                            if ((index + 1) == it.options?.size) {
                                // At the last option, percents are recomputed as votes times
                                // 100/new total. The index held in pollSelectedIndex is skipped.
                                // It is reset for each option, so it is the last option only when
                                // that was the answer, otherwise -1.
                                val percentOfEach = 100f / it.totalCount!!
                                it.options?.forEachIndexed { pollFindIndex, _ ->
                                    if (pollFindIndex != pollSelectedIndex) {
                                        it.options!![pollFindIndex].percent =
                                            "%.1f".format(pollPercentArray[pollFindIndex] * percentOfEach)
                                                .replace(",", ".").toFloat()
                                    }
                                }
                            }
                        }
                    }
                }

                fragment.adapter?.notifyItemChanged(index)
            }
        }
    }
}
