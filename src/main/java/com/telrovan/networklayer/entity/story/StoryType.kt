/*
 * Lists story kinds; each constant's type string matches its own name.
 */
package com.telrovan.networklayer.entity.story

enum class StoryType(var type: String) {
    STORY("STORY"),
    LIVE("LIVE"),
    NONE("NONE")
}
