package com.telrovan.sosyal.fragment.otp

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.country.CountryCodesModel
import com.telrovan.networklayer.entity.country.loadJSONFromRaw
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.localization.LanguageManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class OtpViewModel @Inject constructor(override val repository: Repository) : BaseViewModel(repository) {

    var countryList: MutableLiveData<List<CountryCodesModel>> = MutableLiveData()
    var searchQuery = MutableLiveData("")

    // The current countryList is read on each query change, so a list loaded later is picked up
    var searchedList: LiveData<List<CountryCodesModel>> = Transformations.switchMap(searchQuery) { q ->
        if (q.isNullOrBlank() || q.isEmpty()) {
            countryList
        } else {
            Transformations.map(countryList) { list -> list.filterCountries(q) }
        }
    }

    /**
     * Parsing runs on Dispatchers.Default, off the main thread, and only starts once the returned
     * LiveData gets an observer.
     */
    fun getCountryCodeList(res: Resources): LiveData<List<CountryCodesModel>> = liveData(viewModelScope.coroutineContext + Dispatchers.Default) {
        // Index 1 of langCodeArray selects country_codes; every other language code falls back to
        // country_codes_tr.
        if (AppConstants.langCodeArray[1].equals(LanguageManager.languageCode, true)){
            emit(res.openRawResource(com.telrovan.sosyal.R.raw.country_codes).loadJSONFromRaw())
        } else {
            emit(res.openRawResource(com.telrovan.sosyal.R.raw.country_codes_tr).loadJSONFromRaw())
        }
    }.also { countryList = it as MutableLiveData<List<CountryCodesModel>> }

    fun confirmOtpResponse(email: String, otp: String) = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        // Loading is emitted before the request so the observer can show progress.
        emit(GlobalResponse.loading(null))
        try {
            emit(
                GlobalResponse.success(
                    repository.confirmOtp(
                        email,
                        otp
                    )
                )
            )
        } catch (e: Exception) {
            // Any failure becomes an error state carrying a message, so the stream never ends
            // without a result.
            emit(GlobalResponse.error(null, e.getNetworkErrorMessage()))
        }
    }.also { ModelManager.responseUser = it }

    fun savePhoneNumberResponse(userName: String, email: String, phone: String, saveToken: String) = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(GlobalResponse.loading(null))
        try {
            emit(
                GlobalResponse.success(
                    repository.savePhone(
                        userName, email, phone, saveToken
                    )
                )
            )
        } catch (e: Exception) {
            emit(GlobalResponse.error(null, e.getNetworkErrorMessage()))
        }
    }.also { ModelManager.responseUser = it }

    fun sendSmsResponse(email: String, finalPhoneNumber: String,resend:Boolean) = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(GlobalResponse.loading(null))
        try {
            emit(
                GlobalResponse.success(
                    repository.sendSms(email,
                        finalPhoneNumber,
                        resend
                    )
                )
            )
        } catch (e: Exception) {
            emit(GlobalResponse.error(null, e.getNetworkErrorMessage()))
        }
    }.also { ModelManager.responseUser = it }

    fun updatePhoneNumberResponse(email:String,updateToken:String,oldPhone:String,newPhone:String) = liveData(viewModelScope.coroutineContext + Dispatchers.IO){
        emit(GlobalResponse.loading(null))
        try {
            emit(
                GlobalResponse.success(
                    repository.updatePhoneBeforeLogin(
                        email = email,
                        updateToken = updateToken,
                        oldPhone = oldPhone,
                        newPhone = newPhone
                    )
                )
            )
        } catch (e: Exception) {
            emit(GlobalResponse.error(null, e.getNetworkErrorMessage()))
        }
    }.also {
        ModelManager.responseUser = it
    }
}

private fun List<CountryCodesModel>?.filterCountries(query: String): List<CountryCodesModel>?{
    // With no list loaded yet, the result stays null rather than becoming empty.
    if (this == null) return null

    val result = ArrayList<CountryCodesModel>()

    for (model in this){
        val localeTr: Locale = Locale.forLanguageTag("tr")

        val containsLower1 = model.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
        val containsUpper1 = model.name.uppercase(Locale.ROOT).contains(query.uppercase(Locale.ROOT))

        // Turkish casing maps dotted and dotless i differently from root casing. For example, the
        // query "ırak" misses "Irak" under root lowercase ("irak") but matches under Turkish
        // lowercase ("ırak").
        val containsLower2 = model.name.lowercase(localeTr).contains(query.lowercase(localeTr))
        val containsUpper2 = model.name.uppercase(localeTr).contains(query.uppercase(localeTr))

        if (containsLower1 || containsUpper1 || containsLower2 || containsUpper2) {
            result.add(model)
        }
    }
    return result
}
