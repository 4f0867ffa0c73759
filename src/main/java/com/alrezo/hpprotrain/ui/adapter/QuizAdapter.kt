/*
 * Lists quizzes as cards with a photo, title and publish date, and passes a tapped card's quiz id
 * to QuizListener.openQuizActivity. The isGrid flag, set when the adapter is made, picks the grid
 * or column layout for all rows. One ViewHolder serves both layouts by holding a plain ViewBinding
 * and finding its views by id.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ColItemQuizBinding
import com.alrezo.hpprotrain.databinding.GridItemQuizBinding
import com.alrezo.hpprotrain.model.Quizze
import com.squareup.picasso.Picasso

class QuizAdapter(
    context: Context,
    private val list: ArrayList<Quizze>,
    private val listener: QuizListener,
    private val isGrid: Boolean = false
) :
    RecyclerView.Adapter<QuizAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The two binding classes differ, so the result is only known as ViewBinding. Both layouts
        // therefore must define iv_image, tv_title and tv_date.
        val viewBinding = if (isGrid)
            GridItemQuizBinding.inflate(mInflater, parent, false)
        else
            ColItemQuizBinding.inflate(mInflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val containerView: ViewBinding) : RecyclerView.ViewHolder(containerView.root) {
        /**
         * Views are found once when the holder is created and reused on every bind.
         */
        private val ivImage: ImageView = containerView.root.findViewById(R.id.iv_image)
        private val tvTitle: TextView = containerView.root.findViewById(R.id.tv_title)
        private val tvDate: TextView = containerView.root.findViewById(R.id.tv_date)
        fun bind(quiz: Quizze) {
            // Picasso loads the photo into the view asynchronously, after bind returns.
            Picasso.get().load(quiz.photo).into(ivImage)
            tvTitle.text = quiz.title
            tvDate.text = quiz.publish_date
            // The listener is replaced on each bind, so a recycled card opens the quiz it
            // currently shows.
            containerView.root.setOnClickListener {
                listener.openQuizActivity(quiz.id)
            }
        }

    }


    interface QuizListener {
        fun openQuizActivity(id: String)
    }
}
