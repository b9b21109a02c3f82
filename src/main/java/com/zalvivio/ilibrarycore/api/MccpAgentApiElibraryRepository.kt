/*
 * Sends book borrow requests through a Retrofit client that is created once in init from the agent
 * base URL, and returns the raw Retrofit Response.
 */
package com.zalvivio.ilibrarycore.api

import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.net.RetrofitHelper
import com.zalvivio.core.utils.NetworkConnectionInterceptor
import com.zalvivio.ilibrarycore.model.BookBorrowModel
import com.google.gson.JsonObject

import retrofit2.Response

class MccpAgentApiElibraryRepository(mccpAgentBaseUrl: String) {
    private var client: ApiELibraryService

    init {
        client = RetrofitHelper(
            baseUrl = mccpAgentBaseUrl,
            interceptor = NetworkConnectionInterceptor(MocoApp.appContext),
            isMara = false
        ).create(ApiELibraryService::class.java)
    }
    /**
     * The JSON body is forwarded unchanged, so callers build the whole request and check the HTTP
     * status themselves.
     */
    suspend fun bookBorrow(jsonObject: JsonObject): Response<BookBorrowModel> {
        return client.bookBorrow(jsonObject)
    }
}
