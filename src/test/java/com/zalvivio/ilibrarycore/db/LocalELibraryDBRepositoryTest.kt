/*
 * Checks the local store's temporary bookmark and highlight tables under Robolectric. Rows are
 * written through the repository, read back by book id and user id, and deleted by that same pair.
 * The tests then confirm that rows of any other pair stay untouched.
 */
package com.zalvivio.ilibrarycore.db

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zalvivio.ilibrarycore.model.local.TempBookmarksTable
import com.zalvivio.ilibrarycore.model.local.TempHighlightTable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalELibraryDBRepositoryTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own repository
     * on the application context.
     */
    private val store = LocalELibraryDBRepository(ApplicationProvider.getApplicationContext<Context>())

    /**
     * Only book, user and page vary; the three trailing text fields are fixed because no assertion
     * reads them.
     */
    private fun bookmark(book: String, user: String, page: Int) =
        TempBookmarksTable(book, user, page, "label", "title", "description")

    @Test
    fun keepsAndDeletesBookmarksPerBookAndUser() {
        // Four rows over three pairs: two for b1/u1 so the select returns more than one row, one
        // sharing the book but not the user, and one sharing the user but not the book.
        store.insertTempBookmarks(bookmark("b1", "u1", 3))
        store.insertTempBookmarks(bookmark("b1", "u1", 7))
        store.insertTempBookmarks(bookmark("b1", "u2", 5))
        store.insertTempBookmarks(bookmark("b2", "u1", 9))

        // The assertion expects pages 3 then 7, so it relies on rows coming back in insertion
        // order.
        assertEquals(listOf(3, 7), store.selectTempBookmarksById("b1", "u1").map { it.page })

        store.deleteTempBookmarksById("b1", "u1")

        // After deleting b1/u1, the u2 row on b1 (page 5) and the u1 row on b2 (page 9) must both
        // remain, so the delete has to match both keys, not either one.
        assertEquals(emptyList<TempBookmarksTable>(), store.selectTempBookmarksById("b1", "u1"))
        assertEquals(listOf(5), store.selectTempBookmarksById("b1", "u2").map { it.page })
        assertEquals(listOf(9), store.selectTempBookmarksById("b2", "u1").map { it.page })
    }

    @Test
    fun keepsAndDeletesHighlightsPerBookAndUser() {
        val row = TempHighlightTable(
            "b1", "u1", "highlight", "#ff0", 2, 0, "text", "note", 1, 2, 3, 4, "p", "r", "uuid", "e"
        )
        store.insertTempHighlight(row)
        // The copy differs only in userId, which lets the delete below be checked for matching on
        // the user as well.
        store.insertTempHighlight(row.copy(userId = "u2"))

        // Compares the whole row by equals, so every field has to come back exactly as stored.
        assertEquals(listOf(row), store.selectTempHighlightById("b1", "u1"))

        store.deleteTempHighlightById("b1", "u1")

        assertEquals(0, store.selectTempHighlightById("b1", "u1").size)
        assertEquals(1, store.selectTempHighlightById("b1", "u2").size)
    }
}
