/*
 * Shows the list of thoughts in a two-column grid and opens ShareThoughtActivity for the one
 * picked. setViews sets the layout manager first and then starts the fetch. The adapter is created
 * only when the list response arrives, with this activity passed as its listener.
 * openShareThoughtActivity implements that listener and forwards the chosen id.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityShareThoughtListBinding
import com.alrezo.hpprotrain.model.ShareThoughtListResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.ShareThoughtAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2

import retrofit2.Response

class ShareThoughtListActivity : BaseActivity2<ActivityShareThoughtListBinding>(),
    ShareThoughtAdapter.ShareThoughtListener {

    companion object {
        fun open(activity: AppCompatActivity) {
            activity.startActivity(
                Intent(
                    activity,
                    ShareThoughtListActivity::class.java
                )
            )
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivityShareThoughtListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViews()
    }

    private fun setViews() {
        binding?.let {
            it.ivBack.setOnClickListener { onBackPressed() }
            it.rvShare.layoutManager = GridLayoutManager(this, 2)
        }
        getThoughtList()
    }

    private fun getThoughtList() {
        HPProTrain.showLoader(this)
        // This no-argument overload returns the whole list, unlike the id-taking overload used by
        // ShareThoughtActivity.
        ServiceHelper.getShareYourThoughts(object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@ShareThoughtListActivity)
                val data = response.body() as ShareThoughtListResponse
                // The adapter is replaced only on success, so a failed fetch leaves the grid empty
                // apart from the toast.
                binding?.rvShare?.adapter = ShareThoughtAdapter(
                    this@ShareThoughtListActivity,
                    data.thoughts, this@ShareThoughtListActivity, true
                )
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@ShareThoughtListActivity)
                Toast.makeText(this@ShareThoughtListActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Forwards the id unchanged; ShareThoughtActivity passes it in its "id" extra.
     */
    override fun openShareThoughtActivity(id: String) {
        ShareThoughtActivity.open(this, id)
    }
}
