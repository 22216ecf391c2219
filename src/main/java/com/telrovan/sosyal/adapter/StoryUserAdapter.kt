/*
 * Feeds a story strip where each StoriesWithStreams becomes one of three tiles: the account's own,
 * a live user or another user. getItemViewType picks the tile kind as a StoryUserType ordinal,
 * onCreateViewHolder inflates the matching binding and onBindViewHolder fills it and wires its
 * click. Each click reports the item together with the holder's position at click time.
 * ListAdapter diffs submitted lists through DiffCallback.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.request.Disposable

import com.telrovan.networklayer.entity.story.StoriesWithStreams
import com.telrovan.networklayer.entity.story.StoryType
import com.telrovan.sosyal.R
import com.telrovan.sosyal.databinding.LayoutItemLiveUserBinding
import com.telrovan.sosyal.databinding.LayoutItemStoryAccountUserBinding
import com.telrovan.sosyal.databinding.LayoutItemStoryOtherUserBinding
import com.telrovan.sosyal.enums.StoryUserType
import com.telrovan.sosyal.utils.loadImage
import com.telrovan.sosyal.utils.setLevel

/**
 * thisAccountUserName is matched against each item's username to find the account tile;
 * onUserClickListener receives the tapped item and its current adapter position.
 */
class StoryUserAdapter(
    val thisAccountUserName: String,
    val onUserClickListener: (StoriesWithStreams, Int) -> Unit
) : ListAdapter<StoriesWithStreams, RecyclerView.ViewHolder>(DiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal returned by getItemViewType, so any value other than ACCOUNT or
        // LIVE falls through to the other-user layout.
        if (viewType == StoryUserType.ACCOUNT.ordinal) {
            // Every branch inflates with attachToParent false, since RecyclerView adds the item
            // view to the parent itself.
            val itemBinding =
                LayoutItemStoryAccountUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return AccountUserViewHolder(itemBinding)
        } else if (viewType == StoryUserType.LIVE.ordinal) {
            val itemBinding =
                LayoutItemLiveUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return LiveUserViewHolder(itemBinding)
        } else {
            val itemBinding =
                LayoutItemStoryOtherUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return OtherUserViewHolder(itemBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any storyType other than STORY yields the live tile; for example, the account's own
        // username with two stories yields OTHER_USER.
        return if (item.storyType == StoryType.STORY) {
            // The account's own tile is used only while it holds a single story without file entries
            if (item.user?.username == thisAccountUserName && item.stories?.size == 1 && item.stories?.get(
                    0
                )?.fileEntriesStories.isNullOrEmpty()
            )
                StoryUserType.ACCOUNT.ordinal
            else
                StoryUserType.OTHER_USER.ordinal
        } else {
            StoryUserType.LIVE.ordinal
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder class mirrors the type chosen in onCreateViewHolder, so the final branch can
        // cast every remaining holder to OtherUserViewHolder.
        if (holder is AccountUserViewHolder) {
            holder.bindAccountUserItem(item)
            holder.itemView.setOnClickListener {
                // The item is captured at bind time, but the position is read when the click
                // happens; it is NO_POSITION while the holder is being removed or an update is
                // pending, and the click is then ignored.
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onUserClickListener.invoke(
                        item,
                        currentPosition
                    )
                }
            }
        } else if (holder is LiveUserViewHolder) {
            holder.bindLiveUserItem(item)
            holder.itemView.setOnClickListener {
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onUserClickListener.invoke(
                        item,
                        currentPosition
                    )
                }
            }
        } else {
            (holder as OtherUserViewHolder).bindOtherUserItem(item)
            holder.itemView.setOnClickListener {
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onUserClickListener.invoke(
                        item,
                        currentPosition
                    )
                }
            }
        }

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Each holder type gets the same check: a set imageLoadingJob that is not yet disposed is
        // disposed. Any exception is swallowed so that super.onViewRecycled still runs.
        try {
            if (holder is AccountUserViewHolder) {
                holder.imageLoadingJob?.takeIf { !it.isDisposed }?.dispose()
            }

            if (holder is OtherUserViewHolder) {
                holder.imageLoadingJob?.takeIf { !it.isDisposed }?.dispose()
            }
            if (holder is LiveUserViewHolder) {
                holder.imageLoadingJob?.takeIf { !it.isDisposed }?.dispose()
            }
        } catch (_: Exception) {
        }
        super.onViewRecycled(holder)
    }

    inner class AccountUserViewHolder(val itemBinding: LayoutItemStoryAccountUserBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Only the avatar is set, and only when user is non-null; otherwise the recycled view
         * keeps the previous image.
         */
        fun bindAccountUserItem(user: StoriesWithStreams) {
            user.user?.let {
                itemBinding.imgStoryItemAccountAvatar.loadImage(it.profileImage)
            }
        }

        var imageLoadingJob: Disposable? = null
    }

    inner class OtherUserViewHolder(val itemBinding: LayoutItemStoryOtherUserBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var imageLoadingJob: Disposable? = null

        fun bindOtherUserItem(user: StoriesWithStreams) {
            user.user?.let {
                itemBinding.txtStoryItemOthersName.text = it.username
                itemBinding.imgStoryItemOthersAvatar.loadImage(it.profileImage)
            }

            // The stroke drawable is set in both branches, so a recycled tile never keeps the
            // previous item's watched state.
            if (user.isAllWatched) {
                itemBinding.imgStoryItemOthersStroke.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.gradient_story_watched
                    )
                )
            } else {
                itemBinding.imgStoryItemOthersStroke.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.stroke_blue_green_gradient
                    )
                )
            }

        }
    }

    inner class LiveUserViewHolder(val itemBinding: LayoutItemLiveUserBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var imageLoadingJob: Disposable? = null

        fun bindLiveUserItem(user: StoriesWithStreams) {
            // The name is assigned even when user is null, which clears the text; the level
            // styling and the avatar are applied only when a user exists.
            itemBinding.txtLiveUserName.text = user.user?.username
            user.user?.let {
                itemBinding.txtLiveUserName.setLevel(
                    it.reputation_level,
                    it.permissions
                )
                itemBinding.imgLiveUserAvatar.loadImage(it.profileImage)
            }
        }
    }


    /**
     * Rows match only when they are the same instance, so equal but newly built objects count as
     * removed and inserted. Contents count as unchanged when usernames are equal, and two null
     * usernames also compare equal under Kotlin's null-safe String equals.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<StoriesWithStreams>() {
        override fun areItemsTheSame(
            oldItem: StoriesWithStreams,
            newItem: StoriesWithStreams
        ) =
            oldItem === newItem


        override fun areContentsTheSame(
            oldItem: StoriesWithStreams,
            newItem: StoriesWithStreams
        ) =
            oldItem.user?.username.equals(newItem.user?.username)
    }

}
