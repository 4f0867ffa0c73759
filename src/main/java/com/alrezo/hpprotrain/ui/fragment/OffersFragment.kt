/*
 * Loads the signed-in user's reward summary and renders it on this screen. onViewCreated reads the
 * stored user record from Hawk under "userData", keeps its id and requests the home reward data
 * through ServiceHelper. onResume repeats the request once that id is known, so the first display
 * issues it twice. A successful response replaces homeRewards and setViews redraws everything,
 * ending with a KBus post of the featured rewards. A failure only shows the message as a toast.
 */
package com.alrezo.hpprotrain.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cafe.adriel.kbus.KBus
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.databinding.FragmentOffersBinding
import com.alrezo.hpprotrain.model.Brand
import com.alrezo.hpprotrain.model.HomeRewardResponseModel
import com.alrezo.hpprotrain.model.Homereward
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.BrandsListActivity
import com.alrezo.hpprotrain.ui.activity.HomeActivity
import com.alrezo.hpprotrain.ui.activity.MyVouchersActivity
import com.alrezo.hpprotrain.ui.adapter.BrandGridAdapter
import com.alrezo.hpprotrain.ui.adapter.TransactionsRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseFragment
import com.alrezo.hpprotrain.utils.EventRewardsFetched
import retrofit2.Response

class OffersFragment : BaseFragment<FragmentOffersBinding>() {

    /**
     * Set in onAttach by casting the host, so this fragment can only be attached to a
     * HomeActivity; any other host throws ClassCastException.
     */
    private lateinit var homeActivity: HomeActivity
    /**
     * Assigned only in onSuccess, so setViews must not run before a response has arrived.
     */
    private lateinit var homeRewards: Homereward
    /**
     * Stays null until onViewCreated; onResume uses that to skip fetching before the id is read.
     */
    private var userId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeActivity = activity as HomeActivity
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOffersBinding {
        return FragmentOffersBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing entry or a value of another type makes this cast throw.
        val currentUser = Hawk.get<Any>("userData") as UserDetails
        userId = currentUser.id
        getHomeRewardApi()
    }

    private fun setViews() {
        binding?.apply {
            // Balance and redeemed labels show the server's strings as received.
            tvBalancePoints.text = homeRewards.yourpoint.voucher_redemption_value
            tvPointsRedeemed.text = homeRewards.yourpoint.voucher_redeem_points

            tvViewBrands.setOnClickListener {
                startActivity(Intent(homeActivity, BrandsListActivity::class.java))
            }

            tvViewTransactions.setOnClickListener {
                startActivity(Intent(homeActivity, MyVouchersActivity::class.java))
            }

            // Splits the brands into pages of four, keyed by page index: indices 0 to 3 go to key
            // 0, 4 to 7 to key 1. For example, 10 brands give three pages holding 4, 4 and 2. An
            // empty brand list gives an empty map.
            val brandMap = HashMap<Int, ArrayList<Brand>>()
            var position = -1
            for ((index, brand) in homeRewards.brand.withIndex()) {
                if (index % 4 == 0) {
                    position++
                    brandMap[position] = ArrayList()
                }
                brandMap[position]?.add(brand)
            }
            rvBrands.adapter = BrandGridAdapter(homeActivity, brandMap)
            rvBrands.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
            // attachToRecyclerView throws if a fling listener is already set. setViews runs again
            // after each refetch from onResume, so the old snap helper's listener is cleared
            // first.
            rvBrands.onFlingListener = null
            LinearSnapHelper().attachToRecyclerView(rvBrands)

            rvTransactions.adapter = TransactionsRecyclerAdapter(homeActivity, homeRewards.recenttransection)
            rvTransactions.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.VERTICAL, false)
            // The "no transactions" label shows only when the list is empty.
            tvNo.visibility = if (homeRewards.recenttransection.isEmpty()) View.VISIBLE else View.GONE

            // At most the first three expiry entries are shown and any further ones are ignored.
            // With fewer than three, the remaining rows keep whatever text they already had.
            if (homeRewards.expirepoint.size > 0) {
                tvMonth1.text = homeRewards.expirepoint[0].month
                tvPoints1.text = homeRewards.expirepoint[0].point
            }
            if (homeRewards.expirepoint.size > 1) {
                tvMonth2.text = homeRewards.expirepoint[1].month
                tvPoints2.text = homeRewards.expirepoint[1].point
            }
            if (homeRewards.expirepoint.size > 2) {
                tvMonth3.text = homeRewards.expirepoint[2].month
                tvPoints3.text = homeRewards.expirepoint[2].point
            }

            // publish the featured rewards on the event bus
            KBus.post(EventRewardsFetched(homeRewards.featuredrewards))
        }
    }

    private fun getHomeRewardApi() {
        // A null id is sent as an empty string.
        ServiceHelper.getHomeReward(userId ?:"",object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                // The body is cast without checks, so a null or differently shaped body throws
                // here.
                homeRewards = (response.body() as HomeRewardResponseModel).homereward
                setViews()
            }

            override fun onFailure(message: String?) {
                Toast.makeText(homeActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (userId != null) {
            getHomeRewardApi()
        }
    }

    companion object {
        fun newInstance(): OffersFragment {
            return OffersFragment()
        }
    }
}
