// A stand-in for com.pedro.encoder.utils.CodecUtil of the RTMP streaming library's encoder, which no
// registry serves: only its choice of codec kind.
package com.pedro.encoder.utils

class CodecUtil private constructor() {
    enum class Force { FIRST_COMPATIBLE_FOUND, SOFTWARE }
}
