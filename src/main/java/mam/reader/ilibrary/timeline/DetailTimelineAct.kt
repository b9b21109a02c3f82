package mam.reader.ilibrary.timeline

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.ilibrarycore.model.Comment
import com.zalvivio.ilibrarycore.model.CommentModelNew
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityPlainTitleBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.viewmodel.CommentViewModel
import mam.reader.ilibrary.video.adapter.VideoAudioCommentAdapter
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

/**
 * One timeline post (extra `object_id`); for now it opens with its title and the post's comments,
 * whose Reply opens the comment's thread in FeedsDetailCommentAct.
 */
class DetailTimelineAct : AppCompatActivity(), OnClickListener {
    private val viewModelComment: CommentViewModel by viewModels { ViewModelFactory.getInstance() }
    private val adapterComment = VideoAudioCommentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlainTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.label_timeline_detail)
        adapterComment.setOnClickListener(this)
        binding.root.addView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@DetailTimelineAct)
            adapter = adapterComment
        })
        // 41: this screen's comment list (the view model is shared with other screens)
        viewModelComment.response.observe(this) {
            if (it.code == 41) adapterComment.setDatas((it.response as CommentModelNew).data.orEmpty())
        }
        viewModelComment.getCommentList(41, "FEED", intent.getStringExtra("object_id").orEmpty())
    }

    override fun onClick(position: Int, action: Int) {
        if (action == 7) {
            startActivity(
                Intent(this, FeedsDetailCommentAct::class.java)
                    .putExtra("feed_id", intent.getStringExtra("object_id"))
                    .putExtra("comment", adapterComment.listData[position] as Comment)
            )
        }
    }
}
