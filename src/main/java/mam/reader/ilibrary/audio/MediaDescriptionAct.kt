/*
 * Shows an audio item's cover, title, duration and description on a toolbar screen. The item comes
 * as a serialized "media" extra and is read during setup before any view is filled. The home
 * action closes the screen.
 */
package mam.reader.ilibrary.audio

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.utils.getHtml
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.utils.secondsToTime
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.MediaModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityMediaDescriptionBinding

class MediaDescriptionAct : BaseBindingActivity() {

    private lateinit var mediaModel: MediaModel
    /**
     * The binding inflates itself, and setLayout hands its root to the base activity.
     */
    private val binding: ActivityMediaDescriptionBinding by viewBinding(CreateMethod.INFLATE)

    override fun setLayout(): View {
        return binding.root
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(
            R.id.toolbar,
            true,
            getString(R.string.label_desc),
            android.R.color.white,
            4f,
        )
        // This must run before initView, which reads the lateinit mediaModel and would throw if it
        // were unset.
        initExtras()
        initView()
    }


    override fun statusBarColor(): Int {
        return 0
    }


    private fun initExtras() {
        // A missing or non-MediaModel extra makes this cast throw, so the screen cannot open
        // without it.
        mediaModel = intent.getSerializableExtra("media") as MediaModel
    }

    private fun initView() {
        with(binding) {
            loadImage(
                mediaModel.mediaThumbnailUrl,
                this.ivCover,
                R.drawable.ic_moco_placeholder_audio
            )
            tvTitle.text = mediaModel.mediaTitle
            // A null duration is treated as 0 seconds before formatting, between the duration and
            // second labels.
            tvDuration.text = getString(R.string.label_duration) + " " + (mediaModel.mediaDuration
                ?: 0).secondsToTime() + " " + getString(R.string.label_second)

            // A null or empty description shows the fallback string, and any other description is
            // rendered as HTML.
            if (!mediaModel.mediaDescription.isNullOrEmpty()){
                tvDesc.text = getHtml(mediaModel.mediaDescription.toString())
            }else{
                tvDesc.text = getString(R.string.no_rescription)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // The event is still passed to the superclass after finish().
        return super.onOptionsItemSelected(item)
    }

}
