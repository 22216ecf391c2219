/*
 * Each entity is a child view and is also kept in a list whose order follows the drawing order,
 * with the text editor kept as the topmost child above them all. Touches pick the topmost hit
 * entity, and the gesture fields record its starting position and the two-finger baseline that
 * moves, scales and turns it. closeTextEdit is the single place where typed text creates, changes
 * or removes a text entity. New entities go through addEntity, which centres them once they have a
 * size.
 */
package com.telrovan.cameraeditor.components.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.telrovan.cameraeditor.R
import com.telrovan.cameraeditor.components.BaseFrameLayout
import com.telrovan.cameraeditor.components.SizeNotifierFrameLayout
import com.telrovan.cameraeditor.components.Theme
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.getDp
import com.telrovan.cameraeditor.hideKeyboard
import com.telrovan.cameraeditor.objects.StickerObject
import com.telrovan.cameraeditor.showKeyboard
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * The layer of stickers and texts over the edited media. Entities are moved with one finger,
 * scaled and turned with two, and a tap on a text opens it for editing. overlayBitmap draws the
 * layer (without the text editor) into a bitmap of this view's size.
 */
class OverlayFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kept in drawing order, with the topmost entity last; findEntity relies on this, and
     * ACTION_DOWN re-appends an entity whenever it brings it to the front.
     */
    private val entities = mutableListOf<OverlayEntityView>()
    /**
     * Copied from the shared BaseFrameLayout theme when the view is built; later, only
     * internalSetTheme changes it.
     */
    private var theme: Theme = BaseFrameLayout.currentTheme

    private val textEditor = SizeNotifierFrameLayout(context)
    private val editText = EditText(context)
    private val doneButton = ImageView(context)
    /**
     * The text entity being edited; null while a new text is being typed.
     */
    private var editingEntity: OverlayEntityView? = null

    /**
     * Gesture state. selected is the entity under the first finger. down* is used for tap
     * detection. startEntity* is the entity's position at touch-down. startDistance and startAngle
     * are the two-finger baseline.
     */
    private var selected: OverlayEntityView? = null
    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    private var startEntityX = 0
    private var startEntityY = 0
    private var startDistance = 0f
    private var startAngle = 0f
    /**
     * Once a second finger has landed, this stays true until the next ACTION_DOWN, so the
     * remaining finger no longer drags the entity.
     */
    private var multiTouch = false

    init {
        textEditor.setBackgroundColor(0x99000000.toInt())
        textEditor.delegate = TextToolsSizeListener()
        editText.setBackgroundColor(Color.TRANSPARENT)
        editText.setTextColor(Color.WHITE)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
        editText.gravity = Gravity.CENTER
        // The Done action is what the editor listener below reacts to; IME_FLAG_NO_EXTRACT_UI
        // stops the keyboard from opening its full-screen text box.
        editText.imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        editText.setRawInputType(EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES)
        // Only Done is consumed; other actions return false and keep their default handling.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                closeTextEdit()
                true
            } else false
        }
        textEditor.addView(editText, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 16f, 0f, 16f, 0f))
        doneButton.setImageResource(R.drawable.ic_circle_check)
        doneButton.scaleType = ImageView.ScaleType.FIT_CENTER
        val padding = getDp(8)
        doneButton.setPadding(padding, padding, padding, padding)
        doneButton.setOnClickListener { closeTextEdit() }
        textEditor.addView(doneButton, createFrame(48, 48, Gravity.TOP or Gravity.END, 0f, 8f, 8f, 0f))
        // A tap beside the text field also ends the edit.
        textEditor.setOnClickListener { closeTextEdit() }
        textEditor.visibility = View.GONE
        addView(textEditor, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Tints the done button for the theme taken over at construction.
        internalSetTheme(theme)
    }

    fun isContainOverlays(): Boolean = entities.isNotEmpty()

    /** With edit mode off the entities draw without their dashed frames. */
    fun toggleEditMode(enabled: Boolean) {
        for (entity in entities) {
            entity.isEditMode = enabled
            entity.invalidate()
        }
    }

    /** The stickers and texts drawn into a bitmap of this view's size; null before layout. */
    val overlayBitmap: Bitmap?
        get() {
            // Before layout the size is 0, so there is nothing to draw into.
            if (width <= 0 || height <= 0) return null
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            for (entity in entities) {
                // Entities hidden for editing are skipped, and the text editor is not in the list,
                // so neither appears in the bitmap.
                if (entity.visibility != View.VISIBLE) continue
                canvas.save()
                // The layout position plus the view's own matrix, which holds its translation,
                // scale and rotation, places each entity as it is shown on screen.
                canvas.translate(entity.left.toFloat(), entity.top.toFloat())
                canvas.concat(entity.matrix)
                entity.draw(canvas)
                canvas.restore()
            }
            return bitmap
        }

    fun removeAllOverlays() {
        // A pending edit is dropped without applying the typed text, and the keyboard is hidden,
        // before the entities go.
        closeTextEdit(false)
        for (entity in entities) removeView(entity)
        entities.clear()
        selected = null
    }

    /** Colours the text editor's done button for [theme]. */
    fun internalSetTheme(theme: Theme) {
        this.theme = theme
        val color = if (theme == Theme.DARK) R.color.white_theme_primary_color else R.color.dark_theme_primary_color
        doneButton.setColorFilter(ContextCompat.getColor(context, color))
    }

    /**
     * Opens the text editor for [entity] (a text entity to change) or, with null, for a new text.
     */
    fun openTextEdit(entity: OverlayEntityView?) {
        editingEntity = entity
        editText.setText(entity?.text ?: "")
        editText.setSelection(editText.text.length)
        // The edited entity is hidden so only the editor's copy of the text is visible.
        entity?.visibility = View.INVISIBLE
        textEditor.visibility = View.VISIBLE
        textEditor.bringToFront()
        editText.requestFocus()
        // Posting defers the keyboard until after the focus request has been handled.
        editText.post { showKeyboard(editText) }
    }

    /**
     * Ends a text edit; with [apply] the typed text becomes a new entity, replaces the edited
     * one's text or, when blank, removes the edited entity.
     */
    private fun closeTextEdit(apply: Boolean = true) {
        // Makes repeated calls harmless: the done button, the Done action and a tap on the
        // backdrop can all end the same edit, but only the first call acts.
        if (textEditor.visibility != View.VISIBLE) return
        hideKeyboard(editText)
        textEditor.visibility = View.GONE
        val entity = editingEntity
        editingEntity = null
        // The text is trimmed, so input made only of spaces counts as blank.
        val text = editText.text.toString().trim()
        // A cancelled edit only shows the entity again and leaves its text as it was.
        if (!apply) {
            entity?.visibility = View.VISIBLE
            return
        }
        if (text.isEmpty()) {
            if (entity != null) {
                removeView(entity)
                entities.remove(entity)
            }
            return
        }
        // An edited entity keeps its attribute object with the new text; a new text, or an entity
        // without attributes, gets a fresh OverlayTextAttributeObject.
        val attributes = entity?.textAttributeObject?.also { it.text = text } ?: OverlayTextAttributeObject(text)
        val target = entity ?: OverlayEntityView(context).also { addEntity(it) }
        target.addOrEditText(attributes, width - getDp(32), height)
        target.visibility = View.VISIBLE
    }

    /** Adds a sticker with the image at [stickerUrl] in the middle of the layer. */
    fun addSticker(stickerUrl: String) {
        val item = OverlayEntityItem()
        item.stickerObject = StickerObject(stickerUrl)
        val entity = OverlayEntityView(context)
        entity.setOrEditEntityItem(item)
        addEntity(entity)
    }

    private fun addEntity(entity: OverlayEntityView) {
        entities.add(entity)
        // Entities sit below the text editor, which is the last child.
        addView(entity, indexOfChild(textEditor), createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Posting waits for the entity's first layout, so its width and height are known and the
        // centring (width - entity.width) / 2 is correct.
        entity.post {
            entity.saveCurrentPosition((width - entity.width) / 2, (height - entity.height) / 2)
            entity.updatePosition()
        }
    }

    /**
     * lastOrNull picks the topmost visible entity under the point.
     */
    private fun findEntity(x: Float, y: Float): OverlayEntityView? =
        entities.lastOrNull { it.visibility == View.VISIBLE && it.getEntityClickableRect().contains(x, y) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While the text editor is open, the entities take no touches.
        if (textEditor.visibility == View.VISIBLE) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // With no entity under the finger, the down event is not taken and the rest of the
                // gesture does not come here.
                selected = findEntity(event.x, event.y) ?: return false
                val entity = selected!!
                entity.bringToFront()
                // The editor is raised again so that bringing the entity forward never puts it
                // above the editor.
                textEditor.bringToFront()
                entities.remove(entity)
                entities.add(entity)
                downX = event.x
                downY = event.y
                downTime = event.eventTime
                multiTouch = false
                startEntityX = entity.x.toInt()
                startEntityY = entity.y.toInt()
                entity.saveCurrentScaleAndRotation()
                return true
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val entity = selected ?: return false
                // Only the second finger sets the baseline; a third finger does not reset it.
                if (event.pointerCount == 2) {
                    multiTouch = true
                    entity.saveCurrentScaleAndRotation()
                    startDistance = distance(event)
                    startAngle = angle(event)
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val entity = selected ?: return false
                // The scale and the turn are relative to the baseline. Fingers 200 px apart at the
                // start and 300 px now give setScale(1.5), and a line turned from 0° to 30° gives
                // 30. A zero startDistance, after a finger lifts, stops scaling and avoids
                // dividing by zero.
                if (event.pointerCount >= 2 && startDistance > 0) {
                    entity.setScale(distance(event) / startDistance)
                    entity.setRotationAngle(angle(event) - startAngle)
                } else if (!multiTouch) {
                    // The position is the start plus the finger's total travel. A start at (100,
                    // 200) with the finger moved (+30, -10) gives (130, 190).
                    entity.saveCurrentPosition(
                        startEntityX + (event.x - downX).toInt(),
                        startEntityY + (event.y - downY).toInt()
                    )
                    entity.setOffset(0, 0)
                }
                return true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                selected?.saveCurrentScaleAndRotation()
                // Clearing the baseline stops the finger that is left from scaling or turning the
                // entity further.
                startDistance = 0f
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val entity = selected ?: return false
                entity.getAttr()
                // A tap is one finger, under 8 dp of travel on each axis and under 300 ms. Only an
                // ACTION_UP on a text entity opens the editor; a cancel never does.
                val tap = !multiTouch && abs(event.x - downX) < getDp(8) && abs(event.y - downY) < getDp(8) &&
                    event.eventTime - downTime < TAP_TIMEOUT_MS
                if (event.actionMasked == MotionEvent.ACTION_UP && tap && entity.type == OverlayEntityView.TypeEnum.TEXT) {
                    openTextEdit(entity)
                }
                selected = null
                return true
            }
        }
        return false
    }

    /**
     * The distance between the first two pointers, in view pixels.
     */
    private fun distance(event: MotionEvent): Float =
        hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    /**
     * The angle of the line from the first pointer to the second, in degrees between -180 and 180.
     */
    private fun angle(event: MotionEvent): Float =
        Math.toDegrees(atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())).toFloat()

    companion object {
        private const val TAP_TIMEOUT_MS = 300L
    }
}
