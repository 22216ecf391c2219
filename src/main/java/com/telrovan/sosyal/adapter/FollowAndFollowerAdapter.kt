/*
 * Lists followers or followed users from paged data in a RecyclerView, one UserInfo per row. The
 * PagingDataAdapter receives PagingData snapshots and uses DiffCallback to compare them.
 * onBindViewHolder fills each row through ItemViewHolder.bind and hooks two clicks: a tap on the
 * row opens the user, and the follow button reports a follow action with the button's current
 * text. Both clicks go to the FollowUserClickListener given at construction. Binding the last
 * loaded position also dismisses the shared progress dialog.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.request.Disposable
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.R
import com.telrovan.sosyal.databinding.LayoutFollowFollowerItemBinding
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import com.telrovan.sosyal.utils.addSignToUserName
import com.telrovan.sosyal.utils.isDarkMode
import com.telrovan.sosyal.utils.setLevel
import com.telrovan.sosyal.utils.setUserFollowInfo
import java.lang.ref.WeakReference

class FollowAndFollowerAdapter(
    findUserClickListenerP: FollowUserClickListener
) : PagingDataAdapter<ResponseUserSettings.UserInfo, FollowAndFollowerAdapter.ItemViewHolder>(DiffCallback) {

    val findUserClickListener: FollowUserClickListener? =
        WeakReference(findUserClickListenerP).get()
    val placeHolder = if (isDarkMode()) R.drawable.ic_place_holder_dark else R.drawable.ic_place_holder_light


    inner class ItemViewHolder(var itemBinding: LayoutFollowFollowerItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var imageLoadingJob: Disposable? = null

        /**
         * Fills the name, username, level and bio; the bio view is hidden when bio is null or
         * empty, so rows without a bio take no space.
         */
        fun bind(searchUser: ResponseUserSettings.UserInfo) {
            itemBinding.imgUserSearchProfilePhoto.setUserProfileImage(searchUser.profileImage)

            itemBinding.txtUserSearchName.text = searchUser.name
            itemBinding.txtUserSearchUserName.addSignToUserName(searchUser.username)
            itemBinding.txtUserSearchName.setLevel(searchUser.reputation_level,searchUser.permissions)

            itemBinding.txtUserSearchBio.apply {
                visibility = if (searchUser.bio?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }
            itemBinding.txtUserSearchBio.text = searchUser.bio

            // set follow button info
            searchUser.iFollowed?.let {
                // This block runs only when iFollowed is not null; a null isPending or isBlocked
                // counts as false, so setUserFollowInfo always gets plain booleans.
                val isPending = searchUser.isPending == true
                val isBlocked = searchUser.isBlocked == true
                itemBinding.btnUserSearchFollow.setUserFollowInfo(
                    it,
                    isPending,
                    isBlocked
                )
            }
        }

        fun onClick(
            searchUser: ResponseUserSettings.UserInfo,
            position: Int
        ) {
            findUserClickListener?.onUserClick(searchUser, position)
        }

        fun onFollowClick(
            searchUser: ResponseUserSettings.UserInfo,
            position: Int,
            followButtonText : String
        ) {
            findUserClickListener?.onFollowClick(searchUser,position,followButtonText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutBinding =
            LayoutFollowFollowerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ItemViewHolder(layoutBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val searchUser = getItem(position)
        // getItem returns null for a placeholder row that has not loaded yet; such a row gets no
        // data and no click listeners here.
        searchUser?.let {
            holder.bind(searchUser)
            holder.itemBinding.root.setOnClickListener {
                holder.onClick(searchUser, position)
            }
            holder.itemBinding.btnUserSearchFollow.setOnClickListener {
                // The button text at click time is passed so the listener can act on the label the
                // user saw.
                holder.onFollowClick(searchUser, position,holder.itemBinding.btnUserSearchFollow.text.toString())
            }
        }
        // close dialog
        if (position == itemCount - 1) {
            // Runs when the last currently loaded row binds; with itemCount 20 that is position
            // 19. Later pages raise itemCount, so this can run again.
            dismissProgressBarDialog()
        }
    }

    /**
     * Disposes the holder's image request if one is set and still active before the view is
     * reused; any exception from that is ignored.
     */
    override fun onViewRecycled(holder: ItemViewHolder) {
        try {
            val job = holder.imageLoadingJob
            if (job?.isDisposed == false) {
                job.dispose()
            }
        } catch (exception: Exception) {}
        super.onViewRecycled(holder)
    }

    companion object DiffCallback : DiffUtil.ItemCallback<ResponseUserSettings.UserInfo>() {
        override fun areItemsTheSame(
            oldItem: ResponseUserSettings.UserInfo,
            newItem: ResponseUserSettings.UserInfo
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ResponseUserSettings.UserInfo,
            newItem: ResponseUserSettings.UserInfo
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun getChangePayload(
            oldItem: ResponseUserSettings.UserInfo,
            newItem: ResponseUserSettings.UserInfo
        ): Any? {
            return super.getChangePayload(oldItem, newItem)
        }
    }

    /**
     * Implemented by the screen that owns the list; onUserClick handles a row tap, and
     * onFollowClick handles the follow button along with its displayed text.
     */
    interface FollowUserClickListener {
        fun onUserClick(
            followUser: ResponseUserSettings.UserInfo,
            position: Int
        )
        fun onFollowClick(
            clickedUser: ResponseUserSettings.UserInfo,
            position: Int,
            followButtonText : String
        )
    }
}
