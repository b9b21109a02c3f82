/*
 * Runs the app's repositories against StubServer and checks both the HTTP answers and the rows the
 * server stores. signIn logs in and stores user_id, token and refresh_token in PreferenceManager,
 * the keys the app's view models and adapters read, so later calls go out authenticated. Each test
 * starts from a reset server. The tests cover login, token refresh after expiry, a missing book,
 * an MCCP borrow, a storage upload and a GraphQL block count.
 */
package com.zalvivio.ilibrarycore.api

import com.google.gson.JsonObject
import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.preference.PreferenceManager
import kotlinx.coroutines.runBlocking
import mam.reader.ilibrary.AppConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The app's own repositories, built as the app builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MocoApp::class)
class StubServerRepositoriesTest {

    /**
     * start() is called for each test instance, and setUp resets the server before every test.
     */
    private val server = StubServer.start()
    private val prefs get() = PreferenceManager.getInstance()

    @Before
    fun setUp() {
        server.reset()
    }

    /**
     * Built anew on each call from the two AppConfig base URLs.
     */
    private fun api() = ApiELibraryRepository(AppConfig.baseUrl, AppConfig.baseUrl2)

    private fun login(email: String, password: String) = runBlocking {
        api().login(JsonObject().apply {
            addProperty("provider", "local")
            // The login body nests the credentials under data, next to provider "local".
            add("data", JsonObject().apply { addProperty("email", email); addProperty("password", password) })
        })
    }

    private fun signIn(email: String, password: String) {
        // A failed login has no body, so !! throws and the test stops here.
        val body = login(email, password).body()!!
        prefs.putString("user_id", body.data!!.id)
        prefs.putString("token", body.data!!.attributes!!.accessToken)
        prefs.putString("refresh_token", body.data!!.attributes!!.refreshToken)
    }

    @Test
    fun loginChecksThePassword() {
        // A wrong password answers 401, and the right one returns the user's id.
        assertEquals(401, login("siti@example.com", "wrong").code())
        val ok = login("siti@example.com", "rahasia123")
        assertEquals("user-siti", ok.body()!!.data!!.id)
    }

    @Test
    fun expiredTokenIsRefreshedByTheAuthenticator() {
        signIn("siti@example.com", "rahasia123")
        val old = prefs.getString("token", "")
        // The stored access token is now refused by the server, while the refresh token still
        // works.
        server.expireAccessTokens()

        val profile = runBlocking { api().profile("user-siti") }

        assertEquals(200, profile.code())
        assertEquals("Siti Aminah", profile.body()!!.data!!.name)
        // A changed stored token shows the authenticator refreshed the token and saved the new one
        // before the request succeeded.
        assertNotEquals(old, prefs.getString("token", ""))

        // A refused refresh leaves the next expiry free to refresh again.
        prefs.putString("refresh_token", "unknown")
        server.expireAccessTokens()
        // With an unknown refresh token, the request ends as 401.
        assertEquals(401, runBlocking { api().profile("user-siti") }.code())
        signIn("siti@example.com", "rahasia123")
        server.expireAccessTokens()
        assertEquals(200, runBlocking { api().profile("user-siti") }.code())
    }

    @Test
    fun unknownBookIsNotFound() {
        signIn("siti@example.com", "rahasia123")
        assertEquals(404, runBlocking { api().getBookDetail("no-such-book", "") }.code())
    }

    @Test
    fun mccpBorrowTakesACopyFromStock() {
        // The body names the epustaka, the user and the book.
        val body = JsonObject().apply {
            addProperty("epustaka_id", "epustaka-public")
            addProperty("user_id", "user-siti")
            addProperty("book_id", "book-1")
        }
        val res = runBlocking { MccpAgentApiElibraryRepository(AppConfig.mccpAgentUrl).bookBorrow(body) }

        assertEquals(true, res.body()!!.data!!.hasBorrow)
        // After the borrow, one copy is left in stock and there is exactly one loan row for the
        // user.
        assertEquals(1, server.bookStock("book-1"))
        assertEquals(1, server.rows("loans").count { it.get("user_id").asString == "user-siti" })
    }

    @Test
    fun storageUploadKeepsTheFile() {
        signIn("siti@example.com", "rahasia123")
        // The part carries the three bytes of "PNG", so the stored size must be 3.
        val part = MultipartBody.Part.createFormData("file", "avatar.png", "PNG".toByteArray().toRequestBody("image/png".toMediaType()))
        val res = runBlocking {
            StorageClientApiElibraryRepository(AppConfig.storageUrl)
                .uploadFile("images/avatars", "Bearer " + prefs.getString("token", ""), part, "user-siti")
        }

        // single() also fails if the upload was stored more than once or not at all.
        val upload = server.rows("uploads").single()
        // The objId returned by the server must be the id of the row it stored.
        assertEquals(upload.get("id").asString, res.body()!!.objId)
        assertEquals(3, upload.get("size").asInt)
    }

    @Test
    fun graphqlBlockIsCounted() {
        signIn("siti@example.com", "rahasia123")
        val repo = GraphQLApiElibraryRepository(AppConfig.graphqlUrl)
        // Blocks user-andi for user-siti, so the count query that follows must see exactly that
        // one block.
        runBlocking { repo.blockUser("user-siti", "user-andi") }

        val count = runBlocking { repo.getUserBlocksCount("user-siti", "user-andi") }

        assertEquals(1, count.data!!.total.count)
    }
}
