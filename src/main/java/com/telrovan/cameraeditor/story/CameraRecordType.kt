package com.telrovan.cameraeditor.story

/**
 * What the camera captures. The ordinal travels in FileModel.type, so the order is fixed:
 * IMAGE is 0 (FileModel's default) and LIMITED_VIDEO 1.
 */
enum class CameraRecordType {
    IMAGE,
    LIMITED_VIDEO,
    UNLIMITED_VIDEO,
    STORY,
    LIVE
}
