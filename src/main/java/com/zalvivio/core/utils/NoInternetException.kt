package com.zalvivio.core.utils

import java.io.IOException

/** Thrown by the connection interceptors when no network is active. */
class NoInternetException(message: String) : IOException(message)
