package mam.reader.ilibrary.news

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityPlainTitleBinding

/**
 * All news (the home feed's news "more"); for now it opens with its title. The news screens
 * replace it with the full list.
 */
class NewsMoreAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlainTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.label_todays_news)
    }
}
