/*
 * Runs the lookups for joining a school (provinces, regencies, schools and roles) and submits the
 * join request, each as a coroutine in viewModelScope. Every call follows one path: post loading
 * on, await the repository, hand the result to setRequest tagged with the caller's request code,
 * then post loading off. All calls share one LiveData, so the observer tells their results apart
 * by that code. A failure other than cancellation posts its message and then turns loading off.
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Response code -1 carries the loading flag, 0 carries an error message.
class JoinToSchoolViewModel(
    private val repository: ApiELibraryRepository
) : ViewModel() {

    /**
     * Can be reassigned only inside this class; observers read the request-coded results, the
     * loading flag and error messages from this single stream.
     */
    var response = MutableLiveData<ResponseHelper>()
        private set

    fun getProvincesList(request: Int, limit: Int, offset: Int): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // The offset becomes a one-based page number by integer division: offset 0 with limit
            // 10 gives page 1, and offset 25 with limit 10 gives page 3. A limit of 0 throws
            // ArithmeticException here, which the catch below reports as an error.
            val remoteData = repository.getProvincesList(offset / limit + 1, limit)
            response.setRequest(remoteData, request)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            when (e) {
                // Cancellation, such as when viewModelScope is cleared with the ViewModel, matches
                // no branch, so nothing is posted and the loading flag is left as it was.
                !is CancellationException ->{
                    // A null exception message is posted as an empty string.
                    response.setResponse(0, e.message ?: "")
                    response.setResponse(-1, false)
                }
            }
        }
    }

    fun getRegenciesList(request: Int, province_id: String, limit: Int, offset: Int): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // Uses the same offset-to-page arithmetic as the province list, narrowed to the given
            // province.
            val remoteData = repository.getRegenciesList(province_id, offset / limit + 1, limit)
            response.setRequest(remoteData, request)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            when (e) {
                !is CancellationException ->{
                    response.setResponse(0, e.message ?: "")
                    response.setResponse(-1, false)
                }
            }
        }
    }

    fun getSchoolList(request: Int, limit: Int, offset: Int, filter: String): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // The filter is forwarded unchanged alongside the computed page and the limit.
            val remoteData = repository.getSchoolList(offset / limit + 1, limit, filter)
            response.setRequest(remoteData, request)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            when (e) {
                !is CancellationException ->{
                    response.setResponse(0, e.message ?: "")
                    response.setResponse(-1, false)
                }
            }
        }
    }

    fun getRoleList(request: Int): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // Takes no paging arguments, so the whole role list arrives in one call.
            val remoteData = repository.getRoleList()
            response.setRequest(remoteData, request)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            when (e) {
                !is CancellationException ->{
                    response.setResponse(0, e.message ?: "")
                    response.setResponse(-1, false)
                }
            }
        }
    }

    fun sendSchoolJoinRequest(request: Int, body: JsonObject): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // This repository call sits inside the try, so its failure reaches the error branch.
            val remoteData = repository.sendSchoolJoinRequest(body)
            response.setRequest(remoteData, request)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            when (e) {
                !is CancellationException ->{
                    response.setResponse(0, e.message ?: "")
                    response.setResponse(-1, false)
                }
            }
        }
    }
}
