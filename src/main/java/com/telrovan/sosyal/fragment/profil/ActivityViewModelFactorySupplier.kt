/*
 * Lazily supplies the hosting activity's default ViewModel factory, letting a fragment create
 * activity-scoped ViewModels.
 */
package com.telrovan.sosyal.fragment.profil

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactorySupplier(private val fragment: Fragment) :
        Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is detached or its activity is not a ComponentActivity.
        val activity = fragment.requireActivity() as ComponentActivity
        return activity.defaultViewModelProviderFactory
    }
}
