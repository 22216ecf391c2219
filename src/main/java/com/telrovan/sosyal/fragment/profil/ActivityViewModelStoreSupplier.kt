/*
 * Returns the hosting activity's ViewModelStore when invoked, so stored ViewModels outlive the
 * fragment.
 */
package com.telrovan.sosyal.fragment.profil

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreSupplier(private val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws if the fragment is detached or its activity is not a ComponentActivity.
        val activity = fragment.requireActivity() as ComponentActivity
        return activity.viewModelStore
    }
}
