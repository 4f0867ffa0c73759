/*
 * Shows a product's key features as a list, each row holding a short description and an optional
 * icon. The inner ViewHolder fills a row from the KeyFeature at its position, using the adapter's
 * context, productName, themeColor and isSpecial. A null list counts as empty, so no row is ever
 * bound in that case.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ColItemKeyPointsBinding
import com.alrezo.hpprotrain.model.KeyFeature
import com.alrezo.hpprotrain.utils.OkDialog
import com.alrezo.hpprotrain.utils.YesNoListener
import com.alrezo.hpprotrain.utils.makeLinks
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class KeyFeaturesRecyclerAdapter(
    private val context: Context,
    val themeColor: Int,
    private val list: ArrayList<KeyFeature>?,
    val isSpecial: Boolean,
    private val productName: String
) :
    RecyclerView.Adapter<KeyFeaturesRecyclerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ColItemKeyPointsBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list?.let { holder.bind(it[position]) }
    }

    override fun getItemCount() = list?.size ?: 0

    inner class ViewHolder(val containerView: ColItemKeyPointsBinding) :
        RecyclerView.ViewHolder(containerView.root) {
        fun bind(keyFeature: KeyFeature) {
            // Long descriptions are truncated; the "info" link opens the full text in a dialog
            if (keyFeature.key_description.length > 25) {
                // For example, a 30-character description shows its first 25 characters, a space
                // and the info string. A description of exactly 25 characters goes to the else
                // branch and is shown whole.
                containerView.tvDesc.text =
                    keyFeature.key_description.substring(0, 25) + " " + context.getString(R.string.info)
                // The same info string is passed to makeLinks with a listener that opens OkDialog,
                // titled with productName; the dialog's yes callback does nothing.
                containerView.tvDesc.makeLinks(
                Pair(context.getString(R.string.info), View.OnClickListener {
                OkDialog(context, keyFeature.key_description, object : YesNoListener {
                    override fun onYesClicked() {
                    }
                }, title = productName)
                    .show()
                }))

            } else {
                containerView.tvDesc.text = keyFeature.key_description
            }
            if (keyFeature.key_icon.isNotEmpty()) {
                // The icon is scaled to fit inside 100 by 100 pixels. The theme tint is applied
                // only after a successful load, and only for non-special features.
                Picasso.get().load(keyFeature.key_icon).resize(
                    100,
                    100
                ).centerInside().into(containerView.ivImage,object : Callback{
                    override fun onSuccess() {
                        if(!isSpecial) {
                            containerView.ivImage.setColorFilter(themeColor)
                        }
                    }

                    override fun onError(e: Exception?) {

                    }

                })
            } else {
                // Rows are recycled, so any pending load for an earlier item is cancelled and the
                // old image and tint are cleared; otherwise they could appear on a row that has no
                // icon.
                Picasso.get().cancelRequest(containerView.ivImage)
                containerView.ivImage.setImageDrawable(null)
                containerView.ivImage.clearColorFilter()
            }
        }
    }

}
