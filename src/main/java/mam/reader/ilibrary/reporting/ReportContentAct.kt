/*
 * Shows the reasons for reporting a user, book, video, audio item or article, and sends the one
 * the user picks. setupUI reads the object id and report type from the intent, and reading the
 * type also sets the toolbar title and the prompt. It then fills the reason list by type and
 * starts observing the view model's response. Picking a reason either opens OtherReasonAct with
 * the same extras or sends the report with request code 33. A response with code 33 opens a
 * success sheet that closes the screen, code 0 shows a failure toast, and a "ReportOtherDone"
 * event on the notify stream also closes the screen.
 */
package mam.reader.ilibrary.reporting

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.getNotify
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.ReportType

import io.reactivex.disposables.CompositeDisposable

import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityReportContentBinding
import mam.reader.ilibrary.dialog.BottomSheetOk
import mam.reader.ilibrary.reporting.other.OtherReasonAct

class ReportContentAct : BaseBindingActivity(), ReasonAdapter.OnClickListener {

    companion object {

    }

    override fun statusBarColor() = 0
    private val binding: ActivityReportContentBinding by viewBinding(CreateMethod.INFLATE)
    override fun setLayout(): View = binding.root
    private val reportingViewModel: ReportingViewModel by viewModels { ReportingViewModelFactory() }
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created in setupRecyclerView, before any click can reach onClick.
     */
    private lateinit var adapter: ReasonAdapter
    /**
     * Set per report type when the toolbar is built and reused as the success sheet's title; it
     * stays empty for UNKNOWN or a missing type.
     */
    private var title = ""
    /**
     * Stays UNKNOWN when the intent has no report type, which leaves the reason list empty.
     */
    private var reportType = ReportType.UNKNOWN
    private var objectId = ""

    override fun setupUI(savedInstanceState: Bundle?) {
        // Must run before setupRecyclerView, because the reportType read there comes from these
        // extras.
        initExtras()
        initNotify()

        setupRecyclerView()
        getResponse()

    }

    private fun initExtras() {
        intent?.let {
            if (it.hasExtra("extra_object_id")) {
                // A null extra turns into the text "null" through toString, which the check below
                // catches.
                objectId = (it.getStringExtra("extra_object_id") as String?).toString()

                if (objectId == "null") {
                    toast(this@ReportContentAct, "Sepertinya ada kesalahan, silahkan coba lagi nanti")
                    // Finishing takes effect later, so the rest of initExtras and setupUI still
                    // run.
                    finishAfterTransition()
                }
            }

            if (it.hasExtra("extra_report_type")) {
                reportType = it.getSerializableExtra("extra_report_type") as ReportType
                initToolbarWithTellingTextView()
            } else {
                toast(this@ReportContentAct, "Sepertinya ada kesalahan, silahkan coba lagi nanti")
                finishAfterTransition()
            }
        }

    }

    private fun initToolbarWithTellingTextView() {
        val label: String

        // Each known type sets the title and fills the shared "tell us why" template with its own
        // noun; for BOOK the prompt uses label_message_tell_us_book.
        when (reportType) {
            ReportType.USER -> {
                title = getString(R.string.title_report_user)
                setupToolbar(R.id.toolbar, true, title, android.R.color.white, 4.0f)
                label = getString(R.string.label_message_tell_us_why, getString(R.string.label_message_tell_us_user))
            }
            ReportType.BOOK -> {
                title = getString(R.string.title_report_book)
                setupToolbar(R.id.toolbar, true, title, android.R.color.white, 4.0f)
                label = getString(R.string.label_message_tell_us_why, getString(R.string.label_message_tell_us_book))
            }
            ReportType.VIDEO -> {
                title = getString(R.string.title_report_video)
                setupToolbar(R.id.toolbar, true, title, android.R.color.white, 4.0f)
                label = getString(R.string.label_message_tell_us_why, getString(R.string.label_message_tell_us_video))
            }
            ReportType.AUDIO -> {
                title = getString(R.string.title_report_audio)
                setupToolbar(R.id.toolbar, true, title, android.R.color.white, 4.0f)
                label = getString(R.string.label_message_tell_us_why, getString(R.string.label_message_tell_us_audio))
            }
            ReportType.ARTICLE -> {
                title = getString(R.string.title_report_article)
                setupToolbar(R.id.toolbar, true, title, android.R.color.white, 4.0f)
                label = getString(R.string.label_message_tell_us_why, getString(R.string.label_message_tell_us_article))
            }
            ReportType.UNKNOWN -> {
                setupToolbar(R.id.toolbar, true, "", android.R.color.white, 4.0f)
                label = ""
            }
            else -> {
                label = ""
            }
        }

        binding.tvTellUsWhyMessage.text = label
    }

    private fun setupRecyclerView() {
        adapter = ReasonAdapter()
        binding.rvFlags.adapter = adapter
        binding.rvFlags.layoutManager = LinearLayoutManager(this)
        adapter.setListener(this)

        // USER gets the user flags; all four content types share the content flags.
        when (reportType) {
            ReportType.USER -> adapter.defineReasonLists(ReasonContract(this).getFlagUser())
            ReportType.BOOK -> adapter.defineReasonLists(ReasonContract(this).getFlagContent())
            ReportType.VIDEO -> adapter.defineReasonLists(ReasonContract(this).getFlagContent())
            ReportType.AUDIO -> adapter.defineReasonLists(ReasonContract(this).getFlagContent())
            ReportType.ARTICLE -> adapter.defineReasonLists(ReasonContract(this).getFlagContent())
            else -> adapter.defineReasonLists(emptyList())
        }
    }

    private fun getResponse() {
        // Only codes 0 and 33 are handled; the -1 loading states that the view model posts fall
        // through.
        reportingViewModel.response.observe(this) { helper ->
            when (helper.code) {
                0 -> {
                    setLoading(false)
                    toast(this@ReportContentAct, getString(R.string.label_report_failed))
                }
                // 33 matches the request code that onClick sends.
                33 -> {
                    setLoading(false)

                    val bottomSheetOk = BottomSheetOk.newInstance(title, getString(R.string.label_report_success_desc), getString(R.string.close))
                    // Not cancelable, so the only way out is the button, which also closes this
                    // screen.
                    bottomSheetOk.isCancelable = false

                    bottomSheetOk.setListener(object : BottomSheetOk.OnClickListener {
                        override fun onClick() {
                            bottomSheetOk.dismiss()
                            finishAfterTransition()
                        }
                    })
                    bottomSheetOk.show(supportFragmentManager, "ReportSuccessDlg")
                }
            }
        }
    }

    override fun onClick(reason: String) {
        // The other reason is recognised by comparing with the resource text; this screen stays
        // open and is closed later by the ReportOtherDone event.
        if (reason == getString(R.string.report_flag_other_reason)) {
            val intent = Intent(this@ReportContentAct, OtherReasonAct::class.java)
            intent.putExtra("extra_report_type", reportType)
            intent.putExtra("extra_object_id", objectId)
            startActivity(intent)

        } else {
            setLoading(true)
            // Falls back to an empty id when no user_id is stored.
            val userId = PreferenceManager.getInstance().getString("user_id", "").toString()
            reportingViewModel.createReportingContent(33, reportType, objectId, userId, reason)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, but only the home button acts.
        if (item.itemId == android.R.id.home) super.onBackPressed()
        return true
    }

    /**
     * While loading, the progress view replaces the prompt and the list, so no second reason can
     * be tapped.
     */
    private fun setLoading(isOn: Boolean) {
        if (isOn) {
            binding.pbReporting.root.visibility = View.VISIBLE
            binding.tvTellUsWhyMessage.visibility = View.GONE
            binding.rvFlags.visibility = View.GONE
        } else {
            binding.pbReporting.root.visibility = View.GONE
            binding.tvTellUsWhyMessage.visibility = View.VISIBLE
            binding.rvFlags.visibility = View.VISIBLE
        }
    }

    private fun initNotify() {
        // Close this screen once a report was sent from the other-reason screen
        getNotify(compositeDisposable) {
            when (it.TAG) {
                "ReportOtherDone" -> finishAfterTransition()
            }
        }
    }

    override fun onDestroy() {
        // Clearing drops the notify subscription so it can no longer finish a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
