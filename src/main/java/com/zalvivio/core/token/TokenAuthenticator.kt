/*
 * Answers OkHttp's authentication challenges by resending the failed request with a bearer token
 * kept in PreferenceManager, and refreshes that token first when needed. On a 401 whose request
 * carried the currently stored token, with no refresh marked as running, it posts the stored
 * refresh token through a RetrofitHelper client built without this authenticator. It then saves
 * both returned tokens and retries with the new access token. The is_refresh flag and the
 * is_refresh_count counter mark a refresh in progress and are cleared on success, on failure and
 * on IOException. A failed refresh is broadcast as TokenRevoke, and the request is given up.
 */
package com.zalvivio.core.token

import android.os.SystemClock
import android.util.Log

import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.net.RetrofitHelper
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.NetworkConnectionInterceptor
import com.zalvivio.core.utils.sendNotify
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.io.IOException
import java.lang.reflect.Type

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Route

class TokenAuthenticator(private val baseUrl: String) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Every challenge first waits one second on the calling OkHttp thread, and runBlocking
        // then keeps that thread blocked until the result is ready.
        SystemClock.sleep(1000)
        return runBlocking {

            // This is the token the failed request was sent with. If the request carried "abc" but
            // "xyz" is now stored, another call has already refreshed, so the final branch simply
            // resends with Bearer xyz.
            val prevAccessToken = response.request.header("Authorization")?.replace("Bearer ", "")
            val accessToken = PreferenceManager.getInstance().getString("token", "")
            val refreshToken = PreferenceManager.getInstance().getString("refresh_token", "")


            // All five checks must hold: a 401, a stored refresh token, the request sent with the
            // stored access token, is_refresh cleared and is_refresh_count at zero.
            if (response.code == 401 && !refreshToken.isNullOrEmpty() && prevAccessToken == accessToken && !PreferenceManager.getInstance().getBool("is_refresh", false) && PreferenceManager.getInstance().getInt("is_refresh_count", 0) == 0) {
                PreferenceManager.getInstance().putBoolean("is_refresh", true)
                PreferenceManager.getInstance().putInt("is_refresh_count", 1)
                val jsonObject = JsonObject().apply { addProperty("refreshToken", PreferenceManager.getInstance().getString("refresh_token", "")) }

                // Derive the refresh endpoint host from the base URL
                val mBaseUrl = when {
                    // A URL ending in /graphql first loses that suffix. Then only the first
                    // matching rule below applies, and it replaces every occurrence of its text; a
                    // URL matching none of the rules is used unchanged.
                    baseUrl.contains("/graphql") -> baseUrl.replace("/graphql", "")
                    else -> baseUrl
                }.run {
                    when {
                        contains("api2") -> this.replace("api2", "api")
                        contains("stg2") -> this.replace("stg2", "stg")
                        contains("dev2-api") -> this.replace("dev2-api", "dev-mbaas")
                        else -> this
                    }
                }


                // Passing true leaves out this authenticator and the connection interceptor, so a
                // 401 from the refresh call comes straight back here instead of starting another
                // refresh.
                val tokenRetrofit = RetrofitHelper.invoke(mBaseUrl, NetworkConnectionInterceptor(MocoApp.appContext), true).create(RefreshTokenService::class.java)

                val tokenResponse: retrofit2.Response<RTModel> = try {
                    tokenRetrofit.refreshToken(jsonObject).execute()
                } catch (e: IOException) {
                    // The markers are cleared before the exception is rethrown; otherwise later
                    // 401s would keep failing the refresh check and skip the refresh branch.
                    PreferenceManager.getInstance().putBoolean("is_refresh", false)
                    PreferenceManager.getInstance().putInt("is_refresh_count", 0)
                    throw e
                }

                Log.d("Request Count", "Request Count")

                if (tokenResponse.isSuccessful) {

                    val newAccessToken = tokenResponse.body()?.data?.attributes?.accessToken

                    PreferenceManager.getInstance().putString("refresh_token", tokenResponse.body()?.data?.attributes?.refreshToken!!)

                    PreferenceManager.getInstance().putString("token", newAccessToken!!)


                    PreferenceManager.getInstance().putBoolean("is_refresh", false)
                    PreferenceManager.getInstance().putInt("is_refresh_count", 0)

                    // Returning a request makes OkHttp send it again, and header() replaces the
                    // old Authorization value rather than adding a second one.
                    return@runBlocking response.request.newBuilder()
                        .header("Authorization", String.format("Bearer %s", newAccessToken))
                        .build()
                }
                else {
                    PreferenceManager.getInstance().putBoolean("is_refresh", false)
                    PreferenceManager.getInstance().putInt("is_refresh_count", 0)
                    // The error body is parsed and broadcast only after the markers are reset, and
                    // the null returned below makes OkHttp give the original 401 to the caller.
                    setErrorResp(tokenResponse.errorBody())
                }
                return@runBlocking null

            }
            else if (response.code == 401 && (accessToken.isNullOrEmpty())) {
                // With no stored access token there is nothing to retry with, so the 401 goes back
                // to the caller.
                return@runBlocking null
            }
            else {
                // This branch is reached for non-401 challenges, while another refresh is marked
                // as running, or when the stored token changed after the request was sent; the
                // request is resent with whatever token is stored now.
                return@runBlocking response.request.newBuilder()
                    .header("Authorization", String.format("Bearer %s", accessToken))
                    .build()
            }

        }
    }

    /**
     * Parses the error body with a new Gson and broadcasts the result under TokenRevoke. A null or
     * empty body gives a null errResp, which is still sent.
     */
    private fun setErrorResp(body: ResponseBody?) {
        val errResp = Gson().fromJson(body?.string(), ErrorModel::class.java)
        Log.d("refreshToken", "setErrorResp: "+errResp?.errors?.firstOrNull()?.title)
        sendNotify("TokenRevoke", errResp)
    }

    /**
     * Hands the element to a new plain Gson that does not have this deserializer registered, so
     * the call does not loop back into itself.
     */
    class ErrorDeserializer: JsonDeserializer<ErrorModel> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ErrorModel {
            return Gson().fromJson(json, ErrorModel::class.java)
        }

    }
}
