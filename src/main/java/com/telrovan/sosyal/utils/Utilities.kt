/*
 * Provides the app-wide top-level helpers that screens call directly: input regexes,
 * runtime-permission checks and requests, progress, alert and report dialogs, time conversion
 * between the device zone and a fixed GMT+3 zone, device and media file utilities, feed autoplay
 * and item updates, Coil image loading, and logout. Several helpers share global state: one
 * progress dialog reference, the AppConstants screen size that getScreenResolution writes and the
 * image-sizing helpers read, and the category icon maps, which stay empty until setCategoryMap and
 * setCategoryMapId run. A report flows from an initReport…BottomSheet through an option handler
 * into reportPostValue and the Context.reportPost extension. Logout first calls the server through
 * logoutFromService and only then clears stored credentials and starts SignGraphActivity.
 */
package com.telrovan.sosyal.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.AnyThread
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrovan.cameraeditor.video.transcode.VideoTranscodeHelper
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.apiService
import com.telrovan.networklayer.entity.DateModel
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.fileStatus.FileType
import com.telrovan.networklayer.entity.fileStatus.PostFileStatus
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseNotification
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.sign.SignGraphActivity
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.adapter.NotificationAdapter
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.LayoutBottomSheetReportPostBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetReportUserBinding
import com.telrovan.sosyal.enums.Category
import com.telrovan.sosyal.enums.ContentType
import com.telrovan.sosyal.enums.LocationType
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.home.homeviewholder.BaseViewHolder
import com.telrovan.sosyal.fragment.home.homeviewholder.PostItemMediaHolder
import com.telrovan.sosyal.fragment.home.homeviewholder.PostItemRepostedPostHolder
import com.telrovan.sosyal.fragment.home.homeviewholder.RepliedPostHolder
import com.telrovan.sosyal.fragment.home.homeviewholder.RepliedRepostHolder
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailFragmentDirections
import com.telrovan.sosyal.model.ContentCounter
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.extensions.showAgreementBottomSheet
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.localization.LanguageManager
import com.telrovan.sosyal.utils.player.PlayerManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * The single shared progress dialog; it is non-null from showProgressBarDialog until
 * dismissProgressBarDialog, and while it is set, further show calls do nothing, so repeated shows
 * never stack dialogs.
 */
private var progressBarDialog: AlertDialog? = null

/**
 * Three lookaheads require at least one ASCII digit, one lowercase and one uppercase letter, and
 * the tail allows any 8 to 32 characters in total; for example "Abcdefg1" matches, "abcdefg1"
 * fails for lack of an uppercase letter, and "Ab1" fails as too short.
 */
val PASSWORD_PATTERN: Pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,32}$")

/**
 * The leading and trailing .* make the pattern match any string that contains one of the listed
 * letters anywhere, so use matcher(text).matches() (or find()) on the whole input.
 */
val TURKISH_CHAR_PATTERN: Pattern =
    Pattern.compile(".*[öçğışü].*", Pattern.CASE_INSENSITIVE)  // case-insensitive Turkish

/**
 * Needs at least two characters; the first and last may be neither a hyphen nor whitespace, and
 * inside only the plain space is allowed as whitespace while hyphens are rejected everywhere, so
 * "ab c" matches but " ab", "a-b" and "a" do not.
 */
val ONLY_CHAR_PATTERN: Pattern =
    Pattern.compile("^[^-\\s](?:[^-\\s]| )*[^-\\s]\$", Pattern.CASE_INSENSITIVE)

/**
 * Accepts a whole string made only of ASCII letters and digits, the listed punctuation, whitespace
 * and any Unicode letter (\p{L}); the trailing * means the empty string also matches, so emptiness
 * has to be checked separately.
 */
val ONLY_CHAR_PATTERN_NEW:Pattern = Pattern.compile("^[a-zA-Z0-9!@#\$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?\\s\\p{L}]*\$")
/**
 * Requires the https scheme, one to five dot-terminated host labels of at most 63 lowercase
 * letters, digits or inner hyphens, a final 2 to 25 character part, and an optional path beginning
 * with '/'; without a case-insensitive flag, uppercase host letters or an http link fail.
 */
val STORY_URL_PATTERN =
    Regex("^(https:\\/\\/)(([a-z0-9]{1,63}|[a-z0-9][a-z0-9-]{0,61}[a-z0-9])\\.){1,5}[a-z0-9]{2,25}\\b(?!\\.)(\\/.*)?\$")

/**
 * Each match is a run of non-whitespace tokens joined by single whitespace characters, so with
 * find() a double space ends the run: in "a b  c" the first match is "a b" and the next is "c".
 */
val MULTIPLE_SPACES: Pattern = Pattern.compile("\\S+(?:\\s\\S+)*")
val TRANSLATE_PATTERN: Pattern = Pattern.compile("^[A-Za-z0-9]{0,1}[A-Za-z0-9\\s]{2}([^]*)$])")

val URL_PATTERN =
    Pattern.compile("(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)")
/**
 * The lookbehind requires one of the listed link markers before the match, so the matched text is
 * only the part after the marker, ending before '#', '&', '?' or a newline.
 */
val YOUTUBE_PATTERN =
    Pattern.compile("(?<=watch\\?v=|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|embed%2\u200C\u200BF|youtu.be%2F|%2Fv%2\u200C\u200BF)[^#\\&\\?\\n]*")


/**
 * A tag counts only after the start of text, whitespace, or punctuation other than '/', so "abc#x"
 * and "a/#x" yield nothing; group 1 holds the tag with its '#', followed by letters, digits and
 * the other characters in the class.
 */
val HASH_TAG_PATTERN: Pattern =
    Pattern.compile("(?:^|\\s|[\\p{Punct}&&[^/]])(#[\\p{L}0-9-_]+)")

/**
 * Same boundary rule as HASH_TAG_PATTERN, with '@' instead of '#', and group 1 holds the mention
 * with its '@'.
 */
val MENTION_PATTERN: Pattern =
    Pattern.compile("(?:^|\\s|[\\p{Punct}&&[^/]])(@[\\p{L}0-9-_]+)")

val USER_AGREEMENT: String = "https://app.example/terms.html"
val CLARIFICATION_TEXT: String = "https://app.example/clarification.html"

/**
 * The getter reads the network module's BuildConfig on every access, so the value follows that
 * module's build configuration rather than being cached here.
 */
val cdnUrl: String
    get() = BuildConfig.CDN_URL

/**
 * Returns true when at least one permission is still missing, meaning the caller must request;
 * storage only counts on API 32 and below, so on a newer device with camera and microphone granted
 * the result is false even without storage.
 */
fun checkPermission(activity: Activity): Boolean {
    // The storage permissions are declared with maxSdkVersion 32, so they only count up to API 32.
    return ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && (ContextCompat.checkSelfPermission(
        activity,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
        activity,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) != PackageManager.PERMISSION_GRANTED))
            || ContextCompat.checkSelfPermission(
        activity,
        Manifest.permission.CAMERA
    ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
        activity,
        Manifest.permission.RECORD_AUDIO
    ) != PackageManager.PERMISSION_GRANTED)
}

/**
 * Like checkPermission, true means fine location is not granted yet and has to be requested.
 */
fun checkPermissionLocation(activity: Activity): Boolean {
    return ContextCompat.checkSelfPermission(
        activity,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) != PackageManager.PERMISSION_GRANTED
}

/**
 * The Int is the request code; the grant result comes back through the activity's
 * onRequestPermissionsResult under that same code.
 */
fun requestPermissionLocation(permission: Int, activity: Activity) {
    ActivityCompat.requestPermissions(
        activity,
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        ),
        permission
    )
}

/**
 * Requests all four permissions that checkPermission tests, the storage pair included on every API
 * level; results arrive in onRequestPermissionsResult under the given request code.
 */
fun requestPermissions(permission: Int, activity: Activity) {
    ActivityCompat.requestPermissions(
        activity,
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        ),
        permission
    )
}

/**
 * Walks down the baseContext chain of nested ContextWrappers, for example a themed wrapper around
 * an activity, until it reaches an Activity or a context that is no wrapper.
 */
fun findActivity(context: Context): Activity? {
    var c = context
    while (c !is Activity && c is ContextWrapper) {
        c = c.baseContext
    }
    return c as Activity?
}

/**
 * Uppercases the first letter at the start and after each whitespace; a non-letter does not use up
 * the pending capital, so "hello 1st" becomes "Hello 1St", and the other letters keep their case,
 * so "abc DEF" becomes "Abc DEF". Empty input is returned unchanged.
 */
fun capitalizeWords(str: String): String {
    if (TextUtils.isEmpty(str)) return str
    val arr: CharArray = str.toCharArray()
    var capitalizeNext = true
    val phrase = java.lang.StringBuilder()
    for (c in arr) {
        if (capitalizeNext && Character.isLetter(c)) {
            phrase.append(Character.toUpperCase(c))
            capitalizeNext = false
            continue
        } else if (Character.isWhitespace(c)) {
            capitalizeNext = true
        }
        phrase.append(c)
    }
    return phrase.toString()
}

/**
 * Any denied entry yields false; an empty result map, which holds no false value, yields true.
 */
fun onPermissionResult(onGrantedListener: (Boolean) -> Unit, results: Map<String, Boolean>) {
    if (results.containsValue(false)) {
        onGrantedListener.invoke(false)
    } else {
        onGrantedListener.invoke(true)
    }
}

/**
 * The activity is preferred and the fragment is used only when no activity is given; with neither,
 * null is returned. AndroidX requires registerForActivityResult before the owner reaches STARTED,
 * so call this during creation and call launch(arrayOf(...)) later.
 */
fun requestPermissionHandler(
    activity: AppCompatActivity? = null,
    fragment: Fragment? = null,
    onGrantedListener: (Boolean) -> Unit
): ActivityResultLauncher<Array<String>>? {
    return activity?.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        onPermissionResult(onGrantedListener, it)
    } ?: fragment?.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        onPermissionResult(onGrantedListener, it)
    }
}

/**
 * Returns true only while the stored savedVersionCode is below the fixed number in the code, and
 * stores that number at the same time, so for example a stored 270 gives true once and every later
 * call gives false.
 */
fun appHasBeenUpdated(): Boolean {
    var isUpdated = false
    if (279 > LocaleStorageManager.getPreferencesIntVal("savedVersionCode")) {
        isUpdated = true
        LocaleStorageManager.setPreferences("savedVersionCode", 279)
    }
    return isUpdated
}

/**
 * Each of these loaders inflates a new Animation from its XML resource on every call, so callers
 * can start and cancel them independently.
 */
fun closeAnimation(context: Context): Animation {
    return AnimationUtils.loadAnimation(context, R.anim.slide_close)
}

fun sendPostAnimation(context: Context): Animation {
    return AnimationUtils.loadAnimation(context, R.anim.left_to_right)
}

fun getOpenAnimation(context: Context): Animation {
    return AnimationUtils.loadAnimation(context, R.anim.slide_open)
}

fun getBounceAnimation(context: Context): Animation {
    return AnimationUtils.loadAnimation(context, R.anim.bounce)
}

fun getLittleBounceAnimation(context: Context): Animation {
    return AnimationUtils.loadAnimation(context, R.anim.little_bounce)
}

/**
 * Builds the dialog only when none exists; it is not cancelable, so back presses and outside
 * touches leave it up and only dismissProgressBarDialog removes it.
 */
fun showProgressBarDialog(context: Context) {
    if (progressBarDialog == null) {
        val builder = AlertDialog.Builder(context)
        // Inflating with a null root drops the layout's root layout params; the dialog sizes the
        // view itself.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.layout_progress_bar, null)
        dialogView.apply {
            setBackgroundColor(Color.TRANSPARENT)
        }

        builder.setView(dialogView)

        builder.setCancelable(false)
        progressBarDialog = builder.create()
        // Making both the view and the window background transparent leaves only the layout's own
        // content visible over the screen.
        progressBarDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressBarDialog?.show()
    }
}

/**
 * The reference is cleared even when the dialog is no longer showing, so the next
 * showProgressBarDialog builds a fresh dialog with the new context; calling this with no dialog
 * does nothing.
 */
fun dismissProgressBarDialog() {
    if (progressBarDialog != null && progressBarDialog?.isShowing == true)
        progressBarDialog?.dismiss()
    progressBarDialog = null
}

/**
 * The callback gets the clicked view and the dialog, so the caller decides whether to dismiss.
 */
private fun onPositiveClick(positiveClick: (View, Dialog) -> Unit, dialog: Dialog, it: View) {
    positiveClick.invoke(it, dialog)
}

/**
 * Each argument has aliases chained through defaults, and only the last name in each chain
 * (mTitle, mMessage, positiveButtonTitle, negativeButtonTitle, okAction, cancelAction,
 * isCancelable) reaches the dialog; naming a later alias overrides an earlier one, so
 * setAlertDialog(ctx, title = "A", mTitle = "B") shows "B". Positional callers fill the first
 * eight parameters.
 */
fun setAlertDialog(
    context: Context,
    title: String = "",
    desc: String = "",
    okButtonName: String = "",
    negativeButtonName: String? = null,
    positiveClick: (View, Dialog) -> Unit = { _, _ -> },
    negativeClick: ((View, Dialog) -> Unit)? = null,
    isHasNegativeButton: Boolean = false,
    // The same eight values under the names the other call sites use; each defaults to the one before.
    positiveBlock: (View, Dialog) -> Unit = positiveClick,
    negativeBlock: ((View, Dialog) -> Unit)? = negativeClick,
    cancellable: Boolean = isHasNegativeButton,
    message: String = title,
    detail: String = desc,
    btnMessage: String = okButtonName,
    btnCancelMessage: String? = negativeButtonName,
    okAction: (View, Dialog) -> Unit = positiveBlock,
    cancelAction: ((View, Dialog) -> Unit)? = negativeBlock,
    hasCancel: Boolean = cancellable,
    mTitle: String = message,
    mMessage: String = detail,
    positiveButtonTitle: String = btnMessage,
    negativeButtonTitle: String? = btnCancelMessage,
    isCancelable: Boolean = hasCancel
) {
    // These locals shadow the parameters so that the body only ever reads the final alias of each
    // chain.
    val title = mTitle
    val description = mMessage
    val positiveButtonName = positiveButtonTitle
    val negativeButtonName = negativeButtonTitle
    val positiveClick = okAction
    val negativeClick = cancelAction
    val isHasNegativeButton = isCancelable
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.alert_dialog_base)
    // A Dialog creates its window in its constructor, so the window exists here.
    val window: Window = dialog.window!!
    window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    // 0.87 dims the content behind the dialog almost completely.
    dialog.window?.setDimAmount(0.87f)
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    // Back presses and outside touches never close this dialog; isCancelable only decides whether
    // the cancel button is visible.
    dialog.setCancelable(false)
    dialog.apply {
        // The layout must contain all four ids; a missing one throws a NullPointerException here
        // before anything is shown.
        val okButton = findViewById<Button>(R.id.btn_alert_dialog_base_ok)!!
        val cancelButton = findViewById<Button>(R.id.btn_alert_dialog_base_cancel)!!
        val titleText = findViewById<TextView>(R.id.txt_alert_dialog_base_title)!!
        val descriptionText = findViewById<TextView>(R.id.txt_alert_dialog_base_desc)!!

        okButton.text = positiveButtonName
        cancelButton.text = negativeButtonName

        titleText.text = title
        descriptionText.text = description

        // A blank title hides the title view, which is how showErrorDialog drops the title when it
        // passes "".
        if (title.isEmpty() || title.isBlank()) titleText.visibility = View.GONE

        okButton.setOnClickListener {
            onPositiveClick(positiveClick, dialog, it)
        }

        // Without a negativeClick the cancel button stays clickable but does nothing, so callers
        // that show it should pass a lambda that dismisses the dialog.
        if (negativeClick != null)
            cancelButton.setOnClickListener {
                onNegativeClick(negativeClick, dialog, it)
            }

        // Visibility depends only on the isCancelable chain, not on whether a button name or a
        // click handler was given.
        if (isHasNegativeButton) cancelButton.visibility = View.VISIBLE
        else cancelButton.visibility = View.GONE
        show()
    }
}

/**
 * The receiver form of setAlertDialog, for call sites that hold a Context; message is the description.
 */
fun Context.setAlertDialog(
    title: String,
    message: String,
    positiveButtonTitle: String = "",
    negativeButtonTitle: String? = null,
    okBtn: (View, Dialog) -> Unit = { _, _ -> },
    cancelAction: ((View, Dialog) -> Unit)? = null,
    cancelable: Boolean = false,
    positiveButtonText: String = positiveButtonTitle,
    negativeButtonText: String? = negativeButtonTitle,
    action: (View, Dialog) -> Unit = okBtn,
    positiveButtonClick: (View, Dialog) -> Unit = action,
    cancelButtonClick: ((View, Dialog) -> Unit)? = cancelAction,
    isCancelable: Boolean = cancelable
) = setAlertDialog(
    this, title, message, positiveButtonText, negativeButtonText, positiveButtonClick, cancelButtonClick, isCancelable
)

/**
 * The callback gets the clicked view and the dialog, so the caller decides whether to dismiss.
 */
private fun onNegativeClick(negativeClick: (View, Dialog) -> Unit, dialog: Dialog, it: View) {
    negativeClick.invoke(it, dialog)
}

/**
 * Uses the pixel width that getScreenResolution stored in AppConstants, so it is only correct
 * after setDeviceInfo or getScreenResolution has run; for example 1080 minus a 32 px margin gives
 * 1048f.
 */
fun getContentImageWidth(context: Context): Float {
    return AppConstants.width.minus(context.resources.getDimension(R.dimen.content_margin_size))
}

/**
 * Walks the current thread's stack, skipping native frames, Thread frames and every class whose
 * name contains "Utilities" (the helpers here), and returns the simple name of the first remaining
 * class with any '$' suffix cut off, so "com.a.HomeFragment$onCreate$1" gives "HomeFragment"; "-"
 * when nothing qualifies.
 */
fun getCallerClassName(): String {
    val stElements: Array<StackTraceElement> = Thread.currentThread().stackTrace
    for (i in stElements.indices) {
        val ste: StackTraceElement = stElements[i]
        if (!ste.isNativeMethod && ste.className != Thread::class.java.name && !ste.className.contains("Utilities")) {
            return ste.className.split("\$").toTypedArray()[0].split(".").toTypedArray().last()
        }
    }
    return "-"
}

fun getCurrentDeviceLanguage(): String = LanguageManager.languageCode


/**
 * Reflects over the public fields of Build.VERSION_CODES; the receiver passed to getInt is ignored
 * because the fields are static. When a code equals SDK_INT the OS name and release string are
 * written to Constant, so they stay unset if no code matches.
 */
fun getOsInf() {
    val fields = Build.VERSION_CODES::class.java.fields
    fields.forEach { field ->
        val fieldName = field.name
        var fieldValue = -1
        try {
            fieldValue = field.getInt(Any())
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        if (fieldValue == Build.VERSION.SDK_INT) {
            val version = Build.VERSION.RELEASE // OS version
            Constant.osName = "Android"
            Constant.osVersion = version
        }
    }
}

/**
 * Returns null when the package lookup throws, otherwise the versionName from the manifest, which
 * may itself be null.
 */
fun getAppVersion(activity: Activity): String? {
    var appInfo: PackageInfo? = null
    try {
        appInfo = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_ACTIVITIES)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return appInfo?.versionName
}

/**
 * Subtracts the top of the visible display frame from the content view's top to get the space
 * above the content in pixels; it must run after the window is laid out, because before that both
 * values can be 0.
 */
fun getTopHeight(activity: Activity): Int {
    val r = Rect()
    //r will be populated with the coordinates of your view that area still visible.
    val window = activity.window
    window.decorView.getWindowVisibleDisplayFrame(r)
    val statusBarHeight = r.top
    val contentViewTop = window.findViewById<View>(android.R.id.content)!!.top
    return contentViewTop - statusBarHeight
}

/**
 * Besides returning the "WIDTHxHEIGHT" string, for example "1080x2340", it stores both sizes in
 * AppConstants for the image-sizing helpers. From API 30 it uses the window bounds; older devices
 * use Display.getSize, so the two branches can report different heights on the same screen.
 */
fun getScreenResolution(activity: Activity): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        val screen = Size(windowMetrics.bounds.width(), windowMetrics.bounds.height())
        AppConstants.width = screen.width
        AppConstants.height = screen.height
        screen.width.toString() + "x" + screen.height.toString()
    } else {
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        AppConstants.width = size.x
        AppConstants.height = size.y
        size.x.toString() + "x" + size.y.toString()
    }
}

/**
 * false selects the standard-time name rather than the daylight one, and SHORT gives an
 * abbreviation or a GMT offset form depending on the zone and locale.
 */
fun getTimeZone(): String? {
    val cal = Calendar.getInstance()
    val timeZone = cal.timeZone
    return timeZone.getDisplayName(false, TimeZone.SHORT)
}

/**
 * Fills the device fields in Constant, and through getScreenResolution also sets AppConstants
 * width and height, so it must run with a live activity before any image sizing.
 */
fun setDeviceInfo(activity: Activity) {
    getOsInf()
    Constant.device = getDeviceName()
    Constant.language = getCurrentDeviceLanguage()
    Constant.screenResolution = getScreenResolution(activity)
    Constant.timeZone = getTimeZone()
    Constant.appVersion = getAppVersion(activity)
}

/**
 * The reified TypeToken keeps the generic argument at runtime, so a List<Foo> target comes back as
 * Foo objects rather than generic maps.
 */
inline fun <reified T> Gson.convertToObject(json: String): T =
    fromJson(json, object : TypeToken<T>() {}.type)

/**
 * Serializes with the full generic type captured by the reified TypeToken instead of the runtime
 * class of the model.
 */
inline fun <reified T> Gson.convertToJson(model: T): String =
    toJson(model, object : TypeToken<T>() {}.type)


/**
 * Parses the text in the device's default zone and formats the same instant in GMT+3; on a device
 * at GMT+1, "… 10:00:00" becomes "… 12:00:00". A malformed string throws ParseException.
 */
fun getTimeForServerTimeZone(time: String): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date = formatter.parse(time)
    val formatter2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    formatter2.timeZone = TimeZone.getTimeZone("GMT+3")
    return formatter2.format(date)
}

/**
 * The reverse of getTimeForServerTimeZone: the zone must be GMT+3 during parse and switched back
 * to the default before format, so reordering these steps changes the result; "… 12:00:00" on a
 * GMT+1 device becomes "… 10:00:00".
 */
fun getTimeForClientTimeZone(time: String): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    formatter.timeZone = TimeZone.getTimeZone("GMT+3")
    val date = formatter.parse(time)
    formatter.timeZone = TimeZone.getDefault()
    return formatter.format(date)
}

/**
 * The startsWith test is case-sensitive: manufacturer "acme" with model "X1" gives "Acme X1", and
 * a model that already starts with the manufacturer gives only the capitalized model.
 */
fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    return if (model.startsWith(manufacturer)) {
        capitalizeWords(model)
    } else {
        capitalizeWords(manufacturer) + " " + model
    }
}

/**
 * The clip label is fixed; the toast text comes from the language key for the copy confirmation.
 */
fun copyTextToClipboard(text: String?, mContext: Context) {
    val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("posttext", text)
    clipboard.setPrimaryClip(clip)
    showToastMessage(YaayApp.languageManager.getValue("post.copyToPostButton.text").toString(), mContext)
}

/**
 * Does blocking network I/O, so it must run off the main thread, where Android throws
 * NetworkOnMainThreadException, which the IOException catch does not handle. Returns the first
 * response line, or "" on an I/O failure.
 */
fun getIpAddress(): String {
    return try {
        val url = URL("https://api.ipify.org/")
        val bufferedReader = BufferedReader(
            InputStreamReader(url.openStream())
        )
        bufferedReader.use { it.readLine() }
    } catch (e: IOException) {
        e.printStackTrace()
        return ""
    }
}

/**
 * Document-provider image URIs are resolved through MediaStore using the part of the document id
 * after ':', so the id "image:42" queries _ID = "42"; any other URI is queried directly for its
 * DATA column. Returns "" when there is no row, no path, or any exception.
 */
fun getPath(uri: Uri, context: Context): String {
    var returnPath = ""
    uri.path?.let { uriStr ->
        var contentUri = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null

        if (uriStr.contains("/document/image:")) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            selection = "${MediaStore.Images.Media._ID}=?"
            selectionArgs = arrayOf(
                DocumentsContract.getDocumentId(uri).split(":").toTypedArray()[1]
            )
        }

        // Exceptions from the query, such as a SecurityException or a missing column, are
        // swallowed here, leaving returnPath as "".
        gloRunSafely {
            context.contentResolver.query(
                contentUri,
                arrayOf(MediaStore.Images.Media.DATA),
                selection,
                selectionArgs,
                null
            )
                ?.use { query ->
                    if (query.moveToFirst()) {
                        val columnIndex = query.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        returnPath = query.getString(columnIndex)
                    }

                    query.close()
                }
        }
    }

    return returnPath
}

/**
 * The difference is target minus now, so past targets give negative parts. The whole days come off
 * first and then hours and minutes from the remainders: 93,900,000 ms gives day "1", hour "2",
 * minute "5". The date string uses the device's default zone and the given locale.
 */
fun getTwoDateDifference(calendar: Calendar, locale: Locale): DateModel {
    val differenceInMillis =
        calendar.time.time.minus(System.currentTimeMillis())
    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(calendar.time)
    val day = TimeUnit.MILLISECONDS.toDays(differenceInMillis)
    val millisDay = differenceInMillis % (1000 * 60 * 60 * 24)
    val hour = TimeUnit.MILLISECONDS.toHours(millisDay)
    val millisHour = millisDay % (1000 * 60 * 60)
    val minute = TimeUnit.MILLISECONDS.toMinutes(millisHour)
    val millisMinute = millisHour % (1000 * 60)

    return DateModel("$date", "$day", "$hour", "$minute")
}


/**
 * Index into a categoryMap array, whose order is big-dark, big-light, small-dark, small-light: 1
 * (big light) unless dark mode is stored as on, then 0.
 */
fun getBigItemIndex() = if (!LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString()))
    1
else 0

/**
 * Dark mode gives 2 (small dark), otherwise 3 (small light), matching the same array order.
 */
fun getSmallItemIndex() = if (LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString()))
    2
else 3

/**
 * Returns milliseconds from METADATA_KEY_DURATION, or 0 when the key is missing; a bad path throws
 * from setDataSource, but finally still releases the retriever.
 */
fun getVideoDuration(path: String): Long {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(path)
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)

        return time?.toLong() ?: 0
    } finally {
        retriever.release()
    }
}

val playerList: HashMap<Int, PlayerManager> = HashMap()

/**
 * Filled by setCategoryMap with four drawable ids per category in the order big-dark, big-light,
 * small-dark, small-light, read through getBigItemIndex and getSmallItemIndex; empty until that
 * call.
 */
var categoryMap: EnumMap<Category, IntArray> = EnumMap(Category::class.java)

/**
 * Filled by setCategoryMapId with drawable names in the same order as categoryMap.
 */
var categoryMapId: EnumMap<Category, Array<String>> = EnumMap(Category::class.java)

// Starts the first visible video post that is at least 80% on screen once scrolling stops.
fun listenScrollStateChanges(
    adapterP: HomeViewAdapterNew,
    recyclerViewPostP: RecyclerView,
    newState: Int,
    position: Int = RecyclerView.NO_POSITION
) {
    val adapter: WeakReference<HomeViewAdapterNew> = WeakReference(adapterP)
    val hvan: HomeViewAdapterNew? = adapter.get()
    val r: WeakReference<RecyclerView> = WeakReference(recyclerViewPostP)
    val recyclerView: RecyclerView? = r.get()

    // Minimum percentage of an item's height that must be on screen before its video is started.
    val activeMediaPercentage = 80f
    if (hvan != null && recyclerView != null) {
        // Acts only once scrolling has settled and the adapter has at least one item.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && hvan.itemCount > 0) {
            // The list must use a LinearLayoutManager; any other layout manager throws
            // ClassCastException here.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            var firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            layoutManager.findFirstCompletelyVisibleItemPosition()
            // Both positions are NO_POSITION (-1) when nothing is visible, and the last one can
            // lag behind the adapter's count after an update, so either case skips the scan.
            if (firstVisiblePosition >= 0 && lastVisiblePosition < hvan.itemCount) {
                val scrollBounds = Rect()
                // Visible area of the list, compared below with each item's on-screen rectangle.
                recyclerView.getGlobalVisibleRect(scrollBounds)
                while (firstVisiblePosition <= lastVisiblePosition) {
                    // Scans visible positions from top to bottom; the first video post that passes
                    // the threshold is started and the function returns, so at most one video is
                    // started per idle event and nothing here pauses the others.
                    val info: ResponseCafeFeed.CafeFeed? = hvan.getItemInfo(firstVisiblePosition)

                    // A post qualifies only if its first file entry's type contains "video" and it
                    // has a non-empty filename.
                    if (firstVisiblePosition >= 0 && (info?.fileEntries?.size
                            ?: 0) > 0 && info?.fileEntries?.get(0)?.fileType?.contains(
                            "video"
                        ) == true && (info.fileEntries?.get(0)?.filename?.isNotEmpty() == true)
                    ) {
                        val viewHolder = recyclerView.findViewHolderForAdapterPosition(
                            firstVisiblePosition
                        )
                        if (viewHolder != null) {
                            // Any holder other than the first three is cast to
                            // RepliedRepostHolder, so a video post bound to another holder type
                            // throws ClassCastException here.
                            val holder: BaseViewHolder = when (viewHolder) {
                                is PostItemMediaHolder -> viewHolder
                                is PostItemRepostedPostHolder -> viewHolder
                                is RepliedPostHolder -> viewHolder
                                else -> viewHolder as RepliedRepostHolder
                            }

                            val location = IntArray(2)
                            holder.itemView.getLocationOnScreen(location)
                            val viewRect = Rect(
                                location[0],
                                location[1],
                                location[0] + holder.itemView.width,
                                location[1] + holder.itemView.height
                            )
                            // Vertical overlap of the item and the list, clamped at 0: an item
                            // spanning 900 to 1500 inside a list ending at 1400 has 500 of its 600
                            // px visible, 83.3 %, which passes the 80 % threshold.
                            val visibleHeight =
                                (minOf(viewRect.bottom, scrollBounds.bottom) - maxOf(
                                    viewRect.top,
                                    scrollBounds.top
                                )).coerceAtLeast(
                                    0
                                )

                            // An item of zero height gives 0/0, which is NaN, and the comparison
                            // below is false for NaN, so such items are skipped.
                            val visiblePercentage =
                                (visibleHeight.toFloat() / (viewRect.bottom - viewRect.top).toFloat()) * 100f

                            val isViewTopLocationExistToDisplay =
                                visiblePercentage >= activeMediaPercentage

                            if (isViewTopLocationExistToDisplay) {
                                // Starts playback only when the video component reports that it is
                                // not playing; with no component nothing happens, but the scan
                                // still ends here.
                                if (holder.contentBinder.getVideoComponent()?.isPlaying() == false) {
                                    holder.contentBinder.getVideoComponent()?.playVideo()
                                }
                                return
                            }
                        }
                    }
                    if (firstVisiblePosition == lastVisiblePosition) {
                        break
                    }
                    firstVisiblePosition += 1
                }
            }
        }
    }
}

/**
 * The matrix rotates about the origin and createBitmap moves the result into view, so a 90 or 270
 * degree turn swaps width and height; filter = true smooths the resampling. The source bitmap is
 * not recycled, so the caller owns both bitmaps.
 */
fun rotate(bitmap: Bitmap, degree: Int): Bitmap? {
    val w = bitmap.width
    val h = bitmap.height
    val mtx = Matrix()
    mtx.postRotate(degree.toFloat())
    return Bitmap.createBitmap(
        bitmap,
        0,
        0,
        w,
        h,
        mtx,
        true
    )
}

/**
 * The authority is the package name plus ".fileprovider" and must match a FileProvider declared in
 * the manifest whose paths cover the file; otherwise getUriForFile throws
 * IllegalArgumentException.
 */
fun getCaptureImageOutputUri(file: File, context: Context): Uri {
    val outputFileUri: Uri = FileProvider.getUriForFile(
        context,
        context.applicationInfo.packageName.toString() + ".fileprovider",
        file
    )
    println("GetCaptureImageOutputUri: Uri ${outputFileUri.path}")
    return outputFileUri
}

/**
 * The name is the current epoch milliseconds plus ".jpg" in the app's external Pictures directory;
 * if getExternalFilesDir returns null, the File constructor treats the name as a relative path.
 */
fun getCaptureImageOutputFile(activity: Activity): File {
    return File(
        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        "${Date().time}.jpg"
    ).also {
        println("GetCaptureImageOutputFile: File absolute path ${it.absolutePath}")
    }
}

/**
 * Same naming scheme as the image file, with ".mp4" in the app's external Movies directory.
 */
fun getCaptureVideoOutputFile(activity: Activity): File {
    return File(
        activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
        "${Date().time}.mp4"
    ).also {
        println("GetCaptureImageOutputFile: File absolute path ${it.absolutePath}")
    }
}

/**
 * Copies the content behind the URI into a new file in the app's data directory, named by the
 * current milliseconds without an extension, and returns it; the caller owns that file and must
 * delete it. Returns null when no stream opens or on an IOException, after deleting the partial
 * file.
 */
fun getVideoRealPath(context: Context, uri: Uri): File? {
    val contentResolver: ContentResolver? = context.contentResolver
    if (contentResolver == null) {
        return null
    }
    val filePath =
        context.applicationInfo.dataDir + File.separator +
                System.currentTimeMillis()
    val file = File(filePath)
    try {
        val inputStream = contentResolver.openInputStream(uri)
        if (inputStream == null) {
            return null
        }
        inputStream.use {
            val outputStream: OutputStream = FileOutputStream(file)
            outputStream.use {
                val buf = ByteArray(1024)
                var len: Int
                // read returns -1 at the end of the stream, so the loop copies 1 KB chunks until
                // the input is exhausted.
                while (inputStream.read(buf).also { len = it } > 0) {
                    outputStream.write(buf, 0, len)
                }
            }
        }
    } catch (ignore: IOException) {
        file.delete()
        return null
    }
    return file
}

/**
 * Needs the bounds filled in by getBitmapOptions. It doubles the power-of-two factor while half of
 * each side, divided by it, still reaches the request: 4000x3000 with a request of 1000x750 goes
 * 1, 2, 4 and stops at 4, decoding at 1000x750. When the bounds are -1 after a failed decode, the
 * result is 1.
 */
fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int
): Int { // Raw height and width of image
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1
    if (height > reqHeight || width > reqWidth) {
        val halfHeight = height / 2
        val halfWidth = width / 2
        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
// height and width larger than the requested height and width.
        while (halfHeight / inSampleSize >= reqHeight
            && halfWidth / inSampleSize >= reqWidth
        ) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

/**
 * With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth, outHeight and
 * the MIME type (-1 on an unreadable file); before a real decode with these options the caller
 * must clear the flag and set inSampleSize.
 */
fun getBitmapOptions(file: File): BitmapFactory.Options {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(file.path, options)
    return options
}

/**
 * True for every post whose café name, lowercased with Locale.ROOT, differs from the fixed name; a
 * missing café or name also gives true, since null never equals the string.
 */
fun isCategoryFeed(post: ResponseCafeFeed.CafeFeed) =
    post.cafeDesc?.name?.toLowerCase(Locale.ROOT) != "yaay"

/**
 * Matches the enum's value strings; null or any unknown string falls back to JUST_FOLLOWED.
 */
fun getContentType(ordinalString: String?): ContentType {
    return when (ordinalString) {
        ContentType.JUST_FOLLOWED.value -> {
            ContentType.JUST_FOLLOWED
        }
        ContentType.JUST_CATEGORY.value -> {
            ContentType.JUST_CATEGORY
        }
        else -> {
            ContentType.JUST_FOLLOWED
        }
    }
}

/**
 * Matches the enum's value strings; null or any unknown string falls back to GLOBAL.
 */
fun getLocationType(ordinalString: String?): LocationType {
    return when (ordinalString) {
        LocationType.NEARBY.value -> {
            LocationType.NEARBY
        }
        LocationType.COUNTRY.value -> {
            LocationType.COUNTRY
        }
        LocationType.REGION.value -> {
            LocationType.REGION
        }
        LocationType.GLOBAL.value -> {
            LocationType.GLOBAL
        }

        else -> {
            LocationType.GLOBAL
        }
    }
}

/**
 * Parses the post time in the device zone and subtracts it from getLocaleDateTime, then reports
 * only the largest unit: 200,000 s gives 2 days, 10 days gives 1 week. A future post makes the
 * parts negative, and a gap under a minute in the future ends in the empty string. Null input
 * gives null, and a malformed time throws ParseException.
 */
fun getDayDifferences(postTimeText: String?, ct: Context): String? {
    if (postTimeText == null) return null
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val parsedDate = format.parse(postTimeText)
    val timeInMilliseconds = parsedDate.time
    val clientDateTime = getLocaleDateTime()
    val postDateTimeDifferenceInSeconds = (clientDateTime.minus(timeInMilliseconds)) / 1000
    val second = postDateTimeDifferenceInSeconds.toInt() % 60
    val minute = (postDateTimeDifferenceInSeconds / (60)).toInt() % 60
    val hour = (postDateTimeDifferenceInSeconds / (60 * 60)).toInt() % 24
    val day = (postDateTimeDifferenceInSeconds / (60 * 60 * 24)).toInt()

    return if (day > 0)
        if (day >= 7) (day / 7).plus(YaayApp.languageManager.getValue("time.weekShort.text").toString())
        else day.plus(YaayApp.languageManager.getValue("time.dayShortLabel.text").toString())
    else if (hour > 0) hour.plus(YaayApp.languageManager.getValue("time.hourShortLabel.text").toString())
    else if (minute > 0) minute.plus(YaayApp.languageManager.getValue("time.minuteShortLabel.text").toString()) else if (second >= 0) second.plus(YaayApp.languageManager.getValue("time.secondShortLabel.text").toString()) else ""
}

/**
 * Formats now as GMT+3 wall-clock text and parses that text back in the device zone, so on a GMT+1
 * device at 10:00 the result is the instant of 12:00 local; this lets it be compared with other
 * GMT+3 wall-clock strings parsed in the device zone, as getDayDifferences does.
 */
@Throws(ParseException::class)
fun getLocaleDateTime(): Long {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    format.timeZone = TimeZone.getTimeZone("GMT+3")
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date = formatter.parse(format.format(Calendar.getInstance().time))
    return date.time
}

/**
 * Also records the thumbnail's height and width in Constant, null when none was made; the
 * thumbnail is JPEG-compressed at quality 80 and recycled afterwards, and an empty array is
 * returned when there is no thumbnail.
 */
fun getVideoPreview(videoFile: File): ByteArray {
    val path = videoFile.absolutePath
    val thumb = VideoTranscodeHelper.getVideoThumbnail(path)
    Constant.videoHeight = thumb?.height
    Constant.videoWidth = thumb?.width
    val stream = ByteArrayOutputStream()

    thumb?.compress(Bitmap.CompressFormat.JPEG, 80, stream)
    val byteArray: ByteArray = stream.toByteArray()
    thumb?.recycle()
    return byteArray
}

/**
 * VIDEO_PREVIEW entries are turned into a JPEG thumbnail of the file; every other entry, including
 * a null status, goes through the read branch, where a missing file gives null. The buffer is
 * sized from available(), and an IOException yields null.
 */
fun fileToByte(postFileStatus: PostFileStatus?): ByteArray? {
    var bytes: ByteArray? = null
    if (postFileStatus?.file_type != FileType.VIDEO_PREVIEW)
        try {
            val file = postFileStatus?.file
            bytes = file?.let {
                FileInputStream(file).use { fis ->
                    val b = ByteArray(fis.available())
                    @Suppress("ControlFlowWithEmptyBody")
                    while (fis.read(b) > 0) {
                    }
                    b
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        } else bytes = getVideoPreview(postFileStatus.file)

    return bytes
}

/**
 * Formats the device's current wall-clock time and converts it to GMT+3 text, so 10:00:00 on a
 * GMT+1 device becomes "… 12:00:00".
 */
fun getClientTimeString(): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val time = formatter.format(Calendar.getInstance().time)
    return getTimeForServerTimeZone(time)
}

/**
 * 0 gives "visible" and 1 gives "invisible"; every other index, negatives included, gives "gone".
 */
fun getVisibilityAttr(visibilityIndex: Int) = when (visibilityIndex) {
    0 -> "visible"
    1 -> "invisible"
    else -> "gone"
}

/**
 * Each report option handler dismisses the sheet first and then sends a fixed reason id (0 to 3
 * for the four options) together with the option's label text as the description.
 */
fun onReportPostOptionZero(
    bottomSheetDialog: BottomSheetDialog,
    layoutInflater: LayoutInflater,
    postId: Int,
    viewModel: BaseViewModel,
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    binding: LayoutBottomSheetReportPostBinding,
    view: View
) {
    // Dismissing runs the sheet's dismiss listener, which posts false to isNavBarBackVisible
    // before the report request starts.
    bottomSheetDialog.dismiss()
    reportPostValue(
        layoutInflater,
        0,
        postId,
        viewModel,
        context,
        viewLifecycleOwner,
        binding.txtReportPostReportZero.text.toString()
    )
}

/**
 * Reason id 1, with the label of the second option.
 */
fun onReportPostOptionOne(
    bottomSheetDialog: BottomSheetDialog,
    layoutInflater: LayoutInflater,
    postId: Int,
    viewModel: BaseViewModel,
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    binding: LayoutBottomSheetReportPostBinding,
    view: View
) {
    bottomSheetDialog.dismiss()
    reportPostValue(
        layoutInflater,
        1,
        postId,
        viewModel,
        context,
        viewLifecycleOwner,
        binding.txtReportPostReportOne.text.toString()
    )
}

/**
 * Reason id 2, with the label of the third option.
 */
fun onReportPostOptionTwo(
    bottomSheetDialog: BottomSheetDialog,
    layoutInflater: LayoutInflater,
    postId: Int,
    viewModel: BaseViewModel,
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    binding: LayoutBottomSheetReportPostBinding,
    view: View
) {
    bottomSheetDialog.dismiss()
    reportPostValue(
        layoutInflater,
        2,
        postId,
        viewModel,
        context,
        viewLifecycleOwner,
        binding.txtReportPostReportTwo.text.toString()
    )
}

/**
 * Reason id 3, with the label of the fourth option.
 */
fun onReportPostOptionThree(
    bottomSheetDialog: BottomSheetDialog,
    layoutInflater: LayoutInflater,
    postId: Int,
    viewModel: BaseViewModel,
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    binding: LayoutBottomSheetReportPostBinding,
    view: View
) {
    bottomSheetDialog.dismiss()
    reportPostValue(
        layoutInflater,
        3,
        postId,
        viewModel,
        context,
        viewLifecycleOwner,
        binding.txtReportPostReportThree.text.toString()
    )
}

/**
 * Dialog.cancel() is followed by a dismiss, so after a cancel both this and the dismiss listener
 * post false.
 */
private fun onReportPostCancelled(di: DialogInterface) {
    MainActivity.isNavBarBackVisible.postValue(false)
}

private fun onReportPostDismissed(di: DialogInterface) {
    MainActivity.isNavBarBackVisible.postValue(false)
}

/**
 * Builds the post-report sheet, binds the four options to reason ids 0 to 3, and marks the
 * navigation back control visible while the sheet is up; dismiss and cancel set it back to false.
 */
fun initReportPostBottomSheet(
    layoutInflater: LayoutInflater,
    postId: Int,
    viewModel: BaseViewModel,
    context: Context,
    viewLifecycleOwner: LifecycleOwner
) {
    val bottomSheetDialog = BottomSheetDialog(context, R.style.Settings_BottomSheetDialog)
    val binding =
        LayoutBottomSheetReportPostBinding.inflate(LayoutInflater.from(context))

    bottomSheetDialog.setContentView(binding.root)

    val window = bottomSheetDialog.window
    window?.setBackgroundDrawableResource(R.color.transparent)
    binding.txtReportPostReportZero.setOnClickListener {
        onReportPostOptionZero(
            bottomSheetDialog, layoutInflater, postId, viewModel, context, viewLifecycleOwner,
            binding,
            it
        )
    }
    binding.txtReportPostReportOne.setOnClickListener {
        onReportPostOptionOne(
            bottomSheetDialog, layoutInflater, postId, viewModel, context, viewLifecycleOwner,
            binding,
            it
        )
    }
    binding.txtReportPostReportTwo.setOnClickListener {
        onReportPostOptionTwo(
            bottomSheetDialog, layoutInflater, postId, viewModel, context, viewLifecycleOwner,
            binding,
            it
        )
    }
    binding.txtReportPostReportThree.setOnClickListener {
        onReportPostOptionThree(
            bottomSheetDialog, layoutInflater, postId, viewModel, context, viewLifecycleOwner,
            binding,
            it
        )
    }
    bottomSheetDialog.setOnDismissListener {
        onReportPostDismissed(it)
    }
    bottomSheetDialog.setOnCancelListener {
        onReportPostCancelled(it)
    }
    bottomSheetDialog.show()
    // postValue hands the value to the main thread later, so observers see true after show() has
    // returned.
    MainActivity.isNavBarBackVisible.postValue(true)
}

/**
 * The user-report handlers mirror the post ones: the same reason ids 0 to 3, the same
 * reportPostValue call, and the id passed through unchanged; only the binding type differs, and
 * its view ids share the post sheet's names.
 */
fun onReportUserOptionZero(
    bottomSheetDialog: BottomSheetDialog,
    layoutInflater: LayoutInflater,
    postId: Int,
    viewModel: BaseViewModel,
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    binding: LayoutBottomSheetReportUserBinding,
    view: View
) {
    bottomSheetDialog.dismiss()
    reportPostValue(
        layoutInflater,
        0,
        postId,
        viewModel,
        context,
        viewLifecycleOwner,
        binding.txtReportPostReportZero.text.toString()
    )
}

/**
 * Reason id 1, with the label of the second option.
 */
fun onReportUserOptionOne(
    bottomSheetDialog: BottomSheetDialog,
    layoutInflater: LayoutInflater,
    postId: Int,
    viewModel: BaseViewModel,
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    binding: LayoutBottomSheetReportUserBinding,
    view: View
) {
    bottomSheetDialog.dismiss()
    reportPostValue(
        layoutInflater,
        1,
        postId,
        viewModel,
        context,
        viewLifecycleOwner,
        binding.txtReportPostReportOne.text.toString()
    )
}

/**
 * Reason id 2, with the label of the third option.
 */
fun onReportUserOptionTwo(
    bottomSheetDialog: BottomSheetDialog,
    layoutInflater: LayoutInflater,
    postId: Int,
    viewModel: BaseViewModel,
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    binding: LayoutBottomSheetReportUserBinding,
    view: View
) {
    bottomSheetDialog.dismiss()
    reportPostValue(
        layoutInflater,
        2,
        postId,
        viewModel,
        context,
        viewLifecycleOwner,
        binding.txtReportPostReportTwo.text.toString()
    )
}

/**
 * Reason id 3, with the label of the fourth option.
 */
fun onReportUserOptionThree(
    bottomSheetDialog: BottomSheetDialog,
    layoutInflater: LayoutInflater,
    postId: Int,
    viewModel: BaseViewModel,
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    binding: LayoutBottomSheetReportUserBinding,
    view: View
) {
    bottomSheetDialog.dismiss()
    reportPostValue(
        layoutInflater,
        3,
        postId,
        viewModel,
        context,
        viewLifecycleOwner,
        binding.txtReportPostReportThree.text.toString()
    )
}

/**
 * Dialog.cancel() is followed by a dismiss, so after a cancel both this and the dismiss listener
 * post false.
 */
private fun onReportUserCancelled(di: DialogInterface) {
    MainActivity.isNavBarBackVisible.postValue(false)
}

private fun onReportUserDismissed(di: DialogInterface) {
    MainActivity.isNavBarBackVisible.postValue(false)
}

/**
 * Same wiring as initReportPostBottomSheet, using the user-report layout; the id in postId is
 * passed to reportPost as given.
 */
fun initReportUserBottomSheet(
    layoutInflater: LayoutInflater,
    postId: Int,
    viewModel: BaseViewModel,
    context: Context,
    viewLifecycleOwner: LifecycleOwner
) {
    val bottomSheetDialog = BottomSheetDialog(context, R.style.Settings_BottomSheetDialog)
    val binding =
        LayoutBottomSheetReportUserBinding.inflate(LayoutInflater.from(context))

    bottomSheetDialog.setContentView(binding.root)
    val window = bottomSheetDialog.window
    window?.setBackgroundDrawableResource(R.color.transparent)
    binding.txtReportPostReportZero.setOnClickListener {
        onReportUserOptionZero(
            bottomSheetDialog, layoutInflater, postId, viewModel, context, viewLifecycleOwner,
            binding,
            it
        )
    }
    binding.txtReportPostReportOne.setOnClickListener {
        onReportUserOptionOne(
            bottomSheetDialog, layoutInflater, postId, viewModel, context, viewLifecycleOwner,
            binding,
            it
        )
    }
    binding.txtReportPostReportTwo.setOnClickListener {
        onReportUserOptionTwo(
            bottomSheetDialog, layoutInflater, postId, viewModel, context, viewLifecycleOwner,
            binding,
            it
        )
    }
    binding.txtReportPostReportThree.setOnClickListener {
        onReportUserOptionThree(
            bottomSheetDialog, layoutInflater, postId, viewModel, context, viewLifecycleOwner,
            binding,
            it
        )
    }
    bottomSheetDialog.setOnDismissListener { onReportUserDismissed(it) }
    bottomSheetDialog.setOnCancelListener { onReportUserCancelled(it) }
    bottomSheetDialog.show()
    MainActivity.isNavBarBackVisible.postValue(true)
}

/**
 * Formats as mm:ss and drops hours: 3,725,000 ms (1 h 2 min 5 s) gives "02:05". String.format uses
 * the default locale for the digits.
 */
fun getTime(millis: Long) = String.format(
    "%02d:%02d",
    TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(
        1
    ),
    TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(
        1
    )
)

fun getStringWithKeyFromSharedPref(key: String): String? {
    return YaayApp.localStorageManager.getPreferencesStrVal(key)
}

/**
 * Only reorders the arguments for the Context.reportPost extension, which takes the view model and
 * post id before the reason id.
 */
fun reportPostValue(
    layoutInflater: LayoutInflater,
    reportId: Int,
    postId: Int,
    viewModel: BaseViewModel,
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    description: String
) {
    context.reportPost(
        layoutInflater,
        viewModel,
        postId,
        reportId,
        viewLifecycleOwner,
        description
    )
}

/**
 * permission 0 shows the official badge whatever the level; otherwise levels 1 to 9 map to their
 * own badges, 10 and above to the tenth badge, and 0 or negative levels to the transparent
 * drawable. A null level yields null, which the trailing elvis turns into the transparent
 * drawable, so the result is never null.
 */
fun getReputationBadgeDrawable(reputationLevel: Int?, permission: Int?) = when (permission) {
    0 -> {
        R.drawable.ic_official_user
    }
    else -> {
        when (reputationLevel) {
            null -> {
                null
            }
            1 -> {
                R.drawable.ic_badge_one
            }
            2 -> {
                R.drawable.ic_badge_two
            }
            3 -> {
                R.drawable.ic_badge_three
            }
            4 -> {
                R.drawable.ic_badge_four
            }
            5 -> {
                R.drawable.ic_badge_five
            }
            6 -> {
                R.drawable.ic_badge_six
            }
            7 -> {
                R.drawable.ic_badge_seven
            }
            8 -> {
                R.drawable.ic_badge_eight
            }
            9 -> {
                R.drawable.ic_badge_nine
            }
            else -> {
                if (reputationLevel >= 10)
                    R.drawable.ic_badge_ten
                else R.drawable.transparent
            }
        }
    }
} ?: R.drawable.transparent

/**
 * Catches Exception but not Error, and logE does nothing, so failures inside the block pass
 * silently; since the block returns Unit, results must be written to outer variables, as getPath
 * does.
 */
fun gloRunSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        logE(e)
    }
}

/**
 * Removes any OnFlingListener already on the list, then adds a listener that forwards each scroll
 * state change to listenScrollStateChanges. The listener is returned so the caller can remove it
 * with removeOnScrollListener, and with a null adapter it does nothing.
 */
@AnyThread
fun initRecyclerViewScrollListener(
    adapterP: HomeViewAdapterNew?,
    recyclerViewPostP: RecyclerView
): RecyclerView.OnScrollListener {
    val adapter: WeakReference<HomeViewAdapterNew> = WeakReference(adapterP)
    val hvan: HomeViewAdapterNew? = adapter.get()
    val r: WeakReference<RecyclerView> = WeakReference(recyclerViewPostP)
    val recyclerView: RecyclerView? = r.get()
    recyclerView?.onFlingListener = null

    val receiverScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(scrolledView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(scrolledView, newState)
                if (hvan != null && recyclerView != null) {
                    listenScrollStateChanges(hvan, recyclerView, newState)
                }
            }
        }
    recyclerView?.addOnScrollListener(receiverScrollListener)
    return receiverScrollListener
}

/**
 * Updates every loaded item whose author's userId equals the clicked item's, mutating the paged
 * items in place and notifying each changed index; when the clicked userId is null, every item
 * with a null userId matches too.
 */
fun setFollowSettings(
    adapter: HomeViewAdapterNew,
    cafeFeedItem: ResponseCafeFeed.CafeFeed,
    isUserFollowed: Boolean
) {
    adapter.snapshot().items.forEachIndexed { index, items ->
        if (cafeFeedItem.responseUser?.userId == items.responseUser?.userId) {
            items.responseUser?.iFollowed = isUserFollowed
            adapter.notifyItemChanged(index)
        }
    }
}

/**
 * Truncates rather than rounds: 1250 gives "1.2K", 1999 gives "1.9K", 1000 gives "1.0K" trimmed to
 * "1K", 15,678 gives "15K", 2,350,000 gives "2.3M" and 12,500,000 gives "12M". Locale.ROOT keeps
 * '.' as the decimal separator so the ".0" trim works, and negative numbers fall into the plain
 * toString branch.
 */
fun getShortedNumber(longNumber: Long): String {
    var newLongNumber = ""
    if (longNumber in 1000..9999) {
        val x1 = (longNumber / 100).toDouble()
        val lastNumber = x1 / 10
        newLongNumber = "%.1fK".format(Locale.ROOT, lastNumber).replace(".0", "")
    }
    if (longNumber in 10000..999999) {
        newLongNumber = "${longNumber / 1000}K"
    }
    if (longNumber in 1000000..9999999) {
        val x1 = (longNumber / 100000).toDouble()
        val lastNumber = x1 / 10
        newLongNumber = "%.1fM".format(Locale.ROOT, lastNumber).replace(".0", "")
    }
    if (longNumber >= 10000000) {
        newLongNumber = "${longNumber / 1000000}M"
    }
    if (longNumber < 1000) {
        newLongNumber = longNumber.toString()
    }
    return newLongNumber
}

/**
 * Relies on the item's equals; -1 when the item is not among the currently loaded items.
 */
fun getIndexOfNotificationItem(cafeFeed: ResponseNotification.NotificationData, adapter: NotificationAdapter) =
    adapter.snapshot().items.indexOf(cafeFeed)

/**
 * Sizes the view from the screen width in AppConstants minus a margin, with height = width ×
 * (image height / width) capped at 1.2: 840 px wide for a 1000x1500 image gives 1008 px. Missing
 * or zero dimensions give the minimum height, and a zero width falls back to width_min_size. Null
 * or empty URLs get the placeholder directly and no request.
 */
fun loadImages(
    context: Context,
    viewModel: BaseViewModel,
    shapeAbleImageView: ShapeableImageView,
    imageUrl: String?,
    postImgWidth: Int?,
    postImgHeight: Int?
) {
    if (imageUrl != null && imageUrl.isNotEmpty()) {
        val width = AppConstants.width - context.resources.getDimension(R.dimen.content_margin_90dp).toInt()
        val minSize = context.resources.getDimension(R.dimen.height_min_size).toInt()
        val normalHeight = context.resources.getDimension(R.dimen.width_min_size).toInt()

        val widthGlide = width.let {
            if (it == 0) normalHeight else it
        }

        val height =
            if (postImgHeight != null && postImgWidth != null && postImgHeight > 0 && postImgWidth > 0) {
                val firstRatioHeight = postImgHeight.toFloat()
                val secondRatioHeight = postImgWidth.toFloat()
                val heightRation = firstRatioHeight / secondRatioHeight
                val heightValue = heightRation.let { if (it > 1.2) 1.2f else it }
                (widthGlide * heightValue).toInt().let {
                    if (it == 0) minSize else it
                }
            } else {
                minSize
            }

        shapeAbleImageView.layoutParams.width = widthGlide
        shapeAbleImageView.layoutParams.height = height
        // When contexts are added, the right-hand side wins for the dispatcher key, so the
        // coroutine runs on viewModelScope's own dispatcher and is cancelled when the view model
        // is cleared.
        viewModel.viewModelScope.launch(Dispatchers.Main + viewModel.viewModelScope.coroutineContext) {
            // The memory cache is off and the disk cache on, RGB_565 is allowed, and decoding is
            // limited to the computed size; the same rounded placeholder serves for loading and
            // for errors.
            val request = ImageRequest.Builder(context).data(imageUrl)
                .allowRgb565(true)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .dispatcher(Dispatchers.IO)
                .size(widthGlide, height)
                .placeholder(R.drawable.place_holder_rounded_corner_6dp)
                .error(R.drawable.place_holder_rounded_corner_6dp)
                .target(
                    onStart = { placeholder -> shapeAbleImageView.setImageDrawable(placeholder) },
                    onError = { error -> shapeAbleImageView.setImageDrawable(error) },
                    onSuccess = { result -> shapeAbleImageView.setImageDrawable(result) }
                )
                .build()

            Coil.imageLoader(context).enqueue(request)
        }
    }

    if (imageUrl == null || imageUrl.isEmpty()) {
        shapeAbleImageView.apply {
            val drawableRes = R.drawable.place_holder_rounded_corner_6dp

            val drawable = ResourcesCompat.getDrawable(context.resources, drawableRes, null)
            setImageDrawable(drawable)
        }
    }
}

/**
 * Unlike loadImages, it enqueues the request even for a null or empty URL and sets the placeholder
 * directly as well. onLoadFinished runs after an error or a success, not when the request is
 * cancelled.
 */
fun loadAvatarImage(
    context: Context,
    viewModel: BaseViewModel,
    shapeableImageView: ShapeableImageView,
    imageUrl: String?,
    isStory: Boolean = false,
    onLoadFinished: (() -> Unit)? = null
) {
    // Story avatars use the rounded placeholder, and others the light placeholder; the same
    // drawable is used for loading and errors.
    val placeholderRes = if (isStory) R.drawable.place_holder_rounded_corner_6dp else R.drawable.ic_place_holder_light
    viewModel.viewModelScope.launch(Dispatchers.Main + viewModel.viewModelScope.coroutineContext) {
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .allowRgb565(true)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .dispatcher(Dispatchers.IO)
            .crossfade(true)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .target(
                onStart = { placeholder -> shapeableImageView.setImageDrawable(placeholder) },
                onError = { error ->
                    shapeableImageView.setImageDrawable(error)
                    onLoadFinished?.invoke()
                },
                onSuccess = { result ->
                    shapeableImageView.setImageDrawable(result)
                    onLoadFinished?.invoke()
                }
            )
            .build()

        Coil.imageLoader(context).enqueue(request)
    }

    if (imageUrl == null || imageUrl.isEmpty()) {
        shapeableImageView.apply {
            val drawable = ResourcesCompat.getDrawable(context.resources, placeholderRes, null)
            setImageDrawable(drawable)
        }
    }
}

/**
 * Parses "yyyy-MM-dd HH:mm" as GMT+3 and formats it in the device zone as "HH:mm <dot> dd MMM
 * yyyy", with month names in the app language; parse(String) stops after the pattern, so trailing
 * seconds are ignored. Null text leaves the view unchanged.
 */
fun setTimeDate(materialTextView: MaterialTextView, text: String?) {
    val locale = Locale(LanguageManager.languageCode)
    if (text != null) {
        materialTextView.context.resources.getString(R.string.dot).let {
            val pattern = "HH:mm $it dd MMM yyyy"
            val simpleDateFormattedUserCreatedDate = SimpleDateFormat(pattern, locale)
            val serverPattern = "yyyy-MM-dd HH:mm"
            SimpleDateFormat(serverPattern, locale).also { s ->
                s.timeZone = TimeZone.getTimeZone("GMT+3")
                val finalDate: String = simpleDateFormattedUserCreatedDate.format(s.parse(text))
                materialTextView.text = finalDate
            }
        }
    }
}

// Moves the given time at least 16 minutes into the future.
fun timeChange(date: String): String {
    // Parsed in the device zone with the app language's locale. A past time, or one less than
    // 960,000 ms ahead, is replaced by now + 960,000 ms; anything further ahead is returned
    // exactly as given, so input 5 minutes ahead is pushed out while input 20 minutes ahead stays.
    val cal = Calendar.getInstance(TimeZone.getDefault())
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(LanguageManager.languageCode))
    cal.time = sdf.parse(date)
    if (cal.time.time < System.currentTimeMillis()) {
        cal.timeInMillis = System.currentTimeMillis() + 960000
        return sdf.format(cal.time)
    }
    var result = date
    if (cal.time.time < System.currentTimeMillis() + 960000) {
        cal.timeInMillis = System.currentTimeMillis() + 960000
        result = sdf.format(cal.time)
    }
    return result
}

/**
 * Checks run in order and the first match wins: a private, unfollowed repost author (only when
 * reposted.cafeId is 0), a deleted author, blocked, blocked you, then a missing or deleted repost.
 * null means the repost can be shown, and a post with no repost at all gets the deleted-repost
 * text.
 */
fun postCondition(it: ResponseCafeFeed.CafeFeed, context: Context):String? {
    if (it.reposted?.cafeId == 0 && it.reposted?.responseUser?.isPrivate == true && it.reposted?.responseUser?.iFollowed == false) {
        return YaayApp.languageManager.getValue("post.repostUserIsPrivate.text").toString()
    }
    else if (it.reposted?.responseUser?.isDeleted == true)
        return YaayApp.languageManager.getValue("post.repostUserDeleted.text").toString()
    else if (it.reposted?.responseUser?.isBlocked == true)
        return YaayApp.languageManager.getValue("post.repostUserBlocked.text").toString()
    else if (it.reposted?.responseUser?.isBlockedYou == true)
        return YaayApp.languageManager.getValue("post.repostUserBlockedYou.text").toString()
    else if (it.reposted == null || it.reposted?.isDeleted == true)
        return YaayApp.languageManager.getValue("post.repostDeleted.text").toString()
    return null
}

/**
 * Expects a "code-…" string; with no '-' it returns silently. The part before the first '-' picks
 * the dialog, so code 1201 opens the agreement sheet and any other code shows an alert keyed on
 * that code.
 */
fun setErrorMessage(
    errorMessage: String,
    context: Context,
    shouldTitleAdd: Boolean = true,
    inflater: LayoutInflater,
    communicationViewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    clickedContinue: ((Boolean) -> Unit)? = null,
) {
    if (errorMessage.split("-").count() < 2) {
        return
    }
    showErrorDialog(errorMessage.split("-"), context, shouldTitleAdd, inflater, lifecycleOwner, communicationViewModel, clickedContinue)
}

/**
 * Uses the part before the first '-' as the code for the "error.<code>.text" key; null input
 * builds the key "error.null.text".
 */
fun getErrorTextFromResponse(errorMessage: String?): String {
    val errorList = errorMessage?.split("-")
    return YaayApp.languageManager.getValue("error.${errorList?.get(0)}.text", true).toString()
}

/**
 * Code 1201 opens the agreement bottom sheet with the continue callback; any other code shows a
 * one-button alert whose description and button label come from keys built from the code, and the
 * clickedContinue callback is not used for it.
 */
private fun showErrorDialog(
    error: List<String>,
    context: Context,
    shouldTitleAdd: Boolean,
    inflater: LayoutInflater,
    lifecycleOwner: LifecycleOwner,
    communicationViewModel: BaseViewModel,
    clickedContinue: ((Boolean) -> Unit)?,
) {
    if (error[0] == "1201")
        showAgreementBottomSheet(context, lifecycleOwner, inflater, communicationViewModel, clickedContinue)
    else {
        val description =
            YaayApp.languageManager.getValue("error.${error[0]}.text", true)
                .toString()

        // The arguments map positionally to title, desc, okButtonName, negativeButtonName,
        // positiveClick, negativeClick and isHasNegativeButton: the single button only dismisses
        // and no cancel button is shown.
        setAlertDialog(
            context,
            if (shouldTitleAdd) YaayApp.languageManager.getValue(R.string.login_errorTitle_text) else "",
            description,
            YaayApp.languageManager.getValue("error.${error[0]}Button.text", false).toString(),
            null,
            { _, dialog -> dialog.dismiss() },
            null,
            false
        )
    }
}

/**
 * Relies on CafeFeed's equals; -1 when the item is not loaded in the adapter.
 */
fun getIndexOfClickedItemNew(cafeFeed: ResponseCafeFeed.CafeFeed, adapter: HomeViewAdapterNew) =
    adapter.snapshot().items.indexOf(cafeFeed)

/**
 * Wraps the file name in a minimal single-image feed item and navigates to the media detail
 * screen; the view must sit inside a NavHost, or findNavController throws IllegalStateException.
 * Null or empty names do nothing.
 */
fun showImagesOnMediaActivity(fileName: String?, view: View) {
    if (fileName != null && fileName.isNotEmpty()) {
        val testItem2 = ResponseCafeFeed.CafeFeed(
            fileEntries = mutableListOf(
                ResponseCafeFeed.FileEntires(
                    filename = fileName,
                    fileType = "image"
                )
            )
        )
        view.findNavController()
            .navigate(
                MediaDetailFragmentDirections.actionGlobalMediaDetailFragment2(
                    MediaDetailParameters(
                        testItem2,
                        true
                    )
                )
            )
    }
}

/**
 * Each array follows the order big-dark, big-light, small-dark, small-light that the index helpers
 * expect, and the YAAY entry reuses its small icons in the big slots; a new category needs entries
 * here and in setCategoryMapId.
 */
fun setCategoryMap() {
    categoryMap[Category.ASTRO] = intArrayOf(
        R.drawable.ic_astro_big_dark,
        R.drawable.ic_astro_big_light,
        R.drawable.ic_astro_small_dark,
        R.drawable.ic_astro_small_light,
    )
    categoryMap[Category.AUTO] = intArrayOf(
        R.drawable.ic_auto_big_dark,
        R.drawable.ic_auto_big_light,
        R.drawable.ic_auto_small_dark,
        R.drawable.ic_auto_small_light,
    )
    categoryMap[Category.CAREER] = intArrayOf(
        R.drawable.ic_career_big_dark,
        R.drawable.ic_career_big_light,
        R.drawable.ic_career_small_dark,
        R.drawable.ic_career_small_light,
    )
    categoryMap[Category.CHILD] = intArrayOf(
        R.drawable.ic_child_big_dark,
        R.drawable.ic_child_big_light,
        R.drawable.ic_child_small_dark,
        R.drawable.ic_child_small_light,
    )
    categoryMap[Category.CRYPTO] = intArrayOf(
        R.drawable.ic_crypto_big_dark,
        R.drawable.ic_crypto_big_light,
        R.drawable.ic_crypto_small_dark,
        R.drawable.ic_crypto_small_light,
    )
    categoryMap[Category.CULTURE] = intArrayOf(
        R.drawable.ic_culture_big_dark,
        R.drawable.ic_culture_big_light,
        R.drawable.ic_culture_small_dark,
        R.drawable.ic_culture_small_light,
    )
    categoryMap[Category.EDUCATION] = intArrayOf(
        R.drawable.ic_education_big_dark,
        R.drawable.ic_education_big_light,
        R.drawable.ic_education_small_dark,
        R.drawable.ic_education_small_light,
    )
    categoryMap[Category.ESTATE] = intArrayOf(
        R.drawable.ic_estate_big_dark,
        R.drawable.ic_estate_big_light,
        R.drawable.ic_estate_small_dark,
        R.drawable.ic_estate_small_light,
    )
    categoryMap[Category.EXCHANGE] = intArrayOf(
        R.drawable.ic_exchange_big_dark,
        R.drawable.ic_exchange_big_light,
        R.drawable.ic_exchange_small_dark,
        R.drawable.ic_exchange_small_light,
    )
    categoryMap[Category.FASHION] = intArrayOf(
        R.drawable.ic_fashion_big_dark,
        R.drawable.ic_fashion_big_light,
        R.drawable.ic_fashion_small_dark,
        R.drawable.ic_fashion_small_light,
    )
    categoryMap[Category.FUNNY] = intArrayOf(
        R.drawable.ic_funny_big_dark,
        R.drawable.ic_funny_big_light,
        R.drawable.ic_funny_small_dark,
        R.drawable.ic_funny_small_light,
    )
    categoryMap[Category.GAME] = intArrayOf(
        R.drawable.ic_game_big_dark,
        R.drawable.ic_game_big_light,
        R.drawable.ic_game_small_dark,
        R.drawable.ic_game_small_light,
    )
    categoryMap[Category.GOURMET] = intArrayOf(
        R.drawable.ic_gourmet_big_dark,
        R.drawable.ic_gourmet_big_light,
        R.drawable.ic_gourmet_small_dark,
        R.drawable.ic_gourmet_small_light,
    )
    categoryMap[Category.HEALTH] = intArrayOf(
        R.drawable.ic_health_big_dark,
        R.drawable.ic_health_big_light,
        R.drawable.ic_health_small_dark,
        R.drawable.ic_health_small_light,
    )
    categoryMap[Category.HISTORY] = intArrayOf(
        R.drawable.ic_history_big_dark,
        R.drawable.ic_history_big_light,
        R.drawable.ic_history_small_dark,
        R.drawable.ic_history_small_light,
    )
    categoryMap[Category.HOLIDAY] = intArrayOf(
        R.drawable.ic_holiday_big_dark,
        R.drawable.ic_holiday_big_light,
        R.drawable.ic_holiday_small_dark,
        R.drawable.ic_holiday_small_light,
    )
    categoryMap[Category.MUSIC] = intArrayOf(
        R.drawable.ic_music_big_dark,
        R.drawable.ic_music_big_light,
        R.drawable.ic_music_small_dark,
        R.drawable.ic_music_small_light,
    )
    categoryMap[Category.NEWS] = intArrayOf(
        R.drawable.ic_news_big_dark,
        R.drawable.ic_news_big_light,
        R.drawable.ic_news_small_dark,
        R.drawable.ic_news_small_light,
    )
    categoryMap[Category.POLITICS] = intArrayOf(
        R.drawable.ic_politics_big_dark,
        R.drawable.ic_politics_big_light,
        R.drawable.ic_politics_small_dark,
        R.drawable.ic_politics_small_light,
    )
    categoryMap[Category.SERIES] = intArrayOf(
        R.drawable.ic_series_big_dark,
        R.drawable.ic_series_big_light,
        R.drawable.ic_series_small_dark,
        R.drawable.ic_series_small_light,
    )
    categoryMap[Category.SPORT] = intArrayOf(
        R.drawable.ic_sport_big_dark,
        R.drawable.ic_sport_big_light,
        R.drawable.ic_sport_small_dark,
        R.drawable.ic_sport_small_light,
    )
    categoryMap[Category.MAGAZINE] = intArrayOf(
        R.drawable.ic_magazine_big_dark,
        R.drawable.ic_magazine_big_light,
        R.drawable.ic_magazine_small_dark,
        R.drawable.ic_magazine_small_light,
    )
    categoryMap[Category.TECHNO] = intArrayOf(
        R.drawable.ic_techno_big_dark,
        R.drawable.ic_techno_big_light,
        R.drawable.ic_techno_small_dark,
        R.drawable.ic_techno_small_light,
    )
    categoryMap[Category.SURVIVOR] = intArrayOf(
        R.drawable.ic_survivor_big_dark,
        R.drawable.ic_survivor_big_light,
        R.drawable.ic_survivor_small_dark,
        R.drawable.ic_survivor_small_light,
    )
    categoryMap[Category.YOUNG] = intArrayOf(
        R.drawable.ic_young_big_dark,
        R.drawable.ic_young_big_light,
        R.drawable.ic_young_small_dark,
        R.drawable.ic_young_small_light,
    )
    categoryMap[Category.YAAY] = intArrayOf(
        R.drawable.ic_yaay_small_dark,
        R.drawable.ic_yaay_small_light,
        R.drawable.ic_yaay_small_dark,
        R.drawable.ic_yaay_small_light,
    )
}

/**
 * Holds the resource names matching setCategoryMap entry for entry and in the same order, so the
 * two maps must be changed together.
 */
fun setCategoryMapId() {
    categoryMapId[Category.ASTRO] = arrayOf(
        "ic_astro_big_dark",
        "ic_astro_big_light",
        "ic_astro_small_dark",
        "ic_astro_small_light",
    )
    categoryMapId[Category.AUTO] = arrayOf(
        "ic_auto_big_dark",
        "ic_auto_big_light",
        "ic_auto_small_dark",
        "ic_auto_small_light",
    )
    categoryMapId[Category.CAREER] = arrayOf(
        "ic_career_big_dark",
        "ic_career_big_light",
        "ic_career_small_dark",
        "ic_career_small_light",
    )
    categoryMapId[Category.CHILD] = arrayOf(
        "ic_child_big_dark",
        "ic_child_big_light",
        "ic_child_small_dark",
        "ic_child_small_light",
    )
    categoryMapId[Category.CRYPTO] = arrayOf(
        "ic_crypto_big_dark",
        "ic_crypto_big_light",
        "ic_crypto_small_dark",
        "ic_crypto_small_light",
    )
    categoryMapId[Category.CULTURE] = arrayOf(
        "ic_culture_big_dark",
        "ic_culture_big_light",
        "ic_culture_small_dark",
        "ic_culture_small_light",
    )
    categoryMapId[Category.EDUCATION] = arrayOf(
        "ic_education_big_dark",
        "ic_education_big_light",
        "ic_education_small_dark",
        "ic_education_small_light",
    )
    categoryMapId[Category.ESTATE] = arrayOf(
        "ic_estate_big_dark",
        "ic_estate_big_light",
        "ic_estate_small_dark",
        "ic_estate_small_light",
    )
    categoryMapId[Category.EXCHANGE] = arrayOf(
        "ic_exchange_big_dark",
        "ic_exchange_big_light",
        "ic_exchange_small_dark",
        "ic_exchange_small_light",
    )
    categoryMapId[Category.FASHION] = arrayOf(
        "ic_fashion_big_dark",
        "ic_fashion_big_light",
        "ic_fashion_small_dark",
        "ic_fashion_small_light",
    )
    categoryMapId[Category.FUNNY] = arrayOf(
        "ic_funny_big_dark",
        "ic_funny_big_light",
        "ic_funny_small_dark",
        "ic_funny_small_light",
    )
    categoryMapId[Category.GAME] = arrayOf(
        "ic_game_big_dark",
        "ic_game_big_light",
        "ic_game_small_dark",
        "ic_game_small_light",
    )
    categoryMapId[Category.GOURMET] = arrayOf(
        "ic_gourmet_big_dark",
        "ic_gourmet_big_light",
        "ic_gourmet_small_dark",
        "ic_gourmet_small_light",
    )
    categoryMapId[Category.HEALTH] = arrayOf(
        "ic_health_big_dark",
        "ic_health_big_light",
        "ic_health_small_dark",
        "ic_health_small_light",
    )
    categoryMapId[Category.HISTORY] = arrayOf(
        "ic_history_big_dark",
        "ic_history_big_light",
        "ic_history_small_dark",
        "ic_history_small_light",
    )
    categoryMapId[Category.HOLIDAY] = arrayOf(
        "ic_holiday_big_dark",
        "ic_holiday_big_light",
        "ic_holiday_small_dark",
        "ic_holiday_small_light",
    )
    categoryMapId[Category.MUSIC] = arrayOf(
        "ic_music_big_dark",
        "ic_music_big_light",
        "ic_music_small_dark",
        "ic_music_small_light",
    )
    categoryMapId[Category.NEWS] = arrayOf(
        "ic_news_big_dark",
        "ic_news_big_light",
        "ic_news_small_dark",
        "ic_news_small_light",
    )
    categoryMapId[Category.POLITICS] = arrayOf(
        "ic_politics_big_dark",
        "ic_politics_big_light",
        "ic_politics_small_dark",
        "ic_politics_small_light",
    )
    categoryMapId[Category.SERIES] = arrayOf(
        "ic_series_big_dark",
        "ic_series_big_light",
        "ic_series_small_dark",
        "ic_series_small_light",
    )
    categoryMapId[Category.SPORT] = arrayOf(
        "ic_sport_big_dark",
        "ic_sport_big_light",
        "ic_sport_small_dark",
        "ic_sport_small_light",
    )
    categoryMapId[Category.MAGAZINE] = arrayOf(
        "ic_magazine_big_dark",
        "ic_magazine_big_light",
        "ic_magazine_small_dark",
        "ic_magazine_small_light",
    )
    categoryMapId[Category.TECHNO] = arrayOf(
        "ic_techno_big_dark",
        "ic_techno_big_light",
        "ic_techno_small_dark",
        "ic_techno_small_light",
    )
    categoryMapId[Category.SURVIVOR] = arrayOf(
        "ic_survivor_big_dark",
        "ic_survivor_big_light",
        "ic_survivor_small_dark",
        "ic_survivor_small_light",
    )
    categoryMapId[Category.YOUNG] = arrayOf(
        "ic_young_big_dark",
        "ic_young_big_light",
        "ic_young_small_dark",
        "ic_young_small_light",
    )
    categoryMapId[Category.YAAY] = arrayOf(
        "ic_yaay_small_dark",
        "ic_yaay_small_light",
        "ic_yaay_small_dark",
        "ic_yaay_small_light",
    )
}

/**
 * Writes every non-null count into the item at index, converted with toInt, always overwrites the
 * like and dislike flags, then rebinds that row. The index must be valid in the current snapshot,
 * and the item is mutated in place.
 */
fun updateItemContentCount(index: Int, counter: ContentCounter, adapter: HomeViewAdapterNew) {
    counter.dislikeCount?.let { (adapter.snapshot().items[index] as ResponseCafeFeed.CafeFeed).dislikeCount = it.toInt() }
    counter.likeCount?.let { (adapter.snapshot().items[index] as ResponseCafeFeed.CafeFeed).likeCount = it.toInt() }
    counter.rePostCount?.let { (adapter.snapshot().items[index] as ResponseCafeFeed.CafeFeed).repostCount = it.toInt() }
    counter.commentCount?.let { (adapter.snapshot().items[index] as ResponseCafeFeed.CafeFeed).replyCount = it.toInt() }
    (adapter.snapshot().items[index] as ResponseCafeFeed.CafeFeed).isLiked = counter.isLiked
    (adapter.snapshot().items[index] as ResponseCafeFeed.CafeFeed).isDisliked = counter.isDisliked
    adapter.notifyItemChanged(index)
}

/**
 * Adds the caller's simple class name as the tag and forwards; the three-argument form does
 * nothing, so no output results.
 */
fun logE(e: Throwable, msg: String = "-") {
    logE(e, getCallerClassName(), msg)
}

fun logE(e: Throwable, tag: String = "-", msg: String = "-") {
    // Logging is intentionally a no-op.
}

/**
 * Waits for logoutFromService, whose callback always reports true, then clears the stored user,
 * ids, token, password and watched stories, resets the in-memory session state, turns
 * notifications off, starts SignGraphActivity with the welcome extra and CLEAR_TOP, plays the
 * slide transition and finishes the given activity.
 */
fun logOutFromApp(context: Context, activity: Activity) {
    logoutFromService {
        if (it) {
            LocaleStorageManager.setPreferencesObjVal(null, "user")
            LocaleStorageManager.setPreferences("userId", null)
            LocaleStorageManager.setPreferences("token", null)
            LocaleStorageManager.setPreferences("userPassword", null)
            LocaleStorageManager.setPreferences("WATCHED_STORY", null)
            ForbiddenManager.instance.userInfo = null
            Constant.authToken = null
            ModelManager.clearModelManager()
            NetmeraManager.disableNotifications()
            Intent(context, SignGraphActivity::class.java).apply {
                putExtra(Constant.welcome, true)
                // CLEAR_TOP only removes activities above an existing SignGraphActivity in the
                // task; without one, a new instance is added on top.
                flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(this)
            }
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            activity.finish()
        }
    }

}

/**
 * Enqueues the call asynchronously and reports true on a network failure, a success and an error
 * response alike, so callers always go on to the local logout.
 */
fun logoutFromService(onResponse: (Boolean) -> Unit) {
    apiService.logout()
        .enqueue(object : Callback<BaseResponseMessage> {
            override fun onFailure(call: Call<BaseResponseMessage>, t: Throwable) {
                onResponse(true)
            }

            override fun onResponse(
                call: Call<BaseResponseMessage>,
                response: Response<BaseResponseMessage>
            ) {
                if (response.isSuccessful) {
                    onResponse(true)
                } else {
                    onResponse(true)
                }
            }

        })

}

/**
 * Same local clearing as logOutFromApp, but the activity to finish is found from the context with
 * findActivity, and no transition animation is set.
 */
fun logOutWithSession(context: Context) {
    logoutFromService {
        if (it) {
            LocaleStorageManager.setPreferencesObjVal(null, "user")
            LocaleStorageManager.setPreferences("userId", null)
            LocaleStorageManager.setPreferences("token", null)
            LocaleStorageManager.setPreferences("userPassword", null)
            LocaleStorageManager.setPreferences("WATCHED_STORY", null)
            ForbiddenManager.instance.userInfo = null
            Constant.authToken = null
            ModelManager.clearModelManager()
            NetmeraManager.disableNotifications()
            Intent(context, SignGraphActivity::class.java).apply {
                putExtra(Constant.welcome, true)
                flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(this)
            }
            findActivity(context)?.finish()
        }
    }

}
