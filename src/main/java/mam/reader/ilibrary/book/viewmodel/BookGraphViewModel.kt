/*
 * Runs two book-and-user fetches from the repository in viewModelScope and publishes every step to
 * the shared response LiveData. Each call sets -1 to true, hands the repository result and the
 * caller's codeRequest to setRequestGraph, then sets -1 to false. On an exception it posts the
 * message under 0 before clearing -1.
 */
package mam.reader.ilibrary.book.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequestGraph
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookGraphViewModel(
    private val repository: GraphQLApiElibraryRepository,
) : ViewModel() {

    /**
     * Both fetches write here, so observers can tell their results apart only by the codeRequest
     * each call passes along.
     */
    val response: MutableLiveData<ResponseHelper> = MutableLiveData()
    private val uploadCitationsResponse: MutableLiveData<ResponseHelper> = MutableLiveData()

    /**
     * Returns the launched Job so callers can cancel or join it. The Job is also cancelled with
     * viewModelScope when the ViewModel is cleared.
     */
    fun getBookReadingProgress(codeRequest: Int, bookId: String, userId: String): Job =
        viewModelScope.launch {
            response.setResponse(-1, true)
            try {
                response.setRequestGraph(repository.getBookReadingProgress(bookId, userId), codeRequest)
                response.setResponse(-1, false)
            } catch (e: Exception) {
                // A null exception message is posted as an empty string. -1 is cleared in both
                // branches, so the flag stays set neither after success nor after failure.
                response.setResponse(0, e.message ?: "")
                response.setResponse(-1, false)
            }
        }

    fun getBookReadingDuration(
        codeRequest: Int,
        bookId: String,
        userId: String,
        limit: Int
    ): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // The repository takes limit first, then bookId and userId, which differs from this
            // method's parameter order.
            response.setRequestGraph(
                repository.getBookReadingDurations(limit, bookId, userId),
                codeRequest
            )
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message ?: "")
            response.setResponse(-1, false)
        }
    }

}
