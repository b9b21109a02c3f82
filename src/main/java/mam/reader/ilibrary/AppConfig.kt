package mam.reader.ilibrary

/**
 * Where the app's servers are. All of them point at the stand-in server of stubs/server on this
 * machine; SERVER is the one setting to change to point the app elsewhere.
 */
object AppConfig {
    const val SERVER = "http://localhost:18089/"

    /** REST API (`client` of ApiELibraryRepository) and the token refresh. */
    const val baseUrl = SERVER + "api/"
    /** Second REST host (`client2` and `clientNoRefreshToken`). */
    const val baseUrl2 = SERVER + "api2/"
    const val graphqlUrl = SERVER + "graphql"
    const val mccpAgentUrl = SERVER + "mccp/"
    /** Storage API: uploads, and the prefix of relative file paths such as a book's file. */
    const val storageUrl = SERVER + "storage/"
    /** OAuth token exchange of the Google sign-in flow. */
    const val OAUTH_TOKEN_URL = SERVER + "oauth/token"
    const val GOOGLE_CLIENT_ID = "elibrary-local-client"
    const val GOOGLE_CLIENT_SECRET = "elibrary-local-secret"
    const val HOWTO = SERVER + "howto"
    const val TERMS = SERVER + "terms"
    const val PRIVACY = SERVER + "privacy"
}
