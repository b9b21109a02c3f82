/*
 * Runs each repository request in a coroutine and reports its progress and outcome through
 * MutableLiveData holders of ResponseHelper. Each request follows the same order: setResponse(-1,
 * true) is posted before the call, then setRequest receives the result with the caller's
 * codeRequest, then setResponse(-1, false) is posted. A failure posts setResponse(0, message) and
 * then -1 false instead. Most requests share `response`, so an observer separates them by
 * codeRequest, while profile, logout and the menu list have their own holders.
 */
package mam.reader.ilibrary.landing.viewmodel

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Jobs launched on viewModelScope are cancelled when this ViewModel is cleared, and that
 * cancellation reaches whichever repository call is pending.
 */
class LandingViewModel (private val repository: ApiELibraryRepository) : ViewModel() {
    val profileResponse = MutableLiveData<ResponseHelper>()
    val logoutResponse = MutableLiveData<ResponseHelper>()
    /**
     * Eight methods post to this holder. Two overlapping requests therefore interleave their -1
     * true and -1 false posts, and only the codeRequest passed to setRequest tells their results
     * apart.
     */
    val response = MutableLiveData<ResponseHelper>()
    private val responseTraining = MutableLiveData<ResponseHelper>()
    private val responseTrainingTicket = MutableLiveData<ResponseHelper>()

    val responseMenuList = MutableLiveData<ResponseHelper>()
    private val responseDLS = MutableLiveData<ResponseHelper>()


    /**
     * The -1 true is posted before the try, so it is sent even if the repository call fails at
     * once.
     */
    fun profile(codeRequest: Int, id: String) = viewModelScope.launch {
        profileResponse.setResponse(-1, true)
        try {
            val result = repository.profile(id)
            profileResponse.setRequest(result, codeRequest)
            profileResponse.setResponse(-1, false)
        } catch (e: Exception) {
            profileResponse.setResponse(0, e.message.orEmpty())
            profileResponse.setResponse(-1, false)
        }
    }

    /**
     * A null link is sent to the repository as an empty string.
     */
    fun logout(codeRequest: Int, link: String?) = viewModelScope.launch {
        logoutResponse.setResponse(-1, true)
        try {
            // The call sits outside the inner try so that result stays in scope for its catch, which
            // reads its errorBody on ApiException or NoInternetException.
            val result = repository.logout(link.orEmpty())

            // Only setRequest and the -1 false post sit inside this inner try, so its catch
            // handles exceptions raised while the result is processed, not those from the request
            // itself.
            try {
                logoutResponse.setRequest(result, codeRequest)
                logoutResponse.setResponse(-1, false)
            } catch (e: Exception) {
                if (e is ApiException || e is NoInternetException) {
                    // If errorBody() is null, the !! throws a NullPointerException from inside
                    // this catch. The outer catch then picks it up and posts that exception's
                    // message.
                    logoutResponse.setResponse(0, (result.errorBody()!!))
                } else {
                    logoutResponse.setResponse(0,e.message.orEmpty())
                }

                logoutResponse.setResponse(-1, false)
            }
        } catch (e: Exception) {
            logoutResponse.setResponse(0, e.message.orEmpty())
            logoutResponse.setResponse(-1, false)
        }

    }

    /**
     * Every failure but a cancellation posts an error and the -1 false. The methods below through
     * getNewsDetail follow the same pattern.
     */
    fun getBanner(codeRequest: Int, schoolId: String) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.getBanner(schoolId)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            // A cancelled job posts nothing here, so an observer keeps the -1 true it saw last.
            if (e !is CancellationException) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    }

    fun getMultimediaList(codeRequest: Int, eLibraryId: String?, type: String,limit: Int, offset: Int,filter: String?, sort: String?) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // The arguments are reordered for the repository: type comes first, offset comes
            // before limit, and sort comes before filter. Null eLibraryId, sort and filter are all
            // sent as empty strings.
            val result = repository.getMultimediaList(type, eLibraryId.orEmpty(), offset, limit, sort.orEmpty(), filter.orEmpty());
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            if (e !is CancellationException) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    }

    fun getMultimediaDetail(codeRequest: Int, epustakaId: String?,mediaId: String, type: String) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // The type comes first here, ahead of epustakaId, which differs from the parameter
            // order.
            val result = repository.getMultimediaDetail(type, epustakaId.orEmpty(), mediaId)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            if (e !is CancellationException) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    }


    /** [scope]: a caller whose screen may close before the answer passes one that outlives it. */
    fun collectionAccessHistory(codeRequest: Int, body: JsonObject, scope: CoroutineScope = viewModelScope) = scope.launch {
        // When a caller passes its own scope, cancelling that scope ends this job, and the job
        // skips posting, just as it does with viewModelScope.
        response.setResponse(-1, true)
        try {
            val result = repository.collectionAccessHistory(body)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            if (e !is CancellationException) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    }

    fun updateFcmToken(codeRequest: Int, body: JsonObject) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // The JsonObject body is passed on unchanged. Building its fields is left to the
            // caller.
            val result = repository.updateFcmToken(body)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            if (e !is CancellationException) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    }

    fun getMenuList(codeRequest: Int) = viewModelScope.launch {
        // The menu list has its own holder, so its progress posts do not mix with requests that
        // use `response`.
        responseMenuList.setResponse(-1, true)
        try {
            val result = repository.getMenuList();
            responseMenuList.setRequest(result, codeRequest)
            responseMenuList.setResponse(-1, false)
        } catch (e: Exception) {
            if (e !is CancellationException) {
                responseMenuList.setResponse(0, e.message.orEmpty())
                responseMenuList.setResponse(-1, false)
            }
        }

    }

    fun getEpustakaAvailable(codeRequest: Int, collectionId: String) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.getEpustakaAvailable(collectionId);
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            if (e !is CancellationException) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    }


    fun getNewsList(codeRequest: Int, epustakaId: String?,filter: String?,limit: Int,offset: Int,q: String?) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // The offset is turned into a 1-based page number by integer division. For example,
            // offset 40 with limit 20 gives page 3, offset 30 with limit 20 gives page 2, and
            // offset 0 gives page 1. A limit of 0 makes the division throw an ArithmeticException,
            // which the catch below posts as an error.
            val result = repository.getNewsList(epustakaId.orEmpty(), filter.orEmpty(), offset / limit + 1, limit, q.orEmpty());
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            if (e !is CancellationException) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    }

    fun getNewsDetail(codeRequest: Int, newsId: String,epustakaId: String?) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            // epustakaId is passed before newsId, the reverse of the parameter order. A null
            // epustakaId is sent as an empty string.
            val result = repository.getNewsDetail(epustakaId.orEmpty(), newsId);
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            if (e !is CancellationException) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    }



}
