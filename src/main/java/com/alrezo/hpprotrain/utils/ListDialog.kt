/*
 * Builds a pick list over a ListAdapter: names drive the rows and the search filter, and a tapped
 * row's position indexes items, so both lists must share order and length. Leaving without a pick
 * goes back through listener in two ways: by cancelling, when canCancel allows it, or by tapping
 * the hint row.
 */
package com.alrezo.hpprotrain.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.DialogSimpleListBinding
import com.alrezo.hpprotrain.ui.adapter.ListAdapter

/**
 * Pick list: names[i] is the label of items[i]. A pick hands the item to selectionListener and
 * closes the dialog. A non-empty hint shows as a header row that goes back through listener.
 */
class ListDialog<T>(
    context: Context,
    private val items: List<T>,
    private val names: List<String>,
    private val selectionListener: SelectionListener<T>,
    private val arrow: Boolean = false,
    private val showSearchView: Boolean = false,
    private val canCancel: Boolean = false,
    private val hint: String? = null,
    private val listener: BackListener? = null
) : Dialog(context, R.style.Theme_Dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogSimpleListBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Cancelling is possible only when canCancel is true; a cancel runs listener.onBack, which
        // callers use to reopen the list they came from.
        setCancelable(canCancel)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnCancelListener { listener?.onBack() }

        // ListAdapter reports original indexes even while filtered, so they index items directly.
        val adapter = ListAdapter(context, names, object : ListAdapter.OnSelected {
            override fun onSelected(position: Int) {
                selectionListener.onSelected(items[position])
                dismiss()
            }
        }, arrow)
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        binding.rvItems.adapter = adapter

        binding.cvSearch.visibility = if (showSearchView) View.VISIBLE else View.GONE
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each text change refilters the names; the TextWatcher is attached even when the
                // search card is hidden.
                adapter.filter.filter(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // The hint row shows only for a non-empty hint; tapping it runs onBack and dismisses
        // without picking anything.
        binding.llText.visibility = if (hint.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvText.text = hint
        binding.llText.setOnClickListener {
            listener?.onBack()
            dismiss()
        }
    }
}
