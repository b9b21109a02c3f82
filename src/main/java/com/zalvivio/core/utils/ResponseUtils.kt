package com.zalvivio.core.utils

import androidx.lifecycle.MutableLiveData

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.zalvivio.core.model.response.ResponseHelper

import retrofit2.Response

/**
 * Sets code and value at once, so values set back to back all reach the observers. Code -1 carries
 * the loading Boolean, 0 an error, any other code the caller's request code.
 */
fun MutableLiveData<in ResponseHelper>.setResponse(code: Int, value: Any?) {
    this.value = ResponseHelper(code, value)
}

/** Plain form of [setResponse] for callers that pass the LiveData as first argument. */
@JvmName("setResponseTo")
fun setResponse(liveData: MutableLiveData<in ResponseHelper>, code: Int, value: Any?) =
    liveData.setResponse(code, value)

/**
 * Sets the body under [code] when the call succeeded. An HTTP error throws ApiException whose
 * message is the status code ("400", "401", "404"...); the error body is left unread for the caller.
 */
fun <T> MutableLiveData<in ResponseHelper>.setRequest(response: Response<T>, code: Int) {
    if (response.isSuccessful) {
        setResponse(code, response.body())
    } else {
        throw ApiException(response.code().toString())
    }
}

/** Sets the whole Apollo response under [code]. */
fun <D : Operation.Data> MutableLiveData<in ResponseHelper>.setRequestGraph(response: ApolloResponse<D>, code: Int) {
    setResponse(code, response)
}

/** Plain form of [setRequestGraph]. */
@JvmName("setRequestGraphTo")
fun <D : Operation.Data> setRequestGraph(liveData: MutableLiveData<in ResponseHelper>, response: ApolloResponse<D>, code: Int) =
    liveData.setRequestGraph(response, code)
