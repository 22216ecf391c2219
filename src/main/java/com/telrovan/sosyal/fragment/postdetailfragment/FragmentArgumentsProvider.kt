package com.telrovan.sosyal.fragment.postdetailfragment

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * navArgs için fragment argümanlarını döndürür; argüman yoksa hata fırlatır.
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment
) : (() -> Bundle) {
    /**
     * Missing arguments fail at once with IllegalStateException instead of yielding an empty
     * Bundle.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
