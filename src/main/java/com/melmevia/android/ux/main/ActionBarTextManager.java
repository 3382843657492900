/*
 * Attaches itself as the click listener of a TextView once initialize is called, and exposes a
 * fixed account id.
 */
package com.melmevia.android.ux.main;

import android.view.View;
import android.widget.TextView;

public class ActionBarTextManager implements View.OnClickListener {

    private TextView mTextView;
    private MainActivityPresenter mPresenter;
    /**
     * Nothing in this class reassigns this field, so getAccountId always returns this initial
     * value.
     */
    private String mAccountId = "unified+mailbox";

    public ActionBarTextManager(MainActivityPresenter presenter, TextView view) {
        mTextView = view;
        mPresenter = presenter;
    }

    /**
     * Must be called after construction, because the listener is only registered here.
     */
    public void initialize() {
        mTextView.setOnClickListener(this);
    }

    public void showNotification(String type, String payload) {

    }

    public void hideView() {

    }

    public String getAccountId() {
        return mAccountId;
    }

    @Override
    public void onClick(View view) {

    }
}
