/*
 * Yields the fragment's argument bundle when invoked, failing with IllegalStateException naming
 * the fragment if no arguments were set.
 */
package com.telrovan.sosyal.fragment.profil

import android.os.Bundle
import androidx.fragment.app.Fragment

public class FragmentArgumentsSupplier(private val fragment: Fragment) : Function0<Bundle> {

    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        arguments?.let {
            return it
        }
        throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
