/*
 * Lets the user request a new username, confirmed with the current password. Each non-empty edit
 * of the new-username field calls ChangeUserNameViewModel.validateUsername, and the result sets
 * either error text or a check icon on that field's input layout. The password field alone enables
 * or disables the submit button. Submitting shows an empty-name error, or, when the field has no
 * error, a confirmation dialog that calls submitChangeUserName. That call either reports the
 * server's error or shows a toast and logs out. Every method works through the nullable binding,
 * so a call made while it is null does nothing.
 */
package com.telrovan.sosyal.fragment.changeusername

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.sosyal.R
import com.telrovan.sosyal.databinding.FragmentChangeUserNameBinding
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.getErrorTextFromResponse
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.logOutFromApp
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.showToastMessage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for changing a users username.
 */
@AndroidEntryPoint
class ChangeUserNameFragment : Hilt_ChangeUserNameFragment() {
    /**
     * Both view models are scoped to this fragment and are cleared when the fragment is destroyed.
     */
    val changeUserNameViewModel: ChangeUserNameViewModel by viewModels()
    /**
     * In this file it is used only as an argument to setErrorMessage when the change request
     * returns an error body.
     */
    val baseViewModel: BaseViewModel by viewModels()
    /**
     * Non-null from onCreateView until onDestroyView sets it back to null.
     */
    var binding: FragmentChangeUserNameBinding? = null
    var usernameWatcher: TextWatcher? = null

    @Suppress("PARAMETER_NAME_MISMATCH_ON_OVERRIDE")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding is held. Because onDestroyView clears the binding, a view
        // recreated after the back stack gets a fresh layout rather than the old one.
        if (binding?.root == null) {
            binding = FragmentChangeUserNameBinding.inflate(inflater)
        }
        return binding?.root
    }

    /**
     * Removes the change request observer and releases the binding.
     */
    override fun onDestroyView() {
        // Gets a LiveData from changeUserName with empty arguments only to remove the observers
        // that viewLifecycleOwner registered on it. It runs before super.onDestroyView, while the
        // view lifecycle owner can still be read.
        changeUserNameViewModel.changeUserName("", "").removeObservers(viewLifecycleOwner)
        binding = null
        // The view models stay with the fragment, so a recreated view reuses them; the fragment's
        // store is cleared when the fragment itself is destroyed.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBarAndFabVisibility(navBarVisible = true, fabVisible = false)
        // initViews writes only the available-username field, which has no watcher, so filling it
        // does not start a validation request.
        initViews()
        setupListeners()
    }

    /**
     * Initialize the views with the necessary data.
     */
    fun initViews() {
        binding?.let { binding ->
            binding.includeToolbar.txtToolbarTitle.text = getValue("settings.changeUserNameLabel.text")
            binding.includeToolbar.imgToolbarAccountBack.setOnClickListener(::onBackClicked)
            // The current name from ModelManager goes into the available-username field, not into
            // the new-username field that is validated and submitted.
            binding.edtChangeUserNameAvailableUsername.setText(ModelManager.userName)
            binding.btnChangeUserName.setOnClickListener { view -> onSubmitClicked(binding, view) }
        }
    }

    /**
     * Add validation for the username input, and check the password is entered.
     */
    fun setupListeners() {
        binding?.let { binding ->
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Clearing the field skips validation, so the last error or icon stays. Each
                    // non-empty edit sends its own request: typing "abc" validates "a", "ab" and
                    // "abc".
                    if (editable != null && editable.isNotEmpty()) {
                        validateUsername()
                    }
                }
            }
            binding.edtChangeUserNameNewUserName.addTextChangedListener(watcher)
            // Keeps a reference to the watcher attached to the new-username field.
            usernameWatcher = watcher

            binding.edtChangeUserNameCurrentPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        // The button state follows only whether the password field is non-empty.
                        // Deleting the last character disables it again, even if the username has
                        // an error.
                        binding.btnChangeUserName.isAbility(editable.isNotEmpty())
                    }
                }
            })
        }
    }

    /**
     * Observes the status of the call made to [ChangeUserNameViewModel.changeUserName]
     */
    fun submitChangeUserName() {
        // Each call observes a new LiveData from changeUserName, so a second confirmed submit
        // registers a second observer tied to viewLifecycleOwner.
        binding?.let { binding ->
            changeUserNameViewModel.changeUserName(
                newUsername = binding.edtChangeUserNameNewUserName.text.toString(),
                password = binding.edtChangeUserNameCurrentPassword.text.toString()
            ).observe(viewLifecycleOwner, { response ->
                when (response.status) {
                    // Display loading dialog
                    ResponseStatus.LOADING -> showProgressBarDialog(requireContext())
                    // Dismiss loading dialog and handle response.data
                    ResponseStatus.SUCCESS -> {
                        dismissProgressBarDialog()
                        if (response.data != null) {
                            // If data is not a BaseResponse, the safe cast yields null and neither
                            // block below runs. The user then sees only the dialog being
                            // dismissed.
                            val networkResponse = response.data as? BaseResponse<*>
                            // The when has only an else branch, so every error code is handled the
                            // same. The error and success blocks are checked independently, so a
                            // body carrying both runs both.
                            networkResponse?.error?.code?.let { errorCode ->
                                when (errorCode.toInt()) {
                                    else -> {
                                        setErrorMessage(
                                            networkResponse.error?.message ?: "",
                                            requireContext(),
                                            false,
                                            layoutInflater,
                                            baseViewModel,
                                            viewLifecycleOwner
                                        )
                                    }
                                }
                            }
                            networkResponse?.success?.code?.let { successCode ->
                                when (successCode.toInt()) {
                                    else -> {
                                        showToastMessage(
                                            getValue("settings.changeUserNameSuccessLabel.text"),
                                            requireContext()
                                        )
                                        // Runs right after the success toast, so a successful
                                        // change always ends the session.
                                        logOutFromApp(requireContext(), requireActivity())
                                    }
                                }
                            }
                        }
                    }
                    ResponseStatus.ERROR -> {
                        dismissProgressBarDialog()
                        // A null message shows no toast, but the progress dialog is still
                        // dismissed first.
                        response.message?.let { errorMessage ->
                            showToastMessage(errorMessage, requireContext())
                        }
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Validates the availability for the username the user wants to change too.
     */
    fun validateUsername() {
        binding?.let { binding ->
            val requestedName = binding.edtChangeUserNameNewUserName.text.toString()
            changeUserNameViewModel.validateUsername(
                requestedName
            ).observe(viewLifecycleOwner, { response ->
                when (response.status) {
                    ResponseStatus.SUCCESS -> {
                        // Drops stale answers. If the "ab" response arrives after the field reads
                        // "abc", the text no longer equals requestedName and the layout is left
                        // unchanged.
                        if (response.data != null &&
                            binding.edtChangeUserNameNewUserName.text.toString() == requestedName
                        ) {
                            val networkResponse = response.data as? BaseResponse<*>
                            networkResponse?.error?.code?.let { errorCode ->
                                when (errorCode.toInt()) {
                                    else -> {
                                        // Clearing errorIconDrawable leaves the error outline end
                                        // icon as the only indicator beside the message text.
                                        binding.edtIptLytChangeUserNameNewUserName.error =
                                            getErrorTextFromResponse(networkResponse.error?.message)
                                        binding.edtIptLytChangeUserNameNewUserName.errorIconDrawable =
                                            null
                                        binding.edtIptLytChangeUserNameNewUserName.endIconDrawable =
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.ic_baseline_error_outline_24
                                            )
                                    }
                                }
                            }
                            networkResponse?.success?.code?.let { successCode ->
                                when (successCode.toInt()) {
                                    else -> {
                                        // An empty error counts as no error in onSubmitClicked, so
                                        // this success branch is what allows the confirmation
                                        // dialog to open.
                                        binding.edtIptLytChangeUserNameNewUserName.error = ""
                                        binding.edtIptLytChangeUserNameNewUserName.errorIconDrawable =
                                            null
                                        binding.edtIptLytChangeUserNameNewUserName.endIconDrawable =
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.ic_baseline_check_circle_outline_24
                                            )
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Navigates back when the toolbar back button is clicked.
     */
    private fun onBackClicked(view: View) {
        // Delegates to the activity's back handling instead of calling the nav controller
        // directly.
        requireActivity().onBackPressed()
    }

    /**
     * Display an alert box for the user to perform a last check. If they are ok with changing the
     * username, call [submitChangeUserName]. Nothing happens while the username field shows an error.
     */
    private fun onSubmitClicked(binding: FragmentChangeUserNameBinding, view: View) {
        // Only null or zero-length text is rejected here; a name of spaces reaches the next check.
        // The error set below stays until a later successful validation replaces it with an empty
        // string.
        if (binding.edtChangeUserNameNewUserName.text == null || binding.edtChangeUserNameNewUserName.text?.isEmpty() == true) {
            binding.edtIptLytChangeUserNameNewUserName.apply {
                error = getValue("settings.errorUsername.text")
                errorIconDrawable = null
                requestFocus()
            }
        } else if (binding.edtIptLytChangeUserNameNewUserName.error.isNullOrEmpty()) {
            // The dialog has an empty title. The positive action dismisses the dialog and then
            // submits; the negative action only dismisses it.
            setAlertDialog(
                requireContext(),
                "",
                getValue("settings.changeUserNameQuestionLabel.text"),
                getValue("settings.changeUserNameOkButton.text"),
                getValue("settings.changeUserNameCancelButton.text"),
                { _, alertDialog ->
                    alertDialog.dismiss()
                    submitChangeUserName()
                },
                { _, dialogObject -> dialogObject.dismiss() },
                true
            )
        }
    }

}
