/*
 * Shows a two-level expandable tree of archived products for one tab. The series for the tab are
 * fetched first, and each series becomes a root node with one child node per type. Each type then
 * sends its own request, and its products are added as leaf children. The shared nodes list is
 * given to a TreeViewAdapter once, and every product response changes that list in place and
 * refreshes the adapter. Clicks toggle branches, open a product's PDF in WebViewActivity, or show
 * a coming-soon notice.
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
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.FragmentArchivedProductBinding
import com.alrezo.hpprotrain.model.ArchiveProduct
import com.alrezo.hpprotrain.model.ArchivedProductResponseModel
import com.alrezo.hpprotrain.model.Series
import com.alrezo.hpprotrain.model.SeriesResponseModel
import com.alrezo.hpprotrain.model.Type
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.ArchivedProductsActivity
import com.alrezo.hpprotrain.ui.activity.WebViewActivity
import com.alrezo.hpprotrain.ui.nodes.ArchivedProductNode
import com.alrezo.hpprotrain.ui.nodes.SeriesNode
import com.alrezo.hpprotrain.ui.nodes.TypeNode
import com.alrezo.hpprotrain.utils.BaseFragment
import com.alrezo.hpprotrain.utils.docsViewerUrl
import retrofit2.Response
import tellh.com.recyclertreeview_lib.TreeNode
import tellh.com.recyclertreeview_lib.TreeViewAdapter
import tellh.com.recyclertreeview_lib.TreeViewBinder

class ArchivedProductFragment : BaseFragment<FragmentArchivedProductBinding>() {

    /**
     * Set from the fragment arguments in onViewCreated and sent as the key of the series request.
     */
    private lateinit var tabId: String
    private lateinit var homeActivity: ArchivedProductsActivity
    /**
     * Root list of series nodes. setViews rebuilds it, and product responses add grandchildren
     * inside it before refreshing the adapter.
     */
    val nodes = ArrayList<TreeNode<*>>()
    private lateinit var adapter: TreeViewAdapter

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentArchivedProductBinding {
        return FragmentArchivedProductBinding.inflate(inflater,container,false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be ArchivedProductsActivity, or this cast throws; it serves as the context
        // for the layout manager, intents and toasts.
        homeActivity = activity as ArchivedProductsActivity
    }

    companion object {
        /**
         * Stores the tab id under "tabId", the key that onViewCreated reads back.
         */
        fun newInstance(tab_id: String): ArchivedProductFragment {
            val args = Bundle()
            args.putString("tabId",tab_id)
            val fragment = ArchivedProductFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing key gives the empty-string default; the non-null assertion throws only when no
        // arguments bundle was set.
        tabId = arguments?.getString("tabId","")!!
        getSeriesDataApi()
    }

    /**
     * Builds the tree synchronously but fires one product request per type, so a series with three
     * types starts three requests whose leaves arrive later, in any order.
     */
    private fun setViews(list: ArrayList<Series>) {
        nodes.clear()
        for (s in list) {
            val n = TreeNode(s)
            for (t in s.typesList) {
                val n1 = TreeNode(t)
                getArchivedProductsApi(n1)
                n.addChild(n1)
            }
            nodes.add(n)
        }
        binding?.rvSeries?.layoutManager = LinearLayoutManager(homeActivity)
        // Each binder maps one kind of node content to its row: series, type and archived product.
        val binders = listOf<TreeViewBinder<*>>(SeriesNode(),TypeNode(), ArchivedProductNode())
        adapter = TreeViewAdapter(nodes,binders)
        binding?.rvSeries?.adapter = adapter
        adapter.ifCollapseChildWhileCollapseParent(true)
        adapter.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
            override fun onClick(node: TreeNode<*>, holder: RecyclerView.ViewHolder): Boolean {
                // A branch toggles and rotates its arrow; when the node is not reported as
                // expanded, its sibling nodes are collapsed as well.
                if(!node.isLeaf) {
                    onToggle(!node.isExpand, holder)
                    if (!node.isExpand)
                        adapter.collapseBrotherNode(node)
                }else if(node.content is ArchiveProduct){
                    val archiveProduct = node.content as ArchiveProduct
                    startActivity(Intent(homeActivity,
                        WebViewActivity::class.java)
                        .putExtra("productName",archiveProduct.product_name)
                        .putExtra("pdfUrl",docsViewerUrl(archiveProduct.pdf_url)))
                }else{
                    val childList = node.childList
                    // Leaves other than types only show the notice when they have no children
                    if(node.content !is Type && childList != null && childList.isNotEmpty())
                        return false
                    // A Type leaf always reaches this notice, which is the case for a type whose
                    // products have not arrived or came back empty.
                    Toast.makeText(context,getString(R.string.coming_soon), Toast.LENGTH_LONG).show()
                }

                return false
            }

            override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                // Expanding turns the arrow by +180 degrees and collapsing by -180, so two toggles
                // bring it back to its starting angle; product rows have no arrow and are ignored.
                val parentDirIcon = if(isExpand) 180F else -180F
                when(holder) {
                    is SeriesNode.ViewHolder -> holder.arrow.animate().rotationBy(parentDirIcon).start()
                    is TypeNode.ViewHolder -> holder.arrow.animate().rotationBy(parentDirIcon).start()
                }
            }
        })
    }


    private fun getSeriesDataApi() {
        // The loader stays visible until one of the two callbacks hides it.
        binding?.mkl?.visibility = View.VISIBLE
        ServiceHelper.getSeriesData(tabId,object : ServiceHelper.OnResponse{
            override fun onSuccess(response: Response<*>) {
                binding?.mkl?.visibility = View.GONE
                val repsonseModel = response.body() as SeriesResponseModel
                // A null series list leaves the view empty, with only the loader hidden.
                if(repsonseModel.seriesList != null)
                    setViews(repsonseModel.seriesList)
            }

            override fun onFailure(message: String?) {
                binding?.mkl?.visibility = View.GONE
                Toast.makeText(homeActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }


    private fun getArchivedProductsApi(node: TreeNode<*>) {
        // setViews passes only Type nodes here, so this cast holds for every call it makes.
        val type = node.content as Type
        ServiceHelper.getArchivedProducts(type.id,object : ServiceHelper.OnResponse{
            override fun onSuccess(response: Response<*>) {
                val repsonseModel = response.body() as ArchivedProductResponseModel
                if(repsonseModel.archiveProductList != null){
                    repsonseModel.archiveProductList.forEach {
                        node.addChild(TreeNode(it))
                    }
                    // The whole root list is refreshed because the new leaves sit inside it; each
                    // type that succeeds triggers its own refresh.
                    adapter.refresh(nodes)
                }
            }

            override fun onFailure(message: String?) {
                // Failures are reported per type, so several failing types produce several toasts.
                Toast.makeText(homeActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

}
