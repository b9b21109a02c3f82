package mam.reader.ilibrary.epustaka.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * One e-library: its page (with the user's member status), and for its librarian the members and
 * membership requests, approving and dropping them. Results carry the caller's codeRequest, -1
 * the loading flag and 0 the failure's message.
 */
class EPustakaViewModel(private val repository: ApiELibraryRepository) : ViewModel() {
    val response = MutableLiveData<ResponseHelper>()

    fun getEpustakaDetail(codeRequest: Int, epustakaId: String): Job =
        request(codeRequest) { repository.getEpustakaDetail(epustakaId) }

    /** verifyStatus 1 lists the members, 0 the pending requests. */
    fun getMemberListELibrary(codeRequest: Int, epustakaId: String, verifyStatus: Int, limit: Int, offset: Int): Job =
        request(codeRequest) { repository.getMemberListELibrary(epustakaId, offset / limit + 1, limit, verifyStatus, "") }

    /** body is {"epustaka_id", "user_ids": [...]}. */
    fun addUserMemberToELibrary(codeRequest: Int, body: JsonObject): Job =
        request(codeRequest) { repository.addUserMemberToELibrary(body) }

    /** membershipId is the member's (or the request's) membership id. */
    fun dropUserFromELibraryMember(codeRequest: Int, membershipId: String): Job =
        request(codeRequest) { repository.dropUserFromELibraryMember(membershipId) }

    private fun <T> request(codeRequest: Int, call: suspend () -> Response<T>): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            response.setRequest(call(), codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }
}
