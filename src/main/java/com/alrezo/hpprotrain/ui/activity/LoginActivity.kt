/*
 * Signs a user in and stores the session. On create it wires the password toggle, the navigation
 * links and the login button, loads a login message into tvDesc, and asks Firebase for an instance
 * ID token that is cached in Hawk as "deviceToken". The login button validates the input, sends
 * the email, the password and the cached token through ServiceHelper.login, and keeps the response
 * in res. When the user has not accepted the terms, a TnCBigDialog is shown with this activity as
 * its TnCBigListener. Otherwise submit runs directly. submit posts the acceptance through
 * acceptTNC first when it is needed, then saves the session in Hawk and moves to the home or
 * tutorial screen.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import com.google.firebase.iid.FirebaseInstanceId
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityLoginBinding
import com.alrezo.hpprotrain.model.LoginMessageResponse
import com.alrezo.hpprotrain.model.LoginResponseModel
import com.alrezo.hpprotrain.model.TNCRequest
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.network.ServiceHelper.OnResponse
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.TnCBigDialog
import com.alrezo.hpprotrain.utils.TnCBigListener
import com.alrezo.hpprotrain.utils.getLanguageCodeAsAndroid
import com.alrezo.hpprotrain.utils.getLocalizedResources
import com.alrezo.hpprotrain.utils.getTermsAndConditionsURL
import com.alrezo.hpprotrain.utils.isEmailValid
import com.alrezo.hpprotrain.utils.openMail
import java.util.Locale
import retrofit2.Response

class LoginActivity : BaseActivity2<ActivityLoginBinding>(), TnCBigListener {

    /**
     * Set on each login tap and saved as "userEmail" by submit.
     */
    lateinit var email: String
    /**
     * Assigned only in the login onSuccess. submit reads it, and openPDF reads langId, so both
     * must run after a successful login or the lateinit access throws.
     */
    lateinit var res: LoginResponseModel
    lateinit var langId: String
    /**
     * Becomes true only after acceptTNC succeeds. This lets the second submit pass the terms guard
     * even though res still reports tnc "0".
     */
    private var tncAccepted = false

    override fun setBinding(layoutInflater: LayoutInflater): ActivityLoginBinding =
        ActivityLoginBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViews()

        // The token arrives asynchronously. If login is tapped before it is cached, an empty
        // string is sent as the device token.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("TAG", "getInstanceId failed", task.exception)
                    return@addOnCompleteListener
                }
                // Get new Instance ID token
                val token = task.result?.token
                if (token != null) {
                    Hawk.put("deviceToken", token)
                }
            }
    }

    private fun setViews() {
        binding?.apply {
            this.cbPass.setOnCheckedChangeListener { buttonView, isChecked ->
                etPassword.transformationMethod =
                    if (isChecked) null else PasswordTransformationMethod()
                // Swapping the transformation method moves the cursor, so it is put back at the
                // end of the text.
                etPassword.setSelection(etPassword.length())
            }
            this.tvForgotPassword.setOnClickListener {
                startActivity(
                    Intent(
                        this@LoginActivity,
                        ForgotPasswordActivity::class.java
                    )
                )
            }
            this.tvLogin.setOnClickListener {
                email = this.etEmail.text.toString().trim()
                val pwd = this.etPassword.text.toString().trim()
                // The contains check means a missing key yields "" instead of a null from
                // Hawk.get.
                val deviceToken = if (Hawk.contains("deviceToken")) (Hawk.get<String>(
                    "deviceToken"
                )) else ""
                // isValid shows its own toast when it fails, so nothing more is needed on the
                // false branch.
                if (isValid(email, pwd)) {
                    HPProTrain.showLoader(this@LoginActivity)
                    ServiceHelper.login(email, pwd, deviceToken, object : OnResponse {

                        override fun onSuccess(response: Response<*>) {
                            HPProTrain.hideLoader(this@LoginActivity)
                            res = response.body() as LoginResponseModel
                            langId = res.data.user_details.user_lang_code
                            // Only the string "0" opens the terms dialog. For any other value the
                            // stored flag is passed on, so news_subscription "1" gives
                            // submit(true) and anything else gives false.
                            if (res.data.user_details.tnc == "0") {
                                TnCBigDialog(
                                    this@LoginActivity,
                                    res.data.user_details.user_lang_code,
                                    this@LoginActivity
                                ).show()
                            } else
                                submit(res.data.user_details.news_subscription == "1")
                        }


                        override fun onFailure(message: String?) {
                            HPProTrain.hideLoader(this@LoginActivity)
                            Toast.makeText(this@LoginActivity, message, Toast.LENGTH_LONG).show()
                        }
                    })
                }
            }
            this.tvRequestAcc.setOnClickListener {
                startActivity(
                    Intent(
                        this@LoginActivity,
                        RequestAccountActivity::class.java
                    )
                )
            }
        }
        // Runs once, after the listeners are set. Its result only replaces the description text.
        getLoginMessage()
    }

    private fun getLoginMessage() {
        ServiceHelper.getLoginMessage(getLanguage(), object : OnResponse {
            override fun onSuccess(response: Response<*>) {
                val res = response.body() as LoginMessageResponse
                binding?.apply {
                    tvDesc.text = res.login_message
                }
            }

            // Failures are ignored, so tvDesc keeps its layout text.
            override fun onFailure(message: String?) {

            }
        })
    }

    private fun isValid(email: String, password: String): Boolean {
        // Fields are checked in order and only the first failure is toasted.
        if (email.isEmpty() || !email.isEmailValid()
        ) {
            Toast.makeText(this, getString(R.string.valid_email), Toast.LENGTH_LONG).show()
            return false
        } else if (password.isEmpty()) {
            Toast.makeText(this, getString(R.string.valid_password), Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    override fun submit(subscription: Boolean) {
        // The access token is saved before the acceptance call. If that call fails, acceptTNC
        // deletes it again.
        if (res.data.user_details.tnc == "0" && !tncAccepted) {
            Hawk.put("accessToken", res.data.access_token)
            acceptTNC(subscription)
            return
        }
        // The chosen subscription is written back into the user details so the saved "userData"
        // matches it.
        res.data.user_details.news_subscription = if (subscription) "1" else "0"
        // This is posted to the current thread's looper, so "userData" is written on a later pass.
        // That happens after the keys below are saved and the next screen is requested.
        Handler().post {
            Hawk.put("userData", res.data.user_details)
        }
        Hawk.put("accessToken", res.data.access_token)
        Hawk.put("userEmail", email)
        Hawk.put("userDefinitions", res.data.user_definitions)
        // The presence of the "tutorialShown" key alone decides between the home and tutorial
        // screens.
        if (Hawk.contains("tutorialShown"))
            startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
        else
            TutorialActivity.open(this);
        // Clears this activity and any below it in the task, so back does not return to login.
        finishAffinity()
    }

    /**
     * Opens a mail to the fixed support address through the utils openMail helper.
     */
    override fun openMail() {
        openMail(this, "support@mail.example")
    }

    /**
     * The policy URL is passed under the "pdfUrl" extra, with the privacy policy string as its
     * title.
     */
    override fun openURL() {
        startActivity(
            Intent(
                this,
                WebViewActivity::class.java
            ).putExtra("productName", getString(R.string.privacy_policy))
                .putExtra("pdfUrl", "https://privacy.example/policy.html")
        )
    }

    override fun openPDF() {
        // Resources are localized to the user's language code so the title matches the terms
        // document, which is also chosen from langId.
        val context = getLocalizedResources(this, Locale(getLanguageCodeAsAndroid(langId)))
        PDFViewerActivity.open(
            this,
            getTermsAndConditionsURL(langId),
            context.getString(R.string.tnc),
            true
        )
    }

    private fun acceptTNC(subscription:Boolean) {
        HPProTrain.showLoader(this@LoginActivity)
        // The subscription flag is sent as "1" or "0".
        ServiceHelper.acceptTNC(TNCRequest(if(subscription) "1" else "0"), object : OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@LoginActivity)
                // The flag is set before re-entering submit so the terms guard is skipped and the
                // login completes.
                tncAccepted = true
                submit(subscription)
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@LoginActivity)
                // The token saved by submit is removed so no session remains, and the user stays
                // on this screen.
                Hawk.delete("accessToken")
                Toast.makeText(this@LoginActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }
}
