/*
 * Routes the app's analytics, user-profile and push settings to the Netmera SDK through one
 * singleton. configurationSystem has to run first: it stores the sandbox and active flags and,
 * only when active, picks the test or live SDK id and URL, initializes the FCM provider and calls
 * Netmera.init. Each send…Event method returns at once while active is false; otherwise it builds
 * one event object, fills any field from its arguments and passes it to Netmera.sendEvent.
 * updateUserNetmera maps a login or settings response onto a NetmeraUser, and the two notification
 * methods switch push and popups together.
 */
package com.telrovan.sosyal.netmera

import android.content.Context

import androidx.startup.AppInitializer

import com.netmera.NMInitializer
import com.netmera.Netmera
import com.netmera.NetmeraConfiguration
import com.netmera.NetmeraUser
import com.netmera.nmfcm.NMFCMProviderInitializer
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.netmera.netmeramodel.NEAkisCikis
import com.telrovan.sosyal.netmera.netmeramodel.NEAkisKategori
import com.telrovan.sosyal.netmera.netmeramodel.NEAkisTakip
import com.telrovan.sosyal.netmera.netmeramodel.NEAnasayfa
import com.telrovan.sosyal.netmera.netmeramodel.NEAnasayfaFiltre
import com.telrovan.sosyal.netmera.netmeramodel.NEBildirim
import com.telrovan.sosyal.netmera.netmeramodel.NECategory
import com.telrovan.sosyal.netmera.netmeramodel.NECategoryDetail
import com.telrovan.sosyal.netmera.netmeramodel.NEGirisYap1
import com.telrovan.sosyal.netmera.netmeramodel.NEGirisYap2
import com.telrovan.sosyal.netmera.netmeramodel.NEGonderi
import com.telrovan.sosyal.netmera.netmeramodel.NEGonderiAnket
import com.telrovan.sosyal.netmera.netmeramodel.NEGonderiCikis
import com.telrovan.sosyal.netmera.netmeramodel.NEGonderiFotocek
import com.telrovan.sosyal.netmera.netmeramodel.NEGonderiFotograf
import com.telrovan.sosyal.netmera.netmeramodel.NEGonderiGonder
import com.telrovan.sosyal.netmera.netmeramodel.NEGonderiKategori
import com.telrovan.sosyal.netmera.netmeramodel.NEGonderiVideo
import com.telrovan.sosyal.netmera.netmeramodel.NEHesapEtkinlestirme
import com.telrovan.sosyal.netmera.netmeramodel.NEKayitOl1
import com.telrovan.sosyal.netmera.netmeramodel.NEKayitOl2
import com.telrovan.sosyal.netmera.netmeramodel.NEMesaj
import com.telrovan.sosyal.netmera.netmeramodel.NEOtp1
import com.telrovan.sosyal.netmera.netmeramodel.NEOtp2
import com.telrovan.sosyal.netmera.netmeramodel.NEPostDetailView
import com.telrovan.sosyal.netmera.netmeramodel.NEPostView
import com.telrovan.sosyal.netmera.netmeramodel.NESearch
import com.telrovan.sosyal.netmera.netmeramodel.NESearchGundem
import com.telrovan.sosyal.netmera.netmeramodel.NESearchHashtag
import com.telrovan.sosyal.netmera.netmeramodel.NESearchPopuler
import com.telrovan.sosyal.notification.SamplePushBroadcastReceiver
import com.telrovan.sosyal.utils.localization.LanguageManager

import java.util.GregorianCalendar

object NetmeraManager {
    /**
     * Both stay null until configurationSystem runs with active true; sandbox then selects the
     * TEST_ values over the live ones from the network layer's BuildConfig.
     */
    var sdkId: String? = null
    var netmeraUrl: String? = null
    var sandbox: Boolean = false
    /**
     * Gates the send…Event methods. It starts true, so events are not filtered before
     * configurationSystem runs; once that call passes false, they all become no-ops.
     */
    var active: Boolean = true

    /*İlk açılış genel ayarların yapıldığı methot*/
    fun configurationSystem(context: Context, active: Boolean, sandbox: Boolean) {
        this.sandbox = sandbox
        this.active = active
        // Returning here skips all SDK setup, so with active false the id and URL keep their
        // earlier values and this method never calls Netmera.init.
        if (!active) return
        sdkId = if (sandbox) BuildConfig.TEST_NETMERA_SDK_ID else BuildConfig.NETMERA_SDK_ID
        netmeraUrl = if (sandbox) BuildConfig.TEST_NETMERA_URL else BuildConfig.NETMERA_URL
        // The Netmera components and the FCM provider are initialized before the configuration is
        // built and handed to Netmera.init, so the configuration can use FCMSENDERID for Firebase
        // push.
        NMInitializer.initializeComponents(context)
        val initializer = AppInitializer.getInstance(context)
        initializer.initializeComponent(NMFCMProviderInitializer::class.java)
        val configuration = NetmeraConfiguration.Builder().apply {
            baseUrl(netmeraUrl)
            apiKey(sdkId)
            firebaseSenderId(BuildConfig.FCMSENDERID)
            logging(true)
            //Receives Notification Action Callbacks to this Class implementing *NMOnPushActionListener*
            nmPushActionCallbacks(SamplePushBroadcastReceiver())
        }.build(context)
        Netmera.init(configuration)
        // Popups are enabled right after init; disableNotifications and enableNotifications can
        // later turn them off and on again.
        Netmera.enablePopupPresentation()
    }

    /**push bildirimler türlerinin yönetildiği methot
     * push bildirimleri ve popup gösterimini tamamen kapatır*/
    fun disableNotifications() {
        //kapalı mod
        Netmera.disablePush()
        // Push and popup presentation are toggled as a pair here and in enableNotifications, so
        // neither method leaves one on while the other is off.
        Netmera.disablePopupPresentation()
    }

    fun enableNotifications() {
        //Açık mod
        Netmera.enablePush()
        Netmera.enablePopupPresentation()
    }

    /*Netmera eventler*/
    /**başarılı girişlerden sonra sistem kullanıcınıza netmera tarafında kullanıcı bilgilerini kayıt eder
     * giriş yapmamış kişiler için userID "0" olarak gönderilir*/
    fun updateUserNetmera(userInfo: Any?) {
        // A fresh NetmeraUser is built on each call and sent whatever the input type, so a null or
        // unrecognized argument still updates Netmera with userId "0".
        val user = NetmeraUser()
        if (userInfo is ResponseUser) {
            // For a login response the id is turned into a string, the personal fields are
            // blanked, a fixed birth date is set and the language comes from the response itself.
            user.userId = userInfo.userId.toString()

            user.msisdn = ""
            user.email = ""
            user.name = ""
            user.surname = ""
            user.setDateOfBirth(GregorianCalendar(1942, 1, 17).time)

            user.language = userInfo.language
        } else if (userInfo is ResponseUserSettings) {
            // A settings response without data is handled like an anonymous user; with data, the
            // id comes from data and the language from LanguageManager instead of the response.
            if (userInfo.data != null) {
                user.userId = userInfo.data?.id.toString()

                user.msisdn = ""
                user.email = ""
                user.name = ""
                user.surname = ""
                user.setDateOfBirth(GregorianCalendar(1942, 1, 17).time)

                // state is blanked only on this branch; the ResponseUser branch leaves it unset.
                user.state = ""
                user.language = LanguageManager.languageCode
            } else {
                user.userId = "0"
            }
        } else {
            user.userId = "0"
        }

        Netmera.updateUser(user)
    }

    /**uygulama içindeki ekranlara göre NE tanımları yapıldı.
     * her ekran için ayrı ayrı tanım yapıldı.olası verilerde genişletmeye açık olması için burada yazıldı.
     * */
    fun sendAnasayfaEvent() {
        if (!active) return
        Netmera.sendEvent(NEAnasayfa())
    }

    fun sendKayitOl1Event() {
        if (!active) return
        Netmera.sendEvent(NEKayitOl1())
    }

    /**
     * The result is three-way: true sets "SUCCESS", false sets "FAIL", and null still sends the
     * event but leaves the result field untouched. sendOtp1Event, sendHesapEtkinlestirmeEvent and
     * sendGirisYap2Event follow the same mapping.
     */
    fun sendKayitOl2Event(result: Boolean?) {
        if (!active) return
        val kayitol2 = NEKayitOl2()
        result?.let {
            if (it) {
                kayitol2.kayitol2Result = "SUCCESS"
            } else {
                kayitol2.kayitol2Result = "FAIL"
            }
        }
        Netmera.sendEvent(kayitol2)
    }

    fun sendOtp1Event(result: Boolean?) {
        if (!active) return
        val otp1 = NEOtp1()
        result?.let {
            if (it) {
                otp1.otp1Result = "SUCCESS"
            } else {
                otp1.otp1Result = "FAIL"
            }
        }
        Netmera.sendEvent(otp1)
    }

    fun sendOtp2Event() {
        if (!active) return
        Netmera.sendEvent(NEOtp2())
    }

    fun sendHesapEtkinlestirmeEvent(result: Boolean?) {
        if (!active) return
        val hesapetkinlestime = NEHesapEtkinlestirme()
        result?.let {
            if (it) {
                hesapetkinlestime.hesapetkinlestirmeResult = "SUCCESS"
            } else {
                hesapetkinlestime.hesapetkinlestirmeResult = "FAIL"
            }
        }
        Netmera.sendEvent(hesapetkinlestime)
    }

    fun sendGirisYap1Event() {
        if (!active) return
        Netmera.sendEvent(NEGirisYap1())
    }

    fun sendGirisYap2Event(result: Boolean?) {
        if (!active) return
        val girisyap2 = NEGirisYap2()
        result?.let {
            if (it) {
                girisyap2.girisyap2Result = "SUCCESS"
            } else {
                girisyap2.girisyap2Result = "FAIL"
            }
        }
        Netmera.sendEvent(girisyap2)
    }

    fun sendCategoryEvent() {
        if (!active) return
        Netmera.sendEvent(NECategory())
    }

    /**
     * Copies the given name into categoryName of an NECategoryDetail event before sending it.
     */
    fun sendCategoryDetailEvent(categoryName: String) {
        if (!active) return
        val giveawayDetail = NECategoryDetail()
        giveawayDetail.categoryName = categoryName
        Netmera.sendEvent(giveawayDetail)
    }

    /**
     * Sends one NEPostView per call carrying the numeric post id; addAllListPostViewEvent calls it
     * for every item of a feed list.
     */
    fun sendPostViewEvent(postId: Long) {
        if (!active) return
        val post = NEPostView()
        post.postId = postId
        Netmera.sendEvent(post)
    }

    /**
     * A null or empty list sends nothing. Otherwise each item yields one event in list order, and
     * duplicates are not removed: three feeds with feedId 5, 8, 8 send three events, two of them
     * for id 8. The active check runs inside sendPostViewEvent once per item.
     */
    fun addAllListPostViewEvent(cafeFeedList: List<ResponseCafeFeed.CafeFeed>?) {
        cafeFeedList?.let {
            for (item in it) {
                // feedId is converted with toLong to the Long post id that sendPostViewEvent
                // expects.
                sendPostViewEvent(item.feedId.toLong())
            }
        }
    }

    fun sendPostDetailViewEvent(postId: Long) {
        if (!active) return
        val postDetail = NEPostDetailView()
        postDetail.postId = postId
        Netmera.sendEvent(postDetail)
    }

    fun sendSearchEvent() {
        if (!active) return
        Netmera.sendEvent(NESearch())
    }

    fun sendSearchGundemEvent() {
        if (!active) return
        Netmera.sendEvent(NESearchGundem())
    }

    fun sendSearchPopulerEvent() {
        if (!active) return
        Netmera.sendEvent(NESearchPopuler())
    }

    /**
     * The hashtag string is passed through as given, with no trimming or empty check.
     */
    fun sendSearchHashTagEvent(hashTag: String) {
        if (!active) return
        val searchHashTag = NESearchHashtag()
        searchHashTag.hashtagName = hashTag
        Netmera.sendEvent(searchHashTag)
    }

    /**
     * The Gonderi events from here on take no arguments, apart from the category one, and send a
     * new event object on each call while active.
     */
    fun sendGonderiEvent() {
        if (!active) return
        Netmera.sendEvent(NEGonderi())
    }

    fun sendGonderiCikisEvent() {
        if (!active) return
        Netmera.sendEvent(NEGonderiCikis())
    }

    fun sendGonderiAnketEvent() {
        if (!active) return
        Netmera.sendEvent(NEGonderiAnket())
    }

    fun sendGonderiFotoCekEvent() {
        if (!active) return
        Netmera.sendEvent(NEGonderiFotocek())
    }

    fun sendGonderiFotografEvent() {
        if (!active) return
        Netmera.sendEvent(NEGonderiFotograf())
    }

    fun sendGonderiGonderEvent() {
        if (!active) return
        Netmera.sendEvent(NEGonderiGonder())
    }

    /**
     * As with the category detail event, the name is copied into categoryName before sending, here
     * on an NEGonderiKategori event.
     */
    fun sendGonderiKategoriEvent(categoryName: String) {
        if (!active) return
        val category = NEGonderiKategori()
        category.categoryName = categoryName
        Netmera.sendEvent(category)
    }

    fun sendGonderiVideoEvent() {
        if (!active) return
        Netmera.sendEvent(NEGonderiVideo())
    }

    fun sendBildirimEvent() {
        if (!active) return
        Netmera.sendEvent(NEBildirim())
    }

    fun sendMesajEvent() {
        if (!active) return
        Netmera.sendEvent(NEMesaj())
    }

    /**
     * The Akis and Filtre events below send an empty event on each call; any data they carry would
     * have to be set on the event object before sendEvent, as the category methods do.
     */
    fun sendAnasayfaAkisKategoriEvent() {
        if (!active) return
        Netmera.sendEvent(NEAkisKategori())
    }

    fun sendAnasayfaAkisCikisEvent() {
        if (!active) return
        Netmera.sendEvent(NEAkisCikis())
    }

    fun sendAnasayfaAkisTakipEvent() {
        if (!active) return
        Netmera.sendEvent(NEAkisTakip())
    }

    fun sendAnasayfaFiltreEvent() {
        if (!active) return
        Netmera.sendEvent(NEAnasayfaFiltre())
    }
}
