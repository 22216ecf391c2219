/*
 * Binds a feed item that replies to another post, showing the reply together with the replied
 * post, each with its own header and footer. The init block stores the listener and binding.
 * bindView passes both content areas to contentBinder, then fills the headers, footers and click
 * handlers. bindViewChanges refreshes only the footers, and the header area at position 0.
 * setUserData inflates a detail stub on the first row of a post detail screen. clearComponents
 * zeroes the footer counters and clears the listener so a recycled holder shows no stale data.
 */
package com.telrovan.sosyal.fragment.home.homeviewholder

import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.databinding.LayoutContentItemRepliedBinding
import com.telrovan.sosyal.databinding.LayoutContentPostDetailBinding
import com.telrovan.sosyal.enums.FeedPageType
import com.telrovan.sosyal.enums.FragmentType
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.model.ContentCounter
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import java.lang.ref.WeakReference

class RepliedPostHolder
    (itemBindingP: LayoutContentItemRepliedBinding, listenerP: HomeItemComponentListener?, feedPageType: FeedPageType) :
    BaseViewHolder(itemBindingP, feedPageType) {
    // View inflated from the detail stub. It stays null until the first post detail bind at
    // position 0, and later binds reuse it because a ViewStub leaves the hierarchy once inflated.
    private var detailView: View? = null
    // Set in init; when it is null, bindView skips content binding and setListener but still fills
    // headers and footers.
    var listenerH: HomeItemComponentListener? = null
    var itemBinding: LayoutContentItemRepliedBinding? = null

    override fun clearComponents() {
        contentBinder.clearCurrentComponents()
        if (itemBinding != null) {
            if (itemBinding!!.incContentFooter != null) {
                // All counts are zero and all flags false. executePendingBindings applies this now
                // rather than on the next frame, so the old numbers never flash.
                itemBinding!!.incContentFooter.setCountItem(ContentCounter(0, 0, 0, false, 0, false, false))
                itemBinding!!.incContentFooter.executePendingBindings()
            }
        }
        clearListener()
    }

    override fun bindView(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        if (itemBinding != null) {
            if (listenerH != null) {
                contentBinder.bindContent(
                    cafeFeedItem,
                    itemBinding!!.clContentContentField,
                    replyContent = cafeFeedItem.repliedPost,
                    replyContainer = itemBinding!!.clContentRContentField,
                    listener = listenerH!!,
                    position = bindingAdapterPosition,
                    type = (getBindingAdapter() as HomeViewAdapterNew).fragmentType
                )
                setListener(listenerH!!)
            }
            setUserData(cafeFeedItem)
            itemBinding!!.incContentFooter.setFooterData(cafeFeedItem)
            itemBinding!!.rootItem.setRootItemClickListener(cafeFeedItem)
            val repliedItem = cafeFeedItem.repliedPost
            if (repliedItem != null) {
                // The replied post gets its own click target, footer and header, separate from the
                // outer item's.
                itemBinding!!.llContentRepliedReplied.setRootItemClickListener(repliedItem)
                itemBinding!!.incContentRFooter.setFooterData(repliedItem)
                setRepliedUserItem(repliedItem)
            }
        }
    }

    override fun bindViewChanges(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        if (itemBinding != null) {
            itemBinding!!.incContentFooter.setFooterData(cafeFeedItem)
            val repliedPost = cafeFeedItem.repliedPost
            if (repliedPost != null) {
                itemBinding!!.incContentRFooter.setFooterData(repliedPost)
            }
            // Only the first row re-runs setUserData, which is where the detail view is shown or
            // hidden.
            if (getPosition() == 0) {
                refreshRepliedData(cafeFeedItem)
            }
        }
    }

    override fun getItemView(): View {
        return itemView
    }

    //Replied posting
    val repliedPostHeight: Int?
        get() = if (itemBinding != null && itemBinding!!.llContentRepliedReplied != null) {
            // Returns the measured height, which is 0 until the view has gone through a layout
            // pass.
            itemBinding!!.llContentRepliedReplied.getMeasuredHeight()
        } else null

    fun refreshRepliedData(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        setUserData(cafeFeedItem)
    }

    fun setRepliedUserItem(item: ResponseCafeFeed.CafeFeed?) {
        if (itemBinding != null && item != null) {
            val user = item.responseUser
            itemBinding!!.incContentRHeader.setHeaderInfo(item, user, BaseViewHolder.DisposableType.REPLY)
        }
    }

    override fun setUserData(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        if (itemBinding != null) {
            // The right reply background shows only for items flagged isRightReplyPost and is
            // hidden for all others.
            if (cafeFeedItem.isRightReplyPost) {
                itemBinding!!.righReplyPostBackgorundContstraintLayout.setVisible()
            } else {
                itemBinding!!.righReplyPostBackgorundContstraintLayout.setGone()
            }
            val user = cafeFeedItem.responseUser
            itemBinding!!.incContentHeader.setHeaderInfo(
                cafeFeedItem, user, BaseViewHolder.DisposableType.REPLY
            )
            // The detail branch runs only for the first row of the POSTDETAIL screen.
            if ((bindingAdapter as HomeViewAdapterNew).fragmentType === FragmentType.POSTDETAIL
                && bindingAdapterPosition == 0
            ) {
                if (detailView == null) {
                    val viewStub = itemView.findViewById<ViewStub>(R.id.viewStub_detail_replied)
                    detailView = viewStub!!.inflate()
                }
                // A replied post with feed id 0 was deleted by its owner
                val repliedPost = cafeFeedItem.repliedPost
                // In that case a notice replaces the replied container, so a deleted post is never
                // drawn.
                if (repliedPost != null && repliedPost.feedId == 0) {
                    itemBinding!!.mainPostDeletedByOwnerInfoText.setVisible()
                    itemBinding!!.repliedContainer.setGone()
                } else {
                    itemBinding!!.mainPostDeletedByOwnerInfoText.setGone()
                    itemBinding!!.repliedContainer.setVisible()
                }

                //Update footer layout top constraint to this view
                if (detailView != null) {
                    val footerLayoutParams =
                        itemBinding!!.incContentFooter.getRoot()
                            .getLayoutParams() as ConstraintLayout.LayoutParams
                    // Anchors the footer below the inflated details, so the details sit between
                    // the content and the footer.
                    footerLayoutParams.topToBottom = detailView!!.id
                    itemBinding!!.incContentFooter.getRoot().requestLayout()
                    // The binding is re-created from the inflated view on each bind and filled
                    // with the current item's details.
                    val mBinding = LayoutContentPostDetailBinding.bind(detailView!!)
                    mBinding.applyDetail(cafeFeedItem)
                }
                detailView?.visibility = View.VISIBLE
            } else {
                // Other rows restore the default visibility, because a recycled holder may still
                // carry the detail row's state.
                itemBinding!!.mainPostDeletedByOwnerInfoText.setGone()
                itemBinding!!.repliedContainer.setVisible()
                if (detailView != null) {
                    detailView!!.visibility = View.GONE
                }
            }
            itemBinding!!.incContentExtraInfoField.setExtraInfoField(cafeFeedItem)
        }
    }

    // Wrapping each argument in a WeakReference and calling get() right away returns the same
    // object, so both fields hold ordinary references.
    init {
        //Get listeners
        listenerH = WeakReference(listenerP).get()
        //Set item binding
        this.itemBinding = WeakReference(itemBindingP).get()
    }
}
