/*
 * Keeps its own copy of the reason strings and binds each one to a row. A click on a row sends
 * that row's string to the single registered listener. Callers set the listener and then replace
 * the whole list with defineReasonLists, which redraws every row.
 */
package mam.reader.ilibrary.reporting

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mam.reader.ilibrary.databinding.ItemReasonBinding

/**
 * The reasons ReportContentAct offers, one row each; a tapped row hands its text to the listener.
 */
class ReasonAdapter : RecyclerView.Adapter<ReasonAdapter.ReasonHolder>() {

    interface OnClickListener {
        fun onClick(reason: String)
    }

    private val reasons = ArrayList<String>()
    /**
     * Stays null until setListener is called, so a click before then does nothing.
     */
    private var listener: OnClickListener? = null

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun defineReasonLists(list: List<String>) {
        reasons.clear()
        reasons.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReasonHolder(ItemReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = reasons.size

    override fun onBindViewHolder(holder: ReasonHolder, position: Int) {
        val reason = reasons[position]
        holder.binding.tvReason.text = reason
        // The lambda captures the bound string rather than the position, so the listener receives
        // exactly the text shown on that row.
        holder.itemView.setOnClickListener { listener?.onClick(reason) }
    }

    class ReasonHolder(val binding: ItemReasonBinding) : RecyclerView.ViewHolder(binding.root)
}
