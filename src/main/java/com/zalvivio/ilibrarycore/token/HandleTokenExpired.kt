/*
 * Exchanges the stored refresh token for a new token pair and turns each outcome into preference
 * updates and notifications. refreshToken blocks its caller while the repository call runs, saves
 * both tokens on success, and sends failures either to resetToken or to an IsNetworkResolved
 * notice, each on the main dispatcher. resetToken wipes preferences when a user id is stored and
 * clears the is_refresh_token flag. With isSplashscreen set, TokenRefreshed is sent as true on
 * success and false after a reset.
 */
package com.zalvivio.ilibrarycore.token

import android.util.Log
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.ApiException
import com.zalvivio.core.utils.NoInternetException
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.sendNotify
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import com.zalvivio.ilibrarycore.model.RefreshToken
import com.google.gson.JsonObject
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class HandleTokenExpired: CoroutineScope {

    private val job = SupervisorJob()
    private val pManager = PreferenceManager.getInstance()
    /**
     * Read once when the instance is built, so a token saved later is only picked up by a new
     * instance.
     */
    private val refreshToken = pManager.getString("refresh_token","")

    internal fun resetToken(isSplashscreen:Boolean){
        // Only a stored, non-empty user id triggers the full wipe and the TokenRevoke notice; the
        // flag below is cleared either way.
        if (PreferenceManager.getInstance().getString("user_id", "").isNullOrEmpty().not()){
            PreferenceManager.basePreference.edit().clear().apply()
            sendNotify("TokenRevoke", true)
        }
        PreferenceManager.getInstance().putBoolean("is_refresh_token", false)
        if (isSplashscreen) sendNotify("TokenRefreshed", false)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun refreshToken(isSplashscreen:Boolean, repository: ApiELibraryRepository){
        // runBlocking holds the calling thread until the request and every notification finish.
        runBlocking {
            Log.d("REFRESH TOKEN", "Refresh token di handle token")
            val jsonObject = JsonObject()
            jsonObject.addProperty("refreshToken", refreshToken)
            try {
                val response = repository.refreshToken(jsonObject)
                if (response.isSuccessful){
                    val body = response.body() as RefreshToken?
                    val attributes = body?.data?.attributes
                    // A missing body, attributes or token throws a NullPointerException here,
                    // which the generic catch below turns into resetToken.
                    pManager.putString("refresh_token", attributes?.refreshToken!!)
                    pManager.putString("token", attributes.accessToken!!)
                    if (isSplashscreen){
                        withContext(Dispatchers.Main) {
                            sendNotify("TokenRefreshed", true)
                        }
                    }
                }
                else if (response.code() == 401){
                    withContext(Dispatchers.Main) {
                        resetToken(isSplashscreen)
                    }
                }
                else if (response.code() == 408 && response.message().contains("Unable to resolve host")) {
                    withContext(Dispatchers.Main) {
                        sendNotify("IsNetworkResolved", false)
                    }
                    // This ApiException and the one below land in the catch, where they are only
                    // logged after the notification or reset has already run.
                    throw ApiException("Error Code: ${response.code()} ${response.message()}")
                }
                else {
                    withContext(Dispatchers.Main) {
                        resetToken(isSplashscreen)
                    }
                    throw ApiException("Error Code: ${response.code()} ${response.message()}")
                }
            }
            catch (e: Exception){
                if (e is ApiException || e is NoInternetException) log("Err:", e.message!!)
                else if (e is SocketTimeoutException) {
                    withContext(Dispatchers.Main) {
                        sendNotify("IsNetworkResolved", false)
                    }
                }
                else {
                    withContext(Dispatchers.Main) {
                        resetToken(isSplashscreen)
                    }
                }
            }
        }
    }

}
