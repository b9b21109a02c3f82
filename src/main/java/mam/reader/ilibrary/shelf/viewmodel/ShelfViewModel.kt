package mam.reader.ilibrary.shelf.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.getJsonFile
import com.zalvivio.core.utils.setRequest
import com.zalvivio.core.utils.setResponse
import com.zalvivio.core.utils.storeFileJson
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.LoanModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The user's shelf: loans, queue, donated books, reading history, and the local record of which
 * shelf books are downloaded. Books post to response, the history lists to their own LiveData.
 */
class ShelfViewModel(
    private val repository: ApiELibraryRepository,
    private val localRepository: LocalELibraryDBRepository
) : ViewModel() {
    val response = MutableLiveData<ResponseHelper>()
    val videoResponse = MutableLiveData<ResponseHelper>()
    val audioResponse = MutableLiveData<ResponseHelper>()
    val newsResponse = MutableLiveData<ResponseHelper>()

    /** The books on loan; a null type lists every loan. */
    fun shelfBorrowBook(codeRequest: Int, type: String?, limit: Int, offset: Int): Job =
        viewModelScope.launch {
            response.setResponse(-1, true)
            try {
                val result = repository.shelfBorrowBook(type ?: "", offset / limit + 1, limit)
                response.setRequest(result, codeRequest)
                response.setResponse(-1, false)
            } catch (e: Exception) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    /** The books the user is queued for. */
    fun getBookQueueShelf(codeRequest: Int, limit: Int, offset: Int): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.getBookQueueShelf("", offset, limit)
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }

    /** The offline shelf, without the server: the kept loans whose books the local store marks downloaded. */
    fun downloadedShelfBook(codeRequest: Int): Job = viewModelScope.launch {
        val books = withContext(Dispatchers.IO) {
            keptLoans().filter { localRepository.selectDownloadStatusInShelf(it.id.orEmpty()) }
        }
        response.setResponse(codeRequest, LoanModel().apply { data = books })
        response.setResponse(-1, false)
    }

    /**
     * Adds books to those kept on the device (a later copy of a book replaces the earlier). The read
     * and the write are one step under the file's lock, which every screen's view model shares.
     */
    private fun keepLoans(loans: List<BookModel>) = synchronized(Companion) {
        val kept = keptLoans().filter { old -> loans.none { it.id == old.id } }
        storeFileJson(LOANS_FILE, Gson().toJson(LoanModel().apply { data = loans + kept }))
    }

    private fun keptLoans(): List<BookModel> = synchronized(Companion) {
        getJsonFile(LOANS_FILE)?.let { Gson().fromJson(it, LoanModel::class.java).data }.orEmpty()
    }

    /** The books a user donated. */
    fun shelfDonationBookByUser(
        codeRequest: Int,
        userId: String,
        query: String,
        limit: Int,
        offset: Int,
        sort: String
    ): Job = viewModelScope.launch {
        response.setResponse(-1, true)
        try {
            val result = repository.getShelfDonationListByUser(
                userId, query, offset / limit + 1, limit, sort
            )
            response.setRequest(result, codeRequest)
            response.setResponse(-1, false)
        } catch (e: Exception) {
            response.setResponse(0, e.message.orEmpty())
            response.setResponse(-1, false)
        }
    }

    /** The books a user has borrowed before; a null order keeps the server's order. */
    fun shelfHistoryBook(codeRequest: Int, order: String?, userId: String, limit: Int, offset: Int): Job =
        viewModelScope.launch {
            response.setResponse(-1, true)
            try {
                val result = repository.shelfHistoryBook(userId, order ?: "", offset / limit + 1, limit)
                response.setRequest(result, codeRequest)
                response.setResponse(-1, false)
            } catch (e: Exception) {
                response.setResponse(0, e.message.orEmpty())
                response.setResponse(-1, false)
            }
        }

    /** The news a user has read; a null type lists every kind. */
    fun getNewsHistoryList(codeRequest: Int, type: String?, userId: String, limit: Int, offset: Int): Job =
        viewModelScope.launch {
            newsResponse.setResponse(-1, true)
            try {
                val result = repository.getNewsHistoryList(type ?: "", userId, offset / limit + 1, limit)
                newsResponse.setRequest(result, codeRequest)
                newsResponse.setResponse(-1, false)
            } catch (e: Exception) {
                newsResponse.setResponse(0, e.message.orEmpty())
                newsResponse.setResponse(-1, false)
            }
        }

    /** The videos a user has watched; category narrows them ("" for all). */
    fun getVideoHistoryList(codeRequest: Int, userId: String, limit: Int, offset: Int, category: String): Job =
        viewModelScope.launch {
            videoResponse.setResponse(-1, true)
            try {
                val result = repository.getMultimediaHistoryList("video", category, offset, limit, userId)
                videoResponse.setRequest(result, codeRequest)
                videoResponse.setResponse(-1, false)
            } catch (e: Exception) {
                videoResponse.setResponse(0, e.message.orEmpty())
                videoResponse.setResponse(-1, false)
            }
        }

    /** The audio a user has listened to; category narrows them ("" for all). */
    fun getAudioHistoryList(codeRequest: Int, userId: String, limit: Int, offset: Int, category: String): Job =
        viewModelScope.launch {
            audioResponse.setResponse(-1, true)
            try {
                val result = repository.getMultimediaHistoryList("audio", category, offset, limit, userId)
                audioResponse.setRequest(result, codeRequest)
                audioResponse.setResponse(-1, false)
            } catch (e: Exception) {
                audioResponse.setResponse(0, e.message.orEmpty())
                audioResponse.setResponse(-1, false)
            }
        }

    /**
     * Marks the shelf row of a book as downloaded or not in the local store, off the main thread;
     * a downloaded [book] is kept on the device for the offline shelf.
     */
    suspend fun updateDownloadStatusInShelf(bookId: String, isDownloaded: Boolean, book: BookModel? = null) =
        withContext(Dispatchers.IO) {
            if (isDownloaded && book != null) keepLoans(listOf(book))
            localRepository.updateDownloadStatusInShelf(bookId, isDownloaded)
        }

    companion object {
        private const val LOANS_FILE = "shelf_loans"
    }
}
