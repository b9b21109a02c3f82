/*
 * Shows one comment with its replies and lets the user add a reply or edit, delete, report or open
 * the profile of a reply. setupUI takes the comment from the intent and fills the header. It then
 * wires the clicks, sets up the list, attaches the response observer and requests the replies.
 * Every server result arrives through the single CommentViewModel.response LiveData and is routed
 * by the code passed to each request. Row taps from FeedsCommentAdapter come back through onClick
 * and open the input, confirm or report bottom sheets. The sheets and pendingDeletePos are the
 * state those dialogs share with the response handler.
 */
package mam.reader.ilibrary.timeline

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.convertTimeAgoCommentVideoAudio
import com.zalvivio.core.utils.loadAvatar
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.setPopupMenu
import com.zalvivio.core.utils.snackBar
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.Comment
import com.zalvivio.ilibrarycore.model.DetailCommentModel
import com.google.gson.JsonObject
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityFeedsDetailCommentBinding
import mam.reader.ilibrary.dialog.BottomSheetConfirm
import mam.reader.ilibrary.dialog.BottomSheetInput
import mam.reader.ilibrary.dialog.BottomSheetWithChoiceCustom
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.viewmodel.CommentViewModel
import mam.reader.ilibrary.profile.ProfileAct
import mam.reader.ilibrary.timeline.adapter.FeedsCommentAdapter

/**
 * Subclasses change only objectType and objectIdExtra and reuse the rest of the flow unchanged.
 */
open class FeedsDetailCommentAct : BaseBindingActivity(), OnClickListener {

    companion object

    /** The commented object's type and the extra holding its id (audio.DetailCommentAct: a video's or audio's). */
    protected open val objectType = "FEED"
    protected open val objectIdExtra = "feed_id"

    private val binding: ActivityFeedsDetailCommentBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModelComment: CommentViewModel by viewModels()

    private var bottomSheetConfirm: BottomSheetConfirm? = null
    /**
     * Adapter position of the reply the user confirmed for deletion. onYes sets it, and the code 3
     * branch uses it and then clears it.
     */
    private var pendingDeletePos: Int? = null
    private var bottomSheetWithChoice: BottomSheetWithChoiceCustom? = null
    /**
     * The onDialogDestroy callback sets this to null, so the dismiss in the code 2 branch does
     * nothing once the sheet has already closed.
     */
    var bottomSheetInput: BottomSheetInput? = null

    /**
     * Sent as object_id in every add and edit request built in dialogComment.
     */
    var feedsId: String? = ""
    private lateinit var comment: Comment

    private lateinit var adapterDetailComment: FeedsCommentAdapter

    override fun setLayout() = binding.root

    override fun setupUI(bundle: Bundle?) {
        setupToolbar(
            R.id.toolbar, true, title = getString(R.string.title_detail_comment), android.R.color.white, 4F
        )

        // getStringExtra returns null when the id extra is absent, and that null is then sent as
        // object_id in the request.
        feedsId = intent.getStringExtra(objectIdExtra)
        // The activity requires a Comment under "comment". If it is absent, the cast fails and
        // setup stops.
        comment = intent.getSerializableExtra("comment") as Comment

        initView()
        initOnClick()
        initRecyclerView()
        getResponse()

        // The first argument comes back as helper.code. Here it is 1, so the result lands in the
        // detail branch of getResponse.
        viewModelComment.detailComment(1, comment.id.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Home closes the screen, and the item is still passed on to the base implementation.
        return super.onOptionsItemSelected(item)
    }

    override fun statusBarColor(): Int {
        return 0
    }

    private fun initView() {
        // The `!!` means the shown comment must carry a sender with a name, or initView throws.
        comment.sender?.avatarUrl.loadAvatar(binding.ivAvatarDetailFeedComment, comment.sender?.name!!)

        // The reply bar shows the signed-in user's stored avatar and username, with an empty
        // string used when either is missing.
        val pm = PreferenceManager.getInstance()
        pm.getString("avatar_url", "").toString()
            .loadAvatar(binding.ivAvatarReplyDetailFeedComment, pm.getString("username", "").toString())

        binding.apply {
            tvUsernameDetailFeedComment.text = comment.sender!!.name
            tvTimeDetailFeedComment.text = comment.createdAt!!.convertTimeAgoCommentVideoAudio()
            tvCommentDetailFeedComment.text = comment.comment
        }

    }

    private fun initOnClick() {
        // Opens the input sheet for a new reply, so there is no initial text and no target item.
        binding.tvCommentReplyDetailFeedComment.setOnClickListener { dialogComment(false, null, null) }

        // The avatar and the username both open the profile of the shown comment's sender.
        binding.ivAvatarDetailFeedComment.setOnClickListener {
            val profileIntent = Intent(this, ProfileAct::class.java)
            profileIntent.putExtra("user_id", comment.sender?.id)
            startActivity(profileIntent)
        }
        binding.tvUsernameDetailFeedComment.setOnClickListener {
            val profileIntent = Intent(this, ProfileAct::class.java)
            profileIntent.putExtra("user_id", comment.sender?.id)
            startActivity(profileIntent)
        }
    }

    private fun initRecyclerView() {
        adapterDetailComment = FeedsCommentAdapter()
        adapterDetailComment.setOnClickListener(this)
        binding.apply {
            rvReplyDetailFeedComment.apply {
                layoutManager = LinearLayoutManager(this@FeedsDetailCommentAct)
                adapter = adapterDetailComment
            }
        }
    }

    // Response codes: 0 error, 1 detail, 2 add, 3 delete, 4 edit, 5 report
    private fun getResponse() {
        viewModelComment.response.observe(this, { helper ->
            when (helper.code) {
                1 -> {
                    val res = helper.response as DetailCommentModel
                    // Replaces the adapter's list with the server's replies. A null data or reply
                    // leaves the current list as it is.
                    res.data?.reply?.let { adapterDetailComment.setDatas(it) }
                }
                2 -> {
                    toast(getString(R.string.message_success))
                    bottomSheetInput?.dismiss()
                    // After a successful add, the replies are fetched again so the new reply comes
                    // from the server instead of being inserted locally.
                    viewModelComment.detailComment(1, comment.id.toString())
                }
                3 -> {
                    pendingDeletePos?.let { adapterDetailComment.deleteItem(it) }
                    pendingDeletePos = null
                    toast(getString(R.string.message_success))
                }
                4 -> {
                    // The edited text is already in the list from onSend, so this branch only
                    // confirms.
                    toast(getString(R.string.message_success))
                }
                5 -> {
                    snackBar(
                        this,
                        findViewById(android.R.id.content),
                        resources.getString(R.string.comment_reported_successfully)
                    )
                }
                0 -> {
                    // On code 0, the response is expected to be the error message as a String.
                    log("Err", helper.response as String)
                }
            }
        })
    }

    /**
     * With isEdit true, both temp and item must be non-null, because the code dereferences them
     * with `!!`.
     */
    private fun dialogComment(isEdit: Boolean, temp: String?, item: Comment?) {
        bottomSheetInput = if (isEdit) {
            BottomSheetInput.newInstance(temp!!, 1)
        } else {
            BottomSheetInput.newInstance("", 1)
        }

        bottomSheetInput?.setListener(object : BottomSheetInput.OnClickListener {
            override fun onSend(text: String, gravity: Int) {
                val userId = PreferenceManager.getInstance().getString("user_id", "")
                // Body shape: {"data":{"type":"comments","attributes":{object_type, object_id,
                // comment, sender_id, parent_id}}}. parent_id is always the shown comment's id, so
                // both new replies and edits are attached under it.
                val req = JsonObject()
                req.add("data", JsonObject().apply {
                    addProperty("type", "comments")
                    add("attributes", JsonObject().apply {
                        addProperty("object_type", objectType)
                        addProperty("object_id", feedsId)
                        addProperty("comment", text)
                        addProperty("sender_id", userId)
                        addProperty("parent_id", comment.id)
                    })
                })
                if (isEdit) {
                    // The edit updates the item's text, redraws the list and closes the sheet
                    // without waiting for the server's code 4.
                    viewModelComment.editComment(4, item?.id!!, req)
                    item.comment = text
                    item.let { adapterDetailComment.notifyDataSetChanged() }
                    bottomSheetInput?.dismiss()
                } else {
                    // For a new reply, the sheet stays open until the code 2 branch dismisses it
                    // and reloads the replies.
                    viewModelComment.addComment(2, req)
                }
            }

            override fun onDialogDestroy() {
                bottomSheetInput = null
            }
        })
        bottomSheetInput?.show(supportFragmentManager, bottomSheetInput?.tag)
    }

    /**
     * Action ids from the adapter: 1 opens the reply author's profile, 4 opens the report menu, 5
     * edits and 6 asks to delete. Other ids are ignored.
     */
    override fun onClick(position: Int, actionId: Int) {
        when (actionId) {
            1 -> {
                val item = adapterDetailComment.listData[position] as Comment
                val profileIntent = Intent(this, ProfileAct::class.java)
                profileIntent.putExtra("user_id", item.sender?.id)
                startActivity(profileIntent)
            }
            4 -> {
                val item = adapterDetailComment.listData[position] as Comment
                // A reply already flagged by this user gets a toast instead of the menu. A null
                // hasReport counts as not reported.
                if (item.hasReport == true) {
                    toast(getString(R.string.label_you_have_reported))
                } else {
                    showOptionMenu(position)
                }
            }
            5 -> {
                val item = adapterDetailComment.listData[position] as Comment
                dialogComment(true, item.comment, item)
            }

            6 -> {
                val item = adapterDetailComment.listData[position] as Comment
                // The name is passed to the dialog but is not used in it. The id is converted to a
                // String for the delete request.
                callConfirmDialog(item.sender?.name.toString(), position, item.id.toString())
            }
        }
    }

    private fun callConfirmDialog(name: String, pos: Int, id: String) {
        // The four strings fill the sheet's title, message, confirm label and cancel label.
        bottomSheetConfirm = BottomSheetConfirm.newInstance(
            getString(R.string.label_delete_comment),
            getString(R.string.label_delete_comment_confirm),
            getString(R.string.label_delete),
            getString(R.string.label_cancel),
        )
        bottomSheetConfirm?.setListener(object : BottomSheetConfirm.OnClickListener {
            override fun onYes() {
                // The row is removed only once the server confirms the delete with code 3.
                pendingDeletePos = pos
                viewModelComment.deleteComment(3, id)
                bottomSheetConfirm?.dismiss()
                bottomSheetConfirm = null
            }

            override fun onCancel() {
                bottomSheetConfirm?.dismiss()
                bottomSheetConfirm = null
            }
        })
        bottomSheetConfirm?.show(supportFragmentManager, bottomSheetConfirm?.tag)
    }

    private fun showOptionMenu(pos: Int) {
        // The row must currently be laid out for its holder and report icon to be found. This
        // holds when the tap came from that row, but otherwise the `!!` throws.
        val holder = binding.rvReplyDetailFeedComment.findViewHolderForLayoutPosition(pos)!!
        val view = holder.itemView.findViewById<View>(R.id.iv_report_reply)!!
        // The popup is anchored on the row's report icon, and only the report entry is handled.
        setPopupMenu(this, view, R.menu.menu_report) { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_report -> {
                    callChoiceDialog(pos)
                }
            }
        }
    }

    private fun callChoiceDialog(pos: Int) {
        // The four reason strings become the choices. The same resources are read again in onYes
        // to build the request.
        bottomSheetWithChoice = BottomSheetWithChoiceCustom.newInstance(
            getString(R.string.label_report_comment),
            getString(R.string.label_report_comment_sub),
            getString(R.string.label_report_comment_desc),
            resources.getString(R.string.report_reason_review_1),
            resources.getString(R.string.report_reason_review_2),
            resources.getString(R.string.report_reason_review_3),
            resources.getString(R.string.report_reason_review_4),
            getString(R.string.label_report),
            getString(R.string.label_cancel),
            5
        )
        bottomSheetWithChoice?.setListener(object : BottomSheetWithChoiceCustom.OnClickListener {
            override fun onYes(position: Int, status: Int) {
                // pos is the adapter position captured when the menu was opened, so the list must
                // not have shifted in between.
                val item = adapterDetailComment.listData[pos] as Comment
                // The reply is marked as reported and redrawn before the request is sent, so
                // action 4 on this row now shows the toast. The code 5 branch only shows a
                // snackbar.
                item.hasReport = true
                adapterDetailComment.notifyDataSetChanged()
                // Choice positions 1 to 4 map in order to the four reason strings. Other positions
                // send no request.
                when (position) {
                    1 -> reportComment(item.id.toString(), resources.getString(R.string.report_reason_review_1))
                    2 -> reportComment(item.id.toString(), resources.getString(R.string.report_reason_review_2))
                    3 -> reportComment(item.id.toString(), resources.getString(R.string.report_reason_review_3))
                    4 -> reportComment(item.id.toString(), resources.getString(R.string.report_reason_review_4))
                }
                bottomSheetWithChoice?.dismiss()
                bottomSheetWithChoice = null
            }

            override fun onCancel() {
                bottomSheetWithChoice?.dismiss()
                bottomSheetWithChoice = null
            }
        })
        bottomSheetWithChoice?.show(supportFragmentManager, bottomSheetWithChoice?.tag)
    }

    private fun reportComment(id: String, reason: String) {
        val req = JsonObject()
        // Unlike add and edit, the report body is flat, with no "data" wrapper: {"comment_id",
        // "reason"}.
        req.addProperty("comment_id", id)
        req.addProperty("reason", reason)
        viewModelComment.reportComment(5, req)
    }
}
