/*
 * Shows a filterable list of strings in which one item can be selected, and tells the caller which
 * position was chosen. Filtering never removes rows: the Filter rebuilds posArray, and bind
 * collapses each flagged row to zero height while the others keep wrap-content height. The
 * selection is kept in selected, drawn as an accent background with white text, and reported
 * through OnSelected after a short delay.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.RowItemListBinding
import java.util.Locale

class ListAdapter(
    private val context: Context,
    private val list: List<String>,
    private val listener: OnSelected,
    private val arrow: Boolean
) :
    RecyclerView.Adapter<ListAdapter.ViewHolder>(), Filterable {

    private val mInflater = LayoutInflater.from(context)
    /**
     * -1 means nothing is selected yet; bind compares this value against adapterPosition.
     */
    private var selected: Int = -1
    /**
     * A copy of list that the row count and bind read from. The filter leaves it unchanged, so
     * positions keep matching indexes into list and posArray.
     */
    private var filteredList = list.toMutableList()
    // true marks an item hidden by the current filter
    private var posArray: BooleanArray = BooleanArray(list.size) {
        false
    }

    interface OnSelected {
        fun onSelected(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowItemListBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredList[position])
    }


    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemCount() = filteredList.size

    inner class ViewHolder(val containerView: RowItemListBinding) :
        RecyclerView.ViewHolder(containerView.root) {
        fun bind(item: String) {

            // Hidden rows get zero height instead of being removed, which keeps adapterPosition
            // valid as an index into posArray.
            if (posArray[adapterPosition]) {
                containerView.llParent.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            } else {
                containerView.llParent.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                if (selected == adapterPosition) {
                    containerView.llParent.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent
                        )
                    )
                    containerView.tvText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorWhite
                        )
                    )
                } else {
                    containerView.llParent.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorWhite
                        )
                    )
                    containerView.tvText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBlack
                        )
                    )
                }
                // The arrow icon appears on every row when arrow is true, and on none otherwise.
                containerView.ivImage.visibility = if (arrow) View.VISIBLE else View.GONE
                containerView.tvText.text = item
                containerView.root.setOnClickListener {
                    // The previous selection is saved so that both the old row and the new row are
                    // redrawn. The listener fires 300 ms later and reads selected as it is at that
                    // moment.
                    val i = selected
                    selected = adapterPosition
                    Handler().postDelayed({
                        listener.onSelected(selected)
                    }, 300)
                    notifyItemChanged(i)
                    notifyItemChanged(selected)
                }
            }
        }
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query clears every flag in place, so all rows show again.
                if (charString.isEmpty()) {
                    posArray.fill(false)

                } else {
                    posArray = BooleanArray(list.size) {
                        false
                    }

                    // Matching is a case-insensitive substring test in the default locale. For
                    // list ["Apple", "Banana"] and query "an", Apple is flagged true and hidden,
                    // while Banana stays visible.
                    list.forEachIndexed { i, s ->
                        posArray[i] = !(s.toLowerCase(Locale.getDefault()).contains(
                            charString.toLowerCase(Locale.getDefault())
                        ))
                    }
                }

                val filterResults = FilterResults()
                filterResults.values = posArray
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // publishResults runs on the main thread, so the array is swapped and the rows are
                // redrawn there.
                posArray = filterResults.values as BooleanArray
                notifyDataSetChanged()
            }
        }


    }
}
