/*
 * Each start runs its download on its own thread, so one service instance can run several at once.
 * The calls set tracks the ones still running so that onDestroy can cancel them, and each thread
 * stops the service for its own startId when it finishes. Bytes go to a ".part" file beside the
 * target that is renamed only after the whole body is read, so the final name appears only for a
 * complete file.
 */
package com.zalvivio.ilibrarycore.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.zalvivio.ilibrarycore.model.download.DownloadResponse
import com.zalvivio.ilibrarycore.model.download.OnProgressDownload
import com.zalvivio.ilibrarycore.utils.ContentAccess
import isfaaghyth.app.notify.Notify
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads a book file ("out") into the book directory of "app_name" and reports on the event
 * bus: DownloadResponse(2, "STARTED"), then DownloadResponse(1, OnProgressDownload) as the percent
 * grows, then DownloadResponse(2, "COMPLETED") or DownloadResponse(2, "FAILED"). The file is named
 * as the book screen looks it up: the URL's last segment; a DRM book (using_drm) ends at ".mdrm"
 * and is stored as ".zip"; other names without ".pdf"/".epub" get ".<ext>".
 */
class DownloadServicesBook : Service() {
    /**
     * One client shared by every download this instance starts.
     */
    private val client = OkHttpClient()
    private var call: Call? = null
    private val calls = mutableSetOf<Call>()

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * A missing url or app name fails at once with a FAILED event and stops only this start's id.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("out")
        val appName = intent?.getStringExtra("app_name")
        if (url.isNullOrEmpty() || appName == null) {
            Notify.send(DownloadResponse(2, "FAILED"))
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val target = ContentAccess.getInstance().bookFile(
            fileName(url, intent.getBooleanExtra("using_drm", false), intent.getStringExtra("ext")),
            appName
        )
        Notify.send(DownloadResponse(2, "STARTED"))
        val newCall = client.newCall(Request.Builder().url(url).build())
        call = newCall
        // Registered under the lock before the thread starts, so an onDestroy that comes right
        // away still finds and cancels it.
        synchronized(calls) { calls.add(newCall) }
        Thread {
            val ok = download(newCall, target)
            // Removed once finished so onDestroy skips it; stopSelf(startId) stops the service
            // only when no later start has arrived, leaving other downloads running.
            synchronized(calls) { calls.remove(newCall) }
            Notify.send(DownloadResponse(2, if (ok) "COMPLETED" else "FAILED"))
            stopSelf(startId)
        }.start()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // A cancelled call makes execute or the stream read throw in its thread, which deletes the
        // part file and reports FAILED.
        call?.cancel()
        synchronized(calls) { calls.forEach { it.cancel() } }
        super.onDestroy()
    }

    /**
     * Returns true only when the response is successful with a body and the part file is renamed
     * to the target. The return false inside use leaves download itself and closes the response;
     * any exception deletes the part file and yields false.
     */
    private fun download(call: Call, target: File): Boolean {
        val part = File(target.path + ".part")
        return try {
            call.execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return false
                target.parentFile?.mkdirs()
                // contentLength is -1 when the size is unknown, and then every percent below is 0.
                val total = body.contentLength()
                var done = 0L
                var lastPercent = -1
                body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // Example: 5,000,000 of 10,000,000 bytes gives 50; the Long product
                            // keeps done * 100 from overflowing before the division.
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            // One event per whole-percent change instead of one per 8 KB buffer,
                            // so at most about 101 progress events for a file of known size.
                            if (percent != lastPercent) {
                                lastPercent = percent
                                Notify.send(DownloadResponse(1, OnProgressDownload(done, total, percent)))
                            }
                        }
                    }
                }
                // renameTo's Boolean becomes the result of download.
                part.renameTo(target)
            }
        } catch (e: Exception) {
            part.delete()
            false
        }
    }

    /**
     * Takes everything after the last slash of the URL. Examples: "abc.mdrm" with DRM gives
     * "abc.zip"; "abc.pdf" stays as is; "abc" with ext "epub" gives "abc.epub".
     */
    private fun fileName(url: String, usingDrm: Boolean, ext: String?): String {
        val name = url.substring(url.lastIndexOf("/") + 1)
        return if (usingDrm) {
            if (name.contains(".mdrm")) name.substring(0, name.lastIndexOf(".mdrm")) + ".zip" else "$name..zip"
        } else {
            // contains rather than endsWith, so any name holding ".pdf" or ".epub" anywhere is
            // kept unchanged.
            if (name.contains(".pdf") || name.contains(".epub")) name else "$name.$ext"
        }
    }
}
