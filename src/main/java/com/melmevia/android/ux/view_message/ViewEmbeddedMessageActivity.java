/*
 * Shows a message stored as an embedded part of another message, looked up from three intent
 * strings: account id, outer message id and part guid. astroPostCreate sets the layout and builds
 * a custom action bar, binding views there. astroPostCreateAsync hands the ids to LoadMessageTask,
 * whose doInBackground checks that the outer message exists, resolves the part by guid, confirms
 * it is an embedded message, then loads that message and its parts. onPostExecute either fills the
 * header and body views or finishes the activity when any lookup failed.
 */
package com.melmevia.android.ux.view_message;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.MessageUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.main.RoundedImageView;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/****************************************************************************************************
 * Displays Embedded Message
 ****************************************************************************************************/
public class ViewEmbeddedMessageActivity
         extends PexActivity
{

    private static final String LOG_TAG = "ViewMessageActivity";

    @BindView (R.id.user_avatar_image) RoundedImageView
                                               senderAvatar;
    @BindView (R.id.user_avatar_label) TextView senderAvatarLabel;
    @BindView (R.id.sender)            TextView sender;
    @BindView (R.id.email)             TextView senderEmail;
    @BindView (R.id.recipients)        TextView recipients;
    @BindView (R.id.date)              TextView date;

    @BindView (R.id.body_container)       LinearLayout bodyContainer;
    @BindView (R.id.attachment_container) LinearLayout attachmentContainer;

    @BindView (R.id.action_bar_title_text) TextView       titleText;
    /**
     * Tinted with astroBlack500 and used as the home-as-up icon in setUpActionBarAndViews.
     */
    @BindDrawable (R.drawable.ic_back) Drawable           backIcon;
    @BindColor (R.color.astroBlack500) int                astroBlack500;
    @BindView (R.id.title_container) LinearLayout         titleContainer;

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ViewEmbeddedMessageActivity.class.getName());

    /**
     * Intent extra keys, read as strings in astroPostCreateAsync; a missing extra arrives as null.
     */
    public static final String INTENT_VIEW_MESSAGE_MESSAGE_ID = "messageId";
    public static final String INTENT_VIEW_MESSAGE_ACCOUNT_ID = "accountId";
    public static final String INTENT_VIEW_MESSAGE_PART_GUID = "partGuid";

    //////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Lifecycle
    //
    //////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        mLogger.logDebug("ViewEmbeddedMessageActivity.onCreate()");

        setContentView(R.layout.activity_view_embedded_message);

        setUpActionBarAndViews();
    }

    /**
     * Everything here, including ButterKnife.bind, runs only when the activity has a support
     * action bar.
     */
    private void setUpActionBarAndViews() {
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // show the custom view only
            actionBar.setDisplayOptions(16);
            /**
             * The custom action bar view has a parent view; it must neither clip to its
             * padding nor clip its children.
             */
            RelativeLayout actionBarView = (RelativeLayout) LayoutInflater.from(this)
                    .inflate(R.layout.secondary_activty_action_bar, null);
            actionBar.setCustomView(actionBarView);

            // Bound after setCustomView, so the title text and title container in the custom
            // action bar are already under the window's decor view that the binding searches.
            ButterKnife.bind(this);

            // The custom view gets its parent only once it is set on the action bar, so this
            // lookup has to follow setCustomView.
            ViewParent parent = actionBarView.getParent();
            if (parent != null) {
                ViewGroup parentView = (ViewGroup) parent;
                parentView.setClipToPadding(false);
                parentView.setClipChildren(false);
            }
            // Shifts the title 8 dp to the left. With clipping left on in the parent, the shifted
            // part would be cut off.
            titleContainer.setTranslationX(HuskyMailUtils.dp2px(-8));

            // Set title text
            if (titleText != null) {
                titleText.setText(R.string.huskymail_view_message_activity_title);
            }
            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of ic_back.
            DrawableCompat.setTint(backIcon.mutate(), astroBlack500);
            getSupportActionBar().setHomeAsUpIndicator(backIcon);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void astroPostCreateAsync() {
        Intent intent = getIntent();
        renderMessage(intent.getStringExtra(INTENT_VIEW_MESSAGE_ACCOUNT_ID),
                intent.getStringExtra(INTENT_VIEW_MESSAGE_MESSAGE_ID),
                intent.getStringExtra(INTENT_VIEW_MESSAGE_PART_GUID));
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    private void renderMessage(String accountId, String messageId, String partGuid) {
        mLogger.logDebug("ViewEmbeddedMessageActivity.renderMessage() - accountId: " + accountId +
                                 " messageId: " + messageId + " partGuid: " + partGuid);
        ThreadUtils.runAsyncTask(new LoadMessageTask(accountId, messageId, partGuid));
    }

    /**
     * Every menu item, not just home, triggers super.onBackPressed before the item goes to the
     * base class. The back stack count is only logged.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int baCount = getSupportFragmentManager().getBackStackEntryCount();
        mLogger.logDebug("ViewEmbeddedMessageActivity.opOptionsItemSelected() - backstack count " + baCount);
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    private void populateMessageViewsForMessage(DBMessage message, List<DBPart> parts) {
        String senderName = MessageUtils.generateFromStringForAccount(message, message.getAccountId());
        String emailAddress = MessageUtils.getSenderFullAddress(message);
        senderEmail.setText(emailAddress);

        // After this, the avatar label gets senderName's first character upper-cased, or empty
        // text when the name is null or empty. The avatar colour is derived from the same name.
        sender.setText(senderName);

        // sender view - the avatar image, label, and message color:
        senderAvatarLabel.setText(
                TextUtils.isEmpty(senderName) ? "" : senderName.substring(0, 1).toUpperCase());
        senderAvatarLabel.setTextColor(HuskyMailUtils.getColor(R.color.white));
        senderAvatar.setImageDrawable(
                new ColorDrawable(StyleSheet.getColorForEmail(senderName)));

        Long timestamp = null;

        // A negative received date means the sent date is shown instead; otherwise the received
        // date is used, even when null. For example, received -1 and sent 1,600,000,000 uses
        // 1,600,000,000.
        if (message.getReceivedDate() != null && message.getReceivedDate() < 0) {
            timestamp = message.getSentDate();
        } else {
            timestamp = message.getReceivedDate();
        }

        // Null or zero leaves the date view untouched. Stored times are seconds, so 1,600,000,000
        // becomes 1,600,000,000,000 ms.
        if (timestamp != null && timestamp > 0) {
            Date receivedDate = new Date(timestamp * 1000);
            String receivedString = DateUtils.formatForExpandedMessageHeader(receivedDate);
            date.setText(receivedString);
        }


        recipients.setText(MessageUtils.generateToString(message, false));

        // Body and attachment views are built by MessageUtils from the message and the parts
        // loaded in the background.
        MessageUtils.populateMessageBodyViews(null, null, bodyContainer,
                attachmentContainer, message, parts, true, false, null, mLogger);
    }


    /**
     * Carries results from doInBackground to onPostExecute through its fields. embeddedMessage
     * stays null on every failure path, which onPostExecute reads as the signal to finish.
     */
    private class LoadMessageTask extends AsyncTask<Void, Void, Void> {

        String accountId;
        String messageId;
        String partGuid;
        DBMessage embeddedMessage;

        List<DBPart>
                embeddedMessageParts = new ArrayList<>();

        public LoadMessageTask(String accountId, String messageId, String partGuid) {
            this.accountId = accountId;
            this.messageId = messageId;
            this.partGuid = partGuid;
        }

        @Override
        protected Void doInBackground(Void... params) {
            DBMessageProvider messageProvider = DBMessageProvider.readingProvider();
            DBPartProvider partProvider = DBPartProvider.readingProvider();

            // The outer message is only checked for existence; its contents are not used further.
            DBMessage message = messageProvider.getMessage(accountId, messageId, null);
            if (message == null) {
                mLogger.logError("ViewEmbeddedMessageActivity.renderMessage() - message is null: accountId: " +
                                         accountId + " messageId: " + messageId);
            } else {
                // The part is looked up by account and guid, not by the outer message id.
                DBPart part = partProvider.getPartByGuid(accountId, partGuid);
                // sanity check - make sure part is an embedded message
                if (part == null || !DBPartProvider.isEmbeddedMessage(part)) {
                    return null;
                }

                // The part's own message id names the embedded message, which is read as a normal
                // message of the same account.
                embeddedMessage = messageProvider.getMessage(accountId, part.getPartMessageId(),
                        null);
                if (embeddedMessage == null) {
                    mLogger.logDebug("ViewEmbeddedMessageActivity.renderMessage() - could not find embedded message for part");
                    return null;
                }
                // Parts are fetched with the embedded message's account and id, so they belong to
                // the embedded message rather than the outer one.
                embeddedMessageParts.addAll(partProvider.getPartsOfMessage(
                        embeddedMessage.getAccountId(), embeddedMessage.getMessageId()));
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void x) {
            // Null here covers a missing outer message, a missing or non-embedded part, and a
            // missing embedded message; each of them closes the screen.
            if (embeddedMessage == null) {
                finish();
            } else {
                populateMessageViewsForMessage(embeddedMessage,
                        embeddedMessageParts);
            }
        }
    }

}
