/*
 * Runs each user-list or follow request in viewModelScope and posts everything to one response
 * LiveData. It posts -1 with true before the call and false after it, the result under the
 * caller's codeRequest, and on an exception the message under 0. All callers share one observer,
 * so the codes they choose are what tell their answers apart.
 */
package mam.reader.ilibrary.profile.viewmodel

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
 * Friend suggestions, followers and followings, and following a user. All post to response, told
 * apart by codeRequest.
 */
class UserFollowViewModel(private val repository: ApiELibraryRepository) : ViewModel() {
    val response = MutableLiveData<ResponseHelper>()

    /** filter is the column the suggestions are ordered by (e.g. "u.name"). */
    fun getUserSuggestFriend(codeRequest: Int, type: String, limit: Int, offset: Int, filter: String): Job =
        viewModelScope.launch {
            // The -1 false is posted on both the success and the exception path, so the screen's
            // refresh indicator is turned off either way.
            response.setResponse(-1, true)
            try {
                val result = repository.getUserSuggestFriendList(type, limit, offset, filter)
                response.setRequest(result, codeRequest)
                response.setResponse(-1, false)
            } catch (e: Exception) {
                // A null exception message is posted as an empty string, which observers casting
                // to String accept.
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    /** The users who follow userId. */
    fun getUserFollowerList(codeRequest: Int, userId: String, limit: Int, offset: Int): Job =
        viewModelScope.launch {
            response.setResponse(-1, true)
            try {
                // The user id goes in the first slot of the follower call and in the second slot
                // of the following call below; the other string arguments are empty.
                val result = repository.getUserFollowerList(userId, "", limit, offset, "")
                response.setRequest(result, codeRequest)
                response.setResponse(-1, false)
            } catch (e: Exception) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    /** The users userId follows. */
    fun getUserFollowingList(codeRequest: Int, userId: String, limit: Int, offset: Int): Job =
        viewModelScope.launch {
            response.setResponse(-1, true)
            try {
                val result = repository.getUserFollowingList("", userId, limit, offset, "")
                response.setRequest(result, codeRequest)
                response.setResponse(-1, false)
            } catch (e: Exception) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    /** body is {"data": {"type": "user_followers", "attributes": {"user_id", "follower_id"}}}. */
    fun createUserFollow(codeRequest: Int, body: JsonObject): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // Same sequence as the list calls; the follow result comes back under codeRequest for
            // the caller to read.
            val result = repository.createUserFollow(body)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }
}
