/*
 * Shows a link preview card: an image with rounded top corners above a one-line title and a
 * one-line description, all stacked in a vertical container inside this component. The views are
 * built once in init and reused each time the component is bound. initLinkComponent resets the
 * previous binding and copies the feed item's link into a ContentPostLink. It then sets the HTML
 * title and description, computes the image size and starts the image load. The size is worked out
 * once and stored on the feed item's postLink, so later binds of the same item reuse it.
 * applyLinkSize has to run before setImageUrl, because setImageUrl reads imageWidth and
 * imageHeight for both the request size and the view height.
 */
package com.telrovan.sosyal.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.util.CoilUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.textview.MaterialTextView
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.createLinear
import com.telrovan.cameraeditor.getDp
import com.telrovan.cameraeditor.getDpf
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.model.ContentPostLink
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.setHtml
import kotlinx.coroutines.Dispatchers

class LinkComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseAdapterComponent(
    context, attrs, R.style.ConstraintBottomBackGround
) {

    val container = LinearLayout(context, attrs)
    private val imageView = ShapeableImageView(context, attrs, R.style.TopRoundedImage6dp)
    private val titleView = MaterialTextView(context, attrs, R.style.TextRegular15sp)
    private val descView =
        MaterialTextView(context, attrs, R.style.TextAppearance_App_ContentHeaderSubText)

    /**
     * Holds the link currently shown; clearComponent sets it back to null.
     */
    private var postLink: ContentPostLink? = null
    /**
     * Handle to the image request in flight; clearComponent disposes it so a reused view does not
     * receive the previous item's image.
     */
    private var imageDisposable: Disposable? = null

    /**
     * Start at 0 and are overwritten by applyLinkSize; when a bound item has no postLink, they
     * keep the values from the previous binding.
     */
    private var imageWidth: Int? = 0
    private var imageHeight: Int? = 0

    private var titleId: Int = -1
    private var descId: Int = -1

    private val placeholderDrawable: Drawable? = ResourcesCompat.getDrawable(
        context.resources, R.drawable.place_holder_rounded_corner_6dp, null
    )

    /**
     * Filled in init by measureTextHeight while the text views are still empty.
     */
    private var titleMeasuredHeight = 0
    private var descMeasuredHeight = 0


    /**
     * Order matters here: clear first, then set the text, then the size, then the image, because
     * setImageUrl depends on the sizes that applyLinkSize stores.
     */
    fun initLinkComponent(postItem: ResponseCafeFeed.CafeFeed, isRepostContainer: Boolean = false) {
        clearComponent()
        // The receiver may be null, so every field is read with this?. and a ContentPostLink is
        // still built, with null fields in that case.
        with(postItem.postLink) {
            this@LinkComponent.postLink = ContentPostLink(
                this?.objectName, this?.title, this?.description,
                false
            )
        }
        titleView.setHtml(this.postLink?.title?.toString().orEmpty())
        descView.setHtml(this.postLink?.desc?.toString().orEmpty())
        applyLinkSize(postItem, isRepostContainer)
        setImageUrl(postItem.postLink?.objectName)
    }

    private fun setImageUrl(imageUrl: String?) {
        // A null or empty URL skips the request and shows the placeholder drawable instead.
        val isLinkNotNull = imageUrl?.isNotEmpty() == true
        if (isLinkNotNull) {
            val loader = imageView.context.imageLoader

            val request = ImageRequest.Builder(imageView.context).data(imageUrl)
                .target(imageView).apply {
                    allowRgb565(true)
                    allowHardware(true)
                    diskCachePolicy(CachePolicy.ENABLED)
                    // Uses the memory cache key of the image last loaded into imageView as the
                    // placeholder key, so Coil can show that cached image while the new one loads.
                    placeholderMemoryCacheKey(CoilUtils.metadata(imageView)?.memoryCacheKey)
                    dispatcher(Dispatchers.IO)
                    // Decodes the image at the card's computed size instead of the source size
                    // whenever both dimensions are known.
                    if (imageWidth != null && imageHeight != null) size(
                        imageWidth!!, imageHeight!!
                    )
                    placeholder(R.drawable.place_holder_rounded_corner_6dp)
                    error(R.drawable.place_holder_rounded_corner_6dp)
                }.build()

            imageDisposable = loader.enqueue(request)

        } else {
            imageView.setImageDrawable(placeholderDrawable)
        }

        (imageView.layoutParams as? LinearLayout.LayoutParams)?.height = imageHeight!!


    }

    /**
     * Width is AppConstants.width minus a side margin, and height defaults to getDp(160); the
     * link's own aspect ratio then replaces that height. For example, a 1000x2000 link gives ratio
     * 2.0, which is capped to 1.77, so a width of 900 gives a height of 1593. Both results are
     * written back onto postLink.
     */
    private fun calculateLinkSize(postModel: ResponseCafeFeed.CafeFeed, isRepostContainer: Boolean) {


        var originalWidth: Int
        var originalHeight: Int
        // A repost container subtracts a larger margin (102 against 90), so its card comes out
        // narrower.
        if (isRepostContainer) {
            originalWidth = AppConstants.width - getDp(102)
            originalHeight = getDp(160)
            // The fallback applies only when the difference is exactly zero.
            if (originalWidth == 0) originalWidth = getDp(235)
        } else {
            originalWidth = AppConstants.width - getDp(90)
            originalHeight = getDp(160)
            if (originalWidth == 0) originalWidth = getDp(235)
        }

        // Only positive width and height are used; otherwise the default height of 160 stays.
        if (postModel.postLink?.height != null && postModel.postLink?.width != null && postModel.postLink?.height!! > 0 && postModel.postLink?.width!! > 0) {
            var ratio: Float = postModel.postLink?.height!!
                .toFloat() / postModel.postLink?.width!!

            // Cap the height-to-width ratio
            if (ratio > 1.77) {
                ratio = 1.77f
            }

            val temp = (ratio * originalWidth.toFloat()).toInt()
            // A product that truncates to 0 leaves the default height in place.
            if (temp != 0) originalHeight = temp
        }

        postModel.postLink?.calculatedHeight = originalHeight
        postModel.postLink?.calculatedWidth = originalWidth

    }


    /**
     * Measures with the available width as an upper bound and no limit on height, and returns the
     * resulting height of the view.
     */
    private fun measureTextHeight(textView: MaterialTextView): Int {
        val width = (AppConstants.width - context.resources
            .getDimension(R.dimen.content_margin_size)).toInt()

        textView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return textView.measuredHeight
    }

    private fun applyLinkSize(postItem: ResponseCafeFeed.CafeFeed, isRepostContainer: Boolean) {
        postItem.postLink?.let {
            // Recalculates only when either stored value is still 0, so the size is computed once
            // per feed item.
            if (it.calculatedHeight == 0 || it.calculatedWidth == 0) {
                calculateLinkSize(postItem, isRepostContainer)
            }
            this@LinkComponent.imageWidth = postItem.postLink?.calculatedWidth
            this@LinkComponent.imageHeight = postItem.postLink?.calculatedHeight
            container.layoutParams.let {
                // The container width is the image width minus a raw 40, for example 900 gives
                // 860; when imageWidth is null it is 40.
                it.width = this@LinkComponent.imageWidth?.let { width -> width - 40 } ?: 40
            }
        }
    }

    /**
     * Undoes the previous binding: drops the link, cancels the pending load and removes the shown
     * bitmap.
     */
    override fun clearComponent() {
        postLink = null
        imageDisposable?.dispose()
        imageView.setImageBitmap(null)
    }

    init {
        setWillNotDraw(false)
        container.background =
            ContextCompat.getDrawable(context, R.drawable.bg_radius_all_6dp)
        container.orientation = LinearLayout.VERTICAL
        imageView.elevation = 0f
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.place_holder_rounded_corner_6dp
            )
        )

        // Only the top corners are rounded, by 6; the bottom corners stay square where the image
        // meets the text below it.
        val topRightRadius = getDpf(6)
        imageView.shapeAppearanceModel = imageView.shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(getDpf(6))
            .setTopRightCorner(CornerFamily.ROUNDED, topRightRadius)
            .setTopLeftCorner(CornerFamily.ROUNDED, topRightRadius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
            .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
            .build()

        // The starting height of getDp(55) is replaced by imageHeight each time setImageUrl runs.
        container.addView(
            imageView, createLinear(
                ViewGroup.LayoutParams.MATCH_PARENT, getDp(55)
            )
        )

        titleId = View.generateViewId()
        titleView.id = titleId
        titleView.gravity = Gravity.START
        titleView.isSingleLine = true
        titleView.setTextAppearance(context, R.style.TextRegular15sp)
        titleView.ellipsize = TextUtils.TruncateAt.END
        // Measured before any text is set, so this is the height of an empty single-line view with
        // this text appearance.
        titleView.let { textView ->
            titleMeasuredHeight = measureTextHeight(textView)
        }
        container.addView(
            titleView, createLinear(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                10f, 8f, 10f, 0f
            )
        )

        descId = View.generateViewId()
        descView.id = descId
        descView.gravity = Gravity.START
        descView.isSingleLine = true
        // The bottom padding of 8 puts space between the description and the bottom of the
        // container.
        descView.setPadding(0, 0, 0, getDp(8))
        descView.setTextAppearance(
            context, R.style.TextAppearance_App_ContentHeaderSubText
        )
        descView.ellipsize = TextUtils.TruncateAt.END
        descView.let {
            descMeasuredHeight = measureTextHeight(it)
        }
        container.addView(
            descView, createLinear(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                10f, 8f, 10f, 0f
            )
        )


        addView(
            container, createFrame(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START, 0f, 8f, 0f, 0f
            )
        )
    }
}
