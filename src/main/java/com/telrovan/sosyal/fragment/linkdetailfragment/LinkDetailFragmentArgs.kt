/*
 * Moves a single LinkDetailParameters value between a navigation destination and a Bundle, always
 * under the key "args". toBundle stores it with putParcelable when the type implements Parcelable,
 * and otherwise with putSerializable. fromBundle reads the same key back and throws when it is
 * missing, holds null, or the type is neither Parcelable nor Serializable.
 */
package com.telrovan.sosyal.fragment.linkdetailfragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import java.io.Serializable

data class LinkDetailFragmentArgs(
  val args: LinkDetailParameters
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is written as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LinkDetailParameters::class.java)) {
      result.putParcelable("args", this.args)
    } else if (Serializable::class.java.isAssignableFrom(LinkDetailParameters::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(LinkDetailParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LinkDetailFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild the app's own parameter
      // class.
      bundle.setClassLoader(LinkDetailFragmentArgs::class.java.classLoader)
      val __args : LinkDetailParameters?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(LinkDetailParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(LinkDetailParameters::class.java)) {
          __args = bundle.get("args") as LinkDetailParameters?
        } else {
          throw UnsupportedOperationException(LinkDetailParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here, separately from the missing-key case
        // below.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return LinkDetailFragmentArgs(__args)
    }
  }
}
