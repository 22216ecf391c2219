/*
 * Fetches the page with a shared OkHttp client, scans the raw HTML with regular expressions
 * instead of a parser, and builds a MetaData. OkHttp calls back on its own thread, so both the
 * result and every error are posted through one main-looper Handler.
 */
package com.telrovan.sosyal.activity.post

import android.os.Handler
import android.os.Looper
import com.telrovan.sosyal.model.MetaData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.regex.Pattern

/**
 * Reads a web page's preview data (Open Graph meta tags, falling back to the page title and the
 * description meta tag) and hands it to the listener on the main thread. A failed request or an
 * unreadable page goes to onError.
 */
class LinkPreview(private val listener: PostResponseListener) {

    /**
     * Returns at once, and the result arrives later through the listener. Calls are never
     * cancelled, so two quick calls may answer in either order.
     */
    fun getPreview(link: String) {
        // A link typed without a scheme is fetched over https.
        val url = if (link.startsWith("http://") || link.startsWith("https://")) link else "https://$link"
        val request = try {
            // Builder.url throws IllegalArgumentException for a string it cannot parse as a URL.
            // That error is reported without sending any request.
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            postError(e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                postError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val html = response.use {
                        // A non-2xx status becomes an IOException, so it reaches onError through
                        // the catch below. use closes the response in either case.
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        it.body?.string().orEmpty()
                    }
                    // Each field tries its Open Graph tag first. url falls back to the requested
                    // url, title to the <title> text, and description to the plain description
                    // meta tag, while the other fields stay null.
                    val metaData = MetaData(
                        url = metaContent(html, "og:url") ?: url,
                        imageUrl = metaContent(html, "og:image"),
                        title = metaContent(html, "og:title") ?: pageTitle(html),
                        description = metaContent(html, "og:description") ?: metaContent(html, "description"),
                        siteName = metaContent(html, "og:site_name"),
                        mediaType = metaContent(html, "og:type")
                    )
                    mainHandler.post { listener.onData(metaData) }
                } catch (e: Exception) {
                    postError(e)
                }
            }
        })
    }

    private fun postError(e: Exception) {
        mainHandler.post { listener.onError(e) }
    }

    // The content of <meta property|name="key" content="..."> in either attribute order.
    private fun metaContent(html: String, key: String): String? {
        val quoted = Pattern.quote(key)
        val patterns = listOf(
            "<meta[^>]+(?:property|name)\\s*=\\s*[\"']$quoted[\"'][^>]*content\\s*=\\s*[\"']([^\"']*)[\"']",
            "<meta[^>]+content\\s*=\\s*[\"']([^\"']*)[\"'][^>]*(?:property|name)\\s*=\\s*[\"']$quoted[\"']"
        )
        for (p in patterns) {
            val matcher = Pattern.compile(p, Pattern.CASE_INSENSITIVE).matcher(html)
            // Only the first match counts. Content that is blank after trimming gives null, so the
            // caller's fallback applies.
            if (matcher.find()) return matcher.group(1)?.trim()?.takeIf { it.isNotEmpty() }
        }
        return null
    }

    private fun pageTitle(html: String): String? {
        val matcher = Pattern.compile("<title[^>]*>([^<]*)</title>", Pattern.CASE_INSENSITIVE).matcher(html)
        return if (matcher.find()) matcher.group(1)?.trim()?.takeIf { it.isNotEmpty() } else null
    }

    companion object {
        /**
         * by lazy creates one client on first use, shared by every LinkPreview instance.
         */
        private val client by lazy { OkHttpClient() }
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
