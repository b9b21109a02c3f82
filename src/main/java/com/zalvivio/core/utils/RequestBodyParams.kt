package com.zalvivio.core.utils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class RequestBodyParams {
    /** The image [file] as an upload body, or null without a file. */
    fun requestBody(file: File?): RequestBody? = file?.asRequestBody("image/*".toMediaTypeOrNull())
}
