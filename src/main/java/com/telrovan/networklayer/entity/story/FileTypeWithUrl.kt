/*
 * Pairs a list of local files with a flag marking them as images.
 */
package com.telrovan.networklayer.entity.story

import java.io.File
import java.util.ArrayList

data class FileTypeWithUrl (
    var isImage : Boolean,
    var file: ArrayList<File>
)
