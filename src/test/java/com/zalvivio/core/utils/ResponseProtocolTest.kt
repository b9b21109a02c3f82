/*
 * Pins the LiveData sequence the view models rely on: a loading flag under -1, the body under the
 * request code, then the flag cleared. An HTTP error is thrown as ApiException rather than posted.
 */
package com.zalvivio.core.utils

import androidx.lifecycle.MutableLiveData

import com.zalvivio.core.model.response.ResponseHelper

import okhttp3.ResponseBody.Companion.toResponseBody

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ResponseProtocolTest {

    @Test
    fun loadingFlagThenBodyUnderTheRequestCodeAndHttpErrorAsStatusCode() {
        val live = MutableLiveData<ResponseHelper>()
        val seen = mutableListOf<ResponseHelper>()
        // Records every value in order, so the list shows what an observer would see.
        live.observeForever { seen.add(it) }

        live.setResponse(-1, true)
        live.setRequest(Response.success("profile"), 7)
        // The plain-function form of setResponse must post the same record as the extension form.
        setResponse(live, -1, false)

        assertEquals(listOf(ResponseHelper(-1, true), ResponseHelper(7, "profile"), ResponseHelper(-1, false)), seen)

        val error = assertThrows(ApiException::class.java) {
            live.setRequest(Response.error<String>(404, "{}".toResponseBody()), 7)
        }
        assertEquals("404", error.message)
        // Still 3, because the failed setRequest posted nothing before throwing.
        assertEquals(3, seen.size)
    }
}
