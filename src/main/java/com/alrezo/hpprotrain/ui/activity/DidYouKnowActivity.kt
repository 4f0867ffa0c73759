/*
 * Shows one "did you know" fact. The id arrives in the "dykId" extra that open sets, and
 * getDidYouKnow fetches the fact through ServiceHelper while the shared app loader is up. The
 * success callback fills the title, the HTML description and the media into the binding. Two
 * players take part: the YouTube view observes the lifecycle, while JC videos are released on
 * pause and get first claim on the back key. A failure hides the loader and toasts the message.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityDidYouKnowBinding
import com.alrezo.hpprotrain.model.DidYouKnowResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.showMedia
import com.alrezo.hpprotrain.utils.formattedHtml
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
        // A missing extra leaves an empty id, which is still sent to the detail call.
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
                // The loader is hidden first in both branches, because the app has one shared
                // loader and hide closes the one that was last shown.
                HPProTrain.hideLoader(this@DidYouKnowActivity)
                val dyk = (response.body() as DidYouKnowResponse).didyouknow
                binding?.apply {
                    tvTitle.text = dyk.title
                    // Html.fromHtml with flags exists from API 24; older devices use the
                    // one-argument form.
                    tvDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(formattedHtml(dyk.description), Html.FROM_HTML_MODE_COMPACT)
                    else Html.fromHtml(formattedHtml(dyk.description))
                    showMedia(ivImage, player, yPlayer, dyk.video, dyk.video_type, dyk.photo, dyk.video_thumb, dyk.title)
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
        // Leaving the screen stops any JC video, so none keeps playing behind the next activity.
        JCVideoPlayer.releaseAllVideos()
    }

    companion object {
        /**
         * Puts the id under the "dykId" key that onCreate reads back.
         */
        fun open(activity: AppCompatActivity, id: String) {
            activity.startActivity(
                Intent(activity, DidYouKnowActivity::class.java).putExtra("dykId", id)
            )
        }
    }
}
