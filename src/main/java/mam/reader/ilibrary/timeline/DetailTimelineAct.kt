/*
 * Shows the comments on one post and lets the user add, edit, delete and report them, or open a
 * comment's replies. setupUI reads object_id, makes this activity the adapter's click handler,
 * observes CommentViewModel's response and then asks for the list. Each request carries a code,
 * and the observer routes each answer by that code. Adding or deleting reloads the list through
 * getComments, while editing patches the row in place. bottomSheetInput holds the open input sheet
 * so the add answer can close it, and it is cleared when the sheet is destroyed.
 */
package mam.reader.ilibrary.timeline

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.JsonObject
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.snackBar
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.Comment
import com.zalvivio.ilibrarycore.model.CommentModelNew
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityDetailTimelineBinding
import mam.reader.ilibrary.dialog.BottomSheetInput
import mam.reader.ilibrary.dialog.deleteCommentSheet
import mam.reader.ilibrary.dialog.reportComment
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.viewmodel.CommentViewModel
import mam.reader.ilibrary.profile.ProfileAct
import mam.reader.ilibrary.video.adapter.VideoAudioCommentAdapter

/**
 * One timeline post (extra `object_id`): its comments, a new comment written in BottomSheetInput,
 * and the comment rows as in FeedsDetailCommentAct: the sender's profile, report with a reason,
 * edit, delete after the confirm sheet, and Reply opening the thread there.
 */
class DetailTimelineAct : BaseBindingActivity(), OnClickListener {
    private val binding: ActivityDetailTimelineBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModelComment: CommentViewModel by viewModels()
    private val adapterComment = VideoAudioCommentAdapter()
    private var bottomSheetInput: BottomSheetInput? = null
    /**
     * Set once in setupUI and sent as object_id in every list request and comment body. It stays
     * blank when the extra is missing.
     */
    private var objectId = ""

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.label_timeline_detail), android.R.color.white, 4f)
        objectId = intent.getStringExtra("object_id").orEmpty()
        // Row taps come back to onClick here. This must be set before rows bind, because the
        // adapter casts its listener on every bind.
        adapterComment.setOnClickListener(this)
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter = adapterComment
        binding.etCommentToShow.setOnClickListener { dialogComment(null) }
        // 41: this screen's comment list, 42: its new comment, 43 edit, 44 delete, 45 report
        viewModelComment.response.observe(this) {
            // Codes not listed here fall through with no effect. Code 0 carries the error text as
            // a String.
            when (it.code) {
                0 -> log("Err", it.response as String)
                // An answer with null data passes an empty list to setDatas.
                41 -> adapterComment.setDatas((it.response as CommentModelNew).data.orEmpty())
                42 -> {
                    // An added comment closes the sheet only once the server has answered, then
                    // reloads so the new row comes from the server.
                    bottomSheetInput?.dismiss()
                    getComments()
                }
                // Edit only confirms, because dialogComment already changed the row text locally.
                43 -> toast(getString(R.string.message_success))
                44 -> {
                    toast(getString(R.string.message_success))
                    getComments()
                }
                45 -> snackBar(this, findViewById(android.R.id.content), getString(R.string.comment_reported_successfully))
            }
        }
        // First load. It runs after the observer is attached so that the code-41 answer reaches
        // it.
        getComments()
    }

    private fun getComments() = viewModelComment.getCommentList(41, "FEED", objectId)

    /** The comment goes in the body the video screen sends, for the post (object type FEED); with [item] it edits that one. */
    private fun dialogComment(item: Comment?) {
        // Blank text for a new comment, the current text when editing.
        bottomSheetInput = BottomSheetInput.newInstance(item?.comment ?: "", 1)
        bottomSheetInput?.setListener(object : BottomSheetInput.OnClickListener {
            override fun onSend(text: String, type: Int) {
                val attributes = JsonObject().apply {
                    addProperty("object_type", "FEED")
                    addProperty("object_id", objectId)
                    addProperty("comment", text)
                    // Falls back to blank when no user_id is stored.
                    addProperty("sender_id", PreferenceManager.getInstance().getString("user_id", ""))
                }
                val data = JsonObject().apply {
                    addProperty("type", "comments")
                    add("attributes", attributes)
                }
                val body = JsonObject().apply { add("data", data) }
                if (item == null) {
                    viewModelComment.addComment(42, body)
                } else {
                    // Edit patches the row and closes the sheet straight away, without waiting for
                    // code 43, so the row shows the new text whatever the server answers.
                    viewModelComment.editComment(43, item.id.toString(), body)
                    item.comment = text
                    // Refreshes every row, since only the item object was changed and its position
                    // is not known here.
                    adapterComment.notifyItemRangeChanged(0, adapterComment.itemCount)
                    bottomSheetInput?.dismiss()
                }
            }

            override fun onDialogDestroy() {
                // Clearing the reference makes the later ?.dismiss() calls do nothing once the
                // sheet is gone.
                bottomSheetInput = null
            }
        })
        bottomSheetInput?.show(supportFragmentManager, bottomSheetInput?.tag)
    }

    /** Comment rows: 1 the sender's profile, 4 report, 5 edit, 6 delete, 7 the replies. */
    override fun onClick(position: Int, action: Int) {
        // The tapped row must hold a Comment, read from listData at the reported position.
        val item = adapterComment.listData[position] as Comment
        when (action) {
            1 -> startActivity(Intent(this, ProfileAct::class.java).putExtra("user_id", item.sender?.id))
            // reportComment gathers the reason and hands the payload back as it, which is sent
            // under code 45.
            4 -> reportComment(binding.rvComment, position, item) { viewModelComment.reportComment(45, it) }
            5 -> dialogComment(item)
            // Delete runs only after the confirm sheet accepts. Code 44 then reloads the list.
            6 -> deleteCommentSheet { viewModelComment.deleteComment(44, item.id.toString()) }
            7 -> startActivity(
                Intent(this, FeedsDetailCommentAct::class.java)
                    .putExtra("feed_id", objectId)
                    .putExtra("comment", item)
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen, and the item still goes on to super.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
