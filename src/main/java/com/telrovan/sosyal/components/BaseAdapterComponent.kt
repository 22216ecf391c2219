/*
 * Base FrameLayout for feed post views: each one records its PostItemViewType, text by default,
 * and must supply clearComponent to reset its content before reuse.
 */
package com.telrovan.sosyal.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.telrovan.networklayer.entity.post.PostItemViewType

abstract class BaseAdapterComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var componentType = PostItemViewType.POST_ITEM_TYPE_TEXT
    abstract fun clearComponent()
}
