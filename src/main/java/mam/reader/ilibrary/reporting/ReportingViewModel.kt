/*
 * Sends one content report through the GraphQL repository on viewModelScope and publishes each
 * stage to response, which ReportContentAct observes.
 */
package mam.reader.ilibrary.reporting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequestGraph
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository
import com.zalvivio.ilibrarycore.model.ReportType

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReportingViewModel(
    private val repository: GraphQLApiElibraryRepository,
) : ViewModel() {

    val response = MutableLiveData<ResponseHelper>()

    fun createReportingContent(
        codeRequest: Int,
        objectType: ReportType,
        objectId: String,
        userId: String,
        flagInfo: String,
    ): Job {
        return viewModelScope.launch {
            // Code -1 with true marks that loading started; a later -1 with false marks that it
            // ended.
            setResponse(response, -1, true)
            try {
                val res = repository.createContentReport(objectType, objectId, userId, flagInfo)

                // The result is tagged with the caller's codeRequest so the observer can tell
                // which request it answers.
                setRequestGraph(response, res, codeRequest)
                setResponse(response, -1, false)

            } catch (e: Exception) {
                // Every failure but a cancellation is reported.
                if (e !is CancellationException) {
                    // Code 0 carries the error text; the activity shows a failure toast for it.
                    setResponse(response, 0, e.message ?: "")
                    setResponse(response, -1, false)
                }
            }
        }
    }

}
