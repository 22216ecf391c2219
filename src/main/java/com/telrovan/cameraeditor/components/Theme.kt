package com.telrovan.cameraeditor.components

/**
 * The editor's colour scheme. BaseFrameLayout maps it to the dark_theme_* and white_theme_* colours.
 */
enum class Theme {
    DARK,
    LIGHT
}
