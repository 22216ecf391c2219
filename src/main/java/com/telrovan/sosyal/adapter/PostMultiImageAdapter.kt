/*
 * Shows a list of picked FileModel images, with Glide loading each model's file into its row, and
 * reports taps on each row's close and filter icons through the two constructor callbacks. The
 * caller owns the list; the adapter reads it and, through getItem, writes each model's position
 * field. Because the adapter holds the caller's list, the caller has to notify the adapter after
 * it changes that list, or the shown rows fall out of step with it.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.sosyal.databinding.LayoutItemPostImageBinding

class PostMultiImageAdapter(
    private val selectedListModel: ArrayList<FileModel>,
    val onCloseListener: (position: Int) -> Unit,
    val onFilterListener: (FileModel) -> Unit,
) :
    RecyclerView.Adapter<PostMultiImageAdapter.PostMultiImageViewHolder>() {

    override fun getItemCount(): Int {
        return selectedListModel.size
    }

    /**
     * Sets the model's position to its current index before returning it, so the third item comes
     * back with position 2.
     */
    fun getItem(position: Int): FileModel {
        selectedListModel[position].position = position
        return selectedListModel[position]
    }

    class PostMultiImageViewHolder(
        private val binding: LayoutItemPostImageBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val close = binding.imgPostItemImgClose
        val filterBtn = binding.imgPostItemImgFilter

        fun bind(
            bmpFileModel: FileModel
        ) {
            with(bmpFileModel) {
                Glide.with(binding.imgPostItemImg.context).load(this.file)
                    .into(binding.imgPostItemImg)
            }
        }

    }

    override fun onBindViewHolder(holder: PostMultiImageAdapter.PostMultiImageViewHolder, position: Int) {
        val selectedImage = getItem(position)
        holder.bind(selectedImage)
        holder.close.setOnClickListener {
            // The close callback receives the index captured when this row was bound, not the
            // model.
            onCloseListener.invoke(position)
        }
        holder.filterBtn.setOnClickListener {
            // getItem runs again at click time, so the model is stamped with its position again
            // before it goes to the filter callback.
            onFilterListener.invoke(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PostMultiImageAdapter.PostMultiImageViewHolder {
        val binding = LayoutItemPostImageBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false,
        )
        return PostMultiImageViewHolder(binding)
    }

}
