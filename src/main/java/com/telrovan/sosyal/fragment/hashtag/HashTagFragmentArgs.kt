/*
 * Carries one required HashTagParameters value into and out of a navigation Bundle under the key
 * "args". toBundle stores it as Parcelable or Serializable, whichever HashTagParameters
 * implements, and fromBundle reads the same key back, so both sides must keep that key string
 * identical.
 */
package com.telrovan.sosyal.fragment.hashtag

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrovan.sosyal.model.parameter.HashTagParameters
import java.io.Serializable

data class HashTagFragmentArgs(val args: HashTagParameters) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // parcelable; the test looks at the declared class, not the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(HashTagParameters::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HashTagParameters::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(HashTagParameters::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HashTagFragmentArgs {
            var __hashTagParameters : HashTagParameters?
            bundle.classLoader = HashTagFragmentArgs::class.java.classLoader
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(HashTagParameters::class.java) || Serializable::class.java.isAssignableFrom(HashTagParameters::class.java)) {
                    // Bundle.get returns any stored type, so a different type under "args" fails
                    // this cast with ClassCastException.
                    __hashTagParameters = bundle.get("args") as HashTagParameters?
                    if (__hashTagParameters == null) {
                        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(HashTagParameters::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error because the argument has no default value.
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            // The !! cannot throw, since every path that leaves the value null throws before
            // reaching here.
            return HashTagFragmentArgs(__hashTagParameters!!)
        }
    }
}
