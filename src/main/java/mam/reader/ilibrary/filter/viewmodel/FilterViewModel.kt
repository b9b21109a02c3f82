/*
 * Fetches one page of authors from the REST repository in a coroutine scoped to this ViewModel.
 * Progress and results are published through a single LiveData: -1 with true, then the result
 * tagged with codeRequest, then -1 with false.
 */
package mam.reader.ilibrary.filter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import kotlinx.coroutines.launch

class FilterViewModel(private val repository: ApiELibraryRepository) : ViewModel() {

    var response = MutableLiveData<ResponseHelper>()
        private set

    fun showAuthor(
        codeRequest: Int,
        limit: Int, offset: Int
    ) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val responseAPI = repository.getAuthorBook(offset, limit)
            response.setRequest(responseAPI, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            // Every Exception lands here, including coroutine cancellation. A null message becomes
            // an empty string, so code 0 is still posted before the closing -1.
            response.setResponse(0, e.message ?: "")
            response.setResponse(-1, false)
        }
    }

}
