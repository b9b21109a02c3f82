/*
 * Maps a JSON reply with objId, objName, urlPath and errorMessage keys; only objId is readable
 * from outside the class.
 */
package com.zalvivio.ilibrarycore.model

import com.google.gson.annotations.SerializedName

data class UploadFileStorageClientModel(
    @SerializedName("objId")
    val objId: String,
    @SerializedName("objName")
    private val objName: String,
    @SerializedName("urlPath")
    private val urlPath: String,
    @SerializedName("errorMessage")
    private val errorMessage: String
)
