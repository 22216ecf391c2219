/*
 * Backs a language picker: keeps the loaded language list and a search query, derives the visible
 * list from both, and offers three network requests as LiveData. Each request function builds a
 * fresh liveData block on the IO dispatcher, scoped to viewModelScope, that emits loading and then
 * success or an error message.
 */
package com.telrovan.sosyal.activity.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseLanguage
import com.telrovan.networklayer.entity.response.ResponsePostsTranslate
import com.telrovan.networklayer.entity.response.ResponseTextResource
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class LanguageViewModel @Inject constructor(override val repository: Repository) :
     BaseViewModel(repository) {

     var languageList= MutableLiveData<List<ResponseLanguage.Language>>()
     /**
      * Starts as an empty string, so searchedList first shows the full list.
      */
     var searchQuery=MutableLiveData("")
     // Empty or blank queries show the full list, otherwise the list is filtered by name or code
     var searchedList=Transformations.switchMap(searchQuery){
         // switchMap re-runs on each query change; the blank branch returns languageList itself,
         // so later list updates pass straight through.
         if (it.isNullOrBlank()){
             languageList
         }else{
             // The mapped source also re-filters whenever languageList changes, using the query
             // captured in it.
             Transformations.map(languageList) {list->
                 filterLanguages(it,list)
             }
         }
     }

     /**
      * Exceptions are caught and emitted as an error with a readable message, so they never reach
      * observers.
      */
     fun getConfigTextResources(language: String) = liveData<GlobalResponse<ResponseTextResource>>(viewModelScope.coroutineContext + Dispatchers.IO) {
          emit(GlobalResponse.loading(null))
          try {
               emit(GlobalResponse.success(repository.getConfigTextResources(language)))
          } catch (e: Exception) {
               emit(GlobalResponse.error(null, getNetworkErrorMessage(e)))
          }
     }

     fun getPostsTranslate(id:Int) = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
          emit(GlobalResponse.loading(null))
          try {
               emit(GlobalResponse.success(repository.getPostsTranslate(id)))
          } catch (e: Exception) {
               emit(GlobalResponse.error(null, getNetworkErrorMessage(e)))
          }
     }

     /**
      * refresh is passed unchanged to repository.getLanguage.
      */
     fun getLanguages(refresh: Boolean) = liveData<GlobalResponse<ResponseLanguage>>(viewModelScope.coroutineContext + Dispatchers.IO) {
          emit(GlobalResponse.loading(null))
          try {
               emit(GlobalResponse.success(repository.getLanguage(refresh)))
          } catch (e: Exception) {
               emit(GlobalResponse.error(null, getNetworkErrorMessage(e)))
          }
     }

     companion object{

          /**
           * Returns null for a null list. Matching is a case-insensitive substring test on name or
           * code: "EN" matches code "en" and also the name "French".
           */
          private fun filterLanguages(s: String?, languageList: List<ResponseLanguage.Language>?):List<ResponseLanguage.Language>?{
               languageList?.let { languages ->
                   return languages.filter {
                        it.displayName!!.lowercase().contains(s!!.lowercase())
                                || it.languageCode!!.lowercase().contains(s.lowercase())
                   }
               }?: return null
          }
     }
}
