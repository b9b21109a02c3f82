// Stand-in for the Facebook SDK's GraphResponse (facebook-core; see GraphRequest.kt): the answer to
// a Graph request, here always its error.
package com.facebook

class GraphResponse internal constructor(val error: FacebookException?)
