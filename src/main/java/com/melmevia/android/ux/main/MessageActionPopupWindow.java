/*
 * Shows a drop-down menu of per-message actions anchored to a view in the message list. show()
 * reads the message from the row's view holder and logs a page-load event. It then inflates the
 * menu layout, styles each item, picks each label and visibility from the message state, and shows
 * the popup. One shared click listener maps the tapped item's view id to a
 * MessageActionClickListener callback, tags an analytics event for every item except support, and
 * dismisses the popup. The holder's message is read again on each click, so callbacks get whatever
 * message the holder has at that moment.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.MessageUtils;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.ux.main.adapters.MessageListAdapter;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.Locale;

public class MessageActionPopupWindow {

    /**
     * Receives the chosen action. Every callback except the support one gets the message;
     * onMessageSupportSelected gets the whole view holder instead.
     */
    public interface MessageActionClickListener {
        void onReadOrUnreadSelected(DBMessage message);
        void onMessageSupportSelected(MessageListAdapter.MessageListViewHolder messageListViewHolder);
        void onStarOrUnstarSelected(DBMessage message);
        void onForwardSelected(DBMessage message);
        void onDeleteSelected(DBMessage message);
        void onReplyAllSelected(DBMessage message);
    }

    // references
    MessageListAdapter.MessageListViewHolder mViewHolder;
    /**
     * Stays false with the three-argument constructor, which hides the support item in show().
     */
    boolean mIsLongPress = false;
    private View mAnchorView;
    private MessageActionClickListener mClickListener;

    /**
     * Null until show() passes its null checks; a new window is built on each such call.
     */
    private PopupWindow mPopupWindow;

    public MessageActionPopupWindow(View anchorView, MessageListAdapter.MessageListViewHolder viewHolder, MessageActionClickListener clickListener) {
        mAnchorView = anchorView;
        mViewHolder = viewHolder;
        mClickListener = clickListener;
    }

    public MessageActionPopupWindow(View anchorView, MessageListAdapter.MessageListViewHolder viewHolder, MessageActionClickListener clickListener, boolean isLongPress) {
        mAnchorView = anchorView;
        mViewHolder = viewHolder;
        mClickListener = clickListener;
        mIsLongPress = isLongPress;
    }

    /**
     * Does nothing at all, not even analytics, when the holder or its message is null, so no popup
     * is built or shown.
     */
    public void show() {

        if (null != mViewHolder) {

            DBMessage message = mViewHolder.getMessage();
            if (null != message) {

                AnalyticsManager.tagPageLoadEvent(mAnchorView.getContext(),
                        message.getAccountId(),
                        AnalyticsManager.PageKeys.MARK_ACTION_DIALOG);

                // Inflated with no parent, so the size comes from the WRAP_CONTENT values passed
                // to the PopupWindow below rather than from the layout root's own parameters.
                View popupWindow = ((LayoutInflater) HuskyMailApplication.getAppContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.message_popup_layout, null);

                mPopupWindow = new PopupWindow(popupWindow,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setElevation(HuskyMailUtils.dp2px(15));
                // A focusable popup takes key focus from the window under it, so keys such as back
                // reach the popup first.
                mPopupWindow.setFocusable(true);
                popupWindow.setBackgroundColor(StyleSheet.defaultBackgroundColor);

                // One listener serves every item; it tells them apart by view id and dismisses
                // this window after a handled tap.
                PopupWindowListener popupWindowListener = new PopupWindowListener(mPopupWindow);

                // reply all...
                TextView replyAllTextView = (TextView) popupWindow.findViewById(R.id.message_popup_replyall);
                StyleSheet.contactListDisplayNameFont.setTextViewFont(replyAllTextView, StyleSheet.navTitleColor);
                replyAllTextView.setText(HuskyMailUtils.getString(R.string.message_list_menu_reply_all_thread));
                replyAllTextView.setOnClickListener(popupWindowListener);
                // Reply-all is hidden entirely, not just disabled, when MessageUtils.canReplyAll
                // rejects the message.
                replyAllTextView.setVisibility(MessageUtils.canReplyAll(message) ? View.VISIBLE : View.GONE);

                // forward...
                TextView forwardTextView = (TextView) popupWindow.findViewById(R.id.message_popup_forward);
                StyleSheet.contactListDisplayNameFont.setTextViewFont(forwardTextView, StyleSheet.navTitleColor);
                forwardTextView.setText(HuskyMailUtils.getString(R.string.message_list_menu_forward_thread));
                forwardTextView.setOnClickListener(popupWindowListener);

                // delete...
                TextView deleteTextView = (TextView) popupWindow.findViewById(R.id.message_popup_delete);
                StyleSheet.contactListDisplayNameFont.setTextViewFont(deleteTextView, StyleSheet.navTitleColor);
                deleteTextView.setText(HuskyMailUtils.getString(R.string.message_list_menu_delete_thread));
                deleteTextView.setOnClickListener(popupWindowListener);

                // Ask astro support
                TextView supportTextView = (TextView) popupWindow.findViewById(R.id.message_popup_support);

                // only supported when long tapped
                if (mIsLongPress) {
                    supportTextView.setVisibility(View.VISIBLE);
                    StyleSheet.contactListDisplayNameFont.setTextViewFont(supportTextView, StyleSheet.navTitleColor);
                    supportTextView.setText(HuskyMailUtils.getString(R.string.message_list_menu_support_message));
                    supportTextView.setOnClickListener(popupWindowListener);
                }
                else {
                    supportTextView.setVisibility(View.GONE);
                }

                // mark as read / unread
                TextView markReadTextView = (TextView) popupWindow.findViewById(R.id.message_popup_read);
                StyleSheet.contactListDisplayNameFont.setTextViewFont(markReadTextView, StyleSheet.navTitleColor);
                markReadTextView.setOnClickListener(popupWindowListener);
                // The label offers the opposite of the current state: an unread message shows the
                // mark-read text, and a read one shows the mark-unread text.
                if (message.getUnread()) {
                    markReadTextView.setText(HuskyMailUtils.getString(R.string.message_list_menu_mark_read));
                }
                else {
                    markReadTextView.setText(HuskyMailUtils.getString(R.string.message_list_menu_mark_unread));
                }

                // flag
                TextView flagTextView = (TextView) popupWindow.findViewById(R.id.message_popup_star);
                StyleSheet.contactListDisplayNameFont.setTextViewFont(flagTextView, StyleSheet.navTitleColor);
                flagTextView.setOnClickListener(popupWindowListener);
                // Same pattern as read/unread: an unflagged message gets the star label, and a
                // flagged one gets the alternate label.
                if (!message.getFlagged()) {
                    flagTextView.setText(HuskyMailUtils.getString(R.string.message_list_menu_star_thread));
                }
                else {
                    flagTextView.setText(HuskyMailUtils.getString(R.string.message_list_menu_star_thread_alternate));
                }

                // Called last so every item is styled and labelled before the window appears below
                // the anchor.
                mPopupWindow.showAsDropDown(mAnchorView);
            }
        }
    }

    private class PopupWindowListener implements View.OnClickListener {

        private PopupWindow mWindow;

        public PopupWindowListener(PopupWindow window) {
            mWindow = window;
        }

        @Override
        public void onClick(View v) {

            // Taps are ignored, and the popup stays open, if the listener, holder or message is
            // missing at click time.
            if (null != mClickListener && null != mViewHolder) {

                DBMessage message = mViewHolder.getMessage();
                if (null != message) {

                    switch (v.getId()) {
                        case R.id.message_popup_delete:
                            tagEvent(AnalyticsManager.ThreadViewActionItems.DELETE_BUTTON, AnalyticsManager.PageKeys.MARK_ACTION_DIALOG);
                            mClickListener.onDeleteSelected(message);
                            break;
                        case R.id.message_popup_forward:
                            tagEvent(AnalyticsManager.ThreadViewActionItems.FORWARD_MENU, AnalyticsManager.PageKeys.THREAD_REPLY_SHEET);
                            mClickListener.onForwardSelected(message);
                            break;
                        case R.id.message_popup_read:
                            // The event is chosen from the state before the callback runs: for an
                            // unread message this logs MARK_READ_BUTTON, then asks the listener to
                            // toggle.
                            tagEvent(message.getUnread() ?
                                    AnalyticsManager.ThreadViewActionItems.MARK_READ_BUTTON :
                                    AnalyticsManager.ThreadViewActionItems.MARK_UNREAD_BUTTON, AnalyticsManager.PageKeys.MARK_ACTION_DIALOG);
                            mClickListener.onReadOrUnreadSelected(message);
                            break;
                        case R.id.message_popup_replyall:
                            tagEvent(AnalyticsManager.ThreadViewActionItems.REPLY_ALL_BUTTON, AnalyticsManager.PageKeys.THREAD_REPLY_SHEET);
                            mClickListener.onReplyAllSelected(message);
                            break;
                        case R.id.message_popup_star:
                            tagEvent(AnalyticsManager.ThreadViewActionItems.FLAG_BUTTON, AnalyticsManager.PageKeys.MARK_ACTION_DIALOG);
                            mClickListener.onStarOrUnstarSelected(message);
                            break;
                        // The support item logs no analytics event and passes the holder, not the
                        // message.
                        case R.id.message_popup_support:
                            mClickListener.onMessageSupportSelected(mViewHolder);
                            break;
                        default:
                            // Unknown ids return before dismissal, leaving the popup open.
                            return;
                    }
                    mWindow.dismiss();
                }
            }
        }
    }

    /**
     * Logs a tap with the enum names lowercased, e.g. DELETE_BUTTON becomes delete_button;
     * Locale.ENGLISH keeps the result the same whatever the device locale. It repeats the holder
     * and message checks because it reads the message again itself.
     */
    private void tagEvent(AnalyticsManager.ThreadViewActionItems actionItem, AnalyticsManager.PageKeys page) {
        if (mViewHolder != null && mViewHolder.getMessage() != null) {
            AnalyticsManager.tagActionEvent(mAnchorView.getContext(), actionItem.name().toLowerCase(Locale.ENGLISH),
                    AnalyticsManager.AnalyticsInteractionType.TAP, mViewHolder.getMessage().getAccountId(), page.name().toLowerCase(Locale
                            .ENGLISH));
        }
    }
}
