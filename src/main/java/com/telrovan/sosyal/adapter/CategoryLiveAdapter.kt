/*
 * Shows each cafe entry as a row with its category name, its category image and a toggle button,
 * and tracks one selected cafe name. The selection is held in the adapter as selectedTag, the
 * chosen row's cafe name, plus lastPosition, the row last marked as selected. Each bind compares
 * the row's name with selectedTag to choose the button style. A click flips the selection, reports
 * the item or null through onClickListener, and then refreshes both the old row and the new row.
 */
package com.telrovan.sosyal.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.ItemViewCategoryLiveBinding
import com.telrovan.sosyal.utils.setCategoryDrawable
import com.telrovan.sosyal.utils.setCategoryName
import com.telrovan.sosyal.utils.smallItemIndex

class CategoryLiveAdapter(val onClickListener: (ResponseCafe.CafeList?) -> Unit) :
    ListAdapter<ResponseCafe.CafeList, CategoryLiveAdapter.CategoryLiveViewHolder>(PostSurveyDiffUtil) {
    /**
     * Row index of the last selection, or -1 before any selection. The click handler refreshes
     * this row before moving the index, so the old row loses its selected style.
     */
    var lastPosition = -1
    /**
     * Cafe name of the selected row, or empty when nothing is selected.
     */
    var selectedTag = ""
    /**
     * A selected row gets a transparent fill, dark gray text and outline, and the "selected"
     * label. Any other row gets a dark blue fill, ecru white text and the select label. Both
     * branches set every property because recycled views keep whatever the previous row left.
     */
    fun MaterialButton.styleButton(isSelected: Boolean) {
        if (isSelected) {
            backgroundTintMode = PorterDuff.Mode.MULTIPLY
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
            setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.dark_gray
                    )
                )
            )
            strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.dark_gray
                )
            )
            text =
                YaayApp.languageManager.getValue("selected")
        } else if (!isSelected) {
            backgroundTintMode = PorterDuff.Mode.SRC_ATOP
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.dark_blue
                )
            )
            setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.ecru_white
                    )
                )
            )
            strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.dark_blue
                )
            )
            text = YaayApp.languageManager.getValue(R.string.stories_selectButton_text)
        }
    }

    override fun getItemCount(): Int = currentList.size
    /**
     * Sets the selection from outside. notifyDataSetChanged rebinds every row because any row may
     * have shown the old tag.
     */
    fun setSelectTag(selectedTag: String, position: Int) {
        this.selectedTag = selectedTag
        lastPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryLiveViewHolder, item: Int) {
        val model = currentList[item]
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryLiveViewHolder =
        CategoryLiveViewHolder(
            ItemViewCategoryLiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class CategoryLiveViewHolder(private var itemBinding: ItemViewCategoryLiveBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(cafeItem: ResponseCafe.CafeList) {
            itemBinding.apply {

                // cafeId 0 shows the without-category label. Any other id goes through
                // setCategoryName, and a missing cafeDesc leaves the text null.
                txtBottomSheetChooseCategory.text =
                    if (cafeItem.cafeDesc?.cafeId == 0) YaayApp.languageManager.getValue(
                        R.string.stories_withoutCategoryLabel_text
                    ) else cafeItem.cafeDesc?.cafeId?.setCategoryName(
                        itemView.resources
                    )
                imgCategoryLive.setCategoryDrawable(
                    cafeItem.cafeDesc?.cafeName.toString(),
                    smallItemIndex
                )
                // A null cafe name becomes the string "null" through toString, so the tag and the
                // comparison below always work with strings.
                btnCategoryLive.tag = cafeItem.cafeDesc?.cafeName.toString()
                btnCategoryLive.styleButton(selectedTag == btnCategoryLive.tag)


                btnCategoryLive.setOnClickListener {
                    // Tapping the selected row clears the selection and reports null. Tapping any
                    // other row selects it and reports the item. The callback runs before
                    // selectedTag is assigned.
                    selectedTag =
                        if (selectedTag == cafeItem.cafeDesc?.cafeName.toString()) {
                            onClickListener.invoke(null)
                            ""
                        } else {
                            onClickListener.invoke(cafeItem)
                            cafeItem.cafeDesc?.cafeName.toString()
                        }
                    // This step is skipped when the holder has no bound position. For example,
                    // with row 0 selected and lastPosition 0, tapping row 2 refreshes row 0, which
                    // rebinds as unselected, then sets lastPosition to 2 and refreshes row 2,
                    // which rebinds as selected.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        notifyItemChanged(lastPosition)
                        lastPosition = bindingAdapterPosition
                        notifyItemChanged(lastPosition)
                    }
                }
            }
        }
    }

    /**
     * Rows are the same item when their cafeId values match, and two null descriptions also match.
     * Contents are compared with equals, so any changed field causes a rebind.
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
