/*
 * Shows the user's learning modules in two two-column grids, one for current learning and one for
 * incomplete modules. Creation wires the back button and grid layouts, then requests learning data
 * through ServiceHelper while a loader is shown. On success the body becomes a
 * LearningResponseModel, each section header shows only when its list has items, and both grids
 * get a LearningRecyclerAdapter. On failure the loader is hidden and the message is toasted.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityAllLearningBinding
import com.alrezo.hpprotrain.model.LearningResponseModel
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.LearningRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import retrofit2.Response

class AllLearningActivity : BaseActivity2<ActivityAllLearningBinding>() {

    companion object {
        /**
         * Starts this screen from any Context; no extras are passed.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, AllLearningActivity::class.java))
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityAllLearningBinding {
        return ActivityAllLearningBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViews()
    }

    private fun setViews() {
        binding?.let { binding ->
            binding.ivBack.setOnClickListener { onBackPressed() }
            // Both grids lay items out two per row.
            binding.rvLearning.layoutManager = GridLayoutManager(this, 2)
            binding.rvIncomplete.layoutManager = GridLayoutManager(this, 2)
        }
        getLearning()
    }

    private fun getLearning() {
        // The loader stays up until one of the two callbacks hides it.
        HPProTrain.showLoader(this)
        ServiceHelper.getLearning(object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@AllLearningActivity)
                // The body is cast to LearningResponseModel; both lists below come from its
                // incompletemodules field.
                val model = response.body() as LearningResponseModel
                binding?.let { binding ->
                    binding.tvIncomplete.visibility = if (model.incompletemodules.incompleteModulesList.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.tvLearning.visibility = if (model.incompletemodules.currentLearningList.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.rvLearning.adapter =
                        LearningRecyclerAdapter(this@AllLearningActivity, model.incompletemodules.currentLearningList, true)
                    // Differs from the current-learning adapter only by a fourth true argument.
                    binding.rvIncomplete.adapter = LearningRecyclerAdapter(
                        this@AllLearningActivity,
                        model.incompletemodules.incompleteModulesList, true, true
                    )
                }
            }

            // The loader is hidden first, so a failed request does not leave the screen blocked.
            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@AllLearningActivity)
                Toast.makeText(this@AllLearningActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }
}
