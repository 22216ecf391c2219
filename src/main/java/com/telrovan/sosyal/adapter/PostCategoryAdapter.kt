/*
 * Shows post categories (cafes) as rows that slide in from the right and fade in as they are
 * bound. A click hands the row view, its item and its displayed name to the caller. ListAdapter
 * diffs submitted lists with DiffCallback, and onBindViewHolder binds the row and then starts
 * animateItem. A scroll listener added in onAttachedToRecyclerView clears animateEnabled, and rows
 * animated after that take twice as long to slide in.
 */
package com.telrovan.sosyal.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.sosyal.databinding.ItemViewPostCategoryBinding
import com.telrovan.sosyal.utils.setCategoryDrawable
import com.telrovan.sosyal.utils.setCategoryName
import com.telrovan.sosyal.utils.smallItemIndex

class PostCategoryAdapter(
    val onClickListener: (View, ResponseCafe.CafeList, String) -> Unit
) : ListAdapter<ResponseCafe.CafeList, PostCategoryAdapter.PostCategoryListViewHolder>(
    DiffCallback
) {
    /**
     * Starts true and is set to false by the first scroll-state change; nothing in this class sets
     * it back.
     */
    private var animateEnabled = true
    /**
     * Base slide duration in milliseconds; rows bound after scrolling has started use twice this
     * value.
     */
    var duration: Long = 400;
    private fun animateItem(itemView: View, i: Int) {
        // Once scrolling has begun, index becomes -1 and reverse becomes true; with duration 400
        // the slide then lasts 800 ms instead of 400.
        var index = if (animateEnabled) i else -1
        var reverse = index == -1
        // The row starts shifted right by its current x plus 400 pixels and fully transparent,
        // then animates back to translationX 0 and alpha 1.
        itemView.translationX = itemView.x + 400
        itemView.alpha = 0f
        val animatorSet = AnimatorSet()
        ObjectAnimator.ofFloat(itemView, "translationX", itemView.translationX, 0f).run {
            val alpha = ObjectAnimator.ofFloat(itemView, "alpha", 1f)
            ObjectAnimator.ofFloat(itemView, "alpha", 0f).start()
            // Inside run, duration is the translation animator's own property, so only the slide
            // gets this value; the adapter's field is reached through this@PostCategoryAdapter.
            duration = if (reverse) {
                2 * this@PostCategoryAdapter.duration
            } else {
                this@PostCategoryAdapter.duration
            }
            animatorSet.playTogether(this, alpha)
            animatorSet.start()
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any state change, including the first drag, switches all later row animations to
                // the doubled duration for as long as this adapter instance lives.
                animateEnabled = false
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: PostCategoryListViewHolder, position: Int) {
        holder.bind(currentList[position])
        animateItem(holder.itemView, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PostCategoryListViewHolder {
        return PostCategoryListViewHolder(
            ItemViewPostCategoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    companion object DiffCallback : DiffUtil.ItemCallback<ResponseCafe.CafeList>() {
        override fun areItemsTheSame(
            oldItem: ResponseCafe.CafeList,
            newItem: ResponseCafe.CafeList
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ResponseCafe.CafeList,
            newItem: ResponseCafe.CafeList
        ): Boolean {
            // Two items whose cafeDesc is null, or whose cafeId is null, compare as having the
            // same contents.
            return (oldItem.cafeDesc?.cafeId == newItem.cafeDesc?.cafeId)
        }
    }

    inner class PostCategoryListViewHolder(itemBinding: ItemViewPostCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ItemViewPostCategoryBinding
        fun bind(categoryItem: ResponseCafe.CafeList) {
            // A null cafeDesc or cafeId sets the text to null, so the label shows empty.
            binding.txtPostCategoryName.text = categoryItem.cafeDesc?.cafeId?.let {
                it.setCategoryName(itemView.resources)
            }
            binding.executePendingBindings()

            // A null cafeName becomes the string "null" through toString before it reaches
            // setCategoryDrawable.
            binding.imgPostCategory.setCategoryDrawable(
                categoryItem.cafeDesc?.cafeName.toString(), smallItemIndex
            )

            // The name passed on click is read from the text view at click time, so it is the
            // label set above.
            this.itemView.setOnClickListener {
                onClickListener(
                    it, categoryItem, binding.txtPostCategoryName.text.toString()
                )
            }
        }

        init {
            binding = itemBinding
        }
    }
}
