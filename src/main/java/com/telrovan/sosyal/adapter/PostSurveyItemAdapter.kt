/*
 * Shows the options of a survey post and diffs them by their order field. Flags set by the caller
 * decide whether vote percentages are shown and whether options accept taps. A tap plays a small
 * bounce animation and passes the row's adapter position to the registered callback.
 * setAdapterConfig and setClickListener only store values, so they should run before the list is
 * submitted. setResultShouldOpened rebinds every row at once.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseSurveyPostOptions
import com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding
import com.telrovan.sosyal.utils.getLittleBounceAnimation

class PostSurveyItemAdapter :
    ListAdapter<ResponseSurveyPostOptions, PostSurveyItemAdapter.PostSurveyItemViewHolder>(
        POST_COMPARATOR
    ) {

    companion object {
        /**
         * Options with the same order count as the same item, so a changed text or percent at one
         * order animates as an update, not a remove and insert, and contents are compared with ==.
         */
        val POST_COMPARATOR = object :
            DiffUtil.ItemCallback<ResponseSurveyPostOptions>() {

            override fun areContentsTheSame(
                oldItem: ResponseSurveyPostOptions,
                newItem: ResponseSurveyPostOptions
            ): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(
                oldItem: ResponseSurveyPostOptions,
                newItem: ResponseSurveyPostOptions
            ): Boolean =
                oldItem.order == newItem.order

        }
    }

    /**
     * Gets the tapped row's adapter position, which is not the option's order value, and while it
     * is null taps are ignored.
     */
    var onSurveyItemClick: ((Int) -> Unit)? = null
    var isSurveyEnded: Boolean = false
    var isAnswered: Boolean = false
    var isReposted: Boolean = false
    var shouldResultOpened: Boolean = false

    fun setClickListener(onSurveyItemClick: (Int) -> Unit) {
        this.onSurveyItemClick = onSurveyItemClick
    }

    /**
     * Only stores the flags and sends no notify, so rows already on screen keep their old look
     * until they are rebound, for example by submitList or setResultShouldOpened.
     */
    fun setAdapterConfig(isEnded: Boolean, isAnswered: Boolean, isReposted: Boolean) {
        this.isAnswered = isAnswered
        this.isSurveyEnded = isEnded
        this.isReposted = isReposted

    }

    /**
     * Rebinds every row so that the result views follow the new flag at once.
     */
    fun setResultShouldOpened(shouldOpened: Boolean) {
        shouldResultOpened = shouldOpened
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PostSurveyItemViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostSurveyItemViewHolder {
        val binding = LayoutSurveyOptionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostSurveyItemViewHolder(binding)
    }

    inner class PostSurveyItemViewHolder(itemBinding: LayoutSurveyOptionsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private var binding: LayoutSurveyOptionsBinding = itemBinding

        private fun onItemClick(view: View) {
            view.startAnimation(getLittleBounceAnimation(view.context))
            onSurveyItemClick?.invoke(position)
        }

        fun bind(option: ResponseSurveyPostOptions) = with(binding) {
            txtSurveyOptionsOptionText.text = option.text
            // Float formatting keeps one decimal, so a null percent shows as "%0.0" and 42.5f
            // shows as "%42.5".
            txtSurveyOptionsOptionPercent.text = "%" + (option.percent ?: 0f)
            // toInt truncates, so 42.9f sets the progress to 42, and null sets it to 0.
            progressSurveyOptionsVote.progress = option.percent?.toInt() ?: 0

            // Results are shown once the survey is answered, ended or opened, and hidden otherwise.
            if (isAnswered || isSurveyEnded || shouldResultOpened) {
                progressSurveyOptionsVote.visibility = View.VISIBLE
                txtSurveyOptionsOptionPercent.visibility = View.VISIBLE
            } else {
                progressSurveyOptionsVote.visibility = View.GONE
                txtSurveyOptionsOptionPercent.visibility = View.GONE
            }

            // Options stay clickable only while the survey is open and not yet answered or reposted
            if (!isSurveyEnded && !isAnswered && !isReposted)
                // The else branch clears the listener because recycled holders would otherwise
                // keep a listener they got while bound to an open survey.
                itemView.rootView.setOnClickListener { onItemClick(it) }
            else
                itemView.rootView.setOnClickListener(null)

        }
    }
}
