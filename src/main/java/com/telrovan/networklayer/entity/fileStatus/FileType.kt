/*
 * Media kinds a PostFileStatus can carry; video previews count separately.
 */
package com.telrovan.networklayer.entity.fileStatus

enum class FileType {
    IMAGE, VIDEO, VIDEO_PREVIEW
}
