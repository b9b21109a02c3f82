package stubserver

import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

/** An issued access token: whose it is, and whether a test expired it. */
internal class Session(val userId: String, var expired: Boolean = false)

/**
 * The in-memory state: named tables of JSON rows (loaded from seed.json; tables the seed does not
 * have start empty), files kept by storage path, and issued tokens. Callers hold its lock.
 */
internal class Store {
    private val tables = HashMap<String, MutableList<JsonObject>>()
    val files = HashMap<String, Pair<String, ByteArray>>()
    val sessions = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, String>()
    /** OAuth access tokens issued by oauth/token, mapped to the Google account's email. */
    val oauthTokens = HashMap<String, String>()
    /** Keys handed out to link a social login to an email account: key to (provider, email). */
    val oauthKeys = HashMap<String, Pair<String, String>>()
    private var counter = 0

    init { load() }

    fun load() {
        tables.clear(); files.clear(); sessions.clear(); refreshTokens.clear(); oauthTokens.clear(); oauthKeys.clear()
        val seed = parse(seedFile().readText()).asJsonObject
        for ((name, rows) in seed.entrySet()) {
            if (rows.isJsonArray) tables[name] = rows.asJsonArray.map { it.asJsonObject }.toMutableList()
        }
        // A seed row may give its age ("created_days_ago") instead of a date, so that it stays recent.
        tables.values.flatten().forEach { r -> r.remove("created_days_ago")?.let { r.addProperty("created_at", daysFromNow(-it.asLong)) } }
    }

    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { mutableListOf() }

    fun find(table: String, id: String?): JsonObject? = id?.let { table(table).firstOrNull { r -> r.str("id") == it } }

    fun insert(table: String, row: JsonObject): JsonObject {
        if (row.str("id") == null) row.addProperty("id", newId())
        if (row.str("created_at") == null) row.addProperty("created_at", now())
        row.addProperty("updated_at", now())
        table(table).add(row)
        return row
    }

    fun newId(): String = UUID.randomUUID().toString()

    /** A small increasing number, for tables whose ids the app reads as numbers. */
    fun nextNumber(): Int = 1000 + ++counter

    /** Server times as the app reads them: UTC with milliseconds, e.g. 2026-01-09T08:00:00.000Z. */
    fun now(): String = TIME.format(Instant.now())

    fun daysFromNow(days: Long): String = TIME.format(Instant.now().plus(days, ChronoUnit.DAYS))

    // ---- users and tokens ----

    fun userByEmail(email: String?): JsonObject? =
        email?.let { e -> table("users").firstOrNull { it.str("email").equals(e.trim(), ignoreCase = true) } }

    fun issueTokens(userId: String): Pair<String, String> {
        val access = "at-" + newId()
        val refresh = "rt-" + newId()
        sessions[access] = Session(userId)
        refreshTokens[refresh] = userId
        return access to refresh
    }

    /** Trades a refresh token for a new pair (the old refresh token is spent), or null. */
    fun refresh(refreshToken: String?): Pair<String, String>? {
        val userId = refreshTokens.remove(refreshToken ?: return null) ?: return null
        return issueTokens(userId)
    }

    /** Drops every token of the user (logout). */
    fun revoke(userId: String) {
        sessions.values.removeIf { it.userId == userId }
        refreshTokens.values.removeIf { it == userId }
    }

    /** The user of a live access token; null if the token is unknown or expired. */
    fun userOf(token: String?): JsonObject? {
        val s = sessions[token ?: return null] ?: return null
        if (s.expired) return null
        return find("users", s.userId)
    }
}
