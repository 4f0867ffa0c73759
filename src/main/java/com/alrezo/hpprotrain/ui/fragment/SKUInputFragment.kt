/*
 * Builds a list of SKU entries shown as stacked, paged cards in a RecyclerView, where each card
 * gets a category, product group, product and serial number. The adapter starts from a copy of the
 * activity's entries, with one blank SKUDetails added if there are none. On Proceed the adapter's
 * cards are copied back to the activity before moving to ReviewAndConfirmFragment. The adapter
 * calls back through SKUInputListener: each select method shows a loader, fetches a list from
 * ServiceHelper, caches it and opens a ListDialog that writes the choice into the card at the
 * given position. Adding a card or proceeding both require verify() to pass on the last card.
 */
package com.alrezo.hpprotrain.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.littlemango.stacklayoutmanager.DefaultAnimation
import com.littlemango.stacklayoutmanager.StackLayoutManager
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.FragmentSkuInputBinding
import com.alrezo.hpprotrain.model.SKUDetails
import com.alrezo.hpprotrain.model.SalesCategory
import com.alrezo.hpprotrain.model.SalesCategoryResponse
import com.alrezo.hpprotrain.model.SalesProduct
import com.alrezo.hpprotrain.model.SalesProductGroup
import com.alrezo.hpprotrain.model.SalesProductGroupResponse
import com.alrezo.hpprotrain.model.SalesProductResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.SalesReportingActivity
import com.alrezo.hpprotrain.ui.adapter.SKUInputAdapter
import com.alrezo.hpprotrain.utils.BaseFragment
import com.alrezo.hpprotrain.utils.ListDialog
import com.alrezo.hpprotrain.utils.MyStackLayout
import com.alrezo.hpprotrain.utils.SelectionListener
import com.alrezo.hpprotrain.utils.hideKeyboard
import retrofit2.Response

class SKUInputFragment : BaseFragment<FragmentSkuInputBinding>(), SKUInputAdapter.SKUInputListener {
    /**
     * Set in onAttach by casting the host activity, so hosting this fragment in any other activity
     * type throws a ClassCastException at attach time.
     */
    private lateinit var homeActivity: SalesReportingActivity
    /**
     * Assigned only in onViewCreated; verify() and the dialog callbacks read it, so they must not
     * run before the view exists.
     */
    lateinit var adapter: SKUInputAdapter

    /**
     * These three lists are cleared and refilled on every successful fetch. The same instance is
     * handed to ListDialog with a label list mapped from it, so items and labels line up by index.
     */
    private val salesCatList = ArrayList<SalesCategory>()
    private val productGroupList = ArrayList<SalesProductGroup>()
    private val productList = ArrayList<SalesProduct>()

    companion object {
        fun instance(): SKUInputFragment {
            return SKUInputFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeActivity = activity as SalesReportingActivity
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSkuInputBinding {
        return FragmentSkuInputBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            tvProceed.setOnClickListener {
                if (verify()) {
                    homeActivity.hideKeyboard()
                    // Clearing first makes the activity's entries match the adapter's cards
                    // exactly, without duplicates from an earlier visit.
                    homeActivity.entries.clear()
                    homeActivity.entries.addAll(adapter.list)
                    homeActivity.moveToFragment(ReviewAndConfirmFragment.instance())
                }
            }
            tvAdd.setOnClickListener {
                if (verify()) {
                    adapter.addItem()
                    // After addItem the new card is the last index, so scrolling to size - 1
                    // brings it to the front of the stack.
                    rvSku.scrollToPosition(adapter.list.size - 1)
                    homeActivity.setSeekbarProgress(adapter.list)
                    // Reattaching makes the indicator pick up the new item count before it is
                    // advanced.
                    pageIndicator.attachTo(rvSku)
                    // advance the indicator past all pages so it lands on the new item
                    for (i in 0..adapter.list.size) {
                        // The inclusive range 0..size runs size + 1 times. With 3 cards that is 4
                        // swipes, one more than the page count.
                        pageIndicator.swipeNext()
                    }
                }
            }

            // Seeding one blank card keeps the list non-empty, which verify() relies on when it
            // reads the last element.
            if (homeActivity.entries.isEmpty()) {
                homeActivity.entries.add(SKUDetails())
            }

            // A new ArrayList is built, so added cards do not reach the activity's list until
            // Proceed. The SKUDetails objects inside are still shared with it.
            adapter = SKUInputAdapter(ArrayList(homeActivity.entries), this@SKUInputFragment)

            // Cards stack right to left, with 3 passed as the visible-item count and the custom
            // MyStackLayout as the layout class.
            val stackLayoutManager = StackLayoutManager(
                StackLayoutManager.ScrollOrientation.RIGHT_TO_LEFT,
                3,
                DefaultAnimation::class.java,
                MyStackLayout::class.java
            )
            stackLayoutManager.setPagerMode(true)
            stackLayoutManager.setItemOffset(20)
            stackLayoutManager.setItemChangedListener(object : StackLayoutManager.ItemChangedListener {
                override fun onItemChanged(position: Int) {
                }
            })
            rvSku.layoutManager = stackLayoutManager
            rvSku.adapter = adapter
            pageIndicator.attachTo(rvSku)
        }
    }

    /**
     * Fetches categories for the card at position; the position is captured so the later dialog
     * choice updates that same card.
     */
    private fun getSalesCategory(position: Int) {
        HPProTrain.showLoader(homeActivity)
        ServiceHelper.getSalesCategory(object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(homeActivity)
                // The body is cast to the response type this endpoint returns, and its categories
                // replace the cached list.
                response.body().let { res ->
                    res as SalesCategoryResponse
                    salesCatList.apply {
                        clear()
                        addAll(res.categories)
                    }
                    // Only the category dialog turns on its search view; the group and product
                    // dialogs use ListDialog's default.
                    ListDialog(
                        homeActivity,
                        salesCatList,
                        salesCatList.map { it.cat_name },
                        object : SelectionListener<SalesCategory> {
                            override fun onSelected(item: SalesCategory) {
                                adapter.updateDeviceAt(position, item)
                            }
                        },
                        showSearchView = true
                    ).show()
                }
            }

            // On failure the loader is hidden first, so it never stays on screen, and the server
            // message is shown as a long toast.
            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(homeActivity)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Adapter callback for choosing the category; it delegates to getSalesCategory.
     */
    override fun selectDevice(position: Int) {
        getSalesCategory(position)
    }

    /**
     * Loads product groups filtered by the cat_id the adapter passes for this card, then writes
     * the picked group back with updateTypeAt.
     */
    override fun selectType(position: Int, cat_id: String) {
        HPProTrain.showLoader(homeActivity)
        ServiceHelper.getSalesProductGroups(cat_id, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(homeActivity)
                response.body().let { res ->
                    res as SalesProductGroupResponse
                    productGroupList.apply {
                        clear()
                        addAll(res.product_groups)
                    }
                    ListDialog(
                        homeActivity,
                        productGroupList,
                        productGroupList.map { it.group_name },
                        object : SelectionListener<SalesProductGroup> {
                            override fun onSelected(item: SalesProductGroup) {
                                adapter.updateTypeAt(position, item)
                            }
                        }
                    ).show()
                }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(homeActivity)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Loads products for brand_id and writes the picked product into the card with
     * updateProductAt. The flow mirrors selectType.
     */
    override fun selectProduct(position: Int, brand_id: String) {
        HPProTrain.showLoader(homeActivity)
        ServiceHelper.getSalesProducts(brand_id, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(homeActivity)
                response.body().let { res ->
                    res as SalesProductResponse
                    productList.apply {
                        clear()
                        addAll(res.ProductList)
                    }
                    ListDialog(
                        homeActivity,
                        productList,
                        productList.map { it.product_name },
                        object : SelectionListener<SalesProduct> {
                            override fun onSelected(item: SalesProduct) {
                                adapter.updateProductAt(position, item)
                            }
                        }
                    ).show()
                }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(homeActivity)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Forwards the adapter's current list so the activity can update its seekbar.
     */
    override fun setProgress(list: ArrayList<SKUDetails>) {
        homeActivity.setSeekbarProgress(list)
    }

    /**
     * Reattaches the indicator so it reflects the adapter's current item count.
     */
    override fun updateIndicator() {
        binding?.apply {
            pageIndicator.attachTo(rvSku)
        }
    }

    /**
     * Checks only the last card, in the order device, type, brand, product, serial number. It
     * shows a toast for the first missing field and returns false. For example, a card with a
     * device but a null type shows the please-select-type message, and brand is never checked.
     */
    private fun verify(): Boolean {
        adapter.list[adapter.list.size - 1].let {
            return when {
                it.device == null -> {
                    Toast.makeText(
                        context,
                        getString(R.string.please_select_device),
                        Toast.LENGTH_LONG
                    ).show()
                    false
                }
                it.type == null -> {
                    Toast.makeText(
                        context,
                        getString(R.string.please_select_type),
                        Toast.LENGTH_LONG
                    ).show()
                    false
                }
                it.brand == null -> {
                    Toast.makeText(
                        context,
                        getString(R.string.please_select_brand),
                        Toast.LENGTH_LONG
                    ).show()
                    false
                }
                it.product == null -> {
                    Toast.makeText(
                        context,
                        getString(R.string.please_select_product),
                        Toast.LENGTH_LONG
                    ).show()
                    false
                }
                it.serialNo.isEmpty() -> {
                    Toast.makeText(
                        context,
                        getString(R.string.please_input_serial_no),
                        Toast.LENGTH_LONG
                    ).show()
                    false
                }
                else -> true
            }
        }
    }
}
