/*
 * Moves the FollowsAndFollowersParameters navigation argument into and out of a Bundle under the
 * key "args". toBundle stores it as Parcelable if the parameter class implements Parcelable,
 * otherwise as Serializable, and throws UnsupportedOperationException if it is neither. fromBundle
 * reads the same key back and throws IllegalArgumentException when the key is missing or holds
 * null.
 */
package com.telrovan.sosyal.fragment.follow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrovan.sosyal.model.parameter.FollowsAndFollowersParameters
import java.io.Serializable

data class FollowsAndFollowersFragmentArgs(val args: FollowsAndFollowersParameters) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class, not the instance, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(FollowsAndFollowersParameters::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FollowsAndFollowersParameters::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(FollowsAndFollowersParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowsAndFollowersFragmentArgs {
            // Setting the class loader lets the Bundle find the parameter class when it unparcels
            // the value.
            bundle.classLoader = FollowsAndFollowersFragmentArgs::class.java.classLoader
            val args: FollowsAndFollowersParameters?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(FollowsAndFollowersParameters::class.java) ||
                    Serializable::class.java.isAssignableFrom(FollowsAndFollowersParameters::class.java)
                ) {
                    // bundle.get returns whichever form toBundle stored, and the cast accepts
                    // both.
                    args = (bundle.get("args") as FollowsAndFollowersParameters?)
                        ?: throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                } else throw UnsupportedOperationException(FollowsAndFollowersParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            return FollowsAndFollowersFragmentArgs(args)
        }
    }
}
