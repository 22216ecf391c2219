/*
 * Shows a given link in a WebView inside a bottom-sheet dialog that opens fully expanded at a
 * fixed height. onViewCreated sizes and expands the sheet, adds a callback that keeps it expanded
 * while the page is scrolled down, then configures the WebView, starts loading linkUrl and binds
 * the close and retry listeners. The WebViewClient records main-frame load errors in isResultError
 * and applies them when a page becomes visible, swapping the WebView for the network-info layout.
 * Closing by button or by cancel dismisses the sheet and notifies the caller through
 * onStoryLinkDetailCloseListener.
 */
package com.telrovan.sosyal.fragment.stories

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telrovan.sosyal.R
import com.telrovan.sosyal.databinding.FragmentStoryLinkDetailBinding
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.webview.ObservableWebView
import java.net.URISyntaxException

class StoryLinkDetailFragment(
    val linkUrl: String,
    val onStoryLinkDetailCloseListener: () -> Unit
) : BottomSheetDialogFragment() {
    private var binding: FragmentStoryLinkDetailBinding? = null
    /**
     * Last vertical scroll offset reported by the WebView's scroll callback; 0 means the page is
     * at its top, the only case in which a drag of the sheet is let through.
     */
    private var mCurrentWebViewScrollY = 0
    /**
     * Set only by main-frame errors in onReceivedError, then applied and reset in
     * onPageCommitVisible, so a failed image or script never hides the page.
     */
    private var isResultError = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the theme overlay
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Demo_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding stays nullable so that callbacks arriving after the view is gone fall through
        // the binding?.apply blocks and do nothing.
        binding = FragmentStoryLinkDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * true shows the network-info include and hides the WebView, false does the reverse; the
     * include's retry text is hidden in both cases, so retrying goes through
     * imgMediaDetailTryAgain.
     */
    fun showNetworkError(isResultError: Boolean) {
        binding?.apply {
            incHomeNetworkInfo.root.visibility = if (isResultError) View.VISIBLE else View.GONE
            webViewLinkDetail.visibility = if (isResultError) View.GONE else View.VISIBLE
            incHomeNetworkInfo.txtNetworkRetry.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both non-null assertions throw if there is no dialog yet or if it has no
        // design_bottom_sheet view.
        val bottomSheet =
            dialog!!.findViewById<FrameLayout>(com.telrovan.sosyal.R.id.design_bottom_sheet)!!
        val layoutParams = bottomSheet.layoutParams
        val behavior = BottomSheetBehavior.from(bottomSheet)

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A drag while the page is scrolled (for example scrollY 250) snaps back to
                // expanded, so a downward swipe scrolls the page instead of closing the sheet; at
                // scrollY 0 the drag proceeds.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    if (mCurrentWebViewScrollY > 0) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                // Re-measures and redraws the sheet once it reaches full height.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.requestLayout()
                    bottomSheet.invalidate()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        // The height is written into the sheet's layout params before the state is set to
        // expanded.
        layoutParams.height = AppConstants.height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        setWebView()
        bindListeners()
    }

    fun bindListeners() {
        binding?.apply {
            // Reload repeats the error cycle: if the new page commits with no main-frame error,
            // showNetworkError(false) brings the WebView back.
            imgMediaDetailTryAgain.setOnClickListener { webViewLinkDetail.reload() }
            imgMediaDetailClose.setOnClickListener {
                dismiss()
                // The close button dismisses at once but runs the listener 300 ms later on the
                // main looper; the cancel path below runs it immediately.
                Handler(Looper.getMainLooper()).postDelayed(
                    { onStoryLinkDetailCloseListener.invoke() },
                    300
                )
            }
        }
        dialog?.setOnCancelListener {
            dismiss()
            onStoryLinkDetailCloseListener.invoke()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setWebView() {
        binding?.apply {
            webViewLinkDetail.settings.apply {
                // JavaScript is on for every loaded page; the lint warning for this is suppressed
                // on the method.
                javaScriptEnabled = true
                // Overview mode together with the wide viewport zooms pages out so they fit the
                // sheet's width.
                loadWithOverviewMode = true

                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                useWideViewPort = true

                setSupportMultipleWindows(true)
            }

            webViewLinkDetail.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The bar follows load percentage and is hidden once progress reaches 100.
                    progressbarLinkDetailLoad.progress = newProgress
                    progressbarLinkDetailLoad.visibility =
                        if (newProgress < 100) View.VISIBLE else View.GONE
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // The page title goes to the activity window only while this fragment is
                    // visible.
                    if (isVisible) {
                        requireActivity().window.setTitle(title)
                    }
                }
            }

            webViewLinkDetail.setOnScrollChangedCallback(object :
                ObservableWebView.OnScrollChangedCallback {
                override fun onScroll(newX: Int, newY: Int, oldX: Int, oldY: Int) {
                    mCurrentWebViewScrollY = newY
                }
            })

            webViewLinkDetail.webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    dismissProgressBarDialog()
                    // The flag gathered during this load is applied first and then cleared, so the
                    // next navigation starts with no error.
                    showNetworkError(isResultError)
                    isResultError = false
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only failures of the page itself count; subresource errors leave
                    // isResultError unchanged.
                    if (request?.isForMainFrame == true) {
                        isResultError = true
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url?.startsWith("http") == true || url?.startsWith("https") == true) {
                        // false lets the WebView load http and https links itself.
                        return false
                    }
                    // intent: links open their browser fallback URL in this WebView
                    else if (url?.startsWith("intent") == true) {
                        try {
                            // The intent URI's browser_fallback_url extra is loaded only when
                            // URLUtil accepts it as a network URL; a malformed URI is caught and
                            // the current page stays.
                            val fallbackUrl = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                .getStringExtra("browser_fallback_url")
                            fallbackUrl?.takeIf { URLUtil.isNetworkUrl(it) }
                                ?.let { view?.loadUrl(it) }
                        } catch (ex: URISyntaxException) {
                        }
                    }
                    // Every non-http URL, intent or any other scheme such as mailto:, is consumed
                    // here and never loaded by the WebView.
                    return true
                }
            }
            // Starts the first load; later navigation runs through the WebViewClient above.
            webViewLinkDetail.loadUrl(linkUrl)
        }
    }
}
