/*
 * Returns the fragment's arguments bundle, failing fast with IllegalStateException when none were
 * set.
 */
package com.telrovan.sosyal.fragment.hashtag

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
