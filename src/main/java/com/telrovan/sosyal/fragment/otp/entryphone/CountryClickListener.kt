package com.telrovan.sosyal.fragment.otp.entryphone

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telrovan.networklayer.entity.country.CountryCodesModel
import com.telrovan.sosyal.databinding.FragmentOtpPhoneEntryBinding
import com.telrovan.sosyal.utils.extensions.keyboardShow
import com.telrovan.sosyal.utils.extensions.setImageCountry

/**
 * A country picked in the bottom sheet becomes the phone prefix (shown and sent) and the flag;
 * the sheet closes and typing resumes, as with the sheet's back button.
 */
class CountryClickListener(
    private val binding: FragmentOtpPhoneEntryBinding,
    private val fragment: OtpEntryPhoneNumberFragment
) : (CountryCodesModel) -> Unit {

    override fun invoke(country: CountryCodesModel) {
        fragment.countryPrefix = country.dial_code
        binding.incOtpSecondStep.txtIptLytOtpSecondPhoneNumber.prefixText = country.dial_code
        binding.incOtpSecondStep.imageViewFlag.setImageCountry(country.imageId, false)
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.incOtpSecondStep.emojiEditText.keyboardShow()
    }
}
