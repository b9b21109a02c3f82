package mam.reader.ilibrary.profile

import android.content.Context
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel

/**
 * Empties the local store at logout: offline bookmarks and highlights, reading and playback
 * progress, and the shelf's download marks, so the next account starts clean.
 */
internal fun clearDbLocal(context: Context, shelfViewModel: ShelfViewModel) {
    LocalELibraryDBRepository(context.applicationContext).writableDatabase.use { db ->
        listOf("temp_bookmarks", "temp_highlight", "book_reading", "media", "shelf").forEach { db.delete(it, null, null) }
    }
}
