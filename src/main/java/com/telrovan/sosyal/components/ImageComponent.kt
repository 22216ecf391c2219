/*
 * Feed image view that wraps a rounded ShapeableImageView placed below 8dp of top padding.
 * setItemSize works out a display size from the file's pixel dimensions and caches it on the file
 * object. setImageUrl then loads the URL with Glide at that size, so setItemSize should run first.
 * Each load clears the previous content, and a null or empty URL shows the rounded placeholder.
 */
package com.telrovan.sosyal.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import coil.request.Disposable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.getDp
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.utils.AppConstants

class ImageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdapterComponent(context, attrs, defStyleAttr) {
    /**
     * Themed with the 6dp-corner style through a ContextThemeWrapper and given this view's attrs
     * and defStyleAttr.
     */
    val imageView: ShapeableImageView = ShapeableImageView(
        ContextThemeWrapper(context, com.telrovan.sosyal.R.style.ShapeAbleImageView6dpCorner),
        attrs,
        defStyleAttr
    )
    val placeholder: Drawable? = ResourcesCompat.getDrawable(
        context.getResources(),
        R.drawable.place_holder_rounded_corner_6dp,
        null
    )
    var itemHeight = 0
    var itemWidth = 0
    var hasItemSize = false
    /**
     * Coil request handle, disposed in clearComponent when set.
     */
    var disposable: Disposable? = null

    override fun clearComponent() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        imageView.setImageBitmap(null)
    }

    fun setItemSize(imageFile: ResponseCafeFeed.FileEntires?, isRepostContainer: Boolean = false) {
        // A null file leaves the previous size in place.
        if (imageFile == null) return

        // The computed size is stored on the file, so later binds of the same file reuse it. A
        // zero in either field triggers a fresh calculation.
        if (imageFile.calculatedHeight == 0 || imageFile.calculatedWidth == 0) {
            calculateItemSize(imageFile, isRepostContainer)
        }

        itemWidth = imageFile.calculatedWidth
        itemHeight = imageFile.calculatedHeight
        hasItemSize = true
    }

    fun calculateItemSize(imageFile: ResponseCafeFeed.FileEntires, isRepostContainer: Boolean) {
        // Available width is the screen width minus 90dp, or minus 102dp inside a repost
        // container. Only an exact zero falls back to 235dp.
        var width = AppConstants.width - getDp(90)
        if (isRepostContainer){
            width = AppConstants.width - getDp(102)
        }
        if (width == 0) width = getDp(235)
        val height = imageFile.height
        val imageWidth = imageFile.width
        var ratioHeight = getDp(160)
        // Height follows the aspect ratio, capped at 1.25. For example, width 900px with a
        // 1080x720 image gives ratio 0.667 and height 600. A 500x1000 image caps at 1.25, giving
        // 1125. Missing dimensions keep 160dp.
        if (height > 0 && imageWidth > 0) {
            var ratio = height.toFloat() / imageWidth
            if (ratio > 1.25f) {
                ratio = 1.25f
            }
            ratioHeight = (width * ratio).toInt()
            if (ratioHeight == 0) ratioHeight = getDp(160)
        }
        imageFile.calculatedWidth = width
        imageFile.calculatedHeight = ratioHeight
    }

    fun setImageUrl(imageUrl: String?) {
        clearComponent()
        if (imageUrl == null || imageUrl.isEmpty()) {
            // Cancels any pending Glide load so a late result cannot replace the placeholder in a
            // reused view.
            Glide.with(context).clear(imageView)
            imageView.setImageDrawable(placeholder)
        } else {
            val options = RequestOptions()
            // Glide decodes at the cached size only when both sides are known; otherwise it sizes
            // from the view.
            if (itemWidth > 0 && itemHeight > 0) {
                options.override(itemWidth, itemHeight)
            }
            Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.place_holder_rounded_corner_6dp)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .centerCrop()
                .into(imageView)
        }
    }

    init {
        // FrameLayout skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false)
        setPadding(0, getDp(8), 0, 0)
        addView(imageView, createFrame(-1, -2, Gravity.TOP))
    }
}
