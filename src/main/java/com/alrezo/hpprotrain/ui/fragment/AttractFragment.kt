/*
 * Fills a product detail screen from a ProductDetails object passed in the fragment arguments. It
 * shows the description with clickable footnote markers, the name, the SKU, horizontal color and
 * key-feature lists, and optional refresh-module, video and PDF-download actions. The video and
 * PDF actions and the refresh-module link are hidden when their data is empty. newInstance must
 * create the fragment so that onViewCreated finds both argument keys, and the host activity must
 * be a ProductDetailsActivity that also implements ColorClickedListener. A YouTube thumbnail
 * loader obtained during setup is kept in a field so that onDestroyView can release it.
 */
package com.alrezo.hpprotrain.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.FragmentAttractBinding
import com.alrezo.hpprotrain.model.AvailableColor
import com.alrezo.hpprotrain.model.ProductDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.ProductDetailsActivity
import com.alrezo.hpprotrain.ui.activity.WebViewActivity
import com.alrezo.hpprotrain.ui.adapter.ColorsRecyclerAdapter
import com.alrezo.hpprotrain.ui.adapter.KeyFeaturesRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseFragment
import com.alrezo.hpprotrain.utils.ColorClickedListener
import com.alrezo.hpprotrain.utils.ColorNameChangedListener
import com.alrezo.hpprotrain.utils.CompleteListener
import com.alrezo.hpprotrain.utils.OkDialog
import com.alrezo.hpprotrain.utils.OnSelected
import com.alrezo.hpprotrain.utils.YesNoListener
import com.alrezo.hpprotrain.utils.checkRequestPermissionStorage
import com.alrezo.hpprotrain.utils.formattedHtml
import com.alrezo.hpprotrain.utils.makeLinks
import com.alrezo.hpprotrain.utils.savePDF
import com.alrezo.hpprotrain.utils.docsViewerUrl
import com.squareup.picasso.Picasso

import fm.jiecao.jcvideoplayer_lib.JCFullScreenActivity
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerSimple

class AttractFragment : BaseFragment<FragmentAttractBinding>() {
    lateinit var homeActivity: ProductDetailsActivity
    lateinit var productDetails: ProductDetails
    /**
     * Holds the color int read from the arguments; it tints the play icons, the download button
     * and the key-feature adapter.
     */
    private var themeColor = 0
    /**
     * Set only after YouTube initialization succeeds, and cleared in onDestroyView after release.
     */
    private var thumbnailLoader: YouTubeThumbnailLoader? = null

    companion object {
        /**
         * The keys written here must match the ones read in onViewCreated. The theme color is
         * stored with putSerializable but read back with getInt.
         */
        fun newInstance(productDetails: ProductDetails, themeColor: Int): AttractFragment {
            val fragment = AttractFragment()
            val bundle = Bundle()
            bundle.putSerializable("productDetails", productDetails)
            bundle.putSerializable("themeColorInt", themeColor)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAttractBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        homeActivity = activity as ProductDetailsActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments make the cast or the !! on the next line throw, so the fragment cannot
        // be built without newInstance.
        productDetails = arguments?.get("productDetails") as ProductDetails
        themeColor = arguments?.getInt("themeColorInt")!!
        binding?.apply {
            yPlay.setColorFilter(themeColor)
            play.setColorFilter(themeColor)
            flDownload.backgroundTintList = ColorStateList.valueOf(themeColor)
            // Footnote markers become the clickable info text
            val info = getString(R.string.info)
            // Every "(footnote)" marker is replaced with the info string, which is the same text
            // makeLinks later turns into links. The result is written back into productDetails.
            productDetails.description =
                productDetails.description.replace("(footnote)", info)
            // From API 24 the flag-taking fromHtml overload is used; older devices fall back to
            // the single-argument form.
            tvProductDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(formattedHtml(productDetails.description), Html.FROM_HTML_MODE_COMPACT)
            else Html.fromHtml(formattedHtml(productDetails.description))

        val info_footnote = productDetails.description_footnote
        if (info_footnote != null && info_footnote.isNotEmpty()) {
            tvProductDesc.makeLinks(getString(R.string.info),object : OnSelected {
                override fun onSelected(position: Int) {
                    // The position reported by makeLinks indexes description_footnote, so an index
                    // past the end of that list throws. The dialog's yes callback does nothing, so
                    // the dialog only displays the footnote text.
                    OkDialog(homeActivity, productDetails.description_footnote!![position]
                        ,object : YesNoListener {
                            override fun onYesClicked() {

                            }
                        }
                    ).show()
                }
            })
        }
            tvKeyPoints.text = productDetails.key_points.key_heading_label
            tvProductName.text = productDetails.product_name
            tvProductSku.text = productDetails.sku
            tvProductShort.text = productDetails.short_desc

            rvColors.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
            // Color taps go to the activity through its ColorClickedListener cast. Name changes
            // from the adapter update tvColor.
            rvColors.adapter = ColorsRecyclerAdapter(homeActivity,
                homeActivity as ColorClickedListener,
                object : ColorNameChangedListener {
                    override fun setColorName(colorName: String) {
                        tvColor.setText(colorName)
                    }
                }, productDetails.available_color)
            rvKey.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
            rvKey.adapter = KeyFeaturesRecyclerAdapter(
                homeActivity, themeColor,
                productDetails.key_points.key_features,
                productDetails.isSpecial,
                productDetails.product_name
            )
            // The initial color label comes from the first entry, so available_color must hold at
            // least one AvailableColor.
            tvColor.text = (productDetails.available_color[0] as AvailableColor).color_name

            if (!productDetails.refresh_pdf.isNullOrEmpty()) {
                // The PDF URL is passed through docsViewerUrl before WebViewActivity loads it.
                tvRefreshModule.setOnClickListener {
                    startActivity(
                        Intent(homeActivity, WebViewActivity::class.java)
                            .putExtra("productName", productDetails.product_name)
                            .putExtra(
                                "pdfUrl",
                                docsViewerUrl(productDetails.refresh_pdf)
                            )
                    )
                }
            } else tvRefreshModule.visibility = View.GONE
            if (productDetails.video.isNotEmpty()) {
                // Type "1" treats video as a playable URL: it shows a Picasso thumbnail and opens
                // JC full-screen playback. Type "2" treats video as a YouTube video id. For any
                // other type neither branch runs, so both frames keep their layout visibility.
                if(productDetails.video_type == "1")
                {
                    player.let {player->
                        Picasso.get().load(productDetails.video_thumb).into(player)
                        player.setOnClickListener(View.OnClickListener {
                            JCFullScreenActivity.toActivity(
                                player.context,
                                productDetails.video, JCVideoPlayerSimple::class.java, null
                            )
                        })

                        flPlayer.visibility = View.VISIBLE

                    }
                }
                else if(productDetails.video_type == "2")
                {
                    // Initialization is asynchronous. The thumbnail starts loading only in
                    // onInitializationSuccess. A failure is ignored, and the thumbnail view is not
                    // made visible by this code.
                    yPlayer.initialize(
                        yPlayer.context.getString(R.string.google_api_key),
                        object : YouTubeThumbnailView.OnInitializedListener {
                            override fun onInitializationSuccess(
                                y: YouTubeThumbnailView,
                                youTubeThumbnail: YouTubeThumbnailLoader
                            ) {
                                thumbnailLoader = youTubeThumbnail
                                youTubeThumbnail.apply {
                                    setVideo(productDetails.video)
                                    setOnThumbnailLoadedListener(onThumbnailLoadedListener)
                                }

                            }

                            override fun onInitializationFailure(
                                y: YouTubeThumbnailView,
                                yir: YouTubeInitializationResult
                            ) {
                            }

                        })
                    yPlayer.setOnClickListener {
                        // The arguments start playback at 0 ms with autoplay and lightbox mode
                        // both on. The view's context must be an AppCompatActivity or the cast
                        // throws.
                        val intent = YouTubeStandalonePlayer.createVideoIntent(
                            yPlayer.context as AppCompatActivity,
                            yPlayer.context.getString(R.string.google_api_key),
                            productDetails.video,
                            0,
                            true,
                            true
                        )

                        yPlayer.context.startActivity(intent)
                    }
                    flYPlayer.visibility = View.VISIBLE
                }
            } else {
                flYPlayer.visibility = View.GONE
                flPlayer.visibility = View.GONE
            }

            if (!productDetails.pdf_doc.isNullOrEmpty()) {
                flDownload.setOnClickListener {
                    // The download starts only when the permission check returns true; otherwise
                    // this click does nothing further.
                    if(checkRequestPermissionStorage(homeActivity))
                    {
                        HPProTrain.showLoader(homeActivity)
                        // The loader is hidden, the download recorded and the toast shown only
                        // inside onComplete, which is the only callback this listener receives.
                        savePDF(homeActivity, productDetails.pdf_doc!!, object : CompleteListener {
                            override fun onComplete() {
                                HPProTrain.hideLoader(homeActivity)
                                ServiceHelper.recordDownload(productDetails.id)
                                Toast.makeText(
                                    homeActivity,
                                    getString(R.string.pdf_saved),
                                    Toast.LENGTH_LONG
                                ).show()

                            }
                        })
                    }

                }
            } else flDownload.visibility = View.GONE
            // For special products the color row is hidden, even though its adapter was already
            // set up above.
            if(productDetails.isSpecial)
            {
                llColors.visibility = View.GONE
            }
        }
    }


    override fun onDestroyView() {
        // Releasing the loader frees its connection to the YouTube service. Nulling the field
        // makes a later call find nothing to release.
        thumbnailLoader?.release()
        thumbnailLoader = null
        super.onDestroyView()
    }

    /**
     * One listener instance is shared with the loader. It reveals the thumbnail view only after a
     * thumbnail has loaded, and an error leaves the view unchanged.
     */
    val onThumbnailLoadedListener: YouTubeThumbnailLoader.OnThumbnailLoadedListener =
        object : YouTubeThumbnailLoader.OnThumbnailLoadedListener {
            override fun onThumbnailLoaded(ytv: YouTubeThumbnailView, s: String) {
                ytv.visibility = View.VISIBLE
            }

            override fun onThumbnailError(ytv: YouTubeThumbnailView, er: YouTubeThumbnailLoader.ErrorReason) {

            }
        }
}
