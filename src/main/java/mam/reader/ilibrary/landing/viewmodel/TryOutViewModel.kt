package mam.reader.ilibrary.landing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository

import kotlinx.coroutines.launch

class TryOutViewModel(
    private val repository: ApiELibraryRepository
) : ViewModel() {
    val response = MutableLiveData<ResponseHelper>()

    /**
     * The page is worked out from limit and offset; the nullable filters go to the repository unchecked.
     */
    fun getTryOutList(codeRequest: Int, limit: Int, offset: Int, schoolCategory: String?, gradeLevel: Int?, isFree: Boolean?) = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val request = repository.getTryOutList(offset / limit + 1, limit, schoolCategory.orEmpty(), gradeLevel, isFree?.not())

            response.setRequest(request, codeRequest)

            response.setResponse(-1, false)
        } catch (exception: Exception) {
            // Prints every exception, then posts its message under code 0 and the closing -1 with
            // false.
            println(exception.toString())
            // A null message is posted under code 0 as an empty string.
            response.setResponse(
                0,
                exception.message ?: ""
            )
            response.setResponse(
                -1,
                false
            )
        }
    }
}
