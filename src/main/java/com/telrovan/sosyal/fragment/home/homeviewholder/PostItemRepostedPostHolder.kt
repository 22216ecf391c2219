/*
 * Binds a feed item that reposts another post into the repost layout. bindView passes the outer
 * content, the reposted item and the repost media field to contentBinder, then fills the user
 * header, the reposted-user header, the footer and the root click. setUserData shows or hides the
 * reply background, fills the header, shows either the post-detail stub or the comment counter,
 * and switches between the condition text and the reposted card. bindViewChanges updates the
 * footer, and user data only at position 0. clearComponents resets content, footer counts and
 * listener before the holder is reused.
 */
package com.telrovan.sosyal.fragment.home.homeviewholder

import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.databinding.LayoutContentPostDetailBinding
import com.telrovan.sosyal.databinding.LayoutContentRepostBinding
import com.telrovan.sosyal.enums.FeedPageType
import com.telrovan.sosyal.enums.FragmentType
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.model.ContentCounter
import com.telrovan.sosyal.utils.addCommentCount
import com.telrovan.sosyal.utils.postCondition
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import java.lang.ref.WeakReference

/**
 * Presents reposted content with the outer quote header and nested original post layout.
 */
class PostItemRepostedPostHolder(
    itemBindingP: LayoutContentRepostBinding,
    listenerP: HomeItemComponentListener?,
    feedPageType: FeedPageType
) : BaseViewHolder(itemBindingP, feedPageType) {
    var itemBinding: LayoutContentRepostBinding? = null
    @JvmField
    var detailView: View? = null
    var listenerH: HomeItemComponentListener? = null

    init {
        // The WeakReference is read straight after it is created, while the argument is still
        // held, so each field ends up with an ordinary strong reference to the argument.
        listenerH = WeakReference(listenerP).get()
        itemBinding = WeakReference(itemBindingP).get()
    }


    override fun bindView(cafeFeedItem: CafeFeed) {
        itemBinding?.let { feedItemBinding ->
            listenerH?.let {
                // Content is bound and the listener is set only when a listener exists; with a
                // null listener this step is skipped entirely.
                contentBinder.bindContent(
                    cafeFeedItem,
                    feedItemBinding.clContentContentField,
                    cafeFeedItem.reposted,
                    feedItemBinding.clContentRePostMediaField,
                    null, null,
                    it,
                    bindingAdapterPosition, (bindingAdapter as HomeViewAdapterNew).fragmentType
                )
                listener = it
            }
            setUserData(cafeFeedItem)
            if (cafeFeedItem.reposted != null) {

                feedItemBinding.incContentRePostHeader.setRepostedUserData(cafeFeedItem.reposted!!)
            }

            feedItemBinding.incContentFooter.setFooterData(cafeFeedItem)
            feedItemBinding.rootItem.setRootItemClickListener(cafeFeedItem)
        }
    }

    override fun bindViewChanges(cafeFeedItem: CafeFeed) {
        itemBinding.let {
            it?.incContentFooter?.let {
                it.setFooterData(cafeFeedItem)
            }
        }
        // Only the first position re-runs setUserData, because only there can the detail view be
        // inflated and shown.
        if (position == 0)
            refreshRepostedData(cafeFeedItem)
    }

    fun refreshRepostedData(cafeFeedItem: CafeFeed) {
        setUserData(cafeFeedItem)

    }

    override fun getItemView(): View {
        return itemView
    }

    override fun setUserData(cafeFeedItem: CafeFeed) {
        itemBinding?.let {
            if (cafeFeedItem.isRightReplyPost){
                it.righReplyPostBackgorundContstraintLayout.setVisible()
            }else{
                it.righReplyPostBackgorundContstraintLayout.setGone()
            }
            it.incContentHeader.setHeaderInfo(
                cafeFeedItem,
                cafeFeedItem.responseUser,
                BaseViewHolder.DisposableType.REPOST
            )
            // The cast assumes the adapter is HomeViewAdapterNew and throws otherwise; the detail
            // block runs only on the post-detail screen for the item at position 0.
            if ((bindingAdapter as HomeViewAdapterNew).fragmentType == FragmentType.POSTDETAIL && bindingAdapterPosition == 0) {
                val stub =
                    itemView.findViewById<ViewStub>(R.id.viewStub_detail)
                // A ViewStub can be inflated once and then leaves the hierarchy, so the inflated
                // view is cached in detailView and reused on later binds.
                if (detailView == null) {
                    detailView = stub!!.inflate()
                }
                // The footer is constrained to the bottom of the detail view so it sits below it,
                // and requestLayout applies the new constraint.
                if (detailView != null) {
                    (it.incContentFooter.root.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
                        detailView!!.id
                    it.incContentFooter.root.requestLayout()
                    val bind = LayoutContentPostDetailBinding.bind(detailView!!)
                    bind.applyDetail(cafeFeedItem)
                }
                detailView?.visibility = View.VISIBLE

            } else {
                detailView?.visibility = View.GONE

                // INVISIBLE keeps the indicator's space when there are no replies, while the
                // counter below uses GONE.
                it.incContentAddedCommend.visibility =
                    if (cafeFeedItem.replyCount > 0 && (bindingAdapter as HomeViewAdapterNew).fragmentType != FragmentType.SENDPOST)
                        View.VISIBLE else View.INVISIBLE
                it.txtContentCommendCounter.addCommentCount(
                    cafeFeedItem.replyCount
                )
                // On the send-post screen the counter is always hidden, whatever the reply count.
                it.txtContentCommendCounter.visibility =
                    if ((bindingAdapter as HomeViewAdapterNew).fragmentType == FragmentType.SENDPOST)
                        View.GONE else
                        if (cafeFeedItem.replyCount > 0) View.VISIBLE else View.GONE
            }

            it.incContentExtraInfoField.setExtraInfoField(cafeFeedItem)
            // A null reposted item makes the comparison false, so the header and media card are
            // hidden just as for a deleted one.
            it.incContentRePostHeader.root.visibility = if (cafeFeedItem.reposted?.isDeleted == false) View.VISIBLE else View.GONE
            it.cardViewContentRePostMediaField.visibility = if (cafeFeedItem.reposted?.isDeleted == false) View.VISIBLE else View.GONE
            it.rePostInfoText.setVisible()
            it.rePostedContainer.setGone()
            // A non-null condition text is shown and the reposted card stays hidden; only a null
            // result shows the card and wires its click.
            postCondition(cafeFeedItem, itemView.context)?.let { postCondition ->
                it.rePostInfoText.text = postCondition
            }?:
            run {
                it.rePostInfoText.setGone()
                it.rePostedContainer.setVisible()
            it.cardViewRePost.setOnClickListener{
                // The click opens the detail of the reposted item and throws if reposted is null
                // at that moment.
                listenerH?.goToPostDetail(cafeFeedItem.reposted!!)
            }

            }
        }
    }


    override fun clearComponents() {
        contentBinder.clearCurrentComponents()
        itemBinding?.let {
            // Counts are reset to zero and applied at once, so a recycled row does not show the
            // previous item's numbers.
            it.incContentFooter?.countItem = ContentCounter(0, 0, 0, false, 0, false, false)
            it.incContentFooter?.executePendingBindings()
        }
        clearListener()
    }
}
