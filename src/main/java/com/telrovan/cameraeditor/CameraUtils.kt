/*
 * Loads the native library named image-process into the process; its native methods can only be
 * linked after this runs.
 */
package com.telrovan.cameraeditor

fun callImageProcess(){
    System.loadLibrary("image-process")
}
