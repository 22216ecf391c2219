/*
 * Renders one feed post with media inside a RecyclerView. bindView fills every part of the row:
 * the content binder, the header and detail area, the footer, the extra-info field and the root
 * click handler. bindViewChanges refreshes only the footer, plus the header area for the holder at
 * position 0. setUserData either shows a one-time-inflated detail section (post detail screen,
 * first row) or the reply counters. clearComponents resets the footer and listeners before reuse.
 */
package com.telrovan.sosyal.fragment.home.homeviewholder

import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.databinding.LayoutContentItemNewBinding
import com.telrovan.sosyal.databinding.LayoutContentPostDetailBinding
import com.telrovan.sosyal.enums.FeedPageType
import com.telrovan.sosyal.enums.FragmentType
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.model.ContentCounter
import com.telrovan.sosyal.utils.addCommentCount
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import java.lang.ref.WeakReference

class PostItemMediaHolder(
    itemBindingP: LayoutContentItemNewBinding,
    listenerP: HomeItemComponentListener?,
    feedPageType: FeedPageType
) :
    BaseViewHolder(itemBindingP, feedPageType) {
    var listenerH: HomeItemComponentListener?=null
    var itemBinding: LayoutContentItemNewBinding?=null
    private var detailView: View? = null

    init {
        // WeakReference(...).get() right after construction returns the same object passed in, so
        // both fields end up holding ordinary references.
        listenerH = WeakReference(listenerP).get()
        itemBinding = WeakReference(itemBindingP).get()
    }

    override fun bindView(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        itemBinding?.let {

            // Content is bound only when a listener exists. The cast requires the holder to be
            // attached to a HomeViewAdapterNew.
            listenerH?.let { listener ->
                contentBinder.bindContent(
                    cafeFeedItem,
                    it.clContentContentField,
                    listener = listener,
                    position = bindingAdapterPosition,
                    type = (bindingAdapter as HomeViewAdapterNew).fragmentType
                )

            }

            // clearComponents later calls clearListener for this listener.
            listenerH?.run {
                setListener(this)
            }


            setUserData(cafeFeedItem)

            val footer = it.incContentFooter
            footer.setFooterData(cafeFeedItem)

            val rootItem = it.rootItem
            rootItem.setRootItemClickListener(cafeFeedItem)
        }

    }

    /**
     * Lighter rebind for item changes: the content binder and click handlers are left untouched.
     */
    override fun bindViewChanges(cafeFeedItem: ResponseCafeFeed.CafeFeed) {

        itemBinding?.let {

            val footer = it.incContentFooter

            if (footer != null) {
                footer.setFooterData(cafeFeedItem)
            }

        }

        // Only the holder at position 0 re-runs setUserData. For example, an update to row 3
        // changes just its footer.
        when (position) {
            0 -> {
                refreshData(cafeFeedItem)
            }
        }
    }


    override fun clearComponents() {
        contentBinder.clearCurrentComponents()

        itemBinding?.let {
            val footer = it.incContentFooter

            footer?.run {

                // Counts are zero and flags false, so a recycled row shows no counts from its
                // previous item.
                this.setCountItem(
                    ContentCounter(
                        0,
                        0,
                        0,
                        false,
                        0,
                        false,
                        false
                    )
                )

                // Applies the reset binding now instead of on the next frame.
                executePendingBindings()
            }

        }

        clearListener()
    }

    override fun getItemView(): View {
        return itemView
    }

    fun refreshData(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        setUserData(cafeFeedItem)
    }

    override fun setUserData(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        itemBinding?.let {

            if(cafeFeedItem.isRightReplyPost){
                it.righReplyPostBackgorundContstraintLayout.setVisible()
            }else{
                it.righReplyPostBackgorundContstraintLayout.setGone()
            }

            val headerField = it.incContentHeader
            val responseUser = cafeFeedItem.responseUser
            headerField.setHeaderInfo(cafeFeedItem, responseUser)

            // The detail section is shown only on the POSTDETAIL screen and only for the first
            // adapter row.
            if((bindingAdapter as HomeViewAdapterNew).fragmentType == FragmentType.POSTDETAIL && bindingAdapterPosition == 0){
                val detailViewStub = itemView.findViewById<ViewStub>(R.id.viewStub_detail)

                // The detail layout is inflated once and reused afterwards
                if (detailView == null) {
                    // ViewStub replaces itself when inflated, so findViewById returns null on
                    // later binds. The !! runs only while detailView is still null.
                    detailView = detailViewStub!!.inflate()
                }

                detailView?.let { detail ->

                    val constraintLayoutParams = (it.incContentFooter.root.layoutParams as ConstraintLayout.LayoutParams)
                    // Footer is constrained below the detail section so it follows it rather than
                    // the content.
                    constraintLayoutParams.topToBottom = detail.id
                    it.incContentFooter.root.requestLayout()

                    val detailBinding = LayoutContentPostDetailBinding.bind(detail)
                    detailBinding.applyDetail(cafeFeedItem)
                }

                detailView?.visibility = View.VISIBLE

            }else{
                // Recycled holders may have shown the detail section before, so it is hidden again
                // here.
                detailView?.visibility = View.GONE
                val replyCountParentVisibility =
                    (cafeFeedItem.replyCount > 0 && (bindingAdapter as HomeViewAdapterNew).fragmentType != FragmentType.SENDPOST)
                // With replyCount 3 on a non-SENDPOST screen, both views are visible. On SENDPOST,
                // the parent keeps its space (INVISIBLE) while the counter collapses (GONE).
                it.incContentAddedCommend.visibility=if(replyCountParentVisibility) View.VISIBLE else View.INVISIBLE
                it.txtContentCommendCounter.addCommentCount(cafeFeedItem.replyCount)
                it.txtContentCommendCounter.visibility = if (((bindingAdapter as HomeViewAdapterNew).fragmentType != FragmentType.SENDPOST) && cafeFeedItem.replyCount > 0) View.VISIBLE else View.GONE
            }

            // The extra-info field is set in both branches.
            val extraInfoBinding = it.incContentExtraInfoField
            extraInfoBinding.setExtraInfoField(cafeFeedItem)

        }

    }

}
