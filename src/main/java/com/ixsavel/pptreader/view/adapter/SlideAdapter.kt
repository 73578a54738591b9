/*
 * Shows slide thumbnails in a RecyclerView, one row per MySlide, with one selected row highlighted
 * and its immediate neighbours given a lighter emphasis. The selection lives in selectedPosition.
 * It changes either through updateSelectedPosition, which refreshes only the affected rows, or
 * through a row click, which redraws the whole list. Thumbnails arrive later through setBitmap and
 * are stored on the slide objects themselves. A bookmark tap flips the slide's flag, redraws its
 * row and reports the change through mCallback along with an analytics event.
 */
package com.ixsavel.pptreader.view.adapter

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixsavel.pptreader.Const
import com.ixsavel.pptreader.R
import com.ixsavel.pptreader.base.BaseAdapter
import com.ixsavel.pptreader.base.BaseViewHolder
import com.ixsavel.pptreader.databinding.ItemSlideBinding
import com.ixsavel.pptreader.model.MySlide
import com.wxiwei.office.pg.control.Presentation

class SlideAdapter(
    mList: List<MySlide>,
    context: Context,
) : BaseAdapter<MySlide>(mList, context) {
    /**
     * -1 means no row is selected; it is changed by updateSelectedPosition or by a row click.
     */
    var selectedPosition = -1
    private var presentation: Presentation? = null

    override fun viewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSlideBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return SlideViewHolder(binding)
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because viewHolder only ever creates SlideViewHolder instances.
        val myViewHolder = viewHolder as SlideViewHolder
        val mySlide: MySlide = mList[position]
        myViewHolder.onBind(mySlide, position)
    }

    fun setViewSlide(presentation: Presentation) {
        this.presentation = presentation
    }

    /**
     * Replaces the backing list and redraws every row; selectedPosition is not remapped, so it
     * keeps the same index in the new list.
     */
    fun update(searchList: List<MySlide>) {
        this.mList = searchList
        notifyDataSetChanged()
    }

    fun setBitmap(index: Int, bitmap: Bitmap) {
        setBitmap(index, bitmap, true)
    }

    /**
     * index must be a valid position in mList, or indexing throws. Passing redraw as false stores
     * the bitmap without rebinding, and it then appears the next time that row binds.
     */
    fun setBitmap(index: Int, bitmap: Bitmap, redraw: Boolean) {
        val mySlide = mList[index]
        mySlide.bitmap = bitmap
        if (redraw) {
            notifyItemChanged(index)
        }
    }

    /**
     * The row is found with indexOf, which uses equals, so the first matching slide's row is
     * redrawn. The callback key follows the flag's new value.
     */
    private fun executeBookmark(mySlide: MySlide) {
        mySlide.isBookmark = !mySlide.isBookmark
        notifyItemChanged(mList.indexOf(mySlide))
        if (mySlide.isBookmark) {
            mCallback.callback(Const.KEY_BOOKMARK, mySlide)
            logEvent("click_reader_add_bookmark")
        } else {
            mCallback.callback(Const.KEY_NOT_BOOKMARK, mySlide)
            logEvent("click_reader_remove_bookmark")
        }
    }

    /**
     * Refreshes only the old and new rows and their neighbours within bounds. For example, a move
     * from 2 to 5 in a 10-item list notifies rows 2, 1, 3 and then 5, 4, 6, so the old neighbours
     * lose their grey and the new ones gain it.
     */
    fun updateSelectedPosition(newPosition: Int) {
        val oldPosition = selectedPosition
        if (newPosition != oldPosition) {
            selectedPosition = newPosition
            notifyItemChanged(oldPosition)
            if (oldPosition - 1 >= 0) {
                notifyItemChanged(oldPosition - 1)
            }

            if (oldPosition + 1 < mList.size) {
                notifyItemChanged(oldPosition + 1)
            }

            notifyItemChanged(newPosition)

            if (newPosition - 1 >= 0) {
                notifyItemChanged(newPosition - 1)
            }

            if (newPosition + 1 < mList.size) {
                notifyItemChanged(newPosition + 1)
            }
        }
    }

    private inner class SlideViewHolder(
        private val binding: ItemSlideBinding
    ) : BaseViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * The tag lets onClick recover the slide bound to this row.
         */
        fun onBind(mySlide: MySlide, position: Int) {
            itemView.tag = mySlide
            Glide.with(context).asBitmap()
                .load(mySlide.bitmap)
                .into(binding.ivThumb)


            // The page number is the slide's index in mList plus one, not the position argument.
            binding.tvPage.text = (mList.indexOf(mySlide) + 1).toString() + ""

            // There are three styles: the selected row scales to 1.1 and rises to _3sdp with the
            // select view shown; its immediate neighbours scale to 1.05 at _2sdp on grey; all
            // other rows return to scale 1 at _1sdp. Each style is applied in every branch, so a
            // recycled view never keeps an earlier row's look. Each animator has a single target
            // value, so it runs 100 ms from the view's current scale.
            if (position == selectedPosition) {
                binding.viewSelect.visibility = View.VISIBLE

                val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.1f)
                val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.1f)
                val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    binding.root,
                    scaleX,
                    scaleY
                )
                scaleAnimator.duration = 100
                scaleAnimator.start()
                binding.root.elevation = context.resources.getDimension(R.dimen._3sdp)

                // A row that was a neighbour drops its grey.
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.tranparent
                    )
                )
            } else if (position == selectedPosition - 1 || position == selectedPosition + 1) {
                binding.viewSelect.visibility = View.GONE

                val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.05f)
                val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.05f)
                val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    binding.root,
                    scaleX,
                    scaleY
                )
                scaleAnimator.duration = 100
                scaleAnimator.start()
                binding.root.elevation = context.resources.getDimension(R.dimen._2sdp)

                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_838388
                    )
                )
            } else {
                binding.viewSelect.visibility = View.GONE

                val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f)
                val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f)
                val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    binding.root,
                    scaleX,
                    scaleY
                )
                scaleAnimator.duration = 100
                scaleAnimator.start()
                binding.root.elevation = context.resources.getDimension(R.dimen._1sdp)

                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.tranparent
                    )
                )
            }

            if (mySlide.isBookmark) {
                binding.ivBookmark.setImageResource(R.drawable.ic_bookmark_select)
            } else {
                binding.ivBookmark.setImageResource(R.drawable.ic_bookmark_unselect)
            }

            // Both the row and the bookmark icon route to onClick, which tells them apart by the
            // clicked view.
            itemView.setOnClickListener(this)
            binding.ivBookmark.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The position comes from the tagged slide's index in mList, not from the holder's
            // adapter position.
            val position = mList.indexOf((itemView.tag as MySlide))
            if (v == binding.ivBookmark) {
                executeBookmark(itemView.tag as MySlide)
            } else {
                // Unlike updateSelectedPosition, a click redraws every row with
                // notifyDataSetChanged before reporting the slide.
                selectedPosition = position
                notifyDataSetChanged()
                mCallback.callback(Const.KEY_CLICK_ITEM, itemView.tag)
            }
        }
    }

    /**
     * Exceptions raised while getting the analytics instance or logging are caught and printed, so
     * they do not interrupt the bookmark toggle that called this. The event name is also stored
     * under the EVENT parameter.
     */
    private fun logEvent(value: String) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            Log.d("android_log", "logEvent: $value")
            val params = Bundle()
            params.putString("EVENT", value)
            firebaseAnalytics.logEvent(value, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
