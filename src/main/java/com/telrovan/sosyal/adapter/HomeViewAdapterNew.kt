/*
 * Shows paged CafeFeed posts in a RecyclerView, picking one of four holder classes from each
 * item's post type and passing user actions to a HomeItemComponentListener. Paging matches items
 * by feedId. When only the reply, repost, like or dislike counts change, the comparator returns a
 * Bundle payload, and the bind step then calls bindViewChanges instead of a full bindView.
 * initPostSettingsBottomSheet builds a settings sheet for one post; its rows call private
 * companion handlers that take the adapter as a parameter and dismiss its bottomSheetDialog.
 * Opening the sheet posts true to MainActivity.isNavBarBackVisible and its dismiss and cancel
 * listeners post false, while detaching a row pauses its video and recycling it clears its
 * components.
 */
package com.telrovan.sosyal.adapter

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.entity.post.PostItemViewType
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.LayoutBottomSheetPostSettingBinding
import com.telrovan.sosyal.databinding.LayoutContentItemNewBinding
import com.telrovan.sosyal.databinding.LayoutContentItemRepliedBinding
import com.telrovan.sosyal.databinding.LayoutContentItemRepliedRepostBinding
import com.telrovan.sosyal.databinding.LayoutContentRepostBinding
import com.telrovan.sosyal.enums.FeedPageType
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.enums.FragmentType
import com.telrovan.sosyal.enums.WebViewPageType
import com.telrovan.sosyal.fragment.home.homeviewholder.BaseViewHolder
import com.telrovan.sosyal.fragment.home.homeviewholder.PostItemMediaHolder
import com.telrovan.sosyal.fragment.home.homeviewholder.PostItemRepostedPostHolder
import com.telrovan.sosyal.fragment.home.homeviewholder.RepliedPostHolder
import com.telrovan.sosyal.fragment.home.homeviewholder.RepliedRepostHolder
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.utils.shareProfile
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale

/**
 * feedPageType defaults to HOME and is passed unchanged to every holder this adapter creates, so
 * one adapter class can serve several feed screens.
 */
class HomeViewAdapterNew(
    private val baseListener: HomeItemComponentListener,
    private val feedPageType: FeedPageType = FeedPageType.HOME,
) : PagingDataAdapter<CafeFeed, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    var fragmentType: FragmentType? = null

    /**
     * Stored only through setPostDetailClicks; nothing in this class invokes these callbacks
     * itself.
     */
    var onLikeAndRePostClick: ((Int, Int) -> Unit)? = null
    var onSettingsClick: (() -> Unit)? = null
    var listener: HomeItemComponentListener? = null
    /**
     * Starts at -1 and is set to -1 again in init.
     */
    var indexOfItem: Int = -1
    /**
     * Holds the sheet most recently built by initPostSettingsBottomSheet. Each call replaces it,
     * and the companion handlers dismiss the post's sheet through this field rather than through a
     * captured dialog.
     */
    var bottomSheetDialog: BottomSheetDialog? = null


    /**
     * Returns the inner reposted post when the item wraps one, otherwise the item itself. For
     * example, a repost of post 7 returns the CafeFeed for post 7 rather than the wrapper.
     */
    fun getItemInfo(position: Int): CafeFeed? {
        val cafeFeedItem = getItem(position) as CafeFeed
        cafeFeedItem.reposted?.let {
            return it
        }
        return cafeFeedItem
    }

    /**
     * The view type is the ordinal of the item's PostItemViewType. Placeholders with no loaded
     * item, and items whose getPostType() is null, both yield 0. onCreateViewHolder maps these
     * ordinals back to holder classes.
     */
    override fun getItemViewType(position: Int): Int {
        getItem(position)?.let {
            return it.getPostType()?.ordinal ?: 0
        }
        return 0
    }


    init {
        // The listener read back from the weak reference is the same object as baseListener; this
        // field is what the holders and sheet handlers receive.
        this.listener = WeakReference(baseListener).get()
        this.indexOfItem = -1
    }

    companion object {
        /**
         * DiffUtil identifies a post by feedId alone, then compares full equality of the CafeFeed
         * objects to decide whether the row needs rebinding.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<CafeFeed>() {
            override fun areItemsTheSame(oldItem: CafeFeed, newItem: CafeFeed): Boolean =
                oldItem.feedId == newItem.feedId

            override fun areContentsTheSame(oldItem: CafeFeed, newItem: CafeFeed): Boolean =
                oldItem==newItem

            // Called only for items that DiffUtil already considers the same but whose contents
            // differ. For example, likeCount going from 5 to 6 with the same feedId returns a
            // Bundle with arg.done=true, which leads onBindViewHolder to a partial update.
            override fun getChangePayload(oldItem: CafeFeed, newItem: CafeFeed): Any? {
                if (oldItem.feedId == newItem.feedId) {
                    if (oldItem.replyCount != newItem.replyCount ||
                        oldItem.repostCount != newItem.repostCount ||
                        oldItem.likeCount != newItem.likeCount || oldItem.dislikeCount != newItem.dislikeCount
                    ) return Bundle().apply {
                        putBoolean("arg.done", true)
                    } else {
                        // Any other change, such as edited text, falls back to the default
                        // payload, which is null, so the row is fully rebound with bindView.
                        return super.getChangePayload(oldItem, newItem)
                    }
                } else {
                    return super.getChangePayload(oldItem, newItem)
                }
            }
        }

        /**
         * Both sheet-closing paths reset the shared nav-bar flag. postValue updates the LiveData
         * asynchronously and may be called from any thread.
         */
        private fun onDismissSheet(di: DialogInterface?) {
            MainActivity.isNavBarBackVisible.postValue(false)
        }

        private fun onCancelSheet(di: DialogInterface?) {
            MainActivity.isNavBarBackVisible.postValue(false)
        }

        /**
         * These handlers live in the companion and have no adapter instance of their own, so the
         * adapter is passed in explicitly to reach bottomSheetDialog.
         */
        private fun onReportIncorrectCategoryClick(
            adapter: HomeViewAdapterNew,
            listener: HomeItemComponentListener,
            cafeFeedItem: CafeFeed,
            view: View,
        ) {
            adapter.bottomSheetDialog?.dismiss()
            listener.onReportIncorrectCategoryClick(cafeFeedItem.feedId.toLong())
        }

        private fun onReportPostClick(
            adapter: HomeViewAdapterNew,
            listener: HomeItemComponentListener,
            cafeFeedItem: CafeFeed,
            view: View,
        ) {
            // Clearing the dismiss listener first means that dismissing the sheet here does not
            // run onDismissSheet, so this path does not post false to isNavBarBackVisible.
            adapter.bottomSheetDialog?.setOnDismissListener(null)
            adapter.bottomSheetDialog?.dismiss()
            listener.onReportPost(cafeFeedItem.feedId)
        }

        private fun onPinPostClick(
            cafeFeedItem: CafeFeed,
            listener: HomeItemComponentListener,
            adapter: HomeViewAdapterNew,
            view: View,
        ) {
            // The current pinned flag picks the action: an unpinned post is pinned by its Int id,
            // and a pinned post is unpinned with the id converted to a String.
            if (!cafeFeedItem.pinned)
                listener.onPinClick(cafeFeedItem.feedId)
            else
                listener.onUnPinClick(cafeFeedItem.feedId.toString())
            adapter.bottomSheetDialog?.dismiss()
        }

        private fun onDeletePostClick(
            listener: HomeItemComponentListener,
            cafeFeedItem: CafeFeed,
            adapter: HomeViewAdapterNew,
            view: View,
        ) {
            listener.onDeletePostClick(cafeFeedItem.feedId)
            adapter.bottomSheetDialog?.dismiss()
        }

        private fun onNftDetailClick(
            cafeFeedItem: CafeFeed,
            listener: HomeItemComponentListener,
            adapter: HomeViewAdapterNew,
            view: View,
        ) {
            // Builds an https link whose path is nftDetail and whose postid query parameter is the
            // feed id; for feedId 42 the link ends in /nftDetail?postid=42.
            val myNftLink = Uri.Builder()
                .scheme("https")
                .encodedAuthority("beta.app.example")
                .appendPath("nftDetail")
                .appendQueryParameter("postid", cafeFeedItem.feedId.toString())
                .build().toString()
            listener.onNFTDetailClick(myNftLink, WebViewPageType.NFT_DETAIL)
            adapter.bottomSheetDialog?.dismiss()
        }

        private fun onSharePostClick(
            binding: LayoutBottomSheetPostSettingBinding,
            cafeFeedItem: CafeFeed,
            adapter: HomeViewAdapterNew,
            view: View,
        ) {
            // The share only happens if ForbiddenManager allows the POST_SHARE endpoint. The sheet
            // is dismissed either way.
            if (ForbiddenManager.getInstance()
                    .isNotForbiddenEndPoint(binding.root.context, ForbiddenType.POST_SHARE.value)
            ) {
                // Joins an @-prefixed author name, a localized template label and the feed id. For
                // user "ada" and feedId 42, this gives "@ada", then the label, then "42".
                val postText =
                    "@${cafeFeedItem.responseUser?.userName}${YaayApp.languageManager.getValue("post.shareTemplateLabel.text")}${cafeFeedItem.feedId}"
                postText.shareProfile(binding.root.context, adapter.bottomSheetDialog)
            }
            adapter.bottomSheetDialog?.dismiss()
        }

        private fun onBlockUserClick(
            listener: HomeItemComponentListener,
            cafeFeedItem: CafeFeed,
            holder: RecyclerView.ViewHolder,
            adapter: HomeViewAdapterNew,
            view: View,
        ) {
            // absoluteAdapterPosition is the row's position in the RecyclerView's whole adapter.
            // This can differ from bindingAdapterPosition, used in onFollowUserClick, when this
            // adapter is wrapped, for example in a ConcatAdapter.
            listener.onBlockUserClick(
                cafeFeedItem.responseUser?.userId?.toLong(),
                cafeFeedItem.feedId,
                holder.absoluteAdapterPosition
            )
            adapter.bottomSheetDialog?.dismiss()
        }

        private fun onFollowUserClick(
            listener: HomeItemComponentListener,
            cafeFeedItem: CafeFeed,
            holder: RecyclerView.ViewHolder,
            adapter: HomeViewAdapterNew,
            view: View,
        ) {
            listener.onFollowUser(cafeFeedItem, holder.bindingAdapterPosition)
            adapter.bottomSheetDialog?.dismiss()
        }

        private fun onMuteUserClick(
            adapter: HomeViewAdapterNew,
            cafeFeedItem: CafeFeed,
            listener: HomeItemComponentListener,
            view: View,
        ) {
            adapter.bottomSheetDialog?.dismiss()
            // A null is_muted counts as not muted. The flag is flipped on the item itself, so a
            // sheet opened later for the same item shows the new state without a reload.
            if (cafeFeedItem.responseUser?.is_muted == false || cafeFeedItem.responseUser?.is_muted == null) {
                listener.onMuteClick(cafeFeedItem.responseUser?.userId?.toLong())
                cafeFeedItem.responseUser?.is_muted = true
            } else {
                listener.onUnMuteClick(cafeFeedItem.responseUser?.userId?.toLong())
                cafeFeedItem.responseUser?.is_muted = false
            }
        }
    }

    /**
     * Builds a fresh sheet on every call and stores it in bottomSheetDialog. It sets row
     * visibility from the post and the holder, binds the mute, follow and pin state, wires the
     * click handlers, and then shows the sheet. The holder must be a BaseViewHolder, because it is
     * cast to one below.
     */
    fun initPostSettingsBottomSheet(
        cafeFeedItem: CafeFeed,
        holder: RecyclerView.ViewHolder,
        viewBinding: ViewBinding,
    ) {
        bottomSheetDialog = BottomSheetDialog(
            viewBinding.root.context,
            R.style.Settings_BottomSheetDialog
        )
        val binding: LayoutBottomSheetPostSettingBinding =
            LayoutBottomSheetPostSettingBinding.inflate(LayoutInflater.from(viewBinding.root.context))
        bottomSheetDialog?.setContentView(binding.root)
        bottomSheetDialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        // Set Visibility of Sheet Views
        if (cafeFeedItem.isRightReplyPost) {
            binding.txtPostSettingsMuteUser.setGone()
            binding.viewLayerReport.setGone()
            binding.viewLayerCategory.setGone()
        } else {
            binding.txtPostSettingsMuteUser.setVisible()
            binding.viewLayerReport.setVisible()
            binding.viewLayerCategory.setVisible()
        }
        if (cafeFeedItem.isNFT) {
            binding.txtPostSettingsShowNft.setVisible()
            binding.viewBottomSplitter.setVisible()
        } else {
            binding.txtPostSettingsShowNft.setGone()
            binding.viewBottomSplitter.setGone()
        }
        // Owner-only rows appear when the post author's userId equals the holder's responseUser
        // userId. The "others" and follow rows use the opposite test, so exactly one of the two
        // groups is visible.
        binding.llPostSettingThisUserField.visibility =
            if (cafeFeedItem.responseUser?.userId == (holder as BaseViewHolder).responseUser?.userId) VISIBLE else GONE
        binding.llPostSettingOthersField.visibility =
            if (cafeFeedItem.responseUser?.userId != (holder as BaseViewHolder).responseUser?.userId) VISIBLE else GONE
        binding.llPostSettingsFollowField.visibility =
            if (cafeFeedItem.responseUser?.userId != (holder as BaseViewHolder).responseUser?.userId) VISIBLE else GONE
        // The category-report row is hidden when the cafe name equals the app_name string,
        // ignoring case. Locale.ROOT keeps lowercasing from depending on the device language.
        binding.llPostSettingsReportCategory.visibility = if (cafeFeedItem.cafeDesc?.name?.lowercase(
                Locale.ROOT
            ) != holder.itemView.context.getString(R.string.app_name)
                .lowercase(Locale.ROOT)
        ) VISIBLE else GONE

        // A null mute or follow flag is bound as false. executePendingBindings applies these
        // values at once instead of on the next frame.
        binding.setIsMute(if (cafeFeedItem.responseUser?.is_muted == null) false else cafeFeedItem.responseUser?.is_muted)
        binding.setIsFollowed(if (cafeFeedItem.responseUser?.iFollowed == null) false else cafeFeedItem.responseUser?.iFollowed)
        binding.setIsPinned(cafeFeedItem.pinned)
        binding.executePendingBindings()


        // If listener is null, no click handlers are attached, but the sheet is still shown with
        // its visibility and state set.
        listener?.let { baseListener ->
            binding.txtPostSettingsBlockUserText.text =
                YaayApp.languageManager.getValue("post.blockLabel.text").toString()
            binding.txtPostSettingsBlockUser.setOnClickListener { view ->
                onBlockUserClick(baseListener, cafeFeedItem, holder, this, view)
            }

            binding.txtPostSettingsSharePost.setOnClickListener { view ->
                onSharePostClick(binding, cafeFeedItem, this, view)
            }

            binding.txtPostSettingsShowNft.setOnClickListener { view ->
                onNftDetailClick(cafeFeedItem, baseListener, this, view)
            }

            binding.txtPostSettingsDelete.setOnClickListener { view ->
                onDeletePostClick(baseListener, cafeFeedItem, this, view)
            }

            binding.txtPostSettingsPin.setOnClickListener { view ->
                onPinPostClick(cafeFeedItem, baseListener, this, view)
            }

            binding.txtStorySettingsReport.setOnClickListener { view ->
                onReportPostClick(this, baseListener, cafeFeedItem, view)
            }

            binding.txtPostSettingsReportCategory.setOnClickListener { view ->
                onReportIncorrectCategoryClick(this, baseListener, cafeFeedItem, view)
            }

            binding.txtPostSettingsMuteUser.setOnClickListener { view ->
                onMuteUserClick(this, cafeFeedItem, baseListener, view)
            }

            binding.txtPostSettingsFollowUser.setOnClickListener { view ->
                onFollowUserClick(baseListener, cafeFeedItem, holder, this, view)
            }
        }
        // These handlers run when the sheet closes. onReportPostClick removes the dismiss handler
        // before it dismisses the sheet.
        bottomSheetDialog?.setOnDismissListener { di -> onDismissSheet(di) }
        bottomSheetDialog?.setOnCancelListener { di -> onCancelSheet(di) }

        MainActivity.isNavBarBackVisible.postValue(true)
        bottomSheetDialog?.show()
    }

    /**
     * The two-argument bind passes an empty payload list, which always takes the full bindView
     * path below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, Collections.emptyList())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val viewHolder: BaseViewHolder
        // Reply gets RepliedPostHolder, reply-and-repost gets RepliedRepostHolder, and repost gets
        // PostItemRepostedPostHolder. Every other view type, including 0, gets
        // PostItemMediaHolder.
        if (viewType == PostItemViewType.POST_ITEM_TYPE_REPOST.ordinal || viewType == PostItemViewType.POST_ITEM_TYPE_REPLY.ordinal || viewType == PostItemViewType.POST_ITEM_TYPE_REPLY_AND_REPOST.ordinal) {
            if (viewType == PostItemViewType.POST_ITEM_TYPE_REPLY.ordinal) {
                val binding = LayoutContentItemRepliedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                viewHolder =
                    RepliedPostHolder(binding, this.listener, this.feedPageType)
            } else {
                if (viewType == PostItemViewType.POST_ITEM_TYPE_REPLY_AND_REPOST.ordinal) {
                    val binding = LayoutContentItemRepliedRepostBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    viewHolder = RepliedRepostHolder(
                        binding,
                        this.listener,
                        this.feedPageType
                    )
                } else {
                    val binding = LayoutContentRepostBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    viewHolder = PostItemRepostedPostHolder(
                        binding,
                        this.listener,
                        this.feedPageType
                    )
                }
            }
        } else {

            val binding = LayoutContentItemNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewHolder =
                PostItemMediaHolder(binding, this.listener, this.feedPageType)
        }
        return viewHolder
    }

    /**
     * Pauses any video player in a row that scrolls off screen, so playback does not continue out
     * of view. Only the four known holder types are checked.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is PostItemMediaHolder -> {
                holder.contentBinder.getVideoComponent()?.pauseVideoPlayer()
            }
            is PostItemRepostedPostHolder -> {
                holder.contentBinder.getVideoComponent()?.pauseVideoPlayer()
            }
            is RepliedPostHolder -> {
                holder.contentBinder.getVideoComponent()?.pauseVideoPlayer()
            }
            is RepliedRepostHolder -> {
                holder.contentBinder.getVideoComponent()?.pauseVideoPlayer()
            }
            else -> {}
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Any recycled row also clears the adapter's bottomSheetDialog reference, whichever post that
     * sheet was built for.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        bottomSheetDialog = null
        when (holder) {
            is PostItemMediaHolder -> {
                holder.clearComponents()
            }
            is PostItemRepostedPostHolder -> {
                holder.clearComponents()
            }
            is RepliedPostHolder -> {
                holder.clearComponents()
            }
            is RepliedRepostHolder -> {
                holder.clearComponents()
            }
            else -> {}
        }
        super.onViewRecycled(holder)
    }

    /**
     * Replaces both stored callbacks at once; neither one may be null here.
     */
    fun setPostDetailClicks(
        onLikeAndRePostClick: (Int, Int) -> Unit,
        onSettingsClick: () -> Unit,
    ) {
        this.onLikeAndRePostClick = onLikeAndRePostClick
        this.onSettingsClick = onSettingsClick
    }

    /**
     * Only the first payload is checked. A Bundle with arg.done=true leads to bindViewChanges,
     * which updates the counts. An empty list, or any other first payload, leads to a full
     * bindView.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {

        // currentCafeFeed is null when the position holds a Paging placeholder, and in that case
        // neither branch binds anything.
        val currentCafeFeed = getItem(position)?.let {
            getItem(position)?.feedId
        }
        if (payloads.isNotEmpty() && payloads[0] is Bundle) {
            if ((payloads[0] as Bundle).containsKey("arg.done") && (payloads[0] as Bundle).getBoolean(
                    "arg.done"
                )
            ) {
                getItem(position)?.let { entity ->
                    currentCafeFeed?.let {
                        if (holder is PostItemMediaHolder) {
                            holder.bindViewChanges(entity)
                        }
                        if (holder is PostItemRepostedPostHolder) {
                            holder.bindViewChanges(entity)
                        }
                        if (holder is RepliedPostHolder) {
                            holder.bindViewChanges(entity)
                        }
                        if (holder is RepliedRepostHolder) {
                            holder.bindViewChanges(entity)
                        }
                    }
                }
            }
        } 
        else {
            // Each holder type is checked in turn; a holder matching none of the four is left
            // unbound.
            getItem(position)?.let { entity ->
                currentCafeFeed?.let {
                    if (holder is PostItemMediaHolder) {
                        holder.bindView(entity)
                    }
                    if (holder is PostItemRepostedPostHolder) {
                        holder.bindView(entity)
                    }
                    if (holder is RepliedPostHolder) {
                        holder.bindView(entity)
                    }
                    if (holder is RepliedRepostHolder) {
                        holder.bindView(entity)
                    }
                }
            }
        }
    }
}
