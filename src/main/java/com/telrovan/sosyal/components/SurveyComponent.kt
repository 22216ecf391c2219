/*
 * Renders a survey inside a feed item: the constructor builds a vertical container holding the
 * options RecyclerView and a footer row once, and initSurveyComponent binds one feed entry to
 * those same views. Binding works out whether the survey has ended and whether results may be
 * shown, and passes both flags to PostSurveyItemAdapter before submitting the options. It then
 * sets which footer labels are visible. A tap on the show-results label flips the footer and asks
 * the adapter to open results, while option taps go through SurveyOptionClickHandler to the
 * listener.
 */
package com.telrovan.sosyal.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.createLinear
import com.telrovan.cameraeditor.dpf
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.PostSurveyItemAdapter
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.utils.calculateTimeDifference

@SuppressLint("ViewConstructor")
class SurveyComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdapterComponent(context, attrs, defStyleAttr) {

    /**
     * Nothing is reset here; each initSurveyComponent call overwrites the texts, visibility, click
     * listeners and adapter data itself.
     */
    override fun clearComponent() {}
    /**
     * Every child view is built with the attrs and style given to this component.
     */
    val optionsContainer: LinearLayout = LinearLayout(context, attrs, defStyleAttr)

    val optionsList: RecyclerView = RecyclerView(context, attrs, defStyleAttr)

    val showResultsButton: MaterialTextView = MaterialTextView(context, attrs, defStyleAttr)

    val endDateText: MaterialTextView = MaterialTextView(context, attrs, defStyleAttr)

    val voteCountText: MaterialTextView = MaterialTextView(context, attrs, defStyleAttr)

    val optionsLayoutManager = LinearLayoutManager(context)

    /**
     * One adapter is kept for the component's lifetime and reattached on each bind, so its config
     * and list are replaced rather than rebuilt.
     */
    val adapter = PostSurveyItemAdapter()

    init {
        optionsContainer.orientation = LinearLayout.VERTICAL
        addView(optionsContainer, createFrame(MATCH_PARENT, WRAP_CONTENT))

        optionsList.layoutManager = optionsLayoutManager
        optionsContainer.addView(
            optionsList,
            createLinear(MATCH_PARENT, WRAP_CONTENT)
        )

        // Footer row: labels column on the left, vote count on the right
        val footer = LinearLayout(context, attrs, defStyleAttr).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        optionsContainer.addView(
            footer,
            createLinear(MATCH_PARENT, WRAP_CONTENT, 5.dpf, 5.dpf, 5.dpf, 5.dpf)
        )

        val labels = LinearLayout(context, attrs, defStyleAttr).apply {
            orientation = LinearLayout.VERTICAL
        }
        // Width 0 with weight 9, against the count's weight 1, gives the labels column nine tenths
        // of the space left after the count's own width; the count gets the remaining tenth on top
        // of its width.
        footer.addView(labels, LinearLayout.LayoutParams(0, WRAP_CONTENT, 9f))

        showResultsButton.apply {
            gravity = Gravity.CENTER_VERTICAL
            letterSpacing = 0.026f
            setTextColor(ContextCompat.getColor(context, R.color.dark_blue))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            text = YaayApp.languageManager.getValue("post.showResultsLabel.text")
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
            // Stays hidden unless a bind finds the survey open, unanswered and allowing results
            // before voting.
            visibility = View.GONE
        }
        labels.addView(showResultsButton, createLinear(WRAP_CONTENT, MATCH_PARENT))

        endDateText.apply {
            gravity = Gravity.CENTER_VERTICAL
            letterSpacing = 0.026f
            setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // Replaced by the readable end date on each bind.
            text = "Options Text"
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        }
        labels.addView(endDateText, createLinear(WRAP_CONTENT, MATCH_PARENT))

        voteCountText.apply {
            gravity = Gravity.CENTER_VERTICAL
            letterSpacing = 0.026f
            setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // Replaced on each bind by the total count and vote label, and hidden until results
            // may be shown.
            text = "%100"
            visibility = View.GONE
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        }
        footer.addView(voteCountText, LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, 1f))
    }

    @SuppressLint("SetTextI18n")
    fun initSurveyComponent(itemContent: ResponseCafeFeed.CafeFeed?, listener: HomeItemComponentListener) {
        val option = itemContent?.responsePostSurvey
        // calculateTimeDifference returns a pair whose first value is the readable end date and
        // whose second says whether it has passed; both are written back onto the survey object,
        // so the feed data itself changes. A missing survey counts as not finished.
        val isFinished = option?.let { val timeFormat = it.endDate.calculateTimeDifference(context)
            it.humanReadableEndDate = timeFormat.first
            it.isEnded = timeFormat.second
            it.isEnded
        }?:false
        endDateText.text = option?.humanReadableEndDate
        // Because .let runs even on null, a missing survey gives a null userAnswer, the comparison
        // is false and isAllowResult is true; only a userAnswer of 0 gives false, while 3 gives
        // true.
        val isAllowResult = !option?.userAnswer.let { it == 0 }
        optionsList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // A cache size of 0 keeps no off-screen option views in the view cache, and these
            // settings are applied again on every bind.
            setItemViewCacheSize(0)
            adapter = this@SurveyComponent.adapter
        }
        // The third flag is true when the feed entry has a non-null reposted value.
        this.adapter.setAdapterConfig(isFinished, isAllowResult, itemContent?.reposted != null)
        this.adapter.submitList(option?.options)
        // Example: showBeforeResult true, userAnswer 0 and not ended shows the label; an answer or
        // an ended survey hides it, because the count is then visible anyway.
        if (option?.showBeforeResult == true && !isAllowResult && !isFinished) {
            this.showResultsButton.visibility = View.VISIBLE
        } else {
            this.showResultsButton.visibility = View.GONE
        }
        // The tap reveals the count, hides itself and opens results in the adapter.
        this.showResultsButton.setOnClickListener{
            voteCountText.visibility = View.VISIBLE
            showResultsButton.visibility = View.GONE
            adapter.setResultShouldOpened(true)
        }
        this.voteCountText.text = "${option?.totalCount} ${YaayApp.languageManager.getValue(R.string.post_vote_text)}"
        // The count shows once results are allowed or the survey has ended, and only when there is
        // survey data; otherwise it waits for the show-results tap.
        voteCountText.visibility = if (option != null && (isAllowResult || isFinished)) View.VISIBLE else View.GONE
        // A new handler holding this item and listener is installed on every bind, so option taps
        // report against the current feed entry.
        adapter.setClickListener(SurveyOptionClickHandler(itemContent, listener))
    }
}
