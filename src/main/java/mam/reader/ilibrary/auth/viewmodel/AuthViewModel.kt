/*
 * Runs the repository's account requests and a paged district lookup on viewModelScope, and
 * publishes each outcome to LiveData. Every call follows one sequence: post the -1/true state,
 * await the repository, pass the result and the caller's codeRequest to setRequest, then post
 * -1/false. A failure posts code 0 with the exception message before -1/false. The five account
 * calls share response, while getDistrictList writes only districtResponse. Each method returns
 * the launched Job, and overlapping calls post to the same LiveData in whatever order they finish.
 */
package mam.reader.ilibrary.auth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.ApiException
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvivio.core.model.BaseJsonApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthViewModel(private val repository: ApiELibraryRepository) : ViewModel() {

    /**
     * Shared by checkEmail, login, forgotPassword, register and resendEmailVerification, so
     * observers rely on the codeRequest handed to setRequest to tell their results apart.
     */
    val response = MutableLiveData<ResponseHelper>()
    /**
     * Only getDistrictList writes here: its loading state, result and errors.
     */
    val districtResponse = MutableLiveData<ResponseHelper>()

    fun checkEmail(codeRequest: Int, email: String) = viewModelScope.launch {
        // Posted before the request starts, so observers see the -1/true state for as long as the
        // call runs.
        response.setResponse( -1, true)
        try {
            val api = repository.checkEmail(email)
            // The result is posted before the -1/false state, so observers receive it before the
            // state clears.
            response.setRequest(api, codeRequest)
            response.setResponse( -1, false)
        } catch (e: Exception) {
            when (e) {
                // A CancellationException, such as when viewModelScope is cancelled on clear,
                // matches no branch, so neither the error nor the -1/false state is posted.
                !is CancellationException -> {
                    response.setResponse( 0, e.message ?: "")
                    response.setResponse( -1, false)
                }
            }
        }
    }

    fun login(codeRequest: Int, body: JsonObject) = viewModelScope.launch {
        response.setResponse( -1, true)
        try {
            val api = repository.login(body)
            // A refused login carries the server's reason (meta.message); the screens show it as
            // it is.
            if (!api.isSuccessful) throw ApiException(
                Gson().fromJson(api.errorBody()?.charStream(), BaseJsonApi::class.java)?.meta?.message ?: api.code().toString()
            )
            // Reached only when isSuccessful. A refused reply whose error body yields no
            // meta.message is reported as its HTTP code instead, e.g. "401".
            response.setRequest(api, codeRequest)
            response.setResponse( -1, false)
        } catch (e: Exception) {
            // Login reports every exception type here, cancellation included.
            response.setResponse( 0, e.message ?: "")
            response.setResponse( -1, false)
        }
    }

    fun forgotPassword(codeRequest: Int, email: String) = viewModelScope.launch {
        response.setResponse( -1, true)
        try {
            val api = repository.forgotPassword(email)
            response.setRequest(api, codeRequest)
            response.setResponse( -1, false)
        } catch (e: Exception) {
            // Every exception other than cancellation is reported here.
            when (e) {
                !is CancellationException -> {
                    response.setResponse( 0, e.message ?: "")
                    response.setResponse( -1, false)
                }
            }
        }
    }

    fun register(codeRequest: Int, body: JsonObject) = viewModelScope.launch {
        response.setResponse( -1, true)
        try {
            val api = repository.register(body)
            response.setRequest(api, codeRequest)
            response.setResponse( -1, false)
        } catch (e: Exception) {
            when (e) {
                !is CancellationException -> {
                    response.setResponse( 0, e.message ?: "")
                    response.setResponse( -1, false)
                }
            }
        }
    }

    fun resendEmailVerification(codeRequest: Int, body: JsonObject) = viewModelScope.launch {
        response.setResponse( -1, true)
        try {
            val api = repository.resendEmailVerification(body)
            response.setRequest(api, codeRequest)
            response.setResponse( -1, false)
        } catch (e: Exception) {
            when (e) {
                !is CancellationException -> {
                    response.setResponse( 0, e.message ?: "")
                    response.setResponse( -1, false)
                }
            }
        }
    }

    fun getDistrictList(codeRequest: Int, filter: String?, limit: Int, offset: Int, sort: String) = viewModelScope.launch {
        districtResponse.setResponse( -1, true)
        try {
            // Integer division turns offset and limit into a one-based page: offset 40 with limit
            // 20 gives 40/20+1 = 3, and offset 0 gives page 1. A null filter is sent as an empty
            // string.
            val api = repository.getDistrictList("", offset / limit + 1, limit, filter.orEmpty())
            districtResponse.setRequest(api, codeRequest)
            districtResponse.setResponse( -1, false)
        } catch (e: Exception) {
            // Unlike checkEmail and the other account calls, this catch has no cancellation check.
            // A limit of 0 makes the page division throw ArithmeticException, which lands here and
            // is posted with its message.
            districtResponse.setResponse( 0, e.message ?: "")
            districtResponse.setResponse( -1, false)
        }
    }

}
