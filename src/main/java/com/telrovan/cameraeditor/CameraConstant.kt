/*
 * Groups named numeric constants in a companion object as compile-time values, read as
 * CameraConstant.POSITION_0 and so on.
 */
package com.telrovan.cameraeditor

class CameraConstant {
    companion object {
        const val POSITION_NEGATİVE_1 = -1
        const val POSITION_0 = 0
        const val POSITION_0L = 0L
        const val POSITION_2500L = 2500L
        const val POSITION_22000L = 22000L

    }
}
