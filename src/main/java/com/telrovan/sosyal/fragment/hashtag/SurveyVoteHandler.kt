/*
 * Updates a survey post in the adapter after a successful vote. It increments the post's total,
 * records the answer, and rescales each option's percentage to the new total, treating the old
 * percentages as approximate vote counts, then redraws the row.
 */
package com.telrovan.sosyal.fragment.hashtag

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.listeners.SurveyVoteResponseListener
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

internal class SurveyVoteHandler(
    private val fragment: HashTagFragment,
    private val feed: ResponseCafeFeed.CafeFeed,
    private val answer: Int?
) : SurveyVoteResponseListener {

    override fun onResponse(isVoted: Boolean) {
        if (isVoted) {
            val index: Int? = fragment.currentAdapter()?.let { hvan ->
                getIndexOfClickedItemNew(feed, hvan)
            }
            index?.let { safeIndex ->
                fragment.currentAdapter()?.snapshot()?.items?.get(
                    safeIndex
                )?.run {
                    responsePostSurvey?.run {
                        answer.also {
                            // A null totalCount stays null after the increment, and before is 0.
                            val before = totalCount ?: 0
                            totalCount = totalCount?.plus(1)
                            userAnswer = it
                            // Raw weights per option, turned into percentages of the new total below
                            val newPercentages = FloatArray(options?.size ?: 0)
                            options?.forEachIndexed { index, post ->
                                var selectedIndex = -1
                                var oneHundredPercent = 0.0f
                                if (post.order == it) {
                                    selectedIndex = index
                                    oneHundredPercent = 1.0f
                                }
                                // With earlier votes, each option's weight is old total × percent
                                // / 100, plus one for the chosen answer, and its new percent is
                                // weight × 100 / new total, rounded to one decimal. For example,
                                // with an old total of 4, options at 75 and 25, and a vote for the
                                // second, the total becomes 5, the weights are 3 and 2, and the
                                // percents are 60.0 and 40.0.
                                if (before >= 1) {
                                    newPercentages[index] =
                                        oneHundredPercent + (before.toFloat() * (post.percent
                                            ?: 0f) / 100)
                                    // Locales that use a comma as the decimal separator would
                                    // break toFloat, so the comma is swapped for a dot.
                                    post.percent =
                                        newPercentages[index].times(
                                            100.0f
                                        ).div(totalCount ?: 0).let { it1 ->
                                            String.format("%.1f", it1)
                                                .replace(",", ".")
                                        }.toFloat()

                                    if (index + 1 == options?.size) {
                                        val maxPercentage =
                                            100.0f / totalCount!!
                                        // After the last option, every unselected option's percent
                                        // is written again from its stored weight times 100 /
                                        // total.
                                        options?.forEachIndexed secondForEach@ { indexes, option ->
                                            if (indexes == selectedIndex) {
                                                return@secondForEach
                                            }
                                            options!![indexes].percent = String.format(
                                                "%.1f",
                                                newPercentages[indexes] * maxPercentage
                                            ).replace(",", ".").toFloat()
                                        }
                                    }
                                } else {
                                    // With no earlier votes, the chosen option gets 100 and the
                                    // others keep their current values.
                                    if (post.order == it) {
                                        post.percent = 100.0f
                                    }
                                }
                            }
                        }
                    }
                }
                fragment.currentAdapter()?.notifyItemChanged(safeIndex)
            }
        }
    }
}
