/*
 * Lists earlier assessment attempts for one product and opens a result preview for the tapped
 * attempt. Product name, id and sku come from the constructor and are the same on every row. Each
 * PreviousAssessment supplies the score, start time and answer counts. updateTests swaps the
 * contents of the list in place and refreshes every row.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.RowItemTestsBinding
import com.alrezo.hpprotrain.model.PreviousAssessment
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.ui.activity.AssessmentResultActivity
import com.alrezo.hpprotrain.utils.TimeAgo

import java.util.ArrayList

class TestsRecyclerAdapter(
    private val context: Context,
    private val productName: String,
    private val productId: String,
    private val sku: String,
    private val list: ArrayList<PreviousAssessment>
) : RecyclerView.Adapter<TestsRecyclerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowItemTestsBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val containerView: RowItemTestsBinding) : RecyclerView.ViewHolder(containerView.root) {

        fun bind(assessment: PreviousAssessment) {
            // The score drives both the seek bar and the label; for example, a score of 75 sets
            // progress 75.0 and shows "75% " followed by the score string.
            containerView.seekBar.progress = assessment.total_score.toFloat()
            containerView.tvScore.text = "${assessment.total_score}% ${context.getString(R.string.score)}"
            containerView.tvProductName.text = productName
            containerView.tvSku.text = sku
            // start_time is passed to TimeAgo unscaled, while time_taken below is multiplied by
            // 1000.
            containerView.tvTime.text = lastTaken(assessment.start_time.toLong())
            // The result screen receives time as time_taken times 1000, so 90 becomes 90000, and
            // isPreview true.
            containerView.root.setOnClickListener {
                context.startActivity(
                    Intent(context, AssessmentResultActivity::class.java)
                        .putExtra("productName", productName)
                        .putExtra("productId", productId)
                        .putExtra("percent", assessment.total_score.toInt())
                        .putExtra("time", assessment.time_taken.toLong() * 1000)
                        .putExtra("question", assessment.total_question.toInt())
                        .putExtra("correct", assessment.correct_answer.toInt())
                        .putExtra("isPreview", true)
                )
            }
        }

        /**
         * Reads UserDetails from Hawk under "userData" on every call, so it expects that entry to
         * exist. With language "he" the text reads "<ago> <label>"; any other code gives "<label>
         * <ago>".
         */
        private fun lastTaken(timestamp: Long): String {
            val ago = TimeAgo.getTimeAgo(context, timestamp)
            val suffix = context.getString(R.string.last_taken)
            // Hebrew puts the time before the label
            return if (Hawk.get<UserDetails>("userData").user_lang_code == "he") "$ago $suffix" else "$suffix $ago"
        }
    }

    /**
     * Copies the new items into the adapter's own list, so later changes to the argument do not
     * reach the adapter. notifyDataSetChanged then rebinds every visible row.
     */
    fun updateTests(list: ArrayList<PreviousAssessment>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
