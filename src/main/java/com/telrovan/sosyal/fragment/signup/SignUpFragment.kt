/*
 * The fragment runs the sign-up screen: it validates the form fields bound to SignUpViewModel,
 * shows the sign-up agreements, and submits the registration. onCreateView attaches live field
 * watchers and the button listener. onViewCreated builds the agreement adapter before observing
 * baseViewModel.agreementList(). handleAgreementResponse then either fills the switch list in
 * mainList, or falls back to a static terms switch with two links when the list is empty or the
 * server returns an error. The button runs validateForm and then validateAgreements before calling
 * responseUserLogin. A successful result stores the password and user, then navigates to the OTP
 * screen. The agreement handlers share mainList, localAgreementList, selectedAgreementIds and
 * firstCall.
 */
package com.telrovan.sosyal.fragment.signup

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.Agreement
import com.telrovan.networklayer.entity.response.ResponseSignUpAgreement
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.SignUpAgreement
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.SignupAgreementListAdapter
import com.telrovan.sosyal.databinding.FragmentSignUpBinding
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.CLARIFICATION_TEXT
import com.telrovan.sosyal.utils.ONLY_CHAR_PATTERN
import com.telrovan.sosyal.utils.PASSWORD_PATTERN
import com.telrovan.sosyal.utils.TURKISH_CHAR_PATTERN
import com.telrovan.sosyal.utils.USER_AGREEMENT
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.enableTouch
import com.telrovan.sosyal.utils.isDarkMode
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import com.telrovan.sosyal.utils.localization.LanguageManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(),
    View.OnClickListener {
    /**
     * Set in onCreateView and nulled in onDestroyView; every later use goes through a safe call,
     * so callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentSignUpBinding? = null
    /**
     * The three watchers are kept in fields only so onDestroyView can detach them from the edit
     * texts.
     */
    private var userNameWatcher: TextWatcher? = null
    private var passwordWatcher: TextWatcher? = null
    private var passwordConfirmWatcher: TextWatcher? = null
    /**
     * Stays false until handleAgreementResponse gets through a SUCCESS without an early return.
     * After that, each delivery shows localAgreementList instead of the new server list, keeping
     * the switch states already set on those objects.
     */
    var firstCall = false
    private val baseViewModel: BaseViewModel by viewModels()
    private val signUpViewModel: SignUpViewModel by viewModels()
    /**
     * Passed into enableTouch and replaced by whatever it returns; it starts as a fresh listener.
     */
    var recyclerTouchListener: RecyclerView.SimpleOnItemTouchListener =
        RecyclerView.SimpleOnItemTouchListener()
    /**
     * Holds the first non-empty agreement list. mainList points to the same objects, so switch
     * changes made through mainList are visible here too.
     */
    var localAgreementList: List<SignUpAgreement>? = ArrayList()
    /**
     * The list the adapter shows. onSwitchClick indexes it by adapter position, so both must stay
     * in the same order.
     */
    var mainList: List<SignUpAgreement>? = ArrayList()
    /**
     * Agreement ids sent with the sign-up request. Every add is guarded by a contains check, so an
     * id appears at most once. It is never reassigned, which is why the !! uses below hold.
     */
    private var selectedAgreementIds: ArrayList<Int>? = ArrayList()
    private var signupAgreementAdapter: SignupAgreementListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the binding's root is what the fragment returns as
        // its view.
        binding = FragmentSignUpBinding.inflate(inflater)
        binding?.signUpViewModel = signUpViewModel
        // The fragment itself, not viewLifecycleOwner, is the owner for the binding's LiveData
        // expressions.
        binding?.lifecycleOwner = this
        addTextWatchers()
        setupClickListeners()
        return binding?.root
    }

    override fun onDestroyView() {
        // Drops every observer this view registered on the shared ModelManager.responseUser, then
        // clears it, so a later screen does not see this sign-up result.
        ModelManager.responseUser?.removeObservers(viewLifecycleOwner)
        ModelManager.responseUser = null
        // Watchers are detached and the binding's variables nulled before unbind(), so no callback
        // touches views after this point.
        binding?.apply {
            edtTxtSignUpUserName.removeTextChangedListener(userNameWatcher)
            edtTxtSignUpPassword.removeTextChangedListener(passwordWatcher)
            edtTxtSignUpPasswordConfirm.removeTextChangedListener(
                passwordConfirmWatcher
            )
            this.signUpViewModel = null
            lifecycleOwner = null
            unbind()
        }
        userNameWatcher = null
        passwordWatcher = null
        passwordConfirmWatcher = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every form error is wiped on each resume, so messages from a previous visit do not stay
        // on screen.
        clearErrors()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeAgreements: handleAgreementResponse submits the list to
        // signupAgreementAdapter, which is null until setupAgreementList creates it.
        setupAgreementList()
        observeAgreements()
    }

    override fun onClick(v: View?) {
        // Called with true before validating. Each failing branch below, and every SUCCESS or
        // ERROR in handleSignUpResponse, calls it again with false.
        enableRecyclerTouch(true)
        view.keyboardHide()
        if (validateForm()) {
            if (validateAgreements()) {
                val languageCode = LanguageManager.languageCode
                val nameSurname = signUpViewModel.nameSurname.value
                val userName = signUpViewModel.userName.value
                // Locale.ROOT keeps lowercasing independent of the device language; under a
                // Turkish locale "I" would become a dotless "ı". handleSignUpResponse normalizes
                // the email the same way.
                val email = "${signUpViewModel.email.value}"
                    .lowercase(Locale.ROOT).trim()
                val password = signUpViewModel.password.value
                val referenceName = signUpViewModel.referenceName.value
                val responseUser = signUpViewModel.responseUserLogin(
                    nameSurname,
                    userName,
                    email,
                    password,
                    referenceName,
                    languageCode,
                    selectedAgreementIds!!
                )

                // A new LiveData and a new observer are created on every successful click; if
                // responseUserLogin returns null, nothing is observed.
                responseUser?.observe(viewLifecycleOwner) { response ->
                    handleSignUpResponse(signUpViewModel, response)
                }
            } else {
                enableRecyclerTouch(false)
            }
        } else {
            enableRecyclerTouch(false)
        }
    }

    /**
     * @return [Boolean] returns true if the fields are checked
     */
    private fun validateAgreements(): Boolean {
        // Fails when any item that is isMust and forceToSelection has not been switched on; such
        // items get isWarning = true for the adapter to render. For example, an item with isMust =
        // true, forceToSelection = true and switchClicked = false makes the result false.
        // isWarning is only cleared later in onSwitchClick. When binding is null the method
        // returns true.
        binding?.apply {
            var isValid = true
            mainList?.forEach {
                if (it.isMust && it.forceToSelection && !it.switchClicked) {
                    it.isWarning = true
                    isValid = false
                }
            }
            // llSignUpAgreement is shown only by setupTermsText, so this check only applies on the
            // fallback path where no agreement list came back.
            if (llSignUpAgreement.isVisible) {
                if (!switchBtnSignUpAgreement.isChecked) {
                    txtSignUpTermDesc.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.signup_agreement_warning_color
                        )
                    )
                    txtSignUpTermDesc.setLinkTextColor(
                        ResourcesCompat.getColor(
                            root.context.resources,
                            R.color.signup_agreement_warning_color,
                            null
                        )
                    )
                    isValid = false
                } else {
                    // A checked switch restores the normal colour for the current theme, undoing
                    // an earlier warning colour.
                    if (isDarkMode()) {
                        txtSignUpTermDesc.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.ecru_white
                            )
                        )
                        txtSignUpTermDesc.setLinkTextColor(
                            ResourcesCompat.getColor(
                                root.context.resources,
                                R.color.ecru_white,
                                null
                            )
                        )
                    } else {
                        txtSignUpTermDesc.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.light_black
                            )
                        )
                        txtSignUpTermDesc.setLinkTextColor(
                            ResourcesCompat.getColor(
                                root.context.resources,
                                R.color.light_black,
                                null
                            )
                        )
                    }
                }
            }
            // Redraws all rows so the isWarning flags set above show up.
            signupAgreementAdapter?.notifyDataSetChanged()
            return isValid
        }
        return true
    }

    /**
     * @return [Boolean] returns true if the fields are checked
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun validateForm(): Boolean {
        // Errors are cleared first, so only problems found in this pass are shown.
        clearErrors()
        binding?.apply {
            var isValid = true
            if (
                !ONLY_CHAR_PATTERN
                    .matcher("${binding?.edtTxtSignUpNameSurname?.text}").matches()
            ) {
                txtIptLytSignUpNameSurname
                    .error = getValue("register.nameSurnameInfoLabel.text")
                txtIptLytSignUpNameSurname.errorIconDrawable = null
                isValid = false
            } else {
                txtIptLytSignUpUserName.error = ""
            }
            // Name length must be between 3 and 26 characters. For example, "Al" has length 2 and
            // sets the name error.
            if (edtTxtSignUpNameSurname.text != null) {
                if (3 > edtTxtSignUpNameSurname.text!!.length ||
                    edtTxtSignUpNameSurname.text!!.length > 26
                ) {
                    txtIptLytSignUpNameSurname
                        .error = getValue("register.nameSurnameInfoLabel.text")
                    isValid = false
                }
            }
            if (edtTxtSignUpNameSurname.text.isNullOrEmpty()) {
                txtIptLytSignUpNameSurname.error = getValue("register.nameSurnameInfoLabel.text")
                isValid = false
            }
            // Username length must be between 3 and 16 characters; the watcher also checks it
            // against the layout's counter maximum.
            if (edtTxtSignUpUserName.text != null) {
                if (3 > edtTxtSignUpUserName.text!!.length ||
                    edtTxtSignUpUserName.text!!.length > 16
                ) {
                    txtIptLytSignUpUserName.error = getValue("register.errorUsername.text")
                    isValid = false
                }
            }
            // The email is trimmed before matching Patterns.EMAIL_ADDRESS, so trailing spaces
            // pasted with an address do not fail the check.
            val emailText = "${edtTxtSignUpEMail.text}".trim()
            if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                txtIptLytSignUpEMail.error = getValue("register.errorEmail.text")
                isValid = false
            }
            // The password step decides the result. isValid is returned only when the password is
            // non-empty, matches PASSWORD_PATTERN and equals the confirmation. Every other branch
            // falls through to return false. For example, with a valid name, username and email, a
            // confirmation that differs sets the confirm error and returns false.
            if (edtTxtSignUpPassword.text != null && !edtTxtSignUpPassword.text!!.isEmpty()) {
                if (!PASSWORD_PATTERN.matcher(edtTxtSignUpPassword.text).matches()) {
                    txtIptLytSignUpPassword.error = getValue("register.errorPassword.text")
                } else {
                    if ("${edtTxtSignUpPassword.text}" != "${edtTxtSignUpPasswordConfirm.text}") {
                        txtIptLytSignUpPasswordConfirm
                            .error = getValue("register.errorPasswordRepeat.text")
                    } else {
                        return isValid
                    }
                }
            } else {
                txtIptLytSignUpPassword.error = getValue("register.errorPassword.text")
            }
            return false
        }
        // Reached only when binding is null.
        return true
    }

    /**
     * clear all errors
     */
    private fun clearErrors() {
        binding?.apply {
            txtIptLytSignUpNameSurname.error = ""
            txtIptLytSignUpUserName.error = ""
            txtIptLytSignUpEMail.error = ""
            txtIptLytSignUpPassword.error = ""
            txtIptLytSignUpPasswordConfirm.error = ""
        }
    }

    /**
     * list user agreement
     */
    private fun observeAgreements() {
        baseViewModel.agreementList().observe(viewLifecycleOwner) {
            // Null emissions are skipped; handleAgreementResponse also guards against null itself.
            it?.let {
                handleAgreementResponse(it)
            }
        }
    }


    /**
     * If binding or the recycler view is null, the !! throws and the catch returns, leaving
     * recyclerTouchListener unchanged.
     */
    fun enableRecyclerTouch(enable: Boolean) {
        try {
            recyclerTouchListener =
                binding?.signupAgreementRecyclerView?.let {
                    it.enableTouch(
                        enable,
                        recyclerTouchListener
                    )
                }!!
        } catch (e: Exception) {
            return
        }
    }

    /**
     * @param response [GlobalResponse]
     */
    private fun handleAgreementResponse(response: GlobalResponse<ResponseSignUpAgreement>?) {
        if (response == null) return
        when (response.status) {
            ResponseStatus.SUCCESS -> {
                with(response) {
                    // A SUCCESS can still carry an error body. When data.error is present and
                    // isErrorResponseNull reports false, the message is shown and the static terms
                    // text replaces the agreement list.
                    if (response.data?.error != null &&
                        !response.data?.error?.let { isErrorResponseNull(it) }!!
                    ) {
                        dismissProgressBarDialog()
                        setupTermsText()
                        setErrorMessage(
                            response.data?.error?.message ?: return,
                            requireContext(),
                            shouldTitleAdd = false,
                            layoutInflater,
                            communicationViewModel = baseViewModel,
                            viewLifecycleOwner
                        )
                        return
                    }
                    response.data ?: return
                    // An empty list also falls back to the static terms switch instead of the
                    // recycler.
                    if (response.data?.signupAgreementList?.isEmpty() == true) {
                        setupTermsText()
                        dismissProgressBarDialog()
                        return
                    }
                    if (response.data?.signupAgreementList?.isNotEmpty() == true) {
                        // Mandatory items that need no user action are pre-switched. For example,
                        // an item with isMust = true, forceToSelection = false and agreements 4
                        // and 7 in typeList gets switchClicked = true and adds 4 and 7 to
                        // selectedAgreementIds. This runs on every delivery, and the contains
                        // check prevents duplicates.
                        response.data?.signupAgreementList?.forEach {
                            if (it.isMust && !it.forceToSelection) {
                                it.switchClicked = true
                                it.typeList.forEach { type ->
                                    if (!selectedAgreementIds!!.contains(type.agreement.id)) {
                                        selectedAgreementIds!!.add(type.agreement.id)
                                    }
                                }
                            }
                        }
                    }
                    // Captured only before firstCall is set, so localAgreementList keeps the first
                    // list, along with the switch states later written into it.
                    if (response.data!!.signupAgreementList?.isNotEmpty() == true && !firstCall) {
                        localAgreementList = response.data?.signupAgreementList
                    }
                    // The list is cleared with null before mainList is submitted, so the adapter
                    // is refilled each delivery.
                    signupAgreementAdapter?.submitList(null)
                    mainList = if (!firstCall) {
                        response.data?.signupAgreementList
                    } else {
                        localAgreementList
                    }
                    signupAgreementAdapter?.submitList(mainList)
                    // The adapter is attached to the recycler here, not in setupAgreementList, so
                    // rows appear only once a list has been processed.
                    binding?.signupAgreementRecyclerView?.adapter = signupAgreementAdapter
                    dismissProgressBarDialog()
                }
                // The early returns inside with exit the whole method, so this line is reached
                // only when the list path finished.
                firstCall = true
            }
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                setupTermsText()
                response.message?.showNetworkError(requireContext())
            }
            // LOADING shows the progress dialog; the SUCCESS and ERROR branches dismiss it. Other
            // statuses are ignored.
            ResponseStatus.LOADING -> showProgressBarDialog(requireContext())
            else -> {}
        }
    }

    /**
     * Shows the terms text with links to the user agreement and the clarification text.
     */
    private fun setupTermsText() {
        binding?.apply {
            // Hides the dynamic agreement area and shows the single terms switch that
            // validateAgreements checks.
            llSignUpAgreementField.setGone()
            llSignUpAgreement.setVisible()
        }
        val userAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the help screen with USER_AGREEMENT as its "url" argument; the second span
                // does the same with CLARIFICATION_TEXT.
                findNavController().navigate(
                    R.id.action_signUpFragment_to_contactAndHelpFragment2,
                    bundleOf("url" to USER_AGREEMENT)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Turns off the underline that ClickableSpan draws by default, while keeping the
                // link styling from super.
                ds.isUnderlineText = false
            }
        }

        val clarificationText = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    R.id.action_signUpFragment_to_contactAndHelpFragment2,
                    bundleOf("url" to CLARIFICATION_TEXT)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val text = SpannableStringBuilder()
        try {
            // The localized template is split on '%', and the odd pieces 1 and 3 become links. For
            // example, "A %B% C %D% E" splits into "A ", "B", " C ", "D", " E", so B and D are
            // clickable and the rest stays plain.
            val splitText =
                "${languageManager.getValue("register.registerTermsOfUse.text")}".split('%')
            val userAgreementText = (
                SpannableString(splitText[1]).apply {
                    setSpan(userAgreement, 0, this.length, 0)
                    setSpan(UnderlineSpan(), 0, this.length, 0)
                }
                )
            val clarification = (
                SpannableString(splitText[3]).apply {
                    setSpan(clarificationText, 0, this.length, 0)
                    setSpan(UnderlineSpan(), 0, this.length, 0)
                }
                )
            text.apply {
                append(splitText[0])
                append(userAgreementText)
                append(splitText[2])
                append(clarification)
                // Everything after the fourth piece is appended as plain text; with exactly four
                // pieces this range is empty.
                for (item in splitText.subList(4, splitText.size)) {
                    append(item)
                }
            }
        } catch (e: Exception) {
            // With fewer than four pieces the indexing throws, and the raw template text is shown
            // without links.
            text.append(languageManager.getValue("register.registerTermsOfUse.text"))
        }
        binding?.txtSignUpTermDesc.apply {
            // Without LinkMovementMethod, taps on the ClickableSpans would not reach their
            // onClick.
            this?.movementMethod = LinkMovementMethod.getInstance()
            this?.setText(text)
        }
        // Dark mode here is read from the stored ThemeStyle.DARK_MODE preference, while
        // validateAgreements uses isDarkMode().
        val themeStyle =
            LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())
        val color = if (themeStyle) R.color.ecru_white else R.color.light_black
        binding?.txtSignUpTermDesc?.setLinkTextColor(
            ResourcesCompat.getColor(
                this.resources,
                color,
                null
            )
        )
        binding?.txtSignUpTermDesc?.setTextColor(
            ResourcesCompat.getColor(
                this.resources,
                color,
                null
            )
        )
    }

    /**
     * Initialize list
     */
    private fun setupAgreementList() {
        // Vertical list; setHasFixedSize(false) leaves the recycler free to resize with its
        // content.
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.signupAgreementRecyclerView?.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(false)
        }
        signupAgreementAdapter =
            SignupAgreementListAdapter(
                object : SignupAgreementListAdapter.SignupAgreementClickListener {
                    override fun onAgreementClick(item: Agreement, position: Int) {
                        // Each agreement link opens the help screen with that agreement's own path
                        // as the "url" argument.
                        findNavController().navigate(
                            R.id.action_signUpFragment_to_contactAndHelpFragment2,
                            bundleOf("url" to item.path)
                        )
                    }

                    override fun onSwitchClick(
                        item: SignUpAgreement,
                        position: Int,
                        isChecked: Boolean
                    ) {
                        // Turning a switch on marks the item and clears a warning on forced items,
                        // then adds each typeList agreement id once.
                        if (isChecked) {
                            mainList?.get(position)?.switchClicked = true
                            if (mainList?.get(position)?.forceToSelection == true) {
                                if (mainList?.get(position)?.isWarning == true) {
                                    mainList?.get(position)?.isWarning = false
                                }
                            }
                            item.typeList.forEach {
                                if (!selectedAgreementIds!!.contains(it.agreement.id)) {
                                    selectedAgreementIds!!.add(it.agreement.id)
                                }
                            }
                        } else {
                            // Ids are removed by value, and only if the item was switched on.
                            // Afterwards a forced item gets isWarning = true again; for example,
                            // unchecking a forced item removes its ids and shows the warning.
                            item.typeList.forEach {
                                if (mainList?.get(position)?.switchClicked == true) {
                                    selectedAgreementIds!!.remove(it.agreement.id)
                                }
                            }
                            mainList?.get(position)?.switchClicked = false
                            if (mainList?.get(position)?.forceToSelection == true) {
                                mainList?.get(position)?.isWarning = true
                            }
                        }
                    }
                }
            )
    }

    private fun setupClickListeners() {
        // The sign-up button uses this fragment's onClick; the toolbar back icon goes to the
        // welcome screen.
        binding?.btnSingUpSignUp?.setOnClickListener(this)
        binding?.toolBarSignUpNavigation?.imgToolbarBack?.setOnClickListener { v ->
            navigateToWelcome(v)
        }
    }

    private fun navigateToWelcome(v: View?) {
        findNavController().navigate(
            SignUpFragmentDirections.actionSignUpFragmentToWelcomeFragment()
        )
    }

    /**
     * Add TextWatcher
     */
    private fun addTextWatchers() {
        binding?.apply {
            // doAfterTextChanged returns the watcher it attaches, and it is kept so onDestroyView
            // can remove it. A username passes when it is at least 3 characters, within the
            // layout's counterMaxLength, does not match TURKISH_CHAR_PATTERN and has no space.
            userNameWatcher = edtTxtSignUpUserName.doAfterTextChanged {
                if (it != null) {
                    if (it.length <= txtIptLytSignUpUserName.counterMaxLength && it.length >= 3 &&
                        !TURKISH_CHAR_PATTERN.matcher(it).matches() && !it.contains(" ")
                    ) {
                        txtIptLytSignUpUserName.error = ""
                    } else {
                        txtIptLytSignUpUserName.error = getValue("register.errorUsername.text")
                        txtIptLytSignUpUserName.errorIconDrawable = null
                    }
                }
            }
            passwordWatcher = edtTxtSignUpPassword.doAfterTextChanged {
                if (it != null) {
                    // Live password feedback checks only length, from 8 to counterMaxLength;
                    // validateForm applies PASSWORD_PATTERN on submit.
                    if (it.length <= txtIptLytSignUpPassword.counterMaxLength && it.length >= 8) {
                        txtIptLytSignUpPassword.error = ""
                    } else {
                        txtIptLytSignUpPassword.error = getValue("register.errorPassword.text")
                        txtIptLytSignUpPassword.errorIconDrawable = null
                    }
                    // Editing the password can break or restore a match with the confirmation
                    // field, so the confirm error is recomputed here as well.
                    if ("$it" != "${edtTxtSignUpPasswordConfirm.text}") {
                        txtIptLytSignUpPasswordConfirm
                            .error = getValue("register.errorPasswordRepeat.text")
                        txtIptLytSignUpPasswordConfirm.errorIconDrawable = null
                    } else {
                        txtIptLytSignUpPasswordConfirm.error = ""
                    }
                }
            }
            passwordConfirmWatcher = edtTxtSignUpPasswordConfirm.doAfterTextChanged {
                if (it != null) {
                    // Mirrors the password watcher's comparison, so the confirm error is correct
                    // whichever field changes last.
                    if ("$it" != "${edtTxtSignUpPassword.text}") {
                        txtIptLytSignUpPasswordConfirm
                            .error = getValue("register.errorPasswordRepeat.text")
                        txtIptLytSignUpPasswordConfirm.errorIconDrawable = null
                    } else {
                        txtIptLytSignUpPasswordConfirm.error = ""
                    }
                }
            }
        }
    }

    /**
     * @param signUpViewModel [SignUpViewModel]
     * @param response [GlobalResponse]
     */
    private fun handleSignUpResponse(
        signUpViewModel: SignUpViewModel,
        response: GlobalResponse<BaseResponse<ResponseUser>>?
    ) {
        if (response == null) return
        when (response.status) {
            ResponseStatus.SUCCESS -> {
                with(response) {
                    // sendKayitOl2Event is called with false when the result carries an error and
                    // true otherwise. return@with leaves only the with block, so
                    // enableRecyclerTouch(false) below still runs, unlike the plain return in
                    // handleAgreementResponse.
                    if (response.data?.error != null &&
                        !response.data?.error?.let { isErrorResponseNull(it) }!!
                    ) {
                        NetmeraManager.sendKayitOl2Event(false)
                        dismissProgressBarDialog()
                        setErrorMessage(
                            response.data?.error?.message ?: return@with,
                            requireContext(),
                            shouldTitleAdd = false,
                            layoutInflater,
                            communicationViewModel = baseViewModel,
                            viewLifecycleOwner
                        )
                        return@with
                    }
                    NetmeraManager.sendKayitOl2Event(true)

                    val password = signUpViewModel.password.value
                    if (password != null) {
                        // The password is stored under "userPassword" and the returned user object
                        // under "user" before moving on.
                        LocaleStorageManager.setPreferences("userPassword", password)
                    }
                    response.data?.data?.let {
                        LocaleStorageManager.setPreferencesObjVal(it, "user")
                    }

                    val email = "${signUpViewModel.email.value}".lowercase(Locale.ROOT).trim()
                    // The OTP screen receives the username, the saveToken from the response, the
                    // password and the normalized email.
                    val bundle = bundleOf(
                        "userName" to signUpViewModel.userName.value,
                        "saveToken" to response.data?.data?.saveToken,
                        "password" to signUpViewModel.password.value,
                        "userEmail" to email,
                    )
                    dismissProgressBarDialog()
                    findNavController().navigate(R.id.action_signUpFragment_to_otpFragment, bundle)
                }
                enableRecyclerTouch(false)
            }
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                response.message?.showNetworkError(requireContext())
                enableRecyclerTouch(false)
            }
            ResponseStatus.LOADING -> {
                // Prints to standard output before showing the progress dialog.
                println("ResponseUser -->  LOADING ...")
                showProgressBarDialog(requireContext())
            }
            else -> {}
        }
    }
}
