/*
 * Shows one HOTM item taken from the fragment arguments: its photo is loaded with Picasso, heading
 * and short_desc fill the texts, and a click anywhere on llParent opens the matching detail
 * screen. The hosting HomeActivity, captured in onAttach, serves as the context for every launch.
 */
package com.alrezo.hpprotrain.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alrezo.hpprotrain.databinding.FragmentHotmBinding
import com.alrezo.hpprotrain.model.HOTM
import com.alrezo.hpprotrain.ui.activity.DidYouKnowActivity
import com.alrezo.hpprotrain.ui.activity.HomeActivity
import com.alrezo.hpprotrain.ui.activity.PDFViewerActivity
import com.alrezo.hpprotrain.ui.activity.ProductDetailsActivity
import com.alrezo.hpprotrain.ui.activity.QuizActivity
import com.alrezo.hpprotrain.ui.activity.ResourceDetailsActivity
import com.alrezo.hpprotrain.utils.BaseFragment
import com.squareup.picasso.Picasso

class HOTMFragment : BaseFragment<FragmentHotmBinding>() {

    companion object {

        /**
         * Stores the item as a Serializable under the key "hotm", the same key onViewCreated reads
         * back, so the fragment must be built here to have its data.
         */
        fun newInstance(hotm: HOTM): HOTMFragment {
            return HOTMFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("hotm", hotm)
                arguments = bundle
            }
        }
    }

    private lateinit var homeActivity: HomeActivity
    private lateinit var hotm: HOTM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host is not a HomeActivity; every launch in the click handler uses this
        // reference as its context.
        homeActivity = activity as HomeActivity
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHotmBinding {
        return FragmentHotmBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hotm = arguments?.getSerializable("hotm") as HOTM

        binding?.let { binding ->
            Picasso.get().load(hotm.photo).into(binding.ivImage)
            binding.tvTitle.text = hotm.heading
            binding.tvSub.text = hotm.short_desc
            binding.llParent.setOnClickListener {

                // A PDF item opens the viewer with its pdf and heading and returns early, so its
                // category is never consulted.
                if (hotm.type == "pdf") {
                    PDFViewerActivity.open(homeActivity, hotm.pdf, hotm.heading)
                    return@setOnClickListener
                }

                // Other items route by category, with sub_cat as the id each screen receives; a
                // category outside these four makes the click do nothing.
                when (hotm.category) {

                    "doyouknow" -> DidYouKnowActivity.open(homeActivity, hotm.sub_cat)
                    "resource" -> ResourceDetailsActivity.open(homeActivity, hotm.sub_cat)
                    "product" ->
                        startActivity(
                            Intent(homeActivity, ProductDetailsActivity::class.java)
                                .putExtra("productId", hotm.sub_cat)
                                .putExtra("isSpecial", hotm.is_special_module == "1")
                        )
                    "quiz" -> QuizActivity.open(homeActivity, hotm.sub_cat)
                }
            }
        }
    }

}
