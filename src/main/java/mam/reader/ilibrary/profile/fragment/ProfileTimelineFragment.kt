package mam.reader.ilibrary.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.FragmentPlainTitleBinding

/**
 * The profile's activity tab (argument `user_id`); for now it shows its title.
 */
class ProfileTimelineFragment : Fragment() {
    companion object {
        fun newInstance() = ProfileTimelineFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPlainTitleBinding.inflate(inflater, container, false)
        binding.tvTitle.setText(R.string.profile_activity_tab_title)
        return binding.root
    }
}
