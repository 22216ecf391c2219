/*
 * Shows a ranked list of agenda hashtags. ListAdapter diffs each submitted list with
 * OnTheAgendaDiffUtil, and onCreateViewHolder inflates a row. onBindViewHolder fills the row
 * through OnTheAgendaViewHolder.bind and wires a row click to the listener passed in. Each row
 * displays its 1-based rank, the hashtag text and, when the item's visibleSponsor flag is set, a
 * sponsored label.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseHashtag
import com.telrovan.sosyal.databinding.ItemViewOnTheAgendaBinding
import com.telrovan.sosyal.utils.addHashTag
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import java.lang.ref.WeakReference

class OnTheAgendaAdapter(val onClickListenerP: (ResponseHashtag.HashtagList) -> Unit) :
    ListAdapter<ResponseHashtag.HashtagList, OnTheAgendaAdapter.OnTheAgendaViewHolder>(OnTheAgendaDiffUtil) {
    val onClickListener: ((ResponseHashtag.HashtagList) -> Unit)?
    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * get() runs while the onClickListenerP property still holds the lambda, so onClickListener
     * receives that same lambda.
     */
    init {
        val localeActionListener = WeakReference(onClickListenerP)
        onClickListener = localeActionListener.get()
    }

    override fun onBindViewHolder(holder: OnTheAgendaViewHolder, item: Int) {
        holder.bind(currentList[item])
        val userItem = getItem(item)
        // The click captures the item read at bind time; a later rebind of this holder replaces
        // the listener with one for the new item.
        holder.itemView.setOnClickListener { onClickListener?.let { it1 -> it1(userItem) } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnTheAgendaViewHolder {
        return OnTheAgendaViewHolder(
            ItemViewOnTheAgendaBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    companion object OnTheAgendaDiffUtil : DiffUtil.ItemCallback<ResponseHashtag.HashtagList>() {
        override fun areItemsTheSame(
            oldItem: ResponseHashtag.HashtagList,
            newItem: ResponseHashtag.HashtagList
        ): Boolean {
            // Rows match only when the old and new entries are the same object instance; ids are
            // compared only in areContentsTheSame.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ResponseHashtag.HashtagList,
            newItem: ResponseHashtag.HashtagList
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    inner class OnTheAgendaViewHolder(itemBinding: ItemViewOnTheAgendaBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private var binding: ItemViewOnTheAgendaBinding

        init {
            binding = itemBinding
        }

        fun bind(userItem: ResponseHashtag.HashtagList) {
            // The rank comes from the holder's position at bind time, so the third row (position
            // 2) shows 3.
            binding.txtSearchAgendaPosition.text = (position + 1).toString()
            addHashTag(binding.txtSearchAgendaHashTag, userItem.hashtag)
            // Both branches are needed because holders are reused: a row recycled from a sponsored
            // item would otherwise keep its label visible.
            if (userItem.visibleSponsor) {
                binding.sponsoredHashtagMaterialTextView.setVisible()
            } else {
                binding.sponsoredHashtagMaterialTextView.setGone()
            }

        }
    }
}
