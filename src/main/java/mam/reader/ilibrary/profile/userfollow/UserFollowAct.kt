package mam.reader.ilibrary.profile.userfollow

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityPlainTitleBinding

/**
 * A user's followers or followings (extras `load_from`, `user_id`); for now it opens with its title.
 */
class UserFollowAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlainTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.label_friends)
    }
}
