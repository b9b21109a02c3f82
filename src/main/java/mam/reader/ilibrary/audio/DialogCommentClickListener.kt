/*
 * Turns text sent from the bottom-sheet input into a comment request on the audio activity's
 * comment view model. It builds a nested JSON body holding the comment, the audio id and the
 * stored user id. The edit flag picks between editing the given comment and adding a new one. Both
 * paths record a review action in the activity log.
 */
package mam.reader.ilibrary.audio

import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.ilibrarycore.model.Comment
import com.google.gson.JsonObject
import mam.reader.ilibrary.dialog.BottomSheetInput

class DialogCommentClickListener(
    private val edit: Boolean,
    private val activity: AudioDetailWithExoAct,
    private val item: Comment?
) : BottomSheetInput.OnClickListener {

    override fun onSend(text: String, i: Int) {
        val prefManager = PreferenceManager.getInstance()
        val userId = prefManager.getString("user_id", "")

        // The body nests as root, then "data" with type "comments", then "attributes" with the
        // comment fields.
        val root = JsonObject()
        val data = JsonObject()
        data.addProperty("type", "comments")

        val attributes = JsonObject()
        attributes.addProperty("object_type", "AUDIO")
        attributes.addProperty("object_id", activity.mediaModel.id)
        attributes.addProperty("comment", text)

        attributes.addProperty("sender_id", userId)
        data.add("attributes", attributes)
        root.add("data", data)

        // Edit mode needs a non-null item, because its id is force-unwrapped.
        if (edit) {
            activity.viewModelComment.editComment(5, item?.id!!, root)
            // The local item and every adapter row are refreshed right away, without waiting for
            // the request to finish.
            item.comment = text
            activity.adapterComment.notifyItemRangeChanged(
                0,
                activity.adapterComment.itemCount
            )
            // The action type is stored before inputActivityLog is called, which may read it.
            prefManager.putString("qr_action_type", "REVIEW")
            activity.inputActivityLog()
            activity.bottomSheetInput?.dismiss()
        } else {
            prefManager.putString("qr_action_type", "REVIEW")
            activity.inputActivityLog()
            activity.viewModelComment.addComment(3, root)
        }

    }

    /**
     * Clears the activity's reference so a destroyed sheet is not dismissed or reused.
     */
    override fun onDialogDestroy() {
        activity.bottomSheetInput = null
    }

}
