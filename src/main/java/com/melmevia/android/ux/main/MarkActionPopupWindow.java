/*
 * Shows a small drop-down menu under an anchor view that offers read, unread, star and unstar
 * actions, and forwards the chosen action to a listener. The owner builds it with the anchor and
 * listener, may call setToggleMode to hide one option of each pair, then calls show. show inflates
 * a fresh popup each time and wires one shared click handler to all four entries. That handler
 * calls the matching listener method and closes the popup.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.style.StyleSheet;

public class MarkActionPopupWindow {

    private boolean mToggleMode = false;
    private boolean mShowStar, mShowRead;
    private MarkActionClickListener mClickListener;
    private View mAnchorView;

    /**
     * One instance serves all four entries of a single popup and dismisses only that popup.
     */
    private class PopupWindowListener implements View.OnClickListener {

        private PopupWindow mWindow;

        public PopupWindowListener(PopupWindow popupWindow) {
            mWindow = popupWindow;
        }

        @Override
        public void onClick(View view) {
            // With no listener, a tap is ignored and the popup is not dismissed.
            if (MarkActionPopupWindow.this.mClickListener == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.mark_popup_read:
                    MarkActionPopupWindow.this.mClickListener.onReadSelected();
                    break;
                case R.id.mark_popup_star:
                    MarkActionPopupWindow.this.mClickListener.onStarSelected();
                    break;
                case R.id.mark_popup_unread:
                    MarkActionPopupWindow.this.mClickListener.onUnreadSelected();
                    break;
                case R.id.mark_popup_unstar:
                    MarkActionPopupWindow.this.mClickListener.onUnstarSelected();
                    break;
                // Any other view id returns without dismissing, so only the four known entries
                // close the popup.
                default:
                    return;
            }
            mWindow.dismiss();
        }
    }



    public interface MarkActionClickListener {
        public void onReadSelected();
        public void onStarSelected();
        public void onUnstarSelected();
        public void onUnreadSelected();
    }

    public MarkActionPopupWindow(View anchorView, MarkActionClickListener clickListener) {
        mAnchorView = anchorView;
        mClickListener = clickListener;
    }

    /**
     * Once called, toggle mode stays on for this object; there is no way back to showing all four
     * entries.
     */
    public void setToggleMode(boolean showRead, boolean showStar) {
        mToggleMode = true;
        mShowRead = showRead;
        mShowStar = showStar;
    }

    /**
     * Each call builds a new PopupWindow, so calling it twice shows two popups.
     */
    public void show() {
        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater)HuskyMailApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup rootView = (ViewGroup)mAnchorView.getRootView();
        // The root view is passed only so the inflated layout gets proper layout params. Attach is
        // false, so the content is not added to the activity's hierarchy.
        View popupView = inflater.inflate(R.layout.mark_popup_layout, rootView, false);

        // create the popup window
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;

        final PopupWindow popupWindow = new PopupWindow(popupView, width, height);
        // 15 dp is converted to pixels because setElevation takes pixels.
        popupWindow.setElevation(HuskyMailUtils.dp2px(15));
        popupWindow.setOutsideTouchable(true);

        popupView.setBackgroundColor(StyleSheet.defaultBackgroundColor);

        String starText = HuskyMailUtils.getString(R.string.message_list_menu_star_thread);
        String unstarText = HuskyMailUtils.getString(R.string.message_list_menu_star_thread_alternate);
        String readText = HuskyMailUtils.getString(R.string.message_list_menu_mark_read);
        String unreadText = HuskyMailUtils.getString(R.string.message_list_menu_mark_unread);

        PopupWindowListener popupWindowListener = new PopupWindowListener(popupWindow);

        TextView readTextView = (TextView) popupView.findViewById(R.id.mark_popup_read);
        StyleSheet.contactListDisplayNameFont.setTextViewFont(readTextView, StyleSheet.navTitleColor);
        readTextView.setText(readText);
        readTextView.setOnClickListener(popupWindowListener);
        TextView unreadTextView = (TextView) popupView.findViewById(R.id.mark_popup_unread);
        StyleSheet.contactListDisplayNameFont.setTextViewFont(unreadTextView, StyleSheet.navTitleColor);
        unreadTextView.setText(unreadText);
        unreadTextView.setOnClickListener(popupWindowListener);
        TextView starTextView = (TextView) popupView.findViewById(R.id.mark_popup_star);
        StyleSheet.contactListDisplayNameFont.setTextViewFont(starTextView, StyleSheet.navTitleColor);
        starTextView.setText(starText);
        starTextView.setOnClickListener(popupWindowListener);
        TextView unstarTextView = (TextView) popupView.findViewById(R.id.mark_popup_unstar);
        StyleSheet.contactListDisplayNameFont.setTextViewFont(unstarTextView, StyleSheet.navTitleColor);
        unstarTextView.setText(unstarText);
        unstarTextView.setOnClickListener(popupWindowListener);

        // Without toggle mode all four entries stay visible. With it, each flag keeps one entry of
        // its pair: for example, showRead false and showStar true hide read and unstar, leaving
        // unread and star.
        if (mToggleMode) {
            if (mShowStar) {
                unstarTextView.setVisibility(View.GONE);
            } else {
                starTextView.setVisibility(View.GONE);
            }
            if (mShowRead) {
                unreadTextView.setVisibility(View.GONE);
            } else {
                readTextView.setVisibility(View.GONE);
            }
        }

        // Anchored just below mAnchorView with no offset.
        popupWindow.showAsDropDown(mAnchorView);
    }
}
