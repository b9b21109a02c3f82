package com.zalvivio.core.model.response

/**
 * What a view model posts to its screen: code -1 carries the loading Boolean, 0 an error (a String
 * or the error body), any other code the caller's request code with its result.
 */
data class ResponseHelper(val code: Int, val response: Any?)
