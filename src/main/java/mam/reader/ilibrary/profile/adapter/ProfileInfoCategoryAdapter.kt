/*
 * Each row of data is an AllShelfProfileModel. onBindViewHolder casts it and hands it to Holder
 * along with the host's listener. Holder picks the section title by type, lists the titles from
 * whichever book list the section holds, and wires the more button. The listener set on the
 * adapter must be an OnClickListener, or the cast in onClickListener fails at bind time.
 */
package mam.reader.ilibrary.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.AllShelfProfileModel
import com.zalvivio.ilibrarycore.model.BookMoreModel
import com.zalvivio.ilibrarycore.model.ShelfHistoryModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemProfileInfoCategoryBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * The book tab of a profile: one section per row, type 1 the books [userId] donated
 * (BookMoreModel), type 2 the books they read (ShelfHistoryModel). A section lists its book titles;
 * its more button reports onClick(position, section type).
 */
class ProfileInfoCategoryAdapter(private val userId: String) : BaseRecyclerAdapter() {

    /**
     * Read on every bind, so a listener set after the adapter is attached still reaches rows bound
     * later.
     */
    private val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(ItemProfileInfoCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = data[position] as AllShelfProfileModel
        (holder as Holder).bind(section, onClickListener)
    }

    class Holder(private val binding: ItemProfileInfoCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(section: AllShelfProfileModel, listener: OnClickListener) {
            val context = binding.root.context
            // A list of any other model, or no list, gives no titles instead of an error. A book
            // with no title adds an empty line.
            val books = when (val list = section.list) {
                is BookMoreModel -> list.data
                is ShelfHistoryModel -> list.data
                else -> null
            }.orEmpty()
            // Type 1 gets the donation title; every other type, including 2, gets the read history
            // title.
            binding.tvCategoryTitle.text = context.getString(
                if (section.getType() == 1) R.string.profile_info_book_donation_collection else R.string.profile_info_book_read_history
            )
            binding.tvCategoryBooks.text = books.joinToString("\n") { it.bookTitle.orEmpty() }
            // bindingAdapterPosition is read when the click happens, so the reported position
            // stays right after rows move.
            binding.btnMoreCategory.setOnClickListener { listener.onClick(bindingAdapterPosition, section.getType()) }
        }
    }
}
