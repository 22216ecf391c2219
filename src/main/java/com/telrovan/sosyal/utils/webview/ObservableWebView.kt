/*
 * Each scroll change is passed on after WebView's own handling, to at most one callback; setting
 * another callback replaces it, and null stops the reports.
 */
package com.telrovan.sosyal.utils.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that reports its scroll offsets to the callback set with setOnScrollChangedCallback.
 */
class ObservableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    interface OnScrollChangedCallback {
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    private var onScrollChangedCallback: OnScrollChangedCallback? = null

    fun setOnScrollChangedCallback(callback: OnScrollChangedCallback?) {
        onScrollChangedCallback = callback
    }

    /**
     * Runs on every scroll of the page, with the new and old horizontal and vertical offsets in
     * that order.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedCallback?.onScroll(l, t, oldl, oldt)
    }
}
