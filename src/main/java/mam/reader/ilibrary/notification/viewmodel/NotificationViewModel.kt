/*
 * Loads pages of notifications and marks notifications as read through the repository, with each
 * call running as a coroutine in viewModelScope so it is cancelled along with the ViewModel. Both
 * methods report into the one response LiveData and pass the caller's request code along with each
 * result, so observers tell the two calls apart by that code.
 */
package mam.reader.ilibrary.notification.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.ApiException
import com.zalvivio.core.utils.NoInternetException
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationViewModel(private val repository: ApiELibraryRepository) : ViewModel() {
    /**
     * This is shared by both methods, so loading flags, results and errors all arrive through this
     * single object.
     */
    val response = MutableLiveData<ResponseHelper>()

    fun getNotifications(code_request: Int, limit: Int, offset: Int, maxAge: Int): Job = viewModelScope.launch {
        // Code -1 is set to true before the request and back to false after it completes or fails.
        response.setResponse(-1, true)
        try {
            // The page number comes from the offset: offset 20 with limit 10 gives page 3, and
            // offset 0 gives page 1. A limit of 0 throws ArithmeticException, which the catch
            // below reports like any other failure.
            val apiResponse = repository.getNotifications(offset / limit + 1, limit, maxAge)
            response.setRequest(apiResponse, code_request)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            println(e.toString())
            // Every exception posts an error message and clears the loading flag.
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }

    fun updateIsReadNotifications(code_request: Int, id: String, body: JsonObject): Job = viewModelScope.launch {
        try {
            response.setRequest(repository.updateIsReadNotifications(id, body), code_request)
        } catch (e: Exception) {
            // Only ApiException and NoInternetException reach the observer. Any other failure is
            // dropped silently, and unlike getNotifications, this call never sets the loading
            // flag.
            when (e) {
                is ApiException -> response.setResponse(0, e.message.orEmpty())
                is NoInternetException -> response.setResponse(0, e.message.orEmpty())
                else -> {}
            }
        }
    }

}
