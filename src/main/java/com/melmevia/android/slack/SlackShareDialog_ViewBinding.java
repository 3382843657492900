/*
 * Copies the share form's views from the given root into fields of the dialog, after the base
 * binding has bound its own, and sets those fields back to null on unbind. The constructor calls
 * the base constructor before its own lookups, and unbind clears this class's fields before
 * handing on to the base unbind, so the two layers are set up and torn down in mirror order. Only
 * the fields listed here are touched; any other views of the dialog are left to the base binding.
 */
package com.melmevia.android.slack;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.AstroBadgedDialog_ViewBinding;

/**
 * Binds the share form inside the dialog's custom layout. The lookups are optional because the
 * base dialog binds once before the custom layout is added; the dialog binds again afterwards.
 */
public class SlackShareDialog_ViewBinding extends AstroBadgedDialog_ViewBinding {
  /**
   * Held only so unbind can reach the dialog's fields; it is null after unbind, which is how a
   * second unbind is detected.
   */
  private SlackShareDialog target;

  public SlackShareDialog_ViewBinding(SlackShareDialog target, View source) {
    // The base binding binds its own fields first, from the same root view.
    super(target, source);

    this.target = target;

    // Each lookup searches the root by id and casts the view to the given class. When the id is
    // absent from the root, the field is set to null instead of failing, so a binding made before
    // the custom layout is attached leaves all of these fields null. The quoted text only names
    // the field in the message raised if a found view has the wrong class.
    target.mShareOptions = Utils.findOptionalViewAsType(source, R.id.share_options, "field 'mShareOptions'", ScrollView.class);
    target.mChannelSelectRow = Utils.findOptionalViewAsType(source, R.id.channel_select_row, "field 'mChannelSelectRow'", LinearLayout.class);
    target.mIncludeAttachmentsRow = Utils.findOptionalViewAsType(source, R.id.include_attachments_row, "field 'mIncludeAttachmentsRow'", LinearLayout.class);
    target.mIncludeAttachmentsDivider = Utils.findOptionalViewAsType(source, R.id.include_attachments_divider, "field 'mIncludeAttachmentsDivider'", View.class);
    target.mChannelLoadFailedLayout = Utils.findOptionalViewAsType(source, R.id.channel_load_failed_layout, "field 'mChannelLoadFailedLayout'", LinearLayout.class);
    target.mChannelListContainer = Utils.findOptionalViewAsType(source, R.id.channel_list_container, "field 'mChannelListContainer'", FrameLayout.class);
    target.mChannelListLoadingSpinner = Utils.findOptionalViewAsType(source, R.id.channel_list_loading_spinner, "field 'mChannelListLoadingSpinner'", ProgressBar.class);
    target.mRetryLoadChannelsButton = Utils.findOptionalViewAsType(source, R.id.retry_load_channels_button, "field 'mRetryLoadChannelsButton'", Button.class);
    target.mShareObjectTitle = Utils.findOptionalViewAsType(source, R.id.share_object_title, "field 'mShareObjectTitle'", TextView.class);
    target.mShareObjectDetails = Utils.findOptionalViewAsType(source, R.id.share_object_details, "field 'mShareObjectDetails'", TextView.class);
    target.mChannelTypeToken = Utils.findOptionalViewAsType(source, R.id.channel_type_token, "field 'mChannelTypeToken'", ImageView.class);
    target.mTeamNameField = Utils.findOptionalViewAsType(source, R.id.team_name_field, "field 'mTeamNameField'", TextView.class);
    target.mChannelLabel = Utils.findOptionalViewAsType(source, R.id.channel_label, "field 'mChannelLabel'", TextView.class);
    target.mChannelNameView = Utils.findOptionalViewAsType(source, R.id.channel_name_view, "field 'mChannelNameView'", TextView.class);
    target.mIncludeAttachmentsLabel = Utils.findOptionalViewAsType(source, R.id.include_attachments_label, "field 'mIncludeAttachmentsLabel'", TextView.class);
    target.mCommentInputField = Utils.findOptionalViewAsType(source, R.id.comment_input_field, "field 'mCommentInputField'", EditText.class);
    target.mNotifyEmailParticipantsSwitch = Utils.findOptionalViewAsType(source, R.id.notify_email_participants_switch, "field 'mNotifyEmailParticipantsSwitch'", Switch.class);
    target.mIncludeAttachmentsSwitch = Utils.findOptionalViewAsType(source, R.id.include_attachments_switch, "field 'mIncludeAttachmentsSwitch'", Switch.class);
    target.mShareButton = Utils.findOptionalViewAsType(source, R.id.share_button, "field 'mShareButton'", Button.class);
    target.mCancelButton = Utils.findOptionalViewAsType(source, R.id.cancel_button, "field 'mCancelButton'", Button.class);
    target.mSearchField = Utils.findOptionalViewAsType(source, R.id.search_field, "field 'mSearchField'", EditText.class);
    target.mSearchFieldClear = Utils.findOptionalViewAsType(source, R.id.search_field_clear, "field 'mSearchFieldClear'", ImageButton.class);
    // No lookup here depends on another, so the order of these assignments does not matter.
    target.mChannelList = Utils.findOptionalViewAsType(source, R.id.channel_list, "field 'mChannelList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SlackShareDialog target = this.target;
    // A second unbind on the same binding throws, since the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the dialog
    // even if the base unbind below throws.
    this.target = null;

    // Dropping every view reference keeps the dialog from holding on to views of a layout it no
    // longer uses.
    target.mShareOptions = null;
    target.mChannelSelectRow = null;
    target.mIncludeAttachmentsRow = null;
    target.mIncludeAttachmentsDivider = null;
    target.mChannelLoadFailedLayout = null;
    target.mChannelListContainer = null;
    target.mChannelListLoadingSpinner = null;
    target.mRetryLoadChannelsButton = null;
    target.mShareObjectTitle = null;
    target.mShareObjectDetails = null;
    target.mChannelTypeToken = null;
    target.mTeamNameField = null;
    target.mChannelLabel = null;
    target.mChannelNameView = null;
    target.mIncludeAttachmentsLabel = null;
    target.mCommentInputField = null;
    target.mNotifyEmailParticipantsSwitch = null;
    target.mIncludeAttachmentsSwitch = null;
    target.mShareButton = null;
    target.mCancelButton = null;
    target.mSearchField = null;
    target.mSearchFieldClear = null;
    target.mChannelList = null;

    // The base unbind comes last and clears what the base constructor set, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
