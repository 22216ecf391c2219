/*
 * Shows the first onboarding screen. It inflates the start layout and picks a background image by
 * the current language. When the start button is tapped, it moves on to the profile-image step.
 * The binding lives only inside onCreateView, and the click listener reaches it through the
 * returned root view.
 */
package com.telrovan.sosyal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.telrovan.sosyal.R
import com.telrovan.sosyal.databinding.FragmentStartBinding
import com.telrovan.sosyal.utils.localization.LanguageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingStartFragment : Hilt_OnBoardingStartFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStartBinding.inflate(inflater)
        // The match ignores case, so "TR" also selects step_on_yaay. Any other language code falls
        // back to the English image.
        val bg =
            if (LanguageManager.languageCode.equals("tr", ignoreCase = true)){
                R.drawable.step_on_yaay
            }else{
                R.drawable.step_on_yaay_eng
            }
        binding.imgStartBackground.setImageDrawable(
            ResourcesCompat.getDrawable(resources,bg, null)
        )
        // The generated action belongs to this destination, so the fragment must be hosted through
        // its navigation graph for navigate to succeed.
        binding.btnStartStart.setOnClickListener {
            findNavController().navigate(OnBoardingStartFragmentDirections.actionStartFragmentToOnBoardingChooseProfileImageFragment())
        }
        return binding.root
    }

}
