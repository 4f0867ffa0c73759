package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityDidYouKnowBinding
import com.alrezo.hpprotrain.model.DidYouKnowResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.formattedHtml
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.squareup.picasso.Picasso
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import retrofit2.Response

/**
 * One "did you know" fact fetched by id: title, text, and its image or video.
 */
class DidYouKnowActivity : BaseActivity2<ActivityDidYouKnowBinding>() {
    private lateinit var id: String

    override fun setBinding(layoutInflater: LayoutInflater): ActivityDidYouKnowBinding =
        ActivityDidYouKnowBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getStringExtra("dykId") ?: ""
        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }
            // The YouTube view follows this activity's lifecycle and is released with it.
            lifecycle.addObserver(yPlayer)
        }
        getDidYouKnow()
    }

    private fun getDidYouKnow() {
        HPProTrain.showLoader(this)
        ServiceHelper.getDidYouKnowDetail(id, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@DidYouKnowActivity)
                val dyk = (response.body() as DidYouKnowResponse).didyouknow
                binding?.apply {
                    tvTitle.text = dyk.title
                    tvDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(formattedHtml(dyk.description), Html.FROM_HTML_MODE_COMPACT)
                    else Html.fromHtml(formattedHtml(dyk.description))
                    // As on the product page, video_type "1" is a video file for the JC player
                    // and "2" a YouTube id. Without a video the photo is shown.
                    ivImage.visibility = if (dyk.video.isEmpty()) View.VISIBLE else View.GONE
                    player.visibility =
                        if (dyk.video.isNotEmpty() && dyk.video_type == "1") View.VISIBLE else View.GONE
                    yPlayer.visibility =
                        if (dyk.video.isNotEmpty() && dyk.video_type == "2") View.VISIBLE else View.GONE
                    if (dyk.video.isEmpty()) {
                        if (dyk.photo.isNotEmpty()) Picasso.get().load(dyk.photo).into(ivImage)
                    } else if (dyk.video_type == "1") {
                        player.setUp(dyk.video, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, dyk.title)
                        if (dyk.video_thumb.isNotEmpty())
                            Picasso.get().load(dyk.video_thumb).into(player.thumbImageView)
                    } else if (dyk.video_type == "2") {
                        yPlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                            override fun onReady(youTubePlayer: YouTubePlayer) {
                                youTubePlayer.cueVideo(dyk.video, 0f)
                            }
                        })
                    }
                }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@DidYouKnowActivity)
                Toast.makeText(this@DidYouKnowActivity, message, Toast.LENGTH_LONG).show()
            }
        })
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
                Intent(activity, DidYouKnowActivity::class.java).putExtra("dykId", id)
            )
        }
    }
}
