/*
 * Carries the single required OtherUserParameters argument of the other-user profile screen and
 * converts it to and from a Bundle under the key "args". toBundle picks Parcelable or Serializable
 * storage by checking the parameter class at runtime; fromBundle reads the same key back and
 * rejects a missing or null value, so both sides must agree on that key.
 */
package com.telrovan.sosyal.fragment.profil

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import java.io.Serializable

public data class OtherUserProfileFragmentArgs(
    public val args: OtherUserParameters
) : NavArgs {

    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OtherUserParameters::class.java)) {
            result.putParcelable("args", this.args)
        } else if (Serializable::class.java.isAssignableFrom(OtherUserParameters::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException("${OtherUserParameters::class.java.name} "
                    + "must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OtherUserProfileFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own parameter class when
            // it is unparcelled.
            bundle.classLoader = OtherUserProfileFragmentArgs::class.java.classLoader
            val __args : OtherUserParameters?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(OtherUserParameters::class.java) ||
                        Serializable::class.java.isAssignableFrom(OtherUserParameters::class.java))
                        {
                    __args = bundle.get("args") as OtherUserParameters?
                } else {
                    throw UnsupportedOperationException(OtherUserParameters::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing one, keeping args
                // non-null.
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but" + " " +
                            "was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return OtherUserProfileFragmentArgs(__args)
        }
    }
}
