/*
 * Shows a paged chat thread in a RecyclerView, choosing a sent or received row layout by comparing
 * each message's sender id with the account id given at construction. Paging supplies the
 * MessageData items; getItemViewType picks the layout, onCreateViewHolder inflates the matching
 * data-binding row, and onBindViewHolder binds it. Both holders first rewrite createdAt to client
 * time through a map shared in the companion, so any later read of createdAt sees the converted
 * string.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseMessage
import com.telrovan.sosyal.databinding.LayoutItemReceivedMessageBinding
import com.telrovan.sosyal.databinding.LayoutItemSentMessageBinding
import com.telrovan.sosyal.utils.getTimeForClientTimeZone

/**
 * thisAccountId decides which messages count as sent. onListener receives only received messages,
 * once on every bind, so it can fire again for the same message when a row is rebound after
 * scrolling.
 */
class MessageAdapter(
    private val thisAccountId: Int,
    val onListener: (ResponseMessage.MessageData) -> Unit,
) : PagingDataAdapter<ResponseMessage.MessageData, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * These are the values getItemViewType returns, but onCreateViewHolder tests the literal 1, so
     * changing receivedViewType alone would route received messages to the sent layout.
     */
    private val receivedViewType = 1
    private var sentViewType = 0

    /**
     * A null item or a null sender id makes the comparison not true, so such rows get the received
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        // Messages written by this account use the sent layout
        return if (getItem(position)?.fromUser?.id?.let { it == thisAccountId } == true) sentViewType else receivedViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReceivedMessageItemViewHolder) {
            getItem(position)?.let { holder.bindRMessageItem(it) }
            getItem(position)?.let {
                onListener.invoke(it)
            }

            // The bind above has already converted this item's createdAt, while the previous
            // item's createdAt is converted only if that item has been bound.
            val mPosition = position - 1
            if (mPosition >= 0) {
                val strDate = getItem(position)?.createdAt?.substring(0, 15)
                val prevDate = getItem(mPosition)?.createdAt?.substring(0, 15)

                if (strDate == prevDate)
                    holder.itemBinding.txtReceivedMsgDate.visibility = View.VISIBLE
                else
                    holder.itemBinding.txtReceivedMsgDate.visibility = View.VISIBLE
            } else
                holder.itemBinding.txtReceivedMsgDate.visibility = View.VISIBLE

        } else {
            getItem(position)?.let { (holder as SentMessageItemViewHolder).bindSMessageItem(it) }
            val mPosition = position - 1
            if (mPosition >= 0) {
                val strDate = getItem(position)?.createdAt?.substring(0, 16)
                val prevDate = getItem(mPosition)?.createdAt?.substring(0, 16)

                if (strDate == prevDate)
                    (holder as SentMessageItemViewHolder).itemBinding.txtSentMsgDate.visibility = View.VISIBLE
                else
                    (holder as SentMessageItemViewHolder).itemBinding.txtSentMsgDate.visibility = View.VISIBLE
            } else
                (holder as SentMessageItemViewHolder).itemBinding.txtSentMsgDate.visibility = View.VISIBLE
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            ReceivedMessageItemViewHolder(
                LayoutItemReceivedMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            SentMessageItemViewHolder(
                LayoutItemSentMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    companion object DiffCallback : DiffUtil.ItemCallback<ResponseMessage.MessageData>() {

        // Keyed by message id, so no message object is held after its list is gone.
        private val convertedTimes = HashMap<Int?, String>()

        /**
         * Converts createdAt in place and records the result by id. Example: raw value A becomes B
         * and B is stored; rebinding the same object finds B equal to the stored value and
         * returns, so B is not converted twice. A new object with the same id still holding A
         * differs from B and is converted again.
         */
        private fun convertCreatedAt(messageItem: ResponseMessage.MessageData) {
            val current = messageItem.createdAt ?: return
            if (convertedTimes[messageItem.id] == current) return
            val converted = getTimeForClientTimeZone(current)
            messageItem.createdAt = converted
            convertedTimes[messageItem.id] = converted
        }

        override fun areItemsTheSame(
            oldItem: ResponseMessage.MessageData,
            newItem: ResponseMessage.MessageData
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ResponseMessage.MessageData,
            newItem: ResponseMessage.MessageData
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    class ReceivedMessageItemViewHolder(var itemBinding: LayoutItemReceivedMessageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Conversion runs before content is set so the layout reads client time;
         * executePendingBindings applies the binding immediately, before the recycled row is
         * drawn.
         */
        fun bindRMessageItem(messageItem: ResponseMessage.MessageData) {
            convertCreatedAt(messageItem)

            itemBinding.content = messageItem

            itemBinding.executePendingBindings()
        }
    }

    class SentMessageItemViewHolder(var itemBinding: LayoutItemSentMessageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindSMessageItem(messageItem: ResponseMessage.MessageData) {
            convertCreatedAt(messageItem)
            itemBinding.content = messageItem

            itemBinding.executePendingBindings()
        }
    }

}
