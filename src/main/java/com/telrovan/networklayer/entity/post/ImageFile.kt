package com.telrovan.networklayer.entity.post

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * A picked or recorded media file, handed to PostSenderService in the "selectedImagesFile" extra.
 */
@Parcelize
data class ImageFile(var file: File) : Parcelable
