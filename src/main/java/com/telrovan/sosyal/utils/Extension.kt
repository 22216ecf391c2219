/*
 * Top-level Kotlin extension and helper functions shared across the app's UI code. They load
 * profile and category images through Coil or Glide, with placeholders chosen from the dark-mode
 * preference that LocaleStorageManager holds. They turn server date strings into localized
 * remaining-time text through YaayApp.languageManager, and they manage view state, bottom-bar
 * badges, and RecyclerView snapping and touch blocking. The file helpers copy an image and then
 * bake its EXIF rotation into the pixels; getRotatedFile accepts the null that a failed copyFile
 * returns. None of these functions keeps mutable state, so settings are read again on every call.
 */
package com.telrovan.sosyal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.ConnectivityManager
import android.text.Html
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import coil.util.CoilUtils

import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.jsibbold.zoomage.ZoomageView
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.response.ResponseErrorInt
import com.telrovan.networklayer.utils.ErrorCode
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.enums.Category
import com.telrovan.sosyal.enums.FollowState
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.intro.OnSnapPositionChangeListener
import com.telrovan.sosyal.fragment.intro.SnapOnScrollListener
import com.telrovan.sosyal.utils.localization.LanguageManager
import com.telrovan.sosyal.utils.localization.LocaleManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers

// Distance from 'A' to the regional indicator symbol letter A
const val OFFSET = 127397

/**
 * Loads an avatar or a cover image into the view with Coil. The placeholder is the background
 * layer when isBackImg is true and the round placeholder icon otherwise, in its dark or light
 * variant according to the saved dark-mode flag.
 */
fun ShapeableImageView.loadProfileImage(imgUrl: String, isBackImg: Boolean, width: Int? = null, height: Int? = null) {
    val defaultMode = LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())
    val placeHolder = if (isBackImg) {
        if (defaultMode) {
            R.drawable.layer_profile_background_dark
        } else {
            R.drawable.layer_profile_background_light
        }
    } else {
        if (defaultMode) {
            R.drawable.ic_place_holder_dark
        } else {
            R.drawable.ic_place_holder_light
        }
    }

    // placeholderMemoryCacheKey reuses the memory-cache key of the image the view currently shows.
    // The old picture therefore stays visible while the new one loads, and the view does not flash
    // to the placeholder.
    val imageLoader = context.imageLoader
    // An empty url loads the placeholder itself
    val request = ImageRequest.Builder(context)
        .data(if (imgUrl.isNotEmpty()) imgUrl else placeHolder)
        .allowHardware(true)
        .dispatcher(Dispatchers.IO)
        .placeholderMemoryCacheKey(CoilUtils.metadata(this)?.memoryCacheKey)
        .placeholder(placeHolder)
        .error(placeHolder)
        .target(object : Target {
            override fun onSuccess(result: Drawable) {
                setImageDrawable(result)
            }

            override fun onError(error: Drawable?) {

            }
        })

    // A size is forced only when both dimensions are positive. With width 200 and height null, the
    // second test compares -1 > 0 and fails, so Coil picks the size itself. Because the Builder is
    // mutable, this call changes the request that build() creates below.
    if ((width?:-1) > 0 && (height?:-1) > 0)
        request.size(width?:-1, height?:-1)

    imageLoader.enqueue(request.build())
}

/**
 * Writes "remaining" text for a deadline given as "yyyy-MM-dd HH:mm:ss" and returns true when the
 * period is over. The string is parsed with the current language's locale and compared with
 * getLocaleDateTime(). A malformed string throws ParseException to the caller.
 */
@Throws(ParseException::class)
fun MaterialTextView.setTimeDifference(endDate: String?): Boolean {
    endDate?.let { date ->
        val localeObject = Locale(LanguageManager.languageCode)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", localeObject)

        val endTimeDate = dateFormat.parse(date).time
        val startTimeDate = getLocaleDateTime()

        // Example: a deadline 95,410,000 ms ahead gives 95,410 seconds, which is minute 1590 % 60
        // = 30, hour 26 % 24 = 2 and day 1. The text becomes the label followed by "1 day 2 hour
        // 30 minute", using the localized unit names.
        val diff = endTimeDate - startTimeDate
        val seconds = diff / 1000
        val second = seconds.toInt() % 60
        val minute = (seconds / 60).toInt() % 60
        val hour = (seconds / 60 / 60).toInt() % 24
        val day = (seconds / 60 / 60 / 24).toInt()

        var remainingTime: String = YaayApp.languageManager.getValue("post.remainingTimeLabel.text").toString() + " "

        if (day > 0) {
            remainingTime += day.toString() + " " + YaayApp.languageManager.getValue("time.dayLabel.text").toString() + " "
        }
        if (hour > 0) {
            remainingTime += hour.toString() + " " + YaayApp.languageManager.getValue("time.hourLabel.text").toString() + " "
        }
        if (minute > 0) {
            remainingTime += minute.toString() + " " + YaayApp.languageManager.getValue("time.minuteLabel.text").toString()
        }

        // A deadline already in the past gives zero or negative parts, and so does one less than a
        // minute away. Both cases show the "period ended" label and return true.
        if (day <= 0 && hour <= 0 && minute <= 0) {
            this.text = YaayApp.languageManager.getValue("post.periodEndedLabel.text").toString()
            return true
        }

        this.text = remainingTime

        return false
    }

    // A null endDate leaves the text unchanged and reports the period as ended.
    return true
}

/**
 * Does the same calculation as setTimeDifference but returns the text instead of setting it. The
 * pair's second value is true when the period has ended. A malformed date throws ParseException
 * from SimpleDateFormat.parse.
 */
fun String?.calculateTimeDifference(context: Context): Pair<String, Boolean> {
    this?.let { value ->
        val localeObject = Locale(LanguageManager.languageCode)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", localeObject)

        val endTimeDate = dateFormat.parse(value).time
        val startTimeDate = getLocaleDateTime()

        val diff = endTimeDate - startTimeDate
        val seconds = diff / 1000
        val second = seconds.toInt() % 60
        val minute = (seconds / 60).toInt() % 60
        val hour = (seconds / 60 / 60).toInt() % 24
        val day = (seconds / 60 / 60 / 24).toInt()

        var remainingTime: String = YaayApp.languageManager.getValue("post.remainingTimeLabel.text").toString() + " "

        if (day > 0) {
            remainingTime += day.toString() + " " + YaayApp.languageManager.getValue("time.dayLabel.text").toString() + " "
        }
        if (hour > 0) {
            remainingTime += hour.toString() + " " + YaayApp.languageManager.getValue("time.hourLabel.text").toString() + " "
        }
        if (minute > 0) {
            remainingTime += minute.toString() + " " + YaayApp.languageManager.getValue("time.minuteLabel.text").toString()
        }

        if (day <= 0 && hour <= 0 && minute <= 0) {
            val endText = YaayApp.languageManager.getValue("post.periodEndedLabel.text").toString()
            return Pair(endText, true)
        }

        return Pair(remainingTime, false)
    }

    // For a null receiver the result is an empty string marked as ended.
    return Pair("", true)
}

/**
 * Sets lang as the JVM default locale and saves it through LocaleManager. It then pushes that
 * locale into the application-level Resources configuration, so later resource lookups through the
 * application context resolve in the new language.
 */
fun Activity.changeLangAndRestartApp(lang: String) {
    val locale = Locale(lang)
    Locale.setDefault(locale)
    val resources: Resources = this.applicationContext.resources
    val config = resources.configuration

    LocaleManager.persistLanguage(lang)
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
}

fun EditText.clear() {
    this.setText("")
}

/**
 * Copies the whole source into destFile with a single channel transfer. Any exception, including
 * the one that FileInputStream raises for a null source, is printed and turns into a null result.
 */
@Throws(IOException::class)
fun copyFile(sourceFile: File?, destFile: File): File? {
    var source: FileChannel? = null
    var destination: FileChannel? = null
    try {
        // Missing parent folders are created before FileOutputStream opens the destination, which
        // would otherwise fail when the directory does not exist.
        if (!destFile.exists()) {
            destFile.parentFile.mkdirs()
        }
        source = FileInputStream(sourceFile).channel
        destination = FileOutputStream(destFile).channel
        destination.transferFrom(source, 0, source.size())
        source.close()
        destination.close()
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    } finally {
        source?.close()
        destination?.close()
    }
    // destFile is returned on success; failures are printed and give null.
    return destFile
}

/**
 * Builds a flag emoji from a two-letter country code; the receiver string is ignored. Example:
 * "tr" becomes "TR", and then code points 84 + 127397 and 82 + 127397. Codes of any other length
 * return an empty string.
 */
fun String.emojiToString(code: String): String {
    if (code.length != 2) {
        return ""
    }
    // "uk" is swapped for "gb" before conversion, so both spellings produce the same flag.
    var countryCode = code
    if (code == "uk") {
        countryCode = "gb"
    }
    // Each letter maps to its regional indicator symbol, together forming the flag
    val flag = StringBuilder()
    for (letter in countryCode.uppercase(Locale.ROOT)) {
        flag.appendCodePoint(letter.code + OFFSET)
    }

    return flag.toString()
}

/**
 * Resolves the receiver to a Category by its value, then takes the entry at catIndex from
 * categoryMapId. The result is null when that lookup finds nothing.
 */
fun String.setCategoryDrawableId(catIndex: Int): String? {
    return categoryMapId[getSelectedCategory(this)]?.get(catIndex)
}

/**
 * Returns a vertical list divider whose drawable follows the dark-mode flag. If a drawable cannot
 * be loaded, the decoration's default divider is kept.
 */
fun getItemDecoration(context: Context): DividerItemDecoration {
    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    if (isDarkMode()) {
        ContextCompat.getDrawable(context, R.drawable.bg_divider_gray)?.let { drawable ->
            dividerItemDecoration.setDrawable(drawable)
        }
    } else {
        ContextCompat.getDrawable(context, R.drawable.bg_divider_gray_light)?.let { drawable ->
            dividerItemDecoration.setDrawable(drawable)
        }
    }

    return dividerItemDecoration
}

/**
 * Loads a category image into the view as a bitmap. Glide receives whatever categoryMap holds for
 * the matched category and index.
 */
fun ShapeableImageView.setCategoryDrawable(catName: String, catIndex: Int) {
    Glide.with(context)
        .asBitmap()
        .load(categoryMap[getSelectedCategory(catName)]?.get(catIndex)).into(this)
}

/**
 * From Android N (API 24) on, HTML is parsed in compact mode; earlier versions use the
 * one-argument fromHtml.
 */
fun MaterialTextView.setHtml(htmlContent: String) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        text = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT)
    } else {
        text = Html.fromHtml(htmlContent)
    }
}

/**
 * Assigning the array replaces every input filter the field already had, not just an earlier
 * length limit.
 */
fun EditText.setMaxLength(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/**
 * Strips at most one leading '#' or '@' before a search. Example: "#tag" gives "tag", and "##x"
 * gives "#x".
 */
fun String.searchTextStartWithPrefixControl(): String {
    var keyword = this
    if (keyword.startsWith("#")) {
        keyword = keyword.substring(1)
    } else if (keyword.startsWith("@")) {
        keyword = keyword.substring(1)
    }
    return keyword
}

/**
 * Keeps the text after the first '-' and trims control characters and spaces. Example: "E12 - Not
 * found" gives "Not found". Without a '-', indexOf returns -1, so the whole string is trimmed.
 */
fun String.splitToMessage(): String {
    val message = this.substring(this.indexOf("-") + 1)
    return message.trim { it <= ' ' }
}

/**
 * Index 0 maps to the app name; any other index reads the localized key "category.<index>.text".
 */
fun Int.setCategoryName(resources: Resources): String {
    return if (this == 0) {
        resources.getString(R.string.app_name)
    } else {
        YaayApp.languageManager.getValue("category.$this.text").toString()
    }
}

/**
 * Both conversions use the system display density and truncate. Example: at density 2.75, 100.toPx
 * is 275 and 100.toDp is 36.
 */
val Int.toDp: Int
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (this / displayMetrics.density).toInt()
    }

val Int.toPx: Int
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (this * displayMetrics.density).toInt()
    }

/**
 * Parses with Locale.US rather than the app language, so digits parse the same whatever language
 * is chosen. Bad input throws ParseException.
 */
fun String.getDateFromString(): Date? {
    val localeObject = Locale.US
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", localeObject)
    return dateFormat.parse(this)
}

/**
 * Glide counterpart of loadProfileImage, with the same placeholder choice. It shows the
 * placeholder while the request runs.
 */
fun ShapeableImageView.loadProfileBackgroundImage(imgUrl: String, isBackImg: Boolean) {
    val defaultMode = LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())
    val placeHolder = if (isBackImg) {
        if (defaultMode) {
            R.drawable.layer_profile_background_dark
        } else {
            R.drawable.layer_profile_background_light
        }
    } else {
        if (defaultMode) {
            R.drawable.ic_place_holder_dark
        } else {
            R.drawable.ic_place_holder_light
        }
    }
    Glide.with(context).load(imgUrl).placeholder(placeHolder).into(this)
}

/**
 * Gives a field the blue rounded background when it gains focus and the gray one when it loses
 * focus; meant to be called from a focus-change callback.
 */
fun View.hasFocus(hasFocus: Boolean) {
    if (hasFocus)
        setBackgroundResource(R.drawable.bg_radius_all_10_dp_dark_blue)
    else
        setBackgroundResource(R.drawable.bg_radius_all_10_dp_dark_gray)
}

/**
 * Scans every Category for a matching value. If more than one matches, the last one wins; if none
 * matches, the result is null.
 */
fun getSelectedCategory(catName: String): Category? {
    var assignedCategory: Category?= null
    for(categorys in Category.values().map { it }) {
        if (categorys.value == catName) {
            assignedCategory = categorys
        }
    }

    return assignedCategory
}

/**
 * Reports false when the system has no active network, and true only when that network is
 * connected or connecting.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val connectManager = connectivityManager.activeNetworkInfo
    return connectManager != null && connectManager.isConnectedOrConnecting
}

/**
 * Finds the tab view inside the bottom bar and returns its badge TextView. It returns null when no
 * tab has tabResId.
 */
fun getOrCreateBadge(bottomBar: View, tabResId: Int): TextView? {
    val bottomNavigationItemView = bottomBar.findViewById<ViewGroup>(tabResId) ?: return null
    var badge = bottomNavigationItemView.findViewById<TextView>(R.id.notifications_badge)
    if (badge == null) {
        val inflater = LayoutInflater.from(bottomNavigationItemView.context)
        // The badge layout is inflated only when the tab has none yet. Repeated calls therefore
        // reuse one badge instead of stacking new ones.
        inflater.inflate(R.layout.layout_custom_badge, bottomNavigationItemView, true)
        badge = bottomNavigationItemView.findViewById(R.id.notifications_badge)
    }
    return badge
}

/**
 * Attaches the snap helper first, then registers a SnapOnScrollListener built from the same
 * helper, callback and behavior. By default the behavior is NOTIFY_ON_SCROLL.
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, onSnapPositionChangeListener, behavior)
    addOnScrollListener(snapOnScrollListener)
}

/**
 * Decodes the image and, when EXIF orientation is 6, 8 or 3, rotates it by 90, 270 or 180 degrees
 * through rotate(). Any EXIF error leaves the bitmap as it was.
 */
fun getRotatedFile(file: File?) : File? {
    // copyFile gives null for a failed copy; there is nothing to rotate or write then.
    if (file == null) return null
    var bitmap: Bitmap? = BitmapFactory.decodeFile(file?.path, BitmapFactory.Options())
    bitmap?.let {
        try {
            val exif = ExifInterface(file!!.absolutePath)
            bitmap = if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equals("6", ignoreCase = true)) {
                rotate(bitmap!!, 90)
            } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equals("8", ignoreCase = true)) {
                rotate(bitmap!!, 270)
            } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equals("3", ignoreCase = true)) {
                rotate(bitmap!!, 180)
            } else {
                bitmap
            }
        } catch (e: Exception) {
        }
    }

    // The result is written back over the same file as JPEG at quality 100. Bitmap.compress writes
    // no EXIF, so the rotation must already be in the pixels.
    var fOut: FileOutputStream? = null
    try {
        fOut = FileOutputStream(file)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    fOut?.use { out ->
        bitmap?.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            out
        )
    }

    return file
}

/**
 * Returns the adapter position of the view the helper would snap to. It gives NO_POSITION when the
 * list has no layout manager or no snap view.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

/**
 * Replaces the previous blocking listener with a new one and returns it. Callers must keep the
 * returned object and pass it on the next call, or the old listener cannot be removed. If an
 * exception occurs, a listener is still returned but it was never attached.
 */
fun RecyclerView.enableTouch(enable : Boolean, touchListener: RecyclerView.SimpleOnItemTouchListener) : RecyclerView.SimpleOnItemTouchListener {
    try {
        removeOnItemTouchListener(touchListener)
        val onItemTouchListener = getRecyclerViewOnItemTouchListener(enable)
        addOnItemTouchListener(onItemTouchListener)
        return onItemTouchListener
    } catch (e : Exception) {
        return getRecyclerViewOnItemTouchListener(enable)
    }
}

/**
 * When enable is true, the listener intercepts every touch, so the list's items receive none. When
 * it is false, touches pass through.
 */
fun getRecyclerViewOnItemTouchListener(enable : Boolean) : RecyclerView.SimpleOnItemTouchListener {
    return object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean { return enable }
    }
}


/**
 * Works out a follow state from a button's current label. The order matters: a pending request
 * counts as FOLLOWED before any label is checked. The blocked flag is consulted only when the
 * label matches none of the localized follow, unfollow or cancel texts.
 */
fun String.getFollowState(context: Context, isPending: Boolean?, isBlocked: Boolean?): FollowState =
    when {
        isPending == true -> FollowState.FOLLOWED
        this == YaayApp.languageManager.getValue(R.string.profiling_followButton_text) -> FollowState.UNFOLLOWED
        this == YaayApp.languageManager.getValue("profile.unfollowButton.text") ||
                this == YaayApp.languageManager.getValue("profile.cancelFollowButton.text") -> FollowState.FOLLOWED
        isBlocked == true -> FollowState.BLOCKED
        else -> FollowState.UNBLOCKED
    }

/**
 * Returns the receiver unchanged.
 */
fun String.getCorrectUrl(): String {
    return this
}

/**
 * Offers the receiver as plain text through the system share chooser, with the app name as subject
 * and chooser title. The optional sheet is dismissed after the chooser starts.
 */
fun String.shareProfile(context: Context, bottomSheetDialog: BottomSheetDialog?) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
    shareIntent.putExtra(Intent.EXTRA_TEXT, this)
    context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.app_name)))
    bottomSheetDialog?.dismiss()
}

/**
 * KILLWARNING always shows the retry toast, even when isErrorShouldAppear is false. LOGOUT opens
 * the session-timeout dialog, and any other code shows the toast only when the flag is true.
 */
fun String.showNetworkError(context: Context, isErrorShouldAppear : Boolean = true) {
    when (this) {
        ErrorCode.KILLWARNING.name -> {
            YaayApp.languageManager.getValue("error.tryAgainLabel.text").toString().showToastMessage(context)
        }
        ErrorCode.LOGOUT.name -> {
            showLogoutPopup(context)
        }
        else -> {
            if (isErrorShouldAppear) {
                YaayApp.languageManager.getValue("error.tryAgainLabel.text").toString().showToastMessage(context)
            }
        }
    }
}

fun String.showToastMessage(mContext: Context){
    Toast.makeText(mContext,this, Toast.LENGTH_SHORT).show()
}

/** The plain form of showToastMessage, for callers that pass the message as an argument. */
@JvmName("showToastMessageOf")
fun showToastMessage(message: String, context: Context) = message.showToastMessage(context)

/**
 * Disabled views are dimmed to half opacity as well as made non-interactive.
 */
fun View.isAbility(isEnable: Boolean) {
    if (isEnable) {
        alpha = 1F
        isEnabled = true
    } else {
        alpha = 0.5f
        isEnabled = false
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** The plain forms of show, hide and isAbility, for callers that pass the view as an argument. */
@JvmName("showOf")
fun show(view: View) = view.show()

@JvmName("hideOf")
fun hide(view: View) = view.hide()

@JvmName("isAbilityOf")
fun isAbility(view: View, isEnable: Boolean) = view.isAbility(isEnable)

/**
 * Shows a dialog that cannot be dismissed with only a positive button, which calls
 * logOutWithSession. The user therefore cannot leave it any other way.
 */
fun showLogoutPopup(context: Context) {
    setAlertDialog(context, mTitle = YaayApp.languageManager.getValue("error.warningLabel.text").toString(), mMessage = YaayApp.languageManager.getValue("error.sessionTimeoutLabel.text").toString(), positiveButtonTitle = YaayApp.languageManager.getValue("error.sessionTimeoutButton.text").toString(), negativeButtonTitle = null, positiveClick = { _, _ -> logOutWithSession(context) }, negativeClick = null, isCancelable = false)
}

/**
 * Stretches a single button across its LinearLayout with 20-pixel side margins; setMargins takes
 * pixels, not dp.
 */
fun Button.setAsOneButton(textButton: String) {
    val layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        1.0f
    )
    layoutParams.setMargins(20,0,20,0)

    this.text = textButton
    this.layoutParams = layoutParams
}

/**
 * Both buttons receive the same LayoutParams object, each with weight 1, so they share the
 * leftover space equally. Because the instance is shared, a later change to one button's params
 * also applies to the other.
 */
fun Button.setAsSecondButton(textButton: String, secondButton: Button) {
    val layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        1.0f
    )
    layoutParams.setMargins(20,0,20,0)

    this.text = textButton
    this.layoutParams = layoutParams
    secondButton.layoutParams = layoutParams
}

/**
 * Calls each action method with zero, null or empty arguments only to reach the object it returns.
 * It then removes every observer that viewLifecycleOwner registered there.
 */
fun BaseViewModel.removeData(viewLifecycleOwner: LifecycleOwner) {
    this.setLike(0, 0).removeObservers(viewLifecycleOwner)
    this.setDislike(0, 0).removeObservers(viewLifecycleOwner)
    this.setUnLike(0, 0).removeObservers(viewLifecycleOwner)
    this.setUnDislike(0, 0).removeObservers(viewLifecycleOwner)
    this.setPinned(0).removeObservers(viewLifecycleOwner)
    this.setUnPinned(null).removeObservers(viewLifecycleOwner)
    this.muteUserResponse(0L).removeObservers(viewLifecycleOwner)
    this.unMuteUserResponse(0L).removeObservers(viewLifecycleOwner)
    this.setReportIncorrectCategory(0L).removeObservers(viewLifecycleOwner)
    this.setSurveyVoteResponse(null, null).removeObservers(viewLifecycleOwner)
    this.deletePost(0).removeObservers(viewLifecycleOwner)
    this.addFollowers("").removeObservers(viewLifecycleOwner)
    this.addUnFollowUser("").removeObservers(viewLifecycleOwner)
}

/**
 * Returns true when the receiver id differs from jobId.
 */
fun Long.shouldLiveStreamDelete(jobId: Long) : Boolean = this != jobId

/**
 * Counts whole days between the two dates in either direction, truncating. Example: 47 hours gives
 * 1, which is not deleted, and 48 hours gives 2, which is deleted.
 */
fun Date.shouldStoryDelete(date: Date) : Boolean {
    val time = this.time
    val diff = Math.abs((time - date.time) / (1000 * 60 * 60 * 24))
    return diff >= 2
}

/**
 * This is the same preference key the image loaders read directly.
 */
fun isDarkMode() = LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())

/**
 * Called by name, as in 5.plus("k"), this returns "5k".
 */
fun Int.plus(inputText: String) : String {
    return this.toString() + inputText
}

/**
 * True only when the response has no code and its message is null or empty. The JvmName keeps it
 * from clashing on the JVM with the plain-argument wrapper below.
 */
@JvmName("isErrorResponseNull")
fun BaseResponseMessage.isErrorResponseNull() : Boolean {
    return (this.code == null && this.message.isNullOrEmpty())
}

/** The plain form of isErrorResponseNull, for callers that pass the error as an argument. */
@JvmName("isErrorResponseNullOf")
fun isErrorResponseNull(error: BaseResponseMessage): Boolean = error.isErrorResponseNull()

@JvmName("isIntErrorResponseNull")
fun ResponseErrorInt.isIntErrorResponseNull() : Boolean {
    return (this.code == null && this.message.isNullOrEmpty())
}

/**
 * A positive count shows the badge with that number. Zero or a negative count hides it without
 * removing it.
 */
fun BottomNavigationView.setBadge(tabResId: Int, badgeValue: Int) {
    val badge = getOrCreateBadge(this, tabResId)
    badge?.apply {
        if (badgeValue > 0) {
            text = badgeValue.toString()
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}

/**
 * Same loader as the ShapeableImageView version, for the zoomable viewer. Here imgUrl is passed to
 * Coil as is, without the empty-string fallback to the placeholder.
 */
fun ZoomageView.loadProfileImage(imgUrl: String, isBackImg: Boolean, width: Int? = null, height: Int? = null) {
    val defaultMode = LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())
    val placeHolder = if (isBackImg) {
        if (defaultMode) {
            R.drawable.layer_profile_background_dark
        } else {
            R.drawable.layer_profile_background_light
        }
    } else {
        if (defaultMode) {
            R.drawable.ic_place_holder_dark
        } else {
            R.drawable.ic_place_holder_light
        }
    }

    val imageLoader = context.imageLoader
    val request = ImageRequest.Builder(context)
        .data(imgUrl)
        .allowHardware(true)
        .dispatcher(Dispatchers.IO)
        .placeholderMemoryCacheKey(CoilUtils.metadata(this)?.memoryCacheKey)
        .placeholder(placeHolder)
        .error(placeHolder)
        .target(object : Target {
            override fun onSuccess(result: Drawable) {
                setImageDrawable(result)
            }

            override fun onError(error: Drawable?) {

            }
        })

    if ((width?:-1) > 0 && (height?:-1) > 0)
        request.size(width?:-1, height?:-1)

    imageLoader.enqueue(request.build())
}
