/*
 * Uploads one multipart file for a user and reports through a single LiveData. The sequence is
 * (-1, true), then the answer under codeRequest, then (-1, false), or code 0 followed by (-1,
 * false) on failure.
 */
package mam.reader.ilibrary.uploadviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.ilibrarycore.api.StorageClientApiElibraryRepository
import com.zalvivio.ilibrarycore.model.UploadFileStorageClientModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * Uploads files to the storage client.
 */
class UploadFileViewModel(private val repository: StorageClientApiElibraryRepository) : ViewModel() {
    val response = MutableLiveData<ResponseHelper>()

    /**
     * Stores file under "<schoolId>/<folder>", labelled with the uploading user's id, with the
     * stored token. An HTTP error posts its error body (JSON with "errorMessage").
     */
    fun uploadFile(
        codeRequest: Int,
        schoolId: String,
        folder: String,
        file: MultipartBody.Part,
        userId: String
    ): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        // Declared outside try so the catch can still reach the response. When setRequest throws
        // on an HTTP error, result is already set and its error body is posted. When the call
        // itself throws, result stays null and the exception message is posted instead.
        var result: Response<UploadFileStorageClientModel>? = null
        try {
            val token = PreferenceManager.getInstance().getString("token", "")
            // For example, schoolId "school-1" and folder "avatars" give the path
            // "school-1/avatars".
            result = repository.uploadFile("$schoolId/$folder", "Bearer $token", file, userId)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            // Code 0 here carries either a ResponseBody or a String, so the observer has to handle
            // both.
            response.setResponse(0, result?.errorBody() ?: e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }
}
