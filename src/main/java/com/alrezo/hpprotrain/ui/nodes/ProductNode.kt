/*
 * Binds product rows and decides where a tap on the test label leads. bindView first hides the
 * three status badges, then reveals at most one based on module_complete_status. It also sets a
 * click listener that shows a toast, opens the assessment screen or opens the result screen.
 * Result figures come either from the node's previous_assessments or from a LastAssessment stored
 * in Hawk under "lastTestTaken".
 */
package com.alrezo.hpprotrain.ui.nodes

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.model.LastAssessment
import com.alrezo.hpprotrain.model.Product
import com.alrezo.hpprotrain.ui.activity.AssessmentActivity
import com.alrezo.hpprotrain.ui.activity.AssessmentResultActivity

import tellh.com.recyclertreeview_lib.TreeNode
import tellh.com.recyclertreeview_lib.TreeViewBinder

class ProductNode : TreeViewBinder<ProductNode.ViewHolder>() {
    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>) {
        val content = node.content as Product
        holder.tvName.text = content.product_name
        holder.tvTestName.text = content.test_name
        // Holders are recycled, so all three badges are hidden before the when below shows at most
        // one; a status other than "0", "1" or "3" leaves them all hidden.
        holder.tvNew.visibility = View.GONE
        holder.tvCompleted.visibility = View.GONE
        holder.tvRefresh.visibility = View.GONE
        // The label, and so its click listener, can only be tapped when test is not "0".
        holder.tvTestName.visibility = if (content.test != "0") View.VISIBLE else View.GONE
        val context = holder.itemView.context
        // Each bind replaces the previous listener with one that captures this node's content.
        holder.tvTestName.setOnClickListener {
            if (content.test == "2") {
                Toast.makeText(context, context.getString(R.string.coming_soon), Toast.LENGTH_LONG).show()
            } else if (content.previous_assessments == null) {
                // With no previous_assessments on the node, a locally stored last attempt is
                // reused only if its productId equals this product's id; otherwise, or if nothing
                // is stored, the assessment is opened.
                if (Hawk.contains("lastTestTaken")) {
                    val lastTestTaken: LastAssessment = Hawk.get("lastTestTaken")
                    if (lastTestTaken.productId == content.id) {
                        // Opens as a preview with retake hidden, passing the stored totals exactly
                        // as they were saved.
                        context.startActivity(Intent(context, AssessmentResultActivity::class.java)
                                .putExtra("productName", lastTestTaken.productName)
                                .putExtra("productId", lastTestTaken.productId)
                                .putExtra("percent", lastTestTaken.totalScore)
                                .putExtra("time", lastTestTaken.totalTimeTaken)
                                .putExtra("question", lastTestTaken.totalQues)
                                .putExtra("correct", lastTestTaken.correctAns)
                                .putExtra("isPreview", true)
                                .putExtra("hideRetake", true))
                    } else {
                        AssessmentActivity.open(context, content.id, content.product_name, true)
                    }
                } else {
                    AssessmentActivity.open(context, content.id, content.product_name, true)
                }
            } else {
                // The node's own assessment totals are converted to the extra types here;
                // time_taken is multiplied by 1000, so 90 is sent as 90000, while the
                // stored-attempt path passes totalTimeTaken unchanged.
                context.startActivity(Intent(context, AssessmentResultActivity::class.java)
                        .putExtra("productName", content.product_name)
                        .putExtra("productId", content.id)
                        .putExtra("percent", content.previous_assessments!!.total_score.toInt())
                        .putExtra("time", content.previous_assessments!!.time_taken.toLong() * 1000)
                        .putExtra("question", content.previous_assessments!!.total_question.toInt())
                        .putExtra("correct", content.previous_assessments!!.correct_answer.toInt())
                        .putExtra("isPreview", true)
                        .putExtra("hideRetake", true))
            }
        }
        when (content.module_complete_status) {
            "0" -> holder.tvNew.visibility = View.VISIBLE
            "1" -> holder.tvCompleted.visibility = View.VISIBLE
            "3" -> holder.tvRefresh.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.row_item_product
    }

    inner class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        var tvTestName: TextView
        var tvName: TextView
        var tvNew: TextView
        var tvCompleted: TextView
        var tvRefresh: TextView

        init {
            tvTestName = rootView.findViewById(R.id.tv_test_name)
            tvName = rootView.findViewById(R.id.tv_product_name)
            tvNew = rootView.findViewById(R.id.tv_new)
            tvCompleted = rootView.findViewById(R.id.tv_complete)
            tvRefresh = rootView.findViewById(R.id.tv_refresh)
        }
    }
}
