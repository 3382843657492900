/*
 * Shows a list of Slack conversations for one account and lets the user pick one as the target
 * channel. newInstance stores the account, the current channel and a cache flag as arguments.
 * onCreate reads these arguments and builds the list adapter, and onViewCreated binds the views,
 * attaches that adapter and starts loading through SlackManager. A spinner stays visible until the
 * load succeeds or fails, and a failure offers a retry dialog. The host must call
 * checkSelectionAndSetResult to set the activity result and, on a real change, queue a background
 * database write and push.
 */
package com.melmevia.android.slack;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Locale;

public class SlackConvPickerFragment extends Fragment implements SlackChannelsListAdapter.ChangeListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_spinner)
    ProgressBar mLoadingSpinner;

    private SlackChannelsListAdapter mAdapter;
    private String mAccountId;
    private String mOriginalChannel;
    private boolean mUseCache;

    /**
     * The bundle keys here must match the ones read in onCreate; keeping the values in arguments
     * lets a recreated fragment read them again.
     */
    public static SlackConvPickerFragment newInstance(String accountId, String selectedChannel, boolean useCache) {
        SlackConvPickerFragment fragment = new SlackConvPickerFragment();
        Bundle args = new Bundle();
        args.putString("accountId", accountId);
        args.putString("selectedChannel", selectedChannel);
        args.putBoolean("useCache", useCache);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccountId = getArguments().getString("accountId");
        mOriginalChannel = getArguments().getString("selectedChannel");
        mUseCache = getArguments().getBoolean("useCache");
        // The adapter is built once per fragment instance, before any view exists, and starts with
        // the original channel so it can report the current selection later.
        mAdapter = new SlackChannelsListAdapter(
                mOriginalChannel,
                true,
                true,
                false,
                true,
                false,
                this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.slack_conv_picker, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of mLoadingSpinner or mRecyclerView, which stay null
        // until then.
        ButterKnife.bind(this, view);

        mLoadingSpinner.setVisibility(View.VISIBLE);

        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Loading starts only after the adapter is attached, so the dataset set in the callback is
        // shown at once.
        loadChannels();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to the picker logs another page load.
        AnalyticsManager.tagPageLoadEvent(getActivity(), mAccountId, AnalyticsManager.PageKeys.SLACK_CHANNEL_PICKER);
        super.onResume();
    }

    private void loadChannels() {
        SlackManager slackManager = SlackManager.Companion.getInstance();
        // mUseCache is passed straight through; whether cached data is used is up to SlackManager.
        slackManager.getUsersAndChannels(mAccountId, mUseCache, new SlackManager.ResultHandler<SlackConvItem[]>(){
            @Override
            public void callback(SlackConvItem[] slackConvItems) {
                mAdapter.setDataset(slackConvItems);
                mLoadingSpinner.setVisibility(View.GONE);
            }

            @Override
            public void error(SlackManager.SlackManagerError error) {
                // A picker already left has no activity to show the dialog on.
                if (!isAdded()) {
                    return;
                }
                mLoadingSpinner.setVisibility(View.GONE);
                new AstroAlertDialog.Builder(getActivity())
                        .setTitleBackgroundColorResource(R.color.negative)
                        .setButtonBackgroundColorResource(R.color.negative50)
                        .setTitleResource(R.string.error)
                        .setBodyTextResource(R.string.slack_load_channels_error)
                        .setNegativeButtonTextResource(R.string.cancel)
                        .setPositiveButtonTextResource(R.string.try_again)
                        .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                            @Override
                            public void onPositiveButtonSelected() {
                                // Retry shows the spinner again and starts a fresh load, so
                                // repeated failures bring the same dialog back each time.
                                mLoadingSpinner.setVisibility(View.VISIBLE);
                                loadChannels();
                            }

                            // Cancel does nothing more: the spinner is already hidden and the list
                            // keeps whatever dataset it had.
                            @Override
                            public void onNegativeButtonSelected() {
                            }
                        })
                        .buildAndShow();
            }
        });
    }

    // what we need to do is:
    // 1. save changes to DB
    // 2. notify caller of changes
    public void checkSelectionAndSetResult() {
        final String newSelection = mAdapter.getSelectedChannel();

        // A null or empty selection, or one equal to the original, counts as no change. For
        // example, original "C1" and selection "C2" give RESULT_OK with "selectedChannel"="C2",
        // while selection "C1" gives RESULT_CANCELED.
        if (!TextUtils.isEmpty(newSelection) && !TextUtils.equals(newSelection, mOriginalChannel)) {
            // save it!
            Intent resultIntent = getActivity().getIntent();
            resultIntent.putExtra("selectedChannel", newSelection);
            getActivity().setResult(Activity.RESULT_OK, resultIntent);

            // now save this back to the DB
            mOriginalChannel = newSelection;

            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    // The push task is created before pushLocalChanges runs, so the push can
                    // include this change; both run off the main thread.
                    DBPushTaskProvider.writingProvider().createPushTask(mAccountId, newSelection,
                            DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_SLACK_TARGET_CHANNEL);
                    PexServiceInteractor.getInstance().pushLocalChanges(mAccountId);
                    return null;
                }
            }.execute();

        } else {
            getActivity().setResult(Activity.RESULT_CANCELED);
        }
    }

    @Override
    public void onSelectionChanged(String modifiedChannel) {
        // Only logs the tap; the chosen channel is read from the adapter later, in
        // checkSelectionAndSetResult.
        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                AnalyticsManager.SlackActionItems.CONV_CELL.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                AnalyticsManager.PageKeys.SLACK_CHANNEL_PICKER.name().toLowerCase(Locale.ENGLISH));
    }

}
