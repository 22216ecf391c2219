package com.telrovan.sosyal.fragment.home.homeviewholder

import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.databinding.LayoutContentItemRepliedRepostBinding
import com.telrovan.sosyal.databinding.LayoutContentPostDetailBinding
import com.telrovan.sosyal.enums.FeedPageType
import com.telrovan.sosyal.enums.FragmentType
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.model.ContentCounter
import com.telrovan.sosyal.utils.postCondition
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import java.lang.ref.WeakReference

class RepliedRepostHolder constructor(
    itemBindingP: LayoutContentItemRepliedRepostBinding,
    listenerP: HomeItemComponentListener?,
    feedPageType: FeedPageType,
) :
    BaseViewHolder(itemBindingP, feedPageType) {

    private var postDetailView: View? = null

    var itemBinding: LayoutContentItemRepliedRepostBinding? = WeakReference(itemBindingP).get()
    var listenerH: HomeItemComponentListener? = WeakReference(listenerP).get()

    override fun bindView(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        // item component data binding
        itemBinding?.let { itemBinding ->
            listenerH?.let {
                // Content and listeners are bound only when a listener exists. Header, footer and
                // clicks below are bound either way.
                val contentBinder = this.contentBinder
                // post content
                contentBinder.bindContent(
                    cafeFeed = cafeFeedItem,
                    messageBinding = itemBinding.clContentContentField,
                    reposted = cafeFeedItem.repliedPost?.reposted,
                    reposterMediaBinding = itemBinding.clContentRePostMediaField,
                    replied = cafeFeedItem.repliedPost,
                    repliedBinding = itemBinding.clContentRepliedContentField,
                    itemComponentListener = it, position = bindingAdapterPosition, fragmentType = (bindingAdapter as HomeViewAdapterNew).fragmentType
                )

                // set listener
                setListener(it)
            }

            // set user data
            setUserData(cafeFeedItem)

            // footer data
            setFooterData(itemBinding.incContentFooter, cafeFeedItem)

            // click listener for the root item
            setRootItemClickListener(itemBinding.rootItemContentRepliedRepost, cafeFeedItem)

            cafeFeedItem.repliedPost?.let {
                // click listener for the replied post
                setRootItemClickListener(itemBinding.clContentRepliedRepliedRepost, it)

                // footer data for the replied post
                setFooterData(itemBinding.incContentRepliedFooter, it)

                // replied user data
                setRepliedUserItem(it)
            }

            cafeFeedItem.repliedPost?.reposted?.let { rePost ->
                // reposted user data
                setRepostedUserData(itemBinding.incContentRePostHeader, rePost)
                // set click listener for the re post
                itemBinding.cardViewContentRepliedRePost.setOnClickListener { goToRepliedPostDetail(this, cafeFeedItem, it) }
            }
        }
    }

    override fun bindViewChanges(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        itemBinding?.let { itemBinding ->
            setFooterData(itemBinding.incContentFooter, cafeFeedItem)

            cafeFeedItem.repliedPost?.let {
                setFooterData(itemBinding.incContentRepliedFooter, it)
            }

            // Only the first item refreshes its user and detail data on a partial change; other
            // rows update just their footers.
            if (position == 0) {
                refreshRepliedHolderData(cafeFeedItem)
            }
        }
    }

    override fun clearComponents() {
        contentBinder.clearCurrentComponents()
        itemBinding?.incContentFooter?.apply {
            // Zeroed counters stop a recycled footer from showing the previous item's counts.
            // executePendingBindings applies them right away, not on the next frame.
            countItem = ContentCounter(0, 0, 0, false, 0, false, false)
            executePendingBindings()
        }
        clearListener()
    }

    override fun getItemView(): View {
        return itemView
    }

    /**
     * Returns 0 when the binding or params are absent. The value is the declared layout height,
     * which can be a negative constant such as WRAP_CONTENT rather than a measured size.
     */
    fun getRepliedPostHeight() = itemBinding?.clContentRepliedRepliedRepost?.layoutParams?.height ?: 0

    fun refreshRepliedHolderData(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        setUserData(cafeFeedItem)
    }

    fun setRepliedUserItem(cafeFeedItem: ResponseCafeFeed.CafeFeed?) {
        itemBinding?.let { itemBinding ->
            cafeFeedItem?.let { safeRepliedPost ->
                setHeaderInfo(itemBinding.incContentRepliedHeader, safeRepliedPost, safeRepliedPost.responseUser, BaseViewHolder.DisposableType.REPLY)
            }
        }

    }

    override fun setUserData(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        itemBinding?.let { itemBinding ->

            if (cafeFeedItem.isRightReplyPost){
                itemBinding.righReplyPostBackgorundContstraintLayout.setVisible()
            }else{
                itemBinding.righReplyPostBackgorundContstraintLayout.setGone()
            }

            // setting info to the header of the user
            setHeaderInfo(itemBinding.incContentHeader, cafeFeedItem, cafeFeedItem.responseUser, BaseViewHolder.DisposableType.REPLY)

            // The detail block appears only for the first item of the post-detail screen.
            if (((bindingAdapter as HomeViewAdapterNew).fragmentType == FragmentType.POSTDETAIL) && bindingAdapterPosition == 0) {
                if (postDetailView == null) {
                    // Inflate happens once. After inflating, the ViewStub leaves the hierarchy, so
                    // a second lookup by this id would return null; later binds reuse the cached
                    // view.
                    postDetailView = itemView.findViewById<ViewStub>(R.id.viewStub_detail_repliedRepost).inflate()
                }
                postDetailView?.let {
                    // Re-anchor the footer under the inflated detail view so it sits below that
                    // block instead of overlapping it. requestLayout makes the changed params take
                    // effect.
                    val footerLayoutParams = itemBinding.incContentFooter.root.layoutParams as ConstraintLayout.LayoutParams
                    footerLayoutParams.topToBottom = it.id
                    itemBinding.incContentFooter.root.requestLayout()
                    val postDetailBinding = LayoutContentPostDetailBinding.bind(it)
                    postDetailBinding.applyDetail(cafeFeedItem)
                }
                postDetailView?.setVisibility(View.VISIBLE)
            } else {
                // A recycled holder can still hold the detail view from an earlier position-0
                // bind, so it is hidden here.
                postDetailView?.setVisibility(View.GONE)
            }

            // setting the extra info field of the user
            setExtraInfoField(itemBinding.incContentExtraInfoField, cafeFeedItem)

            // re post INFO field
            itemBinding.rePostInfoText.setVisible()
            itemBinding.rePostedContainer.setGone()
            // A non-null condition text is shown in rePostInfoText. On null, the text is hidden
            // and rePostedContainer is shown instead, so exactly one of the two is visible.
            postCondition(cafeFeedItem, itemView.context)?.let {
                itemBinding.rePostInfoText.text = it
            } ?: run {
                itemBinding.rePostInfoText.setGone()
                itemBinding.rePostedContainer.setVisible()
            }
        }
    }

    companion object {
        private fun goToRepliedPostDetail(holder: RepliedRepostHolder, cafeFeedItem: ResponseCafeFeed.CafeFeed, view: View) {
            holder.listenerH?.goToPostDetail(cafeFeedItem.repliedPost?.reposted!!)
        }
    }
}
