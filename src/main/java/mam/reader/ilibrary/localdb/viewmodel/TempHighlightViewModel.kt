package mam.reader.ilibrary.localdb.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository
import com.zalvivio.ilibrarycore.model.local.TempHighlightTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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

    /** Drops the book's rows of this user once the server has accepted them. */
    fun deleteTempHighlightById(bookId: String, userId: String): Job =
        viewModelScope.launch(Dispatchers.IO) { repository.deleteTempHighlightById(bookId, userId) }
}
