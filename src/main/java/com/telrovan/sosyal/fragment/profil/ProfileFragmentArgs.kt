/*
 * Holds the profile screen's navigation arguments: a nullable user name and a bottom-navigation
 * flag that defaults to true. It converts them to and from a Bundle under the keys userName and
 * isBottomNavigation.
 */
package com.telrovan.sosyal.fragment.profil

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
    val userName: String?,
    val isBottomNavigation: Boolean = true,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("userName", userName)
        putBoolean("isBottomNavigation", isBottomNavigation)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val __userName: String?
            if (bundle.containsKey("userName")) {
                __userName = bundle.getString("userName")
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            // A missing flag falls back to true, the same default the constructor uses.
            val __isBottomNavigation: Boolean = if (bundle.containsKey("isBottomNavigation")) {
                bundle.getBoolean("isBottomNavigation")
            } else {
                true
            }
            return ProfileFragmentArgs(__userName, __isBottomNavigation)
        }
    }
}
