/*
 * Carries one MediaDetailParameters value into and out of a Bundle under the fixed key "args",
 * linking a navigation action to the media detail destination. toBundle picks putParcelable when
 * the type implements Parcelable and falls back to putSerializable. fromBundle reads that key and
 * throws when it is absent, holds null, or the type supports neither form.
 */
package com.telrovan.sosyal.fragment.mediadetailfragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import java.io.Serializable

data class MediaDetailFragmentArgs(
  val args: MediaDetailParameters
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Checking Parcelable before Serializable means a type implementing both is bundled as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MediaDetailParameters::class.java)) {
      result.putParcelable("args", this.args)
    } else if (Serializable::class.java.isAssignableFrom(MediaDetailParameters::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(MediaDetailParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MediaDetailFragmentArgs {
      // Setting this class loader before get lets the bundle find the app's own parameter class
      // when unmarshalling.
      bundle.setClassLoader(MediaDetailFragmentArgs::class.java.classLoader)
      val __args : MediaDetailParameters?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(MediaDetailParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaDetailParameters::class.java)) {
          __args = bundle.get("args") as MediaDetailParameters?
        } else {
          throw UnsupportedOperationException(MediaDetailParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This covers a key that exists with a null value; a missing key is rejected in the outer
        // else instead.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return MediaDetailFragmentArgs(__args)
    }
  }
}
