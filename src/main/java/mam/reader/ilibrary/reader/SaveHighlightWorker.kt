/*
 * Runs as a WorkManager coroutine job that uploads one user's pending highlights for one book to
 * the server. It reads the book id, user id, a local-data flag and the reader type from inputData,
 * then loads the temporary highlight rows stored locally for that pair. When rows exist, each is
 * converted to TempHighlightModel, with PDF pages renumbered, wrapped in a JSON object under a
 * "data" array and posted through the REST repository; local rows are cleared only after a
 * successful response. When no rows exist and the flag is false, it asks the GraphQL repository to
 * delete that book's highlights for the user instead.
 */
package mam.reader.ilibrary.reader

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalvivio.core.utils.log
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository
import com.zalvivio.ilibrarycore.model.TempHighlightModel
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

class SaveHighlightWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val remoteRepository: ApiELibraryRepository,
    private val graphqlRepository: GraphQLApiElibraryRepository,
    private val localRepository: LocalELibraryDBRepository
) : CoroutineWorker(appContext, workerParams) {

    private val tag: String = SaveHighlightWorker::class.java.simpleName

    override suspend fun doWork(): Result {
        log(
            tag = tag,
            message = "SaveHighlightWorker started."
        )

        /**
         * Pick up local data from db
         */
        val bookId = inputData.getString("extra_book_id")
        val userId = inputData.getString("extra_user_id")
        val localDataExist = inputData.getBoolean("extra_local_data_exist", false)
        // The reader type matters only for the page number sent in each highlight.
        val readerType = inputData.getString("extra_reader_type")
        val data = localRepository.selectTempHighlightById(bookId.toString(), userId.toString())

        // With no local rows, the flag picks the path: false sends a server-side delete, true ends
        // the job as a failure without any network call.
        if (data.isEmpty()) {
            // Delete highlight if local data doesn't exist
            if (!localDataExist) {
                val graphqlHighlight = graphqlRepository.deleteHighlight(
                    bookId = bookId.toString(),
                    userId = userId.toString()
                )
                // The delete counts as successful only when the GraphQL response carries no
                // errors.
                val isErrorGraphql = graphqlHighlight.hasErrors()
                return if (!isErrorGraphql) {
                    log(
                        tag = tag,
                        message = "SaveHighlightWorker worked successfully."
                    )
                    Result.success()
                } else {
                    log(
                        tag = tag,
                        message = "SaveHighlightWorker failed."
                    )
                    Result.failure()
                }
            }
            return Result.failure()
        }

        // Every stored field, including the EPUB-specific ones and the position and size values,
        // is copied unchanged except page.
        val map = data.map {
            TempHighlightModel(
                bookId = it.bookId,
                userId = it.userId,
                type = it.type,
                color = it.color,
                page = if (readerType == ".pdf") {
                    (it.page + 1) // PDF pages are stored zero-based
                } else {
                    (it.page)
                },
                index = it.index,
                text = it.text,
                userNote = it.userNote,
                holdX = it.holdX,
                holdY = it.holdY,
                width = it.width,
                height = it.height,
                epubPageId = it.epubPageId,
                epubRangy = it.epubRangy,
                epubUUID = it.epubUUID,
                epubBookId = it.epubBookId
            )
        }

        // The request body has the shape {"data": [...]}, one array element per local row.
        val dataNew = JsonObject().apply {
            add("data", GsonBuilder().create().toJsonTree(map).asJsonArray)
        }

        val save = remoteRepository.saveHighlight(dataNew)
        if (save.isSuccessful) {
            log(
                tag = tag,
                message = "SaveHighlightWorker worked successfully."
            )
            // Deleting only after the server accepts the upload means a failed request leaves the
            // local rows in the database.
            localRepository.deleteTempHighlightById(bookId.toString(), userId.toString())
            return Result.success()
        } else {
            log(
                tag = tag,
                message = "SaveHighlightWorker failed."
            )
            // Result.failure() tells WorkManager not to retry this run.
            return Result.failure()
        }
    }

    companion object
}
