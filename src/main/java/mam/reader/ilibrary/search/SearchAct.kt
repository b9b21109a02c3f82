package mam.reader.ilibrary.search

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityPlainTitleBinding
import mam.reader.ilibrary.filter.DetailFilterAct

/**
 * Search over the collection; for now it opens with its title and a filter entry that picks
 * collection categories in DetailFilterAct.
 */
class SearchAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlainTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.label_search)
        binding.toolbar.menu.add(R.string.label_filter).setOnMenuItemClickListener {
            startActivity(Intent(this, DetailFilterAct::class.java).putExtra("load_type", 1))
            true
        }
    }
}
