/*
 * Shows each PointsDetail as a row with three progress indicators (modules, score and frequency),
 * each paired with a text label and a tappable container. onCreateViewHolder inflates
 * ColDashboardDataBinding for each row, and onBindViewHolder passes the item at that position to
 * ViewHolder.bind. bind sets the indicator colors, progress values and labels, then installs click
 * listeners that open DashboardNextActivity. Every click sends the same extra keys (progressText,
 * title, progress, total and points), all as strings, and only the modules section adds a date.
 * The adapter reads the list but never changes it.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ColDashboardDataBinding
import com.alrezo.hpprotrain.model.PointsDetail
import com.alrezo.hpprotrain.ui.activity.DashboardNextActivity

class DashboardRecyclerAdapter(
    private val context: Context,
    private val list: ArrayList<PointsDetail>
) :
    RecyclerView.Adapter<DashboardRecyclerAdapter.ViewHolder>() {
    /**
     * Created once from the adapter's context and reused for every row inflated.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToParent false lets the root's layout params be resolved
        // while leaving attachment to RecyclerView.
        return ViewHolder(ColDashboardDataBinding.inflate(mInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from RecyclerView, which stays within getItemCount, that is list.size.
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    inner class ViewHolder(val containerView: ColDashboardDataBinding) :
        RecyclerView.ViewHolder(containerView.root) {
        /**
         * Every call sets all colors, values and labels and replaces all three click listeners, so
         * a rebound holder reflects only the newest item.
         */
        fun bind(pointsDetail: PointsDetail) {
            // Resolved once per bind and used for any metric whose value is not zero.
            val color = ContextCompat.getColor(context, R.color.colorAccent)
            // A zero count shows the fixed color and any other value the accent:
            // modules_incompleted 0 gives the fixed color, 3 gives the accent; score and frequency
            // below follow the same rule.
            if (pointsDetail.modules_incompleted_details.modules_incompleted == 0) {
                containerView.progressModules.thumbColor(Color.parseColor("#67696A"))
            } else {
                containerView.progressModules.thumbColor(color)
            }

            if (pointsDetail.score_details.score == 0) {
                containerView.progressScore.thumbColor(Color.parseColor("#67696A"))
            } else {
                containerView.progressScore.thumbColor(color)
            }

            if (pointsDetail.frequency_details.average_logins == 0) {
                containerView.progressFrequency.thumbColor(Color.parseColor("#67696A"))
            } else {
                containerView.progressFrequency.thumbColor(color)
            }

            containerView.progressModules.setProgress(pointsDetail.modules_incompleted_details.modules_incompleted)
            // Only the score indicator gets its maximum from the item: score 45 with outofscore 50
            // sets max 50 and progress 45, and the label reads "45 / 50".
            containerView.progressScore.setMax(pointsDetail.score_details.outofscore)
            containerView.progressScore.setProgress(pointsDetail.score_details.score)
            containerView.progressFrequency.setProgress(pointsDetail.frequency_details.average_logins)
            // With modules_incompleted 3 and total_modules 10 the label reads "3 / 10".
            containerView.tvModules.text = "${pointsDetail.modules_incompleted_details.modules_incompleted} / ${pointsDetail.modules_incompleted_details.total_modules}"
            containerView.tvScore.text = "${pointsDetail.score_details.score} / ${pointsDetail.score_details.outofscore}"
            // Frequency shows only the average, with no total beside it.
            containerView.tvFrequency.text = "${pointsDetail.frequency_details.average_logins}"

            // The lambda captures this bind's pointsDetail; numbers are converted to strings and
            // modules_completion_date is passed as it is.
            containerView.llModules.setOnClickListener {
                context.startActivity(
                    Intent(context, DashboardNextActivity::class.java)
                        .putExtra("progressText", context.getString(R.string.modules_to_complete))
                        .putExtra("title", context.getString(R.string.modules_completed))
                        .putExtra(
                            "progress",
                            pointsDetail.modules_incompleted_details.modules_incompleted.toString()
                        )
                        .putExtra(
                            "total",
                            pointsDetail.modules_incompleted_details.total_modules.toString()
                        )
                        .putExtra(
                            "points",
                            pointsDetail.modules_incompleted_details.points_attained.toString()
                        )
                        .putExtra(
                            "date",
                            pointsDetail.modules_incompleted_details.modules_completion_date
                        )
                )
            }

            containerView.llScore.setOnClickListener {
                context.startActivity(
                    Intent(context, DashboardNextActivity::class.java)
                        .putExtra("progressText", context.getString(R.string.average_score))
                        .putExtra("title", context.getString(R.string.score))
                        .putExtra(
                            "progress",
                            pointsDetail.score_details.score.toString()
                        )
                        .putExtra(
                            "total",
                            pointsDetail.score_details.outofscore.toString()
                        )
                        .putExtra(
                            "points",
                            pointsDetail.score_details.points_attained.toString()
                        )
                )
            }

            // Unlike the other two sections, total is the fixed string "12" rather than a field of
            // the item, while progress and points come from frequency_details.
            containerView.llFrequency.setOnClickListener {
                context.startActivity(
                    Intent(context, DashboardNextActivity::class.java)
                        .putExtra("progressText", context.getString(R.string.average_logins))
                        .putExtra("title", context.getString(R.string.logins))
                        .putExtra(
                            "progress",
                            pointsDetail.frequency_details.average_logins.toString()
                        )
                        .putExtra(
                            "total",
                            "12"
                        )
                        .putExtra(
                            "points",
                            pointsDetail.frequency_details.points_attained.toString()
                        )
                )
            }
        }
    }
}
