/*
 * Wraps one SendReplyParameters value as navigation arguments and converts it to and from an
 * Android Bundle under the key "args". toBundle and fromBundle must agree on that key and on how
 * the value is stored. Storage is chosen by checking at runtime whether the parameter class is
 * Parcelable or Serializable. fromBundle throws if the key is absent, holds null, or the class
 * implements neither interface.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import java.io.Serializable

data class SendReplyFragmentArgs @JvmOverloads constructor(
    val args: SendReplyParameters
) : NavArgs {
    /**
     * The Parcelable check runs first, so a class implementing both interfaces is stored as a
     * Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SendReplyParameters::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendReplyParameters::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            // This branch is reached only if the SendReplyParameters class implements neither
            // interface, because the check looks at the class and not at the instance.
            throw UnsupportedOperationException(SendReplyParameters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendReplyFragmentArgs {
            // The bundle gets this class's loader before any read, so the custom parameter type
            // can be resolved while the bundle is unparcelled.
            bundle.classLoader = SendReplyFragmentArgs::class.java.classLoader
            val __args : SendReplyParameters?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(SendReplyParameters::class.java) ||
                        Serializable::class.java.isAssignableFrom(SendReplyParameters::class.java)) {
                    // bundle.get returns whichever form toBundle stored, and the nullable cast
                    // accepts either a Parcelable or a Serializable value.
                    __args = bundle.get("args") as SendReplyParameters?
                    if (__args == null) {
                        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SendReplyParameters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default value is defined, so a bundle without "args" is rejected instead of
                // yielding empty arguments.
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return SendReplyFragmentArgs(__args)
        }
    }
}
