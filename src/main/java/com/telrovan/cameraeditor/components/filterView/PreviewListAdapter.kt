/*
 * Binds each FilterItem's bitmap and selection state into a FilterPreviewCell, reading from the
 * list FilterView owns. Each holder gets one click listener at creation. It reads the position
 * from the view tag written on every bind, records it as selectedPosition and forwards it to
 * OnFilterItemClickedListener. Rebinding the old and new rows is left to that listener.
 */
package com.telrovan.cameraeditor.components.filterView

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PreviewListAdapter(private val filters: MutableList<FilterItem>) :
    RecyclerView.Adapter<PreviewListAdapter.ViewHolder>() {
    /**
     * The only position drawn as selected on bind. FilterView keeps it in sync.
     */
    var selectedPosition = 0
    private var clickListener: OnFilterItemClickedListener? = null

    fun getItem(position: Int): FilterItem {
        return filters[position]
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    fun setListener(clickListener: OnFilterItemClickedListener) {
        this.clickListener = clickListener
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Rewritten on every bind so a recycled holder reports its current position when clicked.
        viewHolder.itemView.tag = position
        val filter = getItem(position)
        val cell = viewHolder.itemView as FilterPreviewCell
        cell.setCellIsSelected(position == selectedPosition)
        cell.setPreviewBitmap(filter.bitmap)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val context = viewGroup.context
        val cell = FilterPreviewCell(context)

        val viewHolder: ViewHolder = ViewHolder(cell)
        (viewHolder.itemView as FilterPreviewCell).setFilterPreviewCellListener(
            object : FilterPreviewCellListener {
                override fun onPreviewCellClick(view: View) {
                    selectedPosition = view.tag as Int
                    clickListener?.onClick(view, selectedPosition)
                }
            }
        )
        return viewHolder
    }

    interface OnFilterItemClickedListener {
        fun onClick(view: View, position: Int)
    }


    /**
     * itemView is asserted non-null, so a null view throws here.
     */
    inner class ViewHolder(itemView: View?) :
        RecyclerView.ViewHolder(itemView!!)
}
