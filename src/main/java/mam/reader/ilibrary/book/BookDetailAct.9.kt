package mam.reader.ilibrary.book

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import com.zalvivio.core.utils.FileUtils
import com.zalvivio.core.utils.getApplicationName
import com.zalvivio.core.utils.toast
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookBorrowModel
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.download.DownloadResponse
import com.zalvivio.ilibrarycore.model.download.DownloadStatus
import com.zalvivio.ilibrarycore.model.download.OnProgressDownload
import com.zalvivio.ilibrarycore.services.DownloadServicesBook
import com.zalvivio.ilibrarycore.utils.ContentAccess
import io.reactivex.disposables.CompositeDisposable
import isfaaghyth.app.notify.Notify
import isfaaghyth.app.notify.NotifyProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppConfig
import mam.reader.ilibrary.interfaces.OnClickListener

class BookDetailAct : BaseBindingActivity(), OnClickListener, ConnectivityProvider.ConnectivityStateListener {

    private var connectionStatus = -1


    lateinit var bookDetail: BookDetailModel
    private var bookBorrow: BookBorrowModel? = null
    var bookId: String? = null
    private var processDownload = false

    private lateinit var composite: CompositeDisposable
    private var requestWritePermission = 100
    private var isToastVisible = false


    private fun downloadFile() {
        // DRM names run from after the last "/" through ".mdrm" (the +5 is its length), so
        // "a/b/x.mdrm?t=1" gives "x.mdrm". Other names keep everything after the last "/". A null
        // urlFile throws through !!.
        val fileName = if (bookDetail.data.usingDrm!!) {
            "${
                bookBorrow?.data?.urlFile?.substring(
                    bookBorrow?.data?.urlFile!!.lastIndexOf(
                        "/"
                    ) + 1, bookBorrow?.data?.urlFile!!.lastIndexOf(".mdrm") + 5
                )
            }"


        } else {
            "${bookBorrow?.data?.urlFile?.substring(bookBorrow?.data?.urlFile!!.lastIndexOf("/") + 1)}"

        }

        var fileNameTemp = fileName

        // DRM books are stored locally as .zip; other books need a known extension
        if (bookDetail.data.usingDrm!!) {
            fileNameTemp = if (fileNameTemp.contains(".mdrm")) {
                fileNameTemp.replace(".mdrm", ".zip")
            } else {
                "$fileNameTemp..zip"
            }
        } else {
            // Names without ".pdf" or ".epub" get the book's fileExt appended, so "x" with fileExt
            // "pdf" becomes "x.pdf".
            if (!(fileName.contains(".pdf") || fileName.contains(".epub")))
                fileNameTemp += ".${bookDetail.data.fileExt}"

        }


        // The service starts only when no local copy exists. Otherwise the button goes straight to
        // its read state.
        if (!ContentAccess.getInstance()
                .isAlreadyDownloaded(fileNameTemp, getApplicationName(this))
        ) {

            // DRM paths that already start with a scheme are used as they are. Relative paths are
            // prefixed with AppConfig.storageUrl.
            var urlFile = if (bookDetail.data.usingDrm!!) {
                if (bookBorrow?.data?.urlFile!!.startsWith(
                        "http",
                        true
                    ) || bookBorrow?.data?.urlFile!!.startsWith
                        ("https", true)
                ) {
                    bookBorrow?.data?.urlFile?.substring(0)
                } else
                    AppConfig.storageUrl + bookBorrow?.data?.urlFile?.substring(0)

            } else {
                bookBorrow?.data?.urlFile
            }


            println("url-file : $urlFile")



            val intent = Intent()
            intent.setClass(this, DownloadServicesBook::class.java)
            intent.putExtra("out", urlFile)
            intent.putExtra("id", bookBorrow?.data?.bookId)
            intent.putExtra("using_drm", bookDetail.data.usingDrm!!)
            intent.putExtra("ext", bookDetail.data.fileExt)
            intent.putExtra("app_name", getApplicationName(this))
            startService(intent)
            // This is set only after the service starts, so onPause reports a download only when
            // one was begun here.
            processDownload = true
        } else {
            updateBookAfterDownload()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestWritePermission) {
            // An empty grantResults means the request was cancelled. The app's directories are
            // created before the download begins.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FileUtils.getInstance().createDirectories(getApplicationName(this))
                downloadFile()
            } else
                toast(this, getString(R.string.download_failed))
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen during a running download sends DownloadStatus(true) through Notify.
        if (processDownload)
            Notify.send(DownloadStatus(true))
    }

    override fun onDestroy() {
        // The listeners are disposed first, so no callback touches the views after destruction.
        // Stopping the service ends any download still running.
        composite.dispose()
        super.onDestroy()
        stopService(Intent(this, DownloadServicesBook::class.java))
    }


    private fun setNotify() {
        composite.add(
            Notify.listen(DownloadResponse::class.java, NotifyProvider(), {
                // Type 1 carries OnProgressDownload and type 2 a status string. Other types are
                // ignored, and the casts throw if the output has another type.
                when (it?.type) {
                    1 -> {
                        val data = it.output as OnProgressDownload
                        binding.incVProgressDownload.tvDownloadProgress.text =
                            "${data.percent}%"

                    }
                    2 -> {
                        val status = it.output as String
                        if (status == "STARTED") {
                            binding.incVProgressDownload.flDownloadProgressContent.visibility =
                                View.VISIBLE
                        } else if (status == "COMPLETED") {
                            binding.incVProgressDownload.flDownloadProgressContent.visibility =
                                View.GONE
                            updateBookAfterDownload()
                            processDownload = false
                            getBookDetail()
                            getReviewRating()
                        } else {
                            binding.incVProgressDownload.flDownloadProgressContent.visibility =
                                View.GONE

                            processDownload = false

                            // This flag allows at most one failure toast per 3000 ms window,
                            // however many failures arrive.
                            if (!isToastVisible) {
                                isToastVisible = true


                                // A connectionStatus of 1 picks the first message. Any other
                                // value, including the initial -1, picks the second.
                                if (connectionStatus == 1) {
                                    Toast.makeText(
                                        this,
                                        "Download gagal :(\nFile tidak ditemukan!",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    Toast.makeText(
                                        this,
                                        "Download gagal :(\nCoba untuk periksa koneksi jaringan internet Anda!",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                                Handler(Looper.getMainLooper()).postDelayed({
                                    isToastVisible = false
                                }, 3000)


                            }
                        }
                    }
                }
            }, {
                Log.e("Notify", it.message.toString())
            })
        )
    }


    private fun updateBookAfterDownload() {
        // This uses the same name rule as downloadFile, with ".mdrm" mapped to ".zip" to match the
        // stored DRM file.
        val fileName = if (bookDetail.data.usingDrm!!) {
            "${
                bookBorrow?.data?.urlFile?.substring(
                    bookBorrow?.data?.urlFile!!.lastIndexOf(
                        "/"
                    ) + 1, bookBorrow?.data?.urlFile!!.lastIndexOf(".mdrm") + 5
                )
            }".replace(".mdrm", ".zip")


        } else {
            "${bookBorrow?.data?.urlFile?.substring(bookBorrow?.data?.urlFile!!.lastIndexOf("/") + 1)}"

        }
        if (ContentAccess.getInstance()
                .isAlreadyDownloaded(fileName, getApplicationName(this))
        ) {
            binding.btnBorrowBookDetail.text = getString(R.string.read)

            binding.btnBorrowBookDetail.isClickable = true
            binding.btnBorrowBookDetail.isEnabled = true
            binding.btnBorrowBookDetail.setBackgroundResource(R.drawable.ripple_rounded_green)
            binding.incVProgressDownload.flDownloadProgressContent.visibility =
                View.GONE
            binding.btnBorrowBookDetail.invalidate()

            // The shelf update runs on the IO dispatcher, off the main thread. It falls back to
            // bookId when the detail has no id.
            CoroutineScope(Dispatchers.IO).launch {
                shelfViewModel.updateDownloadStatusInShelf(
                    bookDetail.data.id ?: bookId.toString(), true
                )
            }
        }
    }

}
