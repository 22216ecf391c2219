/*
 * MIME patterns for image, video and plain-text deeplinks, where image and video use wildcards.
 */
package com.telrovan.sosyal.enums

enum class DeeplinkMimeType(val value: String) {
    IMAGE("image/*"),
    VIDEO("video/*"),
    TEXT("text/plain");
}
