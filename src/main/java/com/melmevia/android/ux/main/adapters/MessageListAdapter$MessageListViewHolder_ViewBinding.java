/*
 * Fills the fields of a MessageListAdapter.MessageListViewHolder from an inflated row view, and
 * clears them again on unbind. The constructor looks up each required view by id and casts it to
 * the field's type. It then gathers three view arrays and loads two colors, one dimension and
 * seven drawables from the row view's context. unbind() may run once; it nulls the view and array
 * fields and drops the holder reference.
 */
package com.melmevia.android.ux.main.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.ExpandableTextView;
import com.melmevia.android.ux.main.GothamTextView;
import com.melmevia.android.ux.main.RoundedImageView;
import com.melmevia.android.ux.main.TooltipTextView;

/**
 * Keeps the holder it filled so unbind() can reach it; a null target marks bindings that were
 * already cleared.
 */
public class MessageListAdapter$MessageListViewHolder_ViewBinding implements Unbinder {
    private MessageListAdapter.MessageListViewHolder target;

    /**
     * A row view lacking any of these ids makes the required lookup throw, with the quoted field
     * description in the message, so the row layout must contain every id used below.
     */
    public MessageListAdapter$MessageListViewHolder_ViewBinding(MessageListAdapter.MessageListViewHolder target, View source) {
        this.target = target;

        // Each lookup searches the source view's hierarchy and checks the found view against the
        // class passed, so the layout's view type must match the field's declared type.
        target.messageLayout = Utils.findRequiredViewAsType(source, R.id.message_list_item_layout, "field 'messageLayout'", LinearLayout.class);
        target.headerWrapperLayout = Utils.findRequiredViewAsType(source, R.id.message_list_header_wrapper, "field 'headerWrapperLayout'", LinearLayout.class);
        target.messageHeader = Utils.findRequiredViewAsType(source, R.id.message_header, "field 'messageHeader'", LinearLayout.class);
        target.userAvatarLayout = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatarLayout'", FrameLayout.class);
        target.userAvatarImage = Utils.findRequiredViewAsType(source, R.id.user_avatar_image, "field 'userAvatarImage'", RoundedImageView.class);
        target.userAvatarLabel = Utils.findRequiredViewAsType(source, R.id.user_avatar_label, "field 'userAvatarLabel'", GothamTextView.class);
        target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", TextView.class);
        target.secondaryText = Utils.findRequiredViewAsType(source, R.id.header_secondary_text, "field 'secondaryText'", TextView.class);
        target.collapsedDate = Utils.findRequiredViewAsType(source, R.id.collapsed_date, "field 'collapsedDate'", TextView.class);
        target.collapsedStatus = Utils.findRequiredViewAsType(source, R.id.collapsed_thread_status, "field 'collapsedStatus'", ImageView.class);
        target.draftEditButton = Utils.findRequiredViewAsType(source, R.id.draft_edit_button, "field 'draftEditButton'", TextView.class);
        target.slackShareButton = Utils.findRequiredViewAsType(source, R.id.slack_share_button, "field 'slackShareButton'", ImageButton.class);
        target.expandedDate = Utils.findRequiredViewAsType(source, R.id.expanded_message_date, "field 'expandedDate'", TextView.class);
        target.expandedTrackingText = Utils.findRequiredViewAsType(source, R.id.expanded_message_tracking_text, "field 'expandedTrackingText'", TextView.class);
        target.expandedTrackingIcon = Utils.findRequiredViewAsType(source, R.id.expanded_message_tracking_icon, "field 'expandedTrackingIcon'", ImageView.class);
        target.replyButton = Utils.findRequiredViewAsType(source, R.id.expanded_message_reply, "field 'replyButton'", ImageButton.class);
        target.moreButton = Utils.findRequiredViewAsType(source, R.id.expanded_message_more, "field 'moreButton'", ImageButton.class);
        target.expandedHeaderToContainer = Utils.findRequiredViewAsType(source, R.id.expanded_header_to_container, "field 'expandedHeaderToContainer'", LinearLayout.class);
        target.expandedHeaderTo = Utils.findRequiredViewAsType(source, R.id.expanded_header_to, "field 'expandedHeaderTo'", ImageView.class);
        target.expandedHeaderDateLabel = Utils.findRequiredViewAsType(source, R.id.expanded_header_date_label, "field 'expandedHeaderDateLabel'", ImageView.class);
        target.expandedHeaderDate = Utils.findRequiredViewAsType(source, R.id.expanded_header_date, "field 'expandedHeaderDate'", TextView.class);
        target.expandedHeaderRecipients = Utils.findRequiredViewAsType(source, R.id.expanded_header_recipients, "field 'expandedHeaderRecipients'", ExpandableTextView.class);
        target.mScheduledSendText = Utils.findRequiredViewAsType(source, R.id.message_scheduled_send_text, "field 'mScheduledSendText'", TextView.class);
        target.mLoadImagesButton = Utils.findRequiredViewAsType(source, R.id.message_load_images_button, "field 'mLoadImagesButton'", TextView.class);
        target.compactLayout = Utils.findRequiredViewAsType(source, R.id.message_list_compacted_item_layout, "field 'compactLayout'", LinearLayout.class);
        target.compactText = Utils.findRequiredViewAsType(source, R.id.message_list_compacted_item_textview, "field 'compactText'", TextView.class);
        target.messageBodyContainer = Utils.findRequiredViewAsType(source, R.id.message_body_container, "field 'messageBodyContainer'", LinearLayout.class);
        target.messageAttachmentContainer = Utils.findRequiredViewAsType(source, R.id.message_attachment_container, "field 'messageAttachmentContainer'", LinearLayout.class);
        target.slackTooltip = Utils.findRequiredViewAsType(source, R.id.tooltip_slack, "field 'slackTooltip'", TooltipTextView.class);
        // The arrays look up the same ids again, so collapsedMessageViews holds the very view
        // objects stored in collapsedDate and collapsedStatus; hiding through the array hides
        // those fields' views too.
        target.collapsedMessageViews = Utils.arrayOf(
                Utils.findRequiredView(source, R.id.collapsed_date, "field 'collapsedMessageViews'"),
                Utils.findRequiredView(source, R.id.collapsed_thread_status, "field 'collapsedMessageViews'"));
        // The tracking container and the body container have no single-view field and are
        // reachable only here; the other five entries repeat views bound above, and the array
        // keeps the order listed.
        target.expandedMessageViews = Utils.arrayOf(
                Utils.findRequiredView(source, R.id.draft_edit_button, "field 'expandedMessageViews'"),
                Utils.findRequiredView(source, R.id.expanded_message_reply, "field 'expandedMessageViews'"),
                Utils.findRequiredView(source, R.id.slack_share_button, "field 'expandedMessageViews'"),
                Utils.findRequiredView(source, R.id.expanded_message_more, "field 'expandedMessageViews'"),
                Utils.findRequiredView(source, R.id.expanded_message_date, "field 'expandedMessageViews'"),
                Utils.findRequiredView(source, R.id.expanded_message_tracking, "field 'expandedMessageViews'"),
                Utils.findRequiredView(source, R.id.expanded_message_body_container, "field 'expandedMessageViews'"));
        // Only the to-container is also a field; the date container is reachable only through this
        // array.
        target.expandedHeaderViews = Utils.arrayOf(
                Utils.findRequiredView(source, R.id.expanded_header_to_container, "field 'expandedHeaderViews'"),
                Utils.findRequiredView(source, R.id.expanded_header_date_container, "field 'expandedHeaderViews'"));
        // Colors, the dimension and the drawables come from the row view's context, so they follow
        // that context's theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.black500 = ContextCompat.getColor(context, R.color.astroBlack500);
        target.teal700 = ContextCompat.getColor(context, R.color.teal700);
        // getDimensionPixelSize rounds the dimension to whole pixels for use as the corner radius
        // of the status outlines.
        target.statusCornerRadius = res.getDimensionPixelSize(R.dimen.message_status_background_corner_radius);
        // Each holder gets its own drawable objects from these calls; the holder mutates the
        // attachment drawable before tinting it, so the tint stays off other drawables from the
        // same resource.
        target.warningDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inline_alert);
        target.starDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inline_star);
        target.unreadDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inline_unread);
        target.unreadStarDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inline_star_unread);
        target.unopenedTrackedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inline_track_opens_unopened);
        target.openedTrackedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inline_track_opens_opened);
        target.attachmentDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inline_attach);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the nulling below still
        // reaches the holder.
        MessageListAdapter.MessageListViewHolder target = this.target;
        // A second call throws, so each binding may be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only views and view arrays are cleared; the colors, the dimension and the drawables stay
        // on the holder.
        target.messageLayout = null;
        target.headerWrapperLayout = null;
        target.messageHeader = null;
        target.userAvatarLayout = null;
        target.userAvatarImage = null;
        target.userAvatarLabel = null;
        target.sender = null;
        target.secondaryText = null;
        target.collapsedDate = null;
        target.collapsedStatus = null;
        target.draftEditButton = null;
        target.slackShareButton = null;
        target.expandedDate = null;
        target.expandedTrackingText = null;
        target.expandedTrackingIcon = null;
        target.replyButton = null;
        target.moreButton = null;
        target.expandedHeaderToContainer = null;
        target.expandedHeaderTo = null;
        target.expandedHeaderDateLabel = null;
        target.expandedHeaderDate = null;
        target.expandedHeaderRecipients = null;
        target.mScheduledSendText = null;
        target.mLoadImagesButton = null;
        target.compactLayout = null;
        target.compactText = null;
        target.messageBodyContainer = null;
        target.messageAttachmentContainer = null;
        target.slackTooltip = null;
        target.collapsedMessageViews = null;
        target.expandedMessageViews = null;
        target.expandedHeaderViews = null;
    }
}
