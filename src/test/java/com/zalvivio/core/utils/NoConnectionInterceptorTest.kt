/*
 * Checks that each of the three interceptors refuses a request when the device reports no network.
 * Robolectric's ConnectivityManager shadow is set to have no active network. Each interceptor then
 * gets its own OkHttpClient, so a pass from one cannot hide a failure of another.
 */
package com.zalvivio.core.utils

import android.content.Context
import android.net.ConnectivityManager

import androidx.test.core.app.ApplicationProvider

import com.zalvivio.core.api.DlsInterceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoConnectionInterceptorTest {

    @Test
    fun everyInterceptorStopsTheRequestWhenOffline() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is what every interceptor here must read as offline.
        shadowOf(cm).setActiveNetworkInfo(null)

        listOf<Interceptor>(
            NetworkConnectionInterceptor(context),
            DlsInterceptor(context),
            NetworkConnectionGraphQLInterceptor(context),
        ).forEach { interceptor ->
            val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
            assertThrows(NoInternetException::class.java) {
                // A response, or any exception other than NoInternetException, fails the check, so
                // the interceptor has to throw before the call goes out.
                client.newCall(Request.Builder().url("http://127.0.0.1:9/").build()).execute()
            }
        }
    }
}
