/*
 * Shows followed cafe entries as rows, each with a category name, a category image and a tag text
 * that starts as "-". ListAdapter diffs new lists through the DiffCallback companion, matching
 * rows by cafeId. When a row is bound while the device is online and the entry has a cafeId, the
 * row's nested RecyclerView and tag view are handed to the request listener with that id. Taps on
 * a row go to the click listener with the item at the row's current position.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.sosyal.databinding.LayoutItemFollowedCategoryBinding
import com.telrovan.sosyal.utils.isNetworkConnected
import com.telrovan.sosyal.utils.setCategoryDrawable
import com.telrovan.sosyal.utils.setCategoryName
import com.telrovan.sosyal.utils.smallItemIndex
import java.lang.ref.WeakReference

class FollowedCategoryAdapter(
    val listenerP: OnFollowedClickListener,
    private val onFollowedRequestListenerP: OnFollowedRequestListener
) :
    ListAdapter<ResponseCafe.CafeList, FollowedCategoryAdapter.FollowedCategoryViewHolder>(
        DiffCallback
    ) {
    /**
     * Each is read back from a WeakReference while the constructor parameter still holds the same
     * object, so it starts as the listener passed in. Setting it to null stops that kind of
     * callback.
     */
    var listener: OnFollowedClickListener? = WeakReference(listenerP).get()
    var onFollowedRequestListener: OnFollowedRequestListener? = WeakReference(onFollowedRequestListenerP).get()

    /**
     * Receives the item of the row that was tapped.
     */
    interface OnFollowedClickListener {
        fun onClick(user: ResponseCafe.CafeList)
    }

    /**
     * Called from onBindViewHolder on every bind of a row. The adapter writes nothing into these
     * views except the "-" placeholder.
     */
    interface OnFollowedRequestListener {
        fun onRequest(recyclerView: RecyclerView, cafeId: Int)
        fun onHashtagRequest(materialTextView: MaterialTextView, cafeId: Int)
    }

    /**
     * Keeps the binding and its nested RecyclerView so that onBindViewHolder can pass them to the
     * request listener.
     */
    class FollowedCategoryViewHolder(itemBinding: LayoutItemFollowedCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val itemBinding = itemBinding
        val recyclerView = itemBinding.recyclerViewFollowedCatUsers

        fun bindLeaderUser(user: ResponseCafe.CafeList) {
            // Reset on each bind so a recycled row does not keep the previous cafe's tag until
            // onHashtagRequest fills it again.
            itemBinding.txtFollowedCatTag.text = "-"
            // This is null when cafeDesc or cafeId is null, which leaves the category name empty.
            itemBinding.txtFollowedCatCatName.text =
                user.let {
                    it.cafeDesc?.cafeId?.let { it1 -> it1.setCategoryName(itemView.resources) }
                }

            itemBinding.imgFollowedCatCatImg.also { imageView ->
                user.let {
                    // The nullable toString() turns a missing cafeName into the text "null", so
                    // setCategoryDrawable always receives a non-null string.
                    imageView.setCategoryDrawable(
                        it.cafeDesc?.cafeName.toString(),
                        smallItemIndex
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FollowedCategoryViewHolder {
        val binding = LayoutItemFollowedCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FollowedCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FollowedCategoryViewHolder, position: Int) {
        val hashtag = getItem(position)
        holder.bindLeaderUser(hashtag)

        // The position is read when the tap happens rather than when the row was bound, because
        // the row may have moved since. NO_POSITION, as for a row being removed, skips the
        // callback.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener?.onClick(getItem(currentPosition))
            }
        }

        // Both requests are made again every time the row is rebound, and neither is made while
        // offline or when cafeId is null.
        if (holder.itemView.context.isNetworkConnected()) {
            getItem(position).cafeDesc?.cafeId?.toInt()?.let { cafeIdFinal ->
                onFollowedRequestListener?.onRequest(holder.recyclerView, cafeIdFinal)
                onFollowedRequestListener?.onHashtagRequest(holder.itemBinding.txtFollowedCatTag, cafeIdFinal)
            }
        }
    }

    /**
     * This is passed to the ListAdapter constructor. Two entries whose cafeDesc or cafeId are both
     * null count as the same row, since null equals null.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<ResponseCafe.CafeList>() {
        override fun areItemsTheSame(oldItem: ResponseCafe.CafeList, newItem: ResponseCafe.CafeList): Boolean {
            // Rows match by cafeId, so a freshly fetched list keeps the rows it shares with the old
            // one.
            return oldItem.cafeDesc?.cafeId == newItem.cafeDesc?.cafeId
        }

        override fun areContentsTheSame(oldItem: ResponseCafe.CafeList, newItem: ResponseCafe.CafeList): Boolean {
            // Rows count as unchanged only when all their fields match.
            return oldItem == newItem
        }
    }
}
