/*
 * Fetches the signed-in user's dashboard once at creation and fills the screen from it: a
 * horizontal snapping list of monthly point entries, the rank, the level text and four tier icons.
 * onCreate reads the user id from Hawk and calls getDashboardApi, which stores `dashboard` and
 * calls setViews only after a successful response. Every view method reads that field afterwards,
 * so none of them may run earlier. The snap listener and the previous and next arrows share
 * `current` as the index of the month on screen. The tier sections are hidden when the stored user
 * definitions give "0" for points_proexpert.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityDashboardBinding
import com.alrezo.hpprotrain.model.Dashboard
import com.alrezo.hpprotrain.model.DashboardResponseModel
import com.alrezo.hpprotrain.model.UserDefinitions
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.DashboardRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.OnSnapPositionChangeListener
import com.alrezo.hpprotrain.utils.SnapOnScrollListener
import com.alrezo.hpprotrain.utils.attachSnapHelperWithListener
import com.alrezo.hpprotrain.utils.convertDate
import com.alrezo.hpprotrain.utils.getLevelLocalized
import retrofit2.Response
import java.util.Locale

class DashboardActivity : BaseActivity2<ActivityDashboardBinding>() {

    /**
     * Assigned only in onSuccess; setViews and setCurrentLevelLock read it, so calling them before
     * the response arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var dashboard: Dashboard

    private lateinit var userId: String
    /**
     * Index into points_detail_list of the month on screen, starting at entry 0; both the snap
     * listener and the arrow buttons write it.
     */
    var current = 0

    override fun setBinding(layoutInflater: LayoutInflater): ActivityDashboardBinding =
        ActivityDashboardBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Expects a UserDetails saved under "userData"; its id is the only parameter of the
        // dashboard request.
        userId = Hawk.get<UserDetails>("userData").id
        getDashboardApi()
    }

    private fun getDashboardApi() {
        // Both callbacks hide this loader, so it is removed on success and on failure alike.
        HPProTrain.showLoader(this)
        ServiceHelper.getDashboard(userId, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@DashboardActivity)

                // The cast expects a DashboardResponseModel body; a null body fails here, before
                // `dashboard` is set.
                val model = response.body() as DashboardResponseModel
                dashboard = model.dashboard
                setViews()
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@DashboardActivity)
                Toast.makeText(this@DashboardActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun setViews() {
        binding?.let { binding ->
            binding.ivBack.setOnClickListener { onBackPressed() }
            binding.rvData.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
            binding.rvData.adapter = DashboardRecyclerAdapter(this, dashboard.points_detail_list)
            binding.rvData.overScrollMode = View.OVER_SCROLL_NEVER
            // The snap helper settles on one item, and the listener is told while scrolling. It
            // keeps `current`, the month text and the points text in line with the snapped
            // position. tvBalancePoints is filled only here.
            binding.rvData.attachSnapHelperWithListener(
                LinearSnapHelper(),
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        current = position
                        binding.tvMonth.text = convertDate(
                            "yyyy-MM-dd",
                            dashboard.points_detail_list[position].month_year,
                            "MMMM yyyy"
                        )
                        binding.tvBalancePoints.text =
                            totalPointsEarned(dashboard.points_detail_list[position].points_attained.toString())
                    }
                })

            binding.ivPrevious.setOnClickListener {
                // Keeps `current` within 0..size-1; for example, with 3 entries and current 2, the
                // tap does nothing. The pre-increment makes the stored index and the scroll target
                // equal.
                if (current < (dashboard.points_detail_list.size - 1)) {
                    binding.rvData.smoothScrollToPosition(++current)
                }
            }

            binding.ivNext.setOnClickListener {
                if (current > 0) {
                    binding.rvData.smoothScrollToPosition(--current)
                }
            }

            binding.tvLeaderboard.setOnClickListener {
                startActivity(Intent(this, LeaderboardActivity::class.java))
            }

            // Shown as rank over total, e.g. rank 5 of 120 users gives "5/120".
            binding.tvRank.text = "${dashboard.rank}/${dashboard.total_users}"

            // The first month text comes from entry 0, matching the initial `current`; an empty
            // list throws here.
            binding.tvMonth.text = convertDate(
                "yyyy-MM-dd",
                dashboard.points_detail_list[0].month_year,
                "MMMM yyyy"
            )

            binding.tvText.text =
                "${getString(R.string.you_have_achieved)} ${getLevelLocalized(this, dashboard.current_level_name)}"
            binding.tvLevel.text = dashboard.level_value

            // Each tier gets a lock or unlock icon from its progress and a tint from color_code
            // with "#" added in front. Color.parseColor throws IllegalArgumentException if the
            // code is not a valid hex colour.
            dashboard.progressbar.blue.let {
                setImage(binding.ivBlue, it.current_progress)
                binding.ivBlue.setColorFilter(Color.parseColor("#" + it.color_code.trim()))
            }

            dashboard.progressbar.silver.let {
                setImage(binding.ivSilver, it.current_progress)
                binding.ivSilver.setColorFilter(Color.parseColor("#" + it.color_code.trim()))
            }

            dashboard.progressbar.gold.let {
                setImage(binding.ivGold, it.current_progress)
                binding.ivGold.setColorFilter(Color.parseColor("#" + it.color_code.trim()))
            }

            dashboard.progressbar.platinum.let {
                setImage(binding.ivPlatinum, it.current_progress)
                binding.ivPlatinum.setColorFilter(Color.parseColor("#" + it.color_code.trim()))
            }

            // Runs after the four tier blocks so that it overrides them: the current level stays
            // unlocked even when setImage locked it for a progress of 0.
            setCurrentLevelLock()

            // Compared as the string "0"; any other value, including an empty string, keeps the
            // sections visible.
            if (Hawk.get<UserDefinitions>("userDefinitions").points_proexpert == "0") {
                binding.llTiers.visibility = View.GONE
                binding.llProexpert.visibility = View.GONE
                binding.tvBalancePoints.visibility = View.GONE


            }
        }
    }

    /**
     * Reads user_lang_code from Hawk on every call and picks a sentence for that language; any
     * code not listed falls to English. For example, "fr" with "250" gives "250 points gagnés au
     * total".
     */
    private fun totalPointsEarned(text: String): String {
        return when (Hawk.get<UserDetails>("userData").user_lang_code) {
            "cs" -> "Získali jste celkem ${text} bodů"
            "el" -> "Συνολικοί κερδισμένοι πόντοι ${text}"
            "he" -> "זכית ב- ${text} נקודות"
            "pl" -> "Łącznie uzyskałeś ${text} punktów"
            "ru" -> "Всего заработано ${text} очков"
            "th" -> "ได้รับทั้งหมด ${text} แต้ม"
            "zh-Hant-TW" -> "總共獲得 ${text} 點"
            "ro" -> "Total ${text} puncte câștigate"
            "fr" -> "${text} points gagnés au total"
            "es" -> "${text} Xpuntos  totales ganados"
            "it" -> "${text} punti totali guadagnati"
            "pt" -> "Total ${text} pontos ganhos"
            "id-ID" -> "Total perolehan poin $text"
            "zh-Hans-HK" -> "總共已賺取${text}積分"
            "de" -> "Insgesamt ${text} Punkte gesammelt"
            "vi" -> "Đã nhận được tổng cộng ${text} điểm"
            else -> "Total ${text} points earned"
        }
    }


    /**
     * Only a progress of 1 to 100 inclusive unlocks: 100 gives the unlock icon, while 0, negative
     * values and 101 give the lock icon.
     */
    private fun setImage(iv: ImageView, value: Int) {
        if (value in 1..100) {
            iv.setImageResource(R.drawable.unlock)
        } else {
            iv.setImageResource(R.drawable.lock)
        }
    }

    /**
     * Lowercases with Locale.ENGLISH so the match does not depend on the device locale; a level
     * name outside the four listed changes nothing. A match unlocks that tier's icon and paints
     * its bar view with colorAccent.
     */
    private fun setCurrentLevelLock() {
        binding?.let { binding ->
            when ((dashboard.current_level_name).lowercase(Locale.ENGLISH)) {
                "blue" -> {
                    binding.ivBlue.setImageResource(R.drawable.unlock)
                    binding.vBlue.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                }

                "silver" -> {
                    binding.ivSilver.setImageResource(R.drawable.unlock)
                    binding.vSilver.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                }

                "gold" -> {
                    binding.ivGold.setImageResource(R.drawable.unlock)
                    binding.vGold.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                }

                "platinum" -> {
                    binding.ivPlatinum.setImageResource(R.drawable.unlock)
                    binding.vPlatinum.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                }
            }
        }

    }
}
