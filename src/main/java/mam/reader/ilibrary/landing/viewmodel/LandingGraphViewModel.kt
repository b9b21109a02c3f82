/*
 * Fetches a user's notification count through the GraphQL repository in a coroutine bound to the
 * ViewModel, and reports each step on the single response LiveData. A call posts -1 with true,
 * then the graph result tagged with codeRequest and -1 with false; on failure, code 0 with the
 * message takes the result's place.
 */
package mam.reader.ilibrary.landing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequestGraph
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class LandingGraphViewModel(
    private val repository: GraphQLApiElibraryRepository
) : ViewModel() {
    val response = MutableLiveData<ResponseHelper>()

    fun getNotificationCount	(codeRequest: Int, userId: String) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val graphResponse = repository.getNotificationCount(userId)

            response.setRequestGraph(graphResponse, codeRequest)

            response.setResponse(-1, false)
        } catch (exception: Exception) {
            // Every failure but a cancellation posts its message and the closing -1.
            when (exception) {
                // A CancellationException matches no branch and is not rethrown, so that launch
                // posts nothing further.
                !is CancellationException -> {
                    response.setResponse(
                        0,
                        exception.message ?: ""
                    )
                    response.setResponse(
                        -1,
                        false
                    )
                }
            }
        }
    }
}
