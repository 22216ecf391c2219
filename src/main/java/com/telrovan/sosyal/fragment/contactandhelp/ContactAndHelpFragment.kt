/*
 * Shows a web page inside this fragment, using the URL from its navigation arguments and a toolbar
 * title looked up through getValue. onCreateView inflates the binding once and keeps it until
 * onDestroyView clears it. onViewCreated then sets up the toolbar and back button, and loads the
 * web view last. Links opened from the page stay in the same WebView, except URLs containing
 * mailto:, which go to an outside app through an ACTION_VIEW intent.
 */
package com.telrovan.sosyal.fragment.contactandhelp

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.telrovan.sosyal.databinding.FragmentContactAndHelpBinding
import com.telrovan.sosyal.fragment.base.BaseFragment

class ContactAndHelpFragment : BaseFragment() {

    /**
     * Reads the arguments lazily, so url is only resolved on first access in onViewCreated; a
     * missing url key gives the default from ContactAndHelpFragmentArgs.
     */
    private val args by navArgs<ContactAndHelpFragmentArgs>()
    /**
     * Nullable so the view tree can be dropped in onDestroyView; every use goes through ?. and
     * does nothing once the view is gone.
     */
    private var binding: FragmentContactAndHelpBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing root if one is held; otherwise it inflates without a parent, so the
        // root is not attached to container here.
        if (binding?.root == null) {
            binding = FragmentContactAndHelpBinding.inflate(inflater)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to destroyed views; the next
        // onCreateView inflates a fresh binding.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBarAndFabVisibility(true, false)
        binding?.toolbarAccount?.txtToolbarTitle?.text = getValue("settings.contactAndHelpLabel.text")
        setupBackButton()
        // Must come after the binding exists, since setWebView does nothing when binding is null.
        setWebView(args.url)
    }

    private fun setupBackButton() {
        binding?.toolbarAccount?.imgToolbarAccountBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView(webViewUrl: String) {
        binding?.apply {
            // Installed before loadUrl below, so link taps and redirects after the first load are
            // routed through this client.
            webViewCommunicationAndHelp.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Every branch returns true, telling the WebView the URL was handled here; a
                    // null URL loads nothing.
                    url?.let {
                        // Mail links are handed to an external app instead of the web view
                        if (it.contains("mailto:")) {
                            // The check uses contains rather than a prefix, so a URL with mailto:
                            // anywhere, e.g. in a query string, is also sent outside.
                            try {
                                view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                // No installed app can open the mail link; stay on the page.
                            }
                        } else {
                            // Loading it by hand keeps navigation inside this WebView instead of
                            // an external browser.
                            view?.loadUrl(it)
                        }
                    } ?: return true
                    return true
                }
            }
            with(webViewCommunicationAndHelp) {
                // Both settings are applied before loadUrl, so the first page already runs with
                // them.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                loadUrl(webViewUrl)
            }
        }
    }
}
