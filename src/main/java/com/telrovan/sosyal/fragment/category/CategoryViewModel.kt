/*
 * Supplies the popular hashtags for a category as a LiveData. That LiveData is built once per
 * category and cached in ModelManager.categoryHashtags, so later calls, including ones from other
 * view models, get the same stream back.
 */
package com.telrovan.sosyal.fragment.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponsePopularHashtagsByCategory
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class CategoryViewModel @Inject constructor(override val repository: Repository) : BaseViewModel(repository = repository) {

    /**
     * The return type is nullable only because the map lookup is; on the path shown, the entry for
     * the category has just been checked or stored.
     */
    fun getPopularHashtag(category: Int): LiveData<GlobalResponse<ResponsePopularHashtagsByCategory>>? {
        // A cached entry is reused even if its last emission was an error, so calling again does
        // not retry a failed load.
        if (ModelManager.categoryHashtags[category] == null) {
            // The block runs on IO once the LiveData has an active observer. Its job is not tied to
            // this view model, since the LiveData outlives it.
            ModelManager.categoryHashtags.put(category, liveData(Dispatchers.IO) {
                // Observers first see a loading state with null data, before the request runs.
                emit(GlobalResponse.loading(null))
                try {
                    val result = repository.getPopularHashtagsByCategory(category)
                    emit(GlobalResponse.success(result))
                } catch (e: Exception) {
                    // Any Exception, not just a network one, becomes an error state with null data
                    // and the message from getNetworkErrorMessage.
                    emit(GlobalResponse.error(null, e.getNetworkErrorMessage()))
                }
            })
        }
        return ModelManager.categoryHashtags[category]
    }

}
