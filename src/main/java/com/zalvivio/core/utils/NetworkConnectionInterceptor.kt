/*
 * OkHttp interceptor that stops each request when the device has no Wi-Fi, cellular or Ethernet
 * network, and otherwise adds an Authorization header built from the value stored under "token".
 * checkConnection runs first and posts the result on the Notify bus under "IsNetworkResolved".
 * When offline it throws before proceed is called. DlsInterceptor reuses checkConnection but
 * leaves out the header.
 */
package com.zalvivio.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.zalvivio.core.preference.PreferenceManager

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The REST twin of NetworkConnectionGraphQLInterceptor: no request leaves while offline, and every
 * request carries the stored bearer token.
 */
open class NetworkConnectionInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        checkConnection()
        // Read on every request, so a newly stored token is used from the next call on.
        val token = PreferenceManager.getInstance().getString("token", "")
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .build()
        )
    }

    /** Notifies "IsNetworkResolved" and throws NoInternetException when no network is active. */
    protected fun checkConnection() {
        if (!isInternetAvailable(context)) {
            sendNotify("IsNetworkResolved", false)
            // NoInternetException is an IOException, so OkHttp passes it to the call's failure
            // path and no request is sent.
            throw NoInternetException("Make sure you have an active data connection..")
        } else {
            sendNotify("IsNetworkResolved", true)
        }
    }

    private fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.activeNetwork?.let {
            connectivityManager.getNetworkCapabilities(it)
        } ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
