/*
 * Lists redeemed voucher transactions with their points and redemption date. Tapping a row opens
 * WebViewActivity with the transaction's voucher_url passed directly as the "pdfUrl" extra. Unlike
 * the search adapter, this adapter does not wrap the URL with docsViewerUrl.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alrezo.hpprotrain.databinding.RowItemTransactionBinding
import com.alrezo.hpprotrain.model.Transaction
import com.alrezo.hpprotrain.ui.activity.WebViewActivity

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class TransactionsRecyclerAdapter(private val context: Context, private val list: ArrayList<Transaction>) :
    RecyclerView.Adapter<TransactionsRecyclerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowItemTransactionBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    inner class ViewHolder(val containerView: RowItemTransactionBinding) : RecyclerView.ViewHolder(containerView.root) {
        fun bind(transaction: Transaction) {
            // The click target is captured per bind, so a recycled row opens its current
            // transaction's voucher.
            containerView.root.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        WebViewActivity::class.java
                    ).putExtra("productName", transaction.product_name).putExtra("pdfUrl", transaction.voucher_url)
                )
            }
            containerView.tvProductName.text = transaction.product_name
            // Example: 500 points shows "500 Pts". Below, the date is multiplied by 1000 into
            // milliseconds and formatted with the device's default locale and time zone, so the
            // same transaction can read differently on different devices.
            containerView.tvPoints.text = "${transaction.voucher_redeem_points} Pts"
            // purchased_date is in seconds
            containerView.tvDate.text = "Redeemed on " + SimpleDateFormat(
                "dd MMM yyyy 'at' hh:mm a",
                Locale.getDefault()
            ).format((transaction.purchased_date * 1000))
        }
    }
}
