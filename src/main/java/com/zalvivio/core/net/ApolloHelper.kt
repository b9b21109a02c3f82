/*
 * Builds an Apollo GraphQL client for the given server URL on top of its own OkHttp client. The
 * caller's interceptor runs first, then the HTTP logger and, in debug builds, Chucker, in the
 * order they are added. A 401 reply goes to TokenAuthenticator, which may resend the request with
 * a new bearer token. Each call creates a new dispatcher and client, so clients from separate
 * calls do not share a request limit.
 */
package com.zalvivio.core.net

import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.token.TokenAuthenticator
import com.zalvivio.core.utils.MocoHelpers
import com.zalvivio.core.utils.NetworkConnectionGraphQLInterceptor
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object ApolloHelper {
    operator fun invoke(baseUrl: String, interceptor: NetworkConnectionGraphQLInterceptor): ApolloClient {
        val level = HttpLoggingInterceptor()
        if (MocoHelpers.isDebug()) {
            level.level = HttpLoggingInterceptor.Level.BODY
        } else {
            level.level = HttpLoggingInterceptor.Level.NONE
        }
        val dispatcher = Dispatcher()
        // A limit of one lets this dispatcher run only one enqueued call at a time, and later
        // calls wait in its queue.
        dispatcher.maxRequests = 1
        val httpClient = OkHttpClient.Builder().apply {
            dispatcher(dispatcher)
            addInterceptor(interceptor)
            addInterceptor(level)
            if (MocoHelpers.isDebug()) {
                // Captured bodies are cut at 250000 bytes, no header is redacted, and Chucker does
                // not read response bodies the app itself leaves unread.
                addInterceptor(
                    ChuckerInterceptor.Builder(MocoApp.appContext)
                        .collector(ChuckerCollector(MocoApp.appContext))
                        .maxContentLength(250000L)
                        .redactHeaders(setOf())
                        .alwaysReadResponseBody(false)
                    .build()
                )
            }
            // TokenAuthenticator gets the same URL, including any /graphql path, and strips that
            // path itself when it works out the refresh endpoint.
            authenticator(
                TokenAuthenticator(baseUrl)
            )
        }.build()

        return ApolloClient.Builder()
            .serverUrl(baseUrl)
            .okHttpClient(httpClient)
        .build()
    }
}
