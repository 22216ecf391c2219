/*
 * Carries a required user name and an optional bottom-navigation flag between navigation
 * destinations as a Bundle under fixed keys. toBundle writes both values, and fromBundle reads
 * them back, failing on a missing or null name.
 */
package com.telrovan.sosyal

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NestedGraphProfilArgs(
    val userName: String,
    val isBottomNavigation: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userName", this.userName)
        result.putBoolean("isBottomNavigation", this.isBottomNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NestedGraphProfilArgs {
            // Set before any read so stored values unparcel with this class's loader.
            bundle.classLoader = NestedGraphProfilArgs::class.java.classLoader
            if (bundle.containsKey("userName")) {
                val userName: String? = bundle.getString("userName")
                if (userName != null) {
                    // An absent flag falls back to true, matching the constructor default.
                    return NestedGraphProfilArgs(userName, if (bundle.containsKey("isBottomNavigation")) {
                        bundle.getBoolean("isBottomNavigation")
                    } else {
                        true
                    })
                }
                // Reached when the key exists but holds null.
                throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
            }
            throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
        }
    }
}
