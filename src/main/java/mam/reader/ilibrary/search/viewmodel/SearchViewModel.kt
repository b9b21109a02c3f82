/*
 * Runs book, filtered-book, multimedia and user searches against the repository in viewModelScope
 * coroutines and publishes every outcome through one shared LiveData. Each search posts a loading
 * flag, then either forwards the repository result tagged with the caller's codeRequest or posts
 * the exception message, and then clears the flag. Observers tell results apart only by that
 * codeRequest, since all searches write to the same stream.
 */
package mam.reader.ilibrary.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel(private val repository: ApiELibraryRepository) :
    ViewModel() {

    /**
     * Single output for all four searches, so a screen issuing several requests must match results
     * by codeRequest.
     */
    val response: MutableLiveData<ResponseHelper> = MutableLiveData()

    // Code -1 carries the loading flag, code 0 carries a failure message.
    fun searchBook(
        codeRequest: Int,
        q: String,
        limit: Int,
        offset: Int
    ) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // Converts the offset into a 1-based page, e.g. offset 40 with limit 20 gives page 3.
            // A limit of 0 throws ArithmeticException, which the catch below reports as a failure.
            repository.searchBook(
                q,
                offset / limit + 1,
                limit
            ).also {
                response.setRequest(
                    it,
                    codeRequest
                )
                // Runs after setRequest, so the loading flag is cleared only once the result has
                // been posted.
                response.setResponse(-1, false)
            }
        } catch (e: Exception) {
            when (e) {
                // A cancelled coroutine, for example when the ViewModel is cleared, posts nothing
                // at all.
                !is CancellationException -> {
                    // A null exception message is posted as an empty string.
                    response.setResponse(0, e.message ?: "")
                    response.setResponse(-1, false)
                }
            }
        }
    }

    fun searchBookFilter(
        codeRequest: Int,
        q: String,
        limit: Int,
        offset: Int,
        category_id: MutableList<String>,
        author: MutableList<String>,
        year: MutableList<String>,
        available: Boolean
    ) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // Uses the same paging as searchBook and passes the filter lists and the availability
            // flag unchanged.
            repository.searchBookFilter(
                q,
                offset / limit + 1,
                limit,
                category_id,
                author,
                year,
                available
            ).also {
                response.setRequest(
                    it,
                    codeRequest
                )
                response.setResponse(-1, false)
            }
        } catch (e: Exception) {
            when (e) {
                !is CancellationException -> {
                    response.setResponse(0, e.message ?: "")
                    response.setResponse(-1, false)
                }
            }
        }
    }

    fun searchMultimedia(
        codeRequest: Int,
        type: String,
        q: String,
        limit: Int,
        offset: Int,
        category_id: MutableList<String>?
    ) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // Passes q before type, and a null category list becomes an empty list.
            repository.searchMultimedia(
                q,
                type,
                offset / limit + 1,
                limit,
                category_id.orEmpty()
            ).also {
                response.setRequest(
                    it,
                    codeRequest
                )
                response.setResponse(-1, false)
            }
        } catch (e: Exception) {
            when (e) {
                !is CancellationException -> {
                    response.setResponse(0, e.message ?: "")
                    response.setResponse(-1, false)
                }
            }
        }
    }

    fun searchUser(
        codeRequest: Int,
        q: String,
        limit: Int,
        offset: Int
    ) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // Uses the same offset-to-page conversion as the other searches.
            repository.searchUser(
                q,
                offset / limit + 1,
                limit
            ).also {
                response.setRequest(
                    it,
                    codeRequest
                )
                response.setResponse(-1, false)
            }
        } catch (e: Exception) {
            when (e) {
                !is CancellationException -> {
                    response.setResponse(0, e.message ?: "")
                    response.setResponse(-1, false)
                }
            }
        }
    }
}
