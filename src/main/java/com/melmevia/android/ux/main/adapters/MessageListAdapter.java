/*
 * Shows the messages of one mail thread in a RecyclerView. Each row is drawn as a collapsed
 * header, an expanded message, an expanded message with full header details, or a placeholder
 * standing for a run of hidden read messages. updateDataSet loads messages and parts, seeds
 * mMessageStateMap so unread messages (or else the last one) start expanded, folds long read runs
 * into a CompactedMessageRange, and applies a DiffUtil diff; onBindViewHolder then turns each
 * position's state into a bindMessage call on the row holder. Taps go through one shared listener
 * that changes mMessageStateMap or the compacted range and asks for a rebind, while
 * ContentChangesEvent from the event bus adds, deletes or updates messages in mDataset or in the
 * range. A scroll listener marks visible unread messages read, but only once a global layout has
 * followed the latest change, which pauseMarkAsReadUntilRedrawn enforces after every data change
 * or rebind.
 */
package com.melmevia.android.ux.main.adapters;

import android.app.Activity;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import astro.mail.Message;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.MessageUtils;
import com.melmevia.android.common.TrackingUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.slack.SlackManager;
import com.melmevia.android.ux.main.ExpandableTextView;
import com.melmevia.android.ux.main.FontCache;
import com.melmevia.android.ux.main.GothamTextView;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.MessageActionPopupWindow;
import com.melmevia.android.ux.main.RoundedImageView;
import com.melmevia.android.ux.main.TooltipTextView;
import com.melmevia.android.ux.main.presenters.MessageListPresenter;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own global layout listener: pauseMarkAsReadUntilRedrawn registers it, and
 * onGlobalLayout turns marking as read back on and unregisters it.
 */
public class MessageListAdapter
        extends RecyclerView.Adapter<MessageListAdapter.MessageListViewHolder>
        implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The row state of one message. HIDDEN is given only to the placeholder row with a negative
     * id; EXPANDED_HEADER shows the detail header views on top of the expanded views, minus the
     * short expanded date.
     */
    enum MessageState {
        HIDDEN,
        COLLAPSED,
        EXPANDED,
        EXPANDED_HEADER
    }

    /**
     * 100% private list of all the events that the {@link MessageListAdapter}
     * handles via the {@link EventBus}. Don't call register on this except from
     * the constructor, and don't allow calls to unregister from anywhere
     */
    private final class    EventHandlers
    {
        EventHandlers()
        {
        }

        /**
         * The adapter constructor is the only caller, once per adapter.
         */
        public void register()
        {
            EventBusHelper.safeRegister(this);
        }

        /**
         * ThreadMode.MAIN delivers the event on the Android main thread, which the dataset changes
         * and notify calls below need, since a RecyclerView adapter must be changed there.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void    on(final UITriggerEvent.ContentChangesEvent contentChangesEvent)
        {
            // After applying the changes, restore the whole list if the compacted
            // range or the dataset has become too small
            mLogger.logDebug("ContentChangesEvent received!");
            processContentChanges(contentChangesEvent);
            // Compaction always hides at least 3 messages. Once deletes bring the range or the
            // list below 3, the full list is put back. This restore notifies the
            // adapter.
            if (mRange != null &&
                    (mRange.getNumCompactedMessages() < 3 ||
                    mDataset.size() < 3)) {
                // Example: a range of 3 hidden messages loses one to a delete,
                // getNumCompactedMessages() becomes 2, and the placeholder row is swapped back for
                // the 2 remaining messages; the restore also sets mRange to null, so this check
                // stops firing.
                restoreFullMessageList(true);
            }
        }

    }
    /**
     * Kept in a field so the subscriber instance registered with the bus stays reachable from the
     * adapter.
     */
    private final EventHandlers         eventHandlers;

    /**
     * Marks rows read as the user scrolls. It does nothing while mLayoutDone is false, so rows
     * that were just rebound or inserted wait for their layout before they count as seen.
     */
    private class MessageListScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (mLayoutDone) {
                // Use the completely visible items. If there are none, fall back
                // to the last partly visible item
                int displayedMessageIndex =
                        mLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastMessageIndex;
                // NO_POSITION, which is negative, comes back when no row fits fully on screen,
                // such as one tall expanded message; the last partly visible row is then used as
                // both ends.
                if (displayedMessageIndex < 0) {
                    displayedMessageIndex =
                            mLayoutManager.findLastVisibleItemPosition();
                    lastMessageIndex = displayedMessageIndex;
                } else {
                    lastMessageIndex =
                        mLayoutManager.findLastCompletelyVisibleItemPosition();
                    // If no last row is fully visible, the range shrinks to the first row alone.
                    if (lastMessageIndex < 0) {
                        lastMessageIndex = displayedMessageIndex;
                    }
                }

                mLogger.logDebug("onScrolled - first: " +displayedMessageIndex + " last: " + lastMessageIndex);

                // Mark the visible messages as read
                markMessagesReadIfNeeded(displayedMessageIndex, lastMessageIndex);
            }
        }
    }

    /**
     * Runs when a message body's page has loaded. If a snap is pending for that message id, it
     * scrolls the pending position to the top of the list and clears both fields, so each snap
     * fires once.
     */
    private class PageFinishedCallback
            implements MessageWebViewClient.MessageWebViewInfoCallback {

        @Override
        public void onPageFinished(String messageId) {
            mLogger.logDebug("PageFinishedCallback - messageId: " + messageId);

            if (mSnapToPosition >= 0 && TextUtils.equals(messageId, mSnapToMessageId)) {
                LinearLayoutManager lm = (LinearLayoutManager) mParent.getLayoutManager();
                lm.scrollToPositionWithOffset(mSnapToPosition, 0);
                mSnapToPosition = -1;
                mSnapToMessageId = null;
            }
        }
    }

    /**
     * One row of the list. Besides the bound views and resources, it remembers the message id,
     * state and parts of its last full bind, which bindMessage compares to skip rebuilding an
     * unchanged body.
     */
    public class MessageListViewHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.message_list_item_layout)               LinearLayout    messageLayout;
        @BindView (R.id.message_list_header_wrapper)            LinearLayout    headerWrapperLayout;
        @BindView (R.id.message_header)                         LinearLayout    messageHeader;
        @BindView (R.id.user_avatar)                            FrameLayout     userAvatarLayout;
        @BindView (R.id.user_avatar_image)                      RoundedImageView userAvatarImage;
        @BindView (R.id.user_avatar_label)                      GothamTextView  userAvatarLabel;
        @BindView (R.id.sender)                                 TextView        sender;
        @BindView (R.id.header_secondary_text)                  TextView        secondaryText;
        @BindView (R.id.collapsed_date)                         TextView        collapsedDate;
        @BindView (R.id.collapsed_thread_status)                ImageView       collapsedStatus;
        @BindView (R.id.draft_edit_button)                      TextView        draftEditButton;
        @BindView (R.id.slack_share_button)                     ImageButton     slackShareButton;
        @BindView (R.id.expanded_message_date)                  TextView        expandedDate;
        @BindView (R.id.expanded_message_tracking_text)         TextView        expandedTrackingText;
        @BindView (R.id.expanded_message_tracking_icon)         ImageView       expandedTrackingIcon;
        @BindView (R.id.expanded_message_reply)                 ImageButton     replyButton;
        @BindView (R.id.expanded_message_more)                  ImageButton     moreButton;
        @BindView (R.id.expanded_header_to_container)           LinearLayout    expandedHeaderToContainer;
        @BindView (R.id.expanded_header_to)                     ImageView       expandedHeaderTo;
        @BindView (R.id.expanded_header_date_label)             ImageView       expandedHeaderDateLabel;
        @BindView (R.id.expanded_header_date)                   TextView        expandedHeaderDate;
        @BindView (R.id.expanded_header_recipients)             ExpandableTextView expandedHeaderRecipients;
        @BindView (R.id.message_scheduled_send_text)            TextView        mScheduledSendText;
        @BindView (R.id.message_load_images_button)             TextView        mLoadImagesButton;
        @BindView (R.id.message_list_compacted_item_layout)     LinearLayout    compactLayout;
        @BindView (R.id.message_list_compacted_item_textview)   TextView        compactText;
        @BindView (R.id.message_body_container)                 LinearLayout    messageBodyContainer;
        @BindView (R.id.message_attachment_container)           LinearLayout    messageAttachmentContainer;
        @BindView (R.id.tooltip_slack)                          TooltipTextView slackTooltip;

        @BindColor (R.color.astroBlack500)  int black500;
        @BindColor (R.color.teal700)        int teal700;
        @BindDimen (R.dimen.message_status_background_corner_radius)
                                            int statusCornerRadius;
        @BindDrawable (R.drawable.ic_inline_alert)
                                            Drawable warningDrawable;
        @BindDrawable (R.drawable.ic_inline_star)
                                            Drawable starDrawable;
        @BindDrawable (R.drawable.ic_inline_unread)
                                            Drawable unreadDrawable;
        @BindDrawable (R.drawable.ic_inline_star_unread)
                                            Drawable unreadStarDrawable;
        @BindDrawable (R.drawable.ic_inline_track_opens_unopened)
                                            Drawable unopenedTrackedDrawable;
        @BindDrawable (R.drawable.ic_inline_track_opens_opened)
                                            Drawable openedTrackedDrawable;
        @BindDrawable (R.drawable.ic_inline_attach)
                                            Drawable attachmentDrawable;
        /**
         * Shares view objects with collapsedDate and collapsedStatus; UPDATE_VISIBILITY shows them
         * only in COLLAPSED.
         */
        @BindViews (
                {R.id.collapsed_date, R.id.collapsed_thread_status})
                                            View[] collapsedMessageViews;
        /**
         * Shown in both EXPANDED and EXPANDED_HEADER; configureActionButtons then hides the draft
         * edit, reply and share buttons here per message.
         */
        @BindViews(
                {R.id.draft_edit_button, R.id.expanded_message_reply,
                        R.id.slack_share_button, R.id.expanded_message_more, R.id.expanded_message_date,
                        R.id.expanded_message_tracking, R.id.expanded_message_body_container})
                                            View[] expandedMessageViews;

        /**
         * Shown only in EXPANDED_HEADER.
         */
        @BindViews(
                {R.id.expanded_header_to_container, R.id.expanded_header_date_container})
                                            View[] expandedHeaderViews;


        /**
         * One drawable per row, recolored on each full bind from the sender's email and handed to
         * the avatar loader.
         */
        ColorDrawable avatarDrawable = new ColorDrawable();
        DBMessage mMessage;
        /**
         * Null until the first bind; a null state makes bindMessage redo all view visibilities and
         * lets bindMessageBody build the body.
         */
        MessageState currentState = null;
        String accountId;
        String messageId;
        int messageVersion = -1;

        // The parts bound last, so we can tell whether the message has to be bound again,
        // i.e. whether its parts changed or have been downloaded since
        List<DBPart>        parts = new ArrayList<>();

        // The html of each body part, in display order, as built when the message body
        // was last rebuilt. Kept for the message support dump.
        List<String>        bodyPartsHtml = new ArrayList<>();

        public MessageListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // mutate() gives this drawable its own state before tinting, so the black tint doesn't
            // spread to other drawables loaded from the same resource.
            DrawableCompat.setTint(attachmentDrawable.mutate(), black500);
        }

        public DBMessage getMessage() {
            return mMessage;
        }

        /**
         * Returns the holder's own list, not a copy; it is cleared and refilled whenever the body
         * is rebuilt.
         */
        public List<String> getMessageBodyHtmlList() {
            return bodyPartsHtml;
        }

        /**
         * We apply some styling to a few child views, including rounded corners
         * which are drawn through an outline provider.
         */
        private void styleChildViews()
        {
            // Created on every call, since styleChildViews runs at the start of each bind; the
            // outline is the view's drawing rect with corners of statusCornerRadius pixels.
            ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    Rect rect = new Rect();
                    view.getDrawingRect(rect);
                    outline.setRoundRect(rect, statusCornerRadius);
                }
            };

            mScheduledSendText.setTypeface(FontCache.gothamMedium(HuskyMailApplication.getAppContext()));
            mScheduledSendText.setOutlineProvider(outlineProvider);

            mLoadImagesButton.setTypeface(FontCache.gothamMedium(HuskyMailApplication.getAppContext()));
            mLoadImagesButton.setOutlineProvider(outlineProvider);
        }

        /**
         * bindMessageBody sets this button to GONE on every non-collapsed bind, so a call here
         * lasts until the next such bind.
         */
        public void    showLoadImagesButton()
        {
            mLoadImagesButton.setVisibility(View.VISIBLE);
        }

        /**
         * Draws one message in the given state. It first sets visibilities when the state changed,
         * returning early for the placeholder, and then refreshes the action buttons, tooltip,
         * status and tracking. Sender, date, attachment icon and body are redone only when the
         * message, state or parts differ from the last full bind, or when a stored part was not
         * yet downloaded. Only that full path records the id, parts and state.
         */
        private void bindMessage(DBMessage message,
                                 MessageState state,
                                 CompactedMessageRange range,
                                 MessageWebViewClient.MessageWebViewInfoCallback pageFinishedCallback,
                                 HuskyMailLogger logger,
                                 View.OnClickListener replyClickListener,
                                 List<DBPart> messageParts,
                                 boolean showTooltip) {
            // A message without an entry in the parts map, such as the placeholder, arrives with
            // null parts; an empty list keeps the comparisons and the body building below working.
            if (messageParts == null)
               messageParts = new ArrayList<>();

            // Fonts and outlines are reapplied on every bind, placeholder binds included.
            styleChildViews();

            // Make a defensive copy of the parts list
            final List<DBPart>  localParts = new ArrayList<>(messageParts);

            // When the view state changed, show or hide the views for the new state first
            boolean renderLite = (state != this.currentState);

            if (renderLite) {
                // Every non-placeholder state takes the first branch, where each view group's
                // visibility follows from comparing the state: in EXPANDED_HEADER the header and
                // expanded views show and the collapsed views hide.
                switch (state) {
                    default:
                    case EXPANDED:
                    case EXPANDED_HEADER:
                    case COLLAPSED:
                        messageHeader.setVisibility(View.VISIBLE);
                        messageLayout.setVisibility(View.VISIBLE);
                        ButterKnife.apply(expandedHeaderViews, UPDATE_VISIBILITY, (state == MessageState.EXPANDED_HEADER));
                        ButterKnife.apply(collapsedMessageViews, UPDATE_VISIBILITY, (state == MessageState.COLLAPSED));
                        ButterKnife.apply(expandedMessageViews, UPDATE_VISIBILITY, (state == MessageState.EXPANDED || state == MessageState.EXPANDED_HEADER));
                        if (state == MessageState.EXPANDED_HEADER) {
                            // expandedDate belongs to expandedMessageViews and was just made
                            // visible; the detail header shows its own date instead.
                            expandedDate.setVisibility(View.GONE);
                        }
                        compactLayout.setVisibility(View.GONE);
                        break;
                    // The placeholder row shows only the count text, with the number of hidden
                    // messages as the format argument. The return skips all later steps,
                    // bookkeeping included, so currentState keeps its previous value.
                    case HIDDEN:
                        messageHeader.setVisibility(View.GONE);
                        messageLayout.setVisibility(View.GONE);
                        compactLayout.setVisibility(View.VISIBLE);
                        if (range != null) {
                            String compactedMessageText = HuskyMailUtils.getString(R.string.message_list_more_messages,
                                    range.getNumCompactedMessages());
                            compactText.setText(compactedMessageText);
                        }
                        return;
                }
            }
            // Runs on every non-placeholder bind, also when the check further down ends the bind
            // early.
            configureActionButtons(message, replyClickListener);

            if (showTooltip) {
                // Only a row bound EXPANDED whose share button is still visible after
                // configureActionButtons can show the tooltip.
                if (slackShareButton.getVisibility() == View.VISIBLE && state == MessageState.EXPANDED) {
                    long seenTime = HuskyMailSharedPreferences.getTooltipSeenTimeThreadSlack();
                    // A negative stored time counts as never seen. The time is saved before the
                    // tooltip shows, so later binds on any row skip it.
                    if (seenTime < 0) {
                        // Show tooltip
                        HuskyMailSharedPreferences.setTooltipSeenTimeThreadSlack(System.currentTimeMillis());
                        slackTooltip.setVisibility(View.VISIBLE);
                        slackTooltip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                slackTooltip.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }

            // Without a tracking object the tracking views are not bound
            Message.Tracking _tracking = TrackingUtils.trackingFromJson(message.getTracking());
            boolean hasTracking = (_tracking != null);

            // Update the status icon and the header background
            bindStatus(!TextUtils.isEmpty(message.getDraftError()), message.getFlagged(), message.getUnread(),
                    hasTracking, _tracking, state);

            // Show "opened" times if the message is tracked
            if (hasTracking && state != MessageState.COLLAPSED) {
                bindTracking(_tracking);
            }

            // The rest of the bind is skipped only when all four hold.
            // areAllPartsAlreadyDownloaded checks the parts stored at the last full bind, so a
            // part still downloading then forces a full bind later, even if the part lists compare
            // equal.
            if (TextUtils.equals(messageId, message.getMessageId()) &&
                    this.currentState == state &&
                    arePartsTheSame(localParts) &&
                    areAllPartsAlreadyDownloaded()) {
                // Same message, same state and the same downloaded parts: nothing more to bind
                return;
            }

            bindSender(message);

            // Dates are stored in seconds; convert them to milliseconds
            Long    messageDate = ( message.getReceivedDate() == null || message.getReceivedDate() >= 0 ?
                                        message.getReceivedDate() :
                                        message.getSentDate() );
            // The received date is used unless it is negative, in which case the sent date is
            // taken; a null received date stays null. Example: received -1 and sent 1000 give
            // 1000, scaled to 1,000,000 ms. Zero and negative values are not scaled, and bindDate
            // blanks the dates only for null or negative values.
            if (messageDate != null && messageDate > 0) {
                messageDate *= 1000;
            }
            bindDate(state, messageDate);
            // The attachment icon sits at the end of the secondary text only on collapsed rows;
            // passing null clears it on rows reused in another state.
            secondaryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, (message.getAttachment() && state == MessageState.COLLAPSED) ? attachmentDrawable : null, null);

            // Runs before currentState is updated below, because bindMessageBody decides from the
            // previous state whether to rebuild the body.
            bindMessageBody(state, message, pageFinishedCallback, logger, localParts);

            // Set bookkeeping state for this bind event
            this.accountId = message.getAccountId();
            this.messageId = message.getMessageId();
            this.messageVersion = message.getVersion();

            // Filled from the local copy, so replacing or changing the list held in mPartsMap
            // can't alter what the next bind compares against.
            this.parts.clear();
            this.parts.addAll(localParts);
            this.currentState = state;
        }

        /**
         * Drafts and outbox messages lose the reply and share buttons, while other messages lose
         * the draft edit button and may lose the share button. Nothing here sets these buttons
         * VISIBLE; that comes from the state pass over expandedMessageViews.
         */
        private void configureActionButtons(DBMessage message, View.OnClickListener replyClickListener) {
            boolean messageInOutbox = PexSyncUtils.isMessageInOutbox(message);
            boolean messageInDrafts = PexSyncUtils.isMessageInDrafts(message);

            if (messageInDrafts || messageInOutbox) {
                hideInboxButtons();
            } else {
                hideDraftButtons();
                maybeEnableSlackShareButton(message);
                setUpReplyButton(replyClickListener);
            }
        }

        private void setUpReplyButton(View.OnClickListener replyClickListener) {
            // The shared replyClickListener reads this tag to find the row's adapter position.
            replyButton.setTag(itemView);
            replyButton.setOnClickListener(replyClickListener);
        }

        private void maybeEnableSlackShareButton(DBMessage message) {
            if (!SlackManager.Companion.isSlackEnabledForAccount(message.getAccountId())) {
                slackShareButton.setVisibility(View.GONE);
            }
        }

        private void hideDraftButtons() {
            draftEditButton.setVisibility(View.GONE);
        }

        private void hideInboxButtons() {
            slackShareButton.setVisibility(View.GONE);
            replyButton.setVisibility(View.GONE);
        }

        /**
         * Fills the avatar and the sender line. The avatar color comes from the sender's email,
         * and the fallback letter is the upper-cased first character of the name: "alice" gives
         * "A", and an empty name gives an empty initial. The presenter's activity context is cast
         * to Activity, so it must be one.
         */
        private void    bindSender(DBMessage message)
        {
            String  senderName = MessageUtils.generateFromStringForAccount(message, message.getAccountId());
            String  senderEmail = MessageUtils.getSenderEmail(message);

            avatarDrawable.setColor(StyleSheet.getColorForEmail(senderEmail));
            String initial = TextUtils.isEmpty(senderName) ? "" : senderName.substring(0, 1).toUpperCase();
            MessageUtils.tryLoadEmailAvatarIntoDrawable(((Activity)mPresenter.getActivityContext()),
                    senderEmail, avatarDrawable, initial, userAvatarLayout, mLogger);

            // Messages in the drafts folder show a colored draft label instead of the sender
            if (PexSyncUtils.isMessageInDrafts(message)) {
                Spannable   spannable = new SpannableString(HuskyMailUtils.getString(R.string.draft_recipient));
                spannable.setSpan(new ForegroundColorSpan(StyleSheet.addressImageDraftLabelColor),
                        0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sender.setText(spannable);
            } else {
                sender.setText(senderName);
            }
        }

        /**
         * Writes only the date view of the given state: collapsed, detail header or expanded. A
         * null or negative date clears all three, so a reused row shows no stale date.
         */
        private void bindDate(MessageState state, Long messageDate) {
            boolean hasDate = ((messageDate != null) && (messageDate >= 0));

            if (hasDate) {
                Date date = new Date(messageDate);

                if (state == MessageState.COLLAPSED) {
                    collapsedDate.setText(DateUtils.formatForCollapsedMessageListHeader(date));
                } else if (state == MessageState.EXPANDED_HEADER) {
                    expandedHeaderDate.setText(DateUtils.formatForExpandedMessageHeader(date));
                } else {
                    expandedDate.setText(DateUtils.formatForMessageList(date));
                }
            } else {
                collapsedDate.setText("");
                expandedDate.setText("");
                expandedHeaderDate.setText("");
            }
        }

        /**
         * Picks one icon by priority: draft error, then star (with an unread variant), then
         * unread, then an opened or unopened tracking icon on collapsed rows only. Collapsed rows
         * draw the icon in collapsedStatus on a white header; other rows show no icon but tint the
         * header by it. Example: a flagged unread message bound EXPANDED gets unreadStarDrawable
         * and a blue50 header.
         */
        private void bindStatus(boolean  draftError, boolean flagged, boolean unopened,
                                boolean hasTracking, Message.Tracking _tracking,
                                MessageState state)
        {
            Drawable warningIcon;

            if (draftError) {
                warningIcon = warningDrawable;
            } else {
                if (flagged) {
                    if (unopened) {
                        warningIcon = unreadStarDrawable;
                    } else {
                        warningIcon = starDrawable;
                    }
                } else if (unopened) {
                    warningIcon = unreadDrawable;
                } else {
                    if (hasTracking && _tracking != null && state == MessageState.COLLAPSED)
                    {
                        boolean opened = TrackingUtils.wasMessageOpened(_tracking);

                        warningIcon = (opened ? openedTrackedDrawable : unopenedTrackedDrawable );
                    } else {
                        warningIcon = null;
                    }
                }
            }

            if (state == MessageState.COLLAPSED) {
                collapsedStatus.setImageDrawable(warningIcon);
                collapsedStatus.setVisibility(warningIcon == null ? View.GONE : View.VISIBLE);
                headerWrapperLayout.setBackgroundResource(R.color.white);

            } else if (unreadDrawable.equals(warningIcon) ||
                    unreadStarDrawable.equals(warningIcon))
            {
                headerWrapperLayout.setBackgroundResource(R.color.blue50);

            } else if (starDrawable.equals(warningIcon))
            {
                headerWrapperLayout.setBackgroundResource(R.color.gold50);

            } else if (warningDrawable.equals(warningIcon))
            {
                headerWrapperLayout.setBackgroundResource(R.color.red50);

            } else {
                headerWrapperLayout.setBackgroundResource(R.color.white);
            }
        }

        /**
         * The text color and the icon switch together on whether the message was opened: teal700
         * for opened, black500 otherwise.
         */
        private void    bindTracking(Message.Tracking _tracking)
        {
            boolean opened = TrackingUtils.wasMessageOpened(_tracking);
            Locale curLocale = Locale.getDefault();
            expandedTrackingText.setText(TrackingUtils.getOpenedTimeString(_tracking, expandedTrackingText.getContext(), curLocale));
            expandedTrackingText.setTextColor(opened ? teal700 : black500);
            expandedTrackingIcon.setImageResource(opened ? R.drawable.ic_inline_track_opens_opened : R.drawable.ic_inline_track_opens_unopened);
        }

        /**
         * Collapsed rows get only the snippet. Otherwise the secondary text shows the recipients
         * line in EXPANDED or the sender's email in EXPANDED_HEADER, and then the recipients view,
         * the load-images button, the scheduled-send label and the body are set.
         */
        private void bindMessageBody(MessageState state,
                                     DBMessage message,
                                     MessageWebViewClient.MessageWebViewInfoCallback pageFinishedCallback,
                                     HuskyMailLogger logger,
                                     List<DBPart> localParts) {
            if (state == MessageState.COLLAPSED) {
                secondaryText.setText(message.getSnippet());
            } else {
                secondaryText.setText((state == MessageState.EXPANDED ?
                        MessageUtils.generateToString(message, true) : MessageUtils.getSenderEmail(message)));

                if (state == MessageState.EXPANDED_HEADER) {
                    expandedHeaderRecipients.setText(MessageUtils.generateToEmails(message, false));
                } else {
                    // Resets the recipients view to its collapsed form whenever the row is plain
                    // EXPANDED.
                    expandedHeaderRecipients.setState(ExpandableTextView.State.COLLAPSED);
                }

                // Images are blocked when the load images setting is off, but never for
                // messages in the drafts or outbox folders.
                boolean showLoadImageButton = !SettingsManager.getLoadImagesSetting(HuskyMailApplication.getAppContext());
                // Hidden first on each pass; the flag computed here goes to the body builder
                // below.
                mLoadImagesButton.setVisibility(View.GONE);
                boolean draftsMessage = PexSyncUtils.isMessageInDrafts(message);
                boolean outboxMessage = PexSyncUtils.isMessageInOutbox(message);
                if (draftsMessage || outboxMessage) {
                    showLoadImageButton = false;

                    // The draft send time is in seconds: null or a value that is not positive
                    // hides the label, while 60, for example, becomes a Date of 60,000 ms.
                    Long sendTime = message.getDraftSendTime();
                    if ((sendTime == null) || (sendTime <= 0L)) {
                        mScheduledSendText.setVisibility(View.GONE);
                    } else {
                        Date sendDate = new Date(sendTime*1000);

                        CharSequence scheduleDateTimeStr = HuskyMailApplication.getAppContext().getString(R.string.composer_scheduled_delivery_info,
                                DateUtils.getExpandedDayDateTimeScheduleString(sendDate));
                        mScheduledSendText.setText(scheduleDateTimeStr);
                        mScheduledSendText.setVisibility(View.VISIBLE);
                    }
                } else {
                    mScheduledSendText.setVisibility(View.GONE);
                }

                // Only rebuild the message body when the state did not change, or when the
                // message was collapsed or not bound yet
                if ((currentState == state) || ( currentState == MessageState.COLLAPSED ) || ( currentState == null )) {
                    // Example: toggling from EXPANDED to EXPANDED_HEADER matches none of these
                    // conditions, so the body views already built are kept and only the header
                    // changes. The html list is cleared before refilling, so it holds only the
                    // newest body.
                    bodyPartsHtml.clear();
                    // Also passes whether this row currently sits at adapter position 0.
                    bodyPartsHtml.addAll(MessageUtils.populateMessageBodyViews(this, mPresenter, messageBodyContainer,
                            messageAttachmentContainer, message, localParts,
                            (getAdapterPosition() == 0), showLoadImageButton,
                            pageFinishedCallback, logger));
                }
            }
        }

        /**
         * Looks at the parts stored by the last full bind, not the incoming ones; an empty list
         * counts as all downloaded.
         */
        private boolean    areAllPartsAlreadyDownloaded()
        {
            if (parts != null)
            {
                for (DBPart part : parts)
                {
                    if (!DBPartProvider.isDownloaded(part))
                    {
                        return false;
                    }
                }
            }

            return true;
        }

        /**
         * Compares in order with equals, so the same parts in another order differ: [a, b] against
         * [b, a] gives false.
         */
        private boolean    arePartsTheSame(List<DBPart> otherParts)
        {
            if (parts == null && otherParts == null)
                return true;

            if (parts == null || otherParts == null || parts.size() != otherParts.size())
                return false;

            for (int i = 0; i < parts.size(); i++)
            {
                if (!parts.get(i).equals(otherParts.get(i)))
                    return false;
            }
            return true;
        }
    }

    /**
     * Used with ButterKnife.apply on view arrays: true shows a view and false makes it GONE, so
     * hidden views take no space in the row.
     */
    static final ButterKnife.Setter<View, Boolean> UPDATE_VISIBILITY = new ButterKnife.Setter<View, Boolean>() {
        @Override public void set(View view, Boolean visible, int index) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    };


    /**
     * Holds the messages taken out of the dataset when a thread is compacted. Their place in the
     * dataset is marked by a placeholder message with id -1, which getOriginalDataSet swaps back
     * for them.
     */
    private static class CompactedMessageRange {
        private List<DBMessage> mCompactedList = new ArrayList<>();

        private CompactedMessageRange(List<DBMessage> compactedRange) {
            mCompactedList.addAll(compactedRange);
        }

        /**
         * Matches by the same rule as the adapter's getIndexOfMessage.
         */
        public boolean isMessageInRange(DBMessage message) {
            int index = getIndexOfMessage(message.getAccountId(), message.getMessageId(),
                message.getDraft(), message.getCreationId(), mCompactedList);

            return index >= 0;

        }

        public boolean clear() {
            mCompactedList.clear();
            return true;
        }

        public int getNumCompactedMessages() {
            return mCompactedList.size();
        }

        /**
         * Replaces the first row with id -1 in the given list by the stored messages, in place,
         * and returns that row's index, or -1 when there is no placeholder. Example: [m0,
         * placeholder, m5] with stored [m1..m4] becomes [m0..m5] and returns 1. The stored list is
         * left filled.
         */
        public int getOriginalDataSet(List<DBMessage> dataSet) {
            int restorePosition = -1;

            for (int i = 0; i < dataSet.size(); i++) {
                DBMessage message = dataSet.get(i);
                if (message.getId() == -1) {
                    restorePosition = i;
                    break;
                }
            }

            if (restorePosition != -1) {
                dataSet.remove(restorePosition);
                dataSet.addAll(restorePosition, mCompactedList);
            }

            return restorePosition;
        }

        /**
         * Looks the message up by its old id, so a message whose id changed is still found, and
         * puts the new object in the same slot to keep the order.
         */
        public boolean tryUpdateMessage(DBMessage newMsg, String oldMessageId) {
            boolean success = false;
            int index = getIndexOfMessage(newMsg.getAccountId(), oldMessageId, newMsg.getDraft(), newMsg.getCreationId(),
                mCompactedList);
            if (index >= 0) {
                mCompactedList.remove(index);
                mCompactedList.add(index, newMsg);
                success = true;
            }

            return success;
        }

        /**
         * Returns false when the message isn't in the range, letting callers fall back to the
         * visible dataset.
         */
        public boolean tryDeleteMessage(String accountId, String messageId, boolean isDraft, String creationId) {
            boolean success = false;

            int index = getIndexOfMessage(accountId, messageId, isDraft, creationId, mCompactedList);
            if (index >= 0) {
                mCompactedList.remove(index);
                success = true;
            }

            return success;
        }

        /**
         * Empties the range even when no placeholder was found.
         */
        public int restoreFullMessageList(List<DBMessage> currentMessages) {

            int retVal = getOriginalDataSet(currentMessages);
            mCompactedList.clear();

            return retVal;
        }

        /**
         * Compacts the list in place and returns the hidden messages, or returns null and leaves
         * the list untouched. It needs at least 5 messages and at least 4 read ones before the
         * first unread. Message 0 always stays; with an unread message, everything from index 1 up
         * to just before the first unread is hidden.
         */
        public static CompactedMessageRange generateCompactedMessageRange(
                List<DBMessage> messages, HuskyMailLogger logger) {
            logger.logDebug("CompactedMessageRange - looking to compact a message set");

            int lastMessagePosition = messages.size() - 1;

            if (messages.size() < 5) {
                logger.logDebug("CompactedMessageRange - not enough message for compaction: " + messages.size());
                return null;
            }

            // Count the read messages ahead of the first unread one
            int firstUnreadPosition = 0;
            for (DBMessage message : messages) {
                if (message.getUnread()) {
                    break;
                }
                firstUnreadPosition++;
            }

            // Example: 5 messages with the first unread at index 3 give a count of 3, so nothing
            // is compacted.
            if (firstUnreadPosition < 4) {
                logger.logDebug("CompactedMessageRange - not enough unread messages for compaction");
                return null;
            }

            // Without an unread message, keep only the first and the last message
            int toRemoveEnd = (firstUnreadPosition == messages.size()) ?
                    (lastMessagePosition - 1) :
                    firstUnreadPosition - 1;

            // Example: 8 messages with the first unread at index 6 hide indexes 1 to 5, leaving
            // [m0, placeholder, m6, m7]; 6 read messages hide indexes 1 to 4, leaving [m0,
            // placeholder, m5].
            List<DBMessage> toRemove = new ArrayList<>();
            for (int i = 1; i <= toRemoveEnd; i++) {
                toRemove.add(messages.get(i));
            }
            messages.removeAll(toRemove);
            // A DBMessage built with id -1 is the placeholder: getStateForPosition treats any
            // negative id as HIDDEN, and getOriginalDataSet finds it by that id.
            messages.add(1, new DBMessage(-1L));

            return new CompactedMessageRange(toRemove);
        }
    }

    /**
     * Handles the overflow menu's actions for one message.
     */
    private class MessageActionCallback implements MessageActionPopupWindow.MessageActionClickListener {

        @Override
        public void onReplyAllSelected(DBMessage message) {
            mLogger.logDebug("MessageActionCallback.onReplyAllSelected()");
            mPresenter.replyMessage(message, "reply-all");
        }

        @Override
        public void onForwardSelected(DBMessage message) {
            mLogger.logDebug("MessageActionCallback.onForwardSelected()");
            mPresenter.replyMessage(message, "forward");
        }

        @Override
        public void onDeleteSelected(DBMessage message) {
            mLogger.logDebug("MessageActionCallback.onDeleteSelected()");
            // indexOf matches by equals; a message that isn't in mDataset gives -1, and nothing
            // happens.
            int messageIndex = mDataset.indexOf(message);
            if (messageIndex != -1) {
                // The row leaves the list at once. Then a delete event is posted when the current
                // folder is trash, and otherwise a refolder event moving the message to the
                // account's trash folder.
                removeMessageFromDataSet(messageIndex);

                if (AstroState.getInstance().getCurrentFolderType() == DBFolderProvider.FolderType.TRASH)
                {
                    /**
                     * This operation causes the message to exit the "trash/delete" folder
                     * entirely, and is appropriate only when viewing that folder
                     */
                    EventBus.getDefault().post(new MessageEvent.Delete(message));

                } else
                {
                    String trashFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(message.getAccountId(), DBFolderProvider.FolderType.TRASH);

                    Set<String> refolderIds = new HashSet<>();
                    refolderIds.add(trashFolderId);

                    EventBus.getDefault().post(new MessageEvent.Refolder(message, refolderIds));
                }
            }
        }

        @Override
        public void onStarOrUnstarSelected(DBMessage message) {
            mLogger.logDebug("MessageActionCallback.onStarSelected()");
            // The flag is flipped on the message object and its row redrawn before the event is
            // posted.
            message.setFlagged(!message.getFlagged());
            notifyAdapterOfChangeIfNecessary(message);
            EventBus.getDefault().post(new MessageEvent.StarOrUnstar(message));
        }

        @Override
        public void onReadOrUnreadSelected(DBMessage message) {
            mLogger.logDebug("MessageActionCallback.onReadSelected()");
            message.setUnread(!message.getUnread());
            notifyAdapterOfChangeIfNecessary(message);
            EventBus.getDefault().post(new MessageEvent.MarkReadOrUnread(message));
        }

        @Override
        public void onMessageSupportSelected(MessageListViewHolder holder) {
            mLogger.logDebug("MessageActionCallback.onMessageSupportSelected()");

            // Logs every html body part of the row, then posts a support event for the row's
            // message and closes the message list.
            List<String> bodyParts = holder.getMessageBodyHtmlList();
            StringBuffer buff = new StringBuffer();

            buff.append("\n++++++++ Message Body Support ++++++++\n");
            for (String bodyPart : bodyParts)
                buff.append("BodyPart: \n" + bodyPart + "\n");

            buff.append("\n++++++++ Done Message Body Support ++++++++\n");

            mLogger.logInfo(buff.toString());

            EventBus.getDefault().post(new MessageEvent.MessageSupport(holder.getMessage()));
            mPresenter.exitMessageList();
        }
    }

    /**
     * One instance serves every row; it finds the clicked row through the RecyclerView, not
     * through the view's tag.
     */
    private class MessageListEventListener implements View.OnClickListener, View.OnLongClickListener {

        public MessageListEventListener() {}

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder vh = mParent.findContainingViewHolder(v);

            // A click on a view that is no longer inside a row of this list is ignored.
            if (vh == null || !(vh instanceof MessageListViewHolder))
                return;

            final MessageListViewHolder holder = (MessageListViewHolder) vh;

            // Header items first try the detail-header toggle and fall through to the default
            // expand or collapse when the row isn't expanded. Case labels after default are still
            // matched by id, so the recipients list, the more button, draft edit, share and load
            // images never toggle the row.
            switch(v.getId()) {
                case R.id.expanded_message_tracking:
                case R.id.sender:
                case R.id.expanded_header_to:
                case R.id.expanded_header_date:
                case R.id.expanded_header_date_label:
                case R.id.expanded_message_date:
                case R.id.header_secondary_text:
                // On an expanded message these items toggle the expanded header.
                // Otherwise they behave like the rest of the message item

                // FALLTHROUGH

                if (tryExpandHeader(holder))
                    break;

                // FALLTHROUGH

                default:
                    // By default, clicking a message will leave the UI focused on that
                    // message.  If it is expanded, we collapse it,otherwise we expand
                    // it.  For a compressed message, we restore the cached message list
                    // and return
                    maybeExpandMessage(holder);
                    break;

                // Taps on the recipients list end here and don't toggle the row.
                case R.id.expanded_header_recipients:
                    break;

                case R.id.expanded_message_more:
                    AnalyticsManager.tagActionEvent(v.getContext(), AnalyticsManager.ThreadViewActionItems.MORE_BUTTON.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.TAP, mCurrentAccountId,
                            AnalyticsManager.PageKeys.THREAD_VIEW.name().toLowerCase(Locale.ENGLISH));
                    // A new popup is built for each tap and kept in mOverflowMenu; the last
                    // argument is false for a tap and true for a long press.
                    mOverflowMenu =
                            new MessageActionPopupWindow(v, holder, new MessageActionCallback(), false);
                    mOverflowMenu.show();
                    break;

                case R.id.draft_edit_button:
                    editMessage(holder.mMessage);
                    break;

                case R.id.slack_share_button:
                    AnalyticsManager.tagActionEvent(v.getContext(), AnalyticsManager.SlackActionItems.SLACK_SHARE_BUTTON.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.TAP, mCurrentAccountId,
                            AnalyticsManager.PageKeys.THREAD_VIEW.name().toLowerCase(Locale.ENGLISH));
                    if (holder.mMessage != null) {
                        mPresenter.shareMessageToSlack(holder.mMessage);
                    }

                    // If this was tapped during a tip, then cancel it
                    if (holder.slackTooltip.getVisibility() == View.VISIBLE) {
                        holder.slackTooltip.setVisibility(View.GONE);
                    }
                    break;

                case R.id.message_load_images_button:
                    //Update all the image blocked webviews
                    int count = holder.messageBodyContainer.getChildCount();
                    // Each child is cast to MessageWebView; a child that isn't one throws, gets
                    // logged and is skipped, and the loop goes on.
                    for (int i = 0; i < count; i++) {
                        try {
                            MessageWebView webView = (MessageWebView)holder.messageBodyContainer.getChildAt(i);
                            webView.unblockImages();
                        } catch (Exception ex) {
                            mLogger.logWarn("MessageListAdapter - problems unblocking images");
                        }
                    }
                    holder.mLoadImagesButton.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Switches an expanded row between EXPANDED and EXPANDED_HEADER and reports whether the
         * click was handled. It returns true for either expanded state even when the position is
         * stale, so such a click never collapses the row.
         */
        private boolean    tryExpandHeader(MessageListViewHolder holder)
        {
            boolean consume = false;

            if ((holder.currentState == MessageState.EXPANDED) || (holder.currentState == MessageState.EXPANDED_HEADER)) {

                consume = true;

                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < mDataset.size()) {
                    DBMessage message = mDataset.get(position);

                    MessageState    expandState = ( holder.currentState == MessageState.EXPANDED ?
                                                        MessageState.EXPANDED_HEADER : MessageState.EXPANDED );

                    // The row is redrawn at once; the map entry below makes the later rebind from
                    // notifyItemChanged keep the new state.
                    holder.bindMessage(message, expandState, mRange,
                            mCallback, mLogger, replyClickListener,
                            mPartsMap.get(message.getMessageId()),
                            !mPresenter.isTooltipShowing());

                    // Keyed by the id that the full bind just above recorded on the holder.
                    mMessageStateMap.put(holder.messageId, expandState);

                    pauseMarkAsReadUntilRedrawn();
                    mParent.scrollToPosition(position);
                    notifyItemChanged(position);
                }
            }

            return consume;
        }

        /**
         * A negative id marks the placeholder, whose tap brings back the hidden messages; other
         * rows toggle between expanded and collapsed.
         */
        private void maybeExpandMessage(MessageListViewHolder holder) {
            if (holder.mMessage == null) {
                mLogger.logError("maybeExpandMessage - view holder with null message");
                return;
            }

            if (holder.mMessage.getId() < 0)
                restoreFullMessageList(true);
            else
                toggleMessageExpansion(holder);
        }

        @Override
        public boolean onLongClick(View v) {
            // Only the more button gets this listener in setClickListenerAndTag, so only it opens
            // the long-press popup; returning true consumes the long click.
            RecyclerView.ViewHolder vh = mParent.findContainingViewHolder(v);

            if (vh == null || !(vh instanceof MessageListViewHolder))
                return false;

            MessageListViewHolder holder = (MessageListViewHolder) vh;
            switch(v.getId()) {
                case R.id.expanded_message_more:
                    AnalyticsManager.tagActionEvent(v.getContext(), AnalyticsManager.ThreadViewActionItems.MORE_BUTTON.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.LONG_PRESS, mCurrentAccountId,
                            AnalyticsManager.PageKeys.THREAD_VIEW.name().toLowerCase(Locale.ENGLISH));
                    mOverflowMenu =
                            new MessageActionPopupWindow(v, holder, new MessageActionCallback(), true);
                    mOverflowMenu.show();
                    break;
            }
            return true;
        }
    }

    private static final String LOG_TAG = "MainActivity";

    MessageListPresenter mPresenter = null;

    /**
     * Null until the adapter is attached to a RecyclerView.
     */
    private RecyclerView                    mParent;
    private LinearLayoutManager             mLayoutManager;

    // Manage the current list of things we know about.
    private List<DBMessage>             mDataset = new ArrayList<>();

    // Our own copy of the parts of each message, keyed by message id
    private Map<String, List<DBPart>>   mPartsMap = new HashMap<>();

    /**
     * False from each change until the next global layout; while it is false the scroll listener
     * marks nothing read.
     */
    private boolean                         mLayoutDone = false;
    private MessageListEventListener        eventListener = new MessageListEventListener();
    private MessageWebViewClient.MessageWebViewInfoCallback mCallback = new PageFinishedCallback();
    private MessageActionPopupWindow        mOverflowMenu;
    private int                             mSnapToPosition = -1;
    private String                          mSnapToMessageId = null;

    // The messages hidden behind the compacted placeholder row, or null when nothing
    // is compacted.
    private CompactedMessageRange      mRange;

    // This is the message state map.  It is used to indicate what state the message
    // should be rendered in, i.e. EXPANDED, COLLAPSED, HIDDEN etc...
    private Map<String, MessageState>  mMessageStateMap = new ConcurrentHashMap<>();

    private HuskyMailLogger               mLogger = new HuskyMailLogger(LOG_TAG,
            MessageListAdapter.class.getName());

    // The thread and account currently shown
    private String mCurrentThreadId;
    private String mCurrentAccountId;

    // Reference replyButtonClickListener here to reuse same onClickListener for every reply button
    private View.OnClickListener replyClickListener;

    public MessageListAdapter(MessageListPresenter presenter) {
        mPresenter = presenter;

        // The row's item view comes from the button tag set in setUpReplyButton. NO_POSITION means
        // the row was detached or is being removed, so no reply opens.
        replyClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View itemView = (View) view.getTag();
                int position = mParent.getChildAdapterPosition(itemView);
                if (position == RecyclerView.NO_POSITION) {
                    mLogger.logWarn("Received a click on a view that's no longer in the recyclerview, bailing out");
                    return;
                }
                AnalyticsManager.tagActionEvent(view.getContext(), AnalyticsManager.ThreadViewActionItems.REPLY_BUTTON.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP, mCurrentAccountId,
                        AnalyticsManager.PageKeys.THREAD_VIEW.name().toLowerCase(Locale.ENGLISH));
                mPresenter.replyMessage(mDataset.get(position), "reply");
            }
        };

        // Ensure we get bus notifications from outside the thread list to which
        // we are bound
        eventHandlers = new EventHandlers();
        eventHandlers.register();
    }


    /**
     * Checks rows low to high, inclusive, and posts one event per message that was unread. A
     * negative low (nothing visible) returns early. A negative high means only row low. Example:
     * low 2 and high 4 check rows 2, 3 and 4.
     */
    private void markMessagesReadIfNeeded(int low, int high) {
        // Mark every unread message in the given range as read
        if (mDataset.size() < 1 || low < 0)
            return;


        high = (high < 0) ? low : high;
        for (int i = low; i <= high; i++)
        {
            DBMessage message = mDataset.get(i);

            /*
             * Only unread messages get marked as read. Otherwise, just ignore 'em
             */
            if (message.getUnread())
            {
                // Cleared on the message before posting, so scrolling over the same row again
                // posts nothing more.
                message.setUnread(false);
                EventBus.getDefault().post(new MessageEvent.MarkReadOrUnread(message));
            }
        }
    }

    // Replace the dataset with the given messages and their parts
    public void    updateDataSet(final String accountId, final String threadId, final List<UIMessage> messages) {

        // Kept for filtering bus events to this thread and account, and for analytics.
        mCurrentAccountId = accountId;
        mCurrentThreadId = threadId;

        // Clear the index of what was expanded
        mMessageStateMap.clear();
        mPartsMap.clear();

        final List<DBMessage> newData = new ArrayList<>();
        final List<DBMessage> unreadMessages = new ArrayList<>();

        // Unread messages start out expanded
        for (UIMessage aMessage : messages) {
            DBMessage msg = aMessage.getUnderlyingMessage();

            if (msg.getUnread()) {
                // Unread messages start EXPANDED; read ones get no entry and so render in the
                // default state.
                mMessageStateMap.put(msg.getMessageId(), MessageState.EXPANDED);
                unreadMessages.add(msg);
            }
            newData.add(msg);

            // Keep our own copy of the parts list
            mPartsMap.put(msg.getMessageId(), new ArrayList<>(aMessage.parts));

            // A card is requested for each message that carries calendar invites.
            if (msg.getCalendarInvites() != null) {
                mPresenter.showCalendarInviteCard(msg);
            }
        }

        // If just one message is unread, mark it as read now since we'll be starting with it expanded
        if (unreadMessages.size() == 1) {
            // With two or more unread messages, they stay unread here and are marked read only as
            // the scroll listener sees them.
            DBMessage message = unreadMessages.get(0);
            message.setUnread(false);
            EventBus.getDefault().post(new MessageEvent.MarkReadOrUnread(message));
        }

        // Without any unread message, expand the last one
        if (!newData.isEmpty() && mMessageStateMap.isEmpty()) {
            // Example: three read messages expand the third.
            DBMessage message = newData.get(newData.size() - 1);
            mMessageStateMap.put(message.getMessageId(), MessageState.EXPANDED);
        }

        // Runs after the states are seeded and compacts newData in place, so the diff and the new
        // dataset already hold the placeholder. Example: 8 messages with the last two unread show
        // [m0, placeholder, m6, m7], the last two EXPANDED.
        mRange = CompactedMessageRange.generateCompactedMessageRange(newData, mLogger);

        // calculateDiff runs before swapDataset, while mDataset still holds the old list that the
        // callback reads; moves are not detected.
        swapDataset(newData, DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return mDataset.size();
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                DBMessage oldItem = mDataset.get(oldItemPosition);
                DBMessage newItem = newData.get(newItemPosition);

                // Rows count as the same item when their message ids match.
                return TextUtils.equals(oldItem.getMessageId(), newItem.getMessageId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Only the flags that change what a row shows are compared
                DBMessage oldItem = mDataset.get(oldItemPosition);
                DBMessage newItem = newData.get(newItemPosition);

                return ((oldItem.getFlagged() == newItem.getFlagged()) &&
                        (oldItem.getUnread() == newItem.getUnread()) &&
                        (oldItem.getDraft() == newItem.getDraft()) &&
                        (TextUtils.equals(oldItem.getDraftError(), newItem.getDraftError())));
            }
        }, false));
    }

    /**
     * Finds the message by id alone (draft false, null creation id), so the draft creation-id rule
     * doesn't apply; when it is found, the message is expanded and scrolled to after 500 ms.
     */
    public void scrollToMessage(final String messageId, final String accountId) {
        List<DBMessage> dataset;

        if (mRange != null && (mRange.getNumCompactedMessages() != 0)) {
            /*
             * To find the right position we can't use the "compacted" list,
             * so put the compacted messages back into the dataset first.
             */
            // Puts the compacted messages back into mDataset, notifying the adapter and
            // clearing mRange, so indexes count the full thread.
            restoreFullMessageList(true);
            dataset = mDataset;
        } else
            dataset = mDataset;

        final int messageIndex = getIndexOfMessage(accountId, messageId, false, null, dataset);
        if (messageIndex >= 0) {
            /*
             * If the message was part of the compacted range, restore the full list.
             */
            DBMessage msg = dataset.get(messageIndex);
            if (mRange != null && mRange.isMessageInRange(msg))
                restoreFullMessageList(true);

            /*
             * Expand the message and scroll to it after half a second.
             */
            mParent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The entry makes the rebind from notifyItemChanged draw the row EXPANDED; the
                    // index is the one computed when the lookup ran.
                    mMessageStateMap.put(messageId, MessageState.EXPANDED);
                    mParent.scrollToPosition(messageIndex);
                    notifyItemChanged(messageIndex);
                }
            }, 500);
        }
    }

    /**
     * Marking as read pauses before the updates are dispatched, so scroll callbacks caused by the
     * diff don't mark rows at positions that are about to change.
     */
    private void swapDataset(List<DBMessage> newData, DiffUtil.DiffResult diffResult) {
        mDataset = newData;

        pauseMarkAsReadUntilRedrawn();
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Removes the row and its parts entry. When it was the last message, the presenter leaves the
     * list instead of a removal being notified. Callers pass indexes from indexOf or
     * getIndexOfMessage, since remove throws on an index out of range.
     */
    private void removeMessageFromDataSet(int position) {
        DBMessage message = mDataset.remove(position);
        if (message != null) {

            mPartsMap.remove(message.getMessageId());
            if (mDataset.size() < 1) {
                // No messages left, so leave the message list
                mPresenter.exitMessageList();
            } else {
                notifyItemRemoved(position);
            }
        }
    }

    private void updateMessageInDataSet(int position, UIMessage uiMessage) {
        DBMessage newMessage = uiMessage.getUnderlyingMessage();
        // The new parts list lets the rebind see changed or newly downloaded parts and rebuild the
        // body.
        mDataset.set(position, newMessage);

        mPartsMap.put(newMessage.getMessageId(), new ArrayList<>(uiMessage.parts));
        notifyItemChanged(position);
    }

    private void addMessageToDataset(UIMessage uiMessage) {
        DBMessage message = uiMessage.getUnderlyingMessage();
        // contains matches by equals; a message already present is only logged.
        if (mDataset.contains(message)) {
            mLogger.logWarn("addMessageToDataset - Trying to insert a message we already have!");

        } else {
            // Insert the message at its place by date
            if (mDataset.isEmpty()) {
                mDataset.add(message);
                notifyItemInserted(0);

            } else {
                // Draft messages may have a null receivedDate, so we need to consider that and
                // fall back on sentDate

                int position = Collections.binarySearch(mDataset, message, new Comparator<DBMessage>() {
                    @Override
                    public int compare(DBMessage o1, DBMessage o2) {
                        // When either received date is null, both sides are compared by sent date;
                        // the sign of the difference gives -1, 0 or 1.
                        if (o1.getReceivedDate() == null || o2.getReceivedDate() == null) {
                            return (int) Math.signum(o1.getSentDate() - o2.getSentDate());
                        } else {
                            return (int) Math.signum(o1.getReceivedDate() - o2.getReceivedDate());
                        }
                    }
                });

                // binarySearch returns the index of an equal-dated message, or -(insertion point)
                // - 1 when none matches, and these two steps undo that. Example: -3 becomes -2 and
                // then 2, so the message goes in at index 2. The list must be sorted oldest first
                // by the same comparator.
                if (position < 0) {
                    position += 1;
                    position = -position;
                }

                // An insertion point equal to the size appends at the end.
                if (position < mDataset.size())
                    mDataset.add(position, message);
                else
                    mDataset.add(message);

                notifyItemInserted(position);
            }

            // The new message gets no entry in mMessageStateMap, so it shows collapsed, or
            // expanded when it is the only message.
            mPartsMap.put(message.getMessageId(), new ArrayList<>(uiMessage.parts));
        }
    }

    /**
     * Replaces the message and its parts. The parts are stored after the change notice, but the
     * rebind waits for the next layout pass, which then reads the new parts.
     */
    public void fullRefreshMessage(UIMessage message) {
        DBMessage dbMessage = message.message;
        refreshMessages(dbMessage);
        mPartsMap.put(dbMessage.getMessageId(), new ArrayList<>(message.parts));
    }

    public void refreshMessages(DBMessage... messages) {
        // This method replaces the values in one or more messages in the current
        // dataset using some minimal comparison criteria (same message ID, same draft and creation ID)
        for (DBMessage message : messages) {
            String accountId = message.getAccountId();
            String messageId = message.getMessageId();
            // We only want to replace messages if the account id matches and the
            // message id matches -- or if this is a draft and the creation id matches
            if (mRange != null && mRange.isMessageInRange(message)) {
                mRange.tryUpdateMessage(message, message.getMessageId());
            } else {
                boolean isDraft = message.getDraft();
                String creationId = message.getCreationId();
                int messageIndex = getIndexOfMessage(accountId, messageId, isDraft, creationId, mDataset);
                if (messageIndex < 0)
                    continue;

                setMessage(message, messageIndex);
            }
        }
    }

    /**
     * Pauses marking as read until the changed row is laid out again.
     */
    private void setMessage(DBMessage message, int index) {
        mDataset.set(index, message);
        pauseMarkAsReadUntilRedrawn();
        notifyItemChanged(index);
    }

    /**
     * Returns the first index whose account matches and whose message id matches, or, when both
     * sides are drafts, whose creation id matches; -1 otherwise. Example: a draft that got a new
     * message id is still found by its creation id. Two drafts with null creation ids also match,
     * since TextUtils.equals treats two nulls as equal.
     */
    private static int getIndexOfMessage(final String accountId,
                                         final String messageId,
                                         final boolean draft,
                                         final String creationId,
                                         final List<DBMessage> dataset) {
        int index = 0;
        for(DBMessage found : dataset)
        {
            /*
             * If the message has the same account and message id values, or alternatively if
             * this a draft and that has the same creation id
             */
            if (TextUtils.equals(accountId,found.getAccountId()) &&
                    (TextUtils.equals(messageId,found.getMessageId()) ||
                            (found.getDraft() && draft &&
                                    TextUtils.equals(creationId,found.getCreationId())))) {
                return index;
            }
            index++;
        }

        return -1;
    }

    // The layout pass is done, so marking as read can go on
    @Override
    public void onGlobalLayout() {
        mLayoutDone = true;
        // Removed after firing, so it runs again only once the next pause adds it back.
        mParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    private void    pauseMarkAsReadUntilRedrawn()
    {
        // Stop marking as read until we get the redraw pass for any changes that do occur
        if (mParent != null)
        {
            mLayoutDone = false;
            mParent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    /**
     * The adapter installs its own LinearLayoutManager and scroll listener here, and marking as
     * read stays paused until the first layout.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mLayoutManager = new LinearLayoutManager(mPresenter.getActivityContext());
        mParent = recyclerView;
        mParent.setLayoutManager(mLayoutManager);
        mParent.addOnScrollListener(new MessageListScrollListener());
        pauseMarkAsReadUntilRedrawn();
    }

    /**
     * Every row, the placeholder included, inflates the same layout; the states only change
     * visibilities.
     */
    @Override
    public MessageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_list_item, parent, false);

        return new MessageListViewHolder(itemView);
    }

    private void setClickListenerAndTag(View view, MessageListEventListener listener, View parent)
    {
        view.setOnClickListener(listener);
        // The tag holds the row's item view. The reply listener reads it, while the shared click
        // listener finds the row through the RecyclerView.
        view.setTag(parent);

        /** The more button also handles long clicks. */
        if (view.getId() == R.id.expanded_message_more) {
            view.setOnLongClickListener(listener);
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(MessageListViewHolder holder, int position) {
        DBMessage message = mDataset.get(position);

        if (message == null) {
            mLogger.logError("MessageListAdapter - no message at the given position");
            return;
        }
        // Set first, because the listener setup and the click handlers read it.
        holder.mMessage = message;

        mLogger.logDebug("Binding message: accountId: " + message.getAccountId() +
                " messageId: " + message.getMessageId() + " to position: " + position);

        setViewClickListenersAndTags(holder);
        // Parts are null for messages missing from mPartsMap; the tooltip is allowed only while
        // the presenter shows none.
        holder.bindMessage(message, getStateForPosition(position), mRange, mCallback, mLogger, replyClickListener, mPartsMap.get(message.getMessageId()), !mPresenter.isTooltipShowing());

        // Hold off marking as read until the new content has been laid out
        pauseMarkAsReadUntilRedrawn();
    }

    /**
     * Listeners are set on every bind because rows are reused for other messages. Drafts and
     * outbox messages get the edit button wired, and other messages the share button.
     */
    private void setViewClickListenersAndTags(MessageListViewHolder holder) {
        if (holder.mMessage == null) {
            mLogger.logError("setViewClickListenersAndTags - view holder with null message");
            return;
        }

        // The view will be the whole message item view.  All of the subviews will have the
        // item set as their tag.  This allows us to know which message is being affected
        // by a click
        setClickListenerAndTag(holder.itemView, eventListener, holder.itemView);
        setClickListenerAndTag(holder.sender, eventListener, holder.itemView);
        setClickListenerAndTag(holder.secondaryText, eventListener, holder.itemView);
        setClickListenerAndTag(holder.expandedDate, eventListener, holder.itemView);
        setClickListenerAndTag(holder.expandedTrackingText, eventListener, holder.itemView);
        setClickListenerAndTag(holder.expandedHeaderTo, eventListener, holder.itemView);
        setClickListenerAndTag(holder.expandedHeaderRecipients, eventListener, holder.itemView);
        setClickListenerAndTag(holder.expandedHeaderDateLabel, eventListener, holder.itemView);
        setClickListenerAndTag(holder.expandedHeaderDate, eventListener, holder.itemView);
        setClickListenerAndTag(holder.moreButton, eventListener, holder.itemView);
        setClickListenerAndTag(holder.mScheduledSendText, eventListener, holder.itemView);
        setClickListenerAndTag(holder.mLoadImagesButton, eventListener, holder.itemView);

        boolean draftMessage = PexSyncUtils.isMessageInDrafts(holder.mMessage);
        boolean outboxMessage = PexSyncUtils.isMessageInOutbox(holder.mMessage);

        if (outboxMessage || draftMessage) {
            setClickListenerAndTag(holder.draftEditButton, eventListener, holder.itemView);
        } else {
            setClickListenerAndTag(holder.slackShareButton, eventListener, holder.itemView);
        }
    }

    /**
     * The placeholder is HIDDEN. Other rows use their map entry, or else COLLAPSED, or EXPANDED
     * when the list holds one message. Example: a single read message with no entry is EXPANDED.
     */
    private MessageState   getStateForPosition(int position)
    {
        MessageState        state;
        DBMessage    message = mDataset.get(position);

        if (message.getId() < 0) {
            // This is the placeholder message that says we've got more messages than we're actually showing
            state = MessageState.HIDDEN;
        } else {
            state = mMessageStateMap.get(message.getMessageId());
            if (state == null) {
                // A lone message starts expanded, otherwise collapsed
                state = mDataset.size() < 2 ? MessageState.EXPANDED : MessageState.COLLAPSED;
            }
        }

        return state;
    }

    @Override
    public int getItemCount() {
        // Counts the placeholder row too, when one is present.
        return mDataset.size();
    }

    /**
     * Presuming this is not the special compacted message range that
     * we created, manage the expand/collapse state as appropriate
     *
     * @param holder the view holder that was clicked upon/long-pressed
     */
    private void toggleMessageExpansion(final MessageListViewHolder holder)
    {
           if (holder.mMessage == null) {
               mLogger.logError("toggleMessageExpansion - null DBMessage on the view holder");
               return;
           }

            // Any entry counts as expanded, so a row in EXPANDED_HEADER is collapsed here as well.
            if (mMessageStateMap.containsKey(holder.mMessage.getMessageId()))
                collapseMessage(holder);
            else
                expandMessage(holder);
    }

    private void expandMessage(MessageListViewHolder holder) {
        if (holder.mMessage == null) {
            mLogger.logError("expandMessage - view holder with null message");
            return;
        }

        int position = holder.getAdapterPosition();
        String messageId = holder.mMessage.getMessageId();

        if (!mMessageStateMap.containsKey(messageId)) {
            // Scrolls the row into view, pauses marking as read and redraws the row.
            mMessageStateMap.put(messageId, MessageState.EXPANDED);
            mParent.scrollToPosition(position);
            pauseMarkAsReadUntilRedrawn();
            notifyItemChanged(position);
        }
    }

    private void collapseMessage(MessageListViewHolder holder) {
        if (holder.mMessage == null) {
            mLogger.logError("collapseMessage - view holder with null message");
            return;
        }

        int position = holder.getAdapterPosition();
        String messageId = holder.mMessage.getMessageId();

        if (mMessageStateMap.containsKey(messageId)) {
            // Removing the entry sends the row back to its default state.
            mMessageStateMap.remove(messageId);
            mParent.scrollToPosition(position);
            pauseMarkAsReadUntilRedrawn();
            notifyItemChanged(position);
        }
    }

    private void restoreFullMessageList(boolean notifyAdapter) {
        if (mRange == null)
        {
            mLogger.logWarn("restoreFullMessageList() - null range!");
            return;
        }

        // Read before restoring, since restoring empties the range. Example: a placeholder at 1
        // with 5 hidden messages gives a removal at 1 and an insertion of 5 rows starting at 1.
        int numMessagesBeforeRestore = mRange.getNumCompactedMessages();
        int restoredPosition = mRange.restoreFullMessageList(mDataset);
        // Cleared even when no placeholder was found.
        mRange = null;
        pauseMarkAsReadUntilRedrawn();

        // With notifyAdapter false, the caller must tell the adapter about the change itself.
        if (restoredPosition != RecyclerView.NO_POSITION && notifyAdapter) {
            notifyItemRemoved(restoredPosition);
            notifyItemRangeInserted(restoredPosition, numMessagesBeforeRestore);
        }
    }

    private void notifyAdapterOfChangeIfNecessary(DBMessage message) {
        int dataIndex = mDataset.indexOf(message);
        if (dataIndex != -1) {
            notifyItemChanged(dataIndex);
        }
    }

    /**
     * Applies updated-thread events for the current account. New messages of this thread are
     * inserted by date, deletions are taken from the range first and from the dataset otherwise,
     * and updates are matched by their old ids. Other event kinds are ignored.
     */
    private void processContentChanges(UITriggerEvent.ContentChangesEvent event)
    {
        PexAccountManager   pex = PexAccountManager.getInstance();
        for (UITriggerEvent.ThreadChangedEvent change : event.threadChanges)
        {
            if (change instanceof UITriggerEvent.UpdatedThreadEvent)
            {
                UITriggerEvent.UpdatedThreadEvent   updatedThread = (UITriggerEvent.UpdatedThreadEvent)change;

                DBThread dbThread = updatedThread.thread;

                // Is this from the same account?
                if (pex.isCurrentAccount(mCurrentAccountId,dbThread.getAccountId()))
                {
                    for (UITriggerEvent.MessageChangedEvent messageChange : updatedThread.messageChanges)
                    {
                        if (messageChange instanceof UITriggerEvent.NewMessageEvent)
                        {
                            UITriggerEvent.NewMessageEvent newMessage = (UITriggerEvent.NewMessageEvent)messageChange;
                            DBMessage dbMessage  = newMessage.message;

                            // Only messages of the shown thread are inserted.
                            if (TextUtils.equals(dbMessage.getThreadId(), mCurrentThreadId))
                                addMessageToDataset(new UIMessage(dbMessage, newMessage.parts));
                        }
                        else
                        if (messageChange instanceof UITriggerEvent.DeletedMessageEvent)
                        {
                            UITriggerEvent.DeletedMessageEvent    deleteMessage = (UITriggerEvent.DeletedMessageEvent)messageChange;

                            if (TextUtils.equals(deleteMessage.threadId,mCurrentThreadId))
                            {
                                // The range is tried first, and the visible list only when the
                                // message was not hidden.
                                if (mRange == null || !mRange.tryDeleteMessage(deleteMessage.accountId,
                                        deleteMessage.messageId, deleteMessage.isDraft, deleteMessage.creationId)) {
                                    int messageIndex = getIndexOfMessage(deleteMessage.accountId, deleteMessage.messageId,
                                            deleteMessage.isDraft, deleteMessage.creationId, mDataset);
                                    if (messageIndex >= 0) {
                                        removeMessageFromDataSet(messageIndex);
                                    }
                                }
                            }
                        }
                        else
                        if (messageChange instanceof UITriggerEvent.UpdatedMessageEvent)
                        {
                            UITriggerEvent.UpdatedMessageEvent  updateMessage = (UITriggerEvent.UpdatedMessageEvent)messageChange;
                            DBMessage                    dbMessage = updateMessage.message;
                            String                       oldMessageId = dbMessage.getMessageId();

                            // Look the message up by its old message and thread ids when the
                            // update carries them. The message is updated if either the old or
                            // the new thread id is the current thread.
                            if (!TextUtils.isEmpty(updateMessage.oldMessageId))
                                oldMessageId = updateMessage.oldMessageId;

                            String      oldThreadId = dbMessage.getThreadId();

                            if (!TextUtils.isEmpty(updateMessage.oldThreadId))
                                oldThreadId = updateMessage.oldThreadId;

                            // Matches a message moved into or out of this thread, since either
                            // thread id being the current one counts.
                            if (TextUtils.equals(oldThreadId,mCurrentThreadId) || TextUtils.equals(dbMessage.getThreadId(),mCurrentThreadId))
                            {
                                if (mRange != null && mRange.tryUpdateMessage(dbMessage, oldMessageId)) {
                                    // Update was taken care of inside our restricted message list
                                } else {
                                    UIMessage newMessage = new UIMessage(dbMessage, updateMessage.parts);
                                    // Just be sure and only update the single message
                                    int messageIndex = getIndexOfMessage(dbMessage.getAccountId(), oldMessageId,
                                            dbMessage.getDraft(), dbMessage.getCreationId(), mDataset);
                                    if (messageIndex >= 0) {
                                        updateMessageInDataSet(messageIndex, newMessage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void editMessage(DBMessage message) {
        if (message == null) {
            mLogger.logWarn("MessageListAdapter - editMessage - message is null");
            return;
        }

        // Outbox messages and drafts are edited through different presenter calls
        if (PexSyncUtils.isMessageInOutbox(message)) {
            mPresenter.editOutboxMessage(message);
        } else {
            mPresenter.editDraftMessage(message);
        }
    }
}
