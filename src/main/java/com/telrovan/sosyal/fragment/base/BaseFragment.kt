/*
 * Base fragment that gives subclasses localized strings from the app-wide language manager and
 * resource lookups against its own context. Navigation and bar visibility calls are wrapped in
 * gloRunSafely. onCreate registers a back-press handler that reads and resets the shared
 * ModelManager.isFromActivity flag.
 */
package com.telrovan.sosyal.fragment.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.gloRunSafely
import com.telrovan.sosyal.utils.localization.LanguageManager

open class BaseFragment : Fragment() {

    /**
     * Lazy, so YaayApp.languageManager is first read on access, not when the fragment is
     * constructed.
     */
    val languageManager: LanguageManager by lazy {
        YaayApp.languageManager
    }

    /**
     * requireContext throws if the fragment is not attached, so call this only while attached.
     */
    fun getColor(@ColorRes colorRes: Int): Int =
        ContextCompat.getColor(requireContext(), colorRes)


    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? =
        ContextCompat.getDrawable(requireContext(), drawableRes)

    fun getValue(key: Int): String = languageManager.getValue(key)

    fun getValue(resId: Int, vararg formatArgs: Any): String =
        languageManager.getValue(resId, *formatArgs)

    /**
     * A String key goes to getKeyValue, while the Int overloads go to getValue.
     */
    fun getValue(key: String): String = languageManager.getKeyValue(key)

    fun goBack() {
        gloRunSafely {
            findNavController().popBackStack()
        }
    }

    fun navigateFragment(directions: NavDirections) {
        gloRunSafely {
            findNavController().navigate(directions)
        }
    }

    /**
     * The cast assumes the hosting activity is MainActivity.
     */
    fun navigationBarAndFabVisibility(navBarVisible: Boolean, fabVisible: Boolean) {
        gloRunSafely {
            (requireActivity() as MainActivity).navigationBarVisibility(navBarVisible, fabVisible)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishes the activity when it was opened from another activity or nothing is left to navigate up to
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (ModelManager.isFromActivity) {
                    requireActivity().finish()
                    // The flag is global, so it is cleared after finishing; later back presses
                    // then follow normal up navigation.
                    ModelManager.isFromActivity = false
                } else {
                    // navigateUp returns false when there is no destination above the current one,
                    // so the activity is finished instead.
                    if (findNavController().navigateUp().not()) {
                        requireActivity().finish()
                    }
                }

            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including moves to another destination, not only on final
        // destroy.
        dismissProgressBarDialog()
    }
}
