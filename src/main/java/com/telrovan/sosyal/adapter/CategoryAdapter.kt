/*
 * Shows cafe categories as sized tiles in a RecyclerView and turns taps into select or deselect
 * callbacks. Items arrive through ListAdapter submission and are diffed with DiffCallback.
 * onBindViewHolder draws each tile through CategoryViewHolder.bind and attaches a click listener
 * that calls clicked. The constructor flags pick the mode: profile mode uses uniform square tiles,
 * category-fragment mode shows follower counts and forwards every tap, and the default mode
 * toggles a selection mask. selectedIds is shared state: clicked fills it, and bind reads it so
 * recycled views redraw the right mask.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.sosyal.R
import com.telrovan.sosyal.databinding.LayoutCategoryFlexboxItemBinding
import com.telrovan.sosyal.fragment.onboardingchoosecategory.CaregoryItemDetails
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.bigItemIndex
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.getShortedNumber
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.setCategoryDrawable
import com.telrovan.sosyal.utils.setCategoryText
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.smallItemIndex
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * isProfileCategory takes precedence over isCategoryFragment in clicked and in tile sizing.
 * isHashtagFragment only adds selectedItem tracking and a full rebind on tap.
 */
class CategoryAdapter(
    private val isProfileCategory: Boolean,
    categoryOnClickListenerP: CategoryOnClickListener,
    private val isCategoryFragment: Boolean = false,
    private val isHashtagFragment: Boolean = false,
) :
    ListAdapter<ResponseCafe.CafeList, CategoryAdapter.CategoryViewHolder>(
        DiffCallback
    ) {
    /**
     * Resolved once when the adapter is built. Every callback below goes through it with a safe
     * call, so a null value simply drops the event.
     */
    val categoryOnClickListener: CategoryOnClickListener? =
        WeakReference(categoryOnClickListenerP).get()

    /**
     * Holds the cafe ids currently selected in the default mode. bind reads it so that a recycled
     * view shows the mask for its own item, not for the item it showed before.
     */
    private val selectedIds = arrayListOf<Int>()
    /**
     * Holds adapter positions in the order they were selected. Deselecting removes the value
     * rather than an index, because Kotlin's remove on a list of Int takes the element.
     */
    val selectedListPosition = arrayListOf<Int>()
    /**
     * Last tapped position, written only in hashtag mode. It stays -1 until the first tap.
     */
    var selectedItem = -1

    /**
     * While this is null, taps in the default mode do nothing, because clicked toggles selection
     * only once a tracker is set.
     */
    var tracker: SelectionTracker<ResponseCafe.CafeList>? = null

    interface CategoryOnClickListener {
        fun onSelectClick(categoryItem: ResponseCafe.CafeList, position: Long)
        fun onDeselectClick(categoryItem: ResponseCafe.CafeList, position: Long)
    }

    companion object DiffCallback :
        DiffUtil.ItemCallback<ResponseCafe.CafeList>() {
        override fun areItemsTheSame(
            oldItem: ResponseCafe.CafeList,
            newItem: ResponseCafe.CafeList
        ):
                Boolean {
            // This is an identity check. Two distinct objects with the same cafe id count as
            // different items, so resubmitting freshly built objects removes and re-inserts their
            // rows.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ResponseCafe.CafeList,
            newItem: ResponseCafe.CafeList
        ):
                Boolean {
            // DiffUtil calls this only for pairs that areItemsTheSame accepted, which are the same
            // object, so the cafe ids match here.
            return oldItem.cafeDesc?.cafeId == newItem.cafeDesc?.cafeId
        }
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * Falls back to 0 when the cafe or its id is missing, so every such item shares that id.
     */
    override fun getItemId(position: Int): Long = getItem(position).cafeDesc?.cafeId?.toLong() ?: 0

    override fun onBindViewHolder(
        holder: CategoryViewHolder,
        position: Int
    ) {
        val currentItem = getItem(position)
        holder.bind(currentItem, position)

        with(holder) {
            // The listener captures position at bind time. If rows shift without a rebind, the tap
            // reports the position the row had when it was bound.
            itemView.setOnClickListener {
                if (isHashtagFragment) {
                    selectedItem = position
                }
                clicked(position, currentItem)

                if (isHashtagFragment) {
                    // Rebinds every row so each tile is redrawn after selectedItem changes.
                    notifyDataSetChanged()
                }
            }
        }
        // Binding the last row is treated as the end of loading, so the progress dialog is closed
        // here. With a long list this happens only once the last row is bound, for example when
        // the user scrolls to the end.
        if (position == currentList.size - 1) {
            dismissProgressBarDialog()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            LayoutCategoryFlexboxItemBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    /**
     * Gap in pixels between tiles. It is used as the card's end margin and is also added to the
     * wide tile, so the wide tile lines up with two small ones.
     */
    val itemGap = 10

    inner class CategoryViewHolder(itemBinding: LayoutCategoryFlexboxItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private var binding: LayoutCategoryFlexboxItemBinding

        init {
            binding = itemBinding
        }

        fun bind(categoryItem: ResponseCafe.CafeList, position: Int) {
            binding.txtFlexBoxCategoryName.setCategoryText(categoryItem.cafeDesc?.cafeId)

            // getDimension returns pixels, so space is the screen width left after that margin.
            // For example, with space 900, smallItem is 300 and bigItem is round(600) + 10 = 610,
            // which equals two small tiles plus the 10 pixel gap between them.
            val shapeGap = binding.root.context.resources.getDimension(R.dimen.margin_size_66)
            val space = (AppConstants.width - shapeGap).toDouble()
            val bigItem = (space.times(2 / 3.0)).roundToInt().plus(itemGap)
            val smallItem = (space.div(3.0)).roundToInt()
            (binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.marginEnd = itemGap
            }

            // Every branch sets both width and height on the background and the mask. Recycled
            // holders need this because they keep the previous item's sizes.
            if (!isProfileCategory) {
                // In every group of ten items, positions 1 and 5 get the wide tile
                when (position % 10) {
                    // For example, positions 1, 5, 11 and 15 get the wide tile.
                    1, 5 -> {
                        val layoutParamsBg = binding.imgFlexBoxCategoryBg.layoutParams
                        layoutParamsBg.width = bigItem
                        layoutParamsBg.height = smallItem

                        val layoutParamsMask = binding.viewFlexBoxMask.layoutParams
                        layoutParamsMask.width = bigItem
                        layoutParamsMask.height = smallItem

                        binding.imgFlexBoxCategoryBg.setCategoryDrawable(
                            categoryItem.cafeDesc?.cafeName.toString(),
                            bigItemIndex
                        )
                    }
                    else -> {
                        val layoutParamsBg = binding.imgFlexBoxCategoryBg.layoutParams
                        layoutParamsBg.width = smallItem
                        layoutParamsBg.height = smallItem

                        val layoutParamsMask = binding.viewFlexBoxMask.layoutParams
                        layoutParamsMask.width = smallItem
                        layoutParamsMask.height = smallItem

                        binding.imgFlexBoxCategoryBg.setCategoryDrawable(
                            categoryItem.cafeDesc?.cafeName.toString(),
                            smallItemIndex
                        )
                    }
                }
            } else {
                val layoutParamsBg = binding.imgFlexBoxCategoryBg.layoutParams
                // Profile tiles are a quarter of space, truncated. For example, space 900 gives a
                // 225 by 225 tile, and the mask is sized to match.
                layoutParamsBg.width = (space * .25).toInt()
                layoutParamsBg.height = layoutParamsBg.width

                val layoutParamsMask = binding.viewFlexBoxMask.layoutParams
                layoutParamsMask.width = layoutParamsBg.width
                layoutParamsMask.height = layoutParamsBg.width

                binding.imgFlexBoxCategoryBg.setCategoryDrawable(
                    categoryItem.cafeDesc?.cafeName.toString(),
                    smallItemIndex
                )

                binding.txtFlexBoxCategoryFollower.visibility = View.GONE

                (binding.txtFlexBoxCategoryName.layoutParams as LinearLayout.LayoutParams).also {
                    it.weight = 2f
                }
            }

            if (isCategoryFragment) {
                // A missing follower count is shown as 0 after shortening.
                binding.txtFlexBoxCategoryFollower.text =
                    (categoryItem.cafeDesc?.follow_count ?: 0L).getShortedNumber()
            }

            // The mask reflects selection only in the default mode; the other modes never toggle
            // it. Items without an id count as unselected.
            if (!isProfileCategory && !isCategoryFragment) {
                if (categoryItem.cafeDesc?.cafeId?.toInt()?.let { selectedIds.contains(it) } == true) {
                    binding.viewFlexBoxMask.show()
                } else {
                    binding.viewFlexBoxMask.hide()
                }
            }
        }

        /**
         * In the default mode, a tap toggles the item by cafe id. The first tap adds the id and
         * position and calls onSelectClick; the second removes both and calls onDeselectClick.
         * Profile and category modes never toggle and call onSelectClick on every tap.
         */
        fun clicked(position: Int, categoryItem: ResponseCafe.CafeList) {
            if (!isProfileCategory) {
                if (!isCategoryFragment) {
                    if (tracker != null) {
                        if (!selectedIds.contains(categoryItem.cafeDesc?.cafeId)) {
                            // The mask is shown directly so the tap gives feedback without waiting
                            // for a rebind.
                            binding.viewFlexBoxMask.show()
                            // Single item selected
                            categoryItem.cafeDesc?.cafeId?.toInt()?.let { selectedIds.add(it) }
                            selectedListPosition.add(position)
                            categoryOnClickListener?.onSelectClick(categoryItem, position.toLong())
                        } else {
                            binding.viewFlexBoxMask.hide()
                            // Single item deselected
                            categoryItem.cafeDesc?.cafeId?.toInt()?.let { selectedIds.remove(it) }
                            selectedListPosition.remove(position)
                            categoryOnClickListener?.onDeselectClick(
                                categoryItem,
                                position.toLong()
                            )
                        }
                    }
                } else {
                    categoryOnClickListener?.onSelectClick(
                        categoryItem,
                        position.toLong()
                    )
                }
            } else {
                categoryOnClickListener?.onSelectClick(
                    categoryItem,
                    position.toLong()
                )
            }
        }

        /**
         * Pairs the holder's current adapter position with its item in CaregoryItemDetails.
         * Returns null when adapterPosition is NO_POSITION, which RecyclerView reports while the
         * holder is not tied to an item.
         */
        fun getItemDetails(): CaregoryItemDetails? {
            if (adapterPosition == RecyclerView.NO_POSITION) return null
            val feedFilter = this@CategoryAdapter.currentList[adapterPosition] ?: return null
            return CaregoryItemDetails(adapterPosition, feedFilter)
        }
    }
}
