package mam.reader.ilibrary.book.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import com.zalvivio.ilibrarycore.model.JoinMemberEpustaka
import com.zalvivio.ilibrarycore.model.ReviewRatingResponseModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Book detail, borrow status, e-library, review and queue requests. Each screen area has its own
 * LiveData; results carry the caller's codeRequest, -1 the loading flag and 0 the failure.
 */
class BookViewModel(private val repository: ApiELibraryRepository) : ViewModel() {

    /**
     * Book detail, recommendations, an e-library's books and the bookmark/highlight uploads;
     * failures are Strings.
     */
    val response = MutableLiveData<ResponseHelper>()

    /**
     * Borrow status and joining an e-library. A failed join posts the HTTP error body, whose JSON
     * "error" the screens read; other failures post the message.
     */
    val borrowResponse = MutableLiveData<ResponseHelper>()

    /** The e-library a book is borrowed from, the e-library list and those holding its copies. */
    val epustakaResponse = MutableLiveData<ResponseHelper>()
    val reviewRatingResponse = MutableLiveData<ResponseHelper>()

    /** Joining the queue, and the lists of a book's queue and readers. */
    val userQueueResponse = MutableLiveData<ResponseHelper>()

    /** Adding or editing a review; an HTTP failure posts its error body. */
    val updateReviewResponse = MutableLiveData<ResponseHelper>()

    /**
     * A null epustakaId asks for the book without an e-library. A "404" failure means the book is
     * unknown.
     */
    fun getBookDetail(codeRequest: Int, bookId: String, epustakaId: String?): Job =
        viewModelScope.launch {
            response.setResponse(-1, true)
            try {
                val result = repository.getBookDetail(bookId, epustakaId ?: "")
                response.setRequest(result, codeRequest)
                response.setResponse(-1, false)
            } catch (e: Exception) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    fun getBookRecommend(codeRequest: Int, query: String, limit: Int, offset: Int): Job =
        viewModelScope.launch {
            response.setResponse(-1, true)
            try {
                val result = repository.getBookRecommend(query, limit, offset)
                response.setRequest(result, codeRequest)
                response.setResponse(-1, false)
            } catch (e: Exception) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    /** The books of one e-library (or of all, with a null epustakaId). */
    fun getBookMoreCategory(codeRequest: Int, epustakaId: String?, limit: Int, offset: Int): Job =
        viewModelScope.launch {
            response.setResponse(-1, true)
            try {
                val result = repository.getBookMoreCategory("", false, epustakaId, limit, offset, null, null)
                response.setRequest(result, codeRequest)
                response.setResponse(-1, false)
            } catch (e: Exception) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    /** body is {"data": [bookmarks]}. */
    fun saveBookmarks(codeRequest: Int, body: JsonObject): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.saveBookmarks(body)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }

    /** body is {"data": [highlights]}. */
    fun saveHighlight(codeRequest: Int, body: JsonObject): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.saveHighlight(body)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }

    fun checkBorrowStatus(codeRequest: Int, bookId: String): Job = viewModelScope.launch {
        borrowResponse.setResponse(-1, true)
        try {
            val result = repository.checkBorrowStatus(bookId)
            borrowResponse.setRequest(result, codeRequest)
            borrowResponse.setResponse(-1, false)
        } catch (e: Exception) {
            borrowResponse.setResponse(0, e.message.orEmpty())
            borrowResponse.setResponse(-1, false)
        }
    }

    /** body is {"epustaka_id", "user_ids": [...]}. */
    fun joinMemberELibrary(codeRequest: Int, body: JsonObject): Job = viewModelScope.launch {
        borrowResponse.setResponse(-1, true)
        var result: Response<JoinMemberEpustaka>? = null
        try {
            result = repository.joinMemberEpustaka(body)
            borrowResponse.setRequest(result, codeRequest)
            borrowResponse.setResponse(-1, false)
        } catch (e: Exception) {
            // An HTTP error leaves a response with an error body; a failure before any response
            // (no connection) has none and posts its message.
            borrowResponse.setResponse(0, result?.errorBody() ?: e.message.orEmpty())
            borrowResponse.setResponse(-1, false)
        }
    }

    /** The e-library of the user's school that lends this book. */
    fun getBorrowEpustaka(codeRequest: Int, bookId: String, schoolId: String): Job =
        viewModelScope.launch {
            epustakaResponse.setResponse(-1, true)
            try {
                val result = repository.getBorrowEpustakaList(type = schoolId, book_id = bookId)
                epustakaResponse.setRequest(result, codeRequest)
                epustakaResponse.setResponse(-1, false)
            } catch (e: Exception) {
                epustakaResponse.setResponse(0, e.message.orEmpty())
                epustakaResponse.setResponse(-1, false)
            }
        }

    /** type is the order of the list (e.g. "copy"); a null filter sends an empty one. */
    fun getEpustakaList(codeRequest: Int, limit: Int, offset: Int, type: String, filter: String?): Job =
        viewModelScope.launch {
            epustakaResponse.setResponse(-1, true)
            try {
                val result = repository.getEpustakaList(offset / limit + 1, limit, type, filter ?: "")
                epustakaResponse.setRequest(result, codeRequest)
                epustakaResponse.setResponse(-1, false)
            } catch (e: Exception) {
                epustakaResponse.setResponse(0, e.message.orEmpty())
                epustakaResponse.setResponse(-1, false)
            }
        }

    fun getReviewRatingBook(codeRequest: Int, bookId: String, limit: Int, offset: Int): Job =
        viewModelScope.launch {
            reviewRatingResponse.setResponse(-1, true)
            try {
                val result = repository.getReviewAndRatingBook(bookId, offset, limit)
                reviewRatingResponse.setRequest(result, codeRequest)
                reviewRatingResponse.setResponse(-1, false)
            } catch (e: Exception) {
                reviewRatingResponse.setResponse(0, e.message.orEmpty())
                reviewRatingResponse.setResponse(-1, false)
            }
        }

    /** The users queueing for a book, in queue order. */
    fun getBookQueueList(codeRequest: Int, bookId: String, limit: Int, offset: Int): Job =
        viewModelScope.launch {
            userQueueResponse.setResponse(-1, true)
            try {
                val result = repository.getBookQueueList(bookId, "", offset, limit, "asc")
                userQueueResponse.setRequest(result, codeRequest)
                userQueueResponse.setResponse(-1, false)
            } catch (e: Exception) {
                userQueueResponse.setResponse(0, e.message.orEmpty())
                userQueueResponse.setResponse(-1, false)
            }
        }

    /** The readers of a book; filter {"active": true} keeps those reading it now. */
    fun getBorrowerList(codeRequest: Int, bookId: String, limit: Int, offset: Int, filter: String): Job =
        viewModelScope.launch {
            userQueueResponse.setResponse(-1, true)
            try {
                val result = repository.getBorrowerList(bookId, offset, limit, "", null, filter)
                userQueueResponse.setRequest(result, codeRequest)
                userQueueResponse.setResponse(-1, false)
            } catch (e: Exception) {
                userQueueResponse.setResponse(0, e.message.orEmpty())
                userQueueResponse.setResponse(-1, false)
            }
        }

    /** The e-libraries holding copies of a book. */
    fun getBookOwnerCollection(codeRequest: Int, bookId: String, limit: Int, offset: Int): Job =
        viewModelScope.launch {
            epustakaResponse.setResponse(-1, true)
            try {
                val result = repository.getBookOwnerCollection(bookId, offset, limit)
                epustakaResponse.setRequest(result, codeRequest)
                epustakaResponse.setResponse(-1, false)
            } catch (e: Exception) {
                epustakaResponse.setResponse(0, e.message.orEmpty())
                epustakaResponse.setResponse(-1, false)
            }
        }

    /** body is {"book_id", "epustaka_id"}. */
    fun createUserQueue(codeRequest: Int, body: JsonObject): Job = viewModelScope.launch {
        userQueueResponse.setResponse(-1, true)
        try {
            val result = repository.createUserQueue(body)
            userQueueResponse.setRequest(result, codeRequest)
            userQueueResponse.setResponse(-1, false)
        } catch (e: Exception) {
            userQueueResponse.setResponse(0, e.message.orEmpty())
            userQueueResponse.setResponse(-1, false)
        }
    }

    /** body is {"book_id", "rating_level", "rating_comment"}. */
    fun addReviewRatingBook(codeRequest: Int, body: JsonObject): Job = viewModelScope.launch {
        updateReviewResponse.setResponse(-1, true)
        var result: Response<ReviewRatingResponseModel>? = null
        try {
            result = repository.addReviewAndRatingBook(body)
            updateReviewResponse.setRequest(result, codeRequest)
            updateReviewResponse.setResponse(-1, false)
        } catch (e: Exception) {
            updateReviewResponse.setResponse(0, result?.errorBody() ?: e.message.orEmpty())
            updateReviewResponse.setResponse(-1, false)
        }
    }

    /** body is {"rating_id", "rating_level", "rating_comment"}. */
    fun editReviewRatingBook(codeRequest: Int, body: JsonObject): Job = viewModelScope.launch {
        updateReviewResponse.setResponse(-1, true)
        var result: Response<ReviewRatingResponseModel>? = null
        try {
            result = repository.editReviewAndRatingBook(body)
            updateReviewResponse.setRequest(result, codeRequest)
            updateReviewResponse.setResponse(-1, false)
        } catch (e: Exception) {
            updateReviewResponse.setResponse(0, result?.errorBody() ?: e.message.orEmpty())
            updateReviewResponse.setResponse(-1, false)
        }
    }
}
