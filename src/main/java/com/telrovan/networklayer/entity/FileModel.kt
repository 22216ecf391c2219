/*
 * Mutable parcelable holder pairing a nullable File with a path, position and a type that defaults
 * to 0.
 */
package com.telrovan.networklayer.entity

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileModel(
    var file: File?,
    var path: String?,
    var position: Int?,
    var type: Int = 0
) : Parcelable
