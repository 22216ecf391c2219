/*
 * Once a survey vote succeeds, finds the voted feed in the fragment's adapter, edits its survey in
 * place and redraws that row. The previous total turns each option's stored percent back into a
 * vote count, and the chosen option gains one vote. Each count divided by the new total, rounded
 * to one decimal, becomes the new percent, and userAnswer is set to order.
 */
package com.telrovan.sosyal.fragment.categorydetail

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.listeners.SurveyVoteResponseListener
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

class SurveyOptionsClickListener(
    private val fragment: CategoryDetailFragment,
    private val feed: ResponseCafeFeed.CafeFeed,
    private val order: Int?
) :
    SurveyVoteResponseListener {

    override fun onResponse(isVoted: Boolean) {
        // A vote that was not accepted leaves the feed untouched.
        if (isVoted) {

            // This is null when the fragment has no adapter; otherwise getIndexOfClickedItemNew
            // locates feed among the adapter's items.
            val position = fragment.adapter?.let {
                getIndexOfClickedItemNew(
                    feed,
                    it
                )
            }
            if (position != null) {
                val oldFeed = fragment.adapter?.snapshot()?.items?.get(position)
                oldFeed?.let { cafeFeed ->
                    cafeFeed.responsePostSurvey?.let { survey ->
                        val otherVoterCount = survey.totalCount ?: 0
                        survey.totalCount = survey.totalCount?.let { totalVote -> totalVote + 1 }
                        survey.userAnswer = order

                        val voteCountForSpesificOption = FloatArray(survey.options?.size ?: 0)
                        survey.options?.forEachIndexed { optionsIndex, options ->
                            // Yeni oranlar otherVoterCount değişkeni kullanılarak eski oranlara bağlı olarak hesaplanıyor.
                            // Burada sadece indexi seçilen seçeneğimizin yüzdesine (calculatedPercent) ilgilenmemiz yeterli olacak
                            // Bütün seçeneklerin yüzdelerini toplam 100 yapmak için ise otherVoterCount değerini yine kullanacağiz
                            var spesificPercentIndex = -1
                            val calculatedPercent = if (options.order == order) {
                                spesificPercentIndex = optionsIndex
                                1f
                            } else {
                                0f
                            }

                            // With earlier voters, the counts are rebuilt. For example, one
                            // earlier voter on A (A 100, B 0) plus a new vote for B gives counts 1
                            // and 1 over a total of 2, so both options become 50.0.
                            if(otherVoterCount >= 1) {
                                voteCountForSpesificOption[optionsIndex] =
                                    calculatedPercent + otherVoterCount * (options.percent ?: 0f) / 100

                                options.percent =
                                    ((100 * voteCountForSpesificOption[optionsIndex] / (survey.totalCount ?: 0)).run {
                                        // %.1f follows the default locale, which may use a comma
                                        // as the decimal separator, so the comma is swapped for a
                                        // dot before toFloat.
                                        String.format("%.1f", this)
                                            .replace(",", ".")
                                            .toFloat()
                                    })
                                if (optionsIndex + 1 == survey.options?.size) {
                                    // totalCount is non-null here, because this branch needs
                                    // otherVoterCount of at least 1, which came from a non-null
                                    // total.
                                    val theVoteCountForOther = (100f / survey.totalCount!!)
                                    survey.options?.forEachIndexed { i, other ->
                                        if( i != spesificPercentIndex) {
                                            other.percent =
                                                (voteCountForSpesificOption[i] * theVoteCountForOther).run {
                                                    String.format("%.1f", this)
                                                        .replace(",", ".")
                                                        .toFloat()
                                                }
                                        }
                                    }
                                }
                            } else {
                                // On the survey's first vote the chosen option gets 100, and the
                                // other options keep their current percent.
                                if(options.order == order) {
                                    options.percent = 100f
                                }
                            }
                        }
                    }
                }

                // This call is needed because the survey was edited in place, and that edit alone
                // does not rebind the row.
                fragment.adapter?.notifyItemChanged(position)
            }

        }
    }
}
