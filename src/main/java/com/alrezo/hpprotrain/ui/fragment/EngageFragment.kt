/*
 * Shows a product's Engage items as a vertical list inside ProductDetailsActivity and refreshes
 * them when an UpdateProductEvent is posted on KBus. newInstance packs the product id, the list,
 * the two color strings and the special flag into the arguments Bundle, and onViewCreated reads
 * them back under the same keys and passes them to an EngageExciteRecyclerAdapter. The KBus
 * subscription opened in onViewCreated is closed in onDestroyView, so updates reach the adapter
 * only while the fragment has a view.
 */
package com.alrezo.hpprotrain.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cafe.adriel.kbus.KBus
import com.alrezo.hpprotrain.databinding.FragmentEngageBinding
import com.alrezo.hpprotrain.model.Engage
import com.alrezo.hpprotrain.ui.activity.ProductDetailsActivity
import com.alrezo.hpprotrain.ui.adapter.EngageExciteRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseFragment
import com.alrezo.hpprotrain.utils.UpdateProductEvent

class EngageFragment : BaseFragment<FragmentEngageBinding>() {

    private lateinit var homeActivity: ProductDetailsActivity
    private lateinit var adapter: EngageExciteRecyclerAdapter
    private lateinit var productId: String
    private var isSpecial: Boolean = false
    private lateinit var engageList: ArrayList<Engage>
    private var themeColor: Int = 0
    private lateinit var startColor: String
    private lateinit var endColor: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity;
        // homeActivity later serves as the context for the layout manager and the adapter.
        homeActivity = activity as ProductDetailsActivity
    }

    companion object {
        fun newInstance(
            productId: String,
            engage: ArrayList<Engage>,
            startColor: String,
            endColor: String,
            isSpecial: Boolean
        ): EngageFragment {
            val fragment = EngageFragment()
            val args = Bundle()
            args.putString("productId", productId)
            // The list travels as a Serializable, so every Engage in it must be serializable.
            args.putSerializable("engageList", engage)
            args.putString("startColor", startColor)
            args.putString("endColor", endColor)
            args.putBoolean("isSpecial", isSpecial)
            fragment.arguments = args

            return fragment
        }
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEngageBinding {
        return FragmentEngageBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // The !! throws if a key is missing; if arguments is null the block is skipped and the
            // lateinit fields stay unset, so building the adapter below throws
            // UninitializedPropertyAccessException.
            productId = it.getString("productId")!!
            engageList = it.getSerializable("engageList") as ArrayList<Engage>
            startColor = it.getString("startColor")!!
            endColor = it.getString("endColor")!!
            // endColor is expected without a leading hash, for example "FF5722" becomes "#FF5722";
            // a malformed value makes parseColor throw IllegalArgumentException.
            themeColor = Color.parseColor("#$endColor")
            isSpecial = it.getBoolean("isSpecial")
        }

        binding?.rvEngage?.let {
            it.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.VERTICAL, false)
            adapter = EngageExciteRecyclerAdapter(
                homeActivity,
                startColor,
                endColor,
                productId,
                engageList,
                isSpecial = isSpecial
            )
            it.adapter = adapter
            it.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        // The subscriber key is this fragment, and each event replaces the adapter's Engage data
        // with the engage list of the new product details.
        KBus.subscribe<UpdateProductEvent>(this) { event ->
            adapter.updateEngage(event.productDetails.engage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the subscribe in onViewCreated; without it the handler would keep updating
        // the adapter of a destroyed view, and each new view would add another subscription.
        KBus.unsubscribe(this)
    }
}
