/*
 * Drives the last OTP step of sign-up. The user types the SMS code, and submitOtp sends it with
 * the stored email through OtpViewModel. On success it either saves the returned user and opens
 * OnBoardingActivity or, when no user comes back, first logs in with the stored credentials
 * through fetchUserResponse. A resend button asks for a new code and, once the server accepts,
 * starts a countdown that keeps the button disabled. The timer and its remaining milliseconds live
 * in the shared AppConstants and Constant objects, so the budget outlives the view and onResume
 * restarts from it.
 */
package com.telrovan.sosyal.fragment.otp.confirmotp

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus.ERROR
import com.telrovan.networklayer.api.ResponseStatus.LOADING
import com.telrovan.networklayer.api.ResponseStatus.SUCCESS
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.onboarding.OnBoardingActivity
import com.telrovan.sosyal.databinding.FragmentOtpConfirmBinding
import com.telrovan.sosyal.fragment.base.BaseFragment
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.otp.OtpViewModel
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.extensions.setVisible
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation lets Hilt supply the dependencies behind the two viewModels delegates below.
 */
@AndroidEntryPoint
class OtpConfirmFragment : Hilt_OtpConfirmFragment() {

    /**
     * Assigned in onCreateView; every later access goes through safe calls, so code that runs
     * while it is null does nothing.
     */
    private var binding: FragmentOtpConfirmBinding? = null
    /**
     * Scoped to this fragment; every request method below returns a nullable LiveData from it, and
     * the fragment observes it with the view lifecycle.
     */
    private val otpViewModel by viewModels<OtpViewModel>()
    /**
     * Used only as an argument to setErrorMessage.
     */
    private val baseViewModel by viewModels<BaseViewModel>()

    /**
     * Set to true just before leaving for onboarding, and put back to false in onDestroyView.
     */
    private var otpVerified =
        false
    /**
     * Grows only inside handleWrongOtpAttempt and stops at 2; a successful confirmation sets it
     * back to 0.
     */
    private var attemptCount = 0

    private fun setupClickListeners() {
        binding?.apply {

            // If Constant.userPhone is null, string concatenation shows the literal text null on
            // the first line.
            incOtpThirdStep.txtOtpThirdDesc.text = StringBuilder().apply {
                append(Constant.userPhone + "\n")
                append(getValue("register.otpEnterSmsCodeLabel.text"))
            }.toString()


            // Going back drops the countdown and hands the stored email, password and update token
            // to the earlier OTP screen. The flag in the bundle marks that the user is returning
            // from this step.
            toolBarOtpNavigation.imgToolbarBack.setOnClickListener {
                // Resets the shared budget to 180000 ms, that is 180 seconds, so the next
                // countdown starts from full.
                Constant.START_OTP_SMS = 180000
                cancelCountDown()
                val bundle = bundleOf(
                    "isComeFromConfirmOtp" to true,
                    "userEmail" to Constant.userMail,
                    "password" to Constant.userPass,
                    "updateToken" to Constant.userUpdateToken
                )
                findNavController().navigate(R.id.action_signUpFragment_to_otpFragment, bundle)
            }

            incOtpThirdStep.btnOtpThirdSignIn.setOnClickListener {
                // Only step 3 is checked here; a blank field is counted as a wrong attempt instead
                // of being sent.
                if (isOtpFilled(3)) {
                    submitOtp()
                } else {
                    handleWrongOtpAttempt()
                    // Reads the count after handleWrongOtpAttempt has run. For example, a blank
                    // field pressed twice takes the count from 0 to 1 to 2, and on that second
                    // press only the error flag is set, leaving the text from the first press in
                    // place.
                    if (attemptCount == 2) {
                        incOtpThirdStep.txtIptLytOtpThirdPassword.isErrorEnabled =
                            true
                    } else {
                        incOtpThirdStep.txtIptLytOtpThirdPassword.isErrorEnabled =
                            true
                        incOtpThirdStep.txtIptLytOtpThirdPassword.error =
                            getValue("register.enterAdWrongSmsPopupCode.text")
                    }
                }
            }

            // Resetting the budget before the request means a countdown started after a successful
            // send runs the full 180 seconds.
            incOtpThirdStep.btnOtpThirdReSendSms.setOnClickListener {
                Constant.START_OTP_SMS = 180000
                requestSmsCode()
            }
        }
    }

    /**
     * Steps 1 and 2 and any other value always give false. Step 3 makes the toolbar back icon
     * visible as a side effect and returns whether the code field has text.
     */
    private fun isOtpFilled(step: Int): Boolean {

        return when (step) {

            1 -> {
                false
            }

            2 -> {
                false
            }

            3 -> {
                binding?.toolBarOtpNavigation?.imgToolbarBack?.setVisible()
                // This return leaves the function directly instead of yielding a value from the
                // when branch.
                return !binding?.incOtpThirdStep?.edtTxtOtpThirdOtp?.text.isNullOrEmpty()
            }

            else -> {
                false
            }
        }
    }

    /**
     * Throws if Constant.userMail is null because of the non-null assertion. The typed code is
     * sent as the raw text of the field.
     */
    private fun submitOtp() {
        val userResponse =
            otpViewModel.confirmOtpResponse(
                Constant.userMail!!,
                binding?.incOtpThirdStep?.edtTxtOtpThirdOtp?.text.toString()
            )
        userResponse?.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            // LOADING shows the progress dialog, and both SUCCESS and ERROR dismiss it.
            when (response.status) {
                SUCCESS -> {
                    // Cleared before the body is examined, so it drops even when the server
                    // reports an error.
                    Constant.isFromForgotPasswordBeforeLogin = false
                    dismissProgressBarDialog()
                    // The body counts as clean when it has no error object, or when
                    // isErrorResponseNull accepts the one it has; the same test is used in
                    // requestSmsCode and fetchUserResponse.
                    if ((response.data as BaseResponse<*>?)?.error == null ||
                        (response.data as BaseResponse<*>?)?.error?.let { isErrorResponseNull(it) } == true
                    ) {

                        NetmeraManager.sendHesapEtkinlestirmeEvent(true)

                        // No user in the response: log in again to fetch it
                        if ((response.data as BaseResponse<*>?)?.data as ResponseUser? == null) {
                            Constant.isFromOtpBeforeRegister = false
                            fetchUserResponse()
                        } else {
                            if ((response.data as BaseResponse<*>?)?.data as ResponseUser? != null)
                                // Saves the user under the key "user" before the activity changes.
                                LocaleStorageManager.setPreferencesObjVal(
                                    (response.data as BaseResponse<*>?)?.data as ResponseUser?,
                                    "user"
                                )
                            otpVerified = true
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    OnBoardingActivity::class.java
                                )
                            )
                            // No enter animation and a slide-out exit; finishing the host activity
                            // means the back button cannot return to this screen.
                            requireActivity().overridePendingTransition(0, R.anim.slide_out_left)
                            requireActivity().finish()
                        }
                        // Reached in both branches, including the one that starts
                        // fetchUserResponse, so the counter resets as soon as the code is
                        // accepted.
                        attemptCount = 0
                        NetmeraManager.sendOtp1Event(true)
                    } else {
                        // The server accepted the request but returned an error in the body.
                        NetmeraManager.sendHesapEtkinlestirmeEvent(false)
                        (response.data as BaseResponse<*>?)?.error?.message?.let { message ->
                            if (message.equals(
                                    "1089-Sms aktivasyon kodunu verilen sure icinde girmediniz.",
                                    ignoreCase = true
                                )
                            ) {
                                // Only an exact case-insensitive match on the message text gets
                                // the dedicated error 1089 dialog; any other message goes to
                                // setErrorMessage.
                                requireContext().setAlertDialog(
                                    "",
                                    getValue("error.1089.text"),
                                    getValue("error.1089Button.text"),
                                    null,
                                    { _, dialog -> dialog.dismiss() },
                                    null,
                                    false
                                )
                            } else {
                                setErrorMessage(
                                    message,
                                    requireContext(),
                                    false,
                                    layoutInflater,
                                    baseViewModel,
                                    viewLifecycleOwner
                                )
                            }
                        }

                        NetmeraManager.sendOtp1Event(false)
                    }
                }

                // A network-level failure also counts as a wrong attempt, so the user sees the
                // attempt dialog as well as the network error.
                ERROR -> {
                    dismissProgressBarDialog()
                    handleWrongOtpAttempt()
                    response.message?.let { message ->
                        message.showNetworkError(
                            requireContext()
                        )
                    }
                }

                LOADING -> {
                    println("ResponseUser -->  LOADING ...")
                    requireContext().showProgressBarDialog()
                }
            }
        }
    }

    /**
     * The count goes 0 to 1 to 2 with the wrong-code dialog each time. Once it is 2, the error
     * 1091 dialog appears on every later call and the count no longer rises.
     */
    private fun handleWrongOtpAttempt() {
        if (attemptCount < 3) {
            if (attemptCount == 2) {
                requireContext().setAlertDialog(
                    "",
                    getValue("error.1091.text"),
                    getValue("error.1091Button.text"),
                    null,
                    { _, dialog -> dialog.dismiss() },
                    null,
                    false
                )
            } else {
                attemptCount++
                requireContext().setAlertDialog(
                    "",
                    getValue("register.enterAdWrongSmsPopupCode.text"),
                    getValue("register.okButton.text"),
                    null,
                    { _, dialog -> dialog.dismiss() },
                    null,
                    false
                )
            }
        }
    }

    /**
     * The event is sent before the phone check, so it fires even when Constant.userPhone is null
     * and no request is made.
     */
    private fun requestSmsCode() {
        NetmeraManager.sendOtp2Event()
        Constant.userPhone?.let {
            // Throws if Constant.userMail is null; AppConstants.isDev is passed through to the
            // view model as is.
            otpViewModel.sendSmsResponse(Constant.userMail!!, it, AppConstants.isDev)
                ?.observe(viewLifecycleOwner) { response ->
                    if (response == null) return@observe
                    // A failed send leaves the button and timer as they were.
                    when (response.status) {
                        SUCCESS -> {
                            dismissProgressBarDialog()
                            if ((response.data as BaseResponse<*>?)?.error == null ||
                                (response.data as BaseResponse<*>?)?.error?.let { error ->
                                    isErrorResponseNull(error)
                                } == true
                            ) {
                                // The button is disabled and greyed, and the countdown starts, only
                                // after the server accepts the send request; onFinish re-enables it.
                                binding?.incOtpThirdStep?.btnOtpThirdReSendSms?.let { button ->
                                    button.isAbility(false)
                                    // Grey text and stroke mark the disabled state; onFinish in
                                    // startCountDown switches both back to dark blue.
                                    button.setTextColor(button.resources.getColor(R.color.dark_gray))
                                    button.setStrokeColorResource(R.color.dark_gray)
                                }
                                startCountDown()
                            } else {
                                (response.data as BaseResponse<*>?)?.error?.message?.let { message ->
                                    setErrorMessage(
                                        message,
                                        requireContext(),
                                        true,
                                        layoutInflater,
                                        baseViewModel,
                                        viewLifecycleOwner
                                    )
                                }
                            }
                        }

                        // Only the network message is shown here; unlike submitOtp, a failed send
                        // does not count as a wrong attempt.
                        ERROR -> {
                            dismissProgressBarDialog()
                            response.message?.let { message -> message.showNetworkError(requireContext()) }
                        }

                        LOADING -> {
                            requireContext().showProgressBarDialog()
                            println("ResponseUser -->  LOADING ...")
                        }

                    }
                }
        }
    }

    /**
     * Logs in with the stored email and password; both have non-null assertions, so it throws if
     * either is null.
     */
    private fun fetchUserResponse() {
        otpViewModel.responseUser(
            Constant.userMail!!,
            Constant.userPass!!
        )
            ?.observe(viewLifecycleOwner) { response ->
                if (response == null) return@observe
                when (response.status) {
                    // These flags and the timer reset apply on any SUCCESS status, before the
                    // body's error check below.
                    SUCCESS -> {
                        otpVerified = true
                        Constant.START_OTP_SMS = 180000
                        Constant.isFromOtpBeforeRegister = false
                        // The stored credentials and tokens are cleared only when the body has
                        // no error, so a body-level error leaves them in place.
                        if ((response.data as BaseResponse<*>?)?.error == null ||
                            (response.data as BaseResponse<*>?)?.error?.let { isErrorResponseNull(it) } == true
                        ) {
                            // Clearing these means the calls in this class that assert
                            // Constant.userMail or Constant.userPass are non-null must not run
                            // again after this point.
                            Constant.userMail = null
                            Constant.userPass = null
                            Constant.userUpdateToken = null
                            Constant.saveToken = null
                            // Called with whatever user the body holds, which may be null.
                            NetmeraManager.updateUserNetmera((response.data as BaseResponse<*>?)?.data as ResponseUser?)

                            if ((response.data as BaseResponse<*>?)?.data as ResponseUser? != null)
                                LocaleStorageManager.setPreferencesObjVal(
                                    (response.data as BaseResponse<*>?)?.data as ResponseUser?,
                                    "user"
                                )

                            dismissProgressBarDialog()
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    OnBoardingActivity::class.java
                                )
                            )
                            requireActivity().overridePendingTransition(0, R.anim.slide_out_left)
                            requireActivity().finish()
                        } else {
                            dismissProgressBarDialog()
                            (response.data as BaseResponse<*>?)?.error?.message?.let { message ->
                                setErrorMessage(
                                    message,
                                    requireContext(),
                                    false,
                                    layoutInflater,
                                    baseViewModel,
                                    viewLifecycleOwner
                                )
                            }
                        }
                    }

                    // Only the network message is shown; the error is not counted as a wrong
                    // attempt.
                    ERROR -> {
                        (response.message)?.let {
                            it.showNetworkError(requireContext())
                        }
                    }

                    // Unlike the other two requests, this one shows no progress dialog while
                    // loading.
                    LOADING -> {
                        println("ResponseUser -->  LOADING ...")
                    }
                }
            }
    }

    /**
     * Can be called again while a timer runs: the previous shared timer is cancelled first, so
     * only one runs across instances.
     */
    private fun startCountDown() {
        // Restarts from the full budget when the shared flag is set.
        if (AppConstants.IS_FORGET_DESTROYED) Constant.START_OTP_SMS = 180000

        AppConstants.countDownTimer?.cancel()
        // Starts from whatever remains in the shared budget and ticks once per second.
        AppConstants.countDownTimer = object : CountDownTimer(Constant.START_OTP_SMS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Saving each tick lets a later restart resume here instead of starting over.
                Constant.START_OTP_SMS = millisUntilFinished
                Log.d("CountLog", "$millisUntilFinished - ${AppConstants.countDownTimer}")
                // Integer division drops the fraction; for example, 125400 ms left shows as 125
                // followed by the localized seconds label.
                binding?.incOtpThirdStep?.txtOtpThirdTimer?.text =
                    "${Constant.START_OTP_SMS / 1000} ${getValue("otp.second.text")}"
                // Re-applied on every tick, so the button stays disabled even when the timer
                // starts from onResume without a send.
                binding?.incOtpThirdStep?.btnOtpThirdReSendSms?.isAbility(false)
            }

            override fun onFinish() {
                binding?.incOtpThirdStep?.txtOtpThirdTimer?.text = "0 ${getValue("otp.second.text")}"
                binding?.incOtpThirdStep?.btnOtpThirdReSendSms?.let { button ->
                    button.isAbility(true)
                    button.setTextColor(button.resources.getColor(R.color.dark_blue))
                    button.setStrokeColorResource(R.color.dark_blue)
                }
            }
        }.start()
    }

    /**
     * Setting the shared reference to null as well keeps a later startCountDown from cancelling a
     * timer that has already stopped.
     */
    private fun cancelCountDown() {
        binding?.incOtpThirdStep?.txtOtpThirdTimer?.text = ""
        AppConstants.countDownTimer?.cancel()
        AppConstants.countDownTimer = null
    }

    /**
     * The countdown restarts every time the fragment resumes, whether or not a code was just sent.
     * The shared flag makes it start from the full 180000 ms budget.
     */
    override fun onResume() {
        super.onResume()
        if (AppConstants.IS_FORGET_DESTROYED) {
            cancelCountDown()
            Constant.START_OTP_SMS = 180000
        }
        startCountDown()
    }

    /**
     * The timer is cancelled whenever the view is destroyed; the remaining time survives in
     * Constant.START_OTP_SMS and onResume restarts from it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the flag whenever the view goes away.
        if (otpVerified) {
            otpVerified = false
        }
        cancelCountDown()
    }

    /**
     * These flags are global, so they outlive this instance. Clearing IS_FORGET_DESTROYED means
     * the next instance's onResume and startCountDown continue from the saved remainder.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppConstants.IS_OTP_DESTROYED = true
        AppConstants.IS_FORGET_DESTROYED = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before onViewCreated wires listeners and onResume writes the
        // timer text.
        binding = FragmentOtpConfirmBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the safe calls inside find a non-null binding.
        setupClickListeners()
    }
}
