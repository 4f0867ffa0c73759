/*
 * Shows the assessment state of one product inside ProductDetailsActivity: the test button, an
 * info notice and a list of earlier attempts. The product passed in the arguments seeds the
 * fields. updateDetails then refetches the product for the stored user and, on success, overwrites
 * those fields and rebuilds the views through setViews. The isLoading flag is shared with
 * onResume, so a resume while a request is pending does not start a second one. Becoming visible
 * again refetches once the list has been built.
 */
package com.alrezo.hpprotrain.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.FragmentAssessBinding
import com.alrezo.hpprotrain.model.PreviousAssessment
import com.alrezo.hpprotrain.model.ProductDetails
import com.alrezo.hpprotrain.model.ProductDetailsResponseModel
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.AssessmentActivity
import com.alrezo.hpprotrain.ui.activity.ProductDetailsActivity
import com.alrezo.hpprotrain.ui.adapter.TestsRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseFragment
import retrofit2.Response

class AssessFragment : BaseFragment<FragmentAssessBinding>() {

    private lateinit var homeActivity: ProductDetailsActivity
    private lateinit var productName: String
    private lateinit var productId: String
    private lateinit var sku: String
    private var adapter : TestsRecyclerAdapter? = null
    /**
     * Product flags: isAvailable 0 hides the test button, and isComplete 1 switches between the
     * content and the no-assessment notice.
     */
    private var isAvailable = 0
    private var isComplete = 0
    /**
     * Module PDF. It stays empty until a fetch succeeds and is written to Hawk only when the test
     * is started.
     */
    private var pdf = ""
    /**
     * True while a product request is pending; onResume reads it to avoid sending a duplicate
     * request.
     */
    private var isLoading = false
    private var isSpecial = false

    companion object {
        /**
         * Stores the product as a Serializable along with the isSpecial flag, which is forwarded
         * to every product request.
         */
        fun newInstance(product: ProductDetails,isSpecial: Boolean): AssessFragment {
            val fragment = AssessFragment()
            val args = Bundle()
            args.putSerializable("productDetails",product)
            args.putBoolean("isSpecial",isSpecial)
            fragment.arguments = args
            return fragment
        }
    }


    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAssessBinding {
        return FragmentAssessBinding.inflate(inflater,container,false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be ProductDetailsActivity, or this cast throws.
        homeActivity = activity as ProductDetailsActivity
    }

    private lateinit var previousAssessments : ArrayList<PreviousAssessment>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These argument values serve as the request key and as defaults; setViews does not run
        // until a fetch succeeds.
        val productDetails = arguments?.getSerializable("productDetails") as ProductDetails
        productName = productDetails.product_name
        productId = productDetails.id
        sku = productDetails.sku
        // A null list becomes an empty one; a non-null list must be an ArrayList at runtime for
        // the cast to hold.
        previousAssessments = if(productDetails.previous_assessments == null) ArrayList() else productDetails.previous_assessments as ArrayList<PreviousAssessment>
        isAvailable = productDetails.is_assessmemt_available
        isComplete = productDetails.is_module_complete
        isSpecial = arguments?.getBoolean("isSpecial") ?: false
        updateDetails()
    }


    private fun updateDetails(){
        isLoading = true

        // The user id comes from the "userData" entry in Hawk, which must already be stored.
        ServiceHelper.getProductsDetails(productId,Hawk.get<UserDetails>("userData").id,object : ServiceHelper.OnResponse{
            override fun onSuccess(response: Response<*>) {
                val product = (response.body() as ProductDetailsResponseModel).data
                productName = product.product_name
                productId = product.id
                sku = product.sku
                previousAssessments = if(product.previous_assessments == null) ArrayList() else product.previous_assessments as ArrayList<PreviousAssessment>
                isAvailable = product.is_assessmemt_available
                isComplete = product.is_module_complete
                pdf = product.pdf_doc ?: ""
                setViews()

                // isLoading is cleared here after setViews, and also on failure, so a later resume
                // can retry.
                isLoading = false
            }
            override fun onFailure(message: String?) {
                isLoading = false
            }
        },isSpecial)

    }

    private fun setViews() {

        binding?.run {
            tvTest.setOnClickListener {
                // The pdf field is read at click time, so the value from the latest successful
                // fetch is handed to the assessment screen through Hawk.
                Hawk.put("pdfModule",pdf)
                startActivity(Intent(homeActivity,AssessmentActivity::class.java).putExtra("productName",productName).putExtra("productId",productId))
            }

            // Any earlier attempt turns the button into an unchecked retake button.
            if(previousAssessments.isNotEmpty())
                tvTest.apply {
                    isChecked = false
                    text = getString(R.string.retake_test)
                }


            if(isAvailable == 0){
                tvTest.visibility = View.GONE
            }

            // When isComplete is not 1, the visibility of the content and the info text is left as
            // it was.
            if(isComplete == 1){
                if(isAvailable == 0){
                    llContent.visibility = View.GONE
                    tvInfo.visibility = View.VISIBLE
                    tvInfo.text = getString(R.string.no_assessment_req)
                }else{
                    llContent.visibility = View.VISIBLE
                    tvInfo.visibility = View.GONE
                }
            }

            // Reversed in place, so a fetched list [a, b, c] is shown as [c, b, a]; the list is
            // replaced before every setViews call, so each fetched list is reversed once.
            previousAssessments.reverse()
            adapter = TestsRecyclerAdapter(homeActivity,productName,productId,sku,previousAssessments)
            rvTests.layoutManager = LinearLayoutManager(homeActivity,RecyclerView.VERTICAL,false)
            rvTests.adapter = adapter

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // A non-null adapter means setViews has already run, so this refetch happens only after
        // the first successful load.
        if (isVisibleToUser && adapter != null)
            updateDetails()
    }

    override fun onResume() {
        super.onResume()
        // On first display onViewCreated has already started a request, so this check keeps
        // onResume from sending a second one.
        if(!isLoading)
            updateDetails()
    }


}
