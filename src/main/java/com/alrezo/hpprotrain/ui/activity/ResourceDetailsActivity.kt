/*
 * Shows one resource's details: onCreate reads the id from the launching intent, wires the back
 * button, header and a two-column grid, and then fetches the resource. The success callback fills
 * the title, subtitle, date, HTML description and media, then lists the useful links with this
 * activity as their listener. Picking a linked resource starts another copy of this screen through
 * open, so detail screens can stack. The JC player is released on pause and gets the first chance
 * at each back press.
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
import com.alrezo.hpprotrain.databinding.ActivityResourceDetailsBinding
import com.alrezo.hpprotrain.model.ResourceDetailsResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.ResourceListAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.showMedia
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import retrofit2.Response

/**
 * One video or image resource fetched by id, with its text in a web view and its useful links,
 * which open like the items of the resource list.
 */
class ResourceDetailsActivity : BaseActivity2<ActivityResourceDetailsBinding>(),
    ResourceListAdapter.ResourceListListener {
    private lateinit var id: String

    override fun setBinding(layoutInflater: LayoutInflater): ActivityResourceDetailsBinding =
        ActivityResourceDetailsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the id empty rather than null, so the request still goes out,
        // carrying an empty id.
        id = intent.getStringExtra("resourceId") ?: ""
        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvHeader.text = getString(R.string.resources)
            rvResources.layoutManager = GridLayoutManager(this@ResourceDetailsActivity, 2)
            // The lifecycle observer registration lets yPlayer receive this activity's lifecycle
            // events without extra calls here.
            lifecycle.addObserver(yPlayer)
        }
        getResourceDetails()
    }

    private fun getResourceDetails() {
        // The loader is hidden first thing in both callbacks, so it is cleared whether the request
        // succeeds or fails.
        HPProTrain.showLoader(this)
        ServiceHelper.getResourceDetails(id, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@ResourceDetailsActivity)
                val resource = (response.body() as ResourceDetailsResponse).resource
                binding?.apply {
                    tvTitle.text = resource.title
                    tvSub.text = resource.sub_title
                    tvDate.text = resource.publish_date
                    // The description is loaded as an HTML string with no base URL and UTF-8
                    // encoding, not fetched from a page address.
                    webView.loadDataWithBaseURL(null, resource.description, "text/html", "UTF-8", null)
                    showMedia(ivImage, player, yPlayer, resource.video, resource.video_type, resource.photo, resource.video_thumb, resource.title)
                    // The heading of the links goes with them.
                    tvUseful.visibility =
                        if (resource.useful_links.isEmpty()) View.GONE else View.VISIBLE
                    // The adapter gets this activity twice: once as its context and once as the
                    // ResourceListListener that receives openPDF and openDetails.
                    rvResources.adapter = ResourceListAdapter(
                        this@ResourceDetailsActivity, resource.useful_links, this@ResourceDetailsActivity
                    )
                }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@ResourceDetailsActivity)
                Toast.makeText(this@ResourceDetailsActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * A linked PDF opens in the PDF viewer under the name the list gives it.
     */
    override fun openPDF(url: String, name: String) {
        PDFViewerActivity.open(this, url, name)
    }

    /**
     * A linked resource opens as a new ResourceDetailsActivity on top of this one; the shown
     * resource is not replaced.
     */
    override fun openDetails(id: String) {
        open(this, id)
    }

    override fun onBackPressed() {
        // A full-screen JC player closes first.
        if (JCVideoPlayer.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releasing every JC video on pause stops playback once the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos()
    }

    companion object {
        /**
         * Puts the id under the resourceId extra, the same key onCreate reads.
         */
        fun open(activity: AppCompatActivity, id: String) {
            activity.startActivity(
                Intent(activity, ResourceDetailsActivity::class.java).putExtra("resourceId", id)
            )
        }
    }
}
