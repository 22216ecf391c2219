/*
 * Holds one overlay item in a FrameLayout: either a sticker image loaded with Glide or a styled
 * TextView. It also tracks where the item is placed and how it is scaled and rotated. Gesture code
 * passes total factors and angles to setScale and setRotationAngle, which apply them relative to
 * the saved baseline in scaleFactor and entityRotation. saveCurrentScaleAndRotation then makes the
 * current values the new baseline. Position is kept in positionX/positionY, which exclude
 * offsetX/offsetY; updatePosition turns them back into the view's x/y. getAttr and setByAttr
 * convert the state to and from an EntityViewAttr snapshot.
 */
package com.telrovan.cameraeditor.components.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.telrovan.cameraeditor.R
import com.telrovan.cameraeditor.getDp
import com.telrovan.cameraeditor.getDpf

class OverlayEntityView(context: Context) : FrameLayout(context) {

    /**
     * CONTAINER is the default until addImage or addOrEditText switches the type; onDraw draws no
     * border for it, and only it gets the extra width limits in setScale.
     */
    enum class TypeEnum {
        CONTAINER, TEXT, STICKER
    }

    private var imageView: ImageView? = null
    private var textView: TextView? = null
    var type: TypeEnum = TypeEnum.CONTAINER
    var entityItem: OverlayEntityItem? = null
    var textAttributeObject: OverlayTextAttributeObject? = null
    /**
     * Rotation baseline in degrees; setRotationAngle adds gesture angles to it, and
     * saveCurrentScaleAndRotation or setByAttr replace it.
     */
    var entityRotation = 0f

    /**
     * Position with the offset removed; after updatePosition the view's x equals positionX +
     * offsetX.
     */
    var positionX = 0
    var positionY = 0
    /**
     * Scale baseline that setScale multiplies each gesture factor by.
     */
    var scaleFactor = 1f

    var offsetX = 0
    var offsetY = 0
    /**
     * Set by addOrEditText and cleared by applyTextLayout, so the layout is copied once per edit
     * rather than on every global layout pass.
     */
    private var textLayoutPending = false

    var scaleBeforeAnimation : Float = 0f
    var scaleAfterAnimation : Float = 0f
    var pivotXBeforeAnimation : Float = 0f
    var pivotYBeforeAnimation : Float = 0f

    @SuppressLint("CheckResult")
    fun addImage(url: String?, itemSizePx : Int) {
        type = TypeEnum.STICKER
        // The image view is created and added only on the first call; later calls reuse it and
        // only reload the picture.
        if (imageView == null) {
            imageView = ImageView(context)
            imageView!!.setPadding(getDp(4), getDp(4), getDp(4), getDp(4))
            val imageLayoutParams = LayoutParams(itemSizePx, itemSizePx)
            imageLayoutParams.gravity = Gravity.CENTER
            addView(imageView, imageLayoutParams)
        }

        // Clears the previous picture so it does not stay visible while the new URL loads.
        imageView!!.setImageResource(R.drawable.transparent)

        val options: RequestOptions = RequestOptions()
            .transforms(CenterCrop())
            .placeholder(R.drawable.transparent)
        Glide.with(context)
            .asBitmap()
            .apply(options)
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    imageView!!.setImageResource(R.drawable.transparent)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imageView!!.setImageBitmap(resource)
                }
            })
    }

    private fun applyTextLayout(
        view: OverlayEntityView,
        textAttributeObject: OverlayTextAttributeObject
    ) {
        if (view.textLayoutPending) {
            view.textLayoutPending = false
            // The TextView's Layout only exists after a layout pass, which is why this runs from
            // the global layout listener.
            textAttributeObject.layout = view.textView!!.layout
            if (textAttributeObject.getBackground(view.textView!!.layout) != null) {
                view.textView!!.background =
                    textAttributeObject.getBackground(textAttributeObject.layout)
            } else {
                // With no background from the attribute object, a fully transparent colour
                // replaces any earlier background.
                view.textView!!.setBackgroundColor(0)
            }
        }
    }

    @SuppressLint("WrongConstant")
    fun addOrEditText(
        textAttributeObject: OverlayTextAttributeObject,
        maxWidthPx: Int,
        newHeightPx: Int
    ) {
        type = TypeEnum.TEXT
        this.textAttributeObject = textAttributeObject
        if (textView == null) {
            textView = TextView(context)
            // These two setters exist only from API 23, hence the version check.
            if (Build.VERSION.SDK_INT >= 23) {
                textView!!.hyphenationFrequency = 0
                textView!!.breakStrategy= 0
            }
            // Registered once, when the TextView is created; it reads the textAttributeObject
            // field at callback time, so later edits with a new object are picked up.
            textView!!.viewTreeObserver.addOnGlobalLayoutListener {
                applyTextLayout(
                    this@OverlayEntityView,
                    this@OverlayEntityView.textAttributeObject!!
                )
            }
        }
        textView!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textAttributeObject.textSizeInDp)
        textView!!.setText(textAttributeObject.spannableString)
        textView!!.setTextColor(textAttributeObject.textColor)
        textView!!.setLinkTextColor(textAttributeObject.textColor)
        textView!!.gravity = OverlayTextAttributeObject.getGravity(textAttributeObject)
        textView!!.setShadowLayer(
            textAttributeObject.shadowRadius.toFloat(),
            textAttributeObject.shadowDx.toFloat(),
            textAttributeObject.shadowDy.toFloat(),
            textAttributeObject.shadowColor
        )
        // Arms applyTextLayout for the layout pass that requestLayout below triggers.
        textLayoutPending = true

        val textLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        textView!!.maxWidth = maxWidthPx
        textLayoutParams.gravity = Gravity.CENTER
        textLayoutParams.topMargin = getDp(3)
        textLayoutParams.leftMargin = getDp(4)
        textLayoutParams.rightMargin = getDp(4)
        textLayoutParams.bottomMargin = getDp(3)
        // Removing all children first lets the same TextView be added again on each edit, since
        // adding a view that already has a parent throws.
        removeAllViews()
        addView(textView, textLayoutParams)
        requestLayout()
    }

    fun getReverseRotationAngle(): Float {
        return Companion.getReverseRotationAngle(rotation)
    }

    fun getCenterX(): Float {
        return x + width / 2.0f
    }

    fun getCenterY(): Float {
        return y + height / 2.0f
    }

    fun getHeightAfterScale(): Float {
        return height * scaleY
    }

    fun getWidthAfterScale(): Float {
        return width * scaleX
    }

    /**
     * Left edge of the scaled view, assuming scaling about the centre; for x 100, width 200 and
     * scaleX 1.5 it is 100 + 100 - 150 = 50.
     */
    fun getXAfterScale(): Float {
        return x + width / 2.0f - getWidthAfterScale() / 2
    }

    fun getYAfterScale(): Float {
        return y + height / 2.0f - getHeightAfterScale() / 2
    }

    /**
     * Rotation is not applied, so the rectangle is the axis-aligned box of the scaled view in
     * parent coordinates.
     */
    fun getEntityClickableRect(): RectF {
        val widthScaled = getWidthAfterScale()
        val heightScaled = getHeightAfterScale()
        val xScaled = getXAfterScale()
        val yScaled = getYAfterScale()
        return RectF(
            xScaled,
            yScaled,
            xScaled + widthScaled,
            yScaled + heightScaled
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The dashed frame marks the entity while editing; it is drawn before the children, so the
        // content paints over it.
        if (type != TypeEnum.CONTAINER && isEditMode) {
            canvas.drawRect(
                0.0f,
                0.0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                borderPaint
            )
        }
        super.onDraw(canvas)
    }

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order, and init configures this paint.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var isEditMode = true

    init {
        // FrameLayout skips onDraw unless this is cleared, so the border would never appear.
        setWillNotDraw(false)
        clipToPadding = false
        // Lets children draw beyond their own bounds and into the padding.
        clipChildren = false
        borderPaint.color = Color.WHITE
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = getDpf(3).toFloat()
        borderPaint.pathEffect = DashPathEffect(
            floatArrayOf(
                10.0f,
                20.0f
            ), 0f
        )
    }

    // Snaps the angle to the nearest multiple of 90 degrees when it is within 3 degrees of it
    private fun snapRotation(value: Float): Float {
        // For 92.5 the integer part 92 leaves remainder 2 and snaps to 90, 178 leaves 88 and snaps
        // to 180, and -88 snaps to -90; 45.6 leaves 45 and comes back unchanged as 45.6.
        val currentValue = value.toInt()
        val `val` = currentValue % 90
        return if (`val` in 0..3) currentValue / 90 * 90.toFloat() else if (`val` > 86) (currentValue / 90 * 90 + 90).toFloat() else if (`val` < 0 && `val` > -4) (currentValue / 90 * 90).toFloat() else if (`val` < -86) (currentValue / 90 * 90 - 90).toFloat() else value
    }

    fun setRotationAngle(angle: Float) {
        // The angle is relative to the saved baseline, so a gesture passes its total rotation so
        // far rather than a per-event delta.
        rotation = snapRotation(entityRotation + angle)
    }

    fun setScale(scale: Float) {
        // The factor multiplies the saved baseline, so baseline 2 and gesture 1.5 give 3; anything
        // above 20 is capped at 20.
        var value = scaleFactor * scale
        if (value > 20.0f) {
            value = 20.0f
        }
        if (type == TypeEnum.CONTAINER) {
            // Containers keep a scaled width of at least getDp(120) pixels and at most three
            // screen widths; if getDp(120) is 240 and width is 200, a requested 1.1 becomes 240 /
            // 200 = 1.2.
            if (width * value < getDp(120)) {
                value = getDp(120) * 1.0f / width * 1.0f
            } else  {
                val screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels
                if (width.toFloat() * value > screenWidth * 3.0f) {
                    value = (screenWidth * 3.0f) / width * 1.0f
                }
            }
        }

        // A zero width makes the division above infinite, as does an infinite input; the current
        // scale is then left unchanged.
        if (value.isInfinite() || scale.isInfinite()) {
            return
        }
        scaleX = value
        scaleY = value
    }

    fun saveCurrentPosition(x: Int, y: Int) {
        positionX = x
        positionY = y
    }

    fun saveCurrentScaleAndRotation() {
        scaleFactor = scaleX
        entityRotation = rotation
    }

    fun getAttr(): EntityViewAttr {
        // Stores the position without the offset; updatePosition then writes the truncated integer
        // back, so x 150.7 with offset 50 gives positionX 100 and x 150.
        saveCurrentPosition(x.toInt() - offsetX, y.toInt() - offsetY)
        saveCurrentScaleAndRotation()
        updatePosition()
        return EntityViewAttr(positionX, positionY, scaleFactor, entityRotation)
    }

    fun updatePosition() {
        x = (positionX + offsetX).toFloat()
        y = (positionY + offsetY).toFloat()
    }

    fun setByAttr(attr: EntityViewAttr) {
        // Offsets and baselines are reset, so the attr's position becomes the absolute x and y,
        // and its scale and rotation become the new baseline.
        scaleFactor = 1f
        entityRotation = 0f
        offsetX = 0
        offsetY = 0
        scaleX = attr.scaleFactor
        scaleY = attr.scaleFactor
        x = attr.positionX.toFloat()
        y = attr.positionY.toFloat()
        rotation = attr.rotation
        saveCurrentPosition(x.toInt(), y.toInt())
        saveCurrentScaleAndRotation()
        invalidate()
    }

    fun setOffset(offsetX: Int, offsetY: Int) {
        this.offsetX = offsetX
        this.offsetY = offsetY
        // Moves the view at once, so its stored position stays the same relative to the new
        // offset.
        updatePosition()
    }

    fun setOrEditEntityItem(entityItem: OverlayEntityItem?) {
        if (entityItem == null) {
            return
        }
        this.entityItem = entityItem
        // The sticker's pixel width, truncated to Int, sets the square image size, but only when
        // the image view is first created.
        addImage(this.entityItem!!.stickerObject.imageUrl, this.entityItem!!.getWidthPxInArray().toInt())
    }

    /**
     * Snapshot of position, scale and rotation that getAttr produces and setByAttr applies.
     */
    class EntityViewAttr(var positionX: Int, var positionY: Int, scale: Float, var rotation: Float) {
        var scaleFactor: Float

        init {
            scaleFactor = scale
        }
    }

    // Text of the text view with leading and trailing whitespace and control characters removed
    val text: String
        get() {
            if (textView != null) {
                val text = textView!!.text.toString()
                var start = 0
                var end = text.length - 1
                var startFounded = false
                while (start <= end) {
                    // The loop first advances start to the first non-whitespace character, then
                    // moves end back from the last character.
                    val charAt = text[if (!startFounded) start else end]
                    // Codes 32 and below count as whitespace; empty or all-whitespace text yields
                    // an empty string because start passes end.
                    val whitespace = charAt.code <= 32
                    if (!startFounded) {
                        if (!whitespace) {
                            startFounded = true
                        } else {
                            start++
                        }
                    } else {
                        if (!whitespace) {
                            break
                        }
                        end--
                    }
                }
                return text.subSequence(start, end + 1).toString()
            }
            return ""
        }

    companion object {
        fun getReverseRotationAngle(rotation: Float): Float {
            // Kotlin's % keeps the sign of the rotation, so the remainder can be negative and
            // needs its own branches.
            val rotationInit = rotation % 360
            val revRotation: Float

            // Each branch returns the angle that, added to the rotation, reaches the nearest
            // multiple of 180: 30 gives -30, 120 gives 60, 200 gives -20, 300 gives 60 and -120
            // gives -60.
            if (0 <= rotationInit && rotationInit <= 90) {
                revRotation = -rotationInit
            } else if (rotationInit > 90 && rotationInit < 180) {
                revRotation = 180 - rotationInit
            } else if (rotationInit >= 180 && rotationInit < 270) {
                revRotation = -(rotationInit - 180)
            } else if (270 <= rotationInit && rotationInit <= 360) {
                revRotation = 360 - rotationInit
            }
            else if (rotationInit < 0 && rotationInit >= -90) {
                revRotation = -rotationInit
            }
            else if (rotationInit < -90 && rotationInit >= -180) {
                revRotation = -(180 + rotationInit)
            }
            else if (rotationInit < -180 && rotationInit >= -270) {
                revRotation = -(rotationInit + 180)
            }
            else if (rotationInit < -270 && rotationInit >= -360) {
                revRotation = -(rotationInit + 360)
            } else {
                revRotation = rotationInit
            }

            return revRotation
        }
    }
}
