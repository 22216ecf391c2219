/*
 * Pairs a local picture file with its type string for a new post.
 */
package com.telrovan.networklayer.entity.post

import java.io.File

data class NewPostPictureModel(
    var file: File? = null,
    var type: String? = null
)
