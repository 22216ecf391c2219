/*
 * With isVoted true, finds this feed's row in the adapter, updates that row's survey in place and
 * redraws the row. The total gains one and the chosen order becomes the user's answer. Each
 * option's percent is rebuilt from the old total and old percents plus the new vote.
 */
package com.telrovan.sosyal.fragment.profil.post

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.listeners.SurveyVoteResponseListener
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

class SurveyOptionsVoteListener(
    private val fragment: ProfilePostFragment,
    private val feed: ResponseCafeFeed.CafeFeed,
    private val votedOrder: Int?
) : SurveyVoteResponseListener {
    override fun onResponse(isVoted: Boolean) {
        if (isVoted) {
            val fid =
                fragment.adapter?.let {
                    getIndexOfClickedItemNew(feed, it)
                }
            fid?.let { id ->
                fragment.adapter?.snapshot()?.items?.get(id)?.responsePostSurvey?.let { survey ->
                    val order = votedOrder
                    // vote total before this vote is counted
                    val sumOfPolls = survey.totalCount ?: 0
                    survey.totalCount = survey.totalCount?.plus(1)
                    survey.userAnswer = order
                    val percents = FloatArray(survey.options?.size ?: 0)
                    survey.options?.forEachIndexed { optionIndex, option ->
                        var voteCount = 0F
                        // Holds the option's index only if it was voted, else -1; it resets each
                        // pass, so the final loop skips at most the last option.
                        var yuzdeAtlandiMi = -1
                        if (option.order == order) {
                            voteCount = 1F
                            yuzdeAtlandiMi = optionIndex
                        }
                        if (sumOfPolls >= 1) {
                            // E.g. old total 4, two options at 50% and the first chosen: counts 3
                            // and 2, giving 60.0 and 40.0.
                            voteCount += sumOfPolls.toFloat() * (option.percent ?: 0F) / 100
                            percents[optionIndex] = voteCount
                            val loc = 100 * percents[optionIndex] / (survey.totalCount ?: 0)
                            // Some locales format with a decimal comma, so it is swapped for a dot
                            // before toFloat.
                            option.percent = String.format("%.1f", loc).replace(",", ".").toFloat()
                            if (optionIndex + 1 == survey.options?.size) {
                                // totalCount is non-null here, since sumOfPolls >= 1 came from it.
                                val len = 100F / survey.totalCount!!
                                survey.options?.forEachIndexed out@{ index, _ ->
                                    if (index != yuzdeAtlandiMi) {
                                        val loc = percents[index] * len
                                        survey.options!![index].percent =
                                            String.format("%.1f", loc).replace(",", ".").toFloat()
                                    }
                                }
                            }
                        } else if (option.order == order) {
                            // With no earlier votes, only the chosen option changes, to 100.
                            option.percent = 100F
                        }
                    }
                }
                fragment.adapter?.notifyItemChanged(id)
            }
        }
    }
}
