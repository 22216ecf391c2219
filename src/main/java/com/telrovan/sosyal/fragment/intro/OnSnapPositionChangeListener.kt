package com.telrovan.sosyal.fragment.intro

/** Receives the adapter position a SnapOnScrollListener has snapped to. */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
