/*
 * Maps media kinds to MIME strings, with separate jpg and jpeg image constants.
 */
package com.telrovan.networklayer.entity.story

enum class MimeType (var mime: String ) {
    VIDEO   ("video/mp4"),
    IMAGE   ("image/jpg"),
    IMAGE_JPEG ("image/jpeg") ;
}
