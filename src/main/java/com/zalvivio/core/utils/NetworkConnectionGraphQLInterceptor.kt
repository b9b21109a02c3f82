/*
 * Stops every outgoing OkHttp request when the device has no usable network, and otherwise adds a
 * bearer token to it. On each call, intercept checks connectivity through isInternetAvailable and
 * passes the result to sendNotify under the key "IsNetworkResolved". It reads the token from
 * PreferenceManager only after the check passes.
 */
package com.zalvivio.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.zalvivio.core.preference.PreferenceManager

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionGraphQLInterceptor (private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Throwing here ends the chain before chain.proceed, so no request goes out while offline.
        if (!isInternetAvailable(context)) {
            sendNotify("IsNetworkResolved",false)
            throw NoInternetException("Make sure you have an active data connection..")
        } else {
            sendNotify("IsNetworkResolved",true)
        }

        val token = PreferenceManager.getInstance().getString("token", "")

        // OkHttp's addHeader appends rather than replaces, so any Authorization header already on
        // the request stays alongside this one.
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .build()
        )
    }

    /**
     * Returns true only when the active network reports Wi-Fi, cellular or Ethernet transport. A
     * null active network or null capabilities leaves result false, and so does any other
     * transport.
     */
    private fun isInternetAvailable(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.run {
            connectivityManager.activeNetwork?.run {
                connectivityManager.getNetworkCapabilities(this)?.run {
                    result = when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                }
            }
        }

        return result
    }
}
