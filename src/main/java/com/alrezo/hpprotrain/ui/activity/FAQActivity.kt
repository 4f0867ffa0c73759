/*
 * Shows FAQ categories from the server in a two-column grid and opens a web page for the category
 * the user taps. onCreate calls setViews, which wires the back button and the grid layout, then
 * starts the category request. A loader is shown before the request and hidden on both success and
 * failure. On success an adapter is built with this activity as its listener, so taps come back to
 * onCategoryClicked, which builds a URL from the stored user id and the category id and opens
 * WebViewActivity.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityFAQBinding
import com.alrezo.hpprotrain.model.FAQCategory
import com.alrezo.hpprotrain.model.FAQCategoryResponse
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ApiClient
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.FAQCategoryAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import retrofit2.Response

class FAQActivity : BaseActivity2<ActivityFAQBinding>(),
    FAQCategoryAdapter.FAQCategoryListener {

    override fun setBinding(layoutInflater: LayoutInflater): ActivityFAQBinding {
        return ActivityFAQBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViews()
    }

    private fun setViews() {
        binding?.let {
            it.ivBack.setOnClickListener {
                onBackPressed()
            }

            // The layout manager is set before the request, so the adapter attached later lands in
            // a grid that is already set up.
            it.rvFaq.layoutManager = GridLayoutManager(this, 2)
        }

        getFAQCategory()
    }

    private fun getFAQCategory() {
        HPProTrain.showLoader(this)

        ServiceHelper.faqCategories(object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@FAQActivity)

                val resp = response.body() as FAQCategoryResponse

                // This activity is passed as the listener, so a tap on a category card calls
                // onCategoryClicked below.
                binding?.rvFaq?.adapter = FAQCategoryAdapter(this@FAQActivity, resp.categories, this@FAQActivity)
            }

            override fun onFailure(message: String?) {
                // The loader is hidden here too, so a failed request still clears it before the
                // server message is shown.
                HPProTrain.hideLoader(this@FAQActivity)
                Toast.makeText(this@FAQActivity, message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onCategoryClicked(category: FAQCategory) {
        // Reads the user saved in Hawk under the key "userData" to put its id in the page URL.
        val userId = (Hawk.get<UserDetails>("userData")).id
        // For example, user id 5 and category id 3 give BASE_PDF_URL +
        // "faq-webview/faq.php?user_id=5&cat_id=3".
        val faqUrl = ApiClient.BASE_PDF_URL + "faq-webview/faq.php?user_id=$userId&cat_id=${category.id}"

        // The category name goes in the "productName" extra and the built URL in the "pdfUrl"
        // extra.
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra("productName", category.cat_name)
                .putExtra("pdfUrl", faqUrl)
        )
    }

    companion object {
        /**
         * Other screens open the FAQ list through this, and it passes no extras.
         */
        fun open(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, FAQActivity::class.java))
        }
    }
}
