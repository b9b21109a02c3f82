/*
 * Builds a Retrofit instance for the given base URL, with its own OkHttp client and Gson
 * converter. When isMara is false, requests pass through the caller's interceptor and 401 replies
 * go to TokenAuthenticator. When it is true, neither is attached, and TokenAuthenticator builds
 * its refresh client this way. Debug builds add body logging and Chucker capture. Timeouts are
 * fixed, redirects are not followed, and the dispatcher runs one enqueued call at a time.
 */
package com.zalvivio.core.net

import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.token.TokenAuthenticator
import com.zalvivio.core.utils.MocoHelpers
import com.zalvivio.core.utils.NetworkConnectionInterceptor
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    operator fun invoke(baseUrl: String, interceptor: NetworkConnectionInterceptor, isMara: Boolean, baseUrlMara: String? = null): Retrofit {

        val dispatcher = Dispatcher()
        dispatcher.maxRequests = 1
        val client = OkHttpClient.Builder()
        client.dispatcher(dispatcher)
        if (!isMara) {
            // If baseUrlMara is given, it replaces baseUrl as the URL TokenAuthenticator derives
            // its refresh endpoint from; if it is null, baseUrl is used.
            client.authenticator(TokenAuthenticator(baseUrlMara ?: baseUrl))
            client.addInterceptor(interceptor)
        }

        if (MocoHelpers.isDebug()) {
            client.addInterceptor(
                HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
                }
            )
            // Chucker is added after the logger, so it sees requests after the logging interceptor
            // has passed them on.
            client.addInterceptor(
                ChuckerInterceptor.Builder(MocoApp.appContext)
                    .collector(ChuckerCollector(MocoApp.appContext))
                    .maxContentLength(250000L)
                    .redactHeaders(setOf())
                    .alwaysReadResponseBody(false)
                    .build()
            )
        }

        client.connectTimeout(1, TimeUnit.MINUTES)
        client.readTimeout(30, TimeUnit.SECONDS)
        client.writeTimeout(30, TimeUnit.SECONDS)
        // A 3xx reply comes back to the caller as it is instead of being followed, and this
        // includes redirects that switch between HTTP and HTTPS.
        client.followRedirects(false)
        client.followSslRedirects(false)

        // Lenient parsing accepts some malformed JSON, and serializeNulls writes null properties
        // into request bodies instead of leaving them out.
        val gson: Gson = GsonBuilder()
            .setLenient()
            .serializeNulls()
            .create()


        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

}
