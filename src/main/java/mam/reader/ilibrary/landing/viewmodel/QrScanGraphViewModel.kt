/*
 * Records one user action on a collection item through the GraphQL activity-log call, and reports
 * progress on the shared response LiveData. A call posts -1 with true, then the graph result under
 * codeRequest and -1 with false. On any exception it posts code 0 with the message, followed by -1
 * with false.
 */
package mam.reader.ilibrary.landing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequestGraph
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository

import kotlinx.coroutines.launch

class QrScanGraphViewModel (
    private val repository: GraphQLApiElibraryRepository
) : ViewModel() {
    val response = MutableLiveData<ResponseHelper>()

    fun updateActionLogs(
        codeRequest: Int, userId: String, collectionType: String, epustakaCollectionId: String,
        schoolId: String, actionType: String, actionSource: String, locationInfo: String
    ) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val graphResponse = repository.activityLogs(userId, collectionType, epustakaCollectionId, schoolId, actionType, actionSource, locationInfo)
            response.setRequestGraph(graphResponse, codeRequest)
            response.setResponse(-1, false)
        } catch (exception: Exception) {
            // Any exception, cancellation included, is caught here and leads to these two posts.
            response.setResponse(0, exception.message ?: "")
            response.setResponse(-1, false)
        }
    }
}
