package com.zalvivio.core.token

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The refresh call TokenAuthenticator makes, relative to the base URL it derives. */
interface RefreshTokenService {
    @POST("refreshToken")
    fun refreshToken(@Body body: JsonObject): Call<RTModel>
}
