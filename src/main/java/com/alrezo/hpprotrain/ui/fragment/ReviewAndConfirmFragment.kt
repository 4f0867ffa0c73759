/*
 * Shows the sales entries held by the host SalesReportingActivity as a swipeable card stack and
 * submits them all in one request. onAttach stores the activity, which onViewCreated and
 * makeSalesEntry both read. onViewCreated builds the adapter from the activity's entries and
 * invoice URL, and wires the submit button to makeSalesEntry. makeSalesEntry converts each entry,
 * shows a loader and posts through ServiceHelper. On success a dialog shows the server message and
 * finishes the activity when confirmed; on failure the loader is hidden and a toast shows the
 * message.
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
import com.alrezo.hpprotrain.databinding.FragmentReviewAndCofirmBinding
import com.alrezo.hpprotrain.model.SKUDetails
import com.alrezo.hpprotrain.model.SalesEntry
import com.alrezo.hpprotrain.model.SalesEntryRequest
import com.alrezo.hpprotrain.model.SimpleResponseModel
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.SalesReportingActivity
import com.alrezo.hpprotrain.ui.adapter.ReviewAdapter
import com.alrezo.hpprotrain.utils.BaseFragment
import com.alrezo.hpprotrain.utils.MyStackLayout
import com.alrezo.hpprotrain.utils.OkDialog
import com.alrezo.hpprotrain.utils.YesNoListener
import retrofit2.Response
import java.util.Objects

class ReviewAndConfirmFragment: BaseFragment<FragmentReviewAndCofirmBinding>() {
lateinit var homeActivity: SalesReportingActivity

    private lateinit var adapter: ReviewAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, because the adapter and the submit path read
        // homeActivity. A host that is not a SalesReportingActivity throws ClassCastException
        // here.
        homeActivity = Objects.requireNonNull(
            activity,
            "null cannot be cast to non-null type com.alrezo.hpprotrain.ui.activity.SalesReportingActivity"
        ) as SalesReportingActivity
    }

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentReviewAndCofirmBinding {
        return FragmentReviewAndCofirmBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.let {
            adapter = ReviewAdapter(homeActivity.entries, homeActivity.invoiceUrl)
            // Cards scroll right to left with 3 visible at once. Pager mode moves one card per
            // swipe, and the item offset of 20 spaces the stacked cards.
            val stackLayoutManager =
                StackLayoutManager(StackLayoutManager.ScrollOrientation.RIGHT_TO_LEFT, 3, DefaultAnimation::class.java, MyStackLayout::class.java)
            stackLayoutManager.setPagerMode(true)
            stackLayoutManager.setItemOffset(20)
            stackLayoutManager.setItemChangedListener(object :
                StackLayoutManager.ItemChangedListener {
                override fun onItemChanged(position: Int) {
                }

            })
            it.rvConfim.layoutManager = stackLayoutManager
            it.rvConfim.adapter = adapter
            it.tvSubmit.setOnClickListener {
                makeSalesEntry()
            }
        }
    }

    private fun makeSalesEntry() {
        // Keeps the order of the activity's entries. A missing device, type, brand or product
        // becomes an empty id string, so a null field never aborts the request; skuName, serialNo
        // and supplyAttached pass through unchanged.
        val entryList = homeActivity.entries.map { entry ->
            SalesEntry(
                entry.device?.id ?: "",
                entry.type?.id ?: "",
                entry.brand?.id ?: "",
                entry.product?.id ?: "",
                entry.skuName,
                entry.serialNo,
                entry.supplyAttached
            )
        }
        // The loader stays up until one of the two callbacks hides it.
        HPProTrain.showLoader(homeActivity)
        ServiceHelper.makeSalesEntry(
            SalesEntryRequest(entries = entryList, invoice = homeActivity.invoiceName),
            object : ServiceHelper.OnResponse {
                override fun onSuccess(response: Response<*>) {
                    HPProTrain.hideLoader(homeActivity)
                    // The success body is read as a SimpleResponseModel only for its message,
                    // which the dialog displays.
                    val simpleResponseModel = response.body() as SimpleResponseModel
                    OkDialog(
                        homeActivity,
                        simpleResponseModel.message,
                        listener = object : YesNoListener {
                            // Confirming the dialog closes the whole reporting activity, not just
                            // this fragment.
                            override fun onYesClicked() {
                                homeActivity.finish()
                            }

                        },
                        false
                    ).show()
                }

                override fun onFailure(message: String?) {
                    HPProTrain.hideLoader(homeActivity)
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }
        )
    }


    companion object {
        /**
         * Takes no arguments, because all data come from the host activity once attached.
         */
        fun instance(): ReviewAndConfirmFragment {
            return ReviewAndConfirmFragment()
        }

    }
}
