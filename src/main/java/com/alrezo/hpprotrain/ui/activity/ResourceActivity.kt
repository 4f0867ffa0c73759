/*
 * Runs in one of two modes. Without a category id it lists resource categories, and with one it
 * lists the resources in that category. open passes the id, name and logo flag as extras, onCreate
 * reads them back and picks the mode, and setViews sets the title and starts the matching request.
 * Tapping a category reopens this activity in list mode, and tapping a resource goes to the PDF
 * viewer or the details screen.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityResourceCategoryBinding
import com.alrezo.hpprotrain.model.ResourceCategory
import com.alrezo.hpprotrain.model.ResourceCategoryResponse
import com.alrezo.hpprotrain.model.ResourceListResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.ResourceCategoryAdapter
import com.alrezo.hpprotrain.ui.adapter.ResourceListAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2

import retrofit2.Response

class ResourceActivity : BaseActivity2<ActivityResourceCategoryBinding>(),
    ResourceCategoryAdapter.ResourceCategoryListener, ResourceListAdapter.ResourceListListener {
    private lateinit var catId: String
    private lateinit var catName: String
    /**
     * Set once in onCreate from catId. It picks both the title and which request fills the grid.
     */
    private var isCategory: Boolean = true
    private var hideLogo: Boolean = false

    companion object {
        /**
         * Every parameter has a default, so open(activity) starts the category mode. Each call
         * stacks a new activity, so going back from a category list returns to the category grid.
         */
        fun open(
            activity: AppCompatActivity,
            catId: String = "",
            catName: String = "",
            hideLogo: Boolean = false
        ) {
            activity.startActivity(
                Intent(activity, ResourceActivity::class.java)
                    .putExtra("categoryId", catId)
                    .putExtra("categoryName", catName)
                    .putExtra("isHide", hideLogo)
            )
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityResourceCategoryBinding {
        return ActivityResourceCategoryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        catId = intent.getStringExtra("categoryId") ?: ""
        catName = intent.getStringExtra("categoryName") ?: ""
        hideLogo = intent.getBooleanExtra("isHide", false)
        // Without a category id the screen lists the categories themselves
        isCategory = catId == ""
        setViews()
    }

    private fun setViews() {
        binding?.apply {
            ivBack.setOnClickListener { this@ResourceActivity.onBackPressed() }
            rvResources.layoutManager = GridLayoutManager(this@ResourceActivity, 2)
            // GONE instead of INVISIBLE frees the logo's space when hideLogo is set. The flag
            // changes nothing about the loaded data.
            tvIntel.visibility = if (hideLogo) View.GONE else View.VISIBLE

            // Both branches hide the filter icon. They differ only in the title and in which
            // request fills rvResources.
            if (isCategory) {
                ivFilter.visibility = View.INVISIBLE
                tvTitle.text = getString(R.string.resources)
                getResourceCategory()
            } else {
                tvTitle.text = catName
                ivFilter.visibility = View.INVISIBLE
                getResourceList()
            }
        }
    }

    /**
     * The loader is shown before the request and both callbacks hide it. On failure the grid keeps
     * its empty state.
     */
    private fun getResourceCategory() {
        HPProTrain.showLoader(this)
        ServiceHelper.getResourceCategory(object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@ResourceActivity)
                val resourceCategoryResponse: ResourceCategoryResponse =
                    response.body() as ResourceCategoryResponse
                binding?.rvResources?.adapter =
                    ResourceCategoryAdapter(this@ResourceActivity, resourceCategoryResponse.categories, this@ResourceActivity)
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@ResourceActivity)
                Toast.makeText(this@ResourceActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun getResourceList() {
        HPProTrain.showLoader(this)
        ServiceHelper.getResourceList(catId, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@ResourceActivity)
                val resourceList: ResourceListResponse = response.body() as ResourceListResponse
                // rvResources holds either adapter type. Each instance runs only one mode, so the
                // two never replace each other.
                binding?.rvResources?.adapter = ResourceListAdapter(this@ResourceActivity, resourceList.resources, this@ResourceActivity)
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@ResourceActivity)
                Toast.makeText(this@ResourceActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onCategoryClicked(category: ResourceCategory) {
        // Opens a new instance for the tapped category, with its name as the title. The logo is
        // hidden for every category id except "9".
        open(this, category.id, category.cat_name, category.id != "9")
    }

    override fun openPDF(url: String, name: String) {
        PDFViewerActivity.open(this, url, name)
    }

    /**
     * Only the resource id is passed on. The details screen gets nothing else about the item.
     */
    override fun openDetails(id: String) {
        ResourceDetailsActivity.open(this, id)
    }
}
