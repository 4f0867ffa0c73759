/*
 * Shows voucher offers either as cards or as rows, with one ViewHolder that finds its views by id
 * so that it works with either layout. A tap opens either reward details or a web view of the
 * voucher URL, chosen by the openWebView flag. A purchase line appears when the voucher has a
 * purchase time.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ColItemOfferBinding
import com.alrezo.hpprotrain.databinding.RowItemOfferBinding
import com.alrezo.hpprotrain.model.Voucher
import com.alrezo.hpprotrain.ui.activity.RewardDetailsActivity
import com.alrezo.hpprotrain.ui.activity.WebViewActivity
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OffersRecyclerAdapter(
    private val context: Context,
    private val list: ArrayList<Voucher>,
    private val isVertical: Boolean = false,
    private val openWebView: Boolean = false
) :
    RecyclerView.Adapter<OffersRecyclerAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater

    init {
        this.mInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // isVertical false, the default, uses the column card layout; true uses the row layout.
        // Both layouts must contain every id the ViewHolder looks up, since those fields are
        // non-null views.
        val binding: ViewBinding = if (!isVertical) {
            ColItemOfferBinding.inflate(
                mInflater, parent, false
            )
        } else {
            RowItemOfferBinding.inflate(
                mInflater, parent, false
            )
        }
        return ViewHolder(binding)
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

    inner class ViewHolder(val containerView: ViewBinding) :
        RecyclerView.ViewHolder(containerView.root) {
        /**
         * Looking views up by id, rather than through binding properties, lets one holder serve
         * either generated binding type.
         */
        private val ivImage: ImageView = containerView.root.findViewById(R.id.iv_image)
        private val ivLogo: ImageView = containerView.root.findViewById(R.id.iv_logo)
        private val tvVoucher: TextView = containerView.root.findViewById(R.id.tv_voucher)
        private val tvPoints: TextView = containerView.root.findViewById(R.id.tv_points)
        private val tvOffer: TextView = containerView.root.findViewById(R.id.tv_offer)
        private val tvDate: TextView = containerView.root.findViewById(R.id.tv_date)
        private val llRedeem: LinearLayout = containerView.root.findViewById(R.id.ll_redeem)

        fun bind(voucher: Voucher) {
            // Cleared on every bind; the offer text is never filled from the voucher here.
            tvOffer.text = ""
            tvVoucher.text = voucher.product_name
            tvPoints.text = "${voucher.voucher_redeem_points} points"

            Picasso.get().load(voucher.image_url).into(ivImage)
            Picasso.get().load(voucher.brand_logo).into(ivLogo)

            // With openWebView, the voucher URL goes to WebViewActivity under the pdfUrl key;
            // otherwise only voucher_id is passed, and the details screen works from that.
            containerView.root.setOnClickListener {
                if (!openWebView)
                    context.startActivity(
                        Intent(context, RewardDetailsActivity::class.java)
                            .putExtra("voucherId", voucher.voucher_id)
                    )
                else
                    context.startActivity(
                        Intent(context, WebViewActivity::class.java)
                            .putExtra("productName", voucher.product_name)
                            .putExtra("pdfUrl", voucher.voucher_url)
                    )
            }

            // A purchased_date of 0 means no purchase time; otherwise the value is seconds and is
            // turned into milliseconds, so 1,000 becomes 1,000,000 ms, then shown in the default
            // locale with a 12-hour clock.
            if (voucher.purchased_date != 0L) {
                llRedeem.visibility = View.VISIBLE
                tvDate.text =
                    SimpleDateFormat("dd MMM yy, hh:mm a", Locale.getDefault()).format(
                        Date(voucher.purchased_date * 1000)
                    )
            }

        }

    }

}
