/*
 * Shows learning modules in a two-column grid, listing either incomplete modules or current
 * learning depending on the isIncomplete extra that open puts on the intent. onCreate reads the
 * stored user and the extra. setViews then attaches the back button and the grid layout before
 * getLearning fetches the modules behind a loader. On success the adapter is built from one of the
 * two lists under the response's incompletemodules; on failure the loader is hidden and the
 * message is shown.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityLearningBinding
import com.alrezo.hpprotrain.model.LearningResponseModel
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.LearningRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2

import retrofit2.Response

class LearningActivity : BaseActivity2<ActivityLearningBinding>() {

    private var userId: String? = null

    /**
     * Picks which list of the response is shown and is also passed to the adapter; false when the
     * extra is absent.
     */
    private var isIncomplete: Boolean = false

    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivityLearningBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = Hawk.get<UserDetails>("userData").id
        isIncomplete = intent.getBooleanExtra("isIncomplete", false)
        setViews()
    }

    private fun setViews() {
        binding?.let { viewBinding ->
            viewBinding.ivBack.setOnClickListener { onBackPressed() }
            // The adapter is attached only when getLearning succeeds.
            viewBinding.rvLearning.layoutManager = GridLayoutManager(this, 2)
        }
        getLearning()
    }

    private fun getLearning() {
        HPProTrain.showLoader(this)
        ServiceHelper.getLearning(object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@LearningActivity)
                // Unchecked cast, so a null body or a body of another type throws here.
                val model = response.body() as LearningResponseModel
                // Both branches pass true as the third argument and differ only in which list they
                // take from model.incompletemodules.
                binding?.rvLearning?.adapter = if (isIncomplete) {
                    LearningRecyclerAdapter(
                        this@LearningActivity,
                        model.incompletemodules.incompleteModulesList,
                        true,
                        isIncomplete
                    )
                } else {
                    LearningRecyclerAdapter(
                        this@LearningActivity,
                        model.incompletemodules.currentLearningList,
                        true,
                        isIncomplete
                    )
                }
            }

            // A failure leaves the grid without an adapter.
            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@LearningActivity)
                Toast.makeText(this@LearningActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    companion object {
        /**
         * Starting the activity without this extra shows the current-learning list.
         */
        fun open(context: Context, isIncomplete: Boolean) {
            context.startActivity(
                Intent(context, LearningActivity::class.java).putExtra(
                    "isIncomplete", isIncomplete
                )
            )
        }
    }

}
