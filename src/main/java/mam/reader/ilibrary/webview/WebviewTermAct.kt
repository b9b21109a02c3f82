package mam.reader.ilibrary.webview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityPlainTitleBinding

/**
 * The terms and conditions (extra `load_from` 201) or the privacy policy (203); for now it opens with the page's title.
 */
class WebviewTermAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlainTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = if (intent.getIntExtra("load_from", 0) == 203) R.string.label_privacy_policy
        else R.string.label_terms_and_conditions
        binding.toolbar.title = getString(title)
    }
}
