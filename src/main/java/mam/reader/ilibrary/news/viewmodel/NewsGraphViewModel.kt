/*
 * Loads the news category list through the GraphQL repository and sends every state to one
 * LiveData: loading on, then the result tagged with codeRequest, then loading off. Each call
 * starts its own coroutine in viewModelScope, so clearing the ViewModel cancels it. The returned
 * Job lets the caller cancel a single request.
 */
package mam.reader.ilibrary.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.apollographql.apollo3.exception.ApolloException
import com.zalvivio.core.utils.ApiException
import com.zalvivio.core.utils.NoInternetException
import com.zalvivio.core.utils.setRequestGraph
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewsGraphViewModel(
    private val repository: GraphQLApiElibraryRepository
) : ViewModel() {
    val response = MutableLiveData<ResponseHelper>()

    fun getAllNewsCategoryList(
        codeRequest: Int,
        limit: Int,
        offset: Int,
        schoolId: String
    ): Job {

        // Each call launches its own coroutine, so overlapping calls can post to response in
        // interleaved order.
        return viewModelScope.launch {

            // -1: loading state
            response.setResponse(
                -1,
                true
            )

            try {
                val requestGraph = repository.getAllNewsCategoryList(limit, offset, schoolId)

                // codeRequest does not go to the repository. It only travels with the result, so
                // observers of the shared LiveData can tell which request it answers.
                response.setRequestGraph(requestGraph, codeRequest)

                // Loading is switched off only after the result is posted, so observers get the
                // data before loading ends.
                response.setResponse(
                    -1,
                    false
                )

            } catch (e: Exception) {

                // Every exception except cancellation posts an error (Apollo's own included), and
                // the message goes out before loading is cleared. Loading is always cleared.
                if (e !is CancellationException) {
                    // 0: error message
                    response.setResponse(
                        0,
                        e.message ?: ""
                    )
                }

                response.setResponse(
                    -1,
                    false
                )
            }
        }

    }

}
