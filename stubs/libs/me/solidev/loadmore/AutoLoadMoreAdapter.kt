// Stand-in for LoadMore (not served by any registry): wraps an adapter with a loading row at the end, which asks for the next page when it is shown.
package me.solidev.loadmore

import android.content.Context
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

class AutoLoadMoreAdapter(private val context: Context, adapter: RecyclerView.Adapter<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnLoadListener {
        fun onLoadMore()
        fun onRetry()
    }

    @Suppress("UNCHECKED_CAST")
    private val inner = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    private var listener: OnLoadListener? = null
    private var loading = false
    private var enabled = true

    fun setOnLoadListener(listener: OnLoadListener) {
        this.listener = listener
    }

    /** The page asked for has arrived: the next showing of the loading row asks again. */
    fun finishLoading() {
        loading = false
    }

    /** No more pages: the loading row goes away. */
    fun disable() {
        enabled = false
        loading = false
        notifyDataSetChanged()
    }

    private fun isFooter(position: Int) = enabled && position == inner.itemCount

    override fun getItemCount() = inner.itemCount + if (enabled) 1 else 0

    override fun getItemViewType(position: Int) =
        if (isFooter(position)) FOOTER_TYPE else inner.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != FOOTER_TYPE) return inner.onCreateViewHolder(parent, viewType)
        val progress = ProgressBar(context)
        progress.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return object : RecyclerView.ViewHolder(progress) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!isFooter(position)) {
            inner.onBindViewHolder(holder, position)
        } else if (!loading) {
            loading = true
            listener?.onLoadMore()
        }
    }

    private companion object {
        const val FOOTER_TYPE = Int.MIN_VALUE
    }
}
