/*
 * Chooses between the dark and light theme modes.
 */
package com.telrovan.sosyal.enums

enum class ThemeStyle {
    DARK_MODE,
    LIGHT_MODE
}
