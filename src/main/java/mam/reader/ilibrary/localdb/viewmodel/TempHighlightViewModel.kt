package mam.reader.ilibrary.localdb.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository
import com.zalvivio.ilibrarycore.model.local.TempHighlightTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject

/**
 * Highlights made offline and kept in the local store until the server has them. Built by
 * AndroidViewModelFactory, so the store comes from Koin.
 */
class TempHighlightViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: LocalELibraryDBRepository by inject(LocalELibraryDBRepository::class.java)

    suspend fun selectTempHighlightById(bookId: String, userId: String): List<TempHighlightTable> =
        withContext(Dispatchers.IO) { repository.selectTempHighlightById(bookId, userId) }
}
