/*
 * Routes a Coil image request into three image views: the placeholder at start, the error drawable
 * on failure and the result on success. After a failure or a success it runs the matching optional
 * callback.
 */
package com.telrovan.sosyal.utils

import android.graphics.drawable.Drawable
import coil.target.Target
import com.google.android.material.imageview.ShapeableImageView

class AvatarImageTarget(
    private val placeholderView: ShapeableImageView,
    private val errorView: ShapeableImageView,
    private val onErrorCallback: (() -> Unit)? = null,
    private val successView: ShapeableImageView,
    private val onSuccessCallback: (() -> Unit)? = null,
) : Target {

    /**
     * The error drawable may be null, which clears the error view.
     */
    override fun onError(error: Drawable?) {
        errorView.setImageDrawable(error)
        onErrorCallback?.invoke()
    }

    override fun onStart(placeholder: Drawable?) {
        placeholderView.setImageDrawable(placeholder)
    }

    override fun onSuccess(result: Drawable) {
        successView.setImageDrawable(result)
        onSuccessCallback?.invoke()
    }
}
