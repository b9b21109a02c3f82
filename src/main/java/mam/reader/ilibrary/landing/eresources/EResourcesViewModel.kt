package mam.reader.ilibrary.landing.eresources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The signed-in link to the national library's e-resources portal. The list of e-resources itself
 * is the bundled assets/eresources.json, read by the home screen.
 */
class EResourcesViewModel(private val repository: ApiELibraryRepository) : ViewModel() {
    val response = MutableLiveData<ResponseHelper>()

    fun getPerpusnasResource(codeRequest: Int): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.eResourcePerpusnas()
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }
}
