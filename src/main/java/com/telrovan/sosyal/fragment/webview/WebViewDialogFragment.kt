/*
 * Shows a web page inside a bottom sheet dialog that fills the screen height, and takes the page
 * URL, page type and title from the navigation arguments. onCreateDialog builds the
 * BottomSheetDialog and registers onSheetShown. When the sheet appears, onSheetShown stretches it
 * to full height, expands it and adds a callback that dismisses the dialog on collapse or hide.
 * The WebView's scroll callback writes mCurrentWebViewScrollY, and the sheet callback reads it to
 * keep the sheet open while the page is scrolled down. onViewCreated must set the URL and type
 * before it calls setupWebView, which loads that URL.
 */
package com.telrovan.sosyal.fragment.webview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.ViewsheetTotalPointBinding
import com.telrovan.sosyal.enums.WebViewPageType
import com.telrovan.sosyal.utils.webview.ObservableWebView

class WebViewDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read lazily through WebViewDialogFragmentArgs.fromBundle on first access, so a missing or
     * null "args" entry throws only when onViewCreated reads it.
     */
    val args: WebViewDialogFragmentArgs by navArgs()

    private lateinit var binding: ViewsheetTotalPointBinding

    /**
     * Assigned in onCreateDialog; onSheetShown searches this dialog for the sheet container.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * All three are set in onViewCreated before setupWebView or the title binding reads them.
     */
    private lateinit var webViewPageUrl: String
    private lateinit var webViewPageTitle: String
    private lateinit var webViewPageType: WebViewPageType

    // WebView'in scroll pozisyonu
    internal var mCurrentWebViewScrollY: Int = 0


    /**
     * If the dialog has no design_bottom_sheet view, nothing is configured and the sheet keeps its
     * default size and state.
     */
    private fun onSheetShown(di: DialogInterface) {
        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet).apply {
                fillSheetHeight(bottomSheet)
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, newState: Float) {
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Collapsing closes the dialog, so the sheet never rests in a partly open
                        // state.
                        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                            dismiss()
                        }

                        // WebView scroll, sheet kapanmasını engeller
                        if (newState == BottomSheetBehavior.STATE_DRAGGING && mCurrentWebViewScrollY > 0) {
                            // Example: with the page scrolled to t=300, a downward drag is snapped
                            // back to expanded so the gesture scrolls the page instead; at t=0 the
                            // drag goes on and can collapse or hide the sheet.
                            state = BottomSheetBehavior.STATE_EXPANDED
                        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }
                })
            }
            // Set after the callback is added, so this first expansion also passes through
            // onStateChanged.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Both the down and up events of the back key are consumed so the dialog does not handle back
     * itself; only the down event dismisses. Other keys return false and pass on.
     */
    private fun onBackKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(event.action == KeyEvent.ACTION_DOWN) dismiss()
            true
        } else
            false
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    private fun fillSheetHeight(bottomSheet: View) {
        // The cast requires the sheet's parent to be a CoordinatorLayout; reassigning layoutParams
        // makes the new height take effect.
        val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        params.height = CoordinatorLayout.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = params
    }



    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webViewTotalPoint.apply {

            this.webViewClient = object : WebViewClient() {
                // Each link opens in this same WebView, and returning true stops the system from
                // handling it; a null URL reloads the starting page.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Navigate to next url
                    view?.loadUrl(url ?: webViewPageUrl)
                    return true
                }
            }

            this.setOnScrollChangedCallback(object : ObservableWebView.OnScrollChangedCallback {
                // Scroll pozisyonu takip ediliyor, en üstteyse sheet aşağıya doğru açılıyor
                override fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
                    mCurrentWebViewScrollY = t
                }
            })

            // Both settings are applied before loadUrl, so they already hold for the first page.
            this.settings.javaScriptEnabled = true
            this.settings.domStorageEnabled = true

            this.loadUrl(webViewPageUrl)
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setOnShowListener {
            onSheetShown(it)
        }
        // Turns off cancel on outside touch and the dialog's own back cancel, so closing goes
        // through the back key listener, the back image or the sheet callback.
        isCancelable = false

        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.viewsheet_total_point, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume; each call replaces the previous listener.
        dialog?.setOnKeyListener { di, keyCode, event -> onBackKey(di, keyCode, event) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webViewPageUrl = args.args.pageUrl.toString()
        // The !! throws if the parameters carry no page type.
        webViewPageType = args.args.pageType!!

        // Html sayfasına gore islem yap
        when (webViewPageType) {
            WebViewPageType.TOTAL_POINT -> {
                webViewPageTitle = YaayApp.languageManager.getKeyValue("lbl_my_point")
                binding.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_viewsheet_rounded_corner)
            }
            WebViewPageType.NFT_DETAIL -> {
                webViewPageTitle = YaayApp.languageManager.getKeyValue("nft.BsLabel.text")
                binding.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.stroke_blue_purple_gradient)
            }
            else -> {}
        }

        binding.backImageView.setOnClickListener { onBackClick(it) }
        binding.titleTextView.text = webViewPageTitle

        // Runs last because it loads webViewPageUrl, which is assigned above.
        setupWebView()
    }

}
