/*
 * Shows a list of image URLs and loads each one into its row with Coil, unless the adapter was
 * built for the media detail page. setData and removeAllData replace the whole list and redraw
 * every row. Each holder keeps the Disposable of its latest load, and onViewRecycled cancels that
 * load so a reused row does not receive a late image. The click listener is attached only when a
 * holder is created, so it must be set before rows are made.
 */
package com.telrovan.sosyal.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.util.CoilUtils
import com.telrovan.sosyal.R
import com.telrovan.sosyal.databinding.LayoutContentMultiImgItemBinding
import kotlinx.coroutines.Dispatchers

/**
 *  isMediaDetailPage: Used to determine whether the component is used on the content media
 *  detail page.
 *
 **/
class EfficientMultiImageAdapter(private val isMediaDetailPage: Boolean) :
    RecyclerView.Adapter<EfficientMultiImageAdapter.EfficientMultiImageViewHolder>() {

    private var imageUrls: ArrayList<String> = ArrayList()

    override fun getItemCount() = imageUrls.size


    fun removeAllData() {
        imageUrls.clear()
        this.notifyDataSetChanged()
    }

    fun setData(introPageList: List<String>) {
        imageUrls.clear()
        // Copies the input, so later changes to the caller's list reach the adapter only through
        // another setData.
        imageUrls = ArrayList(introPageList)

        this.notifyDataSetChanged()
    }

    private var itemClickListener: (() -> Unit)? = null

    fun setItemClickListener(onItemClickedListener: () -> Unit) {
        itemClickListener = onItemClickedListener
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: EfficientMultiImageViewHolder, position: Int) {
        val rowItem = imageUrls[position]
        holder.bind(rowItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): EfficientMultiImageViewHolder {
        val holder = EfficientMultiImageViewHolder(
            LayoutContentMultiImgItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener {
                // itemClickListener is read at click time, so replacing the listener later still
                // affects holders that already have a handler.
                itemClickListener?.invoke()
            }
        }
        return holder
    }


    /**
     * Loads the image into the item, unless the adapter is used on the media detail page.
     */
    inner class EfficientMultiImageViewHolder(private val binding: LayoutContentMultiImgItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var imageLoadingJob: Disposable? = null

        fun bind(item: String) {
            // On the detail page no request is made, and the image view keeps whatever it already
            // shows.
            if (!isMediaDetailPage) {
                binding.imgMImageContentContentImage.let {
                    val loader = it.context.imageLoader
                    val request = ImageRequest.Builder(it.context).data(item).target(it).apply {
                        allowRgb565(true)
                        allowHardware(true)
                        // Uses the memory cache key of the image already in the view, so that
                        // image stays on screen as the placeholder while the new one loads.
                        placeholderMemoryCacheKey(CoilUtils.metadata(binding.imgMImageContentContentImage)?.memoryCacheKey)
                        dispatcher(Dispatchers.IO)

                        placeholder(R.drawable.place_holder_rounded_corner_6dp)
                        error(R.drawable.place_holder_rounded_corner_6dp)
                    }.build()
                    imageLoadingJob = loader.enqueue(request)
                }
            }
        }
    }

    override fun onViewRecycled(holder: EfficientMultiImageViewHolder) {
        try {
            // Disposes a load only if it is not already disposed; any exception from this is
            // ignored, so recycling always continues.
            if (holder.imageLoadingJob != null && !holder.imageLoadingJob?.isDisposed!!) {
                holder.imageLoadingJob?.dispose()
            }
        } catch (ex: Exception) {
            //Ignore
        }
        super.onViewRecycled(holder)
    }
}
