package com.telrovan.sosyal.model

/**
 * Mutable width and height, both zero until they are set.
 */
data class CameraSize(var width: Int = 0, var height: Int = 0)
