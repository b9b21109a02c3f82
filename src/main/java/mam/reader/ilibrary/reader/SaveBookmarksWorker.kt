/*
 * Runs as a WorkManager coroutine job that uploads one user's pending bookmarks for one book to
 * the server. It reads the book id, user id and a local-data flag from inputData, then loads the
 * temporary bookmark rows stored locally for that pair. When rows exist, it wraps them in a JSON
 * object under a "data" array, posts it through the REST repository, and clears the local rows
 * only after a successful response. When no rows exist and the flag is false, it instead asks the
 * GraphQL repository to delete that book's bookmarks for the user.
 */
package mam.reader.ilibrary.reader

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalvivio.core.utils.log
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository
import com.zalvivio.ilibrarycore.model.TempBookmarksModel
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

class SaveBookmarksWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val remoteRepository: ApiELibraryRepository,
    private val graphqlRepository: GraphQLApiElibraryRepository,
    private val localRepository: LocalELibraryDBRepository
) : CoroutineWorker(appContext, workerParams) {

    private val tag: String = SaveBookmarksWorker::class.java.simpleName

    override suspend fun doWork(): Result {
        log(
            tag = tag,
            message = "SaveBookmarksWorker started."
        )

        /**
         * Pick up local data from db
         */
        val bookId = inputData.getString("extra_book_id")
        val userId = inputData.getString("extra_user_id")
        var localDataExist = inputData.getBoolean("extra_local_data_exist", false)
        // Rows are selected by both ids together, so bookmarks for the same book under another
        // user are not touched.
        val data = localRepository.selectTempBookmarksById(bookId.toString(), userId.toString())

        // With no local rows, the flag picks the path: false sends a server-side delete, true ends
        // the job as a failure without any network call.
        if (data.isEmpty()) {
            // Delete bookmarks if local data doesn't exist
            if (!localDataExist) {
                val graphqlBookmarks = graphqlRepository.deleteBookmarks(
                    bookId = bookId.toString(),
                    userId = userId.toString()
                )
                // The delete counts as successful only when the GraphQL response carries no
                // errors.
                val isErrorGraphql = graphqlBookmarks.hasErrors()
                return if (!isErrorGraphql) {
                    log(
                        tag = tag,
                        message = "SaveBookmarksWorker worked successfully."
                    )
                    Result.success()
                } else {
                    log(
                        tag = tag,
                        message = "SaveBookmarksWorker failed."
                    )
                    Result.failure()
                }
            }
            return Result.failure()
        }

        // Each local row is copied field by field into TempBookmarksModel, which Gson then
        // serializes.
        val map = data.map {
            TempBookmarksModel(
                bookId = it.bookId,
                userId = it.userId,
                page = it.page,
                bookmarkLabel = it.bookmarkLabel,
                title = it.title,
                description = it.description
            )
        }

        // The request body has the shape {"data": [...]}, one array element per local row, so
        // three stored bookmarks give a three-element array.
        val dataNew = JsonObject().apply {
            add("data", GsonBuilder().create().toJsonTree(map).asJsonArray)
        }

        val save = remoteRepository.saveBookmarks(dataNew)
        if (save.isSuccessful) {
            log(
                tag = tag,
                message = "SaveBookmarksWorker worked successfully."
            )
            // Deleting only after the server accepts the upload means a failed request leaves the
            // local rows in the database.
            localRepository.deleteTempBookmarksById(bookId.toString(), userId.toString())
            return Result.success()
        } else {
            log(
                tag = tag,
                message = "SaveBookmarksWorker failed."
            )
            // Result.failure() tells WorkManager not to retry this run.
            return Result.failure()
        }
    }

    companion object
}
