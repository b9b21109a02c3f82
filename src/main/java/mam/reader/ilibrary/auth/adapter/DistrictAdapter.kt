/*
 * Binds each DistrictModel.Data in the base adapter's data list to an inflated ItemDistrictBinding
 * row that shows its name. Row taps go to the OnClickListener set on the adapter.
 */
package mam.reader.ilibrary.auth.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.DistrictModel
import mam.reader.ilibrary.databinding.ItemDistrictBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/** The districts SelectDistrictAct offers; a click reports the row's position. */
class DistrictAdapter : BaseRecyclerAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DistrictHolder(ItemDistrictBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DistrictHolder).binding.tvDistrictName.text = (data[position] as DistrictModel.Data).name
        // bindingAdapterPosition is read when the tap happens rather than at bind time, so the
        // index stays correct after rows shift. The type passed is always 1, and the listener set
        // must be an OnClickListener for the cast to hold.
        holder.itemView.setOnClickListener { (clickListener as OnClickListener).onClick(holder.bindingAdapterPosition, 1) }
    }

    class DistrictHolder(val binding: ItemDistrictBinding) : RecyclerView.ViewHolder(binding.root)
}
