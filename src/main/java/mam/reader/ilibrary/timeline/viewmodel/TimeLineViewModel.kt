/*
 * Loads one page of a user's activities and reports progress and result through one LiveData. Each
 * call posts the loading flag (-1, true), then the body under the caller's code, then (-1, false).
 * Any failure posts code 0 with the message before the flag is cleared.
 */
package mam.reader.ilibrary.timeline.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A user's activities (the profile's Activity tab). Answers post to response under codeRequest. */
class TimeLineViewModel(private val repository: ApiELibraryRepository) : ViewModel() {
    val response = MutableLiveData<ResponseHelper>()

    /** One page (1-based) of [size] activities of the user. */
    fun getFeedsActivity(codeRequest: Int, userId: String, page: Int, size: Int): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.getFeedsActivity(userId, page, size)
            // setRequest throws on an HTTP error status, using the status as the message (see
            // ResponseProtocolTest). A 404 therefore lands in the catch and is posted as code 0
            // with "404".
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            // The flag is cleared on both paths so the screen leaves its loading state.
            response.setResponse(-1, false)
        }
    }
}
