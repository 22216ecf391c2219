/*
 * Story progress commands from INITIALIZE to RESUME, carried inside StoryProgressEvent.
 */
package com.telrovan.sosyal.enums

enum class ProgressType {
    INITIALIZE,
    START,
    STOP,
    PAUSE,
    RESUME
}
