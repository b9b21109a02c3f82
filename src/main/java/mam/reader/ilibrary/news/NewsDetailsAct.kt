/*
 * Shows one news article to a signed-in user, but only after checking that the user may read the
 * e-library (epustaka) it belongs to. setupUI reads the intent, subscribes to three view models
 * and then starts a request. Each result comes back tagged with a request code, and that code
 * decides the next step: 5 checks membership when opened from history, 2 checks availability and
 * membership status, 3 joins the library, 1 loads the article and 4 records the visit. The article
 * HTML is wrapped in a small page and shown in a WebView. A token-revoke notification clears the
 * session and returns to the intro screen.
 */
package mam.reader.ilibrary.news

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.getNotify
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.parseDate
import com.zalvivio.core.utils.shareLinkOrText
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.GetEpustakaStatusByUserQuery
import com.zalvivio.ilibrarycore.model.ArticleDetailModel
import com.zalvivio.ilibrarycore.model.EpustakaAvailableModel
import com.zalvivio.ilibrarycore.model.JoinMemberEpustaka
import com.zalvivio.ilibrarycore.model.ReportType
import com.apollographql.apollo3.api.ApolloResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.ActivityNewsDetailBinding
import mam.reader.ilibrary.dialog.BottomSheetFragment
import mam.reader.ilibrary.dialog.BottomSheetInfo
import mam.reader.ilibrary.epustaka.viewmodel.EpustakaGraphViewModel
import mam.reader.ilibrary.intro.IntroAct
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.reporting.ReportContentAct
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The activity state below is filled in step by step by intent parsing and by response observers,
 * so most fields are only valid after the step that sets them.
 */
class NewsDetailsAct : BaseBindingActivity() {

    /**
     * Comes from the "news_id" extra, or an empty string if extras exist but lack it. A deep link
     * can overwrite it later in initActionView.
     */
    private lateinit var newsId: String
    /**
     * Comes from extras or the deep link, and is then replaced by the id returned in the
     * availability response (code 2). Joining the library uses that returned id.
     */
    private var epustakaId: String? = null
    private var detailNews: ArticleDetailModel? = null
    /**
     * Set from the "member_status" extra, with -1 if the stored value is missing. The code 5
     * handler overwrites it.
     */
    private var memberStatus: Int? = null
    /**
     * When true, setupUI first asks for the user's membership (code 5) instead of going straight
     * to the availability check.
     */
    private var fromHistory = false
    /**
     * Set only when article details arrive (code 1). newsHistory checks isInitialized before it
     * reads this field.
     */
    private lateinit var epustakaCollectionId: String
    /**
     * Decides whether the share menu item is visible. onCreateOptionsMenu reads it.
     */
    private var isArticleShareEnabled = false

    /**
     * The three view models are scoped to this activity and created lazily the first time they are
     * used. Their response streams are observed in getResponse.
     */
    private val landingViewModel: LandingViewModel by viewModels()
    private val bookViewModel: BookViewModel by viewModels()
    private val epustakaGraphViewModel: EpustakaGraphViewModel by viewModels()

    private val binding by viewBinding(ActivityNewsDetailBinding::class.java, CreateMethod.INFLATE)

    override fun setLayout(): View = binding.root

    override fun statusBarColor(): Int {
        return 0
    }

    /**
     * The order matters here. Extras are read first so the deep-link parsing in initActionView can
     * override them. The observers are registered before any request starts. Nothing past the
     * login check runs for a signed-out user.
     */
    override fun setupUI(savedInstanceState: Bundle?) {
        transparentStatusBar()
        initExtras()
        initNotify()
        validateLogin { initActionView()
            getResponse()
            if (fromHistory) {
                getEpustakaDetail()
            } else {
                init()
            }
        }
    }

    /**
     * A null, empty or whitespace-only user id counts as signed out. In that case this shows a
     * toast, finishes and opens IntroAct in a fresh task with the old task cleared. Otherwise the
     * callback runs right away.
     */
    private fun validateLogin(function: () -> Unit) {
        if (PreferenceManager.getInstance().getString("user_id", "").isNullOrBlank()) {
            val message = getString(R.string.message_user_not_logged_in)
            toast(message)
            finish()
            Intent(this, IntroAct::class.java).apply {
                addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            }
        } else {
            function()
        }
    }

    /**
     * Sets or clears the given bits in the window's layout flags, leaving the other bits alone.
     * For example, flags 0b0110 with bits 0b0100 and on=false gives 0b0110 and 0b1011 = 0b0010.
     * The params are assigned back so the window applies the change.
     */
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    /**
     * Clears the translucent flag and asks for a stable, full-screen layout, so content draws
     * under a transparent status bar.
     */
    private fun transparentStatusBar() {
        setWindowFlag(this, FLAG_TRANSLUCENT_STATUS, false)
        window.decorView.systemUiVisibility = (SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }

    private fun initActionView() {
        // Unlike validateLogin, this checks only for an exact empty string.
        if (PreferenceManager.getInstance().getString("user_id", "") == "") {
            finish()
            val intent = Intent(this, IntroAct::class.java)
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else {
            val action: String? = intent?.action
            val data: Uri? = intent?.data
            // For a VIEW intent, the path segments decide the ids. With path /news/abc/xyz the
            // segments are ["news","abc","xyz"]: newsId becomes "abc" and epustakaId becomes
            // "xyz". With /news/abc only newsId is set. Segment 0 is never read.
            if (action != null && Intent.ACTION_VIEW == action) {
                val pathSegment: List<String> = data?.pathSegments!!
                if (pathSegment.size > 2) {
                    newsId = pathSegment[1]
                    epustakaId = pathSegment[2]
                } else {
                    newsId = pathSegment[1]
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_news, menu)
        val itemShare = menu?.findItem(R.id.menu_share)
        itemShare?.isVisible = isArticleShareEnabled
        return true
    }

    /**
     * Home closes the screen. Share sends the title and share URL. Report opens ReportContentAct
     * as an ARTICLE report with newsId as the object id. The call is then always passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_share -> {
                val title = detailNews?.data?.newsTitle
                val url = detailNews?.data?.shareUrl.orEmpty()

                // trimIndent removes the shared indentation, leaving two lines: "Artikel <title>"
                // and the URL. The URL is empty when details have not loaded.
                val message = """
                    Artikel $title
                    $url
                """.trimIndent()
                // The share_content format gets three values: the message, the app's share name
                // and the package id.
                val shareBody = getString(R.string.share_content, message, getString(R.string.share_app_name), "mam.reader.ebookmataram")
                shareLinkOrText(shareBody, this.title as String)
            }
            R.id.menu_report -> {
                val intent = Intent(this, ReportContentAct::class.java)
                intent.putExtra("extra_report_type", ReportType.ARTICLE)
                intent.putExtra("extra_object_id", newsId)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Extras are read only when present. A missing "from_history" leaves fromHistory false, and a
     * missing "member_status" leaves memberStatus null.
     */
    private fun initExtras() {
        if (intent.extras != null) {
            newsId = intent?.extras?.getString("news_id") ?: ""
            epustakaId = intent?.extras?.getString("epustaka_id")
        }
        if (null != intent && intent.hasExtra("member_status")) {
            memberStatus = intent.getIntExtra("member_status", -1)
        }
        if (null != intent && intent.hasExtra("from_history")) {
            fromHistory = intent.getBooleanExtra("from_history", false)
        }
    }

    /**
     * Restarts the flow at the availability check. Several observers call this again after a join
     * or a membership check.
     */
    private fun init() {
        getEpustakaAvailable()
    }

    /**
     * Code 1 asks for article details. It passes epustakaId, which by now holds the id from the
     * availability response.
     */
    private fun getDetailNews() = landingViewModel.getNewsDetail(1, newsId, epustakaId)

    private fun getEpustakaAvailable() = landingViewModel.getEpustakaAvailable(2, newsId)

    /**
     * Code 5 asks for the user's membership in epustakaId. toString() turns a null id into the
     * text "null".
     */
    private fun getEpustakaDetail() = epustakaGraphViewModel.getEpustakaStatusByUser(5, PreferenceManager.getInstance().getString("user_id", "").toString(), epustakaId.toString())

    /**
     * Sets up every observer that moves the flow forward. These responses are the only path from
     * one request to the next.
     */
    private fun getResponse() {
        landingViewModel.response.observe(this) {
            when (it.code) {
                // Availability result. The library id from the response replaces epustakaId.
                // Status null or 3 opens the join dialog, 0 shows the pending-request sheet and 1
                // loads the article. Any other status does nothing, so the shimmer stays visible.
                2 -> {
                    val response = it.response as EpustakaAvailableModel
                    epustakaId = response.data.id
                    val currentMemberStatus = response.data.memberStatus
                    when {
                        currentMemberStatus == null || currentMemberStatus == 3 -> joinMemberDialog(response.data.memberStatus, epustakaId)
                        currentMemberStatus == 0 -> dialogInfoRequesting(response.data)
                        currentMemberStatus == 1 -> getDetailNews()
                    }
                }
                // Article details. They are kept for sharing, the collection id is stored for
                // newsHistory, and the view is built.
                1 -> {
                    val model = it.response as ArticleDetailModel
                    detailNews = model
                    epustakaCollectionId = model.data.epustakaCollectionId
                    initView(model.data)
                }
                // Any failure hides the shimmer. Only the error text "404" shows the not-available
                // toast and closes the screen. Every error is logged.
                0 -> {
                    hideLoading()
                    when (val error = it.response as String) {
                        "404" -> {
                            toast(getString(R.string.label_article_not_available))
                            finish()
                        }
                    }
                    log("Err", it.response.toString())
                }
            }
        }

        bookViewModel.borrowResponse.observe(this) {
            when (it.code) {
                // Join succeeded. The server's message is shown, and the availability check runs
                // again so the new status decides what happens next.
                3 -> {
                    val data = it.response as JoinMemberEpustaka
                    toast(data.data?.message!!)
                    init()
                }
                0 -> {
                    hideLoading()
                    val message = when (val error = it.response) {
                        is ResponseBody -> {
                            val responeBody = error.use { body -> body.byteStream().bufferedReader().readText() }
                            try {
                                val jsonObject = JSONObject(responeBody)
                                val err = jsonObject.getString("error")
                                if (err.contains("unique_violation")) {
                                    init()
                                }
                                null
                            } catch (e: Exception) {
                                getString(R.string.message_network_problem_occurred)
                            }
                        }
                        is String -> {
                            error
                        }
                        else -> {
                            getString(R.string.message_network_problem_occurred)
                        }
                    }
                    if (message != null) {
                        toast(message)
                    }
                }
            }
        }

        epustakaGraphViewModel.response.observe(this) {
            when (it.code) {
                // Membership check for history openings. If no library is returned, the screen
                // closes. For a private library (epustaka_isprivate == 1), the first membership
                // must have status 1 to continue; otherwise the screen closes. A public library
                // always continues, with memberStatus set to the first membership's status or null
                // when there is none.
                5 -> {
                    val response = it.response as ApolloResponse<*>
                    val data = response.data as GetEpustakaStatusByUserQuery.Data
                    if (data.allEpustakaMccpList.data.isNotEmpty()) {
                        val membershipsMccpEpustakaId = data.allEpustakaMccpList.data[0].memberships_mccp_epustaka_id_list.data
                        val epustakaIsPrivate = data.allEpustakaMccpList.data[0].epustaka_isprivate
                        if (epustakaIsPrivate == 1) {
                            if (membershipsMccpEpustakaId.isEmpty()) {
                                val message = getString(R.string.label_video_not_available)
                                toast(message)
                                finish()
                            } else {
                                memberStatus = data.allEpustakaMccpList.data[0].memberships_mccp_epustaka_id_list.data[0].status_membership
                                when (memberStatus) {
                                    1 -> init()
                                    else -> {
                                        val message = getString(R.string.label_video_not_available)
                                        toast(message)
                                        finish()
                                    }
                                }
                            }
                        } else {
                            memberStatus = if (membershipsMccpEpustakaId.isEmpty()) null else data.allEpustakaMccpList.data[0].memberships_mccp_epustaka_id_list.data[0].status_membership
                            init()
                        }
                    } else {
                        val message = getString(R.string.label_video_not_available)
                        toast(message)
                        finish()
                    }
                }
                // Any failure of the membership query closes the screen after a toast.
                0 -> {
                    val message = getString(R.string.label_video_not_available)
                    toast(message)
                    finish()
                }
            }
        }
    }

    /**
     * Shown while the user's join request is still pending. Its only button closes both the sheet
     * and the activity.
     */
    private fun dialogInfoRequesting(data: EpustakaAvailableModel.Data) {
        val title = data.epustakaName
        val message = getString(R.string.message_still_requesting_epustaka)
        val positiveBtn = getString(R.string.label_close)
        val sheet = BottomSheetInfo.newInstance(title, message, positiveBtn)
        sheet.setListener(object : BottomSheetInfo.OnClickListener {
            override fun onYes() {
                sheet.dismiss()
                finish()
            }
        })
        sheet.show(supportFragmentManager, sheet.tag)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView(data: ArticleDetailModel.Data) {
        hideLoading()

        setupToolbar(R.id.toolbar, true, data.newsTitle, R.color.mocoColorPrimary, 4f)
        // White icons are used on a dark primary color and black icons otherwise, as decided by
        // isColorDark.
        val iconColor = if (isColorDark(ContextCompat.getColor(this, R.color.mocoColorPrimary))) {
            Color.WHITE
        } else {
            Color.BLACK
        }
        binding.toolbar.setTitleTextColor(iconColor)
        // From API level S the colorFilter property is set. Older levels use the
        // setColorFilter(color, mode) overload. Both tint with SRC_ATOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.toolbar.navigationIcon?.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
            binding.toolbar.overflowIcon?.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            binding.toolbar.navigationIcon?.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
            binding.toolbar.overflowIcon?.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
        }
        binding.tvNewsTitle.text = data.newsTitle
        binding.tvNewsDate.text = data.createdAt.parseDate(13, 9, false)
        val imageUrl = data.newsThumbnailUrl
        imageUrl.loadImage(binding.ivNewsThumbnail, R.drawable.ic_moco_placeholder_article)
        binding.tvNewsCreator.text = data.newsAuthor
        binding.wvNewsContent.apply {
            settings.domStorageEnabled = true
            settings.blockNetworkLoads = false
            settings.blockNetworkImage = false
            settings.javaScriptEnabled = true
            settings.mixedContentMode = 0
            webViewClient = webViewClientImpl
            // The content is loaded as a data URL, where a raw "#" would start a fragment and cut
            // off the rest of the page. Escaping it as %23 keeps the whole content. Image sources
            // starting with http: are switched to https:, with case ignored.
            val newsContent = data.newsContent
                .replace("#", "%23", true)
                .replace("src=\"http:", "src=\"https:", true)
            setBackgroundColor(ContextCompat.getColor(this@NewsDetailsAct, android.R.color.transparent))
            loadData(newsContent.implementNewsContentHTML(), "text/html", "UTF-8")
        }
        newsHistory()
    }

    /**
     * Puts the article body inside a page with no body margin and full-width images. It first
     * removes every "<script" and "</script>" substring, with case ignored, so for example <SCRIPT
     * src=x> becomes " src=x>".
     */
    private fun String.implementNewsContentHTML() = """
            <html>
                <head>
                    <meta charset="utf-8">
                    <meta http-equiv="x-ua-compatible" content="ie=edge">
                    <style>
                        body {
                            margin: 0;
                            padding: 0;
                        }
                        img {
                            width: 100%;
                        }
                    </style>
                </head>
                <body>
                    ${this.replace("<script", "", true)
                        .replace("</script>", "", true)}
                </body>
            </html>
        """.trimIndent()

    // Injects button styles in the app's colors once a page has loaded.
    private val webViewClientImpl: WebViewClient = object : WebViewClient() {
        // Runs after each page load. Integer.toHexString of an opaque ARGB color gives eight
        // digits. For example, 0xFF1E88E5 gives "ff1e88e5", and substring(2) drops the alpha to
        // give "#1e88e5". The border and text both use the primary color, and the background uses
        // white. The script then adds a style element defining the .button-8, .gradient and
        // .center-style classes, and ignores the result.
        override fun onPageFinished(v: WebView?, url: String?) {
            val colorBorder = "#" + v?.context?.let { Integer.toHexString(ContextCompat.getColor(it, R.color.mocoColorPrimary)).substring(2) }
            val colorText = "#" + v?.context?.let { Integer.toHexString(ContextCompat.getColor(it, R.color.mocoColorPrimary)).substring(2) }
            val colorBg = "#" + v?.context?.let { Integer.toHexString(ContextCompat.getColor(it, R.color.colorWhite)).substring(2) }
            log("colors", "border: $colorBorder; text: $colorText; bg: $colorBg;")
            v?.evaluateJavascript(
                """
                    document.head.appendChild(document.createElement("style")).innerHTML = ".button-8 {"+
                                              "  background-color: $colorBg;"+
                                              "  border-radius: 3px;"+
                                              "  border: 1px solid $colorBorder;"+
                                              "  box-shadow: rgba(255, 255, 255, .7) 0 1px 0 0 inset;"+
                                              "  box-sizing: border-box;"+
                                              "  color: $colorText;"+
                                              "  cursor: pointer;"+
                                              "  display: inline-block;"+
                                              "  font-size: 13px;"+
                                              "  font-weight: 400;"+
                                              "  line-height: 1.15385;"+
                                              "  margin: 0;"+
                                              "  outline: none;"+
                                              "  padding: 8px .8em;"+
                                              "  position: relative;"+
                                              "  text-align: center;"+
                                              "  text-decoration: none;"+
                                              "  user-select: none;"+
                                              "  -webkit-user-select: none;"+
                                              "  touch-action: manipulation;"+
                                              "  vertical-align: baseline;"+
                                              "  white-space: nowrap;"+
                                              "}"+
                                              ".gradient {"+
                                              "  background: linear-gradient(to bottom, rgba(0, 0, 0, 0) -10%, rgba(255, 255, 255, 1));"+
                                              "  height: 100%;"+
                                              "  top: 0;"+
                                              "  position: fixed;"+
                                              "  width: 100%;"+
                                              "}"+
                                              ".center-style {"+
                                              "  position: absolute;"+
                                              "  bottom: 0;"+
                                              "  left: 0;"+
                                              "  right: 0;"+
                                              "  margin-bottom: 4%;"+
                                              "}";
                """.trimIndent(), null)
            super.onPageFinished(v, url)
        }
    }

    /**
     * Swaps the shimmer placeholder for the real content. It is called on success and on both
     * error paths.
     */
    private fun hideLoading() {
        binding.apply {
            groupContent.visibility = View.VISIBLE
            shimmerNewsLayout.visibility = View.GONE
        }
    }

    /**
     * Kept as a field so the listener callbacks can dismiss the sheet they belong to and then
     * clear the reference.
     */
    private var bottomSheet: BottomSheetFragment? = null

    /**
     * A null status means the user has never joined, so the sheet offers to join. Any other value,
     * which is 3 from the only caller, offers a renewal instead. Confirming sends the join
     * request. Cancelling closes the activity as well.
     */
    private fun joinMemberDialog(reqCode: Int?, epustakaId: String?) {
        val title = if (reqCode == null) getString(R.string.label_member_join_epustaka) else getString(R.string.label_request_renewal_membership)
        val message = if (reqCode == null) getString(R.string.label_member_join_epustaka_desc) else getString(R.string.label_request_renewal_membership_desc)
        val positiveBtn = if (reqCode == null) getString(R.string.label_join) else getString(R.string.label_request_extend)
        val negativeBtn = getString(R.string.label_cancel)
        bottomSheet = BottomSheetFragment.newInstance(title, message, positiveBtn, negativeBtn)
        bottomSheet?.setListener(object : BottomSheetFragment.OnClickListener {
            override fun onYes() {
                joinMemberELibrary(epustakaId)
                bottomSheet?.dismiss()
                bottomSheet = null
            }

            override fun onCancel() {
                bottomSheet?.dismiss()
                bottomSheet = null
                finish()
            }
        })
        bottomSheet?.show(supportFragmentManager, bottomSheet?.tag)
    }

    /**
     * Builds {"epustaka_id": id, "user_ids": [currentUserId]} with exactly one user and sends it
     * as request code 3. The reply arrives in the borrowResponse observer.
     */
    private fun joinMemberELibrary(epustakaId: String?) {
        val jsonArray = JsonArray()
        val userId = PreferenceManager.getInstance().getString("user_id", "")
        jsonArray.add(userId)
        val jsonObject = JsonObject()
        jsonObject.addProperty("epustaka_id", epustakaId)
        jsonObject.add("user_ids", jsonArray)
        bookViewModel.joinMemberELibrary(3, jsonObject)
    }

    /**
     * Records that this collection was opened, with progress 0, as request code 4. Nothing
     * observes code 4 in this activity, so its result is not handled here.
     */
    private fun newsHistory() {
        if (::epustakaCollectionId.isInitialized) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("epustaka_collection_id", epustakaCollectionId)
            jsonObject.addProperty("user_id", PreferenceManager.getInstance().getString("user_id", ""))
            jsonObject.addProperty("progress", 0)
            landingViewModel.collectionAccessHistory(4, jsonObject)
        }
    }

    /**
     * Sends the user back to the intro screen when the token is revoked.
     */
    private fun initNotify() {
        // Only notifications tagged "TokenRevoke" act here. The subscription is added to
        // compositeDisposable so it ends in onDestroy.
        getNotify(compositeDisposable) {
            if (it.TAG == "TokenRevoke")
                toIntro()
        }
    }


    /**
     * This is a property initializer, so it exists before setupUI calls initNotify, even though it
     * is declared further down.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Reads the network mode, both base URL hosts, the first-open flag and the user id. It then
     * signs out of Google, clears the base preference store and writes those values back. The user
     * id is written under "first_open_schoolservice_userid", not "user_id". Finally it removes
     * this task and opens IntroAct.
     */
    private fun toIntro() {
        PreferenceManager.getInstance().apply {
            val sessionCodeType = getInt("network_mode", 1)
            val sessionBaseUrl = getString("base_url_host", "")
            val sessionDlsBaseUrl = getString("dls_base_url_host", "")
            val sessionFirstOpenDST = getBool("first_open_schoolservices", false)
            val sessionUserId = getString("user_id", "")
            GlobalApp.getInstance()?.googleSignOut()
            PreferenceManager.getBasePreference().edit().clear().apply()

            putInt("network_mode", sessionCodeType)
            putString("base_url_host", sessionBaseUrl!!)
            putString("dls_base_url_host", sessionDlsBaseUrl!!)
            putBoolean("first_open_schoolservices", sessionFirstOpenDST == true)
            putString("first_open_schoolservice_userid", sessionUserId!!)
        }
        finishAndRemoveTask()
        startActivity(Intent(this, IntroAct::class.java))
    }

    /**
     * Uses relative luminance from 0 (black) to 1 (white). Pure black at 0 counts as dark and gets
     * white icons. White at 1 does not count as dark and gets black icons.
     */
    private fun isColorDark(color: Int): Boolean {
        return ColorUtils.calculateLuminance(color) < 0.25
    }

    companion object

}
