package mam.reader.ilibrary.profile.profileinfo_tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.FragmentPlainTitleBinding

/**
 * The profile's article history tab; for now it shows its title.
 */
class ProfileInfoArticleFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPlainTitleBinding.inflate(inflater, container, false)
        binding.tvTitle.setText(R.string.profile_info_article_tab_title)
        return binding.root
    }
}
