/*
 * Each call posts -1 true before the request and -1 false after it, on success and on failure
 * alike, so an observer's spinner stops either way. A result is posted under the caller's code
 * through setRequest.
 */
package mam.reader.ilibrary.donation.donatur_list.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The users who donated copies of a book.
 */
class BookDonaturViewModel(private val repository: ApiELibraryRepository) : ViewModel() {
    val responseBookDonatur = MutableLiveData<ResponseHelper>()

    fun getBookDonaturList(codeRequest: Int, bookId: String, limit: Int, offset: Int): Job =
        viewModelScope.launch {
            responseBookDonatur.setResponse(-1, true)
            try {
                val result = repository.getBookDonaturList(bookId, limit, offset)
                responseBookDonatur.setRequest(result, codeRequest)
                responseBookDonatur.setResponse(-1, false)
            } catch (e: Exception) {
                // On failure, code 0 carries the exception message, or an empty string when the
                // exception has none.
                responseBookDonatur.setResponse(0, e.message.orEmpty())
                responseBookDonatur.setResponse(-1, false)
            }
        }
}
