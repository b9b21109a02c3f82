/*
 * Loads paged category lists from a GraphQL repository in coroutines tied to the ViewModel's
 * lifetime, and reports every step through one shared LiveData. Each loader posts -1 with true,
 * runs its query, passes the result to setRequestGraph tagged with the caller's codeRequest, then
 * posts -1 with false. Both loaders write to the same response, so observers tell results apart by
 * codeRequest.
 */
package mam.reader.ilibrary.filter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequestGraph
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class FilterGraphViewModel(private val repository: GraphQLApiElibraryRepository) : ViewModel() {

    var response = MutableLiveData<ResponseHelper>()
        private set

    fun getCategoriesMultimedia(
        codeRequest: Int,
        limit: Int, offset: Int
    ) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val responseAPI = repository.getCategoriesMultimedia(limit, offset)
            response.setRequestGraph(responseAPI, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            // When the scope is cancelled, for example because the ViewModel was cleared, nothing
            // is posted, not even the closing -1. Any other failure posts code 0 with its message,
            // or an empty string if the message is null.
            if (e !is CancellationException) {
                response.setResponse(0, e.message ?: "")
                response.setResponse(-1, false)
            }
        }
    }

    fun getCategoriesMccp(
        codeRequest: Int,
        limit: Int, offset: Int
    ) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val responseAPI = repository.getCategoriesMccp(limit, offset)
            response.setRequestGraph(responseAPI, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            if (e !is CancellationException) {
                response.setResponse(0, e.message ?: "")
                response.setResponse(-1, false)
            }
        }
    }

}
