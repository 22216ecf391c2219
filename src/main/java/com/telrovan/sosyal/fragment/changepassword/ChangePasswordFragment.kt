/*
 * Runs the change-password screen: it checks three password fields as the user types, enables the
 * submit button only when every field is filled and error-free, and sends the current and
 * confirmed passwords to ChangePasswordViewModel. The three text watchers set or clear errors on
 * the input layouts, and each one ends by calling updateSubmitState, which reads those errors back
 * to decide whether the button is enabled. The button's click runs the same check again before
 * sending, then observes the returned response and shows a progress dialog, an error dialog, or a
 * success toast followed by a logout. The view binding is shared by every method and is null
 * outside the view's lifetime, so each method does nothing when it is null.
 */
package com.telrovan.sosyal.fragment.changepassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.sosyal.databinding.FragmentChangePasswordBinding
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.utils.PASSWORD_PATTERN
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.logOutFromApp
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.showToastMessage
import com.telrovan.sosyal.utils.extensions.keyboardHide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment(){

    /**
     * Scoped to this fragment; it supplies the observable result of each password update request.
     */
    private val passwordViewModel: ChangePasswordViewModel by viewModels()
    /**
     * Passed to setErrorMessage as its communicationViewModel whenever an error dialog is shown.
     */
    private val baseViewModel: BaseViewModel by viewModels()
    /**
     * Set in onCreateView and nulled in onDestroyView; every helper goes through binding?.let or
     * binding?.run, so calls made outside that window do nothing.
     */
    var binding: FragmentChangePasswordBinding? = null
    /**
     * Captured in onViewCreated and read in onDestroyView, where its ViewModelStore is cleared.
     */
    private var ownBackStackEntry: NavBackStackEntry? = null

    /**
     * Wires the submit button: each click re-runs updateSubmitState, and only a true result sends
     * the current password and the confirmation field's text. The confirmation field is sent as
     * the new password; the watchers allow submission only when it equals the new-password field.
     * Each accepted click calls updatePassword again and adds a new observer to the object it
     * returns.
     */
    private fun setupChangeButton() {
        keyboardHide(this.view)
        binding?.let { changePasswordBinding ->
            changePasswordBinding.btnChangePassword.setOnClickListener {
                // This guards the click even if the button's look was not updated; an empty field
                // or any error that is not null blocks the request.
                if (updateSubmitState() == true) {
                    passwordViewModel.updatePassword(
                        changePasswordBinding.edtChangePasswordCurrentPassword.text.toString(),
                        changePasswordBinding.edtChangePasswordNewPasswordAgain.text.toString()
                    ).observe(viewLifecycleOwner) { responseData ->
                        when (responseData.status) {
                            // The progress dialog opened here is closed by both the SUCCESS and
                            // the ERROR branch.
                            ResponseStatus.LOADING -> {
                                showProgressBarDialog(requireContext())
                            }
                            // A SUCCESS status can still carry a server-side error, so the body is
                            // checked twice: once for an error code and once for a success code.
                            // If both are present, both blocks run.
                            ResponseStatus.SUCCESS -> {
                                dismissProgressBarDialog()

                                (responseData.data as BaseResponse<*>?)?.let { baseResponse ->
                                    if (baseResponse.error?.code?.toInt() != null) {
                                        val errorMessage = (responseData.data as BaseResponse<*>?)
                                        var getErrorMessage  = errorMessage?.error?.message
                                        // When the server gives an error code but no message, the
                                        // generic try-again text from getValue is shown instead.
                                        getErrorMessage  = getErrorMessage  ?: getValue("error.tryAgainLabel.text")

                                        setErrorMessage(
                                            errorMessage = getErrorMessage ,
                                            context = requireContext(),
                                            false,
                                            inflater = layoutInflater,
                                            communicationViewModel = baseViewModel,
                                            lifecycleOwner = viewLifecycleOwner
                                        )
                                    }

                                }

                                (responseData.data as BaseResponse<*>?)?.let { baseResponse ->
                                    if (baseResponse.success?.code?.toInt() != null) {
                                        // A success code is the only case that leads to logging
                                        // out; SUCCESS without a success code just closes the
                                        // progress dialog.
                                        val successMessageDiff =
                                            getValue("settings.changePassSuccessInfoLabel.text")
                                        showToastMessage(
                                            successMessageDiff,
                                            context = requireContext()
                                        )
                                        // Runs after the toast, so the user sees the confirmation
                                        // message and is then sent out of the app to sign in
                                        // again.
                                        logOutFromApp(requireContext(), requireActivity())
                                    }
                                }
                            }
                            // Transport or request failures have no server message, so only the
                            // generic try-again text is shown.
                            ResponseStatus.ERROR -> {
                                dismissProgressBarDialog()

                                val errorMessageDiff = getValue("error.tryAgainLabel.text")
                                setErrorMessage(
                                    errorMessage = errorMessageDiff,
                                    context = requireContext(),
                                    shouldTitleAdd = false,
                                    layoutInflater,
                                    baseViewModel,
                                    viewLifecycleOwner
                                )

                            }
                        }
                    }
                }
            }
        }
    }




    /**
     * Clears the errors on both new-password layouts at once, the layout of the field being edited
     * included. The watchers call it only after both fields are valid and equal.
     */
    private fun clearNewPasswordErrors() {
        binding?.let { changePasswordBinding ->
            changePasswordBinding.edtIptLytChangePasswordNewPassword.error = ""
            changePasswordBinding.edtIptLytChangePasswordNewPasswordAgain.error = ""
        }
    }

    /**
     * The toolbar's back icon goes through the activity's back handling, the same as the system
     * back button.
     */
    private fun setupToolbarBack() {
        binding?.let { changePasswordBinding ->
            changePasswordBinding.includeToolbarChangePassword.imgToolbarAccountBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Works out whether the form can be submitted and updates the button to match. A field counts
     * as valid only when its text is not empty and its layout's error reads null. Example: all
     * three fields filled but the confirmation layout still showing the mismatch text gives false,
     * and false is passed to isAbility.
     */
    private fun updateSubmitState(): Boolean {
        val changePasswordBinding = binding ?: return false
        return if (
            changePasswordBinding.edtChangePasswordCurrentPassword.text.toString().isNotEmpty() &&
            changePasswordBinding.edtChangePasswordNewPassword.text.toString().isNotEmpty() &&
            changePasswordBinding.edtChangePasswordNewPasswordAgain.text.toString().isNotEmpty() &&
            changePasswordBinding.edtIptLytChangePasswordCurrentPassword.error == null &&
            changePasswordBinding.edtIptLytChangePasswordNewPassword.error == null &&
            changePasswordBinding.edtIptLytChangePasswordNewPasswordAgain.error == null
        ) {
            changePasswordBinding.btnChangePassword.isAbility(true)
            true
        } else {
            changePasswordBinding.btnChangePassword.isAbility(false)
            false
        }
    }

    /**
     * Adds one watcher to each field; each acts in afterTextChanged only, ignores a null Editable,
     * and ends with updateSubmitState so the button follows every keystroke.
     */
    private fun addTextWatchers() {
        binding?.run {
            edtChangePasswordCurrentPassword.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.let { editable ->
                        when {
                            // The text is accepted when it matches PASSWORD_PATTERN and is 8 to 32
                            // characters long inclusive: a length of 7 or 33 gives the error even
                            // if the pattern matches.
                            PASSWORD_PATTERN.matcher(s).matches() && editable.length >= 8 && editable.length <= 32 ->
                                edtIptLytChangePasswordCurrentPassword.error = ""
                            else -> {
                                // The button is also turned off right away here; updateSubmitState
                                // below then finds the error and keeps it off.
                                btnChangePassword.isAbility(false)
                                edtIptLytChangePasswordCurrentPassword.error =
                                    getValue("settings.newPasswordError.text")
                                edtIptLytChangePasswordCurrentPassword.errorIconDrawable = null
                            }
                        }
                        updateSubmitState()
                    }
                }
            })
            edtChangePasswordNewPassword.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.let { editable ->
                        when {
                            PASSWORD_PATTERN.matcher(s)
                                .matches() && editable.length >= 8 && editable.length <= 32 -> {
                                edtIptLytChangePasswordNewPassword.error = ""
                                // Changing the new password checks it against the confirmation
                                // only when something has been typed there. Example: new
                                // "password1" with the confirmation "password2" puts the mismatch
                                // error on the confirmation layout, not on this field.
                                if (edtChangePasswordNewPasswordAgain.text.toString()
                                        .isNotEmpty() && edtChangePasswordNewPassword.text.toString() != edtChangePasswordNewPasswordAgain.text.toString()
                                ) {
                                    edtIptLytChangePasswordNewPasswordAgain.error =
                                        getValue("settings.newPasswordAgainError.text")
                                    edtIptLytChangePasswordNewPasswordAgain.errorIconDrawable =
                                        null
                                } else {
                                    edtIptLytChangePasswordNewPasswordAgain.error = ""
                                    clearNewPasswordErrors()
                                }
                            }
                            else -> {
                                // An invalid new password leaves the confirmation layout's error
                                // as it was; the confirmation field is checked again only when it
                                // is edited or the new password becomes valid.
                                edtIptLytChangePasswordNewPassword.error =
                                    getValue("settings.newPasswordError.text")
                                edtIptLytChangePasswordNewPassword.errorIconDrawable = null
                            }
                        }
                        updateSubmitState()
                    }
                }

            })
            edtChangePasswordNewPasswordAgain.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.let { editable ->
                        when {
                            PASSWORD_PATTERN.matcher(s).matches() && editable.length >= 8 && editable.length <= 32 -> {
                                edtIptLytChangePasswordNewPasswordAgain.error = ""
                                // Unlike the new-password watcher, this compares without checking
                                // for an empty field, since a valid confirmation is never empty.
                                if (edtChangePasswordNewPassword.text.toString() != edtChangePasswordNewPasswordAgain.text.toString()) {
                                    edtIptLytChangePasswordNewPasswordAgain.error =
                                        getValue("settings.newPasswordAgainError.text")
                                    edtIptLytChangePasswordNewPasswordAgain.errorIconDrawable = null
                                } else {
                                    edtIptLytChangePasswordNewPasswordAgain.error = ""
                                    clearNewPasswordErrors()
                                }
                            }
                            else -> {
                                // The same mismatch text is shown for a confirmation that fails
                                // the pattern or length check and for one that does not equal the
                                // new password.
                                edtIptLytChangePasswordNewPasswordAgain.error =
                                    getValue("settings.newPasswordAgainError.text")
                                edtIptLytChangePasswordNewPasswordAgain.errorIconDrawable = null
                            }
                        }
                        updateSubmitState()
                    }
                }
            })
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Reuses the binding while one is still set; since onDestroyView nulls it, a view created
        // again after that gets a new inflation.
        return binding?.root ?: FragmentChangePasswordBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Removes any observers owned by this view lifecycle from the object returned by
        // updatePassword, called here with two empty strings.
        passwordViewModel.updatePassword("", "").removeObservers(viewLifecycleOwner)
        // Clears the ViewModels of this fragment's own back-stack entry. The fragment's own view
        // models stay with it, so a recreated view reuses them.
        val navBackStackEntry = ownBackStackEntry
        // Nothing is cleared when no back-stack entry was captured.
        navBackStackEntry?.viewModelStore?.clear()
        // Nulled before super.onDestroyView so no listener or observer can reach the old views
        // through it afterwards.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken while this fragment is the current destination, so the later clear applies to its
        // own entry and not to whatever is current when the view is destroyed.
        ownBackStackEntry = findNavController().currentBackStackEntry
        binding?.let {changePasswordBinding->
            changePasswordBinding.includeToolbarChangePassword.txtToolbarTitle.text =
                getValue("settings.resetPasswordLabel.text")
        }

        // The watchers are added before the button is wired, so the field errors that
        // updateSubmitState reads are kept current from the first edit.
        addTextWatchers()
        setupChangeButton()
        setupToolbarBack()
    }
}
