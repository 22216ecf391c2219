/*
 * Holds the one navigation argument, url, and converts it to and from a Bundle under the key
 * "url". fromBundle uses the same default as the constructor when the key is absent, and throws
 * when the key is present but holds null.
 */
package com.telrovan.sosyal.fragment.contactandhelp

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactAndHelpFragmentArgs(
    val url: String = "https://app.example/yardim.html"
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactAndHelpFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(ContactAndHelpFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                __url = "https://app.example/yardim.html"
            }
            return ContactAndHelpFragmentArgs(__url)
        }
    }
}
