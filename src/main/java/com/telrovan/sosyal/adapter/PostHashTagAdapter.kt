/*
 * Shows a post's hashtags as rows whose only content is the hashtag text, set through addHashTag.
 * ListAdapter diffs submitted lists with the companion callback. Each bound row forwards clicks to
 * onClickListener with the clicked view and the row's item.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseDataPostHashtag
import com.telrovan.sosyal.databinding.ItemViewHashtagBinding
import com.telrovan.sosyal.utils.addHashTag

class PostHashTagAdapter(
    val onClickListener: (View, ResponseDataPostHashtag) -> Unit
) : ListAdapter<ResponseDataPostHashtag, PostHashTagAdapter.PostHashTagViewHolder>(
    OnTheAgendaDiffUtil
) {

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: PostHashTagViewHolder, item: Int) {
        holder.bind(currentList[item])
        val userItem = getItem(item)
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener { onClickListener(it, userItem) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHashTagViewHolder {
        return PostHashTagViewHolder(
            ItemViewHashtagBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    companion object OnTheAgendaDiffUtil : DiffUtil.ItemCallback<ResponseDataPostHashtag>() {
        override fun areItemsTheSame(
            oldItem: ResponseDataPostHashtag, newItem: ResponseDataPostHashtag
        ): Boolean {
            // Rows match only when the old and new entries are the same instance; ids are compared
            // only as the content check.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ResponseDataPostHashtag, newItem: ResponseDataPostHashtag
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    inner class PostHashTagViewHolder(itemBinding: ItemViewHashtagBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ItemViewHashtagBinding

        fun bind(userItem: ResponseDataPostHashtag) {
            addHashTag(binding.txtSearchAgendaHashTag, userItem.hashtag)
        }

        init {
            binding = itemBinding
        }
    }
}
