/*
 * Sends a recommendation body to the repository in viewModelScope and reports through one response
 * LiveData. It posts -1 true before the call and false after it, then the result under
 * codeRequest, or the exception's message under 0.
 */
package mam.reader.ilibrary.recommendation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Recommending a content to people the user follows; failures post their message under 0. */
class RecommendationViewModel(private val repository: ApiELibraryRepository) : ViewModel() {
    val response = MutableLiveData<ResponseHelper>()

    /** body is {"data": {"type": "recommendations", "attributes": {...}}}. */
    fun sendContentForRecommendations(codeRequest: Int, body: JsonObject): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // The body goes to the repository as the caller built it. The -1 false follows both
            // success and failure, so the refresh indicator stops either way.
            val result = repository.sendContentForRecommendationsLegacy(body)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }
}
