/*
 * Binds the shared parts of the home feed's RecyclerView rows. Subclasses implement the abstract
 * bind methods and call the extension functions here to fill a post's header, repost header,
 * detail row, footer and repost or pinned title strip from a ResponseCafeFeed.CafeFeed. Those
 * functions set text and visibility and attach click listeners. Each listener calls a
 * companion-object handler, which forwards to the HomeItemComponentListener set through
 * setListener or to callbacks on the bound HomeViewAdapterNew. The like and dislike handlers
 * compute new counts from the footer's countItem, so setFooterData must run before they fire.
 */
package com.telrovan.sosyal.fragment.home.homeviewholder

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.request.Disposable
import com.google.android.material.imageview.ShapeableImageView
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.LayoutContentFooterBinding
import com.telrovan.sosyal.databinding.LayoutContentHeaderBinding
import com.telrovan.sosyal.databinding.LayoutContentPostDetailBinding
import com.telrovan.sosyal.databinding.LayoutContentRepostHeaderBinding
import com.telrovan.sosyal.databinding.LayoutContentRepostTitleBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.enums.FeedPageType
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.enums.FragmentType
import com.telrovan.sosyal.enums.PostOrLike
import com.telrovan.sosyal.enums.WebViewPageType
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailFragment
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.model.ContentCounter
import com.telrovan.sosyal.utils.addSignToUserName
import com.telrovan.sosyal.utils.colorText
import com.telrovan.sosyal.utils.getDayDifferences
import com.telrovan.sosyal.utils.isCategoryFeed
import com.telrovan.sosyal.utils.setCategoryName
import com.telrovan.sosyal.utils.setLevel
import com.telrovan.sosyal.utils.setTimeDate
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setImageWithCache
import com.telrovan.sosyal.utils.extensions.setInvisible
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import com.telrovan.sosyal.utils.extensions.setVisible
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Base holder for feed rows. Several members cast bindingAdapter to HomeViewAdapterNew, so they
 * must only run while this holder is bound to that adapter type; with another adapter, or with no
 * adapter, the cast throws.
 */
abstract class BaseViewHolder(
    var viewBinding: ViewBinding,
    val feedPageType: FeedPageType
) : RecyclerView.ViewHolder(viewBinding.root) {
    val contentBinder = ContentBinder()
    @JvmField
    var listener: HomeItemComponentListener? = null
    /**
     * Only loadAvatarImage reads this, and only for DisposableType.POST, where it cancels any
     * pending request held here.
     */
    protected var imageDisposable: Disposable? = null

    /**
     * Read from local preferences under the "user" key once, when each holder is constructed.
     * setHeaderInfo takes its own responseUser parameter, which shadows this field inside that
     * function.
     */
    val responseUser = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)
    /**
     * Subclasses supply the per-layout binding. bindViewChanges lets a subclass refresh an item
     * that is already bound, and clearComponents lets it reset views before reuse.
     */
    abstract fun bindView(cafeFeedItem: ResponseCafeFeed.CafeFeed)
    abstract fun setUserData(cafeFeedItem: ResponseCafeFeed.CafeFeed)
    abstract fun clearComponents()
    abstract fun bindViewChanges(cafeFeedItem: ResponseCafeFeed.CafeFeed)
    abstract fun getItemView(): View

    /**
     * Under Hilt, a view created from a fragment has a FragmentContextWrapper as its context, so
     * this returns the wrapped base context instead; any other context is returned as it is.
     */
    fun unwrapContext(): Context? {
        val baseContext = itemView.context
        return if (baseContext is ViewComponentManager.FragmentContextWrapper) baseContext.baseContext else baseContext
    }

    fun clearListener() {
        listener = null
    }

    fun setListener(listener: HomeItemComponentListener) {
        this.listener = listener
    }

    /**
     * The context parameter is not read here; only imgUrl and the target view drive the load.
     */
    fun loadAvatarImage(
        context: Context,
        imgUrl: String?,
        shapeAbleImageView: ShapeableImageView,
        type: DisposableType = DisposableType.POST
    ) {
        shapeAbleImageView.setUserProfileImage(imgUrl)
        // Only POST loads cancel the pending request in imageDisposable; REPOST and REPLY loads
        // leave it untouched, so a repost avatar load does not cancel the main post's request.
        if (type == DisposableType.POST) imageDisposable?.dispose()
        // Clears the current bitmap before the cached load, so a recycled view does not keep
        // showing the previous item's avatar while the new image loads.
        shapeAbleImageView.setImageBitmap(null)
        shapeAbleImageView.setImageWithCache(imgUrl)
    }


    /**
     * Fills the author part of a post header from responseUser, and the post part from
     * cafeFeedItem. If responseUser is null, the avatar, names and level badge keep whatever the
     * view last showed.
     */
    fun LayoutContentHeaderBinding.setHeaderInfo(
        cafeFeedItem: ResponseCafeFeed.CafeFeed,
        responseUser: ResponseUser?,
        type: DisposableType = DisposableType.POST
    ) {
        responseUser?.let {
            unwrapContext()?.apply {
                loadAvatarImage(this, it.profileImage, imgContentHeaderUser, type)
            }
            txtContentHeaderFullUserName.text = it.name
            txtContentHeaderUserName.addSignToUserName(it.userName)
            imgContentHeaderOfficial.setLevel(it.reputation_level, it.permissions)
        }
        // Visibility is set in both branches because holders are recycled; setting it in only one
        // branch would leave the previous item's state on the view.
        if (cafeFeedItem.isRightReplyPost) replyHand.setVisible() else replyHand.setGone()
        if (cafeFeedItem.isNFT) nftImageView.setVisible() else nftImageView.setGone()

        // The NFT icon's listener is attached whether or not the icon is visible.
        nftImageView.setOnClickListener { onNftDetailClick(cafeFeedItem, this@BaseViewHolder, it) }
        // Category Name
        txtContentHeaderCategory.text =
            unwrapContext()?.run { resources }?.run { cafeFeedItem.cafeDesc?.id?.let { it.setCategoryName(this) } }
        txtContentHeaderLocation.text = cafeFeedItem.location
        // Calculated Day
        if (cafeFeedItem.calculatedDayDifference == null) {
            unwrapContext()?.apply {
                cafeFeedItem.calculatedDayDifference =
                    getDayDifferences(cafeFeedItem.createdDate, this)
            }
        }
        txtContentHeaderDay.text = cafeFeedItem.calculatedDayDifference
        // Location Visibility
        txtContentHeaderLocation.visibility = if (cafeFeedItem.location.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewContentHeaderDot.visibility = if (cafeFeedItem.location.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Component OnClick
        txtContentHeaderSettings.setOnClickListener { onSettingsClick(this@BaseViewHolder, cafeFeedItem, this, it) }
        txtContentHeaderFullUserName.setOnClickListener { onUserNameClick(responseUser, this@BaseViewHolder, it) }
        imgContentHeaderUser.setOnClickListener { onUserAvatarClick(responseUser, this@BaseViewHolder, it) }
        // Opens the post menu once when the post was reached through a deep link
        try {
            // Both flags must be set, and the feed id must match deepLinkPostId. Only then does
            // the settings menu open for that post.
            if (DeepLinkManager.deepLinkPostViewWithOpenMenu && PostDetailFragment.hasDeepLink) {
                if (cafeFeedItem.feedId == DeepLinkManager.deepLinkPostId) {
                    // The flags and id are reset before performClick, so a later bind of the same
                    // item, for example after scrolling back, does not open the menu again.
                    DeepLinkManager.deepLinkPostViewWithOpenMenu = false
                    DeepLinkManager.deepLinkPostId = 0
                    PostDetailFragment.hasDeepLink = false
                    txtContentHeaderSettings.performClick()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Fills the reposted author's header from the item's own responseUser, not from the holder's
     * stored user. The avatar uses REPOST so it does not cancel the main post's image request.
     */
    fun LayoutContentRepostHeaderBinding.setRepostedUserData(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        cafeFeedItem.responseUser?.let {
            unwrapContext()?.apply {
                loadAvatarImage(this, it.profileImage, imgRePostHeaderUser,DisposableType.REPOST)
            }
            txtRePostHeaderFullUserName.text = it.name
            txtRePostHeaderUserName.addSignToUserName(it.userName)
            // Here the official badge is shown only when permissions equals 0, while the main
            // header uses setLevel with reputation_level and permissions instead.
            imgRePostHeaderOfficial.visibility = if (it.permissions == 0) View.VISIBLE else View.GONE
        }
        // Category Name
        txtRePostHeaderCategory.text =
            unwrapContext()?.run { resources }?.run { cafeFeedItem.cafeDesc?.id?.let { it.setCategoryName(this) } }
        txtRePostHeaderLocation.text = cafeFeedItem.location
        // Calculated Day
        if (cafeFeedItem.calculatedDayDifference == null) {
            unwrapContext()?.apply {
                cafeFeedItem.calculatedDayDifference =
                    getDayDifferences(cafeFeedItem.createdDate, this)
            }
        }
        txtRePostHeaderDay.text = cafeFeedItem.calculatedDayDifference
        // Location Visibility
        txtRePostHeaderLocation.visibility = if (cafeFeedItem.location.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewRePostHeaderDot.visibility = if (cafeFeedItem.location.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Component OnClick
        txtRePostHeaderFullUserName.setOnClickListener { onRepostUserNameClick(cafeFeedItem, this@BaseViewHolder, it) }
        imgRePostHeaderUser.setOnClickListener { onRepostAvatarClick(cafeFeedItem, this@BaseViewHolder, it) }
        // Category feeds hide the category label and its dot. No else branch restores them, so a
        // recycled view that was hidden keeps them hidden.
        if ((bindingAdapter as HomeViewAdapterNew).fragmentType == FragmentType.CATEGORY) {
            txtRePostHeaderCategory.setGone()
            viewRePostHeaderDotCat.setGone()
        }
    }

    /**
     * The counts are shown as plain integers, for example likeCount 12 becomes "12". The like and
     * repost areas report their clicks to the adapter rather than to the listener.
     */
    fun LayoutContentPostDetailBinding.applyDetail(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        txtContentPostLikeCount.text = cafeFeedItem.likeCount.toString()
        txtPostDetailRepostCount.text = cafeFeedItem.repostCount.toString()
        setTimeDate(txtContentPostDate, cafeFeedItem.createdDate)

        llPostDetailLikeField.setOnClickListener { notifyLikeClick(this@BaseViewHolder, cafeFeedItem, it) }
        llPostDetailRepostField.setOnClickListener { notifyRepostClick(this@BaseViewHolder, cafeFeedItem, it) }
    }

    fun LayoutContentFooterBinding.setFooterData(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        // The first row of a post detail list shows 0 comments and 0 reposts. Every other row, and
        // every row in other fragment types, shows the item's real reply and repost counts.
        if ((bindingAdapter as HomeViewAdapterNew).fragmentType == FragmentType.POSTDETAIL && bindingAdapterPosition == 0) {
            countItem = ContentCounter(
                commentCount = 0,
                rePostCount = 0,
                likeCount = cafeFeedItem.likeCount,
                isLiked = cafeFeedItem.isLiked,
                dislikeCount = cafeFeedItem.dislikeCount,
                isDisliked = cafeFeedItem.isDisliked,
                isReposted = cafeFeedItem.isReposted
                )
        } else {
            countItem = ContentCounter(
                commentCount = cafeFeedItem.replyCount,
                rePostCount = cafeFeedItem.repostCount,
                likeCount = cafeFeedItem.likeCount,
                isLiked = cafeFeedItem.isLiked,
                dislikeCount = cafeFeedItem.dislikeCount,
                isDisliked = cafeFeedItem.isDisliked,
                isReposted = cafeFeedItem.isReposted
                )
        }
        // Applies countItem to the data-bound views now, not on the next frame, so the visibility
        // changes below are not overwritten by a later binding pass.
        executePendingBindings()
        // ContentFooter Like - Dislike Count Layout
        if ((bindingAdapter as HomeViewAdapterNew).fragmentType == FragmentType.POSTDETAIL && bindingAdapterPosition == 0) {
            txtContentFooterLikeCount.setInvisible()
            txtContentFooterDislikeCount.setInvisible()
        } else if ((bindingAdapter as HomeViewAdapterNew).fragmentType == FragmentType.POSTDETAIL && bindingAdapterPosition != 0) {
            txtContentFooterLikeCount.apply { if (cafeFeedItem.likeCount > 0) setVisible() else setInvisible() }
            txtContentFooterDislikeCount.apply { if (cafeFeedItem.dislikeCount > 0) setVisible() else setInvisible() }
        }

        imgContentFooterComment.apply {
            // When replies are not allowed, the icon is dimmed to half opacity. The listener set
            // on the next lines is still attached, but onCommentClick checks can_reply itself, so
            // a click then does nothing.
            if (cafeFeedItem.can_reply.not()) {
                setOnClickListener(null)
                alpha = 0.5f
            } else {
                alpha = 1.0f
            }
        }
        imgContentFooterComment.setOnClickListener { onCommentClick(cafeFeedItem, this@BaseViewHolder, it) }

        // Reposting is disabled and dimmed when the post's author is private. A disabled view does
        // not deliver clicks, so the listener is only attached in the enabled branch.
        if (cafeFeedItem.responseUser?.isPrivate == true) {
            imgContentFooterRePost.apply {
                isClickable = false
                isEnabled = false
                alpha = 0.5f
            }
        } else {
            imgContentFooterRePost.apply {
                isClickable = true
                isEnabled = true
                alpha = 1.0f
                setOnClickListener { onRePostClick(this@BaseViewHolder, cafeFeedItem, it) }
            }
        }

        if (cafeFeedItem.isVisiblePromoted) {
            sponsoredMaterialTextView.setVisible()
        } else {
            sponsoredMaterialTextView.setGone()
        }

        // Both handlers receive this footer binding because they compute the new counts from its
        // countItem, which setFooterData set above.
        imgContentFooterLike.setOnClickListener { onDislikeClick(this, cafeFeedItem, this@BaseViewHolder, it) }
        imgContentFooterDislike.setOnClickListener { onLikeClick(this, cafeFeedItem, this@BaseViewHolder, it) }
    }

    /**
     * Builds the strip shown above reposted or pinned posts. If both repost sources are empty, the
     * text is not set and keeps its recycled value; the strip is then hidden below unless the post
     * is pinned on a profile page.
     */
    fun LayoutContentRepostTitleBinding.setExtraInfoField(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        // A direct repost colors the item's author name. Otherwise, the first entry of
        // repostUserList is used, but only when that list has at least one entry, so an empty or
        // null list is skipped.
        if (cafeFeedItem.reposted != null) txtContentHeaderExtraInfo.colorText(cafeFeedItem.responseUser?.userName)
        if ((cafeFeedItem.repostUserList?.size
                ?: 0) > 0 && cafeFeedItem.reposted == null
        ) txtContentHeaderExtraInfo.colorText(cafeFeedItem.repostUserList?.get(0)?.username)

        when (feedPageType) {
            // Profile pages also show the strip for pinned posts. There the pinned label and icon
            // overwrite the repost text set above, so a pinned repost shows the pinned label.
            FeedPageType.PROFILE_POST, FeedPageType.PROFILE_POST_AND_COMMENT -> {
                root.visibility = if (cafeFeedItem.reposted != null || cafeFeedItem.pinned || cafeFeedItem.repostUserList.isNullOrEmpty().not())
                    View.VISIBLE else View.GONE
                if (cafeFeedItem.pinned) {
                    txtContentHeaderExtraInfo.text =
                        YaayApp.languageManager.getValue("post.pinnedPostLabel.text")
                    imgContentHeaderExtraInfo.setImageDrawable(
                        unwrapContext()?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_pinned_post
                            )
                        }
                    )
                }
            }
            else -> {
                // Outside profile pages, pinned status is ignored, and the strip shows only for
                // reposts.
                root.visibility = if (cafeFeedItem.reposted != null || cafeFeedItem.repostUserList.isNullOrEmpty()
                        .not()
                ) View.VISIBLE else View.GONE
            }
        }
    }
    /**
     * Makes a tap open the post and a long press copy its text, through the listener.
     */
    fun View.setRootItemClickListener(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        setOnClickListener { onRootItemClick(this@BaseViewHolder, cafeFeedItem, it) }
        setOnLongClickListener { onRootItemLongClick(this@BaseViewHolder, cafeFeedItem, it) }
    }



    /**
     * The load type decides whether loadAvatarImage cancels the pending request; only POST does.
     */
    enum class DisposableType() {
        POST,
        REPOST,
        REPLY
    }

    /**
     * The handlers take the holder explicitly and reach the listener or the adapter through it, so
     * they hold no state of their own.
     */
    companion object {
        /**
         * Sends a new dislike state through onNewDisLikeClick and disables imgContentFooterLike
         * while it runs. If POST_DISLIKE is forbidden, nothing is sent. For category feeds,
         * POST_CATEGORY_DISLIKE must also be allowed.
         */
        fun onLikeClick(
            footerBinding: LayoutContentFooterBinding,
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            holder: BaseViewHolder,
            view: View
        ) {
            footerBinding.imgContentFooterLike.isEnabled = false

            // Not yet disliked: the dislike count rises by one, and a current like is removed.
            // Example: countItem has likeCount 5, isLiked true and dislikeCount 2, so the sent
            // item has dislikeCount 3 and likeCount 4. If countItem is null, the sent dislikeCount
            // is 0.
            if (cafeFeedItem.isDisliked.not()) {
                if (ForbiddenManager.instance.isNotForbiddenEndPoint(
                        view.context,
                        ForbiddenType.POST_DISLIKE.value
                    )
                ) {
                    if (cafeFeedItem.isCategoryFeed() && ForbiddenManager.instance.isNotForbiddenEndPoint(
                            view.context, ForbiddenType.POST_CATEGORY_DISLIKE.value
                        ).not()
                    ) {
                        // The early return skips the re-enable at the end of the method, so the
                        // button is re-enabled here.
                        footerBinding.imgContentFooterLike.isEnabled = true
                        return
                    }

                    holder.listener?.onNewDisLikeClick(
                        ResponseCafeFeed.CafeFeed(
                            feedId = cafeFeedItem.feedId,
                            dislikeCount = footerBinding.countItem?.dislikeCount?.plus(1) ?: 0,
                            isDisliked = true,
                            isLiked = false,
                            likeCount = if (footerBinding.countItem?.likeCount == 0) cafeFeedItem.likeCount
                            else if (footerBinding.countItem?.isLiked == true) (footerBinding.countItem?.likeCount?.minus(1)
                                ?: 0) else cafeFeedItem.likeCount,
                            replyCount = cafeFeedItem.replyCount,
                            repostCount = cafeFeedItem.repostCount,
                            isReposted = cafeFeedItem.isReposted,
                            videoPosition = cafeFeedItem.videoPosition,
                            multiImageState = cafeFeedItem.multiImageState
                        )
                    )
                }
            } else {
                // Already disliked: the dislike is removed, and the count drops by one but never
                // below 0. For example, 3 becomes 2 and 0 stays 0. The like count is taken from
                // the item unchanged.
                if (ForbiddenManager.instance.isNotForbiddenEndPoint(
                        view.context,
                        ForbiddenType.POST_DISLIKE.value
                    )
                ) {
                    if (cafeFeedItem.isCategoryFeed() && ForbiddenManager.instance.isNotForbiddenEndPoint(
                            view.context, ForbiddenType.POST_CATEGORY_DISLIKE.value
                        ).not()
                    ) {
                        footerBinding.imgContentFooterLike.isEnabled = true
                        return
                    }

                    holder.listener?.onNewDisLikeClick(
                        ResponseCafeFeed.CafeFeed(
                            feedId = cafeFeedItem.feedId,
                            dislikeCount = if (footerBinding.countItem?.dislikeCount == 0) 0 else (footerBinding.countItem?.dislikeCount?.minus(1)
                                ?: 0),
                            isDisliked = false,
                            isLiked = false,
                            likeCount = cafeFeedItem.likeCount,
                            replyCount = cafeFeedItem.replyCount,
                            repostCount = cafeFeedItem.repostCount,
                            isReposted = cafeFeedItem.isReposted,
                            videoPosition = cafeFeedItem.videoPosition,
                            multiImageState = cafeFeedItem.multiImageState
                        )
                    )
                }
            }
            // Re-enabled here after sending, and also when POST_DISLIKE was forbidden and nothing
            // was sent.
            footerBinding.imgContentFooterLike.isEnabled = true
        }

        /**
         * Mirrors onLikeClick for likes. It sends through onNewLikeClick, checks POST_LIKE and
         * POST_CATEGORY_LIKE, and disables imgContentFooterDislike while it runs.
         */
        fun onDislikeClick(
            footerBinding: LayoutContentFooterBinding,
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            holder: BaseViewHolder,
            view: View
        ) {
            footerBinding.imgContentFooterDislike.isEnabled = false

            // Not yet liked: the like count rises by one, and a current dislike is removed.
            // Example: countItem has dislikeCount 4, isDisliked true and likeCount 7, so the sent
            // item has likeCount 8 and dislikeCount 3.
            if (cafeFeedItem.isLiked.not()) {
                if (ForbiddenManager.instance.isNotForbiddenEndPoint(
                        view.context,
                        ForbiddenType.POST_LIKE.value
                    )
                ) {
                    if (cafeFeedItem.isCategoryFeed() && ForbiddenManager.instance.isNotForbiddenEndPoint(
                            view.context, ForbiddenType.POST_CATEGORY_LIKE.value
                        ).not()
                    ) {
                        footerBinding.imgContentFooterDislike.isEnabled = true
                        return
                    }

                    holder.listener?.onNewLikeClick(
                        ResponseCafeFeed.CafeFeed(
                            feedId = cafeFeedItem.feedId,
                            likeCount = footerBinding.countItem?.likeCount?.plus(1) ?: 0,
                            isLiked = true,
                            dislikeCount = if (footerBinding.countItem?.dislikeCount == 0) cafeFeedItem.dislikeCount
                            else if (footerBinding.countItem?.isDisliked == true) (footerBinding.countItem?.dislikeCount?.minus(1)
                                ?: 0) else cafeFeedItem.dislikeCount,
                            isDisliked = false,
                            replyCount = cafeFeedItem.replyCount,
                            isReposted = cafeFeedItem.isReposted,
                            repostCount = cafeFeedItem.repostCount,
                            videoPosition = cafeFeedItem.videoPosition,
                            multiImageState = cafeFeedItem.multiImageState
                        )
                    )
                }
            } else {
                // Already liked: the like is removed, and the count drops by one but never below
                // 0. The dislike count is taken from the item unchanged.
                if (ForbiddenManager.instance.isNotForbiddenEndPoint(
                        view.context,
                        ForbiddenType.POST_LIKE.value
                    )
                ) {
                    if (cafeFeedItem.isCategoryFeed() && ForbiddenManager.instance.isNotForbiddenEndPoint(
                            view.context, ForbiddenType.POST_CATEGORY_LIKE.value
                        ).not()
                    ) {
                        footerBinding.imgContentFooterDislike.isEnabled = true
                        return
                    }

                    holder.listener?.onNewLikeClick(
                        ResponseCafeFeed.CafeFeed(
                            feedId = cafeFeedItem.feedId,
                            likeCount = if (footerBinding.countItem?.likeCount == 0) 0 else (footerBinding.countItem?.likeCount?.minus(1)
                                ?: 0),
                            isLiked = false,
                            isDisliked = false,
                            dislikeCount = cafeFeedItem.dislikeCount,
                            replyCount = cafeFeedItem.replyCount,
                            isReposted = cafeFeedItem.isReposted,
                            repostCount = cafeFeedItem.repostCount,
                            videoPosition = cafeFeedItem.videoPosition,
                            multiImageState = cafeFeedItem.multiImageState
                        )
                    )
                }
            }
            footerBinding.imgContentFooterDislike.isEnabled = true
        }

        /**
         * Runs the adapter's optional onSettingsClick callback first, then lets the adapter build
         * the post settings bottom sheet for this item and header.
         */
        fun onSettingsClick(
            holder: BaseViewHolder,
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            headerBinding: LayoutContentHeaderBinding,
            view: View
        ) {
            (holder.bindingAdapter as HomeViewAdapterNew).onSettingsClick?.invoke()
            (holder.bindingAdapter as HomeViewAdapterNew).initPostSettingsBottomSheet(
                cafeFeedItem, holder, headerBinding
            )
        }

        /**
         * Does nothing when the user or the username is null. Otherwise, the listener receives the
         * username, not the user object.
         */
        fun onUserNameClick(
            responseUser: ResponseUser?,
            holder: BaseViewHolder,
            view: View
        ) {
            responseUser?.apply {
                userName?.apply {
                    holder.listener?.onUserClickWithUserName(this)
                }
            }
        }

        /**
         * Same behavior as onUserNameClick, so the avatar and the name lead to the same profile.
         */
        fun onUserAvatarClick(
            responseUser: ResponseUser?,
            holder: BaseViewHolder,
            view: View
        ) {
            responseUser?.apply {
                userName?.apply {
                    holder.listener?.onUserClickWithUserName(this)
                }
            }
        }

        /**
         * The can_reply check here is what blocks replies, since setFooterData attaches this
         * handler for every item. isFromComment marks the detail screen as opened from the comment
         * icon.
         */
        fun onCommentClick(
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            holder: BaseViewHolder,
            view: View,
        ) {
            if (cafeFeedItem.can_reply) holder.listener?.goToPostDetail(
                cafeFeedItem,
                isFromComment = true
            )
        }

        /**
         * Reached only when the repost icon is enabled, which setFooterData allows only for
         * authors that are not private.
         */
        fun onRePostClick(
            holder: BaseViewHolder,
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            view: View,
        ) {
            holder.listener?.onRePostClick(cafeFeedItem)
        }

        /**
         * Uses the item's own author, so in a repost header it opens the reposted user's profile.
         */
        fun onRepostUserNameClick(
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            holder: BaseViewHolder,
            view: View,
        ) {
            cafeFeedItem.responseUser?.apply {
                userName?.apply {
                    holder.listener?.onUserClickWithUserName(this)
                }
            }
        }

        fun onRepostAvatarClick(
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            holder: BaseViewHolder,
            view: View,
        ) {
            cafeFeedItem.responseUser?.apply {
                userName?.apply {
                    holder.listener?.onUserClickWithUserName(this)
                }
            }
        }

        /**
         * Builds an https URL with an nftDetail path segment and a postid query parameter set to
         * feedId, then hands it to the listener to open as an NFT detail page.
         */
        fun onNftDetailClick(
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            holder: BaseViewHolder,
            view: View
        ) {

            val builder = Uri.Builder()
            builder.scheme("https")
                .encodedAuthority("private-beta.app.example")
                .appendPath("nftDetail")
                .appendQueryParameter("postid", cafeFeedItem.feedId.toString())
            val nftDetailUrl = builder.build().toString()

            holder.listener?.onNFTDetailClick(nftDetailUrl, WebViewPageType.NFT_DETAIL)
        }


        /**
         * Sends the ordinal of PostOrLike.LIKE rather than the enum value, so the receiving
         * callback maps ordinals back to entries. Reordering PostOrLike changes the numbers it
         * receives.
         */
        fun notifyLikeClick(
            holder: BaseViewHolder,
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            view: View
        ) {
            (holder.bindingAdapter as HomeViewAdapterNew).onLikeAndRePostClick?.invoke(
                cafeFeedItem.feedId, PostOrLike.LIKE.ordinal
            )
        }

        /**
         * Same as notifyLikeClick, but sends the REPOST ordinal.
         */
        fun notifyRepostClick(
            holder: BaseViewHolder,
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            view: View
        ) {
            (holder.bindingAdapter as HomeViewAdapterNew).onLikeAndRePostClick?.invoke(
                cafeFeedItem.feedId, PostOrLike.REPOST.ordinal
            )
        }

        /** Opens the post detail when the item is clicked. */
        fun onRootItemClick(
            holder: BaseViewHolder,
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            view: View,
        ) {
            // Uses goToPostDetail without isFromComment, unlike the comment icon.
            holder.listener?.goToPostDetail(cafeFeedItem)
        }

        fun onRootItemLongClick(
            holder: BaseViewHolder,
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            view: View,
        ): Boolean {
            // The long press copies the item's text through the listener.
            holder.listener?.copyText(cafeFeedItem)
            // Returning true consumes the long press, so no click follows it.
            return true
        }
    }
}
