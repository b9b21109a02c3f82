/*
 * The query text of the body is never read, so each operation answers the same fields whatever its
 * query selects, unlike a GraphQL server, which returns just the selected fields.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The GraphQL endpoint: Apollo's JSON POST {operationName, variables, query}, dispatched by
 * operation name (the app's 16 operations); answers are computed from the variables and the store.
 * Filters use the where-input convention ({column: {_eq: v}}, _and/_or/_not, x_id_data relations).
 */
internal class GraphQl(private val store: Store) {

    fun handle(req: Req): Reply {
        // An unknown or expired token is refused like the REST API does, so the app refreshes it.
        if (req.token != null && store.userOf(req.token) == null) return Reply.error(401, "401", "Unauthorized")
        val body = req.json
        // GraphQL lets a request leave out operationName when its document holds a single
        // operation; here such a request gets an error instead.
        val name = body.str("operationName") ?: return gqlError("operationName missing")
        val v = body.objOrNull("variables") ?: JsonObject()
        val data: JsonObject = when (name) {
            "allNewsCategory" -> {
                val rows = select("news_categories", v.objOrNull("filter")).sortedBy { it.str("category_name") }
                obj("allNewsCategoriesList" to listPage(rows, v, listOf("id", "category_name")))
            }
            "CategoriesMultimedia" -> {
                val rows = store.table("multimedia_categories").filter { it.bool("is_active") != false }
                    .sortedBy { it.str("category_name") }
                obj("allSchoolMultimediaCategoriesList" to listPage(rows, v, listOf("id", "category_name")))
            }
            "CategoriesMccp" -> {
                // Categories having at least one non-deleted book held by a non-deleted e-library.
                val liveLibraries = store.table("epustaka").filter { it.str("epustaka_deleted") == null }.map { it.str("id") }.toSet()
                val rows = store.table("categories").filter { c ->
                    store.table("books").any { b ->
                        b.str("category_id") == c.str("id") && b.str("deleted_at") == null &&
                            epustakaIdsOf(b).any { it in liveLibraries }
                    }
                }.sortedBy { it.str("category_name") }
                obj("allCategoriesMccpList" to listPage(rows, v, listOf("id", "category_name")))
            }
            "GetNotificationCount" -> {
                val count = store.table("notifications").count { it.str("recipient_id") == v.str("id") && it.bool("is_read") != true }
                obj("notification" to obj("count" to count))
            }
            "GetUserHasBlockedQuery" ->
                obj("total" to obj("count" to select("user_blocks", v.objOrNull("where")).size))
            "CreateBlockUser" -> obj("createUserBlocks" to inserts("user_blocks", v).map { obj("id" to it.str("id")) })
            "DeleteBlockUser" -> obj("deleteUserBlocksByFilter" to delete("user_blocks", v))
            "InsertActionLogs" -> obj("createActionLogs" to inserts("action_logs", v).map { obj("id" to it.str("id")) })
            "DeleteBookmarks" -> obj("deleteBookmarksByFilter" to delete("bookmarks", v))
            "DeleteHighlight" -> obj("deleteBookHighlightsByFilter" to delete("highlights", v))
            "CreateReportUserQuery" -> obj("createFlags" to inserts("flags", v).map {
                obj("object_type" to it.str("object_type"), "object_id" to it.str("object_id"),
                    "user_id" to it.str("user_id"), "flag_info" to it.str("flag_info"))
            })
            "getEpustakaStatusByUser" -> {
                val filterMember = v.objOrNull("filterMember")
                val rows = select("epustaka", v.objOrNull("filterEpustaka")).map { e ->
                    val members = store.table("memberships")
                        .filter { it.str("epustaka_id") == e.str("id") && matches(it, filterMember) }
                        .map { obj("id" to it.str("id"), "status_membership" to it.int("status_membership")) }
                    obj("id" to e.str("id"), "epustaka_isprivate" to if (e.bool("epustaka_isprivate") == true) 1 else 0,
                        "memberships_mccp_epustaka_id_list" to obj("data" to members))
                }
                obj("allEpustakaMccpList" to obj("data" to rows))
            }
            "getBookReadingProgress" -> {
                val rows = select("reading_progress", v.objOrNull("where")).map { p ->
                    val book = store.find("books", p.str("book_id"))
                    obj("id" to p.str("id"), "book_id" to p.str("book_id"), "user_id" to p.str("user_id"),
                        "total_page" to (p.int("total_page") ?: 0), "last_page" to (p.int("last_page") ?: 0),
                        "platform_info" to p.str("platform_info"), "epub_read_locator" to p.str("epub_read_locator"),
                        "book_id_data" to obj("catalog_title" to (book?.str("catalog_title") ?: ""),
                            "catalog_file_ext" to book?.str("catalog_file_ext")))
                }
                obj("allBookReadingProgressList" to obj("data" to rows))
            }
            "getBookReadingDurations" -> {
                val rows = select("reading_durations", v.objOrNull("where")).let { r -> v.int("limit")?.let { r.take(it) } ?: r }
                    .map { obj("book_id" to it.str("book_id"), "duration" to (it.int("duration") ?: 0),
                        "user_id" to it.str("user_id"), "page" to (it.int("page") ?: 0)) }
                obj("allBookReadingDurationsList" to obj("data" to rows))
            }
            "GetUserById" -> {
                val u = store.find("users", v.str("userId")) ?: return gqlError("user not found")
                obj("getUsersById" to userById(u))
            }
            "UpdateUsersProfile" -> {
                val input = v.objOrNull("input") ?: JsonObject()
                val ids = v.getAsJsonArray("ids")?.map { it.asString } ?: emptyList()
                val updated = ids.mapNotNull { store.find("users", it) }.map { u ->
                    input.entrySet().forEach { (k, value) -> u.add(k, value) }
                    u.addProperty("updated_at", store.now())
                    obj("id" to u.str("id"), "name" to u.str("name"), "gender" to u.str("gender"),
                        "province_id" to u.str("province_id"), "regency_id" to u.str("regency_id"),
                        "grade_level" to u.int("grade_level"), "school_category" to u.str("school_category"),
                        "nisn" to u.str("nisn"), "nik" to u.str("nik"))
                }
                obj("updateUsersById" to updated)
            }
            else -> return gqlError("unknown operation $name")
        }
        return Reply.json(obj("data" to data))
    }

    private fun gqlError(message: String) = Reply.json(obj("errors" to listOf(obj("message" to message)), "data" to null))

    private fun userById(u: JsonObject): JsonObject {
        val district = store.find("districts", u.str("district_id"))
        return obj("name" to u.str("name"), "email" to u.str("email"),
            "avatar_file_id_data" to u.str("avatar_url")?.let { obj("file_url" to it) },
            "gender" to u.str("gender"), "bio" to u.str("bio"), "address" to u.str("address"), "phone" to u.str("phone"),
            "district_id_data" to district?.let { obj("id" to it.str("id"), "name" to it.str("name")) })
    }

    private fun listPage(rows: List<JsonObject>, v: JsonObject, fields: List<String>): JsonObject {
        val offset = v.int("offset") ?: 0
        val limit = v.int("limit") ?: rows.size
        val page = rows.drop(offset).take(limit).map { r -> obj(*fields.map { it to r.get(it) }.toTypedArray()) }
        return obj("count" to rows.size, "data" to page)
    }

    private fun select(table: String, where: JsonObject?) = store.table(table).filter { matches(it, where) }

    private fun inserts(table: String, v: JsonObject): List<JsonObject> =
        (v.get("input") as? JsonArray ?: JsonArray()).map { store.insert(table, it.asJsonObject.deepCopy()) }

    private fun delete(table: String, v: JsonObject): String {
        val where = v.objOrNull("where")
        val n = store.table(table).count { matches(it, where) }
        store.table(table).removeIf { matches(it, where) }
        return "$n deleted"
    }

    private fun epustakaIdsOf(book: JsonObject): List<String> =
        (book.get("epustaka_ids") as? JsonArray)?.map { it.asString } ?: listOfNotNull(book.str("epustaka_id"))

    /** Hasura-style where matching; an absent column reads as null. */
    fun matches(row: JsonObject, where: JsonObject?): Boolean {
        if (where == null) return true
        for ((key, cond) in where.entrySet()) {
            val ok = when {
                key == "_and" -> cond.asJsonArray.all { matches(row, it.asJsonObject) }
                key == "_or" -> cond.asJsonArray.any { matches(row, it.asJsonObject) }
                key == "_not" -> !matches(row, cond.asJsonObject)
                // A condition that is not an object is passed over and the row matches, whereas a
                // GraphQL server rejects a value of the wrong input type before running the query.
                !cond.isJsonObject -> true
                cond.asJsonObject.keySet().any { it.startsWith("_") } -> compare(row.get(key), cond.asJsonObject)
                key.endsWith("_id_data") -> {
                    val fk = key.removeSuffix("_data")
                    val target = store.find(FK_TABLES[fk] ?: fk.removeSuffix("_id"), row.str(fk))
                    target != null && matches(target, cond.asJsonObject)
                }
                else -> true // other relation filters are not used by the app's operations
            }
            if (!ok) return false
        }
        return true
    }

    private fun compare(value: JsonElement?, cond: JsonObject): Boolean {
        val actual = value?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        for ((op, arg) in cond.entrySet()) {
            val expected = arg?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else null }
            // Operators not listed below, such as Hasura's _regex or _similar, let every row match
            // instead of filtering; _like and _ilike take only % as a wildcard, while in the SQL
            // LIKE that Hasura uses, _ also stands for any one character.
            val ok = when (op) {
                "_eq" -> same(actual, expected)
                "_neq" -> !same(actual, expected)
                "_is_null" -> (actual == null) == arg.asBoolean
                "_in" -> arg.asJsonArray.any { same(actual, it.asString) }
                "_nin" -> arg.asJsonArray.none { same(actual, it.asString) }
                "_gt", "_lt", "_gte", "_lte" -> actual != null && expected != null && order(actual, expected).let {
                    when (op) { "_gt" -> it > 0; "_lt" -> it < 0; "_gte" -> it >= 0; else -> it <= 0 }
                }
                "_like", "_ilike" -> actual != null && expected != null &&
                    Regex(expected.split('%').joinToString(".*") { Regex.escape(it) },
                        if (op == "_ilike") setOf(RegexOption.IGNORE_CASE) else emptySet()).matches(actual)
                else -> true
            }
            if (!ok) return false
        }
        return true
    }

    /**
     * Two values that both parse as numbers are equal by value, here and in order below, so "1"
     * matches "1.0" and "10" sorts after "9" even in a text column, which Hasura's Postgres
     * backend compares as text.
     */
    private fun same(a: String?, b: String?): Boolean {
        if (a == null || b == null) return a == b
        val x = a.toDoubleOrNull(); val y = b.toDoubleOrNull()
        return if (x != null && y != null) x == y else a == b
    }

    private fun order(a: String, b: String): Int {
        val x = a.toDoubleOrNull(); val y = b.toDoubleOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }

    companion object {
        private val FK_TABLES = mapOf("catalog_id" to "books", "book_id" to "books", "user_id" to "users",
            "epustaka_id" to "epustaka", "district_id" to "districts", "recipient_id" to "users")
    }
}
