/*
 * Stand-in server for the e-library app (not the real service). One local port plays the REST API
 * (api/ and api2/), the MCCP agent (mccp/), the storage API (storage/), the GraphQL endpoint
 * (graphql), the OAuth token exchange of the Google sign-in stand-in (oauth/token), the email
 * verification link (verify) and the how-to, terms and privacy pages. State is in memory, seeded from
 * stubs/server/seed.json; every answer is computed from that state and the request.
 *
 * REST convention (shared with ApiELibraryService): the first path segment after the prefix is
 * the service method name, @Path values follow as further segments, @Query names are the
 * repository's parameter names, the token comes in "Authorization: Bearer ..." and the HTTP verb
 * is ignored.
 *
 * Start: StubServer.start() (idempotent, in-process, for tests) or its main (README).
 */
package stubserver

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class StubServer private constructor() {

    internal val store = Store()
    private val rest = Rest(store)
    private val graphql = GraphQl(store)
    private lateinit var http: HttpServer

    private fun listen() {
        http = HttpServer.create(InetSocketAddress("localhost", PORT), 0)
        http.createContext("/") { ex -> handle(ex) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        http.start()
    }

    // ---- test API ----

    /** Back to the seed: users, stock, loans, reviews... and all issued tokens are forgotten. */
    fun reset() = synchronized(store) { store.load() }

    /** Makes every access token issued so far answer 401 (refresh tokens stay valid). */
    fun expireAccessTokens() = synchronized(store) { store.sessions.values.forEach { it.expired = true } }

    /** Issues a fresh token pair for a stored user, as a successful login would: [access, refresh]. */
    fun tokensFor(email: String): List<String> = synchronized(store) {
        val user = store.userByEmail(email) ?: error("no user $email")
        store.issueTokens(user.str("id")!!).let { listOf(it.first, it.second) }
    }

    /** The stored user (a copy), with its password, or null. */
    fun user(email: String): JsonObject? = synchronized(store) { store.userByEmail(email)?.deepCopy() }

    fun bookStock(bookId: String): Int? = synchronized(store) { store.find("books", bookId)?.int("stock") }

    /** Copies of the rows of one table, e.g. "loans", "reviews", "comments", "follows", "memberships". */
    fun rows(table: String): List<JsonObject> = synchronized(store) { store.table(table).map { it.deepCopy() } }

    // ---- dispatch ----

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val req = Req.of(ex)
            synchronized(store) { route(req) }
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.error(500, "500", e.toString())
        }
        try {
            reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            ex.responseHeaders.add("Content-Type", reply.contentType)
            ex.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
            if (reply.bytes.isNotEmpty()) ex.responseBody.use { it.write(reply.bytes) }
        } finally {
            ex.close()
        }
    }

    private fun route(req: Req): Reply {
        val segs = req.pathSegments
        val first = segs.firstOrNull() ?: return Reply.text(200, "stand-in server: see /howto")
        return when (first) {
            "api", "api2", "mccp" -> rest.dispatch(req, segs.drop(1))
            "graphql" -> graphql.handle(req)
            "storage" -> rest.storage(req, segs.drop(1))
            "oauth" -> rest.oauthToken(req)
            "verify" -> rest.verify(req)
            "howto" -> Reply.html(HOWTO)
            "terms" -> Reply.html(TERMS)
            "privacy" -> Reply.html(PRIVACY)
            else -> rest.dispatch(req, segs) // e.g. refreshToken derived from the GraphQL URL
        }
    }

    companion object {
        const val PORT = 18089
        const val BASE = "http://localhost:$PORT/"

        @Volatile private var instance: StubServer? = null

        /** Starts the server once per JVM (port 18089) and returns it; later calls return the same one. */
        @JvmStatic
        fun start(): StubServer = instance ?: synchronized(this) {
            instance ?: StubServer().also { it.listen(); instance = it }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            start()
            println("Stand-in server on $BASE (api/, api2/, graphql, mccp/, storage/, oauth/token, verify?email=, howto, terms, privacy). Ctrl-C stops it.")
            Thread.currentThread().join()
        }

        private val HOWTO = """
            <html><head><title>How to</title></head><body>
            <h1>How to use the e-library</h1>
            <ol>
            <li>Register with your email, then open the verification link sent to you.</li>
            <li>Log in, join an e-library and pick a book.</li>
            <li>Borrow the book, then read it from your shelf.</li>
            </ol>
            </body></html>
        """.trimIndent()

        private val TERMS = """
            <html><head><title>Terms and Conditions</title></head><body>
            <h1>Terms and Conditions</h1>
            <ol>
            <li>An account belongs to one person; keep your password to yourself.</li>
            <li>A borrowed book is lent for seven days.</li>
            <li>Books, videos and news stay the property of their e-libraries and authors: do not copy or share them.</li>
            <li>Comments and reviews must be polite; reported content may be removed.</li>
            </ol>
            </body></html>
        """.trimIndent()

        private val PRIVACY = """
            <html><head><title>Privacy Policy</title></head><body>
            <h1>Privacy Policy</h1>
            <p>We keep your name, email, school and the books you borrow and read, to run your account,
            your shelf and your e-library memberships.</p>
            <p>Your profile, followers and reviews are visible to other users; your email and password are not.</p>
            <p>Ask your school's librarian to delete your account and its data.</p>
            </body></html>
        """.trimIndent()
    }
}

/** One request, read once: path segments, query, headers, body. */
internal class Req(
    val method: String,
    val pathSegments: List<String>,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val bytes: ByteArray,
) {
    val text: String by lazy { String(bytes, Charsets.UTF_8) }
    val contentType: String get() = headers["content-type"] ?: ""
    val json: JsonObject by lazy { parse(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() } }
    val form: Map<String, String> by lazy { decodeQuery(text).mapValues { it.value.first() } }

    /** The bearer token, or null when absent or empty ("Bearer " with nothing is anonymous). */
    val token: String? get() = headers["authorization"]?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() && it != "null" }

    fun q(name: String): String? = query[name]?.firstOrNull()
    fun qAll(name: String): List<String> = query[name] ?: emptyList()

    companion object {
        fun of(ex: HttpExchange): Req {
            val uri = ex.requestURI
            val segs = uri.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            return Req(ex.requestMethod, segs, decodeQuery(uri.rawQuery ?: ""), headers, ex.requestBody.readBytes())
        }

        fun decodeQuery(raw: String): Map<String, List<String>> =
            raw.split('&').filter { it.isNotEmpty() }.map {
                val i = it.indexOf('=')
                val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
                val v = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
                k to v
            }.groupBy({ it.first }, { it.second })
    }
}

internal class Reply(
    val status: Int,
    val bytes: ByteArray,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
) {
    companion object {
        fun json(body: Any?, status: Int = 200): Reply = Reply(status, gson.toJson(stubserver.json(body)).toByteArray())
        fun text(status: Int, s: String) = Reply(status, s.toByteArray(), "text/plain; charset=utf-8")
        fun html(s: String) = Reply(200, s.toByteArray(), "text/html; charset=utf-8")
        fun bytes(b: ByteArray, type: String) = Reply(200, b, type)

        /** The error envelope the app reads: errors[].code/title and meta.message. */
        fun error(status: Int, code: String, title: String): Reply = json(
            obj(
                "errors" to listOf(obj("code" to code, "title" to title, "status" to status.toString())),
                "meta" to obj("message" to title),
            ),
            status,
        )
    }
}

internal fun seedFile(): File =
    listOf(System.getProperty("stubserver.seed"), "stubs/server/seed.json", "../stubs/server/seed.json")
        .filterNotNull().map { File(it) }.firstOrNull { it.isFile }
        ?: error("stubs/server/seed.json not found (run from the project root or set -Dstubserver.seed)")
