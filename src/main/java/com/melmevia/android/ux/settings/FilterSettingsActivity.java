/*
 * A screen that lists one account's automation filters and deletes them on request.
 * astroPostCreate builds a ListView with a text view shown while the list is empty.
 * astroPostCreateAsync reads the account id and asks PexServiceInteractor to fetch the filters,
 * and the result arrives as an AutomationLookupCompleted event on the main thread. mAutomations
 * and mAdapter are kept in step index for index, so a tapped position maps to its Automation.
 * Confirming a delete posts AutomationDeletionPushed and removes the row locally without waiting
 * for a reply.
 */
package com.melmevia.android.ux.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import astro.iq.Automation;

import com.melmevia.android.R;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.main.AstroAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The automation filters the server applies to an account's mail. They are fetched on opening;
 * tapping one offers to delete it.
 */
public class FilterSettingsActivity extends SecondaryActivity {

    public static final String ACCOUNT_ID_KEY = "accountId";
    public static final String ACCOUNT_EMAIL_KEY = "accountEmail";

    private String mAccountId;
    /**
     * Same order and length as mAdapter's labels; the list position is the only link between an
     * Automation and its label.
     */
    private final List<Automation> mAutomations = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private TextView mEmptyView;

    @Override
    protected boolean needsEventBus() {
        return true;
    }

    @Override
    protected boolean subtitleEnabled() {
        return true;
    }

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);
        setTitle(R.string.automation_filters_title);
        setSubtitle(getIntent().getStringExtra(ACCOUNT_EMAIL_KEY));

        mEmptyView = new TextView(this);
        ListView list = new ListView(this);
        // The empty view's text also serves as a status line: loading, then either the empty
        // message or an error.
        list.setEmptyView(mEmptyView);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                confirmDelete(mAutomations.get(position));
            }
        });
        // The list and the empty view share the frame, and ListView switches between them
        // depending on whether the adapter is empty.
        android.widget.FrameLayout content = new android.widget.FrameLayout(this);
        content.addView(list);
        content.addView(mEmptyView);
        setContentView(content);
    }

    @Override
    protected void astroPostCreateAsync() {
        // Read here before the fetch and reused by every delete.
        mAccountId = getIntent().getStringExtra(ACCOUNT_ID_KEY);
        mEmptyView.setText(R.string.menu_loading);
        PexServiceInteractor.getInstance().fetchAutomations(mAccountId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(AccountEvent.AutomationLookupCompleted event) {
        // Each event replaces the whole list. A failed or null result leaves the list empty; after
        // a failure the empty view shows an error instead of the empty message.
        mAutomations.clear();
        mAdapter.clear();
        if (event.wasSuccessful() && event.getAutomations() != null) {
            mAutomations.addAll(event.getAutomations());
            for (Automation automation : mAutomations) {
                // The row label is only the filter id formatted into a string resource.
                mAdapter.add(getString(R.string.settings_filter_item, automation.getId()));
            }
        }
        mEmptyView.setText(event.wasSuccessful() ? R.string.empty_filters_message : R.string.error);
    }

    private void confirmDelete(final Automation automation) {
        new AstroAlertDialog.Builder(this)
                .setTitleBackgroundColorResource(R.color.negative)
                .setButtonBackgroundColorResource(R.color.negative50)
                .setTitleResource(R.string.delete)
                .setBodyText(getString(R.string.settings_filter_item, automation.getId()))
                .setNegativeButtonTextResource(R.string.cancel)
                .setPositiveButtonTextResource(R.string.delete)
                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                    @Override
                    public void onPositiveButtonSelected() {
                        // The delete is posted before the row is removed and is not confirmed, so
                        // the row disappears whether or not the deletion succeeds.
                        EventBus.getDefault().post(new AccountEvent.AutomationDeletionPushed(mAccountId, automation));
                        // Looked up by equality because confirmDelete has no position, and a newer
                        // lookup may have rebuilt the list while the dialog was open. An index of
                        // -1 means the filter is already gone, so nothing is removed.
                        int index = mAutomations.indexOf(automation);
                        if (index >= 0) {
                            mAutomations.remove(index);
                            // Removing the label at the same index keeps both lists the same
                            // length and order.
                            mAdapter.remove(mAdapter.getItem(index));
                        }
                    }

                    @Override
                    public void onNegativeButtonSelected() {
                    }
                })
                .buildAndShow();
    }
}
