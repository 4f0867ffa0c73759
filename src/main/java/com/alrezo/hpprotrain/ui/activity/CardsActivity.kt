/*
 * Shows a list of cards, passed in through the intent, as a paged stack in a RecyclerView, with
 * Next and Previous buttons and a progress bar the user cannot drag. The `read` index is the
 * shared state: the buttons change it and scroll to it, the stack's item-changed listener sets it
 * from the visible card, and checkSize rebuilds the button states and the progress from it.
 * onCreate must store `cards` and `maxSize` before setViews runs, because the adapter and
 * checkSize read both.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.littlemango.stacklayoutmanager.DefaultAnimation
import com.littlemango.stacklayoutmanager.StackLayoutManager
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityStepsBinding
import com.alrezo.hpprotrain.model.CardData
import com.alrezo.hpprotrain.ui.adapter.CardStackAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.MyStackLayout
import com.alrezo.hpprotrain.utils.createDrawable
import com.warkiz.widget.IndicatorSeekBar

class CardsActivity : BaseActivity2<ActivityStepsBinding>() {
    override fun setBinding(layoutInflater: LayoutInflater): ActivityStepsBinding {
        return ActivityStepsBinding.inflate(layoutInflater)
    }

    companion object {
        fun open(activity: AppCompatActivity, name: String, cards: ArrayList<CardData>) {
            activity.startActivity(
                Intent(activity, CardsActivity::class.java)
                    .putExtra("cards", cards)
                    .putExtra("title", name)
            )
        }
    }

    /**
     * Zero-based index of the card being shown; checkSize derives the seek bar progress from it.
     */
    var read = 0
    private lateinit var cards: ArrayList<CardData>
    /**
     * Card count, taken once in onCreate; the Next, Previous and progress logic all measure
     * against it.
     */
    private var maxSize = 0
    private lateinit var seekBar: IndicatorSeekBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the "cards" extra is missing or of another type, so callers are
        // expected to go through open.
        cards = intent.getSerializableExtra("cards") as ArrayList<CardData>
        maxSize = cards.size

        binding?.apply {
            tvTitle.text = intent.getStringExtra("title")
        }
        setViews()
    }

    private fun setViews() {
        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvNext.setOnClickListener {
                // On the last card Next leaves the screen instead of moving on: with 5 cards, read
                // 4 equals maxSize - 1 and triggers onBackPressed.
                if (read < maxSize) {
                    if (read == maxSize - 1)
                        onBackPressed()
                    else {
                        read++
                        rvCards.smoothScrollToPosition(read)
                        // The buttons are disabled here and checkSize re-enables them at once.
                        // Previous stays disabled only on the first card, or when there is just
                        // one card.
                        tvNext.isEnabled = false
                        tvPrevious.isEnabled = false


                        checkSize()
                    }
                }
            }
            // Each `!!` throws if its drawable resource cannot be loaded.
            tvNext.background = createDrawable(
                ContextCompat.getDrawable(
                    this@CardsActivity,
                    R.drawable.rect_round_golden_gradient
                )!!,
                ContextCompat.getDrawable(this@CardsActivity, R.drawable.rect_round_deactive)!!
            )
            tvPrevious.setOnClickListener {
                // Does nothing on the first card, so read never goes below 0.
                if (read > 0) {
                    read--
                    rvCards.smoothScrollToPosition(read)
                    tvNext.isEnabled = false
                    tvPrevious.isEnabled = false

                    checkSize()
                }
            }

            tvPrevious.background = createDrawable(
                ContextCompat.getDrawable(
                    this@CardsActivity,
                    R.drawable.rect_round_golden_gradient
                )!!,
                ContextCompat.getDrawable(this@CardsActivity, R.drawable.rect_round_deactive)!!
            )

            // Progress runs from 0 to 100 as a percentage and userSeekable(false) blocks dragging,
            // so only checkSize moves the bar.
            seekBar = IndicatorSeekBar.with(this@CardsActivity)
                .max(100.0f)
                .min(0.0f)
                .progress(0.0f)
                .seekSmoothly(true)
                .thumbColor(Color.parseColor("#BD9037"))
                .thumbSize(10)
                .showIndicatorType(4)
                .indicatorContentViewLayoutId(R.layout.custom_indicator)
                .indicatorColor(Color.parseColor("#BD9037"))
                .indicatorTextColor(ContextCompat.getColor(this@CardsActivity, R.color.colorWhite))
                .indicatorTextSize(12)
                .trackBackgroundColor(
                    ContextCompat.getColor(
                        this@CardsActivity,
                        R.color.colorWhite
                    )
                )
                .trackBackgroundSize(10)
                .trackRoundedCorners(true)
                .trackProgressColor(Color.parseColor("#BD9037"))
                .trackProgressSize(10)
                .userSeekable(false)
                .onlyThumbDraggable(false)
                .build()
            // The backslash stops Kotlin from treating ${PROGRESS} as a string template, so the
            // seek bar receives the placeholder literally.
            seekBar.setIndicatorTextFormat("\${PROGRESS} %");
            indicatorStayLayout.attachTo(seekBar)

            val mStackLayoutManager = StackLayoutManager(
                StackLayoutManager.ScrollOrientation.RIGHT_TO_LEFT,
                3,
                DefaultAnimation::class.java,
                MyStackLayout::class.java
            )
            mStackLayoutManager.setPagerMode(true)
            mStackLayoutManager.setItemOffset(15)
            // A swipe changes the card without any button press, so this listener copies the new
            // position into read and refreshes the buttons and progress.
            mStackLayoutManager.setItemChangedListener(object :
                StackLayoutManager.ItemChangedListener {
                override fun onItemChanged(position: Int) {
                    read = position
                    tvNext.isEnabled = false
                    tvPrevious.isEnabled = false
                    checkSize()

                }
            })
            rvCards.layoutManager = mStackLayoutManager
            rvCards.adapter =
                CardStackAdapter(
                    context = this@CardsActivity,
                    list = cards,
                    isSpec = false,
                    startColor = "C09541",
                    endColor = "BD9037"
                )
            rvCards.overScrollMode = View.OVER_SCROLL_NEVER
            // On first creation read is 0, so the stack opens on the first card.
            rvCards.scrollToPosition(read)
            tvNext.isEnabled = false
            tvPrevious.isEnabled = false
            checkSize()
        }
    }

    /**
     * Sets the checked and enabled state of both buttons from read and maxSize, then updates the
     * progress bar.
     */
    private fun checkSize() {
        binding?.apply {

            // With one card or none, only Next is set up, and Previous stays unchecked.
            if (maxSize > 1) {
                if (read == 0) {
                    tvPrevious.isChecked = false

                    tvNext.isChecked = true
                    tvNext.isEnabled = true
                } else {
                    tvNext.isChecked = true
                    tvNext.isEnabled = true
                    tvPrevious.isChecked = true
                    tvPrevious.isEnabled = true
                }
            } else {
                tvNext.isChecked = true
                tvNext.isEnabled = true
                tvPrevious.isChecked = false
            }
            // Converting to float before dividing avoids integer division, which would round to 0:
            // with 4 cards and read 1, (1 + 1) / 4 * 100 gives 50.
            seekBar.setProgress((read + 1).toFloat() / (maxSize) * 100)

        }

    }

}
