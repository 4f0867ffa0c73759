/*
 * Hosts the sales reporting flow: it opens UploadInvoiceFragment and shows a read-only progress
 * bar that measures how completely a list of SKU entries has been filled in. The bar is built in
 * onCreate, so setSeekbarProgress can only run after onCreate. Each call with a non-empty list
 * copies it into entries and recomputes the bar. invoiceUrl, invoiceName and entries are public,
 * so other code can read and write them. Back navigation finishes the activity once the back stack
 * is down to one entry.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivitySalesReportingBinding
import com.alrezo.hpprotrain.model.SKUDetails
import com.alrezo.hpprotrain.ui.fragment.UploadInvoiceFragment
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.getBackStackEntryCount
import com.warkiz.widget.IndicatorSeekBar

class SalesReportingActivity : BaseActivity2<ActivitySalesReportingBinding>() {

    companion object {
        fun open(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SalesReportingActivity::class.java
                )
            )
        }
    }

    /**
     * Assigned in onCreate; calling setSeekbarProgress before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var seekBar: IndicatorSeekBar
    var invoiceUrl = ""
    var invoiceName = ""
    /**
     * Copy of the last non-empty list passed to setSeekbarProgress; an empty list leaves it
     * unchanged.
     */
    val entries = ArrayList<SKUDetails>()

    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivitySalesReportingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.ivBack?.setOnClickListener { onBackPressed() }
        moveToFragment(UploadInvoiceFragment.instance())

        // Range is 0 to 100 and userSeekable is false, so only setSeekbarProgress moves the thumb;
        // the bar is shown through indicatorStayLayout below rather than added to the layout
        // directly.
        seekBar = IndicatorSeekBar.with(this)
            .max(100f)
            .min(0f)
            .progress(0f)
            .seekSmoothly(true)
            .thumbColor(ContextCompat.getColor(this, R.color.colorAccent))
            .thumbSize(10)
            .showIndicatorType(4)
            .indicatorContentViewLayoutId(R.layout.custom_indicator)
            .indicatorColor(ContextCompat.getColor(this, R.color.colorAccent))
            .indicatorTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            .indicatorTextSize(12)
            .trackBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
            .trackBackgroundSize(10)
            .trackRoundedCorners(true)
            .trackProgressColor(ContextCompat.getColor(this, R.color.colorAccent))
            .trackProgressSize(10)
            .userSeekable(false)
            .onlyThumbDraggable(false)
            .build()
        // The escaped dollar sign puts the literal text ${PROGRESS} into the format, and the
        // library replaces it with the current value, so the indicator reads for example "76 %".
        seekBar.setIndicatorTextFormat("${'$'}{PROGRESS} %")
        binding?.indicatorStayLayout?.attachTo(seekBar)

    }

    /**
     * An empty list gives 20. Otherwise the result is 20 plus 80 times the share of filled fields,
     * counting five per entry. Example: two entries with seven of ten fields set give 20 + 0.7 *
     * 80 = 76.
     */
    fun setSeekbarProgress(entries: ArrayList<SKUDetails>) {
        if (entries.isEmpty()) {
            seekBar.setProgress(20f)
        } else {
            this.entries.clear()
            this.entries.addAll(entries)

            val max = entries.size * 5
            var itemsEntered = 0
            for (r in entries) {
                if (r.device != null) itemsEntered += 1
                if (r.type != null) itemsEntered += 1
                if (r.brand != null) itemsEntered += 1
                if (r.product != null) itemsEntered += 1
                if (r.serialNo.isNotEmpty()) itemsEntered += 1
            }
            // max.toFloat() forces float division; with integer division the fraction would stay 0
            // until every field was filled.
            val progress: Float = 20 + ((itemsEntered / max.toFloat()) * 80)
            seekBar.setProgress(progress)
        }
    }

    override fun onBackPressed() {
        // With only one back stack entry left, the activity finishes instead of letting the
        // default handler pop it.
        if (getBackStackEntryCount() == 1) finish()
        else super.onBackPressed()
    }
}
