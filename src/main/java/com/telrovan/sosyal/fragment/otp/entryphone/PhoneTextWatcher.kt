package com.telrovan.sosyal.fragment.otp.entryphone

import android.text.Editable
import android.text.TextWatcher
import com.telrovan.sosyal.databinding.LayoutOtpSecondStepBinding

/** Clears the "enter a valid phone number" error as soon as the number is edited again. */
class PhoneTextWatcher(private val binding: LayoutOtpSecondStepBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.txtIptLytOtpSecondPhoneNumber.isErrorEnabled = false
    }
}
