package com.telrovan.sosyal.fragment.postdetailfragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    public override fun invoke(): Bundle {
        val bundle = fragment.arguments
        if (bundle != null) {
            return bundle
        }
        // Missing arguments fail immediately instead of falling back to an empty Bundle.
        throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
