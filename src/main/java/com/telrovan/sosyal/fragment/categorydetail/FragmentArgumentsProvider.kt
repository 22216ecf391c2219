/*
 * Returns the fragment's arguments Bundle on demand, and throws an IllegalStateException that
 * names the fragment when no arguments were ever set.
 */
package com.telrovan.sosyal.fragment.categorydetail

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment): () -> Bundle{
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
