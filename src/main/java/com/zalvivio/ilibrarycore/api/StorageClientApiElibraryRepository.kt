/*
 * Uploads a multipart file through a Retrofit client that is created once in init from the given
 * base URL, and returns the raw Retrofit Response.
 */
package com.zalvivio.ilibrarycore.api

import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.net.RetrofitHelper
import com.zalvivio.core.utils.NetworkConnectionInterceptor
import com.zalvivio.ilibrarycore.model.UploadFileStorageClientModel

import okhttp3.MultipartBody

import retrofit2.Response

class StorageClientApiElibraryRepository(baseUrl: String) {
    private var client : ApiELibraryService

    init {
        client = RetrofitHelper(
            baseUrl,
            NetworkConnectionInterceptor(MocoApp.appContext),
            false
        ).create(ApiELibraryService::class.java)
    }

    /**
     * storeLocation, bearerToken and buildLabel are all Strings and are forwarded by position, so
     * swapping two of them still compiles but sends the wrong values.
     */
    suspend fun uploadFile(storeLocation: String, bearerToken: String, multipartFile: MultipartBody.Part, buildLabel : String): Response<UploadFileStorageClientModel> {
        return client.uploadFile(storeLocation, bearerToken, multipartFile, buildLabel)
    }
}
