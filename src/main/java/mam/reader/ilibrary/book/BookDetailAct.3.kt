package mam.reader.ilibrary.book

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider
import com.zalvivio.core.utils.getHtml
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.intro.IntroAct
import mam.reader.ilibrary.util.formatAsNumber

// Book detail screen: reads launch extras and deep-link data, guards access behind login,
// sends activity logs, and fills the detail views from the loaded book.
class BookDetailAct : BaseBindingActivity(), OnClickListener,
    ConnectivityProvider.ConnectivityStateListener  {

    private var isFromPushNotification: Boolean = false
    private var notificationId: String? = null
    private lateinit var book: BookModel
    lateinit var bookDetail: BookDetailModel
    var bookId : String? = null
    var eLibraryId: String? = null
    private var eLibraryIdCheckBorrow: String? = null
    private var eLibraryModel: EpustakaModel? = null
    private lateinit var contentType: String
    private var epustakaCollectionId: String? = null
    private lateinit var schoolId: String
    private var qrStatus: Boolean = false
    private var locationInfo: String? = null
    private var pageResourceMaterial: Int = 0
    private var lastPage: Int = 0
    private var fromLinkFeed: Boolean = false
    private var fromActionView: Boolean = false
    private var pathActionView: Int = 0
    private var fromActionViewWithEpustaka: Boolean = false


    private fun getEpustakaDetail(): Job {
        return getEpustakaGraphViewModel().getEpustakaStatusByUser(13, PreferenceManager.getInstance().getString("user_id", "").toString(), eLibraryId.toString())
    }

    private fun inputActivityLog() {
        val userId = PreferenceManager.getInstance().getString("user_id", "")
        val actionType = PreferenceManager.getInstance().getString("qr_action_type","")
        // The QR path reads contentType and schoolId, which are lateinit and only assigned from
        // extras. Launching with "has_active" but without those extras throws when they are read.
        if (qrStatus) {
            getQrScanGraphViewModel().updateActionLogs(12, userId!!, contentType, epustakaCollectionId?:"", schoolId, actionType!!, "QR", locationInfo?: "")
        }else{
            // Outside QR, the content type is fixed to "BOOK" and the school id comes from
            // preferences instead of the intent.
            getQrScanGraphViewModel().updateActionLogs(12, userId!!, "BOOK", epustakaCollectionId?:"", PreferenceManager.getInstance().getString("school_id","").toString(), actionType!!, "ANDROID_APP", locationInfo?: "")
        }
    }




    private fun updateIsReadNotification() {
        // Builds {"data":{"type":"notifications","attributes":{"is_read":true}}}.
        val jsonObject: JsonObject = JsonObject()
        val jsonObjectAttribute: JsonObject = JsonObject()
        jsonObjectAttribute.addProperty("type", "notifications")
        val jsonObjectData: JsonObject = JsonObject()
        jsonObjectData.addProperty("is_read", true)
        jsonObjectAttribute.add("attributes", jsonObjectData)
        jsonObject.add("data", jsonObjectAttribute)
        getNotificationViewModel().updateIsReadNotifications(-1, notificationId.toString(), jsonObject)
    }

    private fun initExtras() {
       if (intent != null && intent.hasExtra("from_notification")){
           isFromPushNotification = intent.getBooleanExtra("from_notification", false)
       }
        if (intent != null && intent.hasExtra("notification_id")){
            notificationId = intent.getStringExtra("notification_id")
        }
        if (intent != null && intent.hasExtra("book")){
            // From Android 13 the typed overload is used. Older versions need the untyped call and
            // a cast.
            book = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                intent.getSerializableExtra("book",BookModel::class.java)as BookModel
            }else{
                intent.getSerializableExtra("book") as BookModel
            }
            // When the launch also carries "load_from", the id is taken from the book's bookId
            // field instead of its own id.
            bookId = if (intent != null && intent.hasExtra("load_from")) {
                book.bookId.toString()
            } else {
                book.id.toString()
            }
        }
        // Runs after the book extra, so an explicit "book_id" always overrides the id taken from
        // the serialized book.
        if (intent != null && intent.hasExtra("book_id")){
            bookId = intent.getStringExtra("book_id")?:""
        }

        if (intent != null && intent.hasExtra("content_type")){
            contentType = intent.getStringExtra("content_type")?:""
        }

        if (intent != null && intent.hasExtra("epustaka_collection_id")){
            epustakaCollectionId = intent.getStringExtra("epustaka_collection_id")?:""
        }

        if (intent != null && intent.hasExtra("school_id")){
            schoolId = intent.getStringExtra("school_id")?:""
        }

        if (intent != null && intent.hasExtra("location_info")){
            locationInfo = intent.getStringExtra("location_info")?:""
        }

        if (intent != null && intent.hasExtra("has_active")){
            qrStatus = intent.getBooleanExtra("has_active",false)
        }

        if (intent != null && intent.hasExtra("last_page")){
            // getIntExtra returns -1 only when the key exists but does not hold an int.
            lastPage = intent.getIntExtra("last_page", -1)
        }

        if (intent != null && intent.hasExtra("page_resource")){
            pageResourceMaterial = intent.getIntExtra("page_resource", 0)
        }

        // An empty e-library id is turned into null and the list is fetched instead. Any other
        // value is copied to eLibraryIdCheckBorrow and starts the borrow check.
        if (intent != null && intent.hasExtra("epustaka_id")){
            eLibraryId = intent.getStringExtra("epustaka_id")
            if (eLibraryId == "") {
                eLibraryId = null
                getELibraryList()
            }else{
                eLibraryIdCheckBorrow = eLibraryId
                eLibraryIdCheckBorrow?.let {
                    getCheckBorrowBook()
                    }
                }
            println("epustaka-data : ${eLibraryModel?.data?.hasJoin}")
        }

        Log.d("onInitExtras", "initExtras: ${pageResourceMaterial}")


        if (intent != null && intent.hasExtra("from_link_feed")){
            fromLinkFeed = intent.getBooleanExtra("from_link_feed", false)
        }
    }

    /**
     * With no stored user id, this shows a toast, closes this screen and opens the intro in a
     * fresh task, and the block never runs. With a stored id, the block runs immediately.
     */
    private fun validateLogin(function: () -> Unit) {
        PreferenceManager.getInstance().getString("user_id", "").let {
            if (it.isNullOrBlank()) {
                toast(this@BookDetailAct, getString(R.string.message_user_not_logged_in))
                finish()
                startActivity(Intent(this@BookDetailAct, IntroAct::class.java).apply {
                    // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are
                    // needed to drop the old back stack.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
            } else {
                function.invoke()
            }
        }
    }

    private fun fromActionView() {
        val action:String? = intent?.action
        val data: Uri? = intent?.data
        data?.let {
            // Counts path segments for any data URI, even when the action is not VIEW.
            pathActionView = it.pathSegments.size
        }
        if (action != null) {
            if (action.equals("android.intent.action.VIEW")) {
              // Path segments: [1] book id, [2] e-library id, [3] optional page
              data!!.let {
                  // More than two segments means at least three. Segment 0 is never read, and a
                  // missing segment 3 falls back to page 0. For example, /x/42/7 gives book 42,
                  // e-library 7, page 0.
                  if (it.pathSegments.size > 2) {
                      fromActionViewWithEpustaka = true
                      bookId = it.pathSegments[1]
                      eLibraryId = it.pathSegments[2]
                      eLibraryIdCheckBorrow = it.pathSegments[2]
                      pageResourceMaterial = try {
                          it.pathSegments[3].toInt()
                      } catch (e: IndexOutOfBoundsException){
                          0
                      }
                  } else {
                      fromActionViewWithEpustaka = false
                      bookId = it.pathSegments[1]
                  }
                  fromActionView = true
              }
            }
        }
    }

    /**
     * Requires bookDetail to be assigned first, because it is lateinit.
     */
    private fun setContent() = getBinding().apply {
        bookDetail.data.coverUrl.loadImage(ivBookCoverBookDetail, R.drawable.ic_moco_placeholder_book)
        tvTitleBookDetail.text = bookDetail.data.bookTitle
        tvAuthorBookDetail.text = bookDetail.data.bookAuthor
        tvSizeBookDetail.text = bookDetail.data.fileSizeInfo
        tvCitations.text = resources.getString(R.string.label_text_citation_counts, bookDetail.data.citationCount?.formatAsNumber(), bookDetail.data.citationUserCount?.formatAsNumber())
        tvQueueSumBookDetail.text = bookDetail.data.queueCount.formatAsNumber()
        tvReaderSumBookDetail.text = bookDetail.data.activeBorrowCount.formatAsNumber()
        tvReadByBookDetail.text = bookDetail.data.allUserBorrowCount.formatAsNumber()
        tvPublisherBookDetail.text = bookDetail.data.catalogInfo?.organizationName?: "-"
        if (bookDetail.data.publishDate.isNullOrEmpty()) {
            tvYearBookDetail.text = "-"
        } else{
            tvYearBookDetail.text = bookDetail.data.publishDate
        }

        if (bookDetail.data.bookIsbn.isNullOrEmpty()) {
            tvISBNBookDetail.text ="-"
        } else{
            tvISBNBookDetail.text = bookDetail.data.bookIsbn
        }

        if (bookDetail.data.categoryName.isNullOrEmpty()) {
            tvCategoryBookDetail.text = "-"
        } else{
            tvCategoryBookDetail.text = bookDetail.data.categoryName
        }

        // bookDescription must be non-null here, or the !! throws.
        tvSynopsisBookDetail.text = bookDetail.data.bookDescription!!.getHtml()
        // The comparison is case-sensitive. Only the exact placeholder text hides the synopsis
        // button.
        if (bookDetail.data.bookDescription.equals(getString(R.string.label_has_not_description),false)) {
            btnShowSynopsisBookDetail.visibility = View.GONE
        } else {
            btnShowSynopsisBookDetail.visibility = View.VISIBLE
        }
        getBookRelations()

        // Only DRM books have limited copies and a queue. Non-DRM books show the infinite label
        // for both counts.
        if (bookDetail.data.usingDrm == true) {
            llQueueBookDetail.visibility = View.VISIBLE
            tvTotalQtyBookDetail.text = bookDetail.data.allQty.formatAsNumber()
            tvAvailableBookDetail.text = bookDetail.data.availableQty.formatAsNumber()
            ivBookTypeBookDetail.setImageResource(R.drawable.ic_moco_drm)
        } else {
            llQueueBookDetail.visibility = View.GONE
            tvTotalQtyBookDetail.text = getString(R.string.infinite)
            tvAvailableBookDetail.text = getString(R.string.infinite)
            ivBookTypeBookDetail.setImageResource(R.drawable.ic_moco_non_drm)
        }

        // When there is no rating, both rating views keep whatever they showed before.
        if (bookDetail.data.avgRating != null) {
            tvRatingBookDetail.text = bookDetail.data.avgRating.toString()
            rbRatingBookDetail.rating = bookDetail.data.avgRating ?: 0.0f
        }
    }
}
