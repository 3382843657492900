/*
 * Shows a dropdown popup under an anchor view with one row per active account, and reports the
 * account id of the tapped row to an AccountPickerClickListener. The constructor only stores the
 * current id, the anchor and the listener; all the work happens in show(), which builds a new
 * PopupWindow on each call. Each row carries its account id as its view tag. One
 * PopupWindowListener is shared by every row; it reads that tag back on a click, passes it on, and
 * dismisses the window.
 */
package com.melmevia.android.ux.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.style.StyleSheet;

public class AccountPickerPopupWindow {

    /**
     * Id of the row that gets the checkmark. It is compared with TextUtils.equals, so two nulls
     * count as equal.
     */
    private String mCurrentAccountId;
    private View mAnchorView;
    /**
     * May be null; in that case row taps do nothing and the popup stays open.
     */
    private AccountPickerClickListener mClickListener;

    public interface AccountPickerClickListener {
        void onAccountSelected(String accountId);
    }

    public AccountPickerPopupWindow(String currentAccountId,
                                    View anchorView,
                                    AccountPickerClickListener listener) {
        mCurrentAccountId = currentAccountId;
        mAnchorView = anchorView;
        mClickListener = listener;
    }


    public void show() {
        LayoutInflater layoutInflater = (LayoutInflater) HuskyMailApplication.getAppContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating against the root view with attachToRoot false gives the layout a parent to
        // resolve its params against, without adding the popup content to that hierarchy.
        View popupView = layoutInflater.inflate(R.layout.account_picker_popup_layout,
                (ViewGroup) mAnchorView.getRootView(), false);
        // create the popup window
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Both sizes are WRAP_CONTENT, so the popup grows with the number of account rows.
        PopupWindow popupWindow = new PopupWindow(popupView, width, height);
        popupWindow.setElevation(HuskyMailUtils.dp2px(15));
        // lets taps outside the popup also dismiss it
        popupWindow.setOutsideTouchable(true);

        // set bg color
        popupView.setBackgroundColor(StyleSheet.defaultBackgroundColor);

        // create listener
        PopupWindowListener listener = new PopupWindowListener(popupWindow);

        // get the container for the account rows
        LinearLayout thisLinearLayout = (LinearLayout) popupView.findViewById(R.id.account_picker_popup_root);
        // Insertion position for the rows. Starting at 0 and counting up places the account rows,
        // in the order getActiveAccountsIds returns them, ahead of any children the container
        // layout already declares.
        int index = 0;

        for (String accountId : PexAccountManager.getInstance().getActiveAccountsIds()) {
            DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
            // Ids with no stored account are skipped, so there can be fewer rows than active ids.
            if (account == null) {
                continue;
            }

            // Inflate the layout
            LinearLayout newLinearLayout = (LinearLayout) layoutInflater.inflate(
                    R.layout.compose_from_spinner_dropdown_item, thisLinearLayout, false);

            // set the account icon
            ImageView userAvatar = (ImageView) newLinearLayout.findViewById(
                    R.id.compose_from_spinner_icon);
            TextView iconTextView = (TextView) newLinearLayout.findViewById(
                    R.id.compose_from_spinner_icon_text);

            int letterBgColor = StyleSheet.getColorForEmail(account.getAccountEmail());
            iconTextView.setTextColor(HuskyMailUtils.getColor(R.color.white));
            String iconInitial = account.getAccountEmail().substring(0, 1).toUpperCase();
            iconTextView.setText(iconInitial);
            userAvatar.setImageDrawable(new ColorDrawable(letterBgColor));

            // Set the description
            TextView textView = (TextView) newLinearLayout.findViewById(
                    R.id.compose_from_spinner_account_description);
            textView.setText(account.getAccountDescription());

            // set the dropdown font properties
            textView = (TextView) newLinearLayout.findViewById(
                    R.id.compose_from_spinner_email);

            // set the email
            StyleSheet.composeRecipientButtonFont.setTextViewFont(textView,
                    StyleSheet.messageCellAddressLabelColor);
            textView.setText(account.getAccountEmail());

            // add the checkmark
            ImageView selectedImage = (ImageView) newLinearLayout.findViewById(
                    R.id.compose_from_spinner_selected);
            // Check to see if this is the "selected" account or not
            if (TextUtils.equals(mCurrentAccountId, accountId)) {
                // Only the current account shows the checkmark. Other rows set it to GONE, so it
                // reserves no space there.
                selectedImage.setImageResource(R.drawable.ic_checkmark);
            } else {
                selectedImage.setVisibility(View.GONE);
            }

            // add the click listener
            newLinearLayout.setOnClickListener(listener);
            // The tag is the only link from a row back to its account; onClick casts it back to
            // String.
            newLinearLayout.setTag(accountId);

            // add the view to the list
            thisLinearLayout.addView(newLinearLayout, index++);
        }

        // show the popup below the anchor view
        popupWindow.showAsDropDown(mAnchorView);
    }

    /**
     * One instance per show() call, shared by that call's rows. It holds that call's window so a
     * tap can dismiss it.
     */
    private class PopupWindowListener implements View.OnClickListener {

        private PopupWindow mWindow;

        public PopupWindowListener(PopupWindow window) {
            mWindow = window;
        }

        @Override
        public void onClick(View v) {
            // The dismiss call is inside the null check, so with no listener a tap neither reports
            // the account nor closes the popup.
            if(mClickListener != null) {
                mClickListener.onAccountSelected((String) v.getTag());
                // dismiss
                mWindow.dismiss();
            }
        }
    }



}
