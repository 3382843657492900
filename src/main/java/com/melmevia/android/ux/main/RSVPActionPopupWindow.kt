/*
 * Shows a small popup at an anchor view with three RSVP choices and forwards the chosen one to the
 * handler passed in. show inflates the layout, builds a new PopupWindow and places it at the
 * anchor's window position. Any choice calls the matching handler method and then closes the
 * popup, while dismiss closes it only when it is showing.
 */
package com.melmevia.android.ux.main

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.melmevia.android.R
import com.melmevia.android.common.HuskyMailLogger

import kotlinx.android.synthetic.main.rsvp_popup_layout.view.*

class RSVPActionPopupWindow(anchorView: View, clickHandler: RSVPActionClickHandler) {
    // Null until show is called; each show replaces it with a new window.
    private var mPopupWindow: PopupWindow? = null
    private val mAnchorView : View = anchorView
    private val mClickHandler: RSVPActionClickHandler = clickHandler
    private val mLogger = HuskyMailLogger(RSVPActionPopupWindow::class.java.name)

    // Maps the three item ids to going, can't go and maybe; any other id is only logged. The popup
    // is dismissed after every click.
    private val mClickListener = View.OnClickListener {
        when(it.id) {
            R.id.itemGoing     -> mClickHandler.onPositiveItemSelected()
            R.id.itemCantGo    -> mClickHandler.onNegativeItemSelected()
            R.id.itemMaybe     -> mClickHandler.onMaybeItemSelected()
            else -> mLogger.logWarn("Unhandled click on view with ID: ${it.id}")
        }
        mPopupWindow?.dismiss()
    }

    fun show() {
        // The root view is passed only for layout parameters; attachToRoot false keeps the popup
        // out of the anchor's hierarchy.
        val inflater = HuskyMailApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popupView = inflater?.inflate(R.layout.rsvp_popup_layout, mAnchorView.rootView as ViewGroup, false)

        mPopupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindow?.elevation = mAnchorView.context.resources.getDimensionPixelSize(R.dimen.rsvp_popup_elevation).toFloat()
        // Makes the popup receive touches that land outside its window.
        mPopupWindow?.isOutsideTouchable = true
        popupView?.itemGoing?.setOnClickListener(mClickListener)
        popupView?.itemMaybe?.setOnClickListener(mClickListener)
        popupView?.itemCantGo?.setOnClickListener(mClickListener)


        // getLocationInWindow fills [x, y] of the anchor's top-left corner; with NO_GRAVITY the
        // popup's top-left is placed there, so it sits over the anchor.
        val location = IntArray(2)
        mAnchorView.getLocationInWindow(location)
        mPopupWindow?.showAtLocation(mAnchorView.parent as View, Gravity.NO_GRAVITY, location[0], location[1])
    }

    fun dismiss() {
        mPopupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    interface RSVPActionClickHandler {
        fun onPositiveItemSelected()
        fun onNegativeItemSelected()
        fun onMaybeItemSelected()
    }
}
