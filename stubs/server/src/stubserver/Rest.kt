package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Thrown by a handler to answer with the error envelope. */
internal class HttpError(val status: Int, message: String) : Exception(message)

/**
 * The REST API (api/, api2/, mccp/), storage, OAuth token exchange and verification link. One
 * handler per ApiELibraryService method, found by the first path segment; paging: `page` is
 * 1-based (0 counts as 1) with `size`/`limit` rows, `offset` skips rows.
 */
internal class Rest(private val store: Store) {

    /** Methods that send no bearer token (or do not need one). */
    private val open = setOf("register", "checkEmail", "forgotPassword", "login", "refreshToken",
        "resendEmailVerification", "getDistrictList", "bookBorrow", "loginSwitch")

    fun dispatch(req: Req, segs: List<String>): Reply {
        val name = segs.firstOrNull() ?: return Reply.error(404, "404", "Not found")
        val args = segs.drop(1)
        return try {
            // A token that is unknown or expired is refused, so TokenAuthenticator refreshes it.
            if (name !in open && req.token != null && store.userOf(req.token) == null) {
                throw HttpError(401, "Unauthorized")
            }
            Reply.json(call(name, Call(req, args)))
        } catch (e: HttpError) {
            Reply.error(e.status, e.status.toString(), e.message ?: "")
        }
    }

    /** The arguments of one call: query names first, then path segments. */
    private inner class Call(val req: Req, val path: List<String>) {
        val body get() = req.json
        fun q(name: String): String? = req.q(name)?.takeIf { it.isNotEmpty() && it != "null" }
        fun int(name: String, def: Int): Int = q(name)?.toDoubleOrNull()?.toInt() ?: def
        fun arg(i: Int): String = path.getOrNull(i) ?: throw HttpError(400, "Missing path argument")
        /** The signed-in user; 401 without a valid token. */
        val me: JsonObject get() = store.userOf(req.token) ?: throw HttpError(401, "Unauthorized")
        val meOrNull: JsonObject? get() = store.userOf(req.token)
        /** Rows of a page: `page`(1-based)/`size` or `offset`/`limit`. */
        fun <T> paged(rows: List<T>, sizeKey: String = "size"): List<T> {
            val size = int(sizeKey, int("limit", int("size", 10))).coerceAtLeast(1)
            val offset = q("offset")?.toIntOrNull() ?: ((int("page", 1).coerceAtLeast(1) - 1) * size)
            return rows.drop(offset).take(size)
        }
        fun meta(total: Int, message: String? = null): JsonObject {
            val size = int("size", int("limit", 10)).coerceAtLeast(1)
            return obj("total" to total, "limit" to size, "offset" to int("offset", 0), "page" to int("page", 1),
                "total_page" to (total + size - 1) / size, "message" to message)
        }
    }

    private fun call(name: String, c: Call): Any = when (name) {
        // ---- accounts ----
        "checkEmail" -> {
            val email = c.q("email") ?: throw HttpError(400, "Email is required")
            val user = store.userByEmail(email)
            obj("data" to obj("id" to user?.str("id"), "type" to "CheckEmail", "attributes" to obj(
                "email" to email, "registered" to (user != null), "verified" to (user?.bool("verified") == true),
                "provider" to user?.str("provider"))))
        }
        "register" -> register(c)
        "resendEmailVerification" -> {
            val user = store.userByEmail(c.body.field("email")) ?: throw HttpError(404, "Email not registered")
            if (user.bool("verified") == true) throw HttpError(400, "Email already verified")
            user.addProperty("verification_sent_at", store.now())
            "Verification email sent to ${user.str("email")}"
        }
        "login" -> login(c)
        "refreshToken" -> {
            val (access, refresh) = store.refresh(c.body.field("refreshToken") ?: c.body.field("refresh_token"))
                ?: throw HttpError(401, "Refresh token is invalid or expired")
            val user = store.userOf(access)!!
            obj("data" to obj("id" to user.str("id"), "type" to "RefreshToken", "attributes" to obj(
                "accessToken" to access, "refreshToken" to refresh, "email" to user.str("email"),
                "verified" to (user.bool("verified") == true))))
        }
        "logout" -> {
            val user = c.me
            store.revoke(user.str("id")!!)
            obj("meta" to obj("message" to "Logged out"))
        }
        "forgotPassword" -> {
            val email = c.q("email") ?: c.body.field("email") ?: throw HttpError(400, "Email is required")
            if (!EMAIL.matches(email)) throw HttpError(400, "Wrong email format")
            // The app reads an unregistered email from a 400, as it reads a bad format.
            val user = store.userByEmail(email) ?: throw HttpError(400, "Email not registered")
            user.addProperty("password_reset_requested_at", store.now())
            obj("meta" to obj("message" to "A password reset link was sent to ${user.str("email")}."))
        }
        "profile" -> obj("data" to profile(store.find("users", c.arg(0)) ?: throw HttpError(404, "User not found"), c.meOrNull))
        "editProfile" -> editProfile(c)
        "updateFcmToken" -> {
            c.me.add("fcm_tokens", arr(listOfNotNull(c.body.field("fcm_token") ?: c.body.field("token"))))
            obj("meta" to obj("message" to "FCM token updated"))
        }
        "getProvincesList" -> {
            val rows = store.table("provinces").sortedBy { it.str("name") }
            obj("data" to c.paged(rows).map { jsonApi("provinces", it, "name") }, "links" to self("provinces"), "meta" to c.meta(rows.size))
        }
        "getRegenciesList" -> {
            val rows = store.table("regencies").filter { c.q("provincesId") == null || it.str("province_id") == c.q("provincesId") }.sortedBy { it.str("name") }
            obj("data" to c.paged(rows).map { jsonApi("regencies", it, "name", "province_id") }, "links" to self("regencies"), "meta" to c.meta(rows.size))
        }
        "getDistrictList" -> {
            val query = c.q("query")
            val rows = store.table("districts").filter { d ->
                (c.q("id") == null || d.str("regency_id") == c.q("id") || d.str("id") == c.q("id")) &&
                    (query == null || d.str("name")!!.contains(query, ignoreCase = true))
            }.sortedBy { it.str("name") }
            obj("data" to c.paged(rows).map { district(it) }, "meta" to c.meta(rows.size))
        }
        "getAllSchoolList" -> {
            // regencyId is a regency id or a filter such as "regency_id eq '5271' and status eq 0".
            val rows = store.table("schools").filter { matchesFilter(it, c.q("regencyId"), "regency_id") }.sortedBy { it.str("school_name") }
            obj("data" to c.paged(rows).map { jsonApi("schools", it, "address", "admin_id", "avatar_url", "base_color", "email",
                "is_default", "phone", "province_id", "regency_id", "school_name", "status") }, "meta" to c.meta(rows.size))
        }
        "getRoleList" -> {
            val rows = store.table("roles")
            obj("data" to rows.map { jsonApi("roles", it, "role_code", "role_name", "status") }, "links" to self("roles"))
        }
        "sendSchoolJoinRequest" -> {
            val me = c.me
            val school = store.find("schools", c.body.field("school_id")) ?: throw HttpError(404, "School not found")
            val row = store.insert("school_join_requests", c.body.deepCopy().apply {
                addProperty("user_id", me.str("id")); addProperty("status", 0)
            })
            // The request carries the user's own details; they are kept on the user as sent.
            listOf("name", "gender", "nik", "nisn", "grade_level", "school_category").forEach { k -> c.body.get(k)?.let { me.add(k, it) } }
            obj("data" to obj("id" to row.str("id"), "message" to "Join request sent", "type" to "school_join_requests", "attributes" to row.deepCopy().apply {
                addProperty("school_name", school.str("school_name"))
            }), "meta" to obj("message" to "Join request sent"))
        }

        // ---- follows ----
        "createUserFollow" -> {
            val me = c.me
            val target = c.body.field("user_id") ?: throw HttpError(400, "user_id is required")
            store.find("users", target) ?: throw HttpError(404, "User not found")
            if (target == me.str("id")) throw HttpError(400, "You cannot follow yourself")
            val existing = follow(target, me.str("id")!!)
            val row = existing ?: store.insert("follows", obj("user_id" to target, "follower_id" to me.str("id")))
            obj("data" to obj("id" to row.str("id"), "type" to "user_followers", "attributes" to row), "meta" to obj("message" to "Followed"))
        }
        "deleteUserFollow" -> {
            val me = c.me
            val key = c.arg(0)
            // The path holds the follow id (ProfileModel.follow_id) or the followed user's id.
            val removed = store.table("follows").removeIf { it.str("follower_id") == me.str("id") && (it.str("id") == key || it.str("user_id") == key) }
            if (!removed) throw HttpError(404, "Follow not found")
            obj("meta" to obj("message" to "Unfollowed"))
        }
        "getUserFollowingList" -> {
            val userId = c.q("following") ?: c.me.str("id")
            userList(c, store.table("follows").filter { it.str("follower_id") == userId }.mapNotNull { store.find("users", it.str("user_id")) })
        }
        "getUserFollowerList" -> {
            val userId = c.q("userId") ?: c.q("follower") ?: c.me.str("id")
            userList(c, store.table("follows").filter { it.str("user_id") == userId }.mapNotNull { store.find("users", it.str("follower_id")) })
        }
        "getUserSuggestFriendList" -> {
            val me = c.me
            // `filter` names the column the suggestions are ordered by ("u.name"), not a search.
            val rows = store.table("users").filter {
                it.str("id") != me.str("id") && it.bool("verified") == true && follow(it.str("id")!!, me.str("id")!!) == null
            }.sortedBy { it.str(c.q("filter")?.substringAfter('.') ?: "name") }
            obj("data" to c.paged(rows).map { profile(it, me) }, "meta" to c.meta(rows.size))
        }
        "searchUser" -> {
            val k = c.q("keyword") ?: ""
            userList(c, store.table("users").filter { it.bool("verified") == true && it.str("name")!!.contains(k, ignoreCase = true) })
        }
        "sendContentForRecommendationsLegacy" -> {
            // The content (a book or a video) goes to each user in recommendation_target: one row each.
            val me = c.me
            val objectId = c.body.field("object_id") ?: throw HttpError(400, "object_id is required")
            store.find("books", objectId) ?: store.find("multimedia", objectId) ?: throw HttpError(404, "Content not found")
            val attrs = c.body.objOrNull("data")?.objOrNull("attributes") ?: c.body
            val targets = (attrs.get("recommendation_target") as? JsonArray)?.map { it.asString }.orEmpty()
            if (targets.isEmpty()) throw HttpError(400, "recommendation_target is required")
            targets.forEach { store.find("users", it) ?: throw HttpError(404, "User not found") }
            val rows = targets.map { store.insert("recommendations", obj("sender_id" to me.str("id"), "user_id" to it,
                "feed_type" to c.body.field("feed_type"), "object_id" to objectId)) }
            obj("data" to rows, "meta" to obj("message" to "Recommendation sent"))
        }

        "getFeedsActivity" -> {
            // The user's reviews, recommendations sent and posts as feed items, newest first.
            val me = c.meOrNull
            val userId = c.q("userId") ?: c.me.str("id")
            val items = store.table("reviews").filter { it.str("user_id") == userId && it.str("parent_id") == null }.map { r ->
                feedItem(r, "BOOK_REVIEW", r.str("rating_comment")).apply {
                    add("book", store.find("books", r.str("book_id"))?.let { book(it, me) }); add("review", review(r, me))
                }
            } + store.table("recommendations").filter { it.str("sender_id") == userId }.map { r ->
                feedItem(r, r.str("feed_type") ?: "BOOK_RECOMMENDATION", null).apply {
                    add("book", store.find("books", r.str("object_id"))?.let { book(it, me) })
                    add("multimedia", store.find("multimedia", r.str("object_id"))?.let { media(it, me) })
                    add("recommendation_target", arr(listOfNotNull(store.find("users", r.str("user_id"))?.let { profile(it, me) })))
                }
            } + store.table("posts").filter { it.str("user_id") == userId }.map { p ->
                feedItem(p, "VISUAL_POST", p.str("message")).apply { add("post", obj("id" to p.str("id"), "caption" to p.str("message"), "image_url" to p.str("image_url"))) }
            }
            val rows = items.sortedByDescending { it.str("created_at") }
            obj("data" to c.paged(rows), "meta" to c.meta(rows.size))
        }

        // ---- notifications ----
        "getNotifications" -> {
            val me = c.me
            // categoryId carries the app's maxAge: only notifications at most that many days old (0 = all).
            val maxAge = c.q("categoryId")?.toLongOrNull()?.takeIf { it > 0 }
            val oldest = maxAge?.let { store.daysFromNow(-it) }
            val rows = store.table("notifications").filter { it.str("recipient_id") == me.str("id") &&
                (oldest == null || (it.str("created_at") ?: "") >= oldest) }.sortedByDescending { it.str("created_at") }
            val unread = rows.count { it.bool("is_read") != true }
            obj("data" to c.paged(rows).map { notification(it, me) },
                "meta" to c.meta(rows.size).apply { addProperty("unread_count", unread) })
        }
        "updateIsReadNotifications" -> {
            val me = c.me
            val n = store.find("notifications", c.arg(0))?.takeIf { it.str("recipient_id") == me.str("id") }
                ?: throw HttpError(404, "Notification not found")
            n.addProperty("is_read", c.body.field("is_read")?.let { it == "true" } ?: true)
            n.addProperty("updated_at", store.now())
            obj("data" to notification(n, me))
        }

        // ---- landing ----
        "getMenuList" -> {
            val rows = store.table("menus").sortedBy { it.int("menu_index") }
            obj("is_default" to true, "menu" to rows)
        }
        "getBanner" -> obj("data" to store.table("banners").filter { c.q("type") == null || it.str("school_id") == null || it.str("school_id") == c.q("type") })
        "getBookLandingCategory" -> {
            val me = c.meOrNull
            val books = visibleBooks(me).filter { c.q("accOnly") != "1" || (it.int("stock") ?: 0) > 0 }
            val size = c.int("size", 10)
            obj("data" to store.table("categories").mapNotNull { cat ->
                val items = books.filter { it.str("category_id") == cat.str("id") }
                if (items.isEmpty()) null else obj("category_id" to cat.str("id"), "category_name" to cat.str("category_name"),
                    "count" to items.size, "items" to items.take(size).map { book(it, me) })
            })
        }
        "getBookRecommend" -> {
            val me = c.meOrNull
            // The home feed sends a filter JSON ("{}": none); any other query is a search text.
            val rows = visibleBooks(me).filter { matchesQuery(it, c.q("query")?.takeUnless { q -> q.startsWith("{") }) }
                .sortedByDescending { avgRating(it.str("id")!!) }
            bookList(c, rows, me)
        }
        "getBookMoreCategory", "getBookMoreCategoryWithPustaka" -> {
            val me = c.meOrNull
            val rows = visibleBooks(me).filter { b ->
                (c.q("category") == null || b.str("category_id") == c.q("category")) &&
                    (c.q("pustakaId") == null || c.q("pustakaId") in epustakaIds(b)) &&
                    (c.q("isAvailable") != "true" || (b.int("stock") ?: 0) > 0) && matchesQuery(b, c.q("query"))
            }
            bookList(c, rows, me)
        }
        "searchBook", "searchBookFilter" -> {
            val me = c.meOrNull
            val cats = c.req.qAll("filterCategory").filter { it.isNotEmpty() }
            val authors = c.req.qAll("filterAuthor").filter { it.isNotEmpty() }
            // filterLanguage: languages, or publication years (SearchViewModel sends the picked years there).
            val years = c.req.qAll("filterLanguage").filter { it.isNotEmpty() }
            val rows = visibleBooks(me).filter { b ->
                matchesQuery(b, c.q("keyword")) && (cats.isEmpty() || b.str("category_id") in cats) &&
                    (authors.isEmpty() || b.str("catalog_authors") in authors) &&
                    (years.isEmpty() || b.str("catalog_publish_date")?.take(4) in years || b.str("catalog_language") in years) &&
                    (c.q("isAvailable") != "true" || (b.int("stock") ?: 0) > 0)
            }
            bookList(c, rows, me)
        }
        "getAuthorBook" -> {
            val authors = store.table("books").mapNotNull { it.str("catalog_authors") }.distinct().sorted()
            obj("data" to c.paged(authors).map { obj("id" to it, "author_name" to it, "name" to it) }, "meta" to c.meta(authors.size))
        }

        // ---- e-libraries ----
        "getEpustakaList" -> {
            val me = c.meOrNull
            val rows = store.table("epustaka").filter { e ->
                when (c.q("type")) {
                    "member", "joined" -> me != null && membership(e.str("id")!!, me.str("id")!!)?.int("status_membership") == 1
                    else -> true
                } && matchesText(e.str("epustaka_name"), c.q("filter"))
            }
            obj("data" to c.paged(rows).map { epustaka(it, me) }, "meta" to c.meta(rows.size))
        }
        "getEpustakaAvailable" -> {
            // The query is an e-library collection id (as a QR code carries it), an e-library id, or
            // the id of a video, audio or news item (its e-library).
            val q = c.q("query")
            val owner = (store.find("multimedia", q) ?: store.find("news", q))?.str("epustaka_id")
            val e = store.table("epustaka").firstOrNull { it.str("id") == q || it.str("epustaka_collection_id") == q || it.str("id") == owner }
                ?: throw HttpError(404, "E-library not found")
            val m = c.meOrNull?.let { membership(e.str("id")!!, it.str("id")!!) }
            obj("data" to obj("id" to e.str("id"), "epustaka_name" to e.str("epustaka_name"), "epustaka_logo" to e.str("epustaka_logo"),
                "epustaka_isprivate" to (e.bool("epustaka_isprivate") == true), "has_join" to (m?.int("status_membership") == 1),
                "epustaka_collection_id" to (e.str("epustaka_collection_id") ?: e.str("id")), "member_status" to m?.int("status_membership")))
        }
        "getEpustakaDetail" -> obj("data" to epustaka(store.find("epustaka", c.q("book_id")) ?: throw HttpError(404, "E-library not found"), c.meOrNull))
        "getEpustakaBorrow" -> {
            // The e-libraries holding the book, the user's memberships first.
            val me = c.meOrNull
            val b = store.find("books", c.q("book_id")) ?: throw HttpError(404, "Book not found")
            val libs = epustakaIds(b).mapNotNull { store.find("epustaka", it) }
            val mine = libs.sortedByDescending { e -> me?.let { membership(e.str("id")!!, it.str("id")!!)?.int("status_membership") == 1 } == true }
            val first = mine.firstOrNull() ?: throw HttpError(404, "No e-library holds this book")
            obj("data" to epustaka(first, me, b).apply { add("epustaka_list", arr(mine.map { epustaka(it, me, b) })) })
        }
        "joinMemberEpustaka" -> {
            val me = c.me
            val e = store.find("epustaka", c.body.field("epustaka_id")) ?: throw HttpError(404, "E-library not found")
            val existing = membership(e.str("id")!!, me.str("id")!!)
            // A public e-library admits at once (1); a private one keeps the request pending (0).
            val status = if (e.bool("epustaka_isprivate") == true) 0 else 1
            val row = existing ?: store.insert("memberships", obj("epustaka_id" to e.str("id"), "user_id" to me.str("id"), "status_membership" to status))
            obj("data" to obj("id" to row.str("id"), "epustaka_id" to e.str("id"), "user_id" to me.str("id"),
                "status_membership" to row.int("status_membership"), "member_status" to row.int("status_membership"),
                "epustaka_isprivate" to (e.bool("epustaka_isprivate") == true),
                "message" to if (row.int("status_membership") == 1) "Joined" else "Waiting for approval"),
                "meta" to obj("message" to if (row.int("status_membership") == 1) "Joined" else "Waiting for approval"))
        }

        "getMemberELibraryList" -> {
            // verifyStatus 1 lists the members, 0 the pending requests; `filter` narrows by name.
            val e = store.find("epustaka", c.q("id")) ?: throw HttpError(404, "E-library not found")
            val rows = store.table("memberships").filter { it.str("epustaka_id") == e.str("id") && it.int("status_membership") == c.int("verifyStatus", 1) }
                .mapNotNull { m -> store.find("users", m.str("user_id"))?.let { m to it } }.filter { matchesText(it.second.str("name"), c.q("filter")) }
            obj("data" to c.paged(rows).map { (m, u) -> obj("id" to u.str("id"), "membership_id" to m.str("id"), "name" to u.str("name"),
                "avatar_url" to u.str("avatar_url"), "role_code" to store.find("roles", u.str("role_id"))?.int("role_code"),
                "school_name" to store.find("schools", u.str("school_id"))?.str("school_name")) }, "meta" to c.meta(rows.size))
        }
        "addUserMemberToELibrary" -> {
            // The librarian admits users: a pending request (or no membership yet) becomes a membership.
            val e = managed(c, c.body.field("epustaka_id"))
            val ids = (c.body.get("user_ids") as? JsonArray)?.map { it.asString } ?: throw HttpError(400, "user_ids is required")
            ids.forEach { id ->
                store.find("users", id) ?: throw HttpError(404, "User not found")
                val m = membership(e.str("id")!!, id) ?: store.insert("memberships", obj("epustaka_id" to e.str("id"), "user_id" to id))
                m.addProperty("status_membership", 1)
                m.addProperty("updated_at", store.now())
            }
            obj("meta" to obj("message" to "${ids.size} member(s) added"))
        }
        "dropUserFromELibraryMember" -> {
            // The path holds the membership id of a member or of a pending request.
            val m = store.find("memberships", c.arg(0)) ?: throw HttpError(404, "Membership not found")
            managed(c, m.str("epustaka_id"))
            store.table("memberships").remove(m)
            obj("meta" to obj("message" to "Member removed"))
        }

        // ---- books ----
        "getBookDetail" -> {
            val me = c.meOrNull
            val b = store.find("books", c.q("book_id"))?.takeIf { it.str("deleted_at") == null } ?: throw HttpError(404, "Book not found")
            obj("data" to bookDetail(b, me, c.q("pustaka_id")))
        }
        "checkBorrowStatus" -> {
            val me = c.me
            val b = store.find("books", c.q("book_id")) ?: throw HttpError(404, "Book not found")
            val loan = activeLoan(b.str("id")!!, me.str("id")!!)
            obj("data" to loanData(b, me, loan))
        }
        "bookBorrow" -> borrow(c)
        "createUserQueue" -> {
            val me = c.me
            val b = store.find("books", c.body.field("book_id")) ?: throw HttpError(404, "Book not found")
            // A named e-library queues when it has no copy of its own left.
            val library = store.find("epustaka", c.body.field("epustaka_id"))?.takeIf { it.str("id") in epustakaIds(b) }
            val left = if (library != null) epustaka(library, me, b).int("available_qty") else b.int("stock")
            if ((left ?: 0) > 0) throw HttpError(400, "The book is available; borrow it instead")
            if (store.table("queues").none { it.str("book_id") == b.str("id") && it.str("user_id") == me.str("id") }) {
                store.insert("queues", obj("book_id" to b.str("id"), "user_id" to me.str("id"), "epustaka_id" to c.body.field("epustaka_id")))
            }
            obj("data" to bookDetail(b, me, c.body.field("epustaka_id")).apply { addProperty("message", "Added to the queue") },
                "meta" to obj("message" to "Added to the queue"))
        }
        "deleteUserQueue" -> {
            val me = c.me
            if (!store.table("queues").removeIf { it.str("book_id") == c.arg(0) && it.str("user_id") == me.str("id") }) throw HttpError(404, "Not in the queue")
            obj("meta" to obj("message" to "Removed from the queue"))
        }
        "getBookQueueShelf" -> {
            val me = c.me
            val rows = store.table("queues").filter { it.str("user_id") == me.str("id") }.mapNotNull { q ->
                store.find("books", q.str("book_id"))?.takeIf { matchesQuery(it, c.q("query")) }?.let { b ->
                    book(b, me).apply { addProperty("queue_id", q.str("id")); addProperty("queue_position", queuePosition(b, me)) }
                }
            }
            obj("data" to c.paged(rows), "meta" to c.meta(rows.size))
        }
        "getBookQueueList" -> {
            val rows = store.table("queues").filter { it.str("book_id") == c.q("book_id") }.mapNotNull { store.find("users", it.str("user_id")) }
            userList(c, rows)
        }
        "getBorrowerList" -> {
            // `id` is the book; the filter {"active": true} keeps the readers whose copy is still lent.
            val active = (c.q("filter")?.let { parse(it) as? JsonObject })?.bool("active") == true
            val rows = store.table("loans").filter { it.str("book_id") == c.q("id") && (!active || it.str("returned_at") == null) }
                .sortedByDescending { it.str("borrow_start_date") }.mapNotNull { it.str("user_id") }.distinct().mapNotNull { store.find("users", it) }
            obj("data" to c.paged(rows).map { profile(it, c.meOrNull) }, "meta" to c.meta(rows.size))
        }
        "getBookOwnerCollection" -> {
            // The e-libraries holding the book (`id`), with its copies there.
            val b = store.find("books", c.q("id")) ?: throw HttpError(404, "Book not found")
            val rows = epustakaIds(b).mapNotNull { store.find("epustaka", it) }
            obj("data" to c.paged(rows).map { epustaka(it, c.meOrNull, b) }, "meta" to c.meta(rows.size))
        }
        "shelfBorrowBook" -> {
            val me = c.me
            val rows = store.table("loans").filter { it.str("user_id") == me.str("id") && it.str("returned_at") == null }
                .sortedByDescending { it.str("borrow_start_date") }
                .mapNotNull { l -> store.find("books", l.str("book_id"))?.let { loanItem(it, l, me) } }
            obj("data" to c.paged(rows), "meta" to c.meta(rows.size))
        }
        "shelfHistoryBook" -> {
            val me = c.me
            val userId = c.q("id") ?: me.str("id")
            val rows = store.table("loans").filter { it.str("user_id") == userId }
                .let { r -> if (c.q("order") == "asc") r.sortedBy { it.str("borrow_start_date") } else r.sortedByDescending { it.str("borrow_start_date") } }
                .mapNotNull { l -> store.find("books", l.str("book_id"))?.let { loanItem(it, l, me) } }
            obj("data" to c.paged(rows), "meta" to c.meta(rows.size))
        }
        "getBookDonaturList" -> {
            val b = store.find("books", c.q("book_id")) ?: throw HttpError(404, "Book not found")
            userList(c, ((b.get("donor_ids") as? JsonArray)?.map { it.asString } ?: emptyList()).mapNotNull { store.find("users", it) })
        }
        "getShelfDonationListByUser" -> {
            val userId = c.q("userId") ?: c.me.str("id")
            val rows = store.table("books").filter { b -> (b.get("donor_ids") as? JsonArray)?.any { it.asString == userId } == true && matchesQuery(b, c.q("query")) }
            bookList(c, rows, c.meOrNull)
        }

        // ---- reviews ----
        "getReviewRatingList" -> {
            val me = c.meOrNull
            val rows = store.table("reviews").filter { it.str("book_id") == c.q("book_id") && it.str("parent_id") == null }
                .sortedByDescending { it.str("created_at") }
            obj("data" to c.paged(rows).map { review(it, me) }, "meta" to c.meta(rows.size))
        }
        "getReviewRatingDetail" -> {
            // The id is a review's id (or a book id: then the signed-in user's review of that book).
            val me = c.meOrNull
            val key = c.q("book_id")
            val r = store.find("reviews", key) ?: store.table("reviews").firstOrNull { it.str("book_id") == key && it.str("user_id") == me?.str("id") }
                ?: throw HttpError(404, "Review not found")
            val replies = store.table("reviews").filter { it.str("parent_id") == r.str("id") }
            obj("data" to review(r, me).apply {
                addProperty("average_rating", avgRating(r.str("book_id")!!).toInt())
                add("reply", arr(c.paged(replies).map { review(it, me) }))
            })
        }
        "addReviewAndRatingBook" -> {
            val me = c.me
            val b = store.find("books", c.body.field("book_id")) ?: throw HttpError(404, "Book not found")
            if (store.table("reviews").any { it.str("book_id") == b.str("id") && it.str("user_id") == me.str("id") && it.str("parent_id") == null }) {
                throw HttpError(400, "You already reviewed this book")
            }
            val level = c.body.field("rating_level")?.toDoubleOrNull()?.toInt() ?: throw HttpError(400, "rating_level is required")
            val row = store.insert("reviews", obj("book_id" to b.str("id"), "user_id" to me.str("id"),
                "rating_level" to level, "rating_comment" to (c.body.field("rating_comment") ?: "")))
            obj("data" to review(row, me).apply { addProperty("message", "Review saved") }, "meta" to obj("message" to "Review saved"))
        }
        "editReviewAndRatingBook" -> {
            val me = c.me
            val row = store.find("reviews", c.body.field("rating_id"))?.takeIf { it.str("user_id") == me.str("id") }
                ?: throw HttpError(404, "Review not found")
            c.body.field("rating_level")?.toDoubleOrNull()?.let { row.addProperty("rating_level", it.toInt()) }
            c.body.field("rating_comment")?.let { row.addProperty("rating_comment", it) }
            row.addProperty("updated_at", store.now())
            obj("data" to review(row, me).apply { addProperty("message", "Review updated") }, "meta" to obj("message" to "Review updated"))
        }

        // ---- bookmarks, highlights, reading progress ----
        "saveBookmarks" -> saveRows(c, "bookmarks")
        "saveHighlight" -> saveRows(c, "highlights")
        "saveBookReadingProgress" -> {
            val me = c.me
            val bookId = c.body.field("book_id") ?: throw HttpError(400, "book_id is required")
            val row = store.table("reading_progress").firstOrNull { it.str("book_id") == bookId && it.str("user_id") == me.str("id") }
                ?: store.insert("reading_progress", obj("book_id" to bookId, "user_id" to me.str("id")))
            val src = c.body.objOrNull("data")?.objOrNull("attributes") ?: c.body.objOrNull("data") ?: c.body
            src.entrySet().forEach { (k, v) -> if (k != "id" && k != "user_id") row.add(k, v) }
            row.addProperty("updated_at", store.now())
            c.body.field("duration")?.toDoubleOrNull()?.let { d ->
                store.insert("reading_durations", obj("book_id" to bookId, "user_id" to me.str("id"), "duration" to d.toInt(),
                    "page" to (c.body.field("last_page")?.toIntOrNull() ?: 0)))
            }
            obj("data" to row)
        }

        // ---- multimedia and news ----
        "getMultimediaList", "searchMultimedia" -> {
            val type = c.q("type")
            // getMultimediaList: `category` is the e-library id and `query` a filter JSON such as
            // {"smc.id": "<category id>"}; searchMultimedia: repeated `categories` and `keyword`.
            val filter = c.q("query")?.let { parse(it) as? JsonObject }
            val epustakaId = if (name == "getMultimediaList") c.q("category") else null
            val cats = c.req.qAll("categories").filter { it.isNotEmpty() } + listOfNotNull(filter?.str("smc.id"))
            val rows = store.table("multimedia").filter { m ->
                (type == null || m.str("type").equals(type, ignoreCase = true)) && (cats.isEmpty() || m.str("category_id") in cats) &&
                    (epustakaId == null || m.str("epustaka_id") == epustakaId) &&
                    matchesText(m.str("media_title"), if (filter != null) null else c.q("query") ?: c.q("keyword"))
            }.let { r -> if (c.q("orderBy") == "oldest") r.sortedBy { it.str("created_at") } else r.sortedByDescending { it.str("created_at") } }
            obj("data" to c.paged(rows).map { media(it, c.meOrNull) }, "meta" to c.meta(rows.size))
        }
        "getMultimediaDetail" -> {
            val m = store.find("multimedia", c.q("id")) ?: throw HttpError(404, "Media not found")
            val related = store.table("multimedia").filter { it.str("id") != m.str("id") && it.str("category_id") == m.str("category_id") &&
                it.str("type").equals(c.q("type") ?: m.str("type"), ignoreCase = true) }
            obj("data" to media(m, c.meOrNull).apply { add("related_media", arr(related.map { media(it, null) })) })
        }
        "getMultimediaHistoryList" -> {
            val me = c.me
            // `query` is the user whose history it is.
            val rows = store.table("access_history").filter { it.str("user_id") == (c.q("query")?.takeIf { q -> q.isNotEmpty() } ?: me.str("id")) }.sortedByDescending { it.str("updated_at") }
                .mapNotNull { h -> store.find("multimedia", h.str("collection_id"))?.takeIf { c.q("type") == null || it.str("type").equals(c.q("type"), true) }
                    ?.let { media(it, me).apply { addProperty("progress", h.int("progress") ?: 0) } } }
            obj("data" to c.paged(rows), "meta" to c.meta(rows.size))
        }
        "collectionAccessHistory" -> {
            val me = c.me
            val id = c.body.field("epustaka_collection_id") ?: c.body.field("collection_id") ?: throw HttpError(400, "epustaka_collection_id is required")
            val target = store.find("multimedia", id) ?: store.find("news", id) ?: throw HttpError(404, "Content not found")
            val h = store.table("access_history").firstOrNull { it.str("user_id") == me.str("id") && it.str("collection_id") == id }
                ?: store.insert("access_history", obj("user_id" to me.str("id"), "collection_id" to id, "epustaka_id" to c.body.field("epustaka_id")))
            c.body.field("progress")?.toDoubleOrNull()?.let { h.addProperty("progress", it.toLong()) }
            h.addProperty("updated_at", store.now())
            (if (target.str("media_title") != null) media(target, me) else obj("id" to id)).apply {
                addProperty("collection_id", id); addProperty("progress", h.int("progress") ?: 0)
            }
        }
        "getNewsList" -> {
            // `type` is the e-library id; `category` a filter JSON such as {"n.news_status": 1,
            // "n.category_id": "<id>"} or a plain category id.
            val filter = c.q("category")?.let { parse(it) as? JsonObject }
            val category = if (filter != null) filter.str("n.category_id") else c.q("category")
            val rows = store.table("news").filter { n -> n.int("news_status") != 0 &&
                (filter?.int("n.news_status") == null || n.int("news_status") == filter.int("n.news_status")) &&
                (c.q("type") == null || n.str("epustaka_id") == c.q("type")) &&
                (category == null || n.str("category_id") == category) }
                .let { r -> if (c.q("orderBy") == "oldest") r.sortedBy { it.str("created_at") } else r.sortedByDescending { it.str("created_at") } }
            obj("data" to c.paged(rows).map { news(it) }, "meta" to c.meta(rows.size))
        }
        "getNewsDetail" -> obj("data" to news(store.find("news", c.q("id")) ?: throw HttpError(404, "News not found")).apply {
            addProperty("share_url", StubServer.BASE + "news/" + c.q("id"))
        })
        "getNewsHistoryList" -> {
            val me = c.me
            val rows = store.table("access_history").filter { it.str("user_id") == (c.q("id")?.takeIf { q -> q.isNotEmpty() } ?: me.str("id")) }
                .sortedByDescending { it.str("updated_at") }.mapNotNull { h -> store.find("news", h.str("collection_id"))?.let { news(it) } }
            obj("data" to c.paged(rows), "meta" to c.meta(rows.size))
        }

        // ---- comments ----
        "commentList", "getFeedsComments" -> {
            val me = c.meOrNull
            val objectId = c.q("idUser") ?: c.q("id")
            val rows = store.table("comments").filter { it.str("object_id") == objectId && it.str("parent_id") == null && it.str("deleted_at") == null &&
                (c.q("type") == null || it.str("object_type").equals(c.q("type"), true)) }.sortedByDescending { it.str("created_at") }
            obj("data" to rows.map { comment(it, me) }, "meta" to c.meta(rows.size))
        }
        "addComment", "addFeedsComment" -> {
            val me = c.me
            val text = c.body.field("comment")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "comment is required")
            val row = store.insert("comments", obj("object_type" to c.body.field("object_type"), "object_id" to c.body.field("object_id"),
                "comment" to text, "sender_id" to me.str("id"), "parent_id" to c.body.field("parent_id"), "flag_info" to JsonArray()))
            commentEnvelope(row)
        }
        "editComment" -> {
            val me = c.me
            val row = store.find("comments", c.arg(0))?.takeIf { it.str("sender_id") == me.str("id") && it.str("deleted_at") == null }
                ?: throw HttpError(404, "Comment not found")
            row.addProperty("comment", c.body.field("comment") ?: row.str("comment"))
            row.addProperty("updated_at", store.now())
            commentEnvelope(row)
        }
        "deleteComment" -> {
            val me = c.me
            val row = store.find("comments", c.arg(0))?.takeIf { it.str("sender_id") == me.str("id") && it.str("deleted_at") == null }
                ?: throw HttpError(404, "Comment not found")
            row.addProperty("deleted_at", store.now())
            obj("meta" to obj("message" to "Comment deleted"))
        }
        "reportComment", "reportFeedsComment", "reportReviewAndRatingBook" -> {
            val me = c.me
            val id = c.body.field("comment_id") ?: c.body.field("rating_id") ?: throw HttpError(400, "comment_id is required")
            val target = store.find("comments", id) ?: store.find("reviews", id) ?: throw HttpError(404, "Comment not found")
            val flags = (target.get("flag_info") as? JsonArray) ?: JsonArray().also { target.add("flag_info", it) }
            flags.add(obj("user_id" to me.str("id"), "reason" to c.body.field("reason")))
            obj("data" to obj("id" to id, "message" to "Report sent"), "meta" to obj("message" to "Report sent"))
        }
        "detailComment" -> {
            val me = c.meOrNull
            val row = store.find("comments", c.arg(0))?.takeIf { it.str("deleted_at") == null } ?: throw HttpError(404, "Comment not found")
            val replies = store.table("comments").filter { it.str("parent_id") == row.str("id") && it.str("deleted_at") == null }.sortedBy { it.str("created_at") }
            obj("data" to obj("comment" to comment(row, me), "reply" to replies.map { comment(it, me) }))
        }

        else -> throw HttpError(404, "Unknown method $name")
    }

    // ---- accounts ----

    private fun register(c: Call): JsonObject {
        val email = c.body.field("email")?.trim() ?: throw HttpError(400, "Email is required")
        if (!EMAIL.matches(email)) throw HttpError(400, "Wrong email format")
        if (store.userByEmail(email) != null) throw HttpError(400, "Email already registered")
        val password = c.body.field("password")
        if (password.isNullOrEmpty()) throw HttpError(400, "Password is required")
        val extras = c.body.objOrNull("data")?.objOrNull("extras") ?: c.body.objOrNull("extras") ?: JsonObject()
        val user = store.insert("users", obj("email" to email, "password" to password, "verified" to false,
            "provider" to (c.body.str("provider") ?: "local"), "oauthKey" to c.body.field("oauthKey")))
        extras.entrySet().forEach { (k, v) -> user.add(k, v) }
        // A new account is a guest of the default school until it joins one.
        if (user.str("role_id") == null) user.addProperty("role_id", store.table("roles").firstOrNull { it.int("role_code") == 301 }?.str("id"))
        if (user.str("school_id") == null) user.addProperty("school_id", store.table("schools").firstOrNull { it.bool("is_default") == true }?.str("id"))
        store.find("districts", user.str("district_id"))?.let { d ->
            store.find("regencies", d.str("regency_id"))?.let { user.addProperty("regency", it.str("name")) }
        }
        return obj("data" to obj("id" to user.str("id"), "type" to "users", "attributes" to obj(
            "address" to user.str("address"), "avatar_url" to user.str("avatar_url"), "created_at" to user.str("created_at"),
            "device_id" to null, "email" to email, "fcm_tokens" to JsonArray(), "name" to user.str("name"), "phone" to user.str("phone"),
            "regency" to user.str("regency"), "roles" to JsonArray(), "social_ids" to obj("facebook" to null, "google" to null, "twitter" to null),
            "updated_at" to user.str("updated_at"), "verified" to false)))
    }

    private fun login(c: Call): JsonObject {
        val provider = c.body.str("provider") ?: "local"
        val user = when (provider) {
            "google", "facebook" -> {
                val token = c.body.field("accessToken") ?: throw HttpError(400, "accessToken is required")
                val email = store.oauthTokens[token] ?: throw HttpError(401, "Invalid $provider access token")
                store.userByEmail(email) ?: throw HttpError(404, "Email not registered")
            }
            else -> {
                val email = c.body.field("email") ?: throw HttpError(400, "Email is required")
                val user = store.userByEmail(email) ?: throw HttpError(404, "Email not registered")
                if (user.str("password") != c.body.field("password")) throw HttpError(401, "Wrong password")
                // A login that carries a link key joins the social account to this one.
                store.oauthKeys.remove(c.body.field("oauthKey"))?.takeIf { it.second == email }?.let { (social, _) ->
                    (user.objOrNull("social_ids") ?: JsonObject().also { user.add("social_ids", it) }).addProperty(social, email)
                }
                user
            }
        }
        if (user.bool("verified") != true) throw HttpError(403, "Email not verified")
        // A social login meeting an account not yet linked to it gets a key to link it with the password.
        if ((provider == "google" || provider == "facebook") && user.objOrNull("social_ids")?.str(provider) == null) {
            val key = "key-" + store.newId()
            store.oauthKeys[key] = provider to user.str("email")!!
            return obj("data" to obj("id" to user.str("id"), "type" to "LoginOAuth", "attributes" to obj(
                "oauthKey" to key, "provider" to provider, "email" to user.str("email"))))
        }
        val (access, refresh) = store.issueTokens(user.str("id")!!)
        return obj("data" to obj("id" to user.str("id"), "type" to "Login", "attributes" to obj(
            "accessToken" to access, "refreshToken" to refresh, "email" to user.str("email"), "provider" to provider,
            "verified" to true, "name" to user.str("name"), "school_id" to user.str("school_id"),
            "role_code" to store.find("roles", user.str("role_id"))?.int("role_code"))))
    }

    private fun editProfile(c: Call): JsonObject {
        val me = c.me
        val data = c.body.objOrNull("data") ?: JsonObject()
        when (c.body.str("scope")) {
            "password" -> {
                if (data.str("oldPassword") != me.str("password")) throw HttpError(400, "The old password is wrong")
                val newPassword = data.str("newPassword")
                if (newPassword.isNullOrEmpty()) throw HttpError(400, "New password is required")
                me.addProperty("password", newPassword)
                store.revoke(me.str("id")!!) // a new password ends every session
            }
            else -> data.entrySet().forEach { (k, v) ->
                when (k) {
                    "id", "email", "password", "verified" -> Unit
                    "avatar_file_id" -> {
                        val upload = store.find("uploads", v.asString) ?: throw HttpError(404, "File not found")
                        me.add(k, v); me.addProperty("avatar_url", StubServer.BASE + "storage/" + upload.str("path"))
                    }
                    "district_id" -> {
                        me.add(k, v)
                        store.find("districts", v.asString)?.let { d -> me.addProperty("regency", store.find("regencies", d.str("regency_id"))?.str("name")) }
                    }
                    else -> me.add(k, v)
                }
            }
        }
        me.addProperty("updated_at", store.now())
        return obj("data" to obj("id" to me.str("id"), "type" to "users", "attributes" to obj(
            "email" to me.str("email"), "verified" to (me.bool("verified") == true), "name" to me.str("name"), "phone" to me.str("phone"),
            "address" to me.str("address"), "regency" to me.str("regency"), "avatar_url" to me.str("avatar_url"), "nik" to me.str("nik"),
            "bio" to me.str("bio"), "gender" to me.str("gender"))), "meta" to obj("message" to "Profile updated"))
    }

    private fun profile(u: JsonObject, viewer: JsonObject?): JsonObject {
        val id = u.str("id")!!
        val district = store.find("districts", u.str("district_id"))
        val school = store.find("schools", u.str("school_id"))
        val role = store.find("roles", u.str("role_id"))
        val f = viewer?.let { follow(id, it.str("id")!!) }
        return u.without("password", "oauthKey").apply {
            addProperty("district_name", district?.str("name"))
            addProperty("follower_count", store.table("follows").count { it.str("user_id") == id })
            addProperty("following_count", store.table("follows").count { it.str("follower_id") == id })
            addProperty("followed", f != null)
            addProperty("follow_id", f?.str("id"))
            addProperty("verified", u.bool("verified") == true)
            add("school", school?.let { s -> s.deepCopy().apply {
                addProperty("regency", store.find("regencies", s.str("regency_id"))?.str("name"))
                addProperty("province", store.find("provinces", s.str("province_id"))?.str("name"))
            } })
            addProperty("school_name", school?.str("school_name"))
            add("role", role?.let { obj("id" to it.str("id"), "role_name" to it.str("role_name"), "role_code" to it.int("role_code")) })
            addProperty("role_code", role?.int("role_code"))
            add("grade", u.int("grade_level")?.let { obj("id" to "grade-$it", "grade_name" to "Kelas $it") })
            add("epustaka", arr(store.table("memberships").filter { it.str("user_id") == id && it.int("status_membership") == 1 }
                .mapNotNull { store.find("epustaka", it.str("epustaka_id")) }.map { epustaka(it, u) }))
        }
    }

    private fun notification(n: JsonObject, viewer: JsonObject) = n.deepCopy().apply {
        if (n.str("updated_at") == null) addProperty("updated_at", n.str("created_at"))
        add("sender", store.find("users", n.str("sender_id"))?.let { profile(it, viewer) })
    }

    private fun userList(c: Call, users: List<JsonObject>): JsonObject {
        val me = c.meOrNull
        val q = c.q("query") ?: c.q("filter")
        val rows = users.filter { matchesText(it.str("name"), q) }
        return obj("data" to c.paged(rows).map { profile(it, me) }, "meta" to c.meta(rows.size))
    }

    /** A row matches [filter] given as a plain value of [column] or as "col eq 'v' and col eq n". */
    private fun matchesFilter(row: JsonObject, filter: String?, column: String): Boolean {
        if (filter == null) return true
        if (!filter.contains(" eq ")) return row.str(column) == filter
        return filter.split(" and ").all { term ->
            val (col, value) = term.split(" eq ", limit = 2).map { it.trim() }
            row.str(col) == value.trim('\'')
        }
    }

    private fun follow(userId: String, followerId: String) =
        store.table("follows").firstOrNull { it.str("user_id") == userId && it.str("follower_id") == followerId }

    private fun district(d: JsonObject): JsonObject {
        val regency = store.find("regencies", d.str("regency_id"))
        val province = store.find("provinces", regency?.str("province_id"))
        return obj("id" to d.str("id"), "name" to d.str("name"), "regency_id" to d.str("regency_id"),
            "regency_name" to regency?.str("name"), "province_id" to province?.str("id"), "province_name" to province?.str("name"))
    }

    // ---- e-libraries and books ----

    private fun membership(epustakaId: String, userId: String) =
        store.table("memberships").firstOrNull { it.str("epustaka_id") == epustakaId && it.str("user_id") == userId }

    private fun epustakaIds(b: JsonObject): List<String> =
        (b.get("epustaka_ids") as? JsonArray)?.map { it.asString } ?: listOfNotNull(b.str("epustaka_id"))

    private fun epustaka(e: JsonObject, viewer: JsonObject?, book: JsonObject? = null): JsonObject {
        val id = e.str("id")!!
        val m = viewer?.let { membership(id, it.str("id")!!) }
        return e.deepCopy().apply {
            addProperty("epustaka_isprivate", e.bool("epustaka_isprivate") == true)
            addProperty("is_member", m?.int("status_membership") == 1)
            // Joined means a membership row exists, pending (0) or accepted (1); member_status tells which.
            addProperty("has_join", m != null)
            addProperty("member_status", m?.int("status_membership"))
            addProperty("member_count", store.table("memberships").count { it.str("epustaka_id") == id && it.int("status_membership") == 1 })
            addProperty("book_count", store.table("books").count { id in epustakaIds(it) })
            if (book != null) {
                addProperty("epustaka_catalog_id", "$id:${book.str("id")}")
                // The library's own copies (epustaka_copies, else all of them), less its open loans.
                val own = book.objOrNull("epustaka_copies")?.int(id) ?: book.int("total_stock") ?: 0
                addProperty("available_qty", own - store.table("loans").count { it.str("book_id") == book.str("id") && it.str("epustaka_id") == id && it.str("returned_at") == null })
                addProperty("total_qty", own)
            }
        }
    }

    /** The e-library [id] when the caller manages it (a member with a librarian role); else 403. */
    private fun managed(c: Call, id: String?): JsonObject {
        val e = store.find("epustaka", id) ?: throw HttpError(404, "E-library not found")
        val me = c.me
        if (membership(e.str("id")!!, me.str("id")!!)?.int("status_membership") != 1 ||
            store.find("roles", me.str("role_id"))?.int("role_code") !in LIBRARIAN_ROLES) throw HttpError(403, "Only the e-library's librarian may do this")
        return e
    }

    /** Books the viewer may see: those of public e-libraries and of private ones the viewer belongs to. */
    private fun visibleBooks(viewer: JsonObject?): List<JsonObject> = store.table("books").filter { b ->
        b.str("deleted_at") == null && epustakaIds(b).any { eid ->
            val e = store.find("epustaka", eid)
            e != null && (e.bool("epustaka_isprivate") != true || viewer?.let { membership(eid, it.str("id")!!)?.int("status_membership") == 1 } == true)
        }
    }

    private fun matchesQuery(b: JsonObject, q: String?) =
        q == null || listOf("catalog_title", "catalog_authors", "catalog_publisher").any { b.str(it)?.contains(q, ignoreCase = true) == true }

    private fun matchesText(text: String?, q: String?) = q == null || text?.contains(q, ignoreCase = true) == true

    private fun avgRating(bookId: String): Double =
        store.table("reviews").filter { it.str("book_id") == bookId && it.str("parent_id") == null }.mapNotNull { it.int("rating_level") }
            .takeIf { it.isNotEmpty() }?.average() ?: 0.0

    private fun activeLoan(bookId: String, userId: String) =
        store.table("loans").firstOrNull { it.str("book_id") == bookId && it.str("user_id") == userId && it.str("returned_at") == null }

    private fun queuePosition(b: JsonObject, u: JsonObject) =
        store.table("queues").filter { it.str("book_id") == b.str("id") }.indexOfFirst { it.str("user_id") == u.str("id") } + 1

    private fun bookFile(b: JsonObject) = "books/${b.str("id")}/${b.str("id")}.mdrm"

    /** One book as lists show it. */
    private fun book(b: JsonObject, viewer: JsonObject?): JsonObject {
        val id = b.str("id")!!
        val category = store.find("categories", b.str("category_id"))
        val loan = viewer?.let { activeLoan(id, it.str("id")!!) }
        return b.without("donor_ids").apply {
            addProperty("book_id", id)
            addProperty("book_title", b.str("catalog_title"))
            addProperty("book_description", b.str("catalog_description"))
            addProperty("book_isbn", b.str("catalog_isbn"))
            addProperty("publish_date", b.str("catalog_publish_date"))
            add("catalog_info", obj("organization_name" to b.str("catalog_publisher")))
            addProperty("book_author", b.str("catalog_authors"))
            addProperty("cover_url", b.str("catalog_cover"))
            addProperty("category_name", category?.str("category_name"))
            addProperty("available_qty", b.int("stock") ?: 0)
            addProperty("all_qty", b.int("total_stock") ?: 0)
            addProperty("avg_rating", Math.round(avgRating(id) * 10) / 10.0)
            addProperty("epustaka_id", epustakaIds(b).firstOrNull())
            addProperty("has_borrow", loan != null)
            addProperty("file_ext", b.str("catalog_file_ext"))
            val mine = viewer?.let { v -> store.table("reviews").firstOrNull { it.str("book_id") == id && it.str("user_id") == v.str("id") && it.str("parent_id") == null } }
            addProperty("rating_id", mine?.str("id"))
            addProperty("rating_level", mine?.int("rating_level"))
            addProperty("rating_comment", mine?.str("rating_comment"))
        }
    }

    private fun bookList(c: Call, rows: List<JsonObject>, viewer: JsonObject?) =
        obj("data" to c.paged(rows).map { book(it, viewer) }, "meta" to c.meta(rows.size))

    private fun bookDetail(b: JsonObject, viewer: JsonObject?, pustakaId: String?): JsonObject {
        val id = b.str("id")!!
        val libs = epustakaIds(b)
        val e = store.find("epustaka", pustakaId?.takeIf { it in libs } ?: libs.firstOrNull())
        val related = visibleBooks(viewer).filter { it.str("id") != id && it.str("category_id") == b.str("category_id") }
        val library = e?.let { epustaka(it, viewer, b) }
        return book(b, viewer).apply {
            add("epustaka", library)
            // A named e-library answers its own copies.
            if (pustakaId != null && pustakaId in libs) add("available_qty", library?.get("available_qty"))
            addProperty("epustaka_id", e?.str("id"))
            addProperty("epustaka_catalog_id", e?.let { "${it.str("id")}:$id" })
            addProperty("queue_count", store.table("queues").count { it.str("book_id") == id })
            addProperty("active_borrow_count", store.table("loans").count { it.str("book_id") == id && it.str("returned_at") == null })
            addProperty("all_user_borrow_count", store.table("loans").filter { it.str("book_id") == id }.map { it.str("user_id") }.distinct().size)
            addProperty("share_url", StubServer.BASE + "book/" + id)
            addProperty("file_size_info", "${bookBytes(id).size} B")
            addProperty("last_page", viewer?.let { v -> store.table("reading_progress").firstOrNull { it.str("book_id") == id && it.str("user_id") == v.str("id") }?.int("last_page") })
            addProperty("review_count", store.table("reviews").count { it.str("book_id") == id && it.str("parent_id") == null })
            val citations = store.table("citations").filter { it.str("book_id") == id }
            addProperty("citation_count", citations.size)
            addProperty("citation_user_count", citations.map { it.str("user_id") }.distinct().size)
            add("related_books", arr(related.take(5).map { book(it, viewer) }))
        }
    }

    private fun loanData(b: JsonObject, me: JsonObject, loan: JsonObject?): JsonObject {
        val e = store.find("epustaka", loan?.str("epustaka_id") ?: epustakaIds(b).firstOrNull())
        return obj("id" to loan?.str("id"), "catalog_id" to b.str("id"), "user_id" to me.str("id"),
            "epustaka_id" to e?.str("id"), "epustaka" to e?.let { epustaka(it, me, b) },
            "has_borrow" to (loan != null), "borrow_start_date" to loan?.str("borrow_start_date"),
            "borrow_end_date" to loan?.str("borrow_end_date"), "borrow_key" to loan?.str("borrow_key"),
            "url_file" to loan?.let { bookFile(b) }, "catalog_file_moco" to loan?.let { bookFile(b) })
    }

    private fun loanItem(b: JsonObject, l: JsonObject, me: JsonObject) = book(b, me).apply {
        addProperty("loan_id", l.str("id"))
        addProperty("borrow_start_date", l.str("borrow_start_date"))
        addProperty("borrow_end_date", l.str("borrow_end_date"))
        addProperty("returned_at", l.str("returned_at"))
        addProperty("borrow_key", l.str("borrow_key"))
        addProperty("url_file", bookFile(b))
    }

    /** MCCP agent: a copy leaves the stock and the loan is recorded; the user comes in the body. */
    private fun borrow(c: Call): JsonObject {
        val user = store.find("users", c.body.field("user_id")) ?: store.userOf(c.req.token) ?: throw HttpError(401, "Unauthorized")
        val b = store.find("books", c.body.field("book_id")) ?: throw HttpError(404, "Book not found")
        val eid = c.body.field("epustaka_id") ?: epustakaIds(b).firstOrNull()
        val e = store.find("epustaka", eid)?.takeIf { it.str("id") in epustakaIds(b) } ?: throw HttpError(404, "The e-library does not hold this book")
        if (e.bool("epustaka_isprivate") == true && membership(e.str("id")!!, user.str("id")!!)?.int("status_membership") != 1) {
            throw HttpError(403, "Join the e-library first")
        }
        activeLoan(b.str("id")!!, user.str("id")!!)?.let { return obj("code" to "SUCCESS", "message" to "Already borrowed", "data" to loanData(b, user, it)) }
        val stock = b.int("stock") ?: 0
        val named = c.body.field("epustaka_id") != null
        if (stock <= 0 || named && (epustaka(e, user, b).int("available_qty") ?: 0) <= 0) throw HttpError(400, "Out of stock")
        b.addProperty("stock", stock - 1)
        store.table("queues").removeIf { it.str("book_id") == b.str("id") && it.str("user_id") == user.str("id") }
        val loan = store.insert("loans", obj("book_id" to b.str("id"), "user_id" to user.str("id"), "epustaka_id" to e.str("id"),
            "school_id" to c.body.field("school_id"), "borrow_start_date" to store.now(), "borrow_end_date" to store.daysFromNow(7),
            "borrow_key" to "key-" + store.newId().take(8)))
        return obj("code" to "SUCCESS", "message" to "Borrowed", "data" to loanData(b, user, loan))
    }

    private fun saveRows(c: Call, table: String): JsonObject {
        val me = c.me
        val data = c.body.get("data")
        val items = when {
            data != null && data.isJsonArray -> data.asJsonArray.map { it.asJsonObject }
            data != null && data.isJsonObject -> listOf(data.asJsonObject)
            else -> listOf(c.body)
        }
        val saved = items.map { store.insert(table, it.deepCopy().apply { remove("id"); addProperty("user_id", me.str("id")) }) }
        return obj("data" to saved, "meta" to obj("message" to "${saved.size} saved"))
    }

    // ---- reviews, comments, media, news ----

    private fun sender(userId: String?): JsonObject = store.find("users", userId)?.let { u ->
        u.without("password", "oauthKey")
    } ?: obj("id" to userId)

    private fun review(r: JsonObject, viewer: JsonObject?) = obj(
        "id" to r.str("id"), "book_id" to r.str("book_id"), "rating_level" to (r.int("rating_level") ?: 0), "rating" to r.int("rating_level"),
        "rating_comment" to (r.str("rating_comment") ?: ""), "comment" to (r.str("rating_comment") ?: ""),
        "has_report" to reportedBy(r, viewer), "has_deleted" to false, "created_at" to r.str("created_at"),
        "updated_at" to r.str("updated_at"), "sender" to sender(r.str("user_id")),
        "reply_count" to store.table("reviews").count { it.str("parent_id") == r.str("id") }, "reply" to JsonArray())

    private fun comment(r: JsonObject, viewer: JsonObject?): JsonObject {
        val replies = store.table("comments").filter { it.str("parent_id") == r.str("id") && it.str("deleted_at") == null }.sortedBy { it.str("created_at") }
        return r.deepCopy().apply {
            add("sender", sender(r.str("sender_id")))
            addProperty("has_report", reportedBy(r, viewer))
            addProperty("is_mine", viewer != null && viewer.str("id") == r.str("sender_id"))
            addProperty("reply_count", replies.size)
            add("reply", arr(replies.map { comment(it, viewer) }))
        }
    }

    /** A user's activity (a review, a recommendation sent or a post) as the timeline lists it. */
    private fun feedItem(row: JsonObject, type: String, message: String?) = obj("id" to row.str("id"), "feed_type" to type,
        "message" to message, "sender_type" to "USER", "sender" to sender(row.str("sender_id") ?: row.str("user_id")),
        "created_at" to row.str("created_at"), "updated_at" to row.str("updated_at"),
        "total_comment" to store.table("comments").count { it.str("object_id") == row.str("id") && it.str("deleted_at") == null })

    /** Whether [viewer] has reported the comment or review. */
    private fun reportedBy(r: JsonObject, viewer: JsonObject?) =
        viewer != null && (r.get("flag_info") as? JsonArray)?.any { it.asJsonObject.str("user_id") == viewer.str("id") } == true

    private fun commentEnvelope(row: JsonObject) = obj(
        "data" to obj("id" to row.str("id"), "type" to "comments", "attributes" to row.deepCopy(), "links" to obj("self" to StubServer.BASE + "comments/" + row.str("id"))),
        "links" to obj("self" to StubServer.BASE + "comments/" + row.str("id")))

    private fun media(m: JsonObject, viewer: JsonObject?): JsonObject {
        val id = m.str("id")!!
        val h = viewer?.let { v -> store.table("access_history").firstOrNull { it.str("user_id") == v.str("id") && it.str("collection_id") == id } }
        return m.deepCopy().apply {
            addProperty("media_file_url", StubServer.BASE + "storage/" + m.str("media_file_url"))
            addProperty("category_name", store.find("multimedia_categories", m.str("category_id"))?.str("category_name"))
            addProperty("epustaka_collection_id", m.str("epustaka_collection_id") ?: id)
            addProperty("progress", h?.int("progress") ?: 0)
            // Whether the viewer has commented on it (the screens then hide the comment input).
            addProperty("has_comment", viewer != null && store.table("comments").any { it.str("object_id") == id && it.str("parent_id") == null &&
                it.str("sender_id") == viewer.str("id") && it.str("deleted_at") == null })
            addProperty("share_url", StubServer.BASE + "media/" + id)
            add("epustaka", store.find("epustaka", m.str("epustaka_id"))?.let { epustaka(it, viewer) })
        }
    }

    private fun news(n: JsonObject) = n.deepCopy().apply {
        addProperty("category_name", store.find("news_categories", n.str("category_id"))?.str("category_name"))
        addProperty("epustaka_collection_id", n.str("epustaka_collection_id") ?: n.str("id"))
        add("epustaka", store.find("epustaka", n.str("epustaka_id"))?.let { epustaka(it, null) })
    }

    private fun jsonApi(type: String, row: JsonObject, vararg fields: String) = obj(
        "id" to row.str("id"), "type" to type, "links" to obj("self" to StubServer.BASE + "$type/" + row.str("id")),
        "attributes" to obj(*(fields.map { it to row.get(it) } + listOf("created_at" to (row.str("created_at") ?: SEED_TIME),
            "updated_at" to (row.str("updated_at") ?: SEED_TIME))).toTypedArray()))

    private fun self(type: String) = obj("self" to StubServer.BASE + type)

    // ---- storage, OAuth, verification ----

    /** storage/uploadFile (multipart) stores the part; other paths GET a stored or generated file. */
    fun storage(req: Req, segs: List<String>): Reply {
        if (segs.firstOrNull() == "uploadFile") {
            if (req.token == null || store.userOf(req.token) == null) return Reply.error(401, "401", "Unauthorized")
            val part = multipartFile(req) ?: return Reply.json(obj("errorMessage" to "No file part"), 400)
            val quota = QUOTA_BYTES
            val used = store.table("uploads").sumOf { it.int("size") ?: 0 }
            if (used + part.third.size > quota) return Reply.json(obj("errorMessage" to "Quota capacity is exceeded"), 413)
            val location = (req.q("storeLocation") ?: "files").trim('/')
            val label = req.q("buildLabel")?.takeIf { it.isNotEmpty() }
            val id = store.newId()
            val name = part.first.ifEmpty { "file" }
            val path = listOfNotNull(location, label, "$id-$name").joinToString("/")
            store.files[path] = part.second to part.third
            store.insert("uploads", obj("id" to id, "path" to path, "name" to name, "size" to part.third.size))
            return Reply.json(obj("objId" to id, "objName" to name, "urlPath" to path, "errorMessage" to ""))
        }
        val path = segs.joinToString("/")
        store.files[path]?.let { return Reply.bytes(it.second, it.first) }
        // Books: books/<id>/<id>.mdrm, made from the book id; media files: media/<name>.
        Regex("books/([^/]+)/.*").matchEntire(path)?.let { m ->
            store.find("books", m.groupValues[1])?.let { return Reply.bytes(bookBytes(it.str("id")!!), "application/octet-stream") }
        }
        if (path.startsWith("media/") && store.table("multimedia").any { it.str("media_file_url") == path }) {
            return Reply.bytes("stand-in media file $path\n".toByteArray(), "application/octet-stream")
        }
        return Reply.error(404, "404", "File not found")
    }

    /** A tiny zip made from the book id: a mimetype entry and one text chapter naming the book. */
    private fun bookBytes(bookId: String): ByteArray {
        val title = store.find("books", bookId)?.str("catalog_title") ?: bookId
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { z ->
            z.putNextEntry(ZipEntry("mimetype")); z.write("application/epub+zip".toByteArray()); z.closeEntry()
            z.putNextEntry(ZipEntry("book.txt")); z.write("Book $bookId\n$title\n".toByteArray()); z.closeEntry()
        }
        return out.toByteArray()
    }

    /** oauth/token: the Google stand-in's server auth code is "code-" + email; answers an access token for it. */
    fun oauthToken(req: Req): Reply {
        val form = req.form
        // Only code is read here: grant_type, client_id, client_secret and redirect_uri, which
        // Google's token endpoint requires and checks, are ignored, and any code with the prefix
        // below is taken as often as it comes, where Google takes only a code it issued, and only
        // once.
        val code = form["code"] ?: return Reply.json(obj("error" to "invalid_request"), 400)
        if (!code.startsWith("code-")) return Reply.json(obj("error" to "invalid_grant"), 400)
        val email = code.removePrefix("code-")
        val token = "ya29." + store.newId()
        store.oauthTokens[token] = email
        // id_token is always null and scope always the same, whereas Google answers the scopes
        // actually granted and an ID token when the openid scope was granted.
        return Reply.json(obj("access_token" to token, "expires_in" to 3599, "token_type" to "Bearer",
            "scope" to "email profile", "id_token" to null))
    }

    /** verify?email=...: what the email verification link does. */
    fun verify(req: Req): Reply {
        val user = store.userByEmail(req.q("email")) ?: return Reply.text(404, "Email not registered")
        user.addProperty("verified", true)
        return Reply.text(200, "${user.str("email")} is verified.")
    }

    /** (file name, content type, bytes) of the first file part of a multipart body. */
    private fun multipartFile(req: Req): Triple<String, String, ByteArray>? {
        val boundary = Regex("boundary=\"?([^\";]+)").find(req.contentType)?.groupValues?.get(1) ?: return null
        val raw = String(req.bytes, Charsets.ISO_8859_1)
        for (part in raw.split("--$boundary")) {
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
            val headers = part.substring(0, headerEnd)
            if (!headers.contains("filename", ignoreCase = true) && !headers.contains("name=\"file\"")) continue
            val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: "file"
            val type = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1) ?: "application/octet-stream"
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
            return Triple(name, type, content.toByteArray(Charsets.ISO_8859_1))
        }
        return null
    }

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private const val SEED_TIME = "2026-01-05T08:00:00Z"
        /** Role codes that manage an e-library's members (as the profile menu offers it). */
        private val LIBRARIAN_ROLES = setOf(305, 316)
        /** Total bytes the storage API accepts (the quota check). */
        const val QUOTA_BYTES = 5 * 1024 * 1024
    }
}
