// Stand-in for the Facebook SDK's FacebookException (facebook-core; see login/LoginManager.kt).
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
