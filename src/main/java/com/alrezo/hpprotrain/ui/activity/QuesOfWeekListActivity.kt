/*
 * Fetches the list of weekly questions and shows it in a two-column grid. The adapter calls
 * openQuestionActivity with a question's id, and that opens QuesOfWeekActivity for it. The loader
 * is shown before the request and hidden in both callbacks, and a failure is shown as a toast.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityQuesOfWeekListBinding
import com.alrezo.hpprotrain.model.QuesOfWeekListResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.QuesOfWeekAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import retrofit2.Response

class QuesOfWeekListActivity : BaseActivity2<ActivityQuesOfWeekListBinding>(),
    QuesOfWeekAdapter.QuesOfWeekListener {
    override fun setBinding(layoutInflater: LayoutInflater): ActivityQuesOfWeekListBinding {
        return ActivityQuesOfWeekListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViews()
    }

    private fun setViews() {
        binding?.apply {
            ivBack.setOnClickListener{ onBackPressed() }
            // Two columns, so items fill the grid two per row.
            rvQues.layoutManager = GridLayoutManager(this@QuesOfWeekListActivity, 2)
        }
        getQuestionList()
    }

    private fun getQuestionList() {
        HPProTrain.showLoader(this)
        // This overload takes no id and its body is cast to a list response, unlike the id-taking
        // call in QuesOfWeekActivity.
        ServiceHelper.getQuesOfWeek(object : ServiceHelper.OnResponse{
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@QuesOfWeekListActivity)
                val obj: QuesOfWeekListResponse = response.body() as QuesOfWeekListResponse
                binding?.rvQues?.apply {
                    // The activity is passed twice, once as the first argument and once as the
                    // QuesOfWeekListener that receives taps.
                    adapter = QuesOfWeekAdapter(
                        this@QuesOfWeekListActivity,
                        obj.weekly_questions,
                        this@QuesOfWeekListActivity,
                        true
                    )
                }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@QuesOfWeekListActivity)
                Toast.makeText(this@QuesOfWeekListActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Receives the tapped question's id from the adapter and forwards it as the "id" extra.
     */
    override fun openQuestionActivity(id: String) {
        QuesOfWeekActivity.open(this, id)
    }

    companion object{
        /**
         * Starts the list screen with no extras, because the list request needs no id.
         */
        fun open(activity: AppCompatActivity){
            activity.startActivity(Intent(activity, QuesOfWeekListActivity::class.java))
        }
    }
}
