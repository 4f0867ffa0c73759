/*
 * Lists either Engage or Excite items as rows, each with an icon, a title, a subtitle, a
 * percentage label and a read-only IndicatorSeekBar built in code. Tapping a row opens
 * StepsActivity for that row. The adapter holds both lists but shows engage items whenever
 * engageList is non-empty and excite items otherwise; getItemCount and onBindViewHolder apply the
 * same test, so counts and binding agree. onCreateViewHolder builds a bar into the seekBar field
 * just before constructing the holder, which copies it, and bind then updates and attaches that
 * bar. updateEngage and updateExcite replace a list's contents and refresh every row.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.databinding.RowItemEngageExciteBinding
import com.alrezo.hpprotrain.model.Engage
import com.alrezo.hpprotrain.model.Excite
import com.alrezo.hpprotrain.ui.activity.StepsActivity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.warkiz.widget.IndicatorSeekBar

class EngageExciteRecyclerAdapter(
    private val context: Context,
    private val startColor: String,
    private val endColor: String,
    private val productId: String,
    private val engageList: ArrayList<Engage> = ArrayList(), private val exciteList: ArrayList<Excite> = ArrayList(),
    private val isSpecial: Boolean
) : RecyclerView.Adapter<EngageExciteRecyclerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * endColor is expected without the leading '#', so "FF5722" becomes "#FF5722"; parseColor
     * throws IllegalArgumentException on unrecognised text, so a bad endColor fails when the
     * adapter is constructed.
     */
    internal val themeColor = Color.parseColor("#${endColor}")


    /**
     * Holds the bar built by the most recent onCreateViewHolder. Each holder keeps the bar built
     * for it, and both bind methods update and attach that per-holder bar.
     */
    private lateinit var seekBar: IndicatorSeekBar

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val containerView = RowItemEngageExciteBinding.inflate(mInflater, parent, false)
        // The range is 0 to 100, so progress reads as a percentage; the bar is not user seekable
        // and uses themeColor for its thumb, indicator and filled track.
        seekBar = IndicatorSeekBar
            .with(context)
            .max(100f)
            .min(0f)
            .progress(0f)
            .seekSmoothly(true)
            .thumbColor(themeColor)
            .thumbSize(10)
            .indicatorColor(themeColor)
            .trackBackgroundColor(Color.parseColor("#F7F7F7"))
            .trackBackgroundSize(10)
            .trackRoundedCorners(true)
            .trackProgressColor(themeColor)
            .trackProgressSize(10)
            .userSeekable(false)
            .onlyThumbDraggable(false)
            .build()
        // Stretches the bar horizontally by 10 percent.
        seekBar.setScaleX(1.1F)

        // The holder must be constructed after the assignment above, because its constructor reads
        // the seekBar field.
        return ViewHolder(containerView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Because the holder is not recyclable, RecyclerView does not reuse it for another
        // position, so the attached bar and any hidden view stay with this row.
        holder.setIsRecyclable(false)
        // If both lists hold items, the engage list wins.
        if (engageList.isNotEmpty()) {
            holder.bind(engageList[position])
        } else {
            holder.bind(exciteList[position])
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 when both lists are empty.
        return if (engageList.isNotEmpty()) engageList.size else exciteList.size
    }

    /**
     * Replaces contents in place rather than swapping the reference, then rebinds all rows; excite
     * items appear only while engageList is empty.
     */
    fun updateEngage(engageList: ArrayList<Engage>) {
        this.engageList.clear()
        this.engageList.addAll(engageList)
        notifyDataSetChanged()
    }

    fun updateExcite(exciteList: ArrayList<Excite>) {
        this.exciteList.clear()
        this.exciteList.addAll(exciteList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val containerView: RowItemEngageExciteBinding) :
        RecyclerView.ViewHolder(containerView.root) {
        /**
         * Captures the bar assigned by the onCreateViewHolder call that is creating this holder.
         */
        private val seekBar: IndicatorSeekBar = this@EngageExciteRecyclerAdapter.seekBar
        fun bind(engage: Engage) {

            // An empty URL skips loading; on success the icon is tinted with themeColor, and on
            // error it is left as it is.
            if (engage.image_url.isNotEmpty()) {
                Picasso.get().load(engage.image_url).resize(80, 80)
                    .centerInside().into(containerView.ivIcon, object : Callback {
                        override fun onSuccess() {
                            containerView.ivIcon.setColorFilter(themeColor)
                        }

                        override fun onError(e: Exception) {
                        }
                    })
            }

            containerView.tvHeader.text = engage.engage_title
            containerView.tvSubHeader.text = engage.engage_heading

            // A progress of 40 puts the bar at 40 of 100 and the label at "40%".
            seekBar.setProgress(engage.progress.toFloat())
            // A zero progress gives the thumb the track's background color, so it blends into the
            // empty track.
            if (engage.progress == 0) {
                seekBar.thumbColor(Color.parseColor("#F7F7F7"))
            } else {
                seekBar.thumbColor(themeColor)
            }

            containerView.tvPer.text = "${engage.progress}%"

            // Attaches the bar only once, because adding a view that already has a parent throws
            // IllegalStateException; later binds only update it.
            if (seekBar.parent == null) containerView.llAdd.addView(seekBar)

            // Only the last row hides this view: with 4 items, that is position 3.
            if (adapterPosition == engageList.size - 1) {
                containerView.view.visibility = View.GONE
            }

            containerView.root.setOnClickListener {
                val intent = Intent(context, StepsActivity::class.java).putExtra("isEngage", true)
                    .putExtra("productId", productId).putExtra("type", engage.type).putExtra(
                        "startColor",
                        startColor
                    )
                    .putExtra("endColor", endColor).putExtra("isSpecial", isSpecial)
                // adapterPosition is read at click time, and only the third row (position 2) adds
                // isSpecification.
                if (adapterPosition == 2) {
                    intent.putExtra(
                        "isSpecification",
                        true
                    )
                }
                context.startActivity(
                    intent
                )
            }

        }

        /**
         * Mirrors the engage bind, except that it checks exciteList for the last row, sends
         * isEngage false and never adds isSpecification.
         */
        fun bind(excite: Excite) {

            if (excite.image_url.isNotEmpty()) {
                Picasso.get().load(excite.image_url).resize(80, 80)
                    .centerInside().into(containerView.ivIcon, object : Callback {
                        override fun onSuccess() {
                            containerView.ivIcon.setColorFilter(themeColor)
                        }

                        override fun onError(e: Exception) {
                        }
                    })
            }

            containerView.tvHeader.text = excite.engage_title
            containerView.tvSubHeader.text = excite.engage_heading

            seekBar.setProgress(excite.progress.toFloat())
            if (excite.progress == 0) {
                seekBar.thumbColor(Color.parseColor("#F7F7F7"))
            } else {
                seekBar.thumbColor(themeColor)
            }

            containerView.tvPer.text = "${excite.progress}%"

            if (seekBar.parent == null) containerView.llAdd.addView(seekBar)

            if (adapterPosition == exciteList.size - 1) {
                containerView.view.visibility = View.GONE
            }

            containerView.root.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        StepsActivity::class.java
                    ).putExtra("isEngage", false).putExtra("productId", productId)
                        .putExtra("type", excite.type)
                        .putExtra("startColor", startColor).putExtra("endColor", endColor)
                        .putExtra("isSpecial", isSpecial)
                )
            }
        }
    }
}
