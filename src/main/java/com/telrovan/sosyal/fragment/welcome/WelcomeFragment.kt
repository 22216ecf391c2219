/*
 * Runs the welcome screen: it wires the sign-in, sign-up, contact and language-selector taps, and
 * hosts a bottom sheet for picking the app language. The sheet is built on the first selector tap,
 * and only while a Wi-Fi or cellular network is present. Building it attaches a search watcher
 * that feeds the view model's query, observes the searched list into the adapter and requests the
 * language list. Confirming a different language fetches that language's text resources, stores
 * them with the choice, then finishes and restarts the activity. Whenever the sheet becomes
 * hidden, the search field and the highlighted row are reset.
 */
package com.telrovan.sosyal.fragment.welcome

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.response.ResponseLanguage
import com.telrovan.networklayer.entity.response.ResponseTextResource
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.language.LanguageViewModel
import com.telrovan.sosyal.adapter.LanguageAdapter
import com.telrovan.sosyal.databinding.FragmentWelcomeBinding
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.clear
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through safe calls, so a
     * response that arrives after the view is gone changes nothing.
     */
    private var binding: FragmentWelcomeBinding? = null
    /**
     * The getter gets a different JVM name so it does not clash with the private
     * getLanguageViewModel() function below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("languageViewModelOf")
    private val languageViewModel: LanguageViewModel by viewModels()
    /**
     * Stays null until initBottomSheet runs. onLanguageSelectorClicked uses that null state to
     * decide whether the sheet still has to be built. Clearing it in onDestroyView makes a
     * recreated view build a new sheet.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Created only when loadLanguages gets a successful list. Until then, search results and the
     * OK and cancel taps leave the list untouched.
     */
    private var languageAdapter: LanguageAdapter? = null
    private var searchTextWatcher: TextWatcher? = null

    /**
     * Starts a text-resource load only when the adapter has a selection whose languageCode differs
     * from the stored selected language. In every other case, including no adapter yet, it just
     * hides the sheet, and the sheet callback then resets the search.
     */
    private fun onBottomSheetOkClicked(view: View?) {
        when {
            languageAdapter?.selectedLanguage != null
                    && languageAdapter?.selectedLanguage!!.languageCode != languageManager.getSelectedLanguage(true)?.languageCode -> {
                this.loadTextResources(languageAdapter?.selectedLanguage)
                // The progress dialog is dismissed in loadTextResources when the request succeeds
                // with data or an error payload, or returns ERROR.
                showProgressBarDialog(requireContext())
            }
            else -> bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    /**
     * Puts the highlight back on the row that getDeviceLanguageCodeForList picks for the current
     * list, then hides the sheet. With no list or no match, the highlight stays where it is, but
     * the sheet still hides.
     */
    private fun onLanguageCancelClicked(view: View?) {
        this.view.keyboardHide()
        val languageList = languageAdapter?.getLanguage()
        if (languageList != null) {
            languageManager.getDeviceLanguageCodeForList(languageList, true)?.let {
                languageAdapter?.setSelectedLanguage(it)
                // A full refresh is used because the highlight may move between any two rows.
                languageAdapter?.notifyDataSetChanged()
            }
        }
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    // Hook run before navigating away from the welcome screen; currently does nothing.
    fun onBeforeNavigate() {
    }

    /**
     * onBeforeNavigate runs before the navigation. A null view skips navigation, but the event
     * call after it still runs.
     */
    protected fun onSignInClicked(view: View?) {
        onBeforeNavigate()
        view?.findNavController()?.navigate(WelcomeFragmentDirections.actionWelcomeFragmentToSignInFragment())
        NetmeraManager.sendGirisYap1Event()
    }

    protected fun onSignUpClicked(view: View?) {
        onBeforeNavigate()
        view?.findNavController()?.navigate(WelcomeFragmentDirections.actionWelcomeFragmentToSignUpFragment())
        NetmeraManager.sendKayitOl1Event()
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the matching apps to email handlers. The subject and
     * body are empty, and the chooser title comes from the text resource key.
     */
    protected fun onContactClicked(view: View?) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.fromParts("mailto", "contact@mail.example", null)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        val intent = Intent.createChooser(emailIntent,getValue("reception.contactButton.text"))
        startActivity(intent)
    }

    /**
     * On API 23 and later, the device counts as online only when the active network reports Wi-Fi
     * or cellular transport, so a network with only other transports, such as Ethernet, returns
     * false. Older versions fall back to NetworkInfo.isConnected.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(network) ?: return false

            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            @Suppress("DEPRECATION")
            return networkInfo.isConnected
        }

    }


    /**
     * The first tap builds the sheet when a network is available; otherwise it shows a no-internet
     * alert and leaves bottomSheetBehavior null. In that case the hide and expand calls below do
     * nothing, and the next tap tries again.
     */
    private fun onLanguageSelectorClicked(view: View?) {
        if (bottomSheetBehavior == null) {
            if (isNetworkAvailable(requireContext()))
                initBottomSheet()
            else {
                requireContext().setAlertDialog(
                    "",
                    getValue(R.string.error_noInternet_text),
                    getValue(R.string.reception_languageOkButton_text),
                    null,
                    okBtn = { _, dialog ->
                        dialog.dismiss()
                    }, null, cancelable = false
                )

                bottomSheetBehavior?.isHideable = true
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        // initBottomSheet assigns the behavior synchronously, so the sheet expands at once, before
        // loadLanguages has returned its list.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }


    /**
     * Runs when the sheet becomes hidden. It empties the search field and restores the highlight
     * to what getDeviceLanguageCodeForList picks. If that returns null, the current highlight is
     * kept.
     */
    private fun resetLanguageSearch() {
        binding?.languageBottomSheet?.edtLanguageSearch?.clear()
        val languageList = languageAdapter?.getLanguage()
        var selectedLanguage: ResponseLanguage.Language? = null
        if (languageList != null) {
            selectedLanguage = languageManager.getDeviceLanguageCodeForList(languageList, true)
        }
        if (selectedLanguage != null) {
            languageAdapter?.setSelectedLanguage(selectedLanguage)
            languageAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The only caller passes a non-null selection. The response is observed with
     * viewLifecycleOwner, so updates stop once the view is destroyed.
     */
    private fun loadTextResources(selectedLanguage: ResponseLanguage.Language?) {
        languageViewModel.getConfigTextResources(selectedLanguage?.languageCode.toString())
            .observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ResponseStatus.SUCCESS -> {
                     val dataSuccess = response.data as ResponseTextResource?
                     val data = dataSuccess?.success
                     val dataError = (response.data as ResponseTextResource?)?.error
                    when {
                        // The resources and the selection are stored before the activity is
                        // finished, so the restarted activity, launched with its own intent, can
                        // read them.
                        data != null -> {
                            languageManager.setResponseLanguage(response.data as ResponseTextResource?)
                            languageManager.setSelectedLanguage(selectedLanguage, true)
                            dismissProgressBarDialog()
                            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
                            view.keyboardHide()
                            binding?.languageBottomSheet?.edtLanguageSearch?.clear()
                            // Restart the activity so the new language is applied
                            activity?.finish()
                            // Returns here when the fragment is no longer attached to an activity,
                            // so no restart is attempted.
                            activity ?: return@observe
                            activity?.startActivity(activity?.intent)
                        }
                        // An error payload with a message shows the change-language error dialog.
                        // The progress dialog is dismissed first so the two do not stack.
                        dataError?.message != null -> {
                            dismissProgressBarDialog()
                            requireContext().setAlertDialog(
                                "",
                                getValue(R.string.settings_changeLanguageErrorLabel_text),
                                getValue("settings.changeLanguageOkButton.text"),
                                getValue(R.string.cancel),
                                okBtn = { _, dialog ->
                                    dialog.dismiss()
                                }, null, cancelable = false
                            )
                        }
                    }
                }
                // The progress dialog is dismissed before the message check, so it closes even
                // when the response has no message.
                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    val message = response.message ?: return@observe
                    message.showNetworkError(requireContext())
                }
                else -> {
                }
            }
        }
    }

    /**
     * Unlike loadTextResources, this shows no progress dialog. On success it chooses the starting
     * highlight, publishes the list to the view model's languageList and replaces the adapter.
     */
    private fun loadLanguages(isAppLanguage: Boolean) {
        languageViewModel.getLanguages(isAppLanguage).observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ResponseStatus.SUCCESS -> {
                    val dataSuccess = response.data as ResponseLanguage?
                    val data = dataSuccess?.success
                    val dataError = (response.data as ResponseLanguage?)?.error
                    when {
                        data != null -> {
                            val selectedLanguage =
                                languageManager.getDeviceLanguageCodeForList(
                                    (response.data as ResponseLanguage?)?.data!!,
                                    true
                                )
                            // The full list is stored in the view model, while the search results
                            // reach the adapter through searchedList in initBottomSheet.
                            getLanguageViewModel().languageList.value = (response.data!! as ResponseLanguage).data

                            val list = (response.data as ResponseLanguage?)?.data

                            // Each successful response creates a new adapter, and the searchedList
                            // observer always uses the current one.
                            languageAdapter = list?.let { LanguageAdapter(it, selectedLanguage = selectedLanguage) }

                            binding?.languageBottomSheet?.recyclerViewLanguageSearch?.adapter = languageAdapter

                            languageAdapter?.notifyDataSetChanged()
                        }
                        // Uses the same dialog as a failed text-resource load.
                        dataError?.message != null -> {
                            requireContext().setAlertDialog(
                                "",
                                getValue(R.string.settings_changeLanguageErrorLabel_text),
                                getValue("settings.changeLanguageOkButton.text"),
                                getValue(R.string.cancel),
                                okBtn = { _, dialog ->
                                    dialog.dismiss()
                                }, null, cancelable = false
                            )
                        }
                    }
                }
                // Only a network error message is shown, and a null message is ignored.
                ResponseStatus.ERROR -> {
                    val message = response.message ?: return@observe
                    message.showNetworkError(requireContext())
                }
                else -> {
                }
            }

        }
    }

    /**
     * Gives the inner listener objects a plain function to reach the view model.
     */
    private fun getLanguageViewModel() = languageViewModel

    /**
     * The setup order matters: the list view, the OK listener, the search watcher, the
     * searchedList observer and the cancel listener come first, then the behavior is assigned, and
     * the language request goes out last.
     */
    private fun initBottomSheet() {
        binding?.run {
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
            val layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )

            languageBottomSheet.recyclerViewLanguageSearch.layoutManager = layoutManager
            languageBottomSheet.recyclerViewLanguageSearch.isNestedScrollingEnabled = true
            languageBottomSheet.recyclerViewLanguageSearch.setHasFixedSize(true)

            languageBottomSheet.btnLanguageOk.setOnClickListener { view -> onBottomSheetOkClicked(view) }

            searchTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Each change pushes the whole field text into searchQuery. The view model
                    // filters the list, and the result returns through searchedList.
                    getLanguageViewModel().searchQuery.value = s.toString()
                }
            }
            languageBottomSheet.edtLanguageSearch.addTextChangedListener(searchTextWatcher)

            // Each emitted list replaces the adapter's data and re-attaches it. If the adapter
            // does not exist yet, the update is dropped.
            getLanguageViewModel().searchedList.observe(viewLifecycleOwner) { list ->
                languageAdapter?.setLanguages(list)
                languageBottomSheet.recyclerViewLanguageSearch.adapter = languageAdapter
                languageAdapter?.notifyDataSetChanged()
            }

                 // Reads the dark-mode preference again and reapplies two of the colors that
                 // onViewCreated sets.
                 val isDarkModeActive = LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())
                 if(isDarkModeActive) {
                     txWelcome.setTextColor(ResourcesCompat.getColor( resources, R.color.white,null))
                     btnWelcomeSignUp.strokeColor = ResourcesCompat.getColorStateList(resources, R.color.dark_gray,null)
                 }
                languageBottomSheet.languageCancel.setOnClickListener { view ->
                    onLanguageCancelClicked(view)
                }

            // skipCollapsed makes a downward drag from the expanded state go straight to hidden,
            // so the sheet is only ever expanded or hidden.
            bottomSheetBehavior = BottomSheetBehavior.from(languageBottomSheet.root)
            bottomSheetBehavior?.setSkipCollapsed(true)
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
                // Only STATE_HIDDEN is handled, so the reset runs however the sheet was hidden: by
                // OK, by cancel, by a swipe or after a successful load.
                override fun onStateChanged(bottomSheet: View, newState: Int) {

                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            view.keyboardHide()
                            resetLanguageSearch()
                        }
                    }
                }
            })

        }
        // Requested after the behavior exists, so the sheet can already be expanded while the list
        // is loading.
        loadLanguages(true)
    }



    /**
     * Called from onViewCreated once a binding exists. The language tap handler builds the sheet
     * on first use.
     */
    private fun bindClickListeners(binding: FragmentWelcomeBinding) {
        binding.btnWelcomeSignIn.setOnClickListener { view -> onSignInClicked(view) }
        binding.btnWelcomeSignUp.setOnClickListener { view -> onSignUpClicked(view) }
        binding.txWelcomeContact.setOnClickListener { view -> onContactClicked(view) }
        binding.txWelcomeLanguage.setOnClickListener { view -> onLanguageSelectorClicked(view) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding is inflated only when none is held. Because onDestroyView clears it, each new
        // view gets a fresh binding.
        if(binding?.root==null) {
            binding = FragmentWelcomeBinding.inflate(inflater)
        }

        return binding?.root
    }

    /**
     * References are dropped before super so that later callbacks find them null.
     */
    override fun onDestroyView() {
        binding = null
        bottomSheetBehavior = null
        super.onDestroyView()
    }


    /**
     * Click listeners are attached before super.onViewCreated. The shared flag is then cleared,
     * the keyboard hidden and the dark-mode colors applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.let {
            bindClickListeners(it)
        }
        super.onViewCreated(view, savedInstanceState)
        // This flag in Constant is reset every time the welcome view is created.
        Constant.isFromOtpBeforeRegister = false
        view.keyboardHide()

        val isDarkModeActive = LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())
         // Dark mode switches the welcome, language and contact text to white and swaps the globe
         // icon for its white variant.
         if(isDarkModeActive) {
             binding?.run{
            txWelcome.setTextColor(ResourcesCompat.getColor( resources, R.color.white,null))
            txWelcomeLanguage.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            txWelcomeLanguage.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_global_lang_white,
                    null
                ), null, null, null
            )
            txWelcomeContact.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            btnWelcomeSignUp.strokeColor = ResourcesCompat.getColorStateList(resources, R.color.dark_gray,null)
            }
        }

        // Shows the stored language's display name on the selector. When there is no stored
        // language, the text is set to null, which a TextView shows as empty.
        binding?.txWelcomeLanguage?.text = languageManager.getSelectedLanguage(true)?.displayName
    }
}
