/*
 * Five onboarding page names, whose ordinals follow declaration order starting with START at 0.
 */
package com.telrovan.sosyal.enums

enum class PageName {
    START,
    PROFILE_IMAGE,
    BACKGROUND_IMAGE,
    CATEGORY,
    PERSON,
}
