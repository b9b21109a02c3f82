/*
 * Keeps offline reading data in one SQLite file through SQLiteOpenHelper, and onCreate builds five
 * tables on first open. Bookmark and highlight rows are appended without a key, read back as lists
 * for one book and user through the shared query helper, and removed together by the matching
 * delete. Reading progress, media position and shelf status are keyed, so their inserts replace
 * any earlier row. Readers map cursor columns by position, so the column order in onCreate and the
 * indexes in each select must change together.
 */
package com.zalvivio.ilibrarycore.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zalvivio.ilibrarycore.model.local.BookReadingTable
import com.zalvivio.ilibrarycore.model.local.MediaTable
import com.zalvivio.ilibrarycore.model.local.TempBookmarksTable
import com.zalvivio.ilibrarycore.model.local.TempHighlightTable

/**
 * The app's local store on SQLite: bookmarks and highlights made offline (kept per book and user
 * until the server accepts them), reading progress per book and user, playback progress per
 * media, and whether a book on the shelf has been downloaded.
 */
class LocalELibraryDBRepository(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    /**
     * Runs only when the database file does not exist yet; reads of all columns return them in the
     * order written here, e.g. temp_bookmarks page is index 2.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // No primary key: inserting the same bookmark twice stores two rows, and select returns
        // both.
        db.execSQL(
            "CREATE TABLE temp_bookmarks (book_id TEXT NOT NULL, user_id TEXT NOT NULL, " +
                "page INTEGER NOT NULL, bookmark_label TEXT, title TEXT, description TEXT)"
        )
        db.execSQL(
            "CREATE TABLE temp_highlight (book_id TEXT NOT NULL, user_id TEXT NOT NULL, " +
                "type TEXT, color TEXT, page INTEGER NOT NULL, idx INTEGER, text TEXT, " +
                "user_note TEXT, hold_x INTEGER, hold_y INTEGER, width INTEGER, height INTEGER, " +
                "epub_page_id TEXT, epub_rangy TEXT, epub_uuid TEXT, epub_book_id TEXT)"
        )
        // The (user_id, book_id) key is what lets CONFLICT_REPLACE overwrite; unlike the temp
        // tables, user_id is column 0 here.
        db.execSQL(
            "CREATE TABLE book_reading (user_id TEXT NOT NULL, book_id TEXT NOT NULL, title TEXT, " +
                "last_page INTEGER, total_page INTEGER, PRIMARY KEY (user_id, book_id))"
        )
        db.execSQL(
            "CREATE TABLE media (id TEXT PRIMARY KEY, current_progress_play INTEGER, " +
                "media_type INTEGER, media_duration INTEGER)"
        )
        db.execSQL("CREATE TABLE shelf (book_id TEXT PRIMARY KEY, downloaded INTEGER NOT NULL)")
    }

    /**
     * Empty: raising DB_VERSION would leave the tables of an existing file as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Appends one row per call; rows stay until deleteTempBookmarksById clears them for that book
     * and user.
     */
    fun insertTempBookmarks(row: TempBookmarksTable) {
        writableDatabase.insert("temp_bookmarks", null, ContentValues().apply {
            put("book_id", row.bookId)
            put("user_id", row.userId)
            put("page", row.page)
            put("bookmark_label", row.bookmarkLabel)
            put("title", row.title)
            put("description", row.description)
        })
    }

    /**
     * Returns every bookmark of that book and user, or an empty list; a stored (b1, u1, 5, NULL,
     * 'Ch 1', NULL) gives label '', title 'Ch 1', description ''.
     */
    fun selectTempBookmarksById(bookId: String, userId: String): List<TempBookmarksTable> =
        query("temp_bookmarks", bookId, userId) {
            TempBookmarksTable(
                bookId = it.getString(0), userId = it.getString(1), page = it.getInt(2),
                bookmarkLabel = it.getString(3).orEmpty(), title = it.getString(4).orEmpty(),
                description = it.getString(5).orEmpty()
            )
        }

    /**
     * Removes all bookmarks of that book and user at once; no call removes a single one.
     */
    fun deleteTempBookmarksById(bookId: String, userId: String) {
        writableDatabase.delete("temp_bookmarks", BY_BOOK_USER, arrayOf(bookId, userId))
    }

    fun insertTempHighlight(row: TempHighlightTable) {
        writableDatabase.insert("temp_highlight", null, ContentValues().apply {
            put("book_id", row.bookId)
            put("user_id", row.userId)
            put("type", row.type)
            put("color", row.color)
            put("page", row.page)
            // The column is named idx because INDEX is an SQL keyword.
            put("idx", row.index)
            put("text", row.text)
            put("user_note", row.userNote)
            put("hold_x", row.holdX)
            put("hold_y", row.holdY)
            put("width", row.width)
            put("height", row.height)
            put("epub_page_id", row.epubPageId)
            put("epub_rangy", row.epubRangy)
            put("epub_uuid", row.epubUUID)
            put("epub_book_id", row.epubBookId)
        })
    }

    /**
     * Indexes 0 to 15 follow the temp_highlight column order in onCreate; each nullable text
     * column becomes an empty string.
     */
    fun selectTempHighlightById(bookId: String, userId: String): List<TempHighlightTable> =
        query("temp_highlight", bookId, userId) {
            TempHighlightTable(
                bookId = it.getString(0), userId = it.getString(1), type = it.getString(2).orEmpty(),
                color = it.getString(3).orEmpty(), page = it.getInt(4), index = it.getInt(5),
                text = it.getString(6).orEmpty(), userNote = it.getString(7).orEmpty(),
                holdX = it.getInt(8), holdY = it.getInt(9), width = it.getInt(10),
                height = it.getInt(11), epubPageId = it.getString(12).orEmpty(),
                epubRangy = it.getString(13).orEmpty(), epubUUID = it.getString(14).orEmpty(),
                epubBookId = it.getString(15).orEmpty()
            )
        }

    /**
     * Same whole-set removal as for bookmarks.
     */
    fun deleteTempHighlightById(bookId: String, userId: String) {
        writableDatabase.delete("temp_highlight", BY_BOOK_USER, arrayOf(bookId, userId))
    }

    /** Keeps one row per user and book: a later insert replaces the earlier progress. */
    fun insertBookReading(row: BookReadingTable) {
        // All five columns come from the new row, so a null title in it replaces a stored title
        // with NULL.
        writableDatabase.insertWithOnConflict("book_reading", null, ContentValues().apply {
            put("user_id", row.userId)
            put("book_id", row.bookId)
            put("title", row.title)
            put("last_page", row.lastPage)
            put("total_page", row.totalPage)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * The key allows at most one row; null means no progress has been saved for that book and
     * user.
     */
    fun selectBookReading(bookId: String, userId: String): BookReadingTable? =
        query("book_reading", bookId, userId) {
            BookReadingTable(
                userId = it.getString(0), bookId = it.getString(1), title = it.getString(2),
                lastPage = it.getInt(3), totalPage = it.getInt(4)
            )
        }.firstOrNull()

    /** Keeps one row per media: a later insert replaces the earlier position. */
    fun insertMedia(row: MediaTable) {
        writableDatabase.insertWithOnConflict("media", null, ContentValues().apply {
            put("id", row.id)
            put("current_progress_play", row.mediaCurrentProgressPlay)
            put("media_type", row.mediaType)
            put("media_duration", row.mediaDuration)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Positions follow the media table: progress and duration read as Long, media_type as Int;
     * null when no row has that id.
     */
    fun selectMedia(id: String): MediaTable? =
        readableDatabase.rawQuery("SELECT * FROM media WHERE id = ?", arrayOf(id)).use {
            if (it.moveToFirst()) MediaTable(it.getString(0), it.getLong(1), it.getInt(2), it.getLong(3))
            else null
        }

    /**
     * Inserts when the book has no row yet and replaces the row otherwise; true is stored as 1,
     * false as 0.
     */
    fun updateDownloadStatusInShelf(bookId: String, downloaded: Boolean) {
        writableDatabase.insertWithOnConflict("shelf", null, ContentValues().apply {
            put("book_id", bookId)
            put("downloaded", if (downloaded) 1 else 0)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * False both when no row exists and when 0 is stored; only a stored 1 gives true.
     */
    fun selectDownloadStatusInShelf(bookId: String): Boolean =
        readableDatabase.rawQuery("SELECT downloaded FROM shelf WHERE book_id = ?", arrayOf(bookId))
            .use { it.moveToFirst() && it.getInt(0) == 1 }

    /**
     * Null columns selects all in table order, with bookId bound to the first ? and userId to the
     * second. generateSequence ends at the first null, so row must never return null; use closes
     * the cursor after toList.
     */
    private fun <T> query(table: String, bookId: String, userId: String, row: (Cursor) -> T): List<T> =
        readableDatabase.query(table, null, BY_BOOK_USER, arrayOf(bookId, userId), null, null, null)
            .use { c -> generateSequence { if (c.moveToNext()) row(c) else null }.toList() }

    companion object {
        private const val DB_NAME = "elibrary_local.db"
        private const val DB_VERSION = 1
        /**
         * WHERE clause shared by query and both deletes; arguments go in book, then user order.
         */
        private const val BY_BOOK_USER = "book_id = ? AND user_id = ?"
    }
}
