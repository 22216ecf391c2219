package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseMessage
import com.telrovan.sosyal.R
import com.telrovan.sosyal.databinding.LayoutItemMessagesBinding
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.utils.getTimeForClientTimeZone
import com.telrovan.sosyal.utils.setDateTime
import com.telrovan.sosyal.utils.setLevel
import com.telrovan.sosyal.utils.toStringFun
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import java.lang.ref.WeakReference

/**
 * Conversation list, one row per MessageData. Row and avatar clicks go to listener; the delete
 * icon goes to onDeleteMessageListener.
 */
class MessagesAdapter(
    listenerP: OnMessageActionListener,
    onDeleteMessageListenerP: (View, ResponseMessage.MessageData, Int) -> Unit,
) : ListAdapter<ResponseMessage.MessageData, MessagesAdapter.MessageItemViewHolder>(DiffCallback) {

    /**
     * get() runs once at construction, so these fields hold the passed objects directly, not
     * through the reference.
     */
    val listener = WeakReference(listenerP).get()
    val onDeleteMessageListener = WeakReference(onDeleteMessageListenerP).get()
    /**
     * The placeholder is picked once from the dark-mode preference; a later theme change applies
     * only to a new adapter.
     */
    val placeholder = if (!LocaleStorageManager.getPreferencesBoolVal(
            ThemeStyle.DARK_MODE.toString()
        )
    ) R.drawable.ic_place_holder_light else R.drawable.ic_place_holder_dark

    companion object DiffCallback : DiffUtil.ItemCallback<ResponseMessage.MessageData>() {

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

    interface OnMessageActionListener {
        fun onMessageClick(messageItem: ResponseMessage.MessageData, position: Int)
        fun onMessageUserClick(userName: String, position: Int)
    }

    /**
     * position is captured at bind time, and the click callbacks report that value.
     */
    override fun onBindViewHolder(holder: MessageItemViewHolder, position: Int) {
        val messageItem = getItem(position)

        holder.bindMessageItem(messageItem)

        holder.itemView.setOnClickListener {
            listener?.onMessageClick(messageItem, position)
        }

        holder.itemBinding.imgMessagesItemProfilePhoto.setOnClickListener {
            // Avatar clicks on a message with no username are ignored.
            messageItem.fromUser?.username?.let { listener?.onMessageUserClick(it, position) }
        }

        holder.itemBinding.imgMessageDelete.setOnClickListener {
            onDeleteMessageListener?.invoke(it, messageItem, position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemViewHolder {
        return MessageItemViewHolder(
            LayoutItemMessagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class MessageItemViewHolder(var itemBinding: LayoutItemMessagesBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindMessageItem(messageItem: ResponseMessage.MessageData) {
            // An empty string passes this check and the next one, so the placeholder is set after
            // the load call.
            if (messageItem.fromUser?.profileImage != null) {
                messageItem.fromUser!!.profileImage?.let {
                    itemBinding.imgMessagesItemProfilePhoto.setUserProfileImage(
                        it
                    )
                }
            }
            if (messageItem.fromUser?.profileImage.isNullOrEmpty()) {
                itemBinding.imgMessagesItemProfilePhoto.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, placeholder
                    )
                )
            }
            itemBinding.imgPostSetLevel.setLevel(
                messageItem.fromUser?.reputation_level, messageItem.fromUser?.permissions
            )
            // createdAt must be non-null here; the !! throws otherwise.
            itemBinding.txtMessagesItemDate.setDateTime(getTimeForClientTimeZone(messageItem.createdAt!!))
            itemBinding.txtMessagesItemUserName.text = messageItem.fromUser?.name
            itemBinding.txtMessagesItemMsgCount.toStringFun(messageItem.unreadedCount)
            itemBinding.txtMessagesItemLastMsg.text = messageItem.message

            // The unread badge shows only for counts above zero; a null count is treated as 0.
            itemBinding.txtMessagesItemMsgCount.isVisible =
                (if ((messageItem.unreadedCount ?: 0) > 0) 1 else 0) != 0

        }

    }

}
