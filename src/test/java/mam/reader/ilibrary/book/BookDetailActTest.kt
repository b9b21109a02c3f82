package mam.reader.ilibrary.video

import android.annotation.SuppressLint
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.ilibrarycore.model.Comment
import com.google.gson.JsonObject
import mam.reader.ilibrary.dialog.BottomSheetInput

/**
 * Sends a new or edited comment on the video from the bottom-sheet input.
 */
class VideoDetailWithExoActDialogCommentListener(private val edit: Boolean,
                                                 private val activity:VideoDetailWithExoAct,
                                                 private val item : Comment?,): BottomSheetInput.OnClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onSend(text: String, position: Int) {
        val senderId = PreferenceManager.getInstance().getString("user_id","")
        // The body has the shape {"data": {"type": "comments", "attributes": {...}}}. senderId
        // falls back to "" when no user_id is stored.
        val jsonObject =  JsonObject()
        val data = JsonObject()
        data.addProperty("type","comments")
        val attr = JsonObject()
        attr.addProperty("object_type","VIDEO")
        attr.addProperty("object_id", activity.mediaId)
        attr.addProperty("comment",text)
        attr.addProperty("sender_id",senderId)

        data.add("attributes",attr)
        jsonObject.add("data",data)
        if (edit){
            // Code 5 is edit and code 3 is add. The edited item's text is shown locally right
            // after the request is issued.
            activity.viewModelComment.editComment(5,item?.id!!,jsonObject)
            item!!.comment = text
            activity.adapterComment.notifyDataSetChanged()
            // qr_action_type is set to REVIEW before inputActivityLog in both branches.
            PreferenceManager.getInstance().putString("qr_action_type","REVIEW")
            activity.inputActivityLog()
            activity.bottomSheetInput?.dismiss()
        }
        else{
            PreferenceManager.getInstance().putString("qr_action_type","REVIEW")
            activity.inputActivityLog()
            activity.viewModelComment.addComment(3,jsonObject)
        }
    }

    override fun onDialogDestroy() {
        // Clears the activity's reference once the sheet is destroyed.
        activity.bottomSheetInput = null
    }
}
