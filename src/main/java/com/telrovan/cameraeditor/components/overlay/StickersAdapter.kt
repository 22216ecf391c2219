/*
 * Shows each StickerObject's image, loaded by Glide, in an inflated sticker_item row. The adapter
 * is itself the click listener for every row it creates. onBindViewHolder stores the row's
 * position in its tag, and onClick reads that tag to find the sticker URL and pass it to the
 * registered listener.
 */
package com.telrovan.cameraeditor.components.overlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.telrovan.cameraeditor.R
import com.telrovan.cameraeditor.objects.StickerObject

class StickersAdapter(private val stickers: List<StickerObject>): RecyclerView.Adapter<StickersAdapter.ViewHolder>(), View.OnClickListener {

    private var listener: StickersListItemClickListener? = null

    fun setListener(clickListItemClickListener: StickersListItemClickListener) {
        listener = clickListItemClickListener
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById<ImageView>(R.id.sticker_image_view)!!
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(viewGroup.context)
            .inflate(
                R.layout.sticker_item,
                viewGroup,
                false
            )

        view.setOnClickListener(this)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return stickers.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Holders are recycled, so the tag must be reset on every bind; otherwise a click on a
        // reused row would report its old position.
        viewHolder.itemView.tag = position

        Glide.with(viewHolder.imageView.context)
            .load(stickers[position].imageUrl)
            .placeholder(R.drawable.transparent)
            .into(viewHolder.imageView)
    }

    override fun onClick(v: View) {
        // A row that has not been bound yet has no tag, so its click is ignored.
        if (v.tag != null) {
            val key = v.tag as Int
            val stickerUrl = stickers[key].imageUrl
            // If setListener was never called, the click does nothing.
            listener?.onStickerItemSelected(stickerUrl)
        }
    }

    interface StickersListItemClickListener {
        fun onStickerItemSelected(stickerUrl: String)
    }
}
