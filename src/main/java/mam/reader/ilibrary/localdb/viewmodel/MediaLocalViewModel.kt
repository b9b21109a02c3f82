package mam.reader.ilibrary.localdb.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository
import com.zalvivio.ilibrarycore.model.local.MediaTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject

/**
 * Where playback of each video or audio stopped, kept in the local store. Built by
 * AndroidViewModelFactory, so the store comes from Koin.
 */
class MediaLocalViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: LocalELibraryDBRepository by inject(LocalELibraryDBRepository::class.java)

    /** The stored position of one media, read off the main thread; null when none is stored. */
    fun selectMedia(id: String): LiveData<MediaTable> {
        val media = MutableLiveData<MediaTable>()
        viewModelScope.launch {
            media.value = withContext(Dispatchers.IO) { repository.selectMedia(id) }
        }
        return media
    }

    /** Replaces any earlier position of the same media. */
    fun insert(media: MediaTable): Job =
        viewModelScope.launch(Dispatchers.IO) { repository.insertMedia(media) }
}
