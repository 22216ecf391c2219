package com.telrovan.cameraeditor.objects

/**
 * One class serves several attribute kinds, so fields a given kind does not use keep their
 * defaults of zero, false or null.
 */
class DocumentAttribute {
    enum class Type {
        Audio,
        Video,
        Animated
    }

    var flags = 0

    var file_name: String? = null

    var duration = 0

    var w = 0
    var h = 0

    var mask = false
    var alt: String? = null

    var title: String? = null
    var performer: String? = null
    var voice = false
    var waveform: ByteArray? = null

    var round_message = false
    var supports_streaming = false
    /**
     * Stays null until set.
     */
    var type: Type? = null
}
