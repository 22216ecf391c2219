/*
 * Holds a local file with its media type, mutable CDN and filter-server statuses, unique name and
 * preview.
 */
package com.telrovan.networklayer.entity.fileStatus

import java.io.File

class PostFileStatus(
    val file:File,
    val file_type:FileType,
    var file_status_cdn:FileStatus,
    var sent_to_filter_server:FileStatus,
    var file_unique_name: String,
    var preview: String
) {
}
