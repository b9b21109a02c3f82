package mam.reader.ilibrary.reporting.other

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.sendNotify
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.ReportType
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityOtherReasonBinding
import mam.reader.ilibrary.reporting.ReportingViewModel
import mam.reader.ilibrary.reporting.ReportingViewModelFactory

/**
 * The other-reason item of ReportContentAct: the user types the reason, which is reported the same
 * way as a listed one. On success "ReportOtherDone" goes out on the notify bus, which closes the
 * report screen too.
 */
class OtherReasonAct : BaseBindingActivity() {

    private val binding: ActivityOtherReasonBinding by viewBinding(CreateMethod.INFLATE)
    private val reportingViewModel: ReportingViewModel by viewModels { ReportingViewModelFactory() }
    private var reportType = ReportType.UNKNOWN
    private var objectId = ""

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.title_other_reason), android.R.color.white, 4f)
        reportType = intent.getSerializableExtra("extra_report_type") as? ReportType ?: ReportType.UNKNOWN
        objectId = intent.getStringExtra("extra_object_id").orEmpty()

        binding.btnSendOtherReason.setOnClickListener {
            val reason = binding.etOtherReason.text.toString().trim()
            if (reason.isEmpty()) {
                toast(this, getString(R.string.message_other_reason_empty))
                return@setOnClickListener
            }
            setLoading(true)
            val userId = PreferenceManager.getInstance().getString("user_id", "").toString()
            reportingViewModel.createReportingContent(33, reportType, objectId, userId, reason)
        }

        reportingViewModel.response.observe(this) { helper ->
            when (helper.code) {
                0 -> {
                    setLoading(false)
                    toast(this, getString(R.string.label_report_failed))
                }
                33 -> {
                    toast(this, getString(R.string.label_report_success_desc))
                    sendNotify("ReportOtherDone", true)
                    finishAfterTransition()
                }
            }
        }
    }

    private fun setLoading(isOn: Boolean) {
        binding.pbOtherReason.root.visibility = if (isOn) View.VISIBLE else View.GONE
        binding.btnSendOtherReason.isEnabled = !isOn
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
