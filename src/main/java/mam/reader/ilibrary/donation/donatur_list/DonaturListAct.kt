package mam.reader.ilibrary.donation.donatur_list

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityPlainTitleBinding

/**
 * The donors of a donated book, before it is opened; for now it opens with its title.
 */
class DonaturListAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlainTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.label_donatur_list)
    }
}
