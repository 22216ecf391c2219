package com.telrovan.cameraeditor.story

/**
 * The camera the story camera opens first.
 */
enum class CameraType {
    BACK_CAMERA,
    FRONT_CAMERA
}
