// Stand-in for the Facebook SDK's GraphRequest (facebook-core), a service that cannot be reached
// from this machine: executeAsync() answers on the main thread with no JSON object and a response
// carrying the error.
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class GraphRequest private constructor(
    private val accessToken: AccessToken?,
    private val callback: GraphJSONObjectCallback?
) {

    var parameters: Bundle = Bundle()

    fun executeAsync() {
        val error = FacebookException("Facebook Graph API is not reachable (fields: ${parameters.getString("fields")})")
        Handler(Looper.getMainLooper()).post { callback?.onCompleted(null, GraphResponse(error)) }
    }

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    companion object {
        /** The request for the user that accessToken belongs to ("me"). */
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?): GraphRequest =
            GraphRequest(accessToken, callback)
    }
}
