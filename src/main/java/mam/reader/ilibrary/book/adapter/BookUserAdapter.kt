package mam.reader.ilibrary.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.ProfileModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemBookUserBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * The people of a book (its queue, readers or donors): avatar and name. A tap reports
 * onClick(position, 1).
 */
class BookUserAdapter : BaseRecyclerAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        UserHolder(ItemBookUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = data[position] as ProfileModel.Data
        (holder as UserHolder).binding.apply {
            tvName.text = user.name
            loadImage(user.avatarUrl, ivAvatar, R.drawable.ic_moco_placeholder_article)
            root.setOnClickListener { (clickListener as OnClickListener).onClick(holder.bindingAdapterPosition, 1) }
        }
    }

    class UserHolder(val binding: ItemBookUserBinding) : RecyclerView.ViewHolder(binding.root)
}
