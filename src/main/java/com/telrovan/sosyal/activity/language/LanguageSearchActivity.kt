/*
 * Lets the user pick either the app's display language or the translation language from a
 * searchable list, depending on the "isAppLanguage" intent extra, and saves the choice to the
 * profile. On start it loads languages through LanguageViewModel and builds a LanguageAdapter with
 * a preselected entry. Each edit of the search text goes into the view model's searchQuery, and
 * each emission of searchedList replaces the adapter's items. Pressing OK with a changed choice
 * either loads text resources for the new app language first or stores the translation language
 * directly. Both paths reach updateInfo, whose response closes the activity.
 */
package com.telrovan.sosyal.activity.language

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseLanguage
import com.telrovan.networklayer.entity.response.ResponseTextResource
import com.telrovan.sosyal.adapter.LanguageAdapter
import com.telrovan.sosyal.databinding.ActivityLanguageSearchBinding
import com.telrovan.sosyal.fragment.editprofile.EditProfileViewModel
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.localization.LanguageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageSearchActivity : Hilt_LanguageSearchActivity() {

    /**
     * Stays null until onLanguagesResponse gets a success payload; every use goes through a safe
     * call, so before then OK just finishes and search results are not shown.
     */
    private var languageAdapter: LanguageAdapter? = null
    private lateinit var binding: ActivityLanguageSearchBinding
    private var searchWatcher: TextWatcher? = null

    val languageViewModel by viewModels<LanguageViewModel>()
    val editProfileViewModel by viewModels<EditProfileViewModel>()

    /**
     * Defaults to true when the extra is missing. It selects the toolbar title, which list is
     * loaded, and which saved selection is read and written.
     */
    var isAppLanguage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read before initView, which needs it for the title and the first load.
        isAppLanguage = intent.getBooleanExtra("isAppLanguage", true)
        initView()
    }

    fun loadTextResources(selectedLanguage: ResponseLanguage.Language?) {
        // Each call observes a new LiveData from the view model, and every status it emits is
        // handed on together with the language that was requested.
        languageViewModel.getConfigTextResources(selectedLanguage?.languageCode.toString())
            .observe(this) { response: GlobalResponse<ResponseTextResource> ->
                onLanguageChangeResponse(
                    selectedLanguage,
                    response
                )
            }
    }

    private fun onLanguageChangeResponse(
        language: ResponseLanguage.Language?,
        response: GlobalResponse<ResponseTextResource>
    ) {
        // LOADING shows the progress dialog, SUCCESS and ERROR dismiss it, and any other status is
        // ignored.
        when (response.status) {
            ResponseStatus.LOADING -> {
                showProgressBarDialog(this)
            }

            ResponseStatus.SUCCESS -> {
                val success = (response.data as ResponseTextResource?)?.success
                val error = (response.data as ResponseTextResource?)?.error

                dismissProgressBarDialog()
                // Text resources are stored before the selected language. updateInfo then reads
                // the selected language ids from languageManager, so this order is needed. A
                // payload with neither success nor an error message only dismisses the dialog.
                if (success != null) {
                    languageManager.setResponseLanguage(response.data as ResponseTextResource?)
                    languageManager.setSelectedLanguage(language, isAppLanguage)
                    updateInfo()

                } else if (error != null && error.message != null) {
                    setAlertDialog(
                        this, "",
                        getValue("settings.changeLanguageErrorLabel.text"),
                        getValue("settings.changeLanguageOkButton.text"), "",
                        { _: View, dialog: Dialog -> dialog.dismiss() }, null, false
                    )
                }
            }

            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                // With a null message nothing is shown and the activity stays open.
                response.message?.let { it.showNetworkError(this, false) }
            }

            else -> {}
        }
    }

    fun loadLanguages(isAppLanguage: Boolean) {
        languageViewModel.getLanguages(isAppLanguage)
            .observe(this) { response ->
                onLanguagesResponse(isAppLanguage, response)
            }
    }

    fun initView() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.apply {
            includeToolbar.txtToolbarTitle.text =
                if (isAppLanguage) getValue("settings.appLanguageLabel.text")
                else getValue("settings.translateLanguageLabel.text")

            // Back finishes without setting a result.
            includeToolbar.imgToolbarAccountBack.setOnClickListener(::onBackClicked)

            recyclerViewLanguageSearch.apply {
                layoutManager = linearLayoutManager
                isNestedScrollingEnabled = true
                setHasFixedSize(true)
            }

            btnLanguageOk.setOnClickListener(::onOkClicked)
        }

        // Only onTextChanged acts: it writes the whole current text, not just the changed part, on
        // every edit.
        searchWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                languageViewModel.searchQuery.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

        binding.edtLanguageSearch.addTextChangedListener(searchWatcher)

        // Each emission goes to the adapter. Before the language list has loaded, the adapter is
        // null, so the RecyclerView's adapter is just set to null again.
        languageViewModel.searchedList.observe(this) {
            onSearchedListChanged(binding, it)
        }

        loadLanguages(isAppLanguage)

    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Finishes at once when nothing is selected, or when the choice matches the saved code for
     * this mode. Example: saved "en", chosen "en" means finish. Chosen "de" in app mode loads text
     * resources; in translate mode it saves and calls updateInfo. The return keeps the activity
     * open until a response handler finishes it.
     */
    private fun onOkClicked(view: View) {
        val selectedLanguage = languageAdapter?.selectedLanguage
        if (selectedLanguage != null) {
            val currentSelectedLanguageCode = selectedLanguage.languageCode
            val lastSavedLanguage = languageManager.getSelectedLanguage(isAppLanguage)

            if (currentSelectedLanguageCode != lastSavedLanguage?.languageCode) {
                if (isAppLanguage) {
                    loadTextResources(languageAdapter?.selectedLanguage)
                } else {
                    languageManager.setSelectedLanguage(languageAdapter?.selectedLanguage, isAppLanguage)
                    updateInfo()
                }
                // Shown after the request starts. In app mode the LOADING status also calls
                // showProgressBarDialog.
                showProgressBarDialog(this)
                return
            }
        }
        finish()
    }

    /**
     * Sends the name, bio, birthday, location and web fields from ForbiddenManager's userInfo,
     * together with LanguageManager.languageCode and both selected language ids (true for app,
     * false for translate). The response goes to onUpdateInfoResponse.
     */
    fun updateInfo() {
        with(editProfileViewModel) {
            updateInfo(
                name = ForbiddenManager.getInstance().userInfo?.name,
                bio = ForbiddenManager.getInstance().userInfo?.bio,
                birthday = ForbiddenManager.getInstance().userInfo?.birthday,
                location = ForbiddenManager.getInstance().userInfo?.location,
                language = LanguageManager.languageCode,
                web = ForbiddenManager.getInstance().userInfo?.web,
                languageId = languageManager?.getSelectedLanguageId(true),
                translateLanguageId = languageManager?.getSelectedLanguageId(false)
            ).observe(this@LanguageSearchActivity) { response ->
                onUpdateInfoResponse(response)
            }
        }
    }

    /**
     * Null responses and statuses other than SUCCESS and ERROR are ignored. A SUCCESS without an
     * error sets RESULT_OK and finishes.
     */
    private fun onUpdateInfoResponse(response: GlobalResponse<BaseResponse<BaseResponseMessage>>?) {
        response?.let {
            when (it.status) {
                ResponseStatus.SUCCESS -> {

                    when (val error = (it.data as BaseResponse<*>?)?.error) {
                        null -> {
                            dismissProgressBarDialog()
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        else -> {
                            // The activity stays open here. If the error has no message, the
                            // return leaves before setErrorMessage and nothing is shown.
                            dismissProgressBarDialog()
                            setErrorMessage(
                                error.message ?: return,
                                this,
                                shouldTitleAdd = false,
                                inflater = layoutInflater,
                                communicationViewModel = editProfileViewModel,
                                lifecycleOwner = this
                            )
                        }
                    }
                }

                // A transport error shows its message when there is one, and still sets RESULT_OK
                // and finishes.
                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    it.message?.let { msg -> msg.showNetworkError(this, false) }
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                else -> {}
            }
        }
    }

    /**
     * Reassigns the adapter every time before notifyDataSetChanged, so a list that arrives after
     * the adapter is created is still shown.
     */
    private fun onSearchedListChanged(
        binding: ActivityLanguageSearchBinding,
        list: List<ResponseLanguage.Language>?
    ) {
        languageAdapter?.setLanguages(list)
        binding.recyclerViewLanguageSearch.adapter = languageAdapter
        languageAdapter?.notifyDataSetChanged()
    }

    /**
     * Only SUCCESS and ERROR are handled here. Unlike onLanguageChangeResponse, LOADING shows no
     * dialog.
     */
    private fun onLanguagesResponse(isAppLanguage: Boolean, response: GlobalResponse<ResponseLanguage>) {
        when (response.status) {

            ResponseStatus.SUCCESS -> {
                val success = (response.data as ResponseLanguage?)?.success
                val error = (response.data as ResponseLanguage?)?.error

                if (success != null) {
                    // The result becomes the adapter's initial selection. The !! means a success
                    // payload whose data is null throws here.
                    val selectedLanguage = languageManager.getDeviceLanguageCodeForList(
                        (response.data as ResponseLanguage?)?.data!!,
                        isAppLanguage

                    )
                    // Published to languageList separately from the list handed to the adapter.
                    languageViewModel.languageList.value =
                        (response.data as ResponseLanguage).data


                    // Builds a new adapter on each success, replacing any earlier one along with
                    // its selection.
                    languageAdapter = (response.data as ResponseLanguage?)?.data?.let {
                        LanguageAdapter(
                            it,
                            selectedLanguage
                        )
                    }
                    binding.recyclerViewLanguageSearch.adapter = languageAdapter
                    languageAdapter?.notifyDataSetChanged()
                } else if (error != null && error.message != null) {
                    setAlertDialog(
                        this, "",
                        getValue("settings.changeLanguageErrorLabel.text"),
                        getValue("settings.changeLanguageOkButton.text"), "",
                        { _: View, dialog: Dialog -> dialog.dismiss() }, null, false
                    )
                }
            }

            // On failure the adapter stays null, so a later OK press only finishes.
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                response.message?.let { it.showNetworkError(this, false) }
            }

            else -> {}
        }
    }
}
