/*
 * Hosts the sign-in navigation graph and chooses the screen it opens first. On creation it
 * inflates the layout and stores the combined status and navigation bar height in AppConstants. It
 * then parses the launching intent's URI into DeepLinkManager fields. Finally it navigates to a
 * start screen picked from an intent extra and two Constant flags.
 */
package com.telrovan.sosyal.activity.sign

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import androidx.navigation.fragment.NavHostFragment
import com.telrovan.networklayer.Constant
import com.telrovan.sosyal.R
import com.telrovan.sosyal.databinding.ActivitySignGraphBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.InputManagerHelper
import com.telrovan.sosyal.utils.changeLangAndRestartApp
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import kotlin.math.roundToInt

@AndroidEntryPoint
class SignGraphActivity : Hilt_SignGraphActivity() {

    fun changeAppLanguage(lang: String) {
        changeLangAndRestartApp(lang)
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun calculateSystemBarsHeight(): Int {
        // Density is read from the activity's resources before the local name resources shadows
        // them.
        val scale = resources.displayMetrics.density
        val resources = applicationContext.resources
        val statusBarHeightResourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightResourceId > 0) {
            // getIdentifier gives 0 for a missing dimension, so that bar counts as 0; otherwise
            // pixels divided by density give dp, rounded, so 63 px at density 2.625 becomes 24.
            this.resources.getDimensionPixelSize(statusBarHeightResourceId) / scale
        } else {
            0f
        }.roundToInt()
        val navBarHeightResourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val navBarHeight = if (navBarHeightResourceId > 0) {
            this.resources.getDimensionPixelSize(navBarHeightResourceId) / scale
        } else {
            0f
        }.roundToInt()
        return (statusBarHeight + navBarHeight)
    }


    fun navigateToStartScreen() {
        val isBack = intent.getBooleanExtra(Constant.welcome, false)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.navSignHostFragment)
                    as NavHostFragment).navController
        // Precedence: the welcome extra wins, then the forgot-password flag, then the OTP flag,
        // else the splash screen; the flags are compared to true, so null counts as unset.
        if (isBack) {
            navController.navigate(R.id.welcomeFragment)
        } else {
            if (Constant.isFromForgotPasswordBeforeLogin == true) {
                navController.navigate(R.id.forgetFragment)
            } else
                if (Constant.isFromOtpBeforeRegister == true) {
                    navController.navigate(R.id.otpConfirmOtp)
                } else {
                    navController.navigate(R.id.splashFragment)
                }

        }
    }

    fun handleDeepLink(data: String){
        // Returns at once while the active flag is already set, so only one link is parsed.
        if (DeepLinkManager.deepLinkActive){
            return
        }
        var list= listOf<String>()
        var scheme=0

        if (data.contains("https://")) {
            scheme=1
            // The prefix is dropped and the path split into segments, then reversed so list[0] is
            // the last segment and list[1] the one before it.
            list=data.substring(20).split('/')
                .reversed()
        }else if (data.contains("yaay://")){
            scheme=0
            list=data.substring(7).split('/')
                .reversed()
        }else{
            // Any other data, including the text null produced from a missing URI, returns without
            // setting the active flag.
            return
        }

        DeepLinkManager.deepLinkActive = true


        // If deepLinkParse returns true, segment handling is skipped while the active flag stays
        // set.
        if (DeepLinkManager.deepLinkParse(data)) return

        try {
            if (list.size>1) {
                when (list[1]) {
                    "post" -> {
                        DeepLinkManager.deepLinkPost = list[0]
                    }
                    "postDetail" -> {
                        DeepLinkManager.deepLinkPostDetail = list[0]
                    }
                    "category" -> {
                        DeepLinkManager.deepLinkCategory = list[0]
                    }
                    "profile" -> {
                        if (scheme==1) {
                            DeepLinkManager.deepLinkProfileWeb = list[0]
                        }else {
                            DeepLinkManager.deepLinkProfile = list[0].toInt()
                        }
                    }
                    "tag" -> {
                        DeepLinkManager.deepLinkHashtag = URLDecoder.decode(list[0], "UTF8")
                    }
                    "message" -> {
                        DeepLinkManager.deepLinkMessage = list[0].toLong()
                    }
                    else -> {

                    }
                }
            }else{
                // A single segment is taken as a web profile name, with HTML entities resolved by
                // Html.fromHtml.
                val text=list[0]
                if (text!="null") {
                    DeepLinkManager.deepLinkProfileWeb = Html.fromHtml(text).toString()
                }
            }
        }catch (e:Exception){
            // Malformed deep link segments are ignored
        }

    }

    fun finishApp(){
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySignGraphBinding.inflate(
            layoutInflater,
        )
        // The layout must be set first because navigateToStartScreen looks up the nav host
        // fragment inside it.
        setContentView(binding.root)
        AppConstants.statusAndNavigationBarsHeight =
            calculateSystemBarsHeight()

        // Runs before navigation so DeepLinkManager fields are already filled when the start
        // screen is chosen.
        handleDeepLink(intent.dataString.toString())

        navigateToStartScreen()
    }


    override fun onDestroy() {
        InputManagerHelper().fixLeak(this)
        super.onDestroy()
    }
}
