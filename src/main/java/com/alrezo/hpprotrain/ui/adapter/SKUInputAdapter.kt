/*
 * Shows a list of SKU entries as editable rows and keeps that same list up to date as the user
 * edits it. Each row is filled in order: device, then type, then brand, then product, plus a
 * serial number and a supplies flag. Device, type and product picks go to the listener with the
 * row position, and the update…At methods then write the choice for a position. Brand is picked in
 * a dialog inside the adapter. Every change clears the fields that depend on it, passes the whole
 * list to setProgress, and rebinds the row.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ItemSkuBinding
import com.alrezo.hpprotrain.model.SKUDetails
import com.alrezo.hpprotrain.model.SalesBrand
import com.alrezo.hpprotrain.model.SalesCategory
import com.alrezo.hpprotrain.model.SalesProduct
import com.alrezo.hpprotrain.model.SalesProductGroup
import com.alrezo.hpprotrain.utils.ListDialog
import com.alrezo.hpprotrain.utils.SelectionListener

class SKUInputAdapter(
    val list: ArrayList<SKUDetails>,
    private val listener: SKUInputListener,
) : RecyclerView.Adapter<SKUInputAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and used by bind and the toasts; RecyclerView creates a holder
     * before it binds one, so the value is set before it is read.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemSkuBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * The first row is rebound so its delete icon shows again: the icon is hidden while the list
     * holds a single entry, and it now holds two.
     */
    fun addItem() {
        list.add(SKUDetails())
        notifyItemInserted(list.size - 1)
        notifyItemChanged(0)
    }

    inner class ViewHolder(val binding: ItemSkuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SKUDetails) {
            binding.llSupplies.visibility =
                if (item.device?.supply_attached_show == "yes") View.VISIBLE else View.INVISIBLE
            // The number is the row position plus one, so the third row reads "#3"; it changes
            // only when that row is bound again.
            binding.tvEntryNo.text = "${context.getString(R.string.entry)} #${this.bindingAdapterPosition + 1}"

            binding.tvDevice.text = item.device?.cat_name ?: ""
            binding.tvType.text = item.type?.group_name ?: ""
            binding.tvBrand.text = item.brand?.brand_name ?: ""
            binding.tvProduct.text = item.product?.product_name ?: ""

            binding.etSerialNo.setText(item.serialNo)
            binding.etSerialNo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    // Writes to the entry at the holder's current position, not to the captured
                    // item. The whole list is then reported so the listener can measure progress.
                    list[bindingAdapterPosition].serialNo = editable.toString()
                    listener.setProgress(list)
                }
            })

            // The listener only gets the row position; updateDeviceAt takes the chosen device for
            // a position.
            binding.tvDevice.setOnClickListener { listener.selectDevice(bindingAdapterPosition) }
            binding.ivDevice.setOnClickListener { listener.selectDevice(bindingAdapterPosition) }

            binding.tvType.setOnClickListener { onTypeClicked(item) }
            binding.ivType.setOnClickListener { onTypeClicked(item) }

            binding.tvBrand.setOnClickListener { onBrandClicked(item) }
            binding.ivBrand.setOnClickListener { onBrandClicked(item) }

            binding.tvProduct.setOnClickListener { onProductClicked(item) }
            binding.ivProduct.setOnClickListener { onProductClicked(item) }

            // Any value other than "0", including null, shows as "yes". The listener of an earlier
            // bind is dropped first, so check() does not write into that bind's item.
            binding.rgSupplies.setOnCheckedChangeListener(null)
            binding.rgSupplies.check(
                if (item.supplyAttached == "0") R.id.rb_no else R.id.rb_yes
            )
            binding.rgSupplies.setOnCheckedChangeListener { _, checkedId ->
                item.supplyAttached = if (checkedId == R.id.rb_yes) "1" else "0"
            }

            // With a single entry the delete icon is gone, so this button can never empty the
            // list.
            binding.ivDelete.visibility = if (list.size == 1) View.GONE else View.VISIBLE
            binding.ivDelete.setOnClickListener {
                // A second tap while the row is being removed has no position any more.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                list.removeAt(pos)
                notifyItemRemoved(pos)
                // The first row is rebound so that, if it is now the only entry, its delete icon
                // is hidden.
                notifyItemChanged(0)
                listener.updateIndicator()
            }
        }

        /**
         * A type can only be chosen after a device; the device id is passed, or "" when the device
         * has no id.
         */
        private fun onTypeClicked(item: SKUDetails) {
            if (item.device != null) {
                listener.selectType(bindingAdapterPosition, item.device?.id ?: "")
            } else {
                Toast.makeText(context, "Please select device first.", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * The brands on offer come from the selected type, so a missing type or an empty brand
         * list both show the same toast.
         */
        private fun onBrandClicked(item: SKUDetails) {
            val brands = item.type?.brands
            if (brands.isNullOrEmpty()) {
                Toast.makeText(context, "Please select a type first.", Toast.LENGTH_LONG).show()
                return
            }
            val listDialog = ListDialog(context, brands, brands.map { it.brand_name },
                object : SelectionListener<SalesBrand> {
                    override fun onSelected(brand: SalesBrand) {
                        // The position is read when the choice is made, not when the dialog opens,
                        // so the write goes to the row where the holder now sits.
                        val pos = bindingAdapterPosition
                        list[pos].brand = brand
                        // The product and its sku name belong to the earlier brand.
                        list[pos].product = null
                        list[pos].skuName = ""
                        listener.setProgress(list)
                        notifyItemChanged(pos)
                    }
                }
            )
            listDialog.show()
        }

        /**
         * A product can only be chosen after a brand; the brand id is passed, or "" when it has
         * none.
         */
        private fun onProductClicked(item: SKUDetails) {
            if (item.brand != null) {
                listener.selectProduct(bindingAdapterPosition, item.brand?.id ?: "")
            } else {
                Toast.makeText(context, "Please select a brand first.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Callbacks from the rows. The select… methods receive the row position, setProgress receives
     * the whole list after every edit, and updateIndicator is called after a row is deleted.
     */
    interface SKUInputListener {
        fun selectDevice(position: Int)
        fun selectType(position: Int, cat_id: String)
        fun selectProduct(position: Int, brand_id: String)
        fun setProgress(list: ArrayList<SKUDetails>)
        fun updateIndicator()
    }

    /**
     * Type, brand and product depend on the device, so they are cleared with the sku name.
     */
    fun updateDeviceAt(position: Int, item: SalesCategory) {
        list[position].device = item
        list[position].type = null
        list[position].brand = null
        list[position].product = null
        list[position].skuName = ""
        listener.setProgress(list)
        notifyItemChanged(position)
    }

    /**
     * Brand and product depend on the type, so they are cleared with the sku name.
     */
    fun updateTypeAt(position: Int, item: SalesProductGroup) {
        list[position].type = item
        list[position].brand = null
        list[position].product = null
        list[position].skuName = ""
        listener.setProgress(list)
        notifyItemChanged(position)
    }

    /**
     * Only the product and the sku name change, with the sku name copied from the product name;
     * device, type and brand stay as they are.
     */
    fun updateProductAt(position: Int, item: SalesProduct) {
        list[position].product = item
        list[position].skuName = item.product_name
        listener.setProgress(list)
        notifyItemChanged(position)
    }
}
