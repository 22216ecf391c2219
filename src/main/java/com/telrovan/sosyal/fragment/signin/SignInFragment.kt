/*
 * Runs the sign-in screen. Two text watchers enable the sign-in button once both fields are long
 * enough. A click observes the login response from baseViewModel and, on success, saves the
 * password, user and auth token. It then sends the user to one of two OTP screens, or loads user
 * settings. A language change from the settings also loads text resources before MainActivity is
 * started in a cleared task, and onDestroyView removes observers and releases the binding.
 */
package com.telrovan.sosyal.fragment.signin

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.response.ResponseTextResource
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.language.LanguageViewModel
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.databinding.FragmentSignInBinding
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.fragment.base.BaseFragment
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.editprofile.EditProfileViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.InputManagerHelper
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.showToastMessage
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection comes through the generated base class Hilt_SignInFragment, which this fragment
 * extends instead of BaseFragment directly.
 */
@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {
    /**
     * Nullable because it exists only between onCreateView and onDestroyView, so every setup
     * method reaches views through safe calls.
     */
    var binding: FragmentSignInBinding? = null
    /**
     * Captured in onViewCreated while this fragment is still the current destination, because by
     * onDestroyView the navigation controller may already point at another entry.
     */
    private var ownBackStackEntry: NavBackStackEntry? = null

    val baseViewModel: BaseViewModel by viewModels()

    val languageViewModel: LanguageViewModel by viewModels()

    val editProfileViewModel: EditProfileViewModel by viewModels()

    /**
     * A second BaseViewModel instance, separate from baseViewModel, handed only to setErrorMessage
     * when a login response carries an error body.
     */
    val fallbackViewModel: BaseViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only when no binding exists; onDestroyView sets binding to null, so a recreated
        // view always gets a fresh binding.
        if (binding?.root == null) {
            binding = FragmentSignInBinding.inflate(inflater)
        }
        return binding?.root
    }

    override fun onDestroy() {
        InputManagerHelper().fixLeak(requireContext())
        // Clears the store of whichever entry is current at destroy time, and then the fragment's
        // own store.
        findNavController().currentBackStackEntry?.viewModelStore?.clear()
        this.viewModelStore.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Observers registered against this view lifecycle are removed before the binding is
        // dropped; ModelManager.responseUser is then reset to null.
        baseViewModel.responseUser("", "")?.removeObservers(viewLifecycleOwner)
        ModelManager.responseUser?.removeObservers(viewLifecycleOwner)
        ModelManager.responseUser = null
        binding?.edtSignInUserName?.removeTextChangedListener(null)
        binding?.edtSignInPassword?.removeTextChangedListener(null)
        ownBackStackEntry?.viewModelStore?.clear()
        ownBackStackEntry = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ownBackStackEntry = findNavController().currentBackStackEntry

        // Only the dark mode preference changes the title color to white; otherwise the layout's
        // color stays.
        if (LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString()))
            binding?.txSignIn?.setTextColor(ResourcesCompat.getColor(resources, R.color.white,null))

        setupSignInButton()
        setupForgotPasswordClick()
        setupToolbarBack()
        setupTextWatchers()
    }

    fun setupSignInButton() {
        binding?.run{
            btnSignIn.setOnClickListener {
                onLoginClick(this, it)
            }
        }
    }

    private fun onLoginClick(binding: FragmentSignInBinding, view: View){
        // The username is lowercased and trimmed, while the password is sent exactly as typed. For
        // example, " Ali " becomes "ali".
        getView().keyboardHide()
        val username: String = binding.edtSignInUserName.text.toString().lowercase().trim()
        val password: String = binding.edtSignInPassword.text.toString()

        // Each click attaches a new observer to the object returned by responseUser, and its
        // status drives the progress dialog and routing.
        baseViewModel.responseUser(username, password)?.observe(viewLifecycleOwner) { response ->
            when (response.status){
                ResponseStatus.LOADING -> {
                    println("LoginUser -->  LOADING ...")
                    showProgressBarDialog(requireContext())
                }
                ResponseStatus.SUCCESS -> {
                    dismissProgressBarDialog()
                    // A SUCCESS status can still carry an error body; that case counts as a failed
                    // login, shows the message and stops here.
                    if ((response.data as BaseResponse<*>?)?.error != null){
                        NetmeraManager.sendGirisYap2Event(false)
                        setErrorMessage(response.data?.error?.message ?: "", requireContext(), false, layoutInflater, fallbackViewModel, viewLifecycleOwner)
                        return@observe
                    }
                    (response.data?.data as ResponseUser?)?.let {
                        NetmeraManager.sendGirisYap2Event(true)
                        NetmeraManager.updateUserNetmera(userInfo = it)
                        NetmeraManager.enableNotifications()
                        // The password, user object and auth token are stored before any routing,
                        // so every path below, OTP or settings, has them available.
                        LocaleStorageManager.setPreferences("userPassword", password)
                        LocaleStorageManager.setPreferencesObjVal(it, "user")
                        Constant.authToken = it.authToken
                        // If the user has no phone, the OTP screen gets the save token, user name,
                        // password and lowercased email as arguments.
                        if (it.phone.isNullOrEmpty()) {
                            findNavController().navigate(R.id.action_signInFragment_to_otpFragment, bundleOf("saveToken" to it.saveToken, "userName" to it.userName, "password" to password, "userEmail" to it.email?.lowercase()))
                            return@observe
                        }
                        // Only an explicit false triggers confirmation. A null phoneConfirmed
                        // falls through to fetchUserSettings like a confirmed phone, and this path
                        // passes data through Constant rather than a bundle.
                        if (it.phoneConfirmed == false) {
                            Constant.userPhone = it.phone
                            Constant.userMail = it.email?.lowercase()
                            Constant.userPass = password
                            Constant.saveToken = it.saveToken
                            // Copies the saveToken assigned on the previous line, so both Constant
                            // fields hold the same token.
                            Constant.userUpdateToken = Constant.saveToken
                            Constant.isFromOtpBeforeRegister = true
                            findNavController().navigate(R.id.action_signInFragment_to_otpConfirmFragment)
                            return@observe
                        }
                        fetchUserSettings()
                    }
                }
                // Transport failures show a fixed localized toast looked up by key, not the server
                // message.
                ResponseStatus.ERROR -> {
                    NetmeraManager.sendGirisYap2Event(false)
                    dismissProgressBarDialog()
                    showToastMessage(getValue("stories.liveStreamConnectionErrorLabel.text"), requireContext())
                }
                else -> { }
            }
        }
    }

    /**
     * Called only after a successful login with a confirmed phone. The settings data goes to
     * ForbiddenManager, and the next step depends on whether the app language differs from the
     * current one.
     */
    fun fetchUserSettings(){
        baseViewModel.userSettings?.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ResponseStatus.LOADING -> {
                    showProgressBarDialog(requireContext())
                }

                ResponseStatus.SUCCESS -> {
                    dismissProgressBarDialog()
                    ForbiddenManager.getInstance()
                        .userInfo = (response.data as ResponseUserSettings).data
                    // Example: the current language is one code and the settings report another;
                    // the new language is selected and texts are loaded, and loadLanguageTexts
                    // navigates when they finish. If the language is unchanged, navigation happens
                    // at once.
                    if (languageManager.isLanguageChange(((response.data as ResponseUserSettings).data)?.appLanguage)) {
                        languageManager.setSelectedLanguage((response.data as ResponseUserSettings).data?.appLanguage, true)
                        loadLanguageTexts()
                    }
                    else
                        navigateToMain()

                    // Runs in both branches after navigation was started, because startActivity
                    // and finish do not return early from this block.
                    languageManager.setSelectedLanguage((response.data as ResponseUserSettings).data?.translateLanguage, false)
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    response.message?.let {
                        it.showNetworkError(
                            requireContext(),
                            false
                        )
                    }
                }
                else -> {}
            }
        }

    }

    fun loadLanguageTexts() {
        // Requests texts for the language just selected with the true flag. If no language is
        // selected, the code string becomes "null".
        languageViewModel.getConfigTextResources(languageManager.getSelectedLanguage(true)?.languageCode.toString())
            .observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    ResponseStatus.SUCCESS -> {
                        // A body with success is stored as the language response; a body with an
                        // error message shows an alert instead.
                        if ((response.data as ResponseTextResource?)?.success != null)
                            languageManager.setResponseLanguage(response.data as ResponseTextResource)
                        else if ((response.data as ResponseTextResource?)?.error?.message != null) {
                            setAlertDialog(
                                requireContext(),
                                "",
                                getValue("settings.changeLanguageErrorLabel.text"),
                                getValue("settings.changeLanguageOkButton.text"),
                                null,
                                { _, dialog ->
                                    dialog.dismiss()
                                },
                                null,
                                false
                            )
                        }
                        // Navigation follows on every SUCCESS and also on ERROR, so a failed text
                        // load never blocks entry to the main screen.
                        navigateToMain()
                    }

                    ResponseStatus.ERROR -> {
                        navigateToMain()
                    }
                    else -> {}
                }
            }
    }

    /**
     * Each watcher tracks one field's flag, and the button is enabled only when both flags are
     * true. The username needs at least 3 characters and the password at least 4. For example,
     * "abc" with "abcd" enables the button, and deleting one password character disables it again.
     */
    fun setupTextWatchers() {
        binding?.run {
            // The flags are local variables captured by both watcher objects, which is how each
            // watcher checks the other field's state.
            var etEditTextWatcher: TextWatcher? = null
            var etAssessTextWatcher: TextWatcher? = null

            var isEtEdit = false
            var isEtAssess = false
            etEditTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Reaching the length enables the button only if the other field is
                        // already valid, while dropping below the length always disables it.
                        if (it.length > 2) {
                            isEtEdit = true
                            if (isEtAssess)
                                btnSignIn.isAbility(true)

                        } else {
                            isEtEdit = false
                            btnSignIn.isAbility(false)
                        }
                    }
                }
            }

            edtSignInUserName.addTextChangedListener(etEditTextWatcher)

            etAssessTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Uses a threshold one higher than the username watcher, so 4 or more
                        // password characters set the flag.
                        if (it.length > 3) {
                            isEtAssess = true
                            if (isEtEdit)
                                btnSignIn.isAbility(true)

                        }
                        else {
                            isEtAssess = false
                            btnSignIn.isAbility(false)
                        }
                    }
                }
            }

            edtSignInPassword.addTextChangedListener(etAssessTextWatcher)
        }
    }

    fun navigateToMain() {
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task, and finish() ends
        // the hosting activity so back cannot return to sign-in.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * The forgot password label navigates through the generated direction to the forget fragment.
     */
    fun setupForgotPasswordClick() {
        binding?.txtForgotPassword?.setOnClickListener {
            navigateToForgetPassword(it)
        }
    }

    /**
     * The back arrow in the included toolbar navigates forward to the welcome fragment as a new
     * action, not through popBackStack.
     */
    fun setupToolbarBack() {
        binding?.let { bnd ->
            bnd.incSignInToolbar.imgToolbarBack.setOnClickListener {
                navigateToWelcome(it)
            }
        }
    }

    private fun navigateToForgetPassword(view: View) {
        findNavController().navigate(SignInFragmentDirections.actionSignInFragmentToForgetFragment())
    }

    private fun navigateToWelcome(view: View) {
        findNavController().navigate(SignInFragmentDirections.actionSignInFragmentToWelcomeFragment())
    }
}
