/*
 * Coil image target that puts the start placeholder, the error drawable and the loaded result into
 * three given image views, which may be the same view, without running any callbacks.
 */
package com.telrovan.sosyal.utils

import android.graphics.drawable.Drawable
import coil.target.Target
import com.google.android.material.imageview.ShapeableImageView

class LoadImagesTarget(
    private val placeholderView: ShapeableImageView,
    private val errorView: ShapeableImageView,
    private val successView: ShapeableImageView,
) : Target {

    override fun onError(error: Drawable?) {
        errorView.setImageDrawable(error)
    }

    override fun onStart(placeholder: Drawable?) {
        placeholderView.setImageDrawable(placeholder)
    }

    override fun onSuccess(result: Drawable) {
        successView.setImageDrawable(result)
    }
}
