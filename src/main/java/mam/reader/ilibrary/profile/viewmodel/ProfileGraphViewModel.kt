/*
 * Runs profile and user-block GraphQL repository calls and reports every outcome through one
 * shared LiveData. Each method launches a coroutine in viewModelScope and returns its Job. Every
 * call follows the same order: loading on, repository call, then the result or an error, then
 * loading off. Because all methods write to the same LiveData, observers tell results apart by the
 * codeRequest the caller passes in.
 */
package mam.reader.ilibrary.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequestGraph
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileGraphViewModel(
    private val repository: GraphQLApiElibraryRepository
) : ViewModel() {

    /**
     * If some view want to observe this, it will following this variable
     */
    val response = MutableLiveData<ResponseHelper>()

    // Code -1 carries the loading flag, code 0 carries an error message.
    fun updateProfileById(
        codeRequest: Int,
        userId: String,
        name: String?,
        schoolCategory: String,
        gradeLevel: Int,
        gradeMajor: String?
    ) = viewModelScope.launch {
        // Loading is raised before the suspend call, so observers can show progress until either
        // branch below clears it.
        response.setResponse(-1, true)
        try {
            val data = repository.updateProfileById(userId, name, schoolCategory, gradeLevel, gradeMajor)
            // The data is posted under the caller's codeRequest rather than a fixed code, which
            // lets one observer separate the results of different calls.
            response.setRequestGraph(data, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            // A null exception message becomes an empty string. The error is posted before loading
            // is cleared, so it arrives while the loading flag is still on.
            response.setResponse(0, e.message ?: "")
            response.setResponse(-1, false)
        }
    }

    fun getProfileById(
        codeRequest: Int,
        userId: String
    ) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val data = repository.getUserById(userId)
            response.setRequestGraph(data, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message ?: "")
            response.setResponse(-1, false)
        }
    }

    /**
     * Passes userId and targetId to the repository's block-count query in that order.
     */
    fun getUserBlockCount(
        codeRequest: Int,
        userId: String,
        targetId: String
    ) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val data = repository.getUserBlocksCount(userId, targetId)
            response.setRequestGraph(data, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message ?: "")
            response.setResponse(-1, false)
        }
    }

    fun blockUser(
        codeRequest: Int,
        userId: String,
        targetId: String
    ) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val data = repository.blockUser(userId, targetId)
            response.setRequestGraph(data, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message ?: "")
            response.setResponse(-1, false)
        }
    }

    /**
     * Mirrors blockUser with the same argument order, calling the repository's unblock operation
     * instead.
     */
    fun unblockUser(
        codeRequest: Int,
        userId: String,
        targetId: String
    ) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val data = repository.unblockUser(userId, targetId)
            response.setRequestGraph(data, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message ?: "")
            response.setResponse(-1, false)
        }
    }

}
