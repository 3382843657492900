/*
 * Shares one email message or one standalone attachment to a Slack conversation. onCreate finds
 * the account from whichever object the constructor received and reads that account's Slack team.
 * It then fills in a summary of the item and starts an asynchronous channel load. The share form
 * and the channel list share one frame; showChannelList and hideChannelList slide them past each
 * other by the inner layout width. Picking a list item fetches that conversation, fills the "post
 * to" row, enables the share button and slides back; shareToSlack then logs analytics, hands the
 * share to PexServiceInteractor and closes the dialog.
 */
package com.melmevia.android.slack;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import astro.account.Slack;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.MessageUtils;
import com.melmevia.android.common.SlackUtils;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.AstroBadgedDialog;
import com.melmevia.android.ux.main.FontCache;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.adapters.UIMessage;

import java.util.HashMap;
import java.util.Locale;

/**
 * Registers itself as the adapter's ChangeListener, so taps on channel rows arrive in
 * onSelectionChanged.
 */
public class SlackShareDialog extends AstroBadgedDialog implements SlackChannelsListAdapter.ChangeListener {

    /**
     * Factor shared by the accelerate interpolator of the outgoing panel and the decelerate
     * interpolator of the incoming one.
     */
    public static final float ANIMATION_INTERPOLATOR_FACTOR = 1.2f;
    public static final int ANIMATION_DURATION = 250;
    /**
     * The incoming panel starts 125 ms after the outgoing one, which runs 250 ms, so the outgoing
     * panel is about half way out before the other starts moving.
     */
    public static final int ANIMATION_START_DELAY = 125;

    /**
     * Parsed from the account's stored Slack JSON in onCreate; the rest of setup only runs when
     * parsing gives a non-null value. Its team name is used for the header field and the list
     * title.
     */
    private Slack mSlack;

    @BindView(R.id.share_options) ScrollView mShareOptions;
    @BindView(R.id.channel_select_row) LinearLayout mChannelSelectRow;
    @BindView(R.id.include_attachments_row) LinearLayout mIncludeAttachmentsRow;
    @BindView(R.id.include_attachments_divider) View mIncludeAttachmentsDivider;
    @BindView(R.id.channel_load_failed_layout) LinearLayout mChannelLoadFailedLayout;
    @BindView(R.id.channel_list_container) FrameLayout mChannelListContainer;
    @BindView(R.id.channel_list_loading_spinner) ProgressBar mChannelListLoadingSpinner;
    @BindView(R.id.retry_load_channels_button) Button mRetryLoadChannelsButton;
    @BindView(R.id.share_object_title) TextView mShareObjectTitle;
    @BindView(R.id.share_object_details) TextView mShareObjectDetails;
    @BindView(R.id.channel_type_token) ImageView mChannelTypeToken;
    @BindView(R.id.team_name_field) TextView mTeamNameField;
    @BindView(R.id.channel_label) TextView mChannelLabel;
    @BindView(R.id.channel_name_view) TextView mChannelNameView;
    @BindView(R.id.include_attachments_label) TextView mIncludeAttachmentsLabel;
    @BindView(R.id.comment_input_field) EditText mCommentInputField;
    @BindView(R.id.notify_email_participants_switch) Switch mNotifyEmailParticipantsSwitch;
    @BindView(R.id.include_attachments_switch) Switch mIncludeAttachmentsSwitch;
    @BindView(R.id.share_button) Button mShareButton;
    @BindView(R.id.cancel_button) Button mCancelButton;
    @BindView(R.id.search_field) EditText mSearchField;
    @BindView(R.id.search_field_clear) ImageButton mSearchFieldClear;
    @BindView(R.id.channel_list) RecyclerView mChannelList;

    /**
     * Starts empty. loadChannels and onSelectionChanged close the dialog if it is still empty when
     * they run.
     */
    private String mAccountId = "";
    /**
     * Each constructor sets only one of mMessage and mAttachment. Which one is set decides the
     * summary layout and which share call shareToSlack makes.
     */
    private DBMessage mMessage;
    private DBPart mAttachment;
    /**
     * Number of non-inline parts, filled in later by the background count in onCreate. It stays 0
     * for a standalone attachment or until that count finishes, and it is sent with the share
     * analytics.
     */
    private int mAttachmentCount=0;
    /**
     * Set only by the lookup in onSelectionChanged.
     */
    private SlackConvItem mSelectedChannel;
    private SlackChannelsListAdapter mChannelsAdapter;

    public SlackShareDialog(Context context, DBMessage message) {
        super(context, ContextCompat.getColor(context,R.color.green700),R.layout.slack_share_dialog_layout);
        mMessage = message;
    }

    /**
     * Same as the message constructor, but also passes type through to the base dialog.
     */
    public SlackShareDialog(Context context, DBMessage message, int type) {
        super(context, ContextCompat.getColor(context,R.color.green700),R.layout.slack_share_dialog_layout, type);
        mMessage = message;
    }

    public SlackShareDialog(Context context, DBPart attachment) {
        super(context, ContextCompat.getColor(context,R.color.green700),R.layout.slack_share_dialog_layout);
        mAttachment = attachment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this, mRootLayout);
        setDialogTitle(getContext().getString(R.string.settings_slack_title));
        // The account comes from the message first, then the attachment. With neither, the
        // dismissal is posted and setup stops here, so none of the listeners or views below are
        // set up.
        if (mMessage != null) {
            mAccountId = mMessage.getAccountId();
        } else if (mAttachment != null) {
            mAccountId = mAttachment.getAccountId();
        } else {
            closeDialog();
            return;
        }
        mCancelButton.setTypeface(FontCache.gothamMedium(getContext()));
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.tagActionEvent(getContext(),
                    AnalyticsManager.SlackActionItems.CANCEL_BUTTON.name().toLowerCase(Locale.ENGLISH),
                    AnalyticsManager.AnalyticsInteractionType.TAP,
                    mAccountId,
                    AnalyticsManager.PageKeys.SLACK_SHARE_MESSAGE.name().toLowerCase(Locale.ENGLISH));
                closeDialog();
            }
        });
        mShareButton.setTypeface(FontCache.gothamMedium(getContext()));
        mShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToSlack();
            }
        });
        // Retry swaps the failure panel for the spinner and reloads the unfiltered list, since a
        // null search string means no filter.
        mRetryLoadChannelsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChannelLoadFailedLayout.setVisibility(View.GONE);
                mChannelListLoadingSpinner.setVisibility(View.VISIBLE);
                loadChannels(null);
            }
        });
        // A ColorStateList uses the first state spec that matches. Enabled text is violet and
        // disabled text is grey, so the share button's colour follows its enabled flag.
        int[][] states = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
        int[] colours = new int[]{ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.astroViolet), ContextCompat.getColor(HuskyMailApplication.getAppContext(),R.color.astroBlack300)};
        mShareButton.setTextColor(new ColorStateList(states, colours));
        mChannelSelectRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.tagActionEvent(getContext(),
                    AnalyticsManager.SlackActionItems.POST_TO_CELL.name().toLowerCase(Locale.ENGLISH),
                    AnalyticsManager.AnalyticsInteractionType.TAP,
                    mAccountId,
                    AnalyticsManager.PageKeys.SLACK_SHARE_MESSAGE.name().toLowerCase(Locale.ENGLISH));
                showChannelList();
            }
        });

        PexAccountManager accountManager = PexAccountManager.getInstance();
        if (accountManager != null) {
            DBAccount account = accountManager.getAccount(mAccountId);
            // The assignment inside the condition stores the parsed Slack account. A missing
            // account or unparsable JSON both close the dialog before any listener or view is set
            // up.
            if (account == null || (mSlack = SlackUtils.jsonToSlack(account.getSlackAccount())) == null) {
                closeDialog();
                return;
            }
            // Every edit reruns loadChannels with the full current text, and each result replaces
            // the whole list. There is no delay between keystrokes.
            mSearchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    loadChannels(s.toString());
                }
            });
            mSearchFieldClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearSearch();
                }
            });

            mTeamNameField.setText(mSlack.getTeam());
            if (mMessage != null) {
                mShareObjectTitle.setText(MessageUtils.generateFromStringForAccount(mMessage, mAccountId));
                mShareObjectDetails.setText(mMessage.getSnippet());
                // Messages without attachments hide the include-attachments row. Otherwise the
                // parts are counted off the UI thread so the label can show a number.
                if (!mMessage.getAttachment()) {
                    mIncludeAttachmentsDivider.setVisibility(View.GONE);
                    mIncludeAttachmentsRow.setVisibility(View.GONE);
                } else {
                    // Work out the number of attachments so we can adjust the label
                    AsyncTask<DBMessage, Void, Void> task = new AsyncTask<DBMessage, Void, Void>() {
                        // Written in doInBackground and read in onPostExecute, which runs on the
                        // UI thread after the background work ends.
                        int attachmentCount = 0;
                        @Override
                        protected Void doInBackground(DBMessage... messages) {
                            UIMessage msg = new UIMessage(messages[0]);
                            msg.tryLoadParts();
                            // Only parts not flagged inline are counted. For example, three parts
                            // with one inline give a count of 2.
                            for (DBPart part : msg.parts) {
                                if (!part.getIsInline()) attachmentCount++;
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            updateAttachmentCount(attachmentCount);
                            super.onPostExecute(unused);
                        }
                    };
                    task.execute(mMessage);
                }
            } else if (mAttachment != null) {
                // For a standalone attachment, attachments don't apply
                mIncludeAttachmentsDivider.setVisibility(View.GONE);
                mIncludeAttachmentsRow.setVisibility(View.GONE);

                // Set the sub-title and detail separately
                String attachmentFilenameTrimmed = mAttachment.getContentFilename();
                mShareObjectTitle.setText(attachmentFilenameTrimmed);
                String attachmentDetailText;
                int dotIndex = attachmentFilenameTrimmed.lastIndexOf('.');
                // Requiring dotIndex > 0 means a name that only starts with a dot shows just the
                // size. For "notes.final.pdf" the last dot gives "PDF" with the size, and for
                // "README" (index -1) only the size is shown. toUpperCase uses the default locale.
                if (dotIndex > 0) {
                    String trueExtension = attachmentFilenameTrimmed.substring(dotIndex + 1, attachmentFilenameTrimmed.length());
                    attachmentDetailText = HuskyMailApplication.getAppContext().getString(R.string.extension_and_size,
                        trueExtension.toUpperCase(), MessageUtils.generateSizeString(mAttachment.getSize()));
                } else {
                    attachmentDetailText = MessageUtils.generateSizeString(mAttachment.getSize());
                }
                mShareObjectDetails.setText(attachmentDetailText);
            }

            // The adapter starts with no data, and the loadChannels callback fills it. Passing
            // this routes selections back to onSelectionChanged.
            mChannelsAdapter = new SlackChannelsListAdapter(null, false, true, true, false, true, this);
            mChannelList.setLayoutManager(new LinearLayoutManager(getContext()));
            mChannelList.setAdapter(mChannelsAdapter);

            mChannelListLoadingSpinner.setVisibility(View.VISIBLE);
            loadChannels(null);

            adjustViewHeight(mInnerLayout);
            // The width is only known after layout, so the list is moved here. It is parked one
            // inner-layout width off to the right before being made visible, which is where
            // showChannelList slides it in from.
            mChannelListContainer.post(new Runnable() {
                @Override
                public void run() {
                    mChannelListContainer.setTranslationX(mInnerLayout.getWidth());
                    mChannelListContainer.setVisibility(View.VISIBLE);
                }
            });
        } else {
            dismiss();
        }
    }

    @Override
    public void styleTitle(TextView title) {
        title.setTypeface(FontCache.gothamBook(getContext()));
        title.setTextSize(18f);
        title.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
    }

    @Override
    public void styleSubtitle(TextView subtitle) {
    }


    @Override
    public void show() {
        // Logs a share-page load each time the dialog is shown.
        super.show();
        AnalyticsManager.tagPageLoadEvent(getContext(), mAccountId, AnalyticsManager.PageKeys.SLACK_SHARE_MESSAGE);
    }

    /**
     * Setting empty text fires the search TextWatcher, so this also reloads the list with an empty
     * filter. It then drops focus and hides the keyboard.
     */
    private void clearSearch() {
        mSearchField.setText("");
        mSearchField.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchField.getWindowToken(), 0);
    }

    /**
     * A count of 0 leaves the label's default text in place.
     */
    private void updateAttachmentCount(int count) {
        mAttachmentCount = count;
        if (mAttachmentCount > 0) {
            mIncludeAttachmentsLabel.setText(getContext().getString(R.string.slack_share_dialog_include_attachments_with_count, mAttachmentCount));
        }
    }

    /**
     * Asks SlackManager for the users and channels matching searchString, with null meaning no
     * filter. The result or error arrives later through the handler below. The guard closes the
     * dialog if no account or shared item is known.
     */
    private void loadChannels(String searchString) {
        if (TextUtils.isEmpty(mAccountId) || (mMessage == null && mAttachment == null)) {
            closeDialog();
            return;
        }
        SlackManager.Companion.getInstance().getFilteredUsersAndChannels(searchString, mAccountId, true, new SlackManager.ResultHandler<SlackConvItem[]>() {
            @Override
            public void callback(SlackConvItem[] newDataSet) {
                // On success, replace the list, hide the spinner and reveal the search field.
                mChannelsAdapter.setDataset(newDataSet);
                mChannelListLoadingSpinner.setVisibility(View.GONE);
                mSearchField.setVisibility(View.VISIBLE);
            }

            @Override
            public void error(SlackManager.SlackManagerError err) {
                // When Slack isn't set up for the account, the dialog is dismissed and an error
                // alert is shown. The alert needs an Activity, so any other context only reports
                // an exception.
                if (err == SlackManager.SlackManagerError.SLACK_NOT_CONFIGURED) {
                    mInnerLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                    Context context = getContext();
                    if (context instanceof Activity) {
                        new AstroAlertDialog.Builder((Activity)context)
                            .setTitleBackgroundColorResource(R.color.negative)
                            .setButtonBackgroundColorResource(R.color.negative50)
                            .setTitleResource(R.string.error)
                            .setBodyTextResource(R.string.slack_error_not_configured)
                            .setPositiveButtonTextResource(R.string.ok)
                            .buildAndShow();
                    } else {
                        HuskyMailTracker.getInstance().sendException(new IllegalStateException("SlackShareDialog - cannot display dialog as context is not activity"));
                    }
                } else {
                    // Any other error shows the retry panel and hides both the spinner and the
                    // search field.
                    mChannelLoadFailedLayout.setVisibility(View.VISIBLE);
                    mChannelListLoadingSpinner.setVisibility(View.GONE);
                    mSearchField.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onBackButtonClicked() {
        AnalyticsManager.tagActionEvent(getContext(),
            AnalyticsManager.SlackActionItems.BACK_BUTTON.name().toLowerCase(Locale.ENGLISH),
            AnalyticsManager.AnalyticsInteractionType.TAP,
            mAccountId,
            AnalyticsManager.PageKeys.SLACK_CHANNEL_POPUP.name().toLowerCase(Locale.ENGLISH));
        hideChannelList();
    }

    /**
     * The list slides from one width right to 0 and the form from 0 to one width left. The form
     * accelerates out at once, and the list decelerates in after the start delay. The title then
     * changes to the team name.
     */
    private void showChannelList() {
        AnalyticsManager.tagPageLoadEvent(getContext(), mAccountId, AnalyticsManager.PageKeys.SLACK_CHANNEL_POPUP);
        ObjectAnimator showAnim = ObjectAnimator.ofFloat(mChannelListContainer, "translationX", new float[]{0});
        ObjectAnimator hideAnim = ObjectAnimator.ofFloat(mShareOptions, "translationX", new float[]{-mInnerLayout.getWidth()});

        showAnim.setStartDelay(ANIMATION_START_DELAY);
        showAnim.setDuration(ANIMATION_DURATION);
        hideAnim.setDuration(ANIMATION_DURATION);

        showAnim.setInterpolator(new DecelerateInterpolator(ANIMATION_INTERPOLATOR_FACTOR));
        hideAnim.setInterpolator(new AccelerateInterpolator(ANIMATION_INTERPOLATOR_FACTOR));

        AnimatorSet set = new AnimatorSet();
        set.playTogether(showAnim, hideAnim);
        set.start();

        showBackButton();
        setDialogTitle(mSlack.getTeam());
    }

    /**
     * The reverse slide: the list accelerates out to the right while the form decelerates back in
     * after the delay. The default title comes back, and clearSearch resets the filter and reloads
     * the full list.
     */
    private void hideChannelList() {
        AnalyticsManager.tagPageLoadEvent(getContext(), mAccountId, AnalyticsManager.PageKeys.SLACK_SHARE_MESSAGE);
        ObjectAnimator showAnim = ObjectAnimator.ofFloat(mChannelListContainer, "translationX", new float[]{mInnerLayout.getWidth()});
        ObjectAnimator hideAnim = ObjectAnimator.ofFloat(mShareOptions, "translationX", new float[]{0});

        hideAnim.setStartDelay(ANIMATION_START_DELAY);
        hideAnim.setDuration(ANIMATION_DURATION);
        showAnim.setDuration(ANIMATION_DURATION);

        hideAnim.setInterpolator(new DecelerateInterpolator(ANIMATION_INTERPOLATOR_FACTOR));
        showAnim.setInterpolator(new AccelerateInterpolator(ANIMATION_INTERPOLATOR_FACTOR));

        AnimatorSet set = new AnimatorSet();
        set.playTogether(hideAnim, showAnim);
        set.start();

        hideBackButton();
        setDialogTitle(getContext().getString(R.string.settings_slack_title));
        clearSearch();
    }

    /**
     * Posting the dismiss puts it behind any work already queued on the inner layout. That lets
     * callers inside onCreate or a callback return first.
     */
    private void closeDialog() {
        mInnerLayout.post(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    /**
     * Builds the analytics extras first: the notify switch state and the attachment count, plus
     * the include switch only for a message that has attachments. It then passes the share to
     * PexServiceInteractor and closes without waiting for a result.
     */
    private void shareToSlack() {
        HashMap<String,String> extraData = new HashMap<String, String>();
        extraData.put(AnalyticsManager.SlackExtras.NOTIFY_PARTICIPANTS.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.OnOff.fromBoolean(mNotifyEmailParticipantsSwitch.isChecked()).name().toLowerCase(Locale.ENGLISH));
        extraData.put(AnalyticsManager.SlackExtras.ATTACHMENT_COUNT.name().toLowerCase(Locale.ENGLISH), Integer.toString(mAttachmentCount));
        if (mMessage != null && mMessage.getAttachment()) {
            extraData.put(AnalyticsManager.SlackExtras.INCLUDE_ATTACHMENTS.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.OnOff.fromBoolean(mIncludeAttachmentsSwitch.isChecked()).name().toLowerCase(Locale.ENGLISH));
        }
        AnalyticsManager.tagActionEvent(getContext(),
            AnalyticsManager.SlackActionItems.CLOSE_BUTTON.name().toLowerCase(Locale.ENGLISH),
            AnalyticsManager.AnalyticsInteractionType.TAP,
            mAccountId,
            AnalyticsManager.PageKeys.SLACK_SHARE_MESSAGE.name().toLowerCase(Locale.ENGLISH),
            extraData);
        if (mMessage != null) {
            PexServiceInteractor.getInstance().shareMessageToSlack(
                mMessage.getAccountId(),
                mSelectedChannel.getId(),
                mMessage.getMessageId(),
                mCommentInputField.getText().toString(),
                mNotifyEmailParticipantsSwitch.isChecked(),
                mMessage.getAttachment() && mIncludeAttachmentsSwitch.isChecked()
            );
        } else if (mAttachment != null) {
            // A standalone attachment is identified by its parent message id together with its
            // part id.
            PexServiceInteractor.getInstance().shareAttachmentToSlack(
                    mAttachment.getAccountId(),
                    mSelectedChannel.getId(),
                    mAttachment.getParentMessageId(),
                    mAttachment.getPartId(),
                    mCommentInputField.getText().toString(),
                    mNotifyEmailParticipantsSwitch.isChecked()
            );
        }
        closeDialog();
    }

    @Override
    public void onSelectionChanged(String itemId) {
        if (TextUtils.isEmpty(mAccountId) || (mMessage == null && mAttachment == null)) {
            closeDialog();
            return;
        }
        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
            AnalyticsManager.SlackActionItems.CONV_CELL.name().toLowerCase(Locale.ENGLISH),
            AnalyticsManager.AnalyticsInteractionType.TAP,
            mAccountId,
            AnalyticsManager.PageKeys.SLACK_CHANNEL_POPUP.name().toLowerCase(Locale.ENGLISH));
        if (!TextUtils.isEmpty(itemId)) {
            SlackManager.Companion.getInstance().getSlackConvItem(mAccountId, itemId, new SlackManager.ResultHandler<SlackConvItem>() {
                @Override
                public void callback(SlackConvItem newDataSet) {
                    // A null result changes nothing, so the share button keeps its earlier enabled
                    // state.
                    if (newDataSet != null) {
                        mSelectedChannel = newDataSet;
                        // The type icon arrives through its own callback. The view is checked for
                        // null in case it is no longer bound when the callback runs.
                        mSelectedChannel.getItemDecoration(getContext(), new SlackManager.Callback<Drawable>() {
                            @Override
                            public void call(Drawable drawable) {
                                if (mChannelTypeToken != null) {
                                    mChannelTypeToken.setImageDrawable(drawable);
                                }
                            }
                        });
                        mChannelNameView.setText(mSelectedChannel.getTitle());
                        // Channels read "post to"; every other type, such as a direct
                        // conversation, reads "share with".
                        if (mSelectedChannel.getType() == SlackConvItem.Type.CHANNEL) {
                            mChannelLabel.setText(R.string.slack_share_dialog_post_to_label);
                        } else {
                            mChannelLabel.setText(R.string.slack_share_dialog_share_with_label);
                        }
                        mShareButton.setEnabled(true);
                    }
                }

                @Override
                public void error(SlackManager.SlackManagerError err) {
                }
            });
        }
        hideChannelList();
    }
}
