/*
 * Runs a four-step password reset: an e-mail request returns a phone number and a token, the SMS
 * code is verified for a second token, and that second token saves the new password. Each step is
 * an included layout, and its visibility is swapped together with the step field. The toolbar back
 * button reads step to undo one step. Tokens, phone, mail, the remaining countdown milliseconds,
 * the running CountDownTimer and several flags live in static fields on Constant and AppConstants,
 * so a recreated view can reopen directly at the SMS step. An SMS receiver registered for the
 * view's lifetime passes the consent intent to an activity-result launcher, which puts a six-digit
 * code into the OTP field.
 */
package com.telrovan.sosyal.fragment.forget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.databinding.FragmentForgetBinding
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.PASSWORD_PATTERN
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.sms.SmsBroadcastReceiver
import com.telrovan.sosyal.utils.sms.SmsBroadcastReceiverListener
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.regex.Pattern

@AndroidEntryPoint
class ForgetFragment: Hilt_ForgetFragment(){
    /**
     * Set in onCreateView and cleared in onDestroyView; timer ticks and LiveData callbacks reach
     * it through ?. so they do nothing once the view is gone.
     */
    private var binding: FragmentForgetBinding? = null
    /**
     * Used only as an argument to setErrorMessage when the server returns an error body.
     */
    private val baseViewModel: BaseViewModel by viewModels()
    /**
     * Supplies the LiveData for the three requests: reset, verify and save.
     */
    private val forgetViewModel: ForgetViewModel by viewModels()
    /**
     * Set true by the timer's onFinish and reset to false by resetOtpTimer; the resend button
     * checks it before requesting a new code.
     */
    private var otpTimerFinished = false
    /**
     * Filled only by a successful requestPasswordReset in this instance, so it stays empty if the
     * view opened directly at step 2.
     */
    var phoneNumber = ""
    /**
     * Holds the reset-request token first, then is overwritten by the token returned from
     * verification.
     */
    var resetToken: String = ""
    /**
     * Keeps the e-mail as typed; the lowercased copy in Constant.userMail is the one sent to the
     * server.
     */
    var userMail: String = ""
    // 1: e-mail, 2: SMS code, 3: new password, 4: success
    var step: Int = 1
    /**
     * The watchers are kept so onDestroyView can detach the exact instances it added.
     */
    private var emailWatcher: TextWatcher? = null
    private var otpWatcher: TextWatcher? = null
    private var passwordWatcher: TextWatcher? = null
    private var confirmWatcher: TextWatcher? = null
    /**
     * Non-null only between registerSmsReceiver and onDestroyView, which unregisters it.
     */
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    /**
     * A nested class, not an inner one, so it reaches the fragment through the lateinit field,
     * which must be assigned before onSuccess runs.
     */
    class SmsRetrieverListener : SmsBroadcastReceiverListener {
        lateinit var fragment: ForgetFragment

        override fun onSuccess(intent: Intent?) {
            // Starts the consent intent from the receiver; the user's answer comes back in
            // smsLauncher's callback.
            fragment.smsLauncher.launch(intent)
        }

        /**
         * Failures are ignored, and the user can still type the code by hand.
         */
        override fun onFailure() = Unit
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is created as the Activity Result API requires.
     */
    private val smsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // The word boundaries require a run of exactly six digits: in "Code 123456 ref
                // 9876543" only 123456 matches, because the seven-digit run has no boundary after
                // its sixth digit.
                val pattern = Pattern.compile("\\b\\d{6}\\b")
                // If nothing matches, the empty string is written to the field and replaces
                // whatever was typed.
                var otpCode = ""
                val matcher = pattern.matcher(message)
                // Keeps the last six-digit code found in the message
                while (matcher.find()) {
                    otpCode = matcher.group(0)
                }
                // Writing the code triggers otpWatcher, which clears any earlier OTP error when
                // the text is not blank.
                binding?.incForgetSecondStep?.edtTxtOtpThirdOtp?.setText(otpCode)
            }
        }

    /**
     * Listens for SMS_RETRIEVED while the view exists; the receiver hands the consent intent to an
     * SmsRetrieverListener bound to this fragment, which launches it through smsLauncher.
     */
    private fun registerSmsReceiver() {
        // A new receiver is created for each view, and onDestroyView unregisters it.
        val receiver = SmsBroadcastReceiver().apply {
            smsBroadcastReceiverListener = SmsRetrieverListener().also { it.fragment = this@ForgetFragment }
        }
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Context.RECEIVER_EXPORTED is available from API 33 and lets the broadcast from Play
        // services reach the receiver; SEND_PERMISSION limits senders to holders of that
        // permission on both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            requireActivity().registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
        smsBroadcastReceiver = receiver
    }

    private fun startOtpTimer() {
        // Each new code (first request, resend, or resuming at step 2) starts a consent listen for
        // the incoming SMS.
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
        // Start over with the full three minutes when the OTP screen was destroyed
        if (AppConstants.IS_OTP_DESTROYED) {
            // Otherwise START_OTP_SMS keeps the remaining time saved by onTick, so a new timer
            // resumes: with 95000 ms saved it counts down from 95 s.
            Constant.START_OTP_SMS = 180000L
        }

        // The timer lives in a static slot, so the previous one is cancelled before being
        // replaced; otherwise two timers would write to the same label.
        AppConstants.countDownTimer?.cancel()
        AppConstants.countDownTimer =
            object : CountDownTimer(Constant.START_OTP_SMS, 1000) {
                override fun onFinish() {
                    binding?.incForgetSecondStep?.btnOtpThirdReSendSms?.apply {
                        isAbility(true)
                        setTextColor(resources.getColor(R.color.dark_blue))
                        setStrokeColorResource(R.color.dark_blue)
                    }

                    // Only now does a resend tap request a new code instead of showing the wait
                    // dialog.
                    otpTimerFinished = true
                    binding?.incForgetSecondStep?.txtOtpThirdTimer?.text =
                        "0 ${getValue("otp.second.text")}"
                    binding?.incForgetSecondStep?.btnOtpThirdReSendSms?.isClickable = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding?.incForgetSecondStep?.btnOtpThirdReSendSms?.apply {
                        isAbility(false)
                        setTextColor(resources.getColor(R.color.dark_gray))
                        setStrokeColorResource(R.color.dark_gray)
                    }

                    // Saving each tick's remainder lets a recreated screen continue the same
                    // countdown.
                    Constant.START_OTP_SMS = millisUntilFinished
                    Log.d(
                        "CountLog",
                        "$millisUntilFinished - ${AppConstants.countDownTimer}"
                    )
                    // Integer division shows whole seconds: 179600 ms displays as 179.
                    binding?.incForgetSecondStep?.txtOtpThirdTimer?.text =
                        "${Constant.START_OTP_SMS / 1000} ${getValue("otp.second.text")}"
                }
            }
        AppConstants.countDownTimer?.start()
    }

    /**
     * Only wires listeners and initial visibility; it assumes binding was just inflated.
     */
    private fun setupViews() {
        binding?.apply {
            // The flag is set after a successful reset request and cleared when going back to the
            // e-mail or sign-in screen and after saving. A recreated view therefore resumes at the
            // SMS step with its countdown.
            if (Constant.isFromForgotPasswordBeforeLogin == true) {
                step = 2
                incForgetFirstStep.root.setGone()
                incForgetSecondStep.root.setVisible()
                startOtpTimer()
                incForgetSecondStep.txtOtpThirdDesc.text = "${Constant.userPhone} ${getValue("otp.enterSmsCodLabel.text")}"
            }

            incForgetFirstStep.apply {
                btnForgetFirstSignIn.setOnClickListener {
                    // Blank input and input that fails the address pattern show the same error;
                    // the pattern is checked against the trimmed text.
                    if (edtTxtForgetFirstEMail.text.isNullOrBlank() || !Patterns.EMAIL_ADDRESS.matcher(
                            incForgetFirstStep.edtTxtForgetFirstEMail.text.toString().trim()
                        ).matches()
                    ) {
                        incForgetFirstStep.txtIptLytForgetFirstEMail.error =
                            getValue(R.string.register_errorEmail_text)
                    } else {
                        // Stored untrimmed; requestPasswordReset trims the value before sending.
                        userMail =
                            incForgetFirstStep.edtTxtForgetFirstEMail.text.toString()
                        Constant.userMail =
                            userMail.lowercase(Locale.ROOT)
                        // The let only unwraps the nullable static, which was assigned just above.
                        Constant.userMail?.let { mail ->
                            requestPasswordReset(mail, AppConstants.isDev)
                        }
                    }
                }
            }
            incForgetSecondStep.apply {
                txtOtpThirdTitle.visibility =
                    View.INVISIBLE
                btnOtpThirdSignIn.text =
                    getValue("otp.loginButton.text")
                btnOtpThirdReSendSms.text =
                    getValue("otp.sendCodeAgainButton.text")

                btnOtpThirdSignIn.setOnClickListener {
                    // Only the length is checked: "123" shows the error, and any text of six or
                    // more characters is sent for verification.
                    if (edtTxtOtpThirdOtp.text.isNullOrBlank() || edtTxtOtpThirdOtp.text.toString().length < 6) {
                        txtIptLytOtpThirdPassword.error =
                            getValue("otp.enterAdWrongSmsPopupCode.text")
                    } else {
                        // Qualified with the fragment because the surrounding apply has the step
                        // binding as receiver.
                        this@ForgetFragment.verifyOtp(
                            incForgetSecondStep.edtTxtOtpThirdOtp.text.toString()
                        )
                    }
                }

                // A new code can be requested only after the countdown has finished.
                btnOtpThirdReSendSms.setOnClickListener {
                    if (otpTimerFinished) {
                        btnOtpThirdReSendSms.isAbility(
                            true
                        )
                        // Resets to the full 180 s before the request; on success
                        // requestPasswordReset calls startOtpTimer, which counts from that value.
                        resetOtpTimer()
                        Constant.userMail?.let { mail -> requestPasswordReset(mail, AppConstants.isDev) }
                    } else {
                        btnOtpThirdReSendSms.isAbility(
                            false
                        )
                        setAlertDialog(requireContext(),
                            "", getValue("error.1103.text"),
                            getValue("error.1103Button.text"),
                            null,
                            { _, dialog ->  dialog.dismiss() },
                            null, false)
                    }
                }
                // Although it is called inside the second-step block, it acts on the third step's
                // input layouts.
                clearPasswordErrors()
            }

            incForgetThirdStep.apply {
                btnForgetThirdSignIn.setOnClickListener {
                    // Both validators run on every tap, so both fields can show their errors at
                    // once.
                    if (validateForm()) {
                        // The trimmed password is saved, while isPasswordValid checks the
                        // untrimmed text against PASSWORD_PATTERN.
                        this@ForgetFragment.savePassword(incForgetThirdStep.edtTxtForgetThirdPassword.text.toString().trim())
                    }
                }
            }

            incForgetFourthStep.apply {
                btnOtpFirstContinue.setOnClickListener {
                    // Clears the static countdown so a later reset starts fresh, then leaves for
                    // the splash screen.
                    this@ForgetFragment.resetOtpTimer()
                    findNavController().navigate(
                        ForgetFragmentDirections.actionForgetFragmentToSplashFragment()
                    )
                }
            }

            toolBarForgetNavigation.apply {
                imgToolbarBack.setOnClickListener {
                    // step-1 picks the step being left: step 1 exits to sign-in, step 2 returns to
                    // the e-mail form, and step 3 returns to the SMS form. Step 4 has no branch,
                    // and its toolbar is hidden anyway.
                    when (step-1){
                        0 -> {

                            findNavController().navigate(
                                ForgetFragmentDirections.actionForgetFragmentToSignInFragment()
                            )
                            // Clearing the flag stops a later visit from opening directly at the
                            // SMS step.
                            Constant.isFromForgotPasswordBeforeLogin = false
                        }
                        1 -> {
                            step = 1
                            incForgetSecondStep.apply {
                                edtTxtOtpThirdOtp.text?.clear()
                                root.visibility = View.GONE
                            }
                            incForgetFirstStep.root.visibility = View.VISIBLE
                            // Leaving the SMS step cancels the countdown and clears the flag, so
                            // the next request starts a full 180 s.
                            this@ForgetFragment.resetOtpTimer()
                            Constant.isFromForgotPasswordBeforeLogin = false
                        }
                        2 -> {
                            // The countdown is not restarted here; the SMS step shows whatever
                            // state the timer had left.
                            step = 2
                            incForgetSecondStep.root.visibility = View.VISIBLE
                            incForgetThirdStep.apply {
                                root.visibility = View.GONE
                                edtTxtForgetThirdOtpConfirm.text?.clear()
                                edtTxtForgetThirdPassword.text?.clear()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs the token stored by a successful reset request; without it the tap does nothing and
     * gives no feedback.
     */
    private fun verifyOtp(verifyOtp: String) {
        val token = Constant.forgotPasswordToken
        if (token != null) {
            // Each tap asks the view model again and observes the returned LiveData, bound to the
            // view lifecycle so the observer is removed when the view is destroyed.
            val liveData =
                forgetViewModel.passwordVerifyResponse(token, verifyOtp)
            liveData?.observe(viewLifecycleOwner) { response: GlobalResponse<BaseResponse<ResponseUser>>? ->
                response?.let {
                    when (response.status) {
                        ResponseStatus.LOADING -> {
                            showProgressBarDialog(requireContext())
                            println("ResponseUser -->  LOADING ...")
                        }
                        ResponseStatus.SUCCESS -> {
                            dismissProgressBarDialog()
                            // An error counts only when present and isErrorResponseNull() is not
                            // true; a null error, or one that reports itself null, goes to the
                            // success branch.
                            if (response.data?.error != null && response.data?.error?.isErrorResponseNull() != true) {
                                response.data?.error?.message?.let {
                                    setErrorMessage(it, requireContext(),
                                        shouldTitleAdd = false,
                                        layoutInflater,
                                        baseViewModel,
                                        viewLifecycleOwner
                                    )
                                }
                            } else {
                                // A missing token becomes the empty string, which savePassword
                                // would then send.
                                resetToken =
                                    response.data?.data?.token ?: ""

                                // savePassword reads this static rather than the instance field.
                                Constant.forgotPasswordTokenSavePassword =
                                    resetToken

                                // If the view is already gone, the step does not advance even
                                // though the token was stored.
                                binding?.let { binding ->
                                    step = 3
                                    binding.incForgetSecondStep.root.visibility = View.GONE
                                    binding.incForgetThirdStep.root.visibility = View.VISIBLE
                                    // Updates the label on the now-hidden SMS step using
                                    // phoneNumber, which is set only by requestPasswordReset in
                                    // this instance.
                                    binding.incForgetSecondStep.txtOtpThirdDesc.text =
                                        "${phoneNumber} ${getValue("otp.enterSmsCodLabel.text")}"
                                }
                            }
                        }
                        ResponseStatus.ERROR -> {
                            // Transport failures dismiss the progress dialog and show the message,
                            // if there is one.
                            dismissProgressBarDialog()
                            response.message?.let{
                                it.showNetworkError(requireContext())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * After this, the next startOtpTimer counts a full 180 s; the resend button's colours and
     * enabled state are left as they were.
     */
    private fun resetOtpTimer() {
        otpTimerFinished = false
        Constant.START_OTP_SMS = 180000L
        binding?.incForgetSecondStep?.txtOtpThirdTimer?.setText("")

        AppConstants.countDownTimer?.let {
            it.cancel()
            // Nulling the static lets later cancel calls find nothing to stop.
            AppConstants.countDownTimer = null
        }
    }

    private fun validateForm(): Boolean {
        // The non-short-circuit and makes both checks run even when the first fails: a weak,
        // mismatched password shows both errors.
        return isPasswordValid() and passwordsMatch()
    }

    private fun clearPasswordErrors() {
        binding?.let { binding ->
            binding.incForgetThirdStep.apply {
                // Disabling the error hides both the message and the space reserved for it.
                txtIptLytForgetThirdPassword.isErrorEnabled = false
                txtIptLytForgetThirdPasswordConfirm.isErrorEnabled = false
            }
        }
    }

    private fun addTextWatchers() {
        binding?.let { binding ->
            binding.incForgetFirstStep.apply {
                emailWatcher =
                    edtTxtForgetFirstEMail.doAfterTextChanged { text ->
                        if (!text.isNullOrBlank()) {
                            // Clears the e-mail error as soon as some text is entered.
                            this.txtIptLytForgetFirstEMail.error = ""
                        }
                    }
            }
            binding.incForgetSecondStep.apply {
                // Clears the OTP error once the field is not blank, including when smsLauncher
                // fills it in.
                otpWatcher =
                    edtTxtOtpThirdOtp.doAfterTextChanged { text ->
                        if (!text.isNullOrBlank()) {
                            binding.incForgetSecondStep.apply {
                                this.txtIptLytOtpThirdPassword.error = null
                            }
                        }
                    }
            }
            binding.incForgetThirdStep.apply {
                // Re-runs the validators on each edit so errors appear and clear live; their
                // return values are ignored here.
                passwordWatcher =
                    edtTxtForgetThirdPassword.doAfterTextChanged { text ->
                        if (text != null) {
                            isPasswordValid()
                        }
                    }

                confirmWatcher =
                    edtTxtForgetThirdOtpConfirm.doAfterTextChanged { text ->
                        if (text != null) {
                            passwordsMatch()
                        }
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        binding =
            FragmentForgetBinding.inflate(inflater)

        // The watchers and the receiver are set up before setupViews, which may call startOtpTimer
        // and begin listening for the SMS right away.
        addTextWatchers()
        registerSmsReceiver()
        setupViews()

        return binding?.root
    }

    /**
     * Leaves IS_OTP_DESTROYED false, so the next startOtpTimer resumes from the saved remainder
     * unless something else sets the flag again.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppConstants.apply {
            IS_OTP_DESTROYED = false
            IS_FORGET_DESTROYED = true
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while viewLifecycleOwner is still available, then the
        // shared LiveData is dropped.
        ModelManager.responseUser?.removeObservers(viewLifecycleOwner)
        binding?.let { binding ->
            binding.incForgetFirstStep.edtTxtForgetFirstEMail.removeTextChangedListener(
                emailWatcher
            )
            binding.incForgetSecondStep.edtTxtOtpThirdOtp.removeTextChangedListener(otpWatcher)
            binding.incForgetThirdStep.apply {
                edtTxtForgetThirdPassword.removeTextChangedListener(passwordWatcher)
                edtTxtForgetThirdOtpConfirm.removeTextChangedListener(confirmWatcher)
            }
        }
        ModelManager.responseUser = null
        // The fragment is still attached during onDestroyView, so requireActivity is usable here.
        smsBroadcastReceiver?.let { requireActivity().unregisterReceiver(it) }
        smsBroadcastReceiver = null
        emailWatcher = null
        otpWatcher = null
        passwordWatcher = null
        confirmWatcher = null
        // Cleared last; callbacks arriving after this see a null binding and skip their view work.
        binding = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // If the OTP screen was destroyed, returning to this screen cancels any countdown and
        // restores the full 180 s.
        if (AppConstants.IS_OTP_DESTROYED) {
            resetOtpTimer()
            Constant.START_OTP_SMS = 180000L
        }
    }

    /**
     * Compares the trimmed texts, so "Abc123!" and "Abc123! " match. It returns true when there is
     * no binding.
     */
    private fun passwordsMatch(): Boolean {
        var isValid = true
        binding?.let { binding ->
            binding.incForgetThirdStep.apply {
                txtIptLytForgetThirdPasswordConfirm.setErrorIconDrawable(null)
                if (edtTxtForgetThirdPassword.text.toString().trim() !=
                    edtTxtForgetThirdOtpConfirm.text.toString().trim()) {

                    // The message is set only when the error switches on, so repeated mismatches
                    // do not reassign it.
                    if (!txtIptLytForgetThirdPasswordConfirm.isErrorEnabled) {
                        txtIptLytForgetThirdPasswordConfirm.isErrorEnabled = true
                        txtIptLytForgetThirdPasswordConfirm.error =
                            getValue("login.passwordResetPasswordAgainError.text")
                    }
                    isValid = false
                } else {
                    txtIptLytForgetThirdPasswordConfirm.isErrorEnabled = false
                }
            }
        }
        return isValid
    }

    /**
     * A blank password or one that fails PASSWORD_PATTERN is invalid. It returns true when there
     * is no binding.
     */
    private fun isPasswordValid(): Boolean {
        var isValid = true
        binding?.let { binding ->
            binding.incForgetThirdStep.apply {
                txtIptLytForgetThirdPassword.setErrorIconDrawable(null)
                if (edtTxtForgetThirdPassword.text.isNullOrBlank() || !PASSWORD_PATTERN.matcher(
                        edtTxtForgetThirdPassword.text.toString()
                    ).matches()) {
                    if (!txtIptLytForgetThirdPassword.isErrorEnabled) {
                        txtIptLytForgetThirdPassword.isErrorEnabled = true
                        txtIptLytForgetThirdPassword.error =
                            getValue("login.passwordResetPasswordError.text")
                    }
                    isValid = false
                } else {
                    txtIptLytForgetThirdPassword.isErrorEnabled = false
                }
            }
        }
        return isValid
    }

    /**
     * Called by the e-mail step's button and by resend; dev is passed through from
     * AppConstants.isDev unchanged.
     */
    private fun requestPasswordReset(mail: String, dev: Boolean) {
        val liveData =
            forgetViewModel
                .resetPasswordResponse(mail.trim(), dev)
        liveData?.observe(viewLifecycleOwner) { response: GlobalResponse<BaseResponse<ResponseUser>>? ->
            response?.let {
                when (response.status) {
                    ResponseStatus.LOADING -> {
                        showProgressBarDialog(requireContext())
                        println("ResponseUser -->  LOADING ...")
                    }
                    ResponseStatus.SUCCESS -> {
                        if (response.data?.error != null && response.data?.error?.isErrorResponseNull() != true) {
                            response.data?.error?.message?.let {
                                setErrorMessage(it, requireContext(),
                                    shouldTitleAdd = false,
                                    layoutInflater,
                                    baseViewModel,
                                    viewLifecycleOwner
                                )
                            }
                        } else {
                            // Phone and token go both to instance fields and to Constant, so a
                            // recreated view can continue from the statics.
                            phoneNumber = response.data?.data?.phone ?: ""
                            resetToken =
                                response.data?.data?.token ?: ""

                            Constant.apply {
                                userPhone = phoneNumber
                                forgotPasswordToken = resetToken
                            }

                            // Setting the flag makes a recreated view reopen at this SMS step.
                            binding?.let { binding ->
                                step = 2
                                Constant.isFromForgotPasswordBeforeLogin = true
                                binding.incForgetSecondStep.root.visibility = View.VISIBLE
                                binding.incForgetFirstStep.root.visibility = View.GONE
                                startOtpTimer()
                                binding.incForgetSecondStep.txtOtpThirdDesc.text =
                                    "${Constant.userPhone} ${getValue("otp.enterSmsCodLabel.text")}"
                            }
                        }
                        // Dismissed after both the server-error and success branches.
                        dismissProgressBarDialog()
                    }
                    ResponseStatus.ERROR -> {
                        dismissProgressBarDialog()
                        response.message?.let{
                            it.showNetworkError(requireContext())
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the token from verification, not the one from the reset request.
     */
    private fun savePassword(password: String) {
        val liveData =
            forgetViewModel.resetPasswordSaveResponse(
                Constant.forgotPasswordTokenSavePassword, password
            )
        liveData?.observe(viewLifecycleOwner) { response: GlobalResponse<BaseResponse<ResponseUser>>? ->
            response?.let {
                when (response.status) {
                    ResponseStatus.LOADING -> {
                        showProgressBarDialog(requireContext())
                        println("ResponseUser -->  LOADING ...")
                    }
                    ResponseStatus.SUCCESS -> {
                        dismissProgressBarDialog()
                        // Hides the keyboard before any result is shown.
                        view.keyboardHide()
                        if (response.data?.error != null && response.data?.error?.isErrorResponseNull() != true) {
                            response.data?.error?.message?.let {
                                setErrorMessage(it, requireContext(),
                                    shouldTitleAdd = false,
                                    layoutInflater,
                                    baseViewModel,
                                    viewLifecycleOwner
                                )
                            }
                        } else {
                            binding?.let { binding ->
                                binding.incForgetFourthStep.apply {
                                    txtOtpFirstTitle.visibility =
                                        View.GONE
                                    imgOtpFirstSuccessFlag.visibility =
                                        View.VISIBLE
                                    txtOtpFirstDesc.text =
                                        getValue("login.passwordResetSuccessLabel.text")
                                }
                                step = 4
                                binding.incForgetFourthStep.root.visibility = View.VISIBLE
                                binding.incForgetThirdStep.root.visibility = View.GONE
                                // Hiding the toolbar removes the back button, leaving Continue as
                                // the only way out.
                                binding.toolBarForgetNavigation.root.visibility = View.GONE
                            }

                            // All shared reset state is cleared, so the next visit starts at the
                            // e-mail step.
                            Constant.apply {
                                isFromForgotPasswordBeforeLogin = false
                                userPhone = null
                                userMail = null
                                forgotPasswordToken = null
                                forgotPasswordTokenSavePassword = null
                            }
                        }
                    }
                    ResponseStatus.ERROR -> {
                        dismissProgressBarDialog()
                        response.message?.let{
                            it.showNetworkError(requireContext())
                        }
                    }
                }
            }
        }
    }
}
