/*
 * Two view kinds; each constant carries a type string identical to its name.
 */
package com.telrovan.networklayer.entity.story

enum class StoryViewType(var type: String) {
    MYSTORY("MYSTORY"),
    OTHERSTORY("OTHERSTORY")
}
