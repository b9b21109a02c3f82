package com.zalvivio.core.api

import android.content.Context

import com.zalvivio.core.utils.NetworkConnectionInterceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Connection check for the REST client. Unlike NetworkConnectionInterceptor it adds no bearer
 * header: the repository passes the Authorization header with each call.
 */
class DlsInterceptor(context: Context) : NetworkConnectionInterceptor(context) {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        checkConnection()
        return chain.proceed(chain.request())
    }
}
