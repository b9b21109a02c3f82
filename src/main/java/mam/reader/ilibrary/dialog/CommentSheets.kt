package mam.reader.ilibrary.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zalvivio.core.utils.setPopupMenu
import com.zalvivio.core.utils.toast
import com.zalvivio.ilibrarycore.model.Comment
import mam.reader.ebookmataram.R

/**
 * The flag of comment row [position] in [list]: a comment already reported only toasts; else the
 * report menu, then the sheet of the four review reasons. The comment counts as reported at once,
 * and [send] gets the request body with the reason ticked.
 */
fun FragmentActivity.reportComment(list: RecyclerView, position: Int, comment: Comment, send: (JsonObject) -> Unit) {
    if (comment.hasReport == true) return toast(getString(R.string.label_you_have_reported))
    val flag = list.findViewHolderForLayoutPosition(position)!!.itemView.findViewById<View>(R.id.iv_flag)
    setPopupMenu(this, flag, R.menu.menu_report) { if (it.itemId == R.id.menu_report) reasonSheet(comment, send) }
}

private fun FragmentActivity.reasonSheet(comment: Comment, send: (JsonObject) -> Unit) {
    val reasons = listOf(
        R.string.report_reason_review_1, R.string.report_reason_review_2,
        R.string.report_reason_review_3, R.string.report_reason_review_4
    ).map { getString(it) }
    val sheet = BottomSheetWithChoiceCustom.newInstance(
        getString(R.string.label_report_comment),
        getString(R.string.label_report_comment_sub),
        getString(R.string.label_report_comment_desc),
        reasons[0], reasons[1], reasons[2], reasons[3],
        getString(R.string.label_report),
        getString(R.string.label_cancel),
        5
    )
    sheet.setListener(object : BottomSheetWithChoiceCustom.OnClickListener {
        override fun onYes(position: Int, status: Int) {
            reasons.getOrNull(position - 1)?.let { reason ->
                comment.hasReport = true
                send(JsonObject().apply {
                    addProperty("comment_id", comment.id)
                    addProperty("reason", reason)
                })
            }
            sheet.dismiss()
        }

        override fun onCancel() = sheet.dismiss()
    })
    sheet.show(supportFragmentManager, sheet.tag)
}

/** Asks before a comment is deleted; [onDelete] runs on yes. */
fun FragmentActivity.deleteCommentSheet(onDelete: () -> Unit) {
    val sheet = BottomSheetConfirm.newInstance(
        getString(R.string.label_delete_comment),
        getString(R.string.label_delete_comment_confirm),
        getString(R.string.label_delete),
        getString(R.string.label_cancel)
    )
    sheet.setListener(object : BottomSheetConfirm.OnClickListener {
        override fun onYes() {
            onDelete()
            sheet.dismiss()
        }

        override fun onCancel() = sheet.dismiss()
    })
    sheet.show(supportFragmentManager, sheet.tag)
}
