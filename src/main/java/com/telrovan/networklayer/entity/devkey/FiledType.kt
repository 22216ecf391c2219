/*
 * Builds CDN object names and typed upload files from post files, choosing the MIME type by file
 * type alone: video becomes video/mp4, everything else image/jpeg.
 */
package com.telrovan.networklayer.entity.devkey

import android.util.Log

import com.telrovan.networklayer.entity.fileStatus.FileType
import com.telrovan.networklayer.entity.fileStatus.PostFileStatus

import java.io.File
import java.util.UUID

import retrofit.mime.TypedFile

/**
 * The name is userId/type/guid.subtype; for a video and userId "u1" it is "u1/video/<random
 * uuid>.mp4". A null item puts the text "null" in both type slots.
 */
fun fileUniqueNameCdn(item: PostFileStatus?, userId:String): String{
    val mimeType = item?.let { getMimeType(it).split("/") }

    val filed1 = mimeType?.get(0)
    val filed2 = mimeType?.get(1)
    val guid = UUID.randomUUID().toString()

    Log.d("Message", "uniqueId : $userId/$filed1/$guid.$filed2")
    return "$userId/$filed1/$guid.$filed2"
}
fun getMimeType(item: PostFileStatus): String = getTypedFile(item).mimeType()
fun getTypedFile(postFileStatus: PostFileStatus): TypedFile {
    return if (postFileStatus.file_type == FileType.VIDEO) {
        getTypedVideoFile(postFileStatus.file)
    } else {
        getTypedImageFile(postFileStatus.file)
    }
}
fun getTypedImageFile(file: File?): TypedFile = TypedFile("image/jpeg", file)
fun getTypedVideoFile(file: File?): TypedFile = TypedFile("video/mp4", file)
