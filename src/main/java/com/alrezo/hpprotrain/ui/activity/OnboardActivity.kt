/*
 * Entry screen offering three links: login, requesting an account and password recovery, each
 * starting its own activity.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.alrezo.hpprotrain.databinding.ActivityOnboardBinding
import com.alrezo.hpprotrain.utils.BaseActivity2

class OnboardActivity : BaseActivity2<ActivityOnboardBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater): ActivityOnboardBinding =
        ActivityOnboardBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViews()

    }

    private fun setViews() {
        binding?.apply {

            tvLogin.setOnClickListener {
                startActivity(Intent(this@OnboardActivity, LoginActivity::class.java))
                // Only the login path finishes this screen, so back from login does not return
                // here, while the other two leave it underneath.
                finish()
            }
            tvRequestAcc.setOnClickListener {
                startActivity(Intent(this@OnboardActivity, RequestAccountActivity::class.java))
            }
            tvForgotPassword.setOnClickListener {
                startActivity(Intent(this@OnboardActivity, ForgotPasswordActivity::class.java))
            }

        }
    }
}
