/*
 * Four progress states, each tracking one upload step of a PostFileStatus.
 */
package com.telrovan.networklayer.entity.fileStatus

enum class FileStatus {
    TO_DO, IN_PROGRESS, DONE, ERROR
}
