/*
 * Provides view helpers for the keyboard, visibility, Glide image loading, clipboard copying and
 * substring search, plus a flow that asks the user to accept mandatory agreements in a bottom
 * sheet. In that flow, showAgreementBottomSheet builds the sheet and its adapter,
 * observeAgreementList fills withoutAcceptedList with the unaccepted items, and each switch toggle
 * updates agreementAcceptedList and calls validateContinueButton. Tapping Continue sends one
 * acceptArgeement request per id, then closes the sheet after a delay. All of this state lives in
 * top-level vars shared by every caller, so only one agreement sheet is tracked at a time. The
 * delayed steps are posted to the main looper.
 */
package com.telrovan.sosyal.utils.extensions

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.response.CommunicationList
import com.telrovan.networklayer.entity.response.ResponseCommunicationList
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.CommunicationPreferencesAdapter
import com.telrovan.sosyal.databinding.LayoutBottomSheetMustAgreementBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetMustAgreementWebviewBinding
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.enableTouch
import com.telrovan.sosyal.utils.isDarkMode
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.storage.LocaleStorageManager

/**
 * Holds the current agreement sheet. Each call to showAgreementBottomSheet made while sheetShown
 * is false builds a new sheet and replaces this reference.
 */
@SuppressLint("StaticFieldLeak")
var mustBottomSheetDialog: BottomSheetDialog? = null
/**
 * Rebuilt by initMustWebBottomSheet on every agreement tap.
 */
var mustWebBottomSheetDialog: BottomSheetDialog? = null

/**
 * The other functions reach the sheet's views only through these bindings, so their calls do
 * nothing while the bindings are null.
 */
var mustBottomSheetDialogBinding: LayoutBottomSheetMustAgreementBinding? = null
var mustWebBottomSheetDialogBinding: LayoutBottomSheetMustAgreementWebviewBinding? = null

/**
 * Created in showAgreementBottomSheet, but it is attached to the RecyclerView only when the list
 * arrives successfully.
 */
var communicationPreferencesAdapter: CommunicationPreferencesAdapter? = null

/**
 * Set to true only when the delayed show fires. Continue and dismiss set it back to false.
 */
private var sheetShown: Boolean = false

/**
 * Holds the items from the last successful list response whose accept is false. Adapter positions
 * index into this list.
 */
val withoutAcceptedList = ArrayList<CommunicationList>()

/**
 * Holds the ids the user switched on, with no duplicates. It is emptied when Continue is tapped.
 */
private var agreementAcceptedList: ArrayList<Int> = ArrayList()

/**
 * Replaced by the listener that enableTouch returns, so the next call passes the same listener
 * back.
 */
var recyclerTouchListener: RecyclerView.SimpleOnItemTouchListener = RecyclerView.SimpleOnItemTouchListener()

/**
 * Returns null when the view or its context is null. Hiding goes through the view's window token,
 * with no flags.
 */
fun View?.keyboardHide() = this?.context?.let { context ->
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken,0)
}

/** The plain form of keyboardHide, for callers that pass the view as an argument. */
@JvmName("keyboardHideOf")
fun keyboardHide(view: View?) = view.keyboardHide()

fun View?.keyboardShow() {
    // Focus is requested first so the soft input targets this view.
    this?.requestFocus()

    this?.let { view ->
        view.context?.let { context ->
            @Suppress("DEPRECATION")
            ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }
    }
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.setGone() {
    this.visibility = View.GONE
}

/**
 * The placeholder follows the stored dark-mode preference. thumbnail(0.1f) loads a preview at a
 * tenth of full size first, and DiskCacheStrategy.ALL caches both the source and the transformed
 * image.
 */
fun ImageView.setUserProfileImage(url: String?) {
    val placeHolder = if (LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())) R.drawable.ic_place_holder_dark
    else R.drawable.ic_place_holder_light

    Glide.with(this.context)
        .load(url)
        .placeholder(placeHolder)
        .thumbnail(0.1f)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * Same as setUserProfileImage, but without the low-resolution thumbnail.
 */
fun ImageView.setImageWithCache(url: String?) {
    val placeHolder = if (LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())) R.drawable.ic_place_holder_dark
    else R.drawable.ic_place_holder_light

    Glide.with(this.context)
        .load(url)
        .placeholder(placeHolder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * Builds the flag URL. A value starting with "http" is used as is; any other id becomes
 * COUNTRY_FLAG_URL + id + ".png", so "de" gives COUNTRY_FLAG_URL + "de.png". With isDefault set,
 * the fixed file name is used instead.
 */
fun ImageView.setImageCountry(imageId: String?, isDefault: Boolean) {
    val url = if (isDefault) {
        "${BuildConfig.COUNTRY_FLAG_URL}turkey-flag-country-nation-union-empire-33109.png"
    } else {
        if (imageId?.startsWith(prefix = "http") == true) {
            imageId
        } else {
            "${BuildConfig.COUNTRY_FLAG_URL}$imageId.png"
        }
    }

    // Unlike the profile helpers, this placeholder uses isDarkMode() rather than the stored
    // preference.
    val placeHolder = if (isDarkMode()) R.drawable.placeholder_country_flag_dark
    else R.drawable.placeholder_country_flag_light

    Glide.with(this.context)
        .load(url)
        .placeholder(placeHolder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * Parses the text as HTML, so tags are stripped and entities decoded. It then trims leading and
 * trailing characters at or below a space and pads any literal "<br>" left over with spaces. For
 * example, "<b>Hi</b> " copies as "Hi".
 */
fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // From API N onward the flag-taking fromHtml is used; older versions use the one-argument
    // form.
    val clip = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ClipData.newPlainText(
            "label",
            SpannableStringBuilder(
                Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY).toString().trim { it <= ' ' }
                    .replace("<br>"," <br> ")
            )
        )
    } else {
        @Suppress("DEPRECATION")
        ClipData.newPlainText(
            "label", SpannableStringBuilder(
                Html.fromHtml(text.toString()).toString().trim { it <= ' ' }
                    .replace("<br>"," <br> ")
            )
        )
    }

    clipboard.setPrimaryClip(clip)
}

/**
 * Finds non-overlapping matches, ignoring case by default. "abab" with "ab" gives [0, 2], and
 * "aaa" with "aa" gives [0], because the search resumes after each match. An empty substr would
 * never advance the start index, so it returns an empty list.
 */
fun String?.indexesOf(substr: String, ignoreCase: Boolean = true): List<Int> {
    if (this == null || substr.isEmpty()) return emptyList()

    // tailrec turns the recursion into a loop. Each step builds a new list through indexes +
    // index.
    tailrec fun collectIndexes(str: String, substr: String, ignoreCase: Boolean, startIndex: Int = 0, indexes: List<Int> = emptyList()): List<Int> {
        val index = str.indexOf(substr, startIndex, ignoreCase)
        return if (index == -1) indexes else collectIndexes(str, substr, ignoreCase, index + substr.length, indexes + index)
    }
    return collectIndexes(this, substr, ignoreCase)
}

/**
 * Builds the mandatory-agreement sheet, wires its switches and Continue button, and starts loading
 * the list. clickedContinue receives true after the accept requests are sent.
 */
fun showAgreementBottomSheet(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    inflater: LayoutInflater,
    communicationViewModel: BaseViewModel,
    clickedContinue: ((Boolean) -> Unit)? = null
) {
    // Skipped while a sheet is already showing. Only the dismiss listener below runs again.
    if (!sheetShown) {
        mustBottomSheetDialog = BottomSheetDialog(context, R.style.Settings_BottomSheetDialog)

        mustBottomSheetDialogBinding = LayoutBottomSheetMustAgreementBinding.inflate(inflater)
        mustBottomSheetDialog?.setContentView(mustBottomSheetDialogBinding!!.root)
        mustBottomSheetDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Outside taps and back presses cannot close the sheet, so only the Continue path or a
        // list ERROR dismisses it.
        mustBottomSheetDialog?.setCanceledOnTouchOutside(false)
        mustBottomSheetDialog?.setCancelable(false)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        mustBottomSheetDialogBinding?.mustAgreementRecyclerView?.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(false)
        }

        communicationPreferencesAdapter =
            CommunicationPreferencesAdapter(object : CommunicationPreferencesAdapter.CommunicationPreferencesClickListener {
                override fun onSwitchClick(item: CommunicationList, position: Int, isChecked: Boolean) {
                    if (isChecked) {
                        // Acts only when the item matches the current list entry at that position,
                        // so a stale position cannot add the wrong id.
                        if (item.id == withoutAcceptedList[position].id) {
                            item.clickedSwitch = true
                            if (!agreementAcceptedList.contains(item.id)) {
                                agreementAcceptedList.add(item.id!!)
                            }
                        }
                    } else {
                        if (item.id == withoutAcceptedList[position].id) {
                            // An id is removed only if that entry had been switched on, and then
                            // the flag is cleared.
                            if (withoutAcceptedList[position].clickedSwitch) {
                                agreementAcceptedList.remove(item.id)
                            }
                            item.clickedSwitch = false
                        }
                    }

                    validateContinueButton()
                }

                override fun onAgreementClick(item: CommunicationList, position: Int) {
                    // Every tap builds a fresh web sheet and loads the page, then shows the sheet
                    // 1 s later.
                    initMustWebBottomSheet(context, inflater)

                    showAgreementWeb(item)

                    Handler(Looper.getMainLooper()).postDelayed({
                        mustWebBottomSheetDialog?.show()
                    }, 1000)
                }
            })

        // Loads asynchronously. The adapter gets its data and the button is validated again when
        // the response arrives.
        observeAgreementList(context, lifecycleOwner, communicationViewModel)

        mustBottomSheetDialogBinding?.btnMustAgreementContinueBtn?.setOnClickListener { view ->
            if (validateContinueButton()) {
                disableMustAgreementRecyclerTouch()
                // With no ids collected, the tap sends nothing and the sheet stays open.
                if (agreementAcceptedList.isNotEmpty()) {
                    agreementAcceptedList.forEach { id ->
                        acceptArgeement(id, communicationViewModel, lifecycleOwner)
                    }
                    // Cleared right after sending, so a second tap cannot resend the same ids.
                    agreementAcceptedList.clear()

                    // The progress dialog is shown only when an AppCompatActivity is found and it
                    // is not finishing.
                    scanForActivity(context)?.let {
                        if (!it.isFinishing) {
                            context.showProgressBarDialog()
                        }
                    }

                    // Runs after 2 s whatever the request results were. It closes the progress
                    // dialog, reports true, resets the flag and dismisses the sheet.
                    Handler(Looper.getMainLooper()).postDelayed({
                        dismissProgressBarDialog()
                        clickedContinue?.invoke(true)
                        sheetShown = false
                        mustBottomSheetDialog?.dismiss()
                    }, 2000)
                }
            }
        }

        // At this point the list may still hold data from a previous load. With no must items, the
        // button keeps its layout state.
        validateContinueButton()

        // Shown after 2 s, and only if no sheet is up yet and at least one must item exists.
        // sheetShown becomes true only when the sheet is shown, so later calls build a new sheet
        // until one appears.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!sheetShown && mustItemControl()) {
                mustBottomSheetDialog?.show()
                sheetShown = true
            }
        }, 2000)
    }

    // Registered on every call, including when the guard skipped the build.
    mustBottomSheetDialog?.setOnDismissListener {
        sheetShown = false
    }
}

/**
 * Observes the accept request for the owner's lifecycle. Every status branch is empty, so the
 * outcome is not used.
 */
fun acceptArgeement(agreementId: Int, communicationViewModel: BaseViewModel, lifecycleOwner: LifecycleOwner) {
    communicationViewModel.acceptAgreement(agreementId).observe(lifecycleOwner) {
        when (it.status) {
            ResponseStatus.LOADING -> {
            }

            ResponseStatus.SUCCESS -> {
            }

            ResponseStatus.ERROR -> {
            }
        }
    }
}

fun observeAgreementList(context: Context, lifecycleOwner: LifecycleOwner, communicationViewModel: BaseViewModel) {
    communicationViewModel.agreementListForUser()
        .observe(lifecycleOwner) {
            when (it.status) {
                ResponseStatus.LOADING -> {
                }

                ResponseStatus.SUCCESS -> {
                    // A response whose error isErrorResponseNull reports as not null is dropped
                    // without touching the list or the sheet.
                    val responseModel = it.data as ResponseCommunicationList?
                    if (responseModel?.error != null && responseModel.error?.let { err -> isErrorResponseNull(err) } == false) {
                        return@observe
                    }

                    // Null data fails this check and is skipped, leaving the previous list in
                    // place.
                    if (it.data is ResponseCommunicationList) {
                        withoutAcceptedList.clear()

                        responseModel?.communicationList?.forEach { agreement ->
                            if (!agreement.accept) {
                                withoutAcceptedList.add(agreement)
                            }
                        }

                        // The list is submitted before the adapter is attached, and the button
                        // state is recomputed for the new items.
                        communicationPreferencesAdapter?.submitList(withoutAcceptedList)
                        mustBottomSheetDialogBinding?.mustAgreementRecyclerView?.adapter =
                            communicationPreferencesAdapter

                        validateContinueButton()
                    }
                }

                ResponseStatus.ERROR -> {
                    // On ERROR the sheet is closed and the message, if any, is shown.
                    mustBottomSheetDialog?.dismiss()
                    it.message?.let { msg ->
                        msg.showNetworkError(context)
                    }
                }
            }
        }
}

fun disableMustAgreementRecyclerTouch() {
    // If the binding is null, the !! exception is caught here and recyclerTouchListener keeps its
    // old value.
    try {
        recyclerTouchListener = mustBottomSheetDialogBinding?.mustAgreementRecyclerView?.enableTouch(
            enable = true,
            touchListener = recyclerTouchListener
        )!!
    } catch (ex: Exception) {
    }
}

/**
 * Returns true only when there is at least one must item and every must item has clickedSwitch
 * set. It stops at the first unchecked must item. Items that are not must are ignored, and a list
 * with no must items returns false without changing the button.
 */
fun validateContinueButton(): Boolean {
    var validate = false
    if (!withoutAcceptedList.isNullOrEmpty()) {
        withoutAcceptedList.forEach {
            if (it.must) {
                if ((it.clickedSwitch)) {
                    validate = true
                    mustBottomSheetDialogBinding?.btnMustAgreementContinueBtn?.alpha = 1f
                    mustBottomSheetDialogBinding?.btnMustAgreementContinueBtn?.isEnabled = true
                } else {
                    mustBottomSheetDialogBinding?.btnMustAgreementContinueBtn?.alpha = 0.5f
                    mustBottomSheetDialogBinding?.btnMustAgreementContinueBtn?.isEnabled = false
                    return false
                }
            }
        }
    }

    return validate
}

/**
 * Returns true if any item in withoutAcceptedList is marked must. return@forEach moves on to the
 * next element instead of stopping, which does not change the result.
 */
fun mustItemControl(): Boolean {
    var isMust = false

    withoutAcceptedList.forEach {
        if (it.must) {
            isMust = true
            return@forEach
        }
    }

    return isMust
}

/**
 * Builds a new web sheet each time, opens it fully expanded and wires the close icon to dismiss
 * it.
 */
fun initMustWebBottomSheet(context: Context, inflater: LayoutInflater) {
    mustWebBottomSheetDialog = BottomSheetDialog(context, R.style.Settings_BottomSheetDialog)

    mustWebBottomSheetDialogBinding = LayoutBottomSheetMustAgreementWebviewBinding.inflate(inflater)

    mustWebBottomSheetDialog?.setContentView(mustWebBottomSheetDialogBinding!!.root)
    mustWebBottomSheetDialog?.window?.setBackgroundDrawableResource(R.color.transparent)

    mustWebBottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

    mustWebBottomSheetDialogBinding?.imgMustWebClose?.setOnClickListener {
        mustWebBottomSheetDialog?.dismiss()
    }
}

fun showAgreementWeb(agreement: CommunicationList) {
    // Does nothing until initMustWebBottomSheet has set the binding.
    mustWebBottomSheetDialogBinding?.apply {
        txtMustWebBottomSheetTitle.text = agreement.name

        // Keeps every link inside this WebView. A null uri reloads the agreement's own path.
        webViewMustWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, uri: String?): Boolean {
                view?.loadUrl(uri ?: agreement.path)
                return true
            }
        }

        webViewMustWeb.loadUrl(agreement.path)
    }
}

/**
 * Unwraps the ContextWrapper chain until an AppCompatActivity is found. A plain Activity unwraps
 * down to a base context that is not a wrapper, so it yields null.
 */
fun scanForActivity(context: Context): AppCompatActivity? {
    return when (context) {
        is AppCompatActivity -> context
        is ContextWrapper -> scanForActivity(context.baseContext)
        else -> null
    }
}
