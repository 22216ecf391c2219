/*
 * Listener that, after a successful survey vote, updates the voted feed's survey in the adapter's
 * loaded data in place and redraws its row. It raises the vote total, records the chosen order,
 * and recomputes percentages by turning old shares back into vote counts against the previous
 * total. A false response or a null position changes nothing.
 */
package com.telrovan.sosyal.fragment.profil.media

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.listeners.SurveyVoteResponseListener
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

class SurveyVoteClickListener(
    private val fragment: ProfileMediaFragment,
    private val feed: ResponseCafeFeed.CafeFeed,
    private val selectedOrder: Int?
) : SurveyVoteResponseListener {
    override fun onResponse(isVoted: Boolean) {
        if (isVoted) {
            val position = fragment.adapter?.let {
                getIndexOfClickedItemNew(
                    feed,
                    it
                )
            }
            if (position != null) {
                fragment.adapter?.snapshot()?.items?.get(position)?.responsePostSurvey?.apply {
                    val index = selectedOrder
                    // The previous total is taken before the increment; a null total counts as 0
                    // and stays null after plus, so the no-votes branch runs.
                    val total = this.totalCount ?: 0
                    this.totalCount = this.totalCount?.plus(1)
                    this.userAnswer = index
                    val percentArray = FloatArray(this.options?.size ?: 0)

                    this.options?.forEachIndexed { i, options ->
                        val percentIndex: Int
                        var percent = 0f
                        if (options.order == index) {
                            percentIndex = i
                            percent = 1f
                        } else percentIndex = -1

                        if (total >= 1) {
                            // This recovers the option's vote count, plus one if it was chosen.
                            // For example, with an old total of 4 and options at 50/50, choosing A
                            // gives 3 of 5 votes, or 60.0, and B gets 2, or 40.0.
                            percentArray[i] = percent + total * (options.percent ?: 0f) / 100

                            // The default locale may print a decimal comma, so it is replaced with
                            // a dot so that toFloat can parse the text.
                            options.percent = String.format(
                                "%.1f",
                                (
                                        percentArray[i] * 100
                                                / (this.totalCount ?: 0))
                            ).replace(",", ".").toFloat()

                            // Here percentIndex belongs to the last option only, so the rewrite
                            // skips an option only when the last one was chosen.
                            if (i + 1 == this.options?.size) {
                                val onedePercent = 100.0f / this.totalCount!!

                                this.options?.forEachIndexed after@{ indis, ap ->
                                    if (indis == percentIndex) {
                                        return@after
                                    } else {
                                        this.options!![indis].percent =
                                            String.format(
                                                "%.1f",
                                                (percentArray[indis] * onedePercent)
                                            )
                                                .replace(",", ".")
                                                .toFloat()
                                    }
                                }
                            }
                        } else {
                            if (options.order == index) {
                                options.percent = 100f
                            }
                        }
                    }
                }

                fragment.adapter?.notifyItemChanged(
                    position
                )
            }
        }
    }
}
