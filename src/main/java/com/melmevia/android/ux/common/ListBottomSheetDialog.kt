/*
 * Shows a fixed array of items as a vertical list in a bottom sheet and reports which one is
 * tapped. Construction builds the list, attaches the adapter and layout manager and sets it as the
 * dialog's content. A tap maps the row back to its array position, sends that item's id to the
 * callback and closes the dialog.
 */
package com.melmevia.android.ux.common

import android.content.Context
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melmevia.android.R

/**
 * Simple list based bottom sheet dialog
 */
class ListBottomSheetDialog(val mContext: Context,
                            val mItems:Array<ListItem>,
                            val mCallback:Callback) : BottomSheetDialog(mContext) {
    interface Callback {
        fun onItemSelected(itemId:String)
    }
    private inner class ViewHolder(mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        val mLabel = mItemView.findViewById(R.id.label) as TextView
    }
    private inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        /**
         * One listener serves every row; it recovers the row from the clicked view's adapter
         * position rather than a position captured at bind time.
         */
        val mOnItemClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                val index = mRecyclerView?.getChildAdapterPosition(v)
                if (index != null) {
                    mCallback.onItemSelected(mItems[index].id)
                }
                // Closes the sheet even when no position was found and the callback was skipped.
                dismiss()
            }
        }

        override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
            holder?.mLabel?.text = mItems[position].title
            holder?.itemView?.setOnClickListener(mOnItemClickListener)
        }

        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder? {
            val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.astro_simple_list_dialog_item, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return mItems.size
        }
    }
    /**
     * The title is shown in the row, while the id is only passed back to the callback.
     */
    data class ListItem(val title:String, val id:String)

    var mRecyclerView: RecyclerView? = null
    /**
     * Placed after the field so its null initializer runs first; moved above it, the list built
     * here would be reset to null.
     */
    init {
        setupViews()
    }

    fun setupViews() {
        mRecyclerView = LayoutInflater.from(mContext).inflate(R.layout.recycler_view, null) as RecyclerView
        mRecyclerView?.adapter = Adapter()
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        setContentView(mRecyclerView)
    }
}
