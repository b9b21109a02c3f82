/*
 * Runs four profile and follow requests against ApiELibraryRepository, each in its own coroutine
 * on viewModelScope, and reports them all through the single response LiveData. Each call follows
 * the same order: it posts code -1 with true, awaits the repository, passes the result to
 * setRequest with the caller's codeRequest, then posts -1 with false. On failure it posts code 0
 * with the exception message, then -1 with false. Since the calls share one LiveData, overlapping
 * calls interleave their posts.
 */
package mam.reader.ilibrary.profile.viewmodel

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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val repository: ApiELibraryRepository
) : ViewModel() {

    /**
     * Shared by all four calls. The codeRequest each caller passes travels with its result into
     * setRequest.
     */
    val response = MutableLiveData<ResponseHelper>()

    fun editProfile(codeRequest: Int, body: JsonObject) =
        viewModelScope.launch {
            // Every path below ends with setResponse(-1, false), so this -1 pair brackets the call
            // whether it succeeds or fails.
            response.setResponse(-1, true)
            try {
                val res = repository.editProfile(body)
                response.setRequest(res, codeRequest)
                response.setResponse(-1, false)

            } catch (api: Exception) {
                println(api.toString())
                // Every exception is printed, then posts its message and resets -1.
                response.setResponse(0, api.message ?: "")
                response.setResponse(-1, false)
            }
        }

    fun profile(codeRequest: Int, id: String) = viewModelScope.launch {
        // Same bracketing as editProfile. A null message becomes an empty string, so code 0 always
        // carries a String.
        response.setResponse(-1, true)
        try {
            val res = repository.profile(id)
            response.setRequest(res, codeRequest)
            response.setResponse(-1, false)
        } catch (api: Exception) {
            // Every failure posts its message as a String: for ApiException the HTTP status
            // ("404", ...), which the profile screen compares.
            response.setResponse(
                0,
                api.message ?: ""
            )
            response.setResponse(-1, false)
        }
    }


    fun createUserFollow(codeRequest: Int, body: JsonObject) =
        viewModelScope.launch {
            response.setResponse(-1, true)
            // The request runs before the try and posts its own failure, so only failures from
            // setRequest reach the catch, and res is still available for its error body.
            val res = try {
                repository.createUserFollow(body)
            } catch (api: Exception) {
                response.setResponse(0, api.message ?: "")
                response.setResponse(-1, false)
                return@launch
            }

            try {
                response.setRequest(res, codeRequest)
                response.setResponse(-1, false)
            } catch (api: Exception) {
                // These two types post their message. Any other exception from setRequest posts
                // the raw error body of res instead.
                if (api is ApiException || api is NoInternetException) {
                    response.setResponse(0, api.message ?: "")
                    response.setResponse(
                        -1,
                        false
                    )
                } else {
                    response.setResponse(
                        0,
                        res.errorBody()!!.string()
                )
                    response.setResponse(-1, false)
                }
            }
        }

    fun deleteUserFollow(codeRequest: Int, followId: String) =
        viewModelScope.launch {
            response.setResponse(-1, true)
            try {
                val res = repository.deleteUserFollow(followId)
                response.setRequest(res, codeRequest)
                response.setResponse(-1, false)
            } catch (api: Exception) {
                // Cancellation of viewModelScope posts nothing here, unlike the other three
                // methods, whose catch of Exception also catches CancellationException.
                if (api !is CancellationException) {
                    response.setResponse(0, api.message ?: "")
                    response.setResponse(-1, false)
                }
            }
        }

}
