/*
 * Updates a survey post in the repost list after a successful vote, without reloading it. It finds
 * the voted item in the adapter's snapshot, raises the survey total, records the chosen option
 * order, and rebuilds each option's percent. To do that it turns old percentages back into vote
 * counts, adds the new vote and divides by the new total. It then asks the adapter to rebind that
 * row, and a false response changes nothing.
 */
package com.telrovan.sosyal.fragment.profil.repost

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.listeners.SurveyVoteResponseListener
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

internal class SurveyOptionsVoteListener(
    private val fragment: ProfileRepostFragment,
    private val feed: ResponseCafeFeed.CafeFeed,
    private val itemOrder: Int?
) : SurveyVoteResponseListener {

    override fun onResponse(isVoted: Boolean) {
        if (isVoted) {

            // getIndexOfClickedItemNew returns a plain Int, so index is null only when the adapter
            // is null.
            val index = fragment.adapter?.let { getIndexOfClickedItemNew(feed, it) }

            if (index != null) {
                // The survey fields are changed in place on the object read from the snapshot; the
                // notifyItemChanged at the end is what makes the row show them.
                val selectedFeedItem = fragment.adapter?.snapshot()?.items?.get(index)
                val responsePostSurvey = selectedFeedItem?.responsePostSurvey

                if (responsePostSurvey != null) {

                    // vote count before this vote
                    val totalVoteCount: Int = responsePostSurvey.totalCount ?: 0

                    // If totalCount was null it stays null, while totalVoteCount above already
                    // treats it as 0.
                    responsePostSurvey.totalCount = responsePostSurvey.totalCount?.plus(1)

                    /**
                     * Oylamayı yapan kullanıcının verdiği cevabın sıra sayısını atıyoruz.
                     */
                    responsePostSurvey.userAnswer = itemOrder

                    // vote count of each option, including the new vote
                    val dim = FloatArray(responsePostSurvey.options?.size ?: 0)

                    responsePostSurvey.options?.forEachIndexed { optionIndex, option ->
                        val selectedValue: Float
                        val indexWhereOrderEqualsToItemOrder: Int
                        if (option.order == itemOrder) {
                            selectedValue = 1F
                            indexWhereOrderEqualsToItemOrder = optionIndex
                        } else {
                            selectedValue = 0F
                            indexWhereOrderEqualsToItemOrder = -1
                        }

                        // Each option's vote count is rebuilt as old total times its old percent,
                        // plus one for the chosen option. For example, with an old total of 4 and
                        // options at 50% and 50%, picking the second gives counts 2 and 3. The new
                        // total is 5, which yields 40.0 and 60.0.
                        if (totalVoteCount >= 1) {
                            dim[optionIndex] = selectedValue +
                                    totalVoteCount.toFloat() * (option.percent ?: 0F) / 100

                            // "%.1f" rounds to one decimal, and swapping a comma for a dot lets
                            // toFloat parse the output of locales that write a decimal comma.
                            val iki = 100F * dim[optionIndex] / (responsePostSurvey.totalCount ?: 0)
                            option.percent = "%.1f".format(iki)
                                .replace(",", ".").toFloat()

                            // after the last option, recalculate the percentages of the other options
                            if (optionIndex + 1 == responsePostSurvey.options?.size) {
                                // indexWhereOrderEqualsToItemOrder belongs to the last option's
                                // pass, so it is -1 unless the last option is the chosen one.
                                // Every other entry gets dim times 100 over the new total, the
                                // same formula as the per-option step.
                                val onceSonraPercentage = 100F / responsePostSurvey.totalCount!!

                                responsePostSurvey.options?.forEachIndexed { otherIndex, _ ->
                                    if (otherIndex != indexWhereOrderEqualsToItemOrder) {
                                        responsePostSurvey.options?.let { options ->
                                            val onceDilimPercentage =
                                                dim[otherIndex] * onceSonraPercentage
                                            options[otherIndex].percent =
                                                "%.1f".format(onceDilimPercentage)
                                                    .replace(",", ".").toFloat()
                                        }
                                    }
                                }
                            }
                        } else if (option.order == itemOrder) {
                            // first vote of the survey
                            option.percent = 100F
                        }
                    }
                }

                // The row is rebound even when the item had no survey data.
                fragment.adapter?.notifyItemChanged(index)
            }
        }
    }
}
