/*
 * Lets the user change the account email by entering a new address and the current password. The
 * change button is enabled only while both fields pass their checks. Two text watchers share state
 * through the input layouts' error text: each validates its own field, sets or clears its own
 * error, and reads the other field's length and error before enabling the button. A click sends
 * the email and password through ChangeEmailViewModel.updateEmail and observes the returned
 * LiveData on the view lifecycle. A success code shows a toast and logs out, and an ERROR status
 * also logs out.
 */
package com.telrovan.sosyal.fragment.changeemail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.sosyal.databinding.FragmentChangeEmailBinding
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.utils.PASSWORD_PATTERN
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.logOutFromApp
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.showToastMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ChangeEmailFragment : Hilt_ChangeEmailFragment() {

    /**
     * The binding is nullable so onDestroyView can drop it; every access goes through a safe call,
     * so code that runs without a view does nothing.
     */
    private var binding: FragmentChangeEmailBinding? = null
    private val emailViewModel by viewModels<ChangeEmailViewModel>()
    private val baseViewModel by viewModels<BaseViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding exists, and onDestroyView clears the binding, so each new
        // view gets a fresh layout.
        if (binding?.root == null) binding = FragmentChangeEmailBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            includeChangeEmail.txtToolbarTitle?.setText(getValue("settings.accountChangeMailLabel.text"))
        }

        setupTextWatchers()
        setupChangeButton()
        setupToolbar()
    }

    private fun setupToolbar() {
        binding?.includeChangeEmail?.apply {
            imgToolbarAccountBack?.setOnClickListener { onBackClick() }
        }
    }

    private fun setupTextWatchers() {
        binding?.apply {

            edtChangeEmailEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Input of three characters or fewer, such as "a@b", disables the button
                        // without showing an error.
                        if (it.length > 3) {
                            if (Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                                // An empty error counts as no error in the isNullOrEmpty checks
                                // that both watchers use to enable the button.
                                edtIptLytChangeEmailEmail.error = ""

                                edtChangeEmailCurrentPassword.text?.let {
                                    // This watcher only sees email edits, so it also checks the
                                    // password field's length and error. The button stays as it
                                    // was unless all conditions hold.
                                    if (edtIptLytChangeEmailEmail.error.isNullOrEmpty() && it.length > 3 &&
                                        edtIptLytChangeEmailCurrentPassword.error.isNullOrEmpty())
                                        isAbility(btnChangeEmail, true)
                                }
                            } else {
                                // Setting an error here also stops the password watcher from
                                // enabling the button until the email is corrected.
                                isAbility(btnChangeEmail, false)
                                edtIptLytChangeEmailEmail.error =
                                    getValue("settings.errorMailLabel.text")
                            }
                        } else {
                            isAbility(btnChangeEmail, false)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            edtChangeEmailCurrentPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (it.length > 3) {
                            if (PASSWORD_PATTERN.matcher(s).matches()) {
                                edtChangeEmailEmail.text?.let {
                                    // The password's own error is not checked here, because a
                                    // matching password clears that error in the next step.
                                    if (edtIptLytChangeEmailEmail.error.isNullOrEmpty() && it.length > 3)
                                        isAbility(btnChangeEmail, true)
                                }
                                edtIptLytChangeEmailCurrentPassword.error = ""
                            } else {
                                isAbility(btnChangeEmail, false)
                                edtIptLytChangeEmailCurrentPassword.apply {
                                    error =
                                        getValue("settings.errorInvalidPasswordLabel.text")
                                    // Clears the error icon drawable, so only the error message is
                                    // shown under the field.
                                    errorIconDrawable = null
                                }
                            }
                        } else {
                            isAbility(btnChangeEmail, false)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    private fun setupChangeButton() {
        binding?.apply {
            btnChangeEmail.setOnClickListener {
                val email = edtChangeEmailEmail.text.toString().lowercase(Locale.ROOT).trim()
                val currentPassword = edtChangeEmailCurrentPassword.text.toString()

                // Each click calls updateEmail again and attaches a new observer, which lives
                // until the view is destroyed.
                emailViewModel.updateEmail(email, currentPassword).observe(viewLifecycleOwner) {
                    when (it.status) {
                        ResponseStatus.LOADING -> requireContext().showProgressBarDialog()

                        ResponseStatus.SUCCESS -> {
                            dismissProgressBarDialog()
                            val errorModel = (it.data as BaseResponse<*>?)?.error
                            errorModel?.code?.toInt()?.let { _ ->
                                val error = (it.data as BaseResponse<*>?)?.error?.message ?: ""
                                error.setErrorMessage(
                                    requireContext(),
                                    false,
                                    layoutInflater,
                                    baseViewModel,
                                    viewLifecycleOwner
                                )
                            }

                            // Error handling above does not stop this step, so a response carrying
                            // both an error and a success runs both branches; a response with no
                            // success part stops here.
                            val data = (it.data as BaseResponse<*>?)?.success ?: return@observe
                            data.code?.toInt()?.let { _ ->
                                getValue("settings.changeMailSuccessInfoLabel.text").showToastMessage(requireContext())

                                // After a successful change the session ends, so the user has to
                                // sign in again.
                                logOutFromApp(requireContext(), requireActivity())
                            }
                        }

                        ResponseStatus.ERROR -> {
                            dismissProgressBarDialog()
                            it.message?.let { message ->
                                message.showToastMessage(requireContext())
                            }

                            // Any ERROR status logs the user out, even when the response has no
                            // message to show.
                            logOutFromApp(requireContext(), requireActivity())
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun onBackClick() {
        // Back handling is delegated to the activity, so the toolbar arrow works the same as the
        // system back button.
        requireActivity().onBackPressed()
    }

    override fun onDestroyView() {
        emailViewModel.updateEmail("", "").removeObservers(viewLifecycleOwner)
        // The view models stay with the fragment, so a recreated view reuses them; the fragment's
        // store is cleared when the fragment itself is destroyed.
        binding = null
        // The binding is cleared before the superclass call, so no later step during teardown can
        // reach the old views through it.
        super.onDestroyView()
    }
}
