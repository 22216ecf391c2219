/*
 * Shows the images picked for a reply, each with a close button and a filter button. Glide loads
 * each image from the FileModel's file. A close tap passes the row position to the caller, and a
 * filter tap passes the FileModel itself. The adapter keeps the caller's own list, so any change
 * the caller makes needs a notify call before the rows update.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.sosyal.databinding.LayoutItemReplyImageBinding
import java.lang.ref.WeakReference

class ReplyMultiImageAdapter(
    selectedListModel: ArrayList<FileModel>,
    onCloseListenerP: (adapterPosition: Int) -> Unit,
    onFilterListenerP: (FileModel) -> Unit
) : RecyclerView.Adapter<ReplyMultiImageAdapter.ReplyMultiImageViewHolder>() {

    /**
     * The caller's ArrayList is stored as it is, with no copy, so removals the caller makes change
     * getItemCount right away.
     */
    private val selectedList: ArrayList<FileModel> = selectedListModel
    val onCloseListener: ((Int) -> Unit)? =
        WeakReference(onCloseListenerP).get()

    val onFilterListener: ((FileModel) -> Unit)? =
        WeakReference(onFilterListenerP).get()


    override fun getItemCount(): Int = selectedList.size

    /**
     * Writes the current index into the model before returning it, so a model passed to the filter
     * callback carries its index, and an out-of-range position throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): FileModel {
        selectedList[position].position = position
        return selectedList[position]
    }

    override fun onBindViewHolder(holder: ReplyMultiImageViewHolder, position: Int) {
        val currentItem = getItem(position)
        currentItem.let {
            holder.bind(it)
        }

        // Both listeners capture the position from this bind, so rows moved by an insert or
        // removal report their old index until they are rebound.
        holder.close.setOnClickListener {
            onCloseClick(position, it)
        }

        holder.filterBtn.setOnClickListener {
            onFilterClick(position, it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyMultiImageViewHolder {
        val binding = LayoutItemReplyImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReplyMultiImageViewHolder(binding)
    }

    private fun onCloseClick(position: Int, view: View) {
        onCloseListener?.invoke(position)
    }

    private fun onFilterClick(position: Int, view: View) {
        // Looks the item up again through getItem so its position field is updated before the
        // callback gets it.
        onFilterListener?.invoke(getItem(position))
    }

    class ReplyMultiImageViewHolder(private val binding: LayoutItemReplyImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val close: AppCompatImageButton = binding.imgReplyItemImgClose
        val filterBtn: AppCompatImageButton = binding.imgReplyItemImgFilter

        fun bind(bmpFileModel: FileModel) {
            // Glide ties the request to the image view's context and replaces any earlier request
            // on a recycled view.
            Glide.with(binding.imgReplyItemImg.context)
                .load(bmpFileModel.file).into(binding.imgReplyItemImg)
        }
    }
}
