package com.telrovan.cameraeditor.objects

/**
 * Filter choices, with NORMAL first and thus at ordinal 0.
 */
enum class FilterType {
    NORMAL,

    AMARO,

    RISE,

    HUDSON,

    VALENCIA,

    SIERRA,

    X_PRO_2,

    WILLOW,

    LO_FI,

    INKWELL,

    HEFE,

    NASHVILLE
}
