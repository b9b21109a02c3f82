package mam.reader.ilibrary.book.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.MccpAgentApiElibraryRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Borrows books through the MCCP agent.
 */
class BookBorrowViewModel(private val repository: MccpAgentApiElibraryRepository) : ViewModel() {
    val response = MutableLiveData<ResponseHelper>()

    /**
     * body is {"epustaka_id", "user_id", "book_id", "school_id"}. A failure posts its message
     * ("timeout" when the agent did not answer in time, so the screen asks for the borrow status).
     */
    fun bookBorrow(codeRequest: Int, body: JsonObject): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.bookBorrow(body)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }
}
