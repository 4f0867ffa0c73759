/*
 * Displays a web page in a WebView, taking the URL from the "pdfUrl" extra, and intercepts links
 * containing "appLogin" or "appLogout". A login link starts a login call with the e-mail taken
 * from the link. On success the response is kept in res, and then either the terms dialog is shown
 * or submit runs directly. The dialog calls back through submit, openMail, openURL and openPDF.
 * submit stores the session with Hawk, opens the home or tutorial screen and finishes the task's
 * activities; res, email and langId are only set once a login has succeeded.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityWebViewBinding
import com.alrezo.hpprotrain.model.LoginResponseModel
import com.alrezo.hpprotrain.model.TNCRequest
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.TnCBigDialog
import com.alrezo.hpprotrain.utils.TnCBigListener
import com.alrezo.hpprotrain.utils.getLanguageCodeAsAndroid
import com.alrezo.hpprotrain.utils.getLocalizedResources
import com.alrezo.hpprotrain.utils.getTermsAndConditionsURL
import com.alrezo.hpprotrain.utils.openMail

import java.util.Locale

import retrofit2.Response

class WebViewActivity : BaseActivity2<ActivityWebViewBinding>(), TnCBigListener {


    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivityWebViewBinding.inflate(layoutInflater)


    /**
     * Set from the login response; openPDF reads it, so calling openPDF before a login succeeds
     * throws UninitializedPropertyAccessException.
     */
    lateinit var langId: String

    companion object {
        /**
         * Only "pdfUrl" is passed, so the title reads an absent "productName" extra and is left
         * empty.
         */
        fun open(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("pdfUrl", url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViews()
    }

    private fun setViews() {
        binding?.let { binding ->
            val pdfUrl = intent.getStringExtra("pdfUrl") ?: ""

            // For this one account page the close icon replaces the back arrow; both listeners
            // call onBackPressed, so only the look changes.
            if (pdfUrl == "https://account.example/change-password") {
                binding.ivClose.visibility = View.VISIBLE
                binding.ivBack.visibility = View.INVISIBLE
            }

            binding.ivBack.setOnClickListener {
                onBackPressed()
            }
            binding.ivClose.setOnClickListener {
                onBackPressed()
            }

            binding.tvTitle.text = intent.getStringExtra("productName")

            // JavaScript and DOM storage are on so the loaded pages can run scripts and use local
            // storage.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // From API 24 the WebView calls the request overload below instead, so this
                    // overload routes links through handleUrl only on older devices.
                    if (Build.VERSION.SDK_INT < 24) {
                        return handleUrl(url)
                    }
                    return true
                }

                // Returning true keeps the WebView from loading the link; false lets it load as
                // usual.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    return handleUrl(url)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }

            binding.webView.loadUrl(pdfUrl)
        }
    }

    /**
     * Returns true when the link is consumed here (login or logout) and false otherwise. For
     * example, "…appLogin?e=x" splits to "e=x" and then "x"; a link without "?" or "=" throws
     * IndexOutOfBoundsException.
     */
    fun handleUrl(url: String): Boolean {
        if (url.contains("appLogin")) {
            // The e-mail is the value of the first query parameter
            email = url.split("?")[1].split("=")[1]
            // The password is sent empty, and the device token is sent only if one was stored,
            // otherwise as an empty string.
            ServiceHelper.login(email, "", if (Hawk.contains("deviceToken")) Hawk.get<String>("deviceToken") else "", object : ServiceHelper.OnResponse {
                override fun onSuccess(response: Response<*>) {
                    res = response.body() as LoginResponseModel
                    langId = res.data.user_details.user_lang_code
                    // When tnc is "0" the dialog collects acceptance and later calls submit;
                    // otherwise submit runs at once, with the stored subscription flag where "1"
                    // means true.
                    if(res.data.user_details.tnc == "0") {
                        TnCBigDialog(this@WebViewActivity, res.data.user_details.user_lang_code, this@WebViewActivity).show()
                    } else submit(res.data.user_details.news_subscription == "1")
                }

                override fun onFailure(message: String?) {
                    message?.let { Toast.makeText(this@WebViewActivity, it, Toast.LENGTH_LONG).show() }
                }

            })

        } else if (url.contains("appLogout")) {
            Toast.makeText(this, getString(R.string.logged_out), Toast.LENGTH_LONG).show()
            HPProTrain.logout()
        } else return false
        return true
    }


    lateinit var res: LoginResponseModel
    lateinit var email: String
    /**
     * Sends the terms acceptance only while tnc is still "0", then stores the chosen subscription
     * as "1" or "0" together with the session data.
     */
    override fun submit(subscription: Boolean) {
        if(res.data.user_details.tnc == "0") {
            acceptTNC(subscription)
        }
        res.data.user_details.news_subscription = if (subscription) "1" else "0"
        // The userData write is queued on this thread's looper, so it runs after submit returns
        // and after the three writes below.
        Handler().post {
            Hawk.put("userData", res.data.user_details)
        }
        Hawk.put("accessToken", res.data.access_token)
        Hawk.put("userEmail", email)
        Hawk.put("userDefinitions", res.data.user_definitions)

        // The tutorial is shown until the "tutorialShown" key exists in Hawk.
        if (Hawk.contains("tutorialShown")) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            TutorialActivity.open(this)
        }
        finishAffinity()
    }

    /**
     * Sends the subscription choice as "1" or "0" with the acceptance request.
     */
    private fun acceptTNC(subscription: Boolean) {
        ServiceHelper.acceptTNC(TNCRequest(if (subscription) "1" else "0"), object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {

            }

            override fun onFailure(message: String?) {
            }

        })
    }

    override fun openMail() {
        openMail(this, "support@mailhost.example")
    }

    override fun openURL() {
        // Opens a second instance of this activity with a title, so the privacy page shows a
        // heading.
        startActivity(Intent(this, WebViewActivity::class.java)
            .putExtra("productName", getString(R.string.privacy_policy))
            .putExtra("pdfUrl", "https://privacy.example/privacy.html"))
    }

    override fun openPDF() {
        // Resources are localized to the user's language from langId, so the title matches the
        // language of the terms document.
        val res = getLocalizedResources(
            this@WebViewActivity,
            Locale(getLanguageCodeAsAndroid(langId))
        )
        PDFViewerActivity.open(this,
            getTermsAndConditionsURL(langId),
            res.getString(R.string.tnc),
            true)
    }
}
