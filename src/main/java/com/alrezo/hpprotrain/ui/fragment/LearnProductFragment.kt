/*
 * Shows one tab's content as an expandable tree of groups, series, types and products, and opens
 * the matching screen when a leaf is tapped. onViewCreated reads tabId and selected from the
 * arguments that newInstance stores, builds the adapter in setViews, then requests the groups.
 * Each group's brands become series nodes, and each type, or each series in special mode, fetches
 * its products in its own request. Every reply adds children to nodes and calls adapter.refresh.
 * When selected is 2 the fragment runs in a special mode that changes the requests, the labels and
 * the click targets.
 */
package com.alrezo.hpprotrain.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cafe.adriel.kbus.KBus
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.FragmentLearnProductBinding
import com.alrezo.hpprotrain.model.Group
import com.alrezo.hpprotrain.model.GroupResponseModel
import com.alrezo.hpprotrain.model.Product
import com.alrezo.hpprotrain.model.ProductsResponseModel
import com.alrezo.hpprotrain.model.Series
import com.alrezo.hpprotrain.model.SpecialProductsResponseModel
import com.alrezo.hpprotrain.model.Type
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.ArchivedProductsActivity
import com.alrezo.hpprotrain.ui.activity.AssessmentActivity
import com.alrezo.hpprotrain.ui.activity.CardsActivity
import com.alrezo.hpprotrain.ui.activity.HomeActivity
import com.alrezo.hpprotrain.ui.activity.PDFViewerActivity
import com.alrezo.hpprotrain.ui.activity.ProductDetailsActivity
import com.alrezo.hpprotrain.ui.activity.WebViewActivity
import com.alrezo.hpprotrain.ui.nodes.GroupNode
import com.alrezo.hpprotrain.ui.nodes.ProductNode
import com.alrezo.hpprotrain.ui.nodes.SeriesNode
import com.alrezo.hpprotrain.ui.nodes.TypeNode
import com.alrezo.hpprotrain.utils.BaseFragment
import com.alrezo.hpprotrain.utils.EventGroupSelected
import com.alrezo.hpprotrain.utils.docsViewerUrl
import retrofit2.Response
import tellh.com.recyclertreeview_lib.TreeNode
import tellh.com.recyclertreeview_lib.TreeViewAdapter

class LearnProductFragment : BaseFragment<FragmentLearnProductBinding>() {

    /**
     * Kept between calls so showToast can check whether the last toast is still on screen; it is
     * first created in onViewCreated, so showToast must not run before that.
     */
    private lateinit var mToast: Toast
    private lateinit var tabId: String
    /**
     * Tab position passed to newInstance; the value 2 turns on the special mode wherever this file
     * compares against it.
     */
    private var selected: Int = 0
    /**
     * Root list of group nodes shared with the adapter; children are attached to its nodes as
     * replies arrive, and each adapter.refresh(nodes) re-reads the whole tree.
     */
    internal val nodes = ArrayList<TreeNode<*>>()
    /**
     * Holds the group list from the last reply that had one; stays null until then.
     */
    internal var groupList: ArrayList<Group>? = null
    internal lateinit var adapter: TreeViewAdapter
    internal lateinit var homeActivity: HomeActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a HomeActivity, otherwise this cast throws when the fragment attaches.
        homeActivity = activity as HomeActivity
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLearnProductBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments must be present, as newInstance sets them; a missing bundle makes the !!
        // throw, while a missing key gives the default.
        tabId = arguments?.getString("tabId", "")!!
        selected = arguments?.getInt("selected", 0)!!
        mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT)

        // The field outlives the view, so clearing it keeps a recreated view from showing each
        // group twice.
        nodes.clear()
        // setViews must run first because the group reply calls adapter.refresh, which needs the
        // adapter to exist.
        setViews()
        getGroupsDataApi()
    }

    private fun setViews() {
        binding?.let { binding ->
            binding.llArchived.setOnClickListener {
                // In special mode this button opens the special module's assessment with a fixed
                // product id instead of the archive.
                if (selected == 2)
                    startActivity(
                        Intent(homeActivity, AssessmentActivity::class.java)
                            .putExtra("productName", getString(R.string.special_module))
                            .putExtra("productId", "000")
                    )
                else
                    startActivity(
                        Intent(homeActivity, ArchivedProductsActivity::class.java)
                            .putExtra("selected", selected)
                    )
            }

            binding.rvGroups.layoutManager = LinearLayoutManager(homeActivity)
            val all = if (selected == 2)
                listOf(GroupNode(), SeriesNode(), TypeNode(), ProductNode())
            else
                listOf(GroupNode(), SeriesNode(), TypeNode(), ProductNode())

            // The adapter keeps the same nodes list, which is still empty here and filled by the
            // replies.
            adapter = TreeViewAdapter(nodes, all)
            binding.rvGroups.adapter = adapter
            // Collapsing a parent also collapses its descendants, so reopening it shows only one
            // level.
            adapter.ifCollapseChildWhileCollapseParent(true)
            adapter.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
                override fun onClick(node: TreeNode<*>, holder: RecyclerView.ViewHolder?): Boolean {
                    // Group rows, created already expanded, are the only case that returns true;
                    // taps on them do nothing here.
                    if (node.content is Group)
                        return true

                    if (!node.isLeaf) {
                        // Rotate the arrow to match the new expand state.
                        onToggle(!node.isExpand, holder)

                        // When a collapsed node is about to open, its siblings are closed so only
                        // one branch per level stays open.
                        if (!node.isExpand)
                            adapter.collapseBrotherNode(node)

                    } else {
                        if (node.content is Product) {
                            val product = node.content as Product
                            // A product with a non-empty pdf_url opens in the web viewer through
                            // docsViewerUrl; any other product opens the details screen.
                            if (product.pdf_url != null && product.pdf_url!!.isNotEmpty()) {
                                startActivity(
                                    Intent(homeActivity, WebViewActivity::class.java)
                                        .putExtra("productName", product.product_name)
                                        .putExtra(
                                            "pdfUrl",
                                            docsViewerUrl(product.pdf_url)
                                        )
                                )
                                // In special mode the read is also reported to the server.
                                if (selected == 2) ServiceHelper.specialReads(product.id)
                            } else {
                                startActivity(
                                    Intent(homeActivity, ProductDetailsActivity::class.java)
                                        .putExtra("isSpecial", selected == 2)
                                        .putExtra("productId", product.id)
                                )
                            }
                        } else {
                            if (node.content is Type) {
                                val type = node.content as Type
                                // The "pg000" type is the overview row built in getSeriesDataApi;
                                // cards win over the PDF, and if neither exists a coming-soon
                                // toast is shown.
                                if (type.id == "pg000") {
                                    if (type.cards.isNotEmpty()) {
                                        CardsActivity.open(
                                            homeActivity,
                                            type.overview_name,
                                            type.cards
                                        )
                                        return false
                                    }
                                    if (type.pdf.isNotEmpty()) {
                                        // For an unread overview the row's badges change at once
                                        // without a refresh, the server is told, and the status is
                                        // set locally to "1" so later taps don't report it again;
                                        // the cast assumes TypeNode bound this row.
                                        if (type.read_status == "0") {
                                            val viewHolder = (holder as TypeNode.ViewHolder)
                                            viewHolder.tvComplete.visibility = View.VISIBLE
                                            viewHolder.tvNew.visibility = View.GONE

                                            readOverview(type.group_id)
                                            type.read_status = "1"
                                        }
                                        PDFViewerActivity.open(
                                            homeActivity,
                                            type.pdf,
                                            type.overview_name,
                                            true
                                        )
                                        return false
                                    } else if (type.pdf.isEmpty()) {
                                        showToast(getString(R.string.coming_soon))
                                        return false
                                    }
                                }
                            }
                            if (node.content !is Type && !node.childList.isNullOrEmpty())
                                return false

                            // A series marked is_csp "1" by the special-products reply gets a
                            // region message for users whose stored country_id is not "1"; the
                            // cast expects a UserDetails under "userData".
                            if (node.content is Series && (node.content as Series).is_csp == "1")
                                if ((Hawk.get("userData") as UserDetails).country_id != "1")
                                    showToast(getString(R.string.content_region))
                                else
                                    showToast(getString(R.string.coming_soon))
                            else
                                showToast(getString(R.string.coming_soon))
                        }
                    }
                    return false
                }

                override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder?) {
                    // Rotations are relative, so each toggle flips the arrow half a turn from
                    // wherever it is.
                    val angle = if (isExpand) 180f else -180f
                    if (holder is SeriesNode.ViewHolder)
                        holder.arrow.animate().rotationBy(angle).start()
                    else if (holder is TypeNode.ViewHolder)
                        holder.arrow.animate().rotationBy(angle).start()
                }
            })

            // Every tab's fragment receives each event, so events for other tabs are ignored.
            KBus.subscribe<EventGroupSelected>(this@LearnProductFragment) {
                if (tabId == it.tabId) scrollToGroup(it)
            }
        }
    }

    private fun getGroupsDataApi() {
        binding?.let { binding ->
            binding.mkl.visibility = View.VISIBLE
            ServiceHelper.getGroupData(
                tabId,
                object : ServiceHelper.OnResponse {
                    override fun onSuccess(response: Response<*>) {
                        binding.mkl.visibility = View.GONE
                        val body: GroupResponseModel = response.body() as GroupResponseModel
                        if (body.groupList != null) {
                            groupList = body.groupList
                            for (group in body.groupList) {
                                val groupNode = TreeNode(group)
                                // Toggled before it has children so the group starts expanded; its
                                // series show up on a later refresh.
                                groupNode.toggle()

                                if (group.brands != null)
                                    // Posting defers building the series until after this loop and
                                    // its refresh. The new series nodes then appear only when a
                                    // product reply calls refresh again.
                                    binding.tvTypeName.post {
                                        getSeriesDataApi(groupNode, group.brands)
                                    }

                                // Group rows appear with the refresh after this loop. Each product
                                // response calls adapter.refresh(nodes) again.
                                nodes.add(groupNode)
                            }
                            adapter.refresh(nodes)
                        }
                    }

                    override fun onFailure(message: String?) {
                        binding.mkl.visibility = View.GONE
                        Toast.makeText(homeActivity, message, Toast.LENGTH_LONG).show()
                    }
                },
                selected == 2
            )
        }
    }

    /**
     * Attaches a series node under the group node for every entry and starts the product requests
     * that fill them.
     */
    internal fun getSeriesDataApi(node: TreeNode<*>, seriesList: ArrayList<Series>) {
        if (selected == 2)
            // Special mode relabels the header text.
            binding?.tvTypeName?.text = getString(R.string.take_assessment)

        for (series in seriesList) {
            // A "pg000" series gets a type copied from its own fields so the overview can be
            // tapped like a type row; each call appends one more such type to typesList.
            if (series.id == "pg000")
                series.typesList.add(
                    Type(
                        series.id,
                        series.series_name,
                        series.image,
                        series.cards,
                        series.pdf,
                        series.overview_name,
                        series.read_status ?: "",
                        series.group_id
                    )
                )

            val seriesNode = TreeNode(series)
            // In special mode products hang directly under the series with no type level;
            // otherwise each type makes its own request.
            if (selected == 2) {
                getSpecialProductsDataApi(seriesNode)
            } else {
                for (type in series.typesList) {
                    val typeNode = TreeNode(type)
                    getProductsDataApi(typeNode)
                    seriesNode.addChild(typeNode)
                }
            }
            node.addChild(seriesNode)
        }

    }

    private fun getProductsDataApi(node: TreeNode<*>) {
        val type: Type = node.content as Type
        ServiceHelper.getProductsData(
            type.id,
            object : ServiceHelper.OnResponse {
                override fun onSuccess(response: Response<*>) {
                    val body: ProductsResponseModel = response.body() as ProductsResponseModel
                    // A null product list adds nothing and skips the refresh.
                    if (body.ProductList != null) {
                        for (product in body.ProductList)
                            node.addChild(TreeNode(product))

                        adapter.refresh(nodes)
                    }
                }

                override fun onFailure(message: String?) {
                    Toast.makeText(homeActivity, message, Toast.LENGTH_LONG).show()
                }
            }
        )
    }

    private fun getSpecialProductsDataApi(node: TreeNode<*>) {
        val series: Series = node.content as Series
        ServiceHelper.getSpecialProductsData(
            series.id,
            object : ServiceHelper.OnResponse {
                override fun onSuccess(response: Response<*>) {
                    val body: SpecialProductsResponseModel =
                        response.body() as SpecialProductsResponseModel
                    // is_csp is copied before the list check, so the series carries it even when
                    // no products come back; the click handler reads it.
                    series.is_csp = body.is_csp
                    if (body.ProductList != null) {
                        for (product in body.ProductList)
                            node.addChild(TreeNode(product))

                        adapter.refresh(nodes)
                    }
                }

                override fun onFailure(message: String?) {
                    Toast.makeText(homeActivity, message, Toast.LENGTH_LONG).show()
                }
            }
        )
    }

    private fun readOverview(group_id: String) {
        ServiceHelper.readOverview(group_id)
    }

    @Suppress("DEPRECATION")
    private fun getSeriesViewHolder(group_id: String): SeriesNode.ViewHolder {
        var index = -1
        var counter = 0
        for (node in adapter.displayNodes) {
            if (node.content is Series)
                if ((node.content as Series).group_id == group_id) {
                    index = counter
                    break
                }
            counter++
        }
        return binding?.rvGroups?.findViewHolderForAdapterPosition(index) as SeriesNode.ViewHolder
    }

    private fun scrollToGroup(event: EventGroupSelected) {
        binding?.rvGroups?.let {
            // Posting waits until the list has laid out the current rows.
            it.post {
                var position = 0
                // position counts displayed rows, so the match is the group's adapter position.
                for (node in adapter.displayNodes) {
                    if (node.content is Group)
                        if ((node.content as Group).id == event.groupId) {
                            binding?.rvGroups?.scrollToPosition(position)
                            break
                        }
                    position++
                }

                // The 300 ms delay lets the scroll bind rows before the series holder is looked
                // up. Handler() uses the current thread's looper.
                Handler().postDelayed({
                    val index =
                        if (event.seriesId.isNotEmpty())
                            (0 until adapter.displayNodes.size).firstOrNull {
                                val node = adapter.displayNodes[it]
                                (node.content is Series && (node.content as Series).id == event.seriesId)
                            } ?: -1
                        else
                            -1

                    if (index != -1)
                        // A series row that is still off screen has no holder, and nothing is
                        // clicked; otherwise the click goes through the adapter's listener and
                        // toggles the series.
                        binding?.rvGroups?.findViewHolderForAdapterPosition(index)
                            ?.itemView?.performClick()

                }, 300)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the subscribe in setViews so no event reaches a fragment whose binding is
        // gone.
        KBus.unsubscribe(this)
    }

    /*==============================================================================================
    ============================================================================== Toast Methods ==
    ==============================================================================================*/

    fun showToast(message: String) {
        // A new toast is shown only when the previous one is off screen, so repeated taps don't
        // stack toasts. A text toast (API 30+) has no view to ask, so it is always shown.
        if (mToast.view?.isShown != true) {
            // A fresh toast is made for each message instead of reusing the old one.
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            mToast.setText(message)
            mToast.show()
        }
    }

    companion object {
        /**
         * position is stored as "selected", which onViewCreated reads back.
         */
        fun newInstance(tab_id: String, position: Int): LearnProductFragment {
            val args = Bundle()
            args.putString("tabId", tab_id)
            args.putInt("selected", position)
            val fragment = LearnProductFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
