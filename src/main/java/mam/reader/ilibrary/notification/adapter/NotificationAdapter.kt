/*
 * Shows notifications in a list that can end in a load-more row. bind picks the sender picture and
 * name from senderType and formats the relative time. It builds an HTML description from the title
 * and message and tints unread rows with the primary color. itemClick sets up three tap targets,
 * and each reports the row position with a click type: one type for the body and another shared by
 * avatar and name.
 */
package mam.reader.ilibrary.notification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.utils.convertTimeAgoNotification
import com.zalvivio.core.utils.getHtml
import com.zalvivio.core.utils.loadAvatar
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.NotificationModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemLoadMoreBinding
import mam.reader.ilibrary.databinding.ItemNotificationBinding
import mam.reader.ilibrary.interfaces.OnClickListener

class NotificationAdapter : BaseRecyclerAdapter() {
    val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_DATA) {
            Holder(
                ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            LoadMoreHolder(
                ItemLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Holder) {
            // Listeners are attached before binding and re-attached on every bind, so recycled
            // rows always report their own current position.
            holder.itemClick(onClickListener)
            // The item at a notification-row position must be a NotificationModel.Data, or the
            // cast throws ClassCastException.
            val data = data[position]
            holder.bind((data as NotificationModel.Data))
        }
    }

    class Holder(private val itemNotificationBinding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(itemNotificationBinding.root) {

        fun bind(item: NotificationModel.Data) = with(itemNotificationBinding) {

            // The vPositionZero view is shown only on the first row and hidden on every other row,
            // including recycled ones.
            if (bindingAdapterPosition == 0) {
                vPositionZero.visibility = View.VISIBLE
            } else {
                vPositionZero.visibility = View.GONE
            }

            // An "EDOO" sender shows the app icon and a fixed admin label and ignores the sender
            // object.
            if (item.senderType == "EDOO") {
                civUser.setImageResource(R.mipmap.ic_launcher_moco_round)
                tvName.text = MocoApp.appContext.getString(R.string.label_admin_moco_library)
            } else {
                // A "SCHOOL" sender shows its logo. Any other senderType, null included, falls to
                // the avatar branch. A null sender passes null URL and name to loadAvatar.
                if (item.senderType == "SCHOOL") {
                    item.sender?.logoUrl.loadAvatar(
                        civUser,
                        item.sender?.name
                    )
                    tvName.text = item.sender?.name
                } else {
                    item.sender?.avatarUrl.loadAvatar(
                        civUser,
                        item.sender?.name
                    )
                    tvName.text = item.sender?.name
                }
            }

            // updatedAt must be non-null here, or the !! throws.
            tvTime.text = item.updatedAt!!.convertTimeAgoNotification()
            // With a title, the description is the bold title followed by the quoted message. For
            // example, title Hi and message New book give <b>Hi</b> "New book" before HTML
            // parsing. Without a title, message must be non-null.
            if (item.title != null) tvDescription.text =
                ("<b>" + item.title + "</b> " + "\"" + item.message + "\"").getHtml() else tvDescription.text =
                item.message!!.getHtml()

            // A null isRead counts as unread, the same as false. The primary color gets alpha 47
            // out of 255, about 18% opacity.
            if (item.isRead != true) llView.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(itemNotificationBinding.root.context, R.color.mocoColorPrimary),
                    47
                )
            )
            else {
                // Read rows are reset to white, so a recycled row never keeps an unread tint.
                llView.setBackgroundColor(
                    ContextCompat.getColor(
                        MocoApp.appContext,
                        android.R.color.white
                    )
                )
            }
        }

        fun itemClick(listener: OnClickListener) {

            // The whole body reports VIEW_NOTIFICATION. The avatar and the name both report
            // VIEW_DATA, so the listener cannot tell those two apart.
            itemNotificationBinding.llView.setOnClickListener {
                listener.onClick(this.bindingAdapterPosition, VIEW_NOTIFICATION)
            }

            itemNotificationBinding.civUser.setOnClickListener {
                listener.onClick(this.bindingAdapterPosition, VIEW_DATA)
            }

            itemNotificationBinding.tvName.setOnClickListener {
                listener.onClick(this.bindingAdapterPosition, VIEW_DATA)
            }

        }
    }

    class LoadMoreHolder(itemLoadMoreBinding: ItemLoadMoreBinding) :
        RecyclerView.ViewHolder(itemLoadMoreBinding.root)

    /**
     * Both adapters use these same values for view types and click types, so a shared
     * OnClickListener sees 1 for sender or news taps.
     */
    companion object {
        // view type of a notification item; any other type is the load-more row
        private const val VIEW_TYPE_DATA = -1

        // click type reported when the sender avatar or name is tapped
        private const val VIEW_DATA = 1

        // click type reported when the notification body is tapped
        private const val VIEW_NOTIFICATION = 2
    }
}
