/*
 * Picks the first screen at launch. With no "userData" stored in Hawk it opens OnboardActivity.
 * With a user but no "notifData" extra it opens HomeActivity. Otherwise it marks the notification
 * read and routes by its fields. In every case the splash finishes right after starting the next
 * screen.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.utils.BaseActivity
import com.alrezo.hpprotrain.utils.docsViewerUrl

import retrofit2.Response

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the key's presence is checked; the stored UserDetails is read later, in onRead.
        if (Hawk.contains("userData")) {
            if (intent.hasExtra("notifData")) {
                @Suppress("UNCHECKED_CAST")
                val data =
                    intent.getSerializableExtra("notifData") as HashMap<String, String>
                handleIntent(data)
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
            }
        } else startActivity(Intent(this, OnboardActivity::class.java))
        // Removing the splash from the task means Back on the next screen does not return to it.
        finish()
    }

    private fun handleIntent(data: HashMap<String, String>) {
        // A missing id becomes the string "null", because calling toString on a null value yields
        // that.
        onRead(data["id"].toString())
        // Routing is decided by the type field. For example, type "14" with p_id "7" calls
        // QuizActivity.open(this, "7"). Types 10 to 18 use p_id!!, which throws
        // NullPointerException when p_id is absent.
        if (data["type"] == "5") {
            startActivity(
                Intent(this, ProductDetailsActivity::class.java)
                    .putExtra("productId", data["p_id"])
            )
        } else if (data["type"] == "10" || data["type"] == "11" || data["type"] == "12") {
            ResourceDetailsActivity.open(this, data["p_id"]!!)
        } else if (data["type"] == "13") {
            DidYouKnowActivity.open(this, data["p_id"]!!)
        } else if (data["type"] == "14") {
            QuizActivity.open(this, data["p_id"]!!)
        } else if (data["type"] == "15") {
            PollActivity.open(this, data["p_id"]!!)
        } else if (data["type"] == "16") {
            ShareThoughtActivity.open(this, data["p_id"]!!)
        } else if (data["type"] == "17") {
            QuesOfWeekActivity.open(this, data["p_id"]!!)
        } else if (data["type"] == "18") {
            startActivity(
                Intent(this, ProductDetailsActivity::class.java)
                    .putExtra("productId", data["p_id"]!!)
                    .putExtra("isSpecial", true)
            )
        } else if (data["voucher_url"] != null && data["voucher_url"] != "") {
            // This branch is reached only when no type matched. URLs containing ".pdf" are passed
            // through docsViewerUrl before opening in WebViewActivity; other URLs open as they
            // are.
            val url =
                if (data["voucher_url"]!!.contains(".pdf"))
                    docsViewerUrl(data["voucher_url"])
                else data["voucher_url"]
            startActivity(
                Intent(this, WebViewActivity::class.java)
                    .putExtra("productName", "")
                    .putExtra("pdfUrl", url)
            )
        } else {
            // With no known type and no voucher URL, the notification falls back to the home
            // screen.
            startActivity(Intent(this, HomeActivity::class.java))
        }
    }

    /**
     * Both callbacks are empty, so the read update runs in the background and never affects
     * navigation, whether it succeeds or fails.
     */
    private fun onRead(notifId: String) {
        val usrData = Hawk.get<UserDetails>("userData")
        ServiceHelper.updateReadNotification(
            usrData.id, notifId,
            "",
            object : ServiceHelper.OnResponse {
                override fun onSuccess(response: Response<*>) {}
                override fun onFailure(message: String?) {}
            })
    }
}
