/*
 * Shows a product's engage or excite detail as a stack of swipeable cards, with Previous/Next
 * buttons and a percentage seek bar that tracks how far the user has read. onCreate reads the
 * intent extras and the stored user, then getDataFromApi fetches the detail. Its success callback
 * stores itemDetail and calls setViews, which builds the buttons, the seek bar and the stack
 * layout manager, then restores the saved position. The field read is shared state: the buttons,
 * the layout manager's item-changed listener and checkSize all read or change it. onBackPressed
 * reports read + 1 to the server when it is ahead of the stored progress.
 */
package com.alrezo.hpprotrain.ui.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.littlemango.stacklayoutmanager.DefaultAnimation
import com.littlemango.stacklayoutmanager.StackLayoutManager
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityStepsBinding
import com.alrezo.hpprotrain.model.EngageDetailResponseModel
import com.alrezo.hpprotrain.model.ExciteDetailResponseModel
import com.alrezo.hpprotrain.model.ItemDetail
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.CardStackAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.MyStackLayout
import com.alrezo.hpprotrain.utils.createDrawable
import com.warkiz.widget.IndicatorSeekBar
import retrofit2.Response

class StepsActivity : BaseActivity2<ActivityStepsBinding>() {
    /**
     * Zero-based index of the card on screen; checkSize turns it into a percentage and
     * onBackPressed sends it as the 1-based count read + 1.
     */
    var read = 0
    private var isEngage = false
    private var isSpec = false
    private var isSpecial = false
    private var productId = ""
    private var startColor = ""
    private var endColor = ""
    private var themeColor = 0
    /**
     * Holds the "type" int extra (default 1) as a string, sent as ty_pe in every ServiceHelper
     * call.
     */
    private lateinit var type: String
    private var userId = ""
    private var maxSize = 0
    /**
     * Assigned only in a success callback, so anything that reads it earlier throws
     * UninitializedPropertyAccessException; onBackPressed catches that case.
     */
    private lateinit var itemDetail: ItemDetail

    /*MySeek bar*/
    private lateinit var seekBar: IndicatorSeekBar

    override fun setBinding(layoutInflater: LayoutInflater): ActivityStepsBinding {
        return ActivityStepsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.apply {
            isEngage = getBooleanExtra("isEngage", false)
            productId = getStringExtra("productId") ?: ""
            startColor = getStringExtra("startColor") ?: ""
            endColor = getStringExtra("endColor") ?: ""
            isSpec = getBooleanExtra("isSpecification", false)
            isSpecial = getBooleanExtra("isSpecial", false)
            this@StepsActivity.type = getIntExtra("type", 1).toString()
            // endColor is expected as hex digits without the '#'; a value that is not a valid
            // colour makes Color.parseColor throw here, during onCreate.
            themeColor = Color.parseColor("#$endColor")
        }
        // Expects a UserDetails stored under "userData"; its id is sent as user_id in every
        // request.
        Hawk.get<UserDetails>("userData").apply {
            userId = id
        }
        getDataFromApi()
    }

    private fun getDataFromApi() {
        // The loader stays visible until one of the two callbacks hides it.
        HPProTrain.showLoader(this@StepsActivity)
        if (isEngage) {
            ServiceHelper.getEngageDetails(
                user_id = userId,
                product_id = productId,
                ty_pe = type,
                onResponse = object : ServiceHelper.OnResponse {
                    override fun onSuccess(response: Response<*>) {
                        HPProTrain.hideLoader(this@StepsActivity)
                        val model = (response as Response<EngageDetailResponseModel>).body()
                        itemDetail = model!!.engage_item_detail
                        // setViews must run only after itemDetail is set, because it reads
                        // heading, card_data and data_read from it.
                        setViews()
                    }

                    override fun onFailure(message: String?) {
                        HPProTrain.hideLoader(this@StepsActivity)
                        Toast.makeText(this@StepsActivity, message, Toast.LENGTH_LONG).show()
                    }
                },
                isSpecial
            )
        } else {
            ServiceHelper.getExciteDetails(
                user_id = userId,
                product_id = productId,
                ty_pe = type,
                onResponse = object : ServiceHelper.OnResponse {
                    override fun onSuccess(response: Response<*>) {
                        HPProTrain.hideLoader(this@StepsActivity)
                        val model = (response as Response<ExciteDetailResponseModel>).body()
                        itemDetail = model!!.excite_item_detail
                        // Same flow as the engage branch, but the detail comes from
                        // excite_item_detail.
                        setViews()
                    }

                    override fun onFailure(message: String?) {
                        HPProTrain.hideLoader(this@StepsActivity)
                        Toast.makeText(this@StepsActivity, message, Toast.LENGTH_LONG).show()
                    }
                },
                isSpecial
            )
        }
    }

    private fun setViews() {
        val mStartColor = Color.parseColor("#$startColor")
        // Left-to-right gradient from startColor to themeColor with 16px corners, which
        // createDrawable pairs with rect_round_deactive for both buttons.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                mStartColor, themeColor
            )
        )
        gd.cornerRadius = 16f
        binding?.apply {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            tvTitle.text = itemDetail.heading
            // Card count, used as the navigation bound and as the divisor for the progress
            // percentage.
            maxSize = itemDetail.card_data.size
            /*Previous and Next buttons*/
            tvNext.setOnClickListener {
                if (read < maxSize) {
                    // On the last card, Next finishes instead of advancing. With 5 cards and read
                    // 4 it calls onBackPressed, which also saves progress.
                    if (read == maxSize - 1) {
                        onBackPressed()
                    } else {
                        read += 1
                        rvCards.smoothScrollToPosition(read)
                        // Both buttons are disabled after the scroll, and checkSize then
                        // re-enables them to match the new read.
                        tvNext.isEnabled = false
                        tvPrevious.isEnabled = false
                        checkSize()
                    }
                }
            }
            tvNext.background =
                createDrawable(gd, ContextCompat.getDrawable(this@StepsActivity, R.drawable.rect_round_deactive)!!)

            tvPrevious.setOnClickListener {
                // This guard keeps read from going below the first card.
                if (read > 0) {
                    read -= 1
                    rvCards.smoothScrollToPosition(read)
                    tvNext.isEnabled = false
                    tvPrevious.isEnabled = false
                    checkSize()
                }
            }
            tvPrevious.background =
                createDrawable(gd, ContextCompat.getDrawable(this@StepsActivity, R.drawable.rect_round_deactive)!!)

            /*MySeek bar*/
            seekBar = IndicatorSeekBar.with(this@StepsActivity)
                .max(100f)
                .min(0f)
                .progress(0f)
                .seekSmoothly(true)
                .thumbColor(themeColor)
                .thumbSize(10)
                .showIndicatorType(4)
                .indicatorContentViewLayoutId(R.layout.custom_indicator)
                .indicatorColor(themeColor)
                .indicatorTextColor(ContextCompat.getColor(this@StepsActivity, R.color.colorWhite))
                .indicatorTextSize(12)
                .trackBackgroundColor(ContextCompat.getColor(this@StepsActivity, R.color.colorWhite))
                .trackBackgroundSize(10)
                .trackRoundedCorners(true)
                .trackProgressColor(themeColor)
                .trackProgressSize(10)
                .userSeekable(false)
                .onlyThumbDraggable(false)
                .build()
            // The escaped dollar stops Kotlin string templating, so the library receives the
            // literal ${PROGRESS} placeholder followed by a percent sign.
            seekBar.setIndicatorTextFormat("\${PROGRESS} %")
            // Places the built seek bar inside indicatorStayLayout from the binding.
            indicatorStayLayout.attachTo(seekBar)

            /*RecyclerView Setup*/
            val layoutManager =
                StackLayoutManager(StackLayoutManager.ScrollOrientation.RIGHT_TO_LEFT, 3, DefaultAnimation::class.java, MyStackLayout::class.java)
            layoutManager.setPagerMode(true)
            layoutManager.setItemOffset(15)
            // Swipes change the card without the buttons, so this listener keeps read, the buttons
            // and the seek bar in step with the visible position.
            layoutManager.setItemChangedListener(object : StackLayoutManager.ItemChangedListener {
                override fun onItemChanged(position: Int) {
                    read = position
                    binding!!.tvNext.isEnabled = false
                    binding!!.tvPrevious.isEnabled = false
                    checkSize()
                }
            })
            rvCards.layoutManager = layoutManager
            rvCards.adapter = CardStackAdapter(
                context = this@StepsActivity,
                list = itemDetail.card_data,
                startColor = startColor,
                endColor = endColor,
                isSpec = isSpec,
                type = itemDetail.card_type
            )
            rvCards.overScrollMode = View.OVER_SCROLL_NEVER
            // Resumes at the saved progress. data_read is a 1-based count, so 3 with 5 cards sets
            // read to 2. A value of 0, or one above maxSize, leaves read unchanged.
            if (itemDetail.data_read != 0)
            {
                if (itemDetail.data_read<=maxSize)
                    read = itemDetail.data_read - 1
            }
            // Jumps to the restored card without animation.
            rvCards.scrollToPosition(read)

            tvNext.isEnabled = false
            tvPrevious.isEnabled = false
        }
        checkSize()
    }

    /**
     * Next is always checked and enabled. Previous is checked and enabled only when there is more
     * than one card and read > 0. Progress is (read + 1) / maxSize * 100, so read 1 of 4 cards
     * shows 50, and a single card shows 100.
     */
    private fun checkSize() {
        binding?.apply {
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
            seekBar.setProgress(((read + 1).toFloat() / maxSize) * 100)
        }
    }

    /**
     * Sends progress only when read + 1 is beyond the stored data_read, or when the stored value
     * exceeds the card count. type_cat is "1" for engage and "2" for excite.
     */
    override fun onBackPressed() {
        try {
            if (read + 1 > itemDetail.data_read || itemDetail.data_read > maxSize) {
                ServiceHelper.updateDataRead(
                    user_id = userId,
                    product_id = productId,
                    ty_pe = type,
                    type_cat = if (isEngage) "1" else "2",
                    data_read = read + 1,
                    onResponse = object : ServiceHelper.OnResponse {
                        // The result is ignored, so the activity closes without waiting for the
                        // update.
                        override fun onSuccess(response: Response<*>) {
                        }

                        override fun onFailure(message: String?) {
                        }
                    },
                    isSpecial = isSpecial
                )
            }
        } catch (e: Exception) {
            // Reached, for example, when back is pressed before the detail loads and itemDetail is
            // unset; the update is skipped but the screen still closes.
            super.onBackPressed()
            return
        }
        super.onBackPressed()
    }
}
