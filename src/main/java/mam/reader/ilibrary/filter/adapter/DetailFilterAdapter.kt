/*
 * Shows filter choices as rows with a check mark and reports each tap to the screen's
 * OnClickListener, tagged with the load type set through setLoadFrom. Each row's name and mark
 * come from whichever model type sits at that position. The adapter only displays the mark;
 * changing it and rebinding are left to the listener.
 */
package mam.reader.ilibrary.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.FilterAuthorBookModel
import com.zalvivio.ilibrarycore.model.FilterGenreModel
import com.zalvivio.ilibrarycore.model.FilterYearModel
import com.zalvivio.ilibrarycore.model.ProfileModel
import mam.reader.ilibrary.databinding.ItemFilterCheckBinding
import mam.reader.ilibrary.databinding.ItemLoadMoreBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * Rows of DetailFilterAct: categories (FilterGenreModel.Data), authors (FilterAuthorBookModel.Data)
 * or years (FilterYearModel), each with its selection mark, plus the load-more footer; also the users
 * ContentAddRecommendationUserAct offers (ProfileModel.Data). A tapped row reports its position with
 * the screen's load type.
 */
class DetailFilterAdapter : BaseRecyclerAdapter() {

    /**
     * Stays 0 until setLoadFrom is called. It is sent as the click type, so the screen can only
     * tell its lists apart once this has been set.
     */
    private var loadFrom = 0

    /**
     * The `as` cast throws if the listener that was set is not an OnClickListener.
     */
    val onClickListener get() = clickListener as OnClickListener

    fun setLoadFrom(loadFrom: Int) {
        this.loadFrom = loadFrom
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type -1 is a filter row; every other view type gets the load-more footer.
        return if (viewType == -1) {
            FilterHolder(ItemFilterCheckBinding.inflate(inflater, parent, false))
        } else {
            LoadMoreHolder(ItemLoadMoreBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterHolder) {
            // An item of any other type shows no name and an unchecked box.
            val (name, select) = when (val item = data[position]) {
                is FilterGenreModel.Data -> item.name to item.select
                is FilterAuthorBookModel.Data -> item.name to item.select
                is FilterYearModel -> item.year to item.select
                is ProfileModel.Data -> item.name to item.userIsChecked
                else -> null to false
            }
            holder.binding.tvFilterName.text = name
            holder.binding.cbFilter.isChecked = select
            // The click listener is replaced on every bind, so the tap always uses this adapter's
            // current loadFrom.
            holder.itemView.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, so the reported position
                // stays correct after rows move.
                onClickListener.onClick(holder.bindingAdapterPosition, loadFrom)
            }
        }
    }

    class FilterHolder(val binding: ItemFilterCheckBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadMoreHolder(view: View) : RecyclerView.ViewHolder(view)
}
