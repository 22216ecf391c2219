/*
 * Carries one NotificationDetailParameters value as navigation arguments. toBundle writes it into
 * a Bundle under the key "args", and fromBundle reads it back from that same key. Both methods
 * choose the storage form at runtime by checking whether the parameter class implements Parcelable
 * or Serializable.
 */
package com.telrovan.sosyal.fragment.notificationsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrovan.sosyal.model.parameter.NotificationDetailParameters
import java.io.Serializable

data class NotificationSettingsDetailFragmentArgs(
  val args: NotificationDetailParameters
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is always stored as
    // a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(NotificationDetailParameters::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NotificationDetailParameters::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      // This is reached only when the class implements neither interface, so toBundle fails before
      // any value is stored.
      throw UnsupportedOperationException(NotificationDetailParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationSettingsDetailFragmentArgs {
      // Setting the class loader before reading lets the Bundle rebuild the custom parameter class
      // from its stored form.
      bundle.classLoader = NotificationSettingsDetailFragmentArgs::class.java.classLoader
      val __args : NotificationDetailParameters?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(NotificationDetailParameters::class.java) || Serializable::class.java.isAssignableFrom(NotificationDetailParameters::class.java)) {
          // bundle.get returns the value whether it was stored as a Parcelable or as a
          // Serializable. The nullable cast lets a stored null through to the check below.
          __args = bundle.get("args") as NotificationDetailParameters?
        } else {
          throw UnsupportedOperationException(NotificationDetailParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is rejected here, because the argument has no fallback value.
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      if (__args == null) {
        // A key that is present but holds null is also rejected, which keeps args non-null in the
        // returned object.
        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
      }
      return NotificationSettingsDetailFragmentArgs(__args)
    }
  }
}
