/*
 * Applies a successful survey vote locally. It finds the voted feed in the adapter, bumps the
 * survey's total, records the chosen order and recomputes each option's percentage from
 * reconstructed vote counts, then rebinds that row. A failed vote changes nothing.
 */
package com.telrovan.sosyal.fragment.home

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.listeners.SurveyVoteResponseListener
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

class SurveyOptionsClickListener(
    private val fragment: HomeFragment,
    private val feed: ResponseCafeFeed.CafeFeed,
    private val selectedOrder: Int?
) : SurveyVoteResponseListener {
    override fun onResponse(isVoted: Boolean) {
        if (isVoted) {
            val index = fragment.adapter?.let { getIndexOfClickedItemNew(feed, it) }
            if (index != null) {
                fragment.adapter?.snapshot()?.items?.get(index)?.responsePostSurvey?.let { survery ->
                    val votes = survery.totalCount ?: 0
                    survery.totalCount = survery.totalCount?.plus(1)
                    survery.userAnswer = selectedOrder
                    var updatedPercentages = FloatArray(survery.options?.size ?: 0) {
                        0.0f
                    }
                    survery.options?.forEachIndexed { i, cafePostSurveyOption ->
                        var targetIndex: Int = -1
                        val countforPercentage = if (cafePostSurveyOption.order == selectedOrder) {
                            targetIndex = i
                            1
                        } else {
                            0
                        }

                        if (votes >= 1) {
                            // Turns the old percent back into a vote count and adds this vote.
                            // With 4 prior votes, option A (selected) at 50% and B at 50%, A gets
                            // 1+2=3 and B gets 2, which gives 60.0 and 40.0 over the new total of
                            // 5.
                            updatedPercentages[i] =
                                countforPercentage + votes * (cafePostSurveyOption.percent ?: 0f) / 100f
                            val percentage = 100f * updatedPercentages[i] / (survery.totalCount ?: 0)
                            // Rounds to one decimal with format; replacing a comma keeps toFloat
                            // working in locales that use a decimal comma.
                            cafePostSurveyOption.percent = "%.1f".format(percentage).replace(",", ".").toFloat()
                            if (i + 1 == survery.options?.size) {
                                // At the last option, every option except the one flagged in this
                                // iteration is rescaled with the same count-to-percent factor.
                                val multiplier = 100.0f / survery.totalCount!!
                                survery.options?.forEachIndexed { i, cafePostSurveyOption ->
                                    if (i != targetIndex) {
                                        survery.options!![i].percent =
                                            "%.1f".format(updatedPercentages[i] * multiplier).replace(",", ".").toFloat()
                                    }
                                }
                            }
                        } else {
                            // With no prior votes, only the chosen option is set to 100%; the
                            // others keep their current percent.
                            if (cafePostSurveyOption.order == selectedOrder) {
                                cafePostSurveyOption.percent = 100f
                            }
                        }
                    }
                }
                fragment.adapter?.notifyItemChanged(index)

            }
        }
    }
}
