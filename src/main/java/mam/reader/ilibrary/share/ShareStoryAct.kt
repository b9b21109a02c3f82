package mam.reader.ilibrary.share

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityPlainTitleBinding

/**
 * Sharing a content as a story; for now it opens with its title.
 */
class ShareStoryAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlainTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.label_share_story)
    }
}
