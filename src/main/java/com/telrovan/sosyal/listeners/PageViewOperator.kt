package com.telrovan.sosyal.listeners

/**
 * Three commands for moving forward, moving back or closing a paged view, none with a default.
 */
interface PageViewOperator {
    fun nextPageView()
    fun backPageView()
    fun closePageView()
}
