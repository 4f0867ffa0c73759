/*
 * Lets the user ask the server to reset a password for an email address. Tapping the send button
 * trims the typed address and checks it with isValid, which shows its own error toast when the
 * check fails. Only a valid address shows the loader and calls ServiceHelper.forgotPassword with
 * the email and the current language. The loader is hidden on both success and failure, and a long
 * toast shows either the message from the response body or the failure message.
 */
package com.alrezo.hpprotrain.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityForgotPasswordBinding
import com.alrezo.hpprotrain.model.SimpleResponseModel
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.isEmailValid
import retrofit2.Response

class ForgotPasswordActivity : BaseActivity2<ActivityForgotPasswordBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViews()
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    private fun setViews() {
        binding?.let { views ->
            views.tvSendPass.setOnClickListener {
                // Spaces around a pasted address are trimmed, so they neither fail the check nor
                // reach the server.
                val email = views.etEmail.text.toString().trim()
                // An invalid address stops here: isValid has already shown its toast, and no
                // request is sent.
                if (isValid(email)) {
                    HPProTrain.showLoader(this)

                    ServiceHelper.forgotPassword(email, language, object : ServiceHelper.OnResponse {
                        override fun onSuccess(response: Response<*>) {
                            HPProTrain.hideLoader(this@ForgotPasswordActivity)

                            // The message from the response body is shown as it is, without any
                            // check on its content.
                            val resp = response.body() as SimpleResponseModel

                            Toast.makeText(
                                this@ForgotPasswordActivity,
                                resp.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        override fun onFailure(message: String?) {
                            HPProTrain.hideLoader(this@ForgotPasswordActivity)

                            Toast.makeText(
                                this@ForgotPasswordActivity,
                                message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    })
                }
            }
        }
    }

    /**
     * Returns true only for a non-empty string that passes isEmailValid. For example, an empty
     * string or "abc" returns false and shows the valid_email toast, so callers need not report
     * the error themselves.
     */
    private fun isValid(email: String): Boolean {
        return if (email.isNotEmpty() && email.isEmailValid()) {
            true
        } else {
            Toast.makeText(
                this,
                getString(R.string.valid_email),
                Toast.LENGTH_LONG
            ).show()
            false
        }
    }
}
