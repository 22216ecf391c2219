/*
 * Lists cafe categories as rows, each with a name, an image and a share button that passes the
 * row's item to onClickListener. There is no selection state: each bind fills the views from the
 * item and sets the divider from the row's position. DiffUtil matches rows by cafeId and rebinds
 * them when the items are not equal.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.sosyal.databinding.ItemViewCategoryStoryBinding
import com.telrovan.sosyal.utils.setCategoryDrawable
import com.telrovan.sosyal.utils.setCategoryName
import com.telrovan.sosyal.utils.smallItemIndex

class CategoryStoryAdapter(val onClickListener: (ResponseCafe.CafeList) -> Unit) :
    ListAdapter<ResponseCafe.CafeList, CategoryStoryAdapter.CategoryStoryViewHolder>(PostSurveyDiffUtil) {

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: CategoryStoryViewHolder, item: Int) {
        val model = currentList[item]
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryStoryViewHolder =
        CategoryStoryViewHolder(
            ItemViewCategoryStoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class CategoryStoryViewHolder(private var itemBinding: ItemViewCategoryStoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(cafeItem: ResponseCafe.CafeList) {
            itemBinding.apply {
                // The text is null when cafeDesc or cafeId is missing. Unlike the live list,
                // cafeId 0 gets no separate label here and goes through setCategoryName like any
                // other id.
                txtBottomSheetChooseCategory.text = cafeItem.cafeDesc?.cafeId?.let {
                    it.setCategoryName(
                        itemView.resources
                    )
                }
                // The cafe name picks the image at smallItemIndex, and a missing name is passed as
                // the string "null".
                imgCategoryLive.setCategoryDrawable(
                    cafeItem.cafeDesc?.cafeName.toString(),
                    smallItemIndex
                )

                btnWithCategoryShare.setOnClickListener {
                    onClickListener.invoke(cafeItem)
                }

                if (currentList.size>1){
                    viewCategoryStoryDiv.visibility = View.VISIBLE
                } else {
                    viewCategoryStoryDiv.visibility = View.GONE
                }

                // The divider is hidden under the last row and shown under every other row. With
                // one item, position 0 equals size-1, so the divider is hidden. The position is
                // read only at bind time, so a row bound as last keeps its hidden divider until it
                // is rebound.
                if (absoluteAdapterPosition == currentList.size-1){
                    viewCategoryStoryDiv.visibility = View.GONE
                } else {
                    viewCategoryStoryDiv.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Items are the same when their cafeId values match. Contents are the same when the items are
     * equal, and a difference in contents makes the row rebind.
     */
    companion object PostSurveyDiffUtil : DiffUtil.ItemCallback<ResponseCafe.CafeList>() {
        override fun areContentsTheSame(oldItem: ResponseCafe.CafeList, newItem: ResponseCafe.CafeList): Boolean =
            oldItem == newItem

        override fun areItemsTheSame(
            oldItem: ResponseCafe.CafeList,
            newItem: ResponseCafe.CafeList
        ): Boolean = oldItem.cafeDesc?.cafeId == newItem.cafeDesc?.cafeId
    }
}
