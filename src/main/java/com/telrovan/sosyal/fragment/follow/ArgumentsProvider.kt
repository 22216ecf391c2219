/*
 * Returns the fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has none.
 */
package com.telrovan.sosyal.fragment.follow

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        return checkNotNull(arguments) { "Fragment $fragment has null arguments" }
    }
}
