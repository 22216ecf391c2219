/*
 * Converts the web view dialog's single WebViewParameters argument to and from a Bundle under the
 * key "args". toBundle stores the value as a Parcelable if the class implements Parcelable, else
 * as a Serializable, and throws otherwise. fromBundle reads it back, throwing if the key is
 * missing or the value is null; navArgs in the fragment reads the arguments through it.
 */
package com.telrovan.sosyal.fragment.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrovan.sosyal.model.parameter.WebViewParameters
import java.io.Serializable

data class WebViewDialogFragmentArgs(
    val args: WebViewParameters
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WebViewParameters::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewParameters::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(WebViewParameters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewDialogFragmentArgs {
            // Sets the class loader so the bundle can rebuild the app's own WebViewParameters
            // class.
            bundle.classLoader = WebViewDialogFragmentArgs::class.java.classLoader
            val __args : WebViewParameters?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(WebViewParameters::class.java) ||
                   Serializable::class.java.isAssignableFrom(WebViewParameters::class.java)) {
                    __args = bundle.get("args") as WebViewParameters?
                } else {
                    throw UnsupportedOperationException(WebViewParameters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is.
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return WebViewDialogFragmentArgs(__args)
        }
    }
}
