/*
 * Shows one "share your thought" item, picked by id, and lets the user send a comment on it.
 * onCreate reads the id extra before setViews, because setViews wires the submit button and starts
 * the load, and both of those use the id. Each network call shows the loader and hides it in both
 * its success and failure callbacks. If the server already holds feedback for the item, the
 * earlier answer is shown read-only and the submit button is hidden.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityShareThoughtBinding
import com.alrezo.hpprotrain.model.ShareYourThoughtResponse
import com.alrezo.hpprotrain.model.SimpleResponseModel
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.utils.BaseActivity2

import retrofit2.Response

class ShareThoughtActivity : BaseActivity2<ActivityShareThoughtBinding>() {

    companion object {
        /**
         * The id is stored under the key "id", which onCreate reads back.
         */
        fun open(activity: AppCompatActivity, id: String) {
            activity.startActivity(
                Intent(
                    activity,
                    ShareThoughtActivity::class.java
                ).putExtra("id", id)
            )
        }
    }

    private lateinit var id: String

    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivityShareThoughtBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string rather than null. This must run before setViews,
        // which uses id.
        id = intent.getStringExtra("id") ?: ""
        setViews()
    }

    private fun setViews() {
        binding?.let {
            it.ivBack.setOnClickListener { onBackPressed() }
            it.tvSubmit.setOnClickListener {
                // The text is trimmed, so a comment of only whitespace gets the toast and is never
                // sent; the same trimmed text is what gets saved.
                if (binding?.etComment?.text.toString().trim().isNotEmpty()) {
                    saveFeedback(id, binding?.etComment?.text.toString().trim())
                } else {
                    Toast.makeText(this, getString(R.string.ts_feedback), Toast.LENGTH_LONG).show()
                }
            }
        }
        getShareYourThoughts()
    }

    private fun getShareYourThoughts() {
        HPProTrain.showLoader(this)
        ServiceHelper.getShareYourThoughts(id, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@ShareThoughtActivity)
                // The cast relies on the id-taking overload of getShareYourThoughts delivering a
                // ShareYourThoughtResponse body.
                val data = response.body() as ShareYourThoughtResponse

                binding?.let {
                    it.tvTitle.text = data.thoughts.title
                    it.tvQues.text = data.thoughts.question

                    // Existing feedback means the item was already answered. The submit button is
                    // hidden and the field is locked with the earlier text in it.
                    if (data.thoughts.feedback != null) {
                        it.tvSubmit.isVisible = false
                        it.etComment.isEnabled = false
                        it.etComment.setText(data.thoughts.feedback.feedback)
                    }
                }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@ShareThoughtActivity)
                Toast.makeText(this@ShareThoughtActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun saveFeedback(id: String, feedback: String) {
        HPProTrain.showLoader(this)
        ServiceHelper.saveFeedback(id, feedback, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@ShareThoughtActivity)
                val data = response.body() as SimpleResponseModel
                // A successful save only shows the server's message; the comment field and submit
                // button are left as they are.
                Toast.makeText(this@ShareThoughtActivity, data.message, Toast.LENGTH_LONG).show()
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@ShareThoughtActivity)
                Toast.makeText(this@ShareThoughtActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }
}
