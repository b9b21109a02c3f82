package mam.reader.ilibrary.localdb.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository
import com.zalvivio.ilibrarycore.model.local.BookReadingTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

/**
 * How far the user has read each (PDF) book, kept in the local store. Built by
 * AndroidViewModelFactory, so the store comes from Koin.
 */
class BookReadingViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: LocalELibraryDBRepository by inject(LocalELibraryDBRepository::class.java)

    /** Replaces any earlier progress of the same user and book. */
    fun insert(bookReading: BookReadingTable): Job =
        viewModelScope.launch(Dispatchers.IO) { repository.insertBookReading(bookReading) }
}
