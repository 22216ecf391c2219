/*
 * Builds a navigation request for a global action that opens a web view dialog, with a
 * WebViewParameters value stored in a Bundle under the key "args"; the companion factory wraps the
 * value, and the navigation library reads its action id and arguments.
 */
package com.telrovan.sosyal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telrovan.sosyal.model.parameter.WebViewParameters
import java.io.Serializable

class NavigationGraphDirections {
  data class ActionGlobalWebViewDialogFragment(
    val args: WebViewParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_webViewDialogFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type implementing both is stored as
      // Parcelable; a type implementing neither throws when the arguments are read.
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
  }

  companion object {
    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        ActionGlobalWebViewDialogFragment(args)
  }
}
