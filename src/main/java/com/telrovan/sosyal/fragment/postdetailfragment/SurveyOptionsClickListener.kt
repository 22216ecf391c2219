/*
 * After a successful vote, patches the clicked survey post inside the paging adapter's snapshot
 * and redraws that row. It bumps the total count, stores the user's answer and rebuilds each
 * option's percent from the previous total, so no reload is needed.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.listeners.SurveyVoteResponseListener
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

/**
 * Anket oylama callback'i — kullanıcı bir şık seçtiğinde tetiklenir.
 *
 * `adapter.snapshot().items` üzerinden position bulup anketi yerinde güncelliyoruz.
 */
class SurveyOptionsClickListener(
    private val fragment: PostDetailFragment,
    private val clickedFeed: ResponseCafeFeed.CafeFeed,
    private val selectedOrder: Int?
) : SurveyVoteResponseListener {

    override fun onResponse(isVoted: Boolean) {
        if (isVoted) {
            val index = fragment.adapter?.let {
                getIndexOfClickedItemNew(clickedFeed, it)
            }
            index?.let { position ->
                val feed = fragment.adapter?.snapshot()?.items?.get(position)

                feed?.responsePostSurvey?.let { responsePostSurvey ->
                    // Oy eklenmeden önceki toplam oy sayısı
                    val previousTotalCount = responsePostSurvey.totalCount ?: 0
                    // A null totalCount stays null; previousTotalCount is then 0, so the percent
                    // branch below is skipped.
                    responsePostSurvey.apply {
                        this.totalCount = this.totalCount?.plus(1)
                        this.userAnswer = selectedOrder
                    }
                    val votedResults = FloatArray(responsePostSurvey.options?.size ?: 0)

                    responsePostSurvey.options?.forEachIndexed { index, postQuestionOption ->
                        val votedValue: Float
                        val votedIndex: Int
                        if (postQuestionOption.order == selectedOrder) {
                            votedValue = 1.0f
                            votedIndex = index
                        } else {
                            votedValue = 0.0f
                            votedIndex = -1
                        }

                        // With at least one earlier vote, each option's count is recovered from
                        // its old percent and the old total, plus one for the chosen option; e.g.
                        // old total 4 at 50%/50%, picking the second gives counts 2 and 3 over 5,
                        // so 40.0 and 60.0.
                        if (previousTotalCount >= 1) {
                            // Önceki yüzdeden şıkkın oy sayısını geri hesapla, yeni oyu ekle
                            votedResults[index] =
                                (votedValue + previousTotalCount.toFloat().times(postQuestionOption.percent?.toFloat() ?: 0f)
                                    .div(100f))

                            // Formats to one decimal in the default locale; commas are turned into
                            // dots so toFloat can parse it.
                            val percent = String.format(
                                "%.1f",
                                (
                                        votedResults[index]
                                            .times(100f)
                                            .div(responsePostSurvey.totalCount ?: 0)
                                        )
                            ).replace(",", ".").toFloat()
                            postQuestionOption.percent = percent

                            if (
                                responsePostSurvey.options != null &&
                                index+1 == responsePostSurvey.options?.size
                            ) {
                                // Reached on the last option, once every count is known;
                                // totalCount is non-null here since previousTotalCount came from
                                // it.
                                val base = 100f.div(responsePostSurvey.totalCount!!)
                                // votedIndex belongs to the current, last option, so this skips
                                // only that option and only when it is the selected one; the rest
                                // are rewritten from votedResults.
                                responsePostSurvey.options?.forEachIndexed { voteResultIndex, _ ->
                                    if (voteResultIndex != votedIndex) {
                                        responsePostSurvey.options!![voteResultIndex].percent = (
                                                String.format("%.1f", votedResults[voteResultIndex].times(base))
                                                )
                                            .replace(",", ".").toFloat()
                                    }
                                }
                            }
                        } else if (postQuestionOption.order == selectedOrder) {
                            // First vote ever: the chosen option gets 100 and other options keep
                            // their stored percents.
                            postQuestionOption.percent = 100f
                        }
                    }
                }
                // Runs whenever a position was found, even if the item has no survey.
                fragment.adapter?.notifyItemChanged(position)
            }
        }
    }
}
