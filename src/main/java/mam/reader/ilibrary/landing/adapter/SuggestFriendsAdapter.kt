package mam.reader.ilibrary.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.ProfileModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemSuggestFriendBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * The home feed's friend suggestions. Follow hands the user to [action] and takes the row out of
 * the list, so an emptied list tells the feed to fetch further suggestions. A row tap reports
 * onClick(position, 1) to the click listener, where one is set.
 */
class SuggestFriendsAdapter(private val action: ActivityCategoryAction?) : BaseRecyclerAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SuggestFriendHolder(ItemSuggestFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = data[position] as ProfileModel.Data
        (holder as SuggestFriendHolder).binding.apply {
            tvSuggestName.text = user.name
            root.setOnClickListener { (clickListener as? OnClickListener)?.onClick(holder.bindingAdapterPosition, 1) }
            loadImage(user.avatarUrl, ivSuggestAvatar, R.drawable.ic_moco_placeholder_article)
            btnSuggestFollow.setOnClickListener {
                val at = holder.bindingAdapterPosition
                if (at == RecyclerView.NO_POSITION) return@setOnClickListener
                action?.onSuggestFriendsFollow(at, this@SuggestFriendsAdapter, data.map { it as ProfileModel.Data })
                deleteItem(at)
            }
        }
    }

    class SuggestFriendHolder(val binding: ItemSuggestFriendBinding) : RecyclerView.ViewHolder(binding.root)
}
