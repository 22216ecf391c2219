/*
 * Collects a phone number during sign-up or a phone change, registers it with the server, requests
 * an SMS code and then opens the code confirmation screen. onViewCreated copies the arguments into
 * fields and into the shared Constant object, then runs initView, setupTextWatchers and
 * setupListeners in that order. A bottom sheet lists country codes, filtered by a search box
 * through the view model's searchQuery and searchedList. Continue validates the number, then runs
 * savePhoneNumber or, when arriving from the confirmation screen, updatePhoneNumber. On success
 * both call sendOtpRequest, which navigates only when the SMS request succeeds.
 */
package com.telrovan.sosyal.fragment.otp.entryphone

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telrovan.cameraeditor.getDp
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.CountryCodeAdapter
import com.telrovan.sosyal.databinding.FragmentOtpPhoneEntryBinding
import com.telrovan.sosyal.fragment.base.BaseFragment
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.otp.OtpViewModel
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.toPx
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.extensions.keyboardShow
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setImageCountry
import com.telrovan.sosyal.utils.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Both view models are obtained with viewModels(), so they are scoped to this fragment instance
 * and are not shared with other screens; data that must cross screens goes through Constant
 * instead.
 */
@AndroidEntryPoint
class OtpEntryPhoneNumberFragment : Hilt_OtpEntryPhoneNumberFragment() {

    private val otpViewModel: OtpViewModel by viewModels()
    private val baseViewModel: BaseViewModel by viewModels()
    /**
     * Nullable so every view access goes through ?. calls; a null binding makes those calls do
     * nothing rather than throw.
     */
    private var binding: FragmentOtpPhoneEntryBinding? = null
    private var userName: String = ""
    private var saveToken: String = ""
    private var updateToken: String? = null
    private var password: String = ""
    private var userEmail: String = ""
    private var phone: String? = null
    private var initialPhone: String? = null
    /**
     * Not private, so code outside this class can read or change the sheet behaviour and the
     * selected prefix.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    var countryPrefix: String? = null
    private var searchTextWatcher: TextWatcher? = null
    private var phoneTextWatcher: TextWatcher? = null
    /**
     * Chooses which request Continue sends: false runs savePhoneNumber, true runs
     * updatePhoneNumber; set when arriving from the confirmation screen and cleared after a
     * successful SMS request.
     */
    private var isUpdateMode = false
    /**
     * Read from the "isComeFromConfirmOtp" argument, defaulting to false, and checked once in
     * setupListeners.
     */
    private var comeFromConfirmOtp = false
    private var countryCodeAdapter: CountryCodeAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOtpPhoneEntryBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            userName = requireArguments().getString("userName").toString()
            saveToken = requireArguments().getString("saveToken").toString()
            password = requireArguments().getString("password").toString()
            updateToken = requireArguments().getString("updateToken").toString()
            userEmail = requireArguments().getString("userEmail").toString()
            initialPhone = requireArguments().getString("phone").toString()
            comeFromConfirmOtp = requireArguments().getBoolean("isComeFromConfirmOtp", false)

            // updatePhoneNumber and sendOtpRequest read Constant.userMail with !!, so they depend
            // on a mail having been stored here or earlier.
            Constant.userMail = userEmail
            Constant.userPass = password
            Constant.userUpdateToken = updateToken
        }
        // Reset on every view creation; only a successful SMS request in sendOtpRequest sets it
        // back to true, just before navigating.
        Constant.isFromOtpBeforeRegister = false

        // initView must come first: setupListeners uses countryCodeAdapter and bottomSheetBehavior
        // built there, and with them still null its ?. calls would skip silently.
        initView()
        setupTextWatchers()
        setupListeners()
    }

    private fun initView() {
        binding?.apply {
            // Initialize country code
            incOtpSecondStep.txtIptLytOtpSecondPhoneNumber.prefixText = "+90"
            incOtpSecondStep.txtIptLytOtpSecondPhoneNumber.hint = ""
            incOtpSecondStep.imageViewFlag.setImageCountry("", true)
            incOtpSecondStep.txtIptLytOtpSecondPhoneNumber.prefixTextView.setSingleLine()
            incOtpSecondStep.txtIptLytOtpSecondPhoneNumber.helperText = getString(R.string.signup_helper_phone)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = 20f.getDp()
            }
            incOtpSecondStep.txtIptLytOtpSecondPhoneNumber.prefixTextView.layoutParams = layoutParams
            // Kept equal to the prefixText set above: the request methods prepend countryPrefix,
            // while isStepValid reads prefixText, so a country change must update both.
            countryPrefix = "+90"

            // Toolbar back button
            toolBarOtpNavigation.imgToolbarBack.visibility = View.GONE

            // RecyclerView setup
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val recyclerViewBottomSheetCountry = incOtpBottomSheet.recyclerViewBottomSheetCountry
            recyclerViewBottomSheetCountry.addOnScrollListener(CountryListScrollListener())
            recyclerViewBottomSheetCountry.layoutManager = layoutManager
            recyclerViewBottomSheetCountry.isNestedScrollingEnabled = true
            recyclerViewBottomSheetCountry.setHasFixedSize(true)

            // Inside binding.apply, this is the binding, so the click listener receives both the
            // binding views and the fragment.
            countryCodeAdapter = CountryCodeAdapter(
                CountryCodeAdapter.OnClickListener(
                    CountryClickListener(this, this@OtpEntryPhoneNumberFragment)
                )
            )

            // BottomSheet setup
            bottomSheetBehavior = BottomSheetBehavior.from(incOtpBottomSheet.root).apply {
                // Starts hidden; only expandBottomSheet, from a tap on the prefix or the flag,
                // opens it.
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    private fun setupListeners() {
        // getCountryCodeList runs before countryList.value is read on the next statement, so the
        // first submitList sees whatever that call has filled in by then.
        otpViewModel.getCountryCodeList(resources)

        binding?.apply {
            countryCodeAdapter?.submitList(otpViewModel.countryList.value)
            incOtpBottomSheet.recyclerViewBottomSheetCountry.adapter = countryCodeAdapter

            // Each new search result replaces the adapter's list; this is how typing in the search
            // box reaches the visible country list.
            otpViewModel.searchedList.observe(viewLifecycleOwner) { countryCodeList ->
                countryCodeAdapter?.submitList(countryCodeList)
                incOtpBottomSheet.recyclerViewBottomSheetCountry.adapter = countryCodeAdapter
            }

            incOtpSecondStep.txtIptLytOtpSecondPhoneNumber.prefixTextView.setOnClickListener {
                expandBottomSheet()
            }

            incOtpSecondStep.imageViewFlag.setOnClickListener {
                expandBottomSheet()
            }

            incOtpBottomSheet.imgOtpBottomSheetBack.setOnClickListener {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                it.keyboardShow()
            }

            incOtpFirstStep.btnOtpFirstContinue.setOnClickListener {
                showSecondStep()
            }

            // When coming back from the confirmation screen the first step is skipped and Continue
            // is switched to the update request.
            if (comeFromConfirmOtp) {
                isUpdateMode = true
                showSecondStep()
            }

            btnOtpContinue.setOnClickListener {
                // A failed check marks the phone field with an error and sends nothing.
                if (isStepValid(2)) {
                    if (!isUpdateMode) {
                        savePhoneNumber()
                    } else if (isUpdateMode) {
                        updatePhoneNumber()
                    }
                } else {
                    incOtpSecondStep.txtIptLytOtpSecondPhoneNumber.isErrorEnabled = true
                    incOtpSecondStep.txtIptLytOtpSecondPhoneNumber.error =
                        getValue(R.string.register_enterValidPhoneNumber_text)
                }
            }
        }

        // The sheet rests only at hidden or expanded: a collapsed state is pushed back to
        // expanded, and hiding restores the default soft-input mode that expandBottomSheet
        // changed.
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
                        view.keyboardHide()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do nothing
            }
        })
    }

    private fun expandBottomSheet() {
        binding?.apply {
            val layoutParamsBottomSheet: CoordinatorLayout.LayoutParams = incOtpBottomSheet.root.layoutParams as CoordinatorLayout.LayoutParams
            // The sheet height and the peek height get the same value, the screen height minus
            // 100.toPx, so the collapsed and expanded sizes match.
            layoutParamsBottomSheet.height = Resources.getSystem().displayMetrics.heightPixels - 100.toPx
            incOtpBottomSheet.root.layoutParams = layoutParamsBottomSheet
            bottomSheetBehavior?.peekHeight = Resources.getSystem().displayMetrics.heightPixels - 100.toPx
            // ADJUST_NOTHING stops the keyboard from resizing or panning the window while the tall
            // sheet is open; the hidden-state callback resets it to unspecified.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            view.keyboardHide()
        }
    }

    private fun showSecondStep() {
        binding?.apply {
            btnOtpContinue.setVisible()
            incOtpFirstStep.root.setGone()
            incOtpSecondStep.root.setVisible()
        }
    }

    private fun setupTextWatchers() {
        // Clear search filter
        binding?.incOtpBottomSheet?.edtOtpBottomSheetSearch?.text?.clear()

        // Search dialog edittext watcher
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke pushes the whole search text into searchQuery; the filtered list
                // comes back through the searchedList observer in setupListeners.
                otpViewModel.searchQuery.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        }
        binding?.incOtpBottomSheet?.edtOtpBottomSheetSearch?.addTextChangedListener(searchTextWatcher)

        // Phone number edittext watcher
        binding?.incOtpSecondStep?.let { incOtpSecondStep ->
            phoneTextWatcher = PhoneTextWatcher(incOtpSecondStep)
            incOtpSecondStep.emojiEditText.addTextChangedListener(phoneTextWatcher)
        }
    }

    private fun savePhoneNumber() {
        // The typed digits are trimmed and appended to the prefix, so with "+90" and "1234567890"
        // the request sends "+901234567890".
        val phoneNumber = "$countryPrefix${binding?.incOtpSecondStep?.emojiEditText?.text.toString().trim()}"
        // Each response goes through the same states: LOADING shows the progress dialog, SUCCESS
        // and ERROR dismiss it, and other statuses are ignored.
        otpViewModel.savePhoneNumberResponse(userName, userEmail, phoneNumber, saveToken)?.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                ResponseStatus.LOADING -> {
                    requireContext().showProgressBarDialog()
                    println("ResponseUser -->  LOADING ...")
                }

                ResponseStatus.SUCCESS -> {
                    dismissProgressBarDialog()

                    // A SUCCESS status can still carry a server error; the payload counts as
                    // failed when error is present and isErrorResponseNull() is not true, and it
                    // returns quietly if that error has no message.
                    if (response.data?.error != null && response.data?.error?.isErrorResponseNull() != true) {
                        val errorMsg = response.data?.error?.message ?: return@observe

                        setErrorMessage(
                            errorMsg,
                            requireContext(),
                            false,
                            layoutInflater,
                            baseViewModel,
                            viewLifecycleOwner
                        )
                    } else {
                        // The SMS goes to oldPhone from the response, not to the typed
                        // phoneNumber, because sendOtpRequest reads the phone field.
                        updateToken = response.data?.data?.updateToken
                        phone = response.data?.data?.oldPhone

                        sendOtpRequest()
                        // Stored for the update path, which reads Constant.userPhone and
                        // Constant.userUpdateToken as the current number and token.
                        Constant.userPhone = phone
                        Constant.userUpdateToken = updateToken
                    }
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    (response.message ?: return@observe).showNetworkError(requireContext())
                }

                else -> {}
            }
        }
    }

    private fun updatePhoneNumber() {
        // Unlike savePhoneNumber, the typed text is used without trimming.
        val newPhoneNumber = "$countryPrefix${binding?.incOtpSecondStep?.emojiEditText?.text}"
        // Missing token or phone are sent as empty strings, while a missing mail throws through
        // the !!.
        otpViewModel.updatePhoneNumberResponse(
            Constant.userMail!!, Constant.userUpdateToken ?: "", Constant.userPhone ?: "", newPhoneNumber
        )?.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                ResponseStatus.LOADING -> {
                    requireContext().showProgressBarDialog()
                    println("ResponseUser -->  LOADING ...")
                }

                ResponseStatus.SUCCESS -> {
                    dismissProgressBarDialog()

                    if (response.data?.error != null && response.data?.error?.isErrorResponseNull() != true) {
                        val errorMsg = response.data?.error?.message ?: return@observe

                        setErrorMessage(
                            errorMsg,
                            requireContext(),
                            false,
                            layoutInflater,
                            baseViewModel,
                            viewLifecycleOwner
                        )
                    } else {
                        updateToken = response.data?.data?.updateToken
                        // Set before sendOtpRequest, which sends the SMS to the phone field, so
                        // here the code goes to the new number.
                        phone = newPhoneNumber
                        Constant.userPhone = newPhoneNumber

                        sendOtpRequest()
                    }
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    (response.message ?: return@observe).showNetworkError(requireContext())
                }

                else -> {}
            }
        }
    }

    private fun sendOtpRequest() {
        // The event fires before the null check below, so it is sent even when phone is null and
        // no SMS request follows.
        NetmeraManager.sendOtp2Event()
        // With phone null nothing is requested and the screen stays where it is.
        phone?.let { phoneNumber ->
            otpViewModel.sendSmsResponse(
                Constant.userMail!!, phoneNumber, AppConstants.isDev
            )?.observe(viewLifecycleOwner) { response ->
                when (response?.status) {
                    ResponseStatus.LOADING -> {
                        requireContext().showProgressBarDialog()
                        println("ResponseUser -->  LOADING ...")
                    }
                    ResponseStatus.SUCCESS -> {
                        dismissProgressBarDialog()

                        if (response.data?.error != null && response.data?.error?.isErrorResponseNull() != true) {
                            val errorMsg = response.data?.error?.message ?: return@observe

                            setErrorMessage(
                                errorMsg,
                                requireContext(),
                                false,
                                layoutInflater,
                                baseViewModel,
                                viewLifecycleOwner
                            )
                        } else {
                            // Both flags change before navigating, so the next screen sees
                            // isFromOtpBeforeRegister as true and a later return here starts in
                            // save mode unless the argument says otherwise.
                            Constant.isFromOtpBeforeRegister = true
                            isUpdateMode = false

                            val action = OtpEntryPhoneNumberFragmentDirections.actionEntryPhoneToConfirmOtpFragment()
                            findNavController().navigate(action)
                        }
                    }
                    ResponseStatus.ERROR -> {
                        dismissProgressBarDialog()
                        (response.message ?: return@observe).showNetworkError(requireContext())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only step 2 is checked; any other number returns false.
     */
    private fun isStepValid(stepNumber: Int): Boolean {
        if (stepNumber == 2) {
            // Each check also makes the toolbar back button invisible, whatever the result.
            binding?.toolBarOtpNavigation?.imgToolbarBack?.visibility = View.INVISIBLE
            // An empty field falls through to false.
            if (binding?.incOtpSecondStep?.emojiEditText?.text.toString().isNotEmpty()) {
                // With a "+90" prefix exactly 10 characters pass, so "1234567890" is valid and
                // "123456789" is not; any other prefix accepts from 1 to 20 characters.
                if (binding?.incOtpSecondStep?.txtIptLytOtpSecondPhoneNumber?.prefixText.toString().contains("+90"))
                    return binding?.incOtpSecondStep?.emojiEditText?.text?.length == 10
                else
                    return (binding?.incOtpSecondStep?.emojiEditText?.text?.length ?: 0) <= 20
            }
        }
        return false
    }
}
