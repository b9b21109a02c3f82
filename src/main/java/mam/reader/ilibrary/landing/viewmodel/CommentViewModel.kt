/*
 * Six comment calls to the repository, each run in viewModelScope, all report through the one
 * shared response. A call raises the -1 flag with true, then posts the result under codeRequest,
 * then lowers the flag with false. When a call fails, the flag still goes back to false after the
 * error is posted, so a progress view does not stay up. Calls running at the same time are told
 * apart only by their codeRequest.
 */
package mam.reader.ilibrary.landing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Comments on videos, audio and feeds, and their replies. Every call posts to response under its
 * codeRequest; failures post their message under 0.
 */
class CommentViewModel(private val repository: ApiELibraryRepository) : ViewModel() {
    /**
     * Observers switch on its code: -1 carries the loading Boolean, 0 an error message, and any
     * other code a repository result.
     */
    val response = MutableLiveData<ResponseHelper>()

    /** The comments on one object: type is its kind (e.g. "VIDEO"), id its id. */
    fun getCommentList(codeRequest: Int, type: String, id: String): Job = viewModelScope.launch {
        // The flag is raised before the call suspends, so progress shows while the request is in
        // flight.
        response.setResponse(-1, true)
        try {
            // The repository takes the id first and the type second, the reverse of this method's
            // own parameters.
            val result = repository.commentList(id, type)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            // A null message becomes "", so an observer that casts the payload to String never
            // gets null.
            response.setResponse(0, e.message.orEmpty())
            // The flag is also lowered after a failure, so the observer can hide its progress
            // after an error.
            response.setResponse(-1, false)
        }
    }

    /** A comment with its replies. */
    fun detailComment(codeRequest: Int, commentId: String): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.detailComment(commentId)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }

    /** body is {"data": {"type": "comments", "attributes": {...}}}. */
    fun addComment(codeRequest: Int, body: JsonObject): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.addComment(body)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }

    /**
     * Same flow as addComment, but it targets the existing comment commentId; body goes to the
     * repository unchanged.
     */
    fun editComment(codeRequest: Int, commentId: String, body: JsonObject): Job =
        viewModelScope.launch {
            response.setResponse(-1, true)
            try {
                val result = repository.editComment(commentId, body)
                response.setRequest(result, codeRequest)
                response.setResponse(-1, false)
            } catch (e: Exception) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    /**
     * Only the repository's result comes back, so a screen that must drop the deleted row has to
     * remember commentId itself.
     */
    fun deleteComment(codeRequest: Int, commentId: String): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.deleteComment(commentId)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }

    /** body is {"comment_id", "reason"}. */
    fun reportComment(codeRequest: Int, body: JsonObject): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.reportComment(body)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }
}
