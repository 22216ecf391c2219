// A stand-in for com.pedro.rtplibrary.view.OpenGlView, the camera preview surface of the RTMP streaming
// library (rtplibrary), which no registry serves: a plain SurfaceView, as the camera and renderer are
// device parts.
package com.pedro.rtplibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

class OpenGlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SurfaceView(context, attrs)
