/*
 * Shows notifications as rows and handles two kinds of touch on them. A normal tap marks an unread
 * item as read, tells the listener, and opens a screen chosen by the item's type code. A long
 * press starts selection mode, where later taps toggle items in and out of a shared list of
 * selected ids. The ViewHolder reads the adapter's isSelecting flag and selected list directly and
 * changes the NotificationItem objects in the caller's list in place, then refreshes the row so
 * bind redraws the new state.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.RowItemNotifBinding
import com.alrezo.hpprotrain.model.NotificationItem
import com.alrezo.hpprotrain.ui.activity.DidYouKnowActivity
import com.alrezo.hpprotrain.ui.activity.PollActivity
import com.alrezo.hpprotrain.ui.activity.ProductDetailsActivity
import com.alrezo.hpprotrain.ui.activity.QuesOfWeekActivity
import com.alrezo.hpprotrain.ui.activity.QuizActivity
import com.alrezo.hpprotrain.ui.activity.ResourceDetailsActivity
import com.alrezo.hpprotrain.ui.activity.ShareThoughtActivity
import com.alrezo.hpprotrain.ui.activity.WebViewActivity
import com.alrezo.hpprotrain.utils.NotificationListener
import com.alrezo.hpprotrain.utils.getLanguageCodeAsAndroid
import com.alrezo.hpprotrain.utils.docsViewerUrl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationListRecyclerAdapter(
    private val context: Context,
    private val list: ArrayList<NotificationItem>,
    private val listener: NotificationListener
) :
    RecyclerView.Adapter<NotificationListRecyclerAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater

    /**
     * True while selection mode is on; a long press sets it, and it is cleared when the last item
     * is deselected or by unselectAll.
     */
    private var isSelecting = false
    /**
     * Ids of the selected notifications; this same list instance is passed to listener.onSelected
     * every time, so the listener sees later changes to it.
     */
    private val selected = arrayListOf<String>()

    init {
        this.mInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = RowItemNotifBinding.inflate(
            mInflater, parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Ends selection mode from outside the adapter: clears every item's flag and the id list, then
     * redraws all rows, since any of them may show the selected style.
     */
    fun unselectAll() {
        list.forEach {
            it.isSelected = false
        }
        isSelecting = false
        selected.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val containerView: RowItemNotifBinding) :
        RecyclerView.ViewHolder(containerView.root) {
        fun bind(notif: NotificationItem) {
            containerView.apply {
                tvTitle.apply {
                    // Visibility is reset first because row views are recycled; without this, a
                    // row hidden for an empty field would stay hidden when reused for an item that
                    // has text.
                    visibility = View.VISIBLE
                    if (notif.title.isNotEmpty())
                        text = notif.title
                    else
                        visibility = View.GONE
                }
                tvMessage.apply {
                    visibility = View.VISIBLE
                    if (notif.message.isNotEmpty())
                        text = notif.message
                    else
                        visibility = View.GONE
                }

                tvName.apply {
                    visibility = View.VISIBLE
                    if (notif.name.isNotEmpty())
                        text = notif.name
                    else
                        visibility = View.GONE
                }

                // The lambda reads isSelecting when the tap happens, not at bind time, so a row
                // bound before selection mode started still toggles correctly.
                root.setOnClickListener {
                    if (isSelecting) {
                        notif.isSelected = !notif.isSelected
                        if (notif.isSelected)
                            selected.add(notif.id)
                        else
                            selected.remove(notif.id)
                        // Deselecting the last item ends selection mode, so the next tap opens a
                        // notification again; the listener is still called, with an empty list.
                        if (selected.size == 0)
                            isSelecting = false
                        listener.onSelected(selected)
                        // The payload is passed, but only the two-argument onBindViewHolder is
                        // overridden, so the row is fully rebound and picks up the new background.
                        notifyItemChanged(adapterPosition, notif)
                    } else {

                        // is_read uses 1 for unread and 2 for read; the tap changes 1 to 2 and
                        // reports the id before navigating.
                        if (notif.is_read == 1) {
                            notif.is_read = 2
                            listener.onRead(notif.id)
                            notifyItemChanged(adapterPosition, notif)
                        }

                        // Type 5 or 8 opens product details, 10 to 12 resource details, 13 to 17
                        // their own screens, and 18 product details flagged as special. Any other
                        // type falls back to voucher_url and opens nothing when that is null or
                        // empty.
                        if (notif.type == "5" || notif.type == "8")
                            context.startActivity(
                                Intent(
                                    context,
                                    ProductDetailsActivity::class.java
                                ).putExtra(
                                    "productId", notif.p_id
                                )
                            )
                        else if (notif.type == "10" || notif.type == "11" || notif.type == "12") {
                            // These open helpers take an AppCompatActivity, so the adapter's
                            // context must be such an activity, or the cast throws.
                            ResourceDetailsActivity.open(context as AppCompatActivity, notif.p_id)
                        } else if (notif.type == "13") {
                            DidYouKnowActivity.open(context as AppCompatActivity, notif.p_id)
                        } else if (notif.type == "14") {
                            QuizActivity.open(context as AppCompatActivity, notif.p_id)
                        } else if (notif.type == "15") {
                            PollActivity.open(context as AppCompatActivity, notif.p_id)
                        } else if (notif.type == "16") {
                            ShareThoughtActivity.open(context as AppCompatActivity, notif.p_id)
                        } else if (notif.type == "17") {
                            QuesOfWeekActivity.open(context as AppCompatActivity, notif.p_id)
                        } else if (notif.type == "18") {
                            context.startActivity(
                                Intent(context, ProductDetailsActivity::class.java)
                                    .putExtra("productId", notif.p_id)
                                    .putExtra("isSpecial", true)
                            )
                        } else if (!notif.voucher_url.isNullOrEmpty()) {
                            // PDF links are opened through the Google Docs viewer
                            val url = if (notif.voucher_url!!.contains(".pdf"))
                                docsViewerUrl(notif.voucher_url)
                            else
                                notif.voucher_url

                            context.startActivity(
                                Intent(context, WebViewActivity::class.java)
                                    .putExtra("productName", notif.name)
                                    .putExtra("pdfUrl", url)
                            )
                        }
                    }
                }

                // cdate is in seconds and Date needs milliseconds, so 1,700 becomes 1,700,000 ms;
                // the day and short month use a Locale built from getLanguageCodeAsAndroid().
                tvDate.text =
                    SimpleDateFormat("d MMM", Locale(getLanguageCodeAsAndroid())).format(
                        Date(notif.cdate * 1000)
                    )

                // A long press only starts selection mode and does nothing once it is on;
                // returning true consumes the event, so no click follows.
                root.setOnLongClickListener {
                    if (!isSelecting) {
                        notif.isSelected = true
                        selected.add(notif.id)
                        listener.onSelected(selected)
                        isSelecting = true
                        notifyItemChanged(adapterPosition)
                    }
                    true
                }

                // Both branches set the background and ivSelected, so a recycled row never keeps
                // the look of its previous item.
                if (notif.isSelected) {
                    llParent.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.colorAccent)
                    )
                    ivSelected.visibility = View.VISIBLE
                } else {
                    llParent.setBackgroundColor(Color.parseColor("#42454d"))
                    ivSelected.visibility = View.GONE
                }

                // Only values 1 and 2 change the fonts, alpha and unread marker; any other value
                // leaves what the reused view last had.
                if (notif.is_read == 2) {
                    setTextRead()
                } else if (notif.is_read == 1) {
                    setTextUnRead()
                }

                // Only type 5 and type 8 show the learn and action labels; the action text tells a
                // new module from a refreshed one.
                when (notif.type) {
                    "5" -> {
                        tvLearn.visibility = View.VISIBLE
                        tvAction.visibility = View.VISIBLE
                        tvAction.text = context.getString(R.string.new_module)
                    }
                    "8" -> {
                        tvLearn.visibility = View.VISIBLE
                        tvAction.visibility = View.VISIBLE
                        tvAction.text = context.getString(R.string.refresh_module)
                    }
                    else -> {
                        tvAction.visibility = View.GONE
                        tvLearn.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Read style: light font on title, message and date, unread marker hidden and title at 70%
         * opacity; the typeface is loaded from assets on each call.
         */
        private fun setTextRead() {
            containerView.tvTitle.typeface =
                Typeface.createFromAsset(context.assets, "fonts/hp-simplified-light.ttf")
            containerView.tvMessage.typeface =
                Typeface.createFromAsset(context.assets, "fonts/hp-simplified-light.ttf")
            containerView.tvDate.typeface =
                Typeface.createFromAsset(context.assets, "fonts/hp-simplified-light.ttf")

            containerView.ivUnread.visibility = View.GONE
            containerView.tvTitle.alpha = 0.7f
        }

        /**
         * The inverse of setTextRead, setting the same three fonts, the marker and the alpha, so
         * switching either way fully restores the row.
         */
        private fun setTextUnRead() {
            containerView.tvTitle.typeface =
                Typeface.createFromAsset(context.assets, "fonts/hp-simplified-regular.ttf")
            containerView.tvMessage.typeface =
                Typeface.createFromAsset(context.assets, "fonts/hp-simplified-regular.ttf")
            containerView.tvDate.typeface =
                Typeface.createFromAsset(context.assets, "fonts/hp-simplified-regular.ttf")

            containerView.ivUnread.visibility = View.VISIBLE
            containerView.tvTitle.alpha = 1.0f
        }

    }

}
