package mam.reader.ilibrary.reporting

import android.content.Context
import mam.reader.ebookmataram.R

/**
 * The reason lists of ReportContentAct: one for users, one shared by books, videos, audio and
 * articles. Each ends with the other-reason item, which opens OtherReasonAct.
 */
class ReasonContract(private val context: Context) {

    fun getFlagUser(): List<String> = listOf(
        R.string.report_flag_user_1,
        R.string.report_flag_user_2,
        R.string.report_flag_user_3,
        R.string.report_flag_user_4,
        R.string.report_flag_other_reason
    ).map { context.getString(it) }

    fun getFlagContent(): List<String> = listOf(
        R.string.report_flag_content_1,
        R.string.report_flag_content_2,
        R.string.report_flag_content_3,
        R.string.report_flag_content_4,
        R.string.report_flag_content_5,
        R.string.report_flag_other_reason
    ).map { context.getString(it) }
}
