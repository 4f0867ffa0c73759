/*
 * Shows one product's details: onCreate reads the product id and special flag from the intent and
 * the user id from Hawk, then fetches the details through ServiceHelper and builds the screen once
 * they arrive. setViews sizes and fills the banner slider, wires four tabs to selectTab and
 * installs a four-page pager. selectTab first resets every tab to its plain look, then highlights
 * one with a gradient made from the product's two color strings, keeping the pager and
 * currentSelection in step. onResume fetches the details again and posts them on KBus without
 * rebuilding the views, and the AR button starts a barcode scan whose text is opened as a URI.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import cafe.adriel.kbus.KBus
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityProductDetailsBinding
import com.alrezo.hpprotrain.model.ProductDetails
import com.alrezo.hpprotrain.model.ProductDetailsResponseModel
import com.alrezo.hpprotrain.model.ProductImage
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.MainSliderAdapter
import com.alrezo.hpprotrain.ui.adapter.ProductDetailsPagerAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.ColorClickedListener
import com.alrezo.hpprotrain.utils.PicassoImageLoadingService
import com.alrezo.hpprotrain.utils.UpdateProductEvent
import com.squareup.picasso.Picasso
import retrofit2.Response
import ss.com.bannerslider.Slider
import kotlin.math.roundToInt

/**
 * setProductImages is an override, so other code can swap the slider images after setViews has
 * run, for example when a different color is chosen.
 */
class ProductDetailsActivity : BaseActivity2<ActivityProductDetailsBinding>(), ColorClickedListener {

    /**
     * Parsed from endColorString in setViews; it tints unplain icons, colors the page indicator
     * and is the right end of the selected-tab gradient, and it stays 0 until setViews runs.
     */
    private var themeColor = 0
    private lateinit var productId: String
    private lateinit var userId: String
    lateinit var productDetails: ProductDetails
    /**
     * Hex digits without the leading hash, which each parse adds; setProductImages also prepends
     * alpha 80, so "1A2B3C" becomes "#801A2B3C", a half-transparent color.
     */
    lateinit var startColorString: String
    lateinit var endColorString: String
    /**
     * Remembers the last tab so setViews can restore it rather than always showing the first page.
     */
    private var currentSelection = 0
    /**
     * Chooses server-supplied tab titles and icons over bundled drawables, and is also passed to
     * the service call and the pager adapter.
     */
    private var isSpecial = false

    override fun setBinding(layoutInflater: LayoutInflater): ActivityProductDetailsBinding {
        return ActivityProductDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Slider.init(PicassoImageLoadingService())
        productId = intent.getStringExtra("productId") ?: ""
        isSpecial = intent.getBooleanExtra("isSpecial", false)
        // The cast requires a UserDetails stored under "userData"; any other stored value makes
        // this line throw before any request is made.
        userId = (Hawk.get<Any>("userData") as UserDetails).id
        getProductDetailsApi()
    }

    private fun getProductDetailsApi() {
        HPProTrain.showLoader(this)
        // Content stays hidden until setViews makes it visible as its last step, so a failed
        // request leaves the screen empty.
        binding?.llParent?.visibility = View.GONE
        ServiceHelper.getProductsDetails(productId, userId, object : ServiceHelper.OnResponse {

            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@ProductDetailsActivity)
                // Unchecked cast: a successful response body must be a
                // ProductDetailsResponseModel.
                val productDetailsResponseModel = response.body() as ProductDetailsResponseModel
                productDetails = productDetailsResponseModel.data
                // The flag is copied onto the model so the adapter and anything holding the model
                // can read it.
                productDetails.isSpecial = isSpecial
                startColorString = productDetails.product_color_code_start
                endColorString = productDetails.product_color_code_end
                // setViews reads productDetails and both color strings, so they must be assigned
                // before this call.
                setViews()
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@ProductDetailsActivity)
                Toast.makeText(this@ProductDetailsActivity, message, Toast.LENGTH_LONG)
                    .show()
            }
        }, isSpecial)
    }

    private fun setViews() {
        val deviceWidth = resources.displayMetrics.widthPixels
        // Keeps the slider at a 4:3 ratio, for example a 1080 px wide screen gives 810 px.
        val height = deviceWidth * 0.75f
        if (binding == null) return
        val lp = binding?.bannerSlider?.layoutParams
        lp?.height = height.roundToInt()
        // Color.parseColor throws IllegalArgumentException if the end color string is not valid
        // hex.
        themeColor = Color.parseColor("#$endColorString")
        binding?.tvTitle?.text = productDetails.product_name
        binding?.ivBack?.setOnClickListener { onBackPressed() }

        // Needs at least one available color; a null image list becomes an empty one, which
        // setProductImages ignores.
        setProductImages(productDetails.available_color[0].product_images ?: arrayListOf())
        // Marks the first color selected to match the images just loaded into the slider.
        productDetails.available_color[0].selected = true
        binding?.llAttract?.setOnClickListener {
            selectTab(0)
        }
        binding?.llEngage?.setOnClickListener {
            selectTab(1)
        }
        binding?.llExcite?.setOnClickListener {
            selectTab(2)
        }
        binding?.llAssess?.setOnClickListener {
            selectTab(3)
        }
        // Only special products overwrite the tab labels; otherwise the layout's own text stays.
        if (isSpecial) {
            Picasso.get().load(productDetails.attract_title.image).into(binding?.ivAttract)
            Picasso.get().load(productDetails.engage_title.image).into(binding?.ivEngage)
            Picasso.get().load(productDetails.excite_title.image).into(binding?.ivExcite)
            Picasso.get().load(productDetails.assess_title.image).into(binding?.ivAssess)
            binding?.tvAttract?.text = productDetails.attract_title.title
            binding?.tvEngage?.text = productDetails.engage_title.title
            binding?.tvExcite?.text = productDetails.excite_title.title
            binding?.tvAssess?.text = productDetails.assess_title.title
        }
        // The page count of 4 matches the tab indices 0 to 3 used by selectTab.
        binding?.viewPager?.adapter =
            ProductDetailsPagerAdapter(
                supportFragmentManager,
                startColorString,
                endColorString,
                productDetails,
                4,
                isSpecial
            )
        // Keeps all four pages alive so switching tabs does not recreate them.
        binding?.viewPager?.offscreenPageLimit = 4
        // On the first load currentSelection is 0, so the first tab is highlighted.
        selectTab(currentSelection)
        binding?.llParent?.visibility = View.VISIBLE
        binding?.flAr?.setOnClickListener {
            // The scan runs in another activity and its result comes back through
            // onActivityResult.
            val integrator = IntentIntegrator(this)
            integrator.setBeepEnabled(false) // Use this option to disable sound
            integrator.initiateScan()
        }
        // An ar_model of "0" hides the AR button.
        binding?.flAr?.visibility = if (productDetails.ar_model == "0") {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Greek ("el") limits two tab labels to one line each.
        if (Hawk.get<UserDetails>("userData").user_lang_code == "el") {
            binding?.tvAttract?.maxLines = 1
            binding?.tvExcite?.maxLines = 1
        }

    }

    private fun selectTab(pos: Int) {
        if (binding == null) return
        // Reloading every plain icon replaces the hover icon left on the previously selected tab
        // before a new one is highlighted.
        if (isSpecial) {
            Picasso.get().load(productDetails.attract_title.image).into(binding?.ivAttract)
            Picasso.get().load(productDetails.engage_title.image).into(binding?.ivEngage)
            Picasso.get().load(productDetails.excite_title.image).into(binding?.ivExcite)
            Picasso.get().load(productDetails.assess_title.image).into(binding?.ivAssess)
        } else {
            Picasso.get().load(R.drawable.attract).into(binding?.ivAttract)
            Picasso.get().load(R.drawable.engage).into(binding?.ivEngage)
            Picasso.get().load(R.drawable.excite).into(binding?.ivExcite)
            Picasso.get().load(R.drawable.assess).into(binding?.ivAssess)
        }
        // A color resource loaded as a drawable; one instance is set as the background of all four
        // tabs.
        val gray = ContextCompat.getDrawable(this, R.color.colorCream)
        val white = ContextCompat.getColor(this, R.color.colorWhite)
        val black = ContextCompat.getColor(this, R.color.colorBlack)
        // Runs left to right from the start color to themeColor, the parsed end color.
        val selectedTabDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#$startColorString"), themeColor)
        )
        selectedTabDrawable.cornerRadius = 0f
        binding?.llAttract?.background = gray
        binding?.llEngage?.background = gray
        binding?.llExcite?.background = gray
        binding?.llAssess?.background = gray
        binding?.ivAttract?.setColorFilter(themeColor)
        binding?.ivEngage?.setColorFilter(themeColor)
        binding?.ivExcite?.setColorFilter(themeColor)
        binding?.ivAssess?.setColorFilter(themeColor)
        binding?.tvAttract?.setTextColor(black)
        binding?.tvEngage?.setTextColor(black)
        binding?.tvExcite?.setTextColor(black)
        binding?.tvAssess?.setTextColor(black)
        // A position outside 0 to 3 leaves every tab plain but still moves the pager below.
        when (pos) {
            0 -> {
                binding?.llAttract?.background = selectedTabDrawable
                binding?.ivAttract?.setColorFilter(white)
                binding?.tvAttract?.setTextColor(white)
                if (isSpecial) {
                    Picasso.get().load(productDetails.attract_title.image_hover)
                        .into(binding?.ivAttract)
                } else {
                    Picasso.get().load(R.drawable.attract_active)
                        .into(binding?.ivAttract)
                }

            }
            1 -> {
                binding?.llEngage?.background = selectedTabDrawable
                binding?.ivEngage?.setColorFilter(white)
                binding?.tvEngage?.setTextColor(white)
                if (isSpecial) {
                    Picasso.get().load(productDetails.engage_title.image_hover)
                        .into(binding?.ivEngage)
                } else {
                    Picasso.get().load(R.drawable.engage_active)
                        .into(binding?.ivEngage)
                }
            }
            2 -> {
                binding?.llExcite?.background = selectedTabDrawable
                binding?.ivExcite?.setColorFilter(white)
                binding?.tvExcite?.setTextColor(white)
                if (isSpecial) {
                    Picasso.get().load(productDetails.excite_title.image_hover)
                        .into(binding?.ivExcite)
                } else {
                    Picasso.get().load(R.drawable.excite_active)
                        .into(binding?.ivExcite)
                }
            }
            3 -> {
                binding?.llAssess?.background = selectedTabDrawable
                binding?.ivAssess?.setColorFilter(white)
                binding?.tvAssess?.setTextColor(white)
                if (isSpecial) {
                    Picasso.get().load(productDetails.assess_title.image_hover)
                        .into(binding?.ivAssess)
                } else {
                    Picasso.get().load(R.drawable.assess_active)
                        .into(binding?.ivAssess)
                }
            }
        }
        binding?.viewPager?.currentItem = pos
        currentSelection = pos
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so a second request for the same product starts
        // alongside the first one.
        updateDetails()
    }

    private fun updateDetails() {
        ServiceHelper.getProductsDetails(productId, userId, object : ServiceHelper.OnResponse {

            override fun onSuccess(response: Response<*>) {
                // hideLoader is only called once a product has been stored, whichever of the two
                // requests stored it.
                if (::productDetails.isInitialized) HPProTrain.hideLoader(this@ProductDetailsActivity)
                val productDetailsResponseModel = response.body() as ProductDetailsResponseModel
                productDetails = productDetailsResponseModel.data
                productDetails.isSpecial = isSpecial
                // Subscribers receive the fresh model; this activity's own views are not redrawn
                // from it.
                KBus.post(UpdateProductEvent(productDetails))
            }

            override fun onFailure(message: String?) {
                // Failures here are silent; only the initial load shows a toast.
                if (::productDetails.isInitialized) HPProTrain.hideLoader(this@ProductDetailsActivity)
            }
        }, isSpecial)
    }

    override fun setProductImages(images: ArrayList<ProductImage>) {
        val imageList = arrayListOf<String>()
        for (image in images) {
            imageList.add(image.image_url)
        }
        // An empty list leaves the slider's current images and indicator unchanged.
        if (images.size != 0) {
            binding?.bannerSlider?.setAdapter(MainSliderAdapter(imageList))
            binding?.bannerSlider?.setSelectedSlide(0);
            binding?.bannerSlider?.setLoopSlides(true);
            // Slides advance every 3000 ms and loop back to the first.
            binding?.bannerSlider?.setInterval(3000)
            binding?.pageIndicator?.setSelectedColor(themeColor)
            binding?.pageIndicator?.setUnSelectedColor(Color.parseColor("#80$startColorString"))
            // The indicator follows the slider's inner RecyclerView, so it must be attached after
            // the adapter is set.
            binding?.let { it.pageIndicator.attachTo(it.bannerSlider.recyclerView) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for results that are not from the scanner, and those go
        // to super.
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // If QRCode contains data
            result.contents?.let {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                } catch (e: ActivityNotFoundException) {
                    // With no app to open the scanned text as a URI, the raw text is shown
                    // instead.
                    Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
