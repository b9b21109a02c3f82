package com.zalvivio.core.utils

import java.io.IOException

/** A failed API call. For HTTP errors the message is the status code, e.g. "404". */
class ApiException(message: String) : IOException(message)
