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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.squareup.picasso.Picasso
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
        id = intent.getStringExtra("resourceId") ?: ""
        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvHeader.text = getString(R.string.resources)
            rvResources.layoutManager = GridLayoutManager(this@ResourceDetailsActivity, 2)
            lifecycle.addObserver(yPlayer)
        }
        getResourceDetails()
    }

    private fun getResourceDetails() {
        HPProTrain.showLoader(this)
        ServiceHelper.getResourceDetails(id, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@ResourceDetailsActivity)
                val resource = (response.body() as ResourceDetailsResponse).resource
                binding?.apply {
                    tvTitle.text = resource.title
                    tvSub.text = resource.sub_title
                    tvDate.text = resource.publish_date
                    webView.loadDataWithBaseURL(null, resource.description, "text/html", "UTF-8", null)
                    // video_type "1" is a video file for the JC player and "2" a YouTube id, as
                    // on the product page. Without a video the photo is shown.
                    ivImage.visibility = if (resource.video.isEmpty()) View.VISIBLE else View.GONE
                    player.visibility =
                        if (resource.video.isNotEmpty() && resource.video_type == "1") View.VISIBLE else View.GONE
                    yPlayer.visibility =
                        if (resource.video.isNotEmpty() && resource.video_type == "2") View.VISIBLE else View.GONE
                    if (resource.video.isEmpty()) {
                        if (resource.photo.isNotEmpty()) Picasso.get().load(resource.photo).into(ivImage)
                    } else if (resource.video_type == "1") {
                        player.setUp(resource.video, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, resource.title)
                        if (resource.video_thumb.isNotEmpty())
                            Picasso.get().load(resource.video_thumb).into(player.thumbImageView)
                    } else if (resource.video_type == "2") {
                        yPlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                            override fun onReady(youTubePlayer: YouTubePlayer) {
                                youTubePlayer.cueVideo(resource.video, 0f)
                            }
                        })
                    }
                    // The heading of the links goes with them.
                    tvUseful.visibility =
                        if (resource.useful_links.isEmpty()) View.GONE else View.VISIBLE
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

    override fun openPDF(url: String, name: String) {
        PDFViewerActivity.open(this, url, name)
    }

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
        JCVideoPlayer.releaseAllVideos()
    }

    companion object {
        fun open(activity: AppCompatActivity, id: String) {
            activity.startActivity(
                Intent(activity, ResourceDetailsActivity::class.java).putExtra("resourceId", id)
            )
        }
    }
}
