/*
 * Carries the one required navigation argument of the blocked-and-mute user screen between a typed
 * object and an Android Bundle. toBundle stores the parameters under the key "args", and
 * fromBundle reads that same key back. Both check at runtime whether the parameter class is
 * Parcelable or Serializable, so the two methods must keep the same key and checks to round-trip.
 */
package com.telrovan.sosyal.fragment.blockedandmute

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrovan.sosyal.model.parameter.BlockedAndMuteParameters
import java.io.Serializable

data class BlockedAndMuteUserFragmentArgs(
  val args: BlockedAndMuteParameters
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BlockedAndMuteParameters::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BlockedAndMuteParameters::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(BlockedAndMuteParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BlockedAndMuteUserFragmentArgs {
      // The class loader is set so the Bundle can unmarshal the app's own parameter class.
      bundle.setClassLoader(BlockedAndMuteUserFragmentArgs::class.java.classLoader)
      val __args : BlockedAndMuteParameters?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(BlockedAndMuteParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(BlockedAndMuteParameters::class.java)) {
          // Bundle.get returns the value in whichever form toBundle stored it, so both branches
          // end up at this cast.
          __args = bundle.get("args") as BlockedAndMuteParameters?
        } else {
          throw UnsupportedOperationException(BlockedAndMuteParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value fails here, separately from a missing key below.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return BlockedAndMuteUserFragmentArgs(__args)
    }
  }
}
