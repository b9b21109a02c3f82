package mam.reader.ilibrary.epustaka.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequestGraph
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EpustakaGraphViewModel(private val repository: GraphQLApiElibraryRepository) : ViewModel() {
    val response: MutableLiveData<ResponseHelper> = MutableLiveData()

    /**
     * Posts the whole ApolloResponse: the e-library (privacy) and the user's membership in it. A
     * failure posts its message, which names the HTTP status (e.g. 401) when there is one.
     */
    fun getEpustakaStatusByUser(codeRequest: Int, userId: String, epustakaId: String): Job =
        viewModelScope.launch {
            response.setResponse(-1, true)
            try {
                response.setRequestGraph(repository.epustakaStatusByUser(userId, epustakaId), codeRequest)
                response.setResponse(-1, false)
            } catch (e: Exception) {
                response.setResponse(0, e.message ?: "")
                response.setResponse(-1, false)
            }
        }
}
