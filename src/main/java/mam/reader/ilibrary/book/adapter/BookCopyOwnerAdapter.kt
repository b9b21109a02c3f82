package mam.reader.ilibrary.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.BookOwnerCollectionModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemBookCopyOwnerBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * The e-libraries holding copies of a book: name, total copies and those available ([limited]
 * false, a book without DRM: unlimited). A tap reports onClick(position, 1).
 */
class BookCopyOwnerAdapter(private val limited: Boolean) : BaseRecyclerAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OwnerHolder(ItemBookCopyOwnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val owner = data[position] as BookOwnerCollectionModel.Data
        (holder as OwnerHolder).binding.apply {
            val context = root.context
            tvName.text = owner.eLibraryName
            tvTotal.text = context.getString(R.string.label_book_copies) + ": " + owner.totalQty
            tvAvailable.text = if (limited) context.getString(R.string.label_available_book, owner.availableQty.toString())
                else context.getString(R.string.label_available_book_unlimited)
            root.setOnClickListener { (clickListener as OnClickListener).onClick(holder.bindingAdapterPosition, 1) }
        }
    }

    class OwnerHolder(val binding: ItemBookCopyOwnerBinding) : RecyclerView.ViewHolder(binding.root)
}
