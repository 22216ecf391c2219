/*
 * Wraps one required PostDetailParameters value as navigation arguments and converts it to and
 * from a Bundle under the key "args". toBundle picks putParcelable or putSerializable by checking
 * at runtime which interface the parameter class implements. fromBundle sets the class loader,
 * requires the key to be present and non-null, then rebuilds the wrapper. Both directions must use
 * the same key for a round trip to work.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import java.io.Serializable

data class PostDetailFragmentArgs(
    val args: PostDetailParameters
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PostDetailParameters::class.java)) {
            result.putParcelable("args", this.args)
        } else if (Serializable::class.java.isAssignableFrom(PostDetailParameters::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(PostDetailParameters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostDetailFragmentArgs {
            // Setting this class's loader before reading lets the bundle unmarshal app-defined
            // parameter classes.
            bundle.setClassLoader(PostDetailFragmentArgs::class.java.classLoader)
            val __args : PostDetailParameters?
            if (!bundle.containsKey("args")) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(PostDetailParameters::class.java) ||
                Serializable::class.java.isAssignableFrom(PostDetailParameters::class.java)) {
                __args = bundle.get("args") as PostDetailParameters?
            } else {
                throw UnsupportedOperationException(PostDetailParameters::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null also throws, so the returned wrapper always
            // holds a non-null parameter.
            if (__args == null) {
                throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
            }
            return PostDetailFragmentArgs(__args)
        }
    }
}
