// Stand-in for the Facebook SDK's AccessToken (facebook-core; see login/LoginManager.kt): the token
// a successful login would carry.
package com.facebook

class AccessToken(val token: String)
