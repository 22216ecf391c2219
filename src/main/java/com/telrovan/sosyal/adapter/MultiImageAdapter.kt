/*
 * Shows a list of IntroModel images, one row per item, and loads each row's image from the item's
 * image string through loadProfileImage. setData replaces the whole list and redraws every row.
 */
package com.telrovan.sosyal.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.request.Disposable
import com.telrovan.sosyal.databinding.LayoutMediaDetailItemBinding
import com.telrovan.sosyal.fragment.intro.IntroModel
import com.telrovan.sosyal.utils.loadProfileImage

class MultiImageAdapter() : RecyclerView.Adapter<MultiImageAdapter.MultiImageViewHolder>() {
    var items: ArrayList<IntroModel> = arrayListOf()
    override fun getItemCount(): Int = items.size

    fun setData(introPageList: List<IntroModel>) {
        items.clear()
        // Copies the given list into a new ArrayList, so later changes to the caller's list do not
        // reach the adapter until setData is called again.
        items = ArrayList(introPageList)
        notifyDataSetChanged()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: MultiImageViewHolder, position: Int) {
        holder.bind(items[position].image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiImageViewHolder {
        val dataBinder: LayoutMediaDetailItemBinding =
            LayoutMediaDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MultiImageViewHolder(dataBinder)
    }

    /**
     * Before the holder is reused, its imageLoadingJob is disposed if one is set and not yet
     * disposed; any exception raised here is swallowed.
     */
    override fun onViewRecycled(holder: MultiImageViewHolder) {
        try {
            holder.imageLoadingJob?.let { job ->
                if (!job.isDisposed) {
                    job.dispose()
                }
            }
        } catch (e: Exception) {
        }
        super.onViewRecycled(holder)
    }

    class MultiImageViewHolder(private val binding: LayoutMediaDetailItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        var imageLoadingJob: Disposable? = null
        fun bind(item: String) {
            binding.imgMediaDetailImage.loadProfileImage(item, true)
        }
    }

}
