/*
 * Checks the app's layout resources against a fixed table of expected view lookups, running under
 * Robolectric so inflation uses real resources without a device. The first test reads each table
 * entry and inflates the named layout with a context themed by the app theme. It resolves every
 * listed id name at run time, finds that view in the inflated tree and checks the view's class
 * through the package-prefix search in viewClass. Problems are collected rather than thrown, so
 * one run reports every broken entry at once. The second test pins two id names to the integer
 * literals compared there.
 */
package com.melmevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout the code names and finds in it each view id the code looks up there
 * (findViewById, the checked-in *_ViewBinding classes, Kotlin synthetic properties), of the class
 * the code casts it to. One line per layout: the layout name, then id:SimpleClassName pairs. The
 * store tests' Application gives the custom views the app's context and keeps the app's start-up
 * out of this resources check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.melmevia.android.db.StoreApp.class)
public class ResourcesInflateTest {

    /**
     * Each entry starts with a layout resource name, followed by zero or more id:Class tokens
     * separated by single spaces. Id names are resolved by name when the test runs, so entries
     * keep working when numeric ids are renumbered. Class names are simple names that viewClass
     * must find under one of PACKAGES; a name it cannot find aborts the whole test rather than
     * being listed as a failure. Entries with no tokens, such as "activity_astrobot", only prove
     * that the layout inflates.
     */
    private static final String[] LOOKUPS = {
            "account_delete_dialog bottom_cancel_button:Button cancel_divider:View delete_button:Button delete_email_text:TextView delete_on_server:AppCompatCheckBox details_text:TextView recreate_button:Button recreate_divider:View remove_from_server_warning:TextView",
            "account_picker_popup_layout account_picker_popup_root:LinearLayout",
            "accounts_recreated_dialog_layout accounts_recreated_account_list_text:TextView accounts_recreated_dismiss_button:View accounts_recreated_secondary_text:TextView accounts_recreated_title_text:TextView",
            "activity_account_reauth info_text:TextView loading_spinner:ProgressBar",
            "activity_astrobot",
            "activity_composer send_options_banner:RelativeLayout send_options_icon:ImageView send_options_text:TextView toolbar_custom:Toolbar toolbar_custom_title:TextView",
            "activity_developer_tools_list developer_tools_list:ListView",
            "activity_event_composer",
            "activity_event_details appBarLayout:AppBarLayout buttonCantGo:GothamButton buttonGoing:GothamButton buttonMaybe:GothamButton calendarTitle:TightWrappingTextView colorContainer:ImageView eventLocation:TightWrappingTextView recyclerView:RecyclerView responseActionButton:GothamButton responseIcon:ImageView responseText:TextView rsvpButtonBar:View rsvpResponseBar:View toolbar:Toolbar",
            "activity_event_recurrence_composer",
            "activity_fragment activity_recycler:RecyclerView empty_button:Button empty_view:ScrollView tooltip_swipe:TooltipTextView",
            "activity_list_header spacer:View spacer_divider_bottom:View spacer_divider_top:View",
            "activity_list_item avatar:ImageView avatar_initial:TextView button_container:LinearLayout button_scroll_view:HorizontalScrollView category_icon:ImageView date:TextView standard_divider:View text:TextView",
            "activity_login login_waiting_indicator:ProgressBar",
            "activity_main app_bar_layout:AppBarLayout bottom_tabs:AstroBottomNavigationView empty_folder_button:Button empty_folder_button_container:LinearLayout priority_tab:AstroPrioritySlider search_attachment_chip:ChipView search_options_container:LinearLayout search_slack_chip:ChipView search_starred_chip:ChipView search_unread_chip:ChipView search_vip_chip:ChipView select_all_button:Button select_all_button_container:LinearLayout title_container:LinearLayout toolbar:Toolbar toolbar_custom_subtitle:TextView toolbar_custom_title:TextView tooltip_astrobot:TooltipTextView tooltip_drawer:TooltipTextView tooltip_multi_select:TooltipTextView tooltip_search:TooltipTextView tooltip_settings_notifications:TooltipTextView tooltip_settings_swipes:TooltipTextView tooltip_swipe:TooltipTextView welcome_splash_screen:FrameLayout welcome_splash_screen_background:ImageView",
            "activity_view_embedded_message action_bar_title_text:TextView attachment_container:LinearLayout body_container:LinearLayout date:TextView email:TextView recipients:TextView sender:TextView title_container:LinearLayout user_avatar_image:RoundedImageView user_avatar_label:TextView",
            "activity_view_traces_layout traces_recycler_view:RecyclerView",
            "activity_voice",
            "activity_welcome astrobot_icon:ImageView body_text:TextView inbox_zero:LinearLayout message_1:TextView message_2:TextView message_3:TextView message_4:TextView message_5:TextView page_2_message_1:WelcomeMessageContainerLayout page_2_message_1_top:LinearLayout page_2_message_2:WelcomeMessageContainerLayout page_2_message_2_top:LinearLayout page_2_message_3:WelcomeMessageContainerLayout page_2_message_3_top:LinearLayout page_indicator_0:View page_indicator_1:View page_indicator_2:View page_indicator_3:View sign_in:Button thumbs_up:TextView title_text:TextView welcome_screen_0:ImageView welcome_screen_1:FrameLayout welcome_screen_2:LinearLayout",
            "agenda_day_header_all_day_item all_day_text:TextView",
            "agenda_day_header_list_item agenda_day_header_view:CalendarDayHeaderView",
            "agenda_event_details_alarm_view",
            "agenda_fragment agenda_day_view:ConstraintLayout agenda_list_view:RecyclerView button_go:View calendar_refreshing_layout:FrameLayout create_fab:FloatingActionButton day_header_list:RecyclerView day_view_list:RecyclerView day_view_scroller:ScrollView empty_layout:ConstraintLayout fte_layout:ConstraintLayout now_indicator:View timeline:CalendarTimelineView tooltip_drawer:TooltipTextView tooltip_view_options:TooltipTextView",
            "agenda_header_item bottom_divider:View header_date:TextView top_divider:View",
            "agenda_list_item color:View divider:View duration:TextView icon:ImageView location:TextView time:TextView title:TextView",
            "agenda_list_item_empty_today",
            "agenda_now_divider",
            "agenda_now_divider_empty",
            "alexa_account_settings alexa_change_voice_pin:TextView alexa_quick_reply_list:LinearLayout alexa_require_voice_pin:LinearLayout alexa_require_voice_pin_title:TextView alexa_require_voice_pin_value:TextView alexa_settings_pin_switch:SwitchCompat alexa_unlink_account:View",
            "alexa_edit_pin alexa_settings_enter_pin_1:EditText alexa_settings_enter_pin_2:EditText alexa_settings_enter_pin_3:EditText alexa_settings_enter_pin_4:EditText alexa_settings_enter_pin_text1:TextView",
            "alexa_edit_quick_reply alexa_quick_reply_command:TextView alexa_quick_reply_edittext:EditText alexa_quick_reply_reset:View",
            "alexa_list_item alexa_account_avatar_image:RoundedImageView alexa_account_avatar_label:GothamTextView alexa_account_email:TextView alexa_account_name:TextView",
            "alexa_settings alex_settings_refresh_layout:SwipeRefreshLayout alexa_enabled_accounts:LinearLayout alexa_getting_started:View alexa_quick_replies:View alexa_visit_skill_page:RelativeLayout alexa_voice_commands:View get_started_button:Button get_started_info:LinearLayout",
            "alexa_settings_quick_reply_item",
            "alias_list_item default_alias_indicator:TextView email_address:TextView title:TextView",
            "astro_badged_dialog_template back_button:ImageView base_layout:LinearLayout inner_layout:RelativeLayout root_layout:RelativeLayout subtitle_textview:TextView title_layout:RelativeLayout title_textview:TextView",
            "astro_bottom_tab_items",
            "astro_card button:Button button_divider:View constraint_layout:ConstraintLayout date:TextView description:TextView image:ImageView subtitle:TextView title:TextView",
            "astro_checkbox",
            "astro_edittext_dialog button_bar:LinearLayout edit_text:EditText negative_button:Button positive_button:Button",
            "astro_filter_dialog done_button:Button recycler_view:RecyclerView",
            "astro_filter_dialog_item checkbox:CheckBox icon:ImageView label:TextView",
            "astro_list_dialog astro_list_dialog_list:RecyclerView astro_options_section_checkbox:CheckBox astro_options_section_layout:LinearLayout",
            "astro_preference",
            "astro_priority_slider_layout slider:RelativeLayout slider_button:RelativeLayout slider_button_count_text:TextView slider_button_display_text:TextView slider_track:LinearLayout slider_track_left_count:TextView slider_track_left_text:TextView slider_track_right_count:TextView slider_track_right_text:TextView",
            "astro_radiogroup_dialog radio_group:RadioGroup",
            "astro_server_dialog custom_server_url:EditText default_server:RadioButton radio_group:RadioGroup staging_server:RadioButton",
            "astro_simple_list_dialog_item label:TextView",
            "astro_snackbar astro_snackbar_main_layout:RelativeLayout astro_snackbar_primary_text:TextView astro_snackbar_secondary_text:TextView astro_snackbar_text_layout:LinearLayout astro_snackbar_undo:TextView",
            "astro_timezone_dialog recycler_view:RecyclerView",
            "astro_timezone_list_dialog_item label:TextView selected_check:ImageView",
            "astro_upgrade_layout upgrade_button:View upgrade_cancel:ImageView upgrade_text:TextView upgrade_title:GothamTextView",
            "astrobot_list_item",
            "astrobot_preference_list_item astrobot_settings_label:TextView checkbox:CheckBox container:LinearLayout",
            "astrobot_settings_layout astrobot_setting_recycler_view:RecyclerView",
            "astrobot_settings_message astrobot_learn_more_link:TextView",
            "auto_complete_line_item autocomplete_email:TextView autocomplete_name:TextView user_avatar:FrameLayout",
            "calendar_compose_reminder_line_item calendar_dummy_text:TextView calendar_reminder_cancel_icon:ImageView calendar_reminder_icon:ImageView calendar_reminder_text:TextView",
            "calendar_event_card buttonCantGo:GothamButton buttonGoing:GothamButton buttonMaybe:GothamButton host:TextView responseActionButton:GothamButton responseIcon:ImageView responseText:TextView rsvpButtonBar:View rsvpResponseBar:View time:TextView title:TextView",
            "calendar_header_item calendar_text:TextView",
            "calendar_header_view all_day_items_list:RecyclerView date:GothamTextView day:TextView",
            "calendar_list_item calendar_checkbox:CheckBox calendar_title_container:View checkbox_parent:View",
            "calendar_timeline_view",
            "card_carousel_item constraint_layout:ConstraintLayout content:TextView gradient_background:View icon:ImageView title:TextView",
            "checkbox_preference preference_checkbox:CheckBox",
            "compose_from_spinner_dropdown_item compose_from_spinner_account_description:TextView compose_from_spinner_email:TextView compose_from_spinner_icon:ImageView compose_from_spinner_icon_text:TextView compose_from_spinner_selected:ImageView",
            "compose_from_spinner_item compose_from_spinner_image:ImageView compose_from_spinner_text:TextView",
            "compose_schedule_options done_button:Button message_tracking_item:RelativeLayout reminder_switch:Switch reminder_text:TextView reminder_text_caret:ImageView reply_tracking_item:RelativeLayout schedule_send_caret:ImageView schedule_send_switch:Switch schedule_send_text:TextView send_later_item:RelativeLayout tracking_switch:Switch",
            "composer_attachment_row_layout attachment_name:TextView attachment_remove_image:ImageView",
            "composer_fragment attach_button:View attachmentsView:AttachmentsListView bccCompletionView:AstroFlowLayout bcc_separator:View ccCompletionView:AstroFlowLayout cc_separator:View composeEditor:ComposeWebView compose_bottom_sheet:ConstraintLayout compose_bottom_sheet_cancel:ImageView composerToDisclose:TextView composer_bcc_label:TextView composer_bcc_layout:RelativeLayout composer_cc_label:TextView composer_cc_layout:RelativeLayout composer_from_label:TextView composer_from_spinner:Spinner composer_to_label:TextView from_separator:View mentions_recycler_view:RecyclerView subjectTextView:UndraggableEditText subject_separator:View toCompletionView:AstroFlowLayout to_separator:View tooltip_send_options:TooltipTextView",
            "composer_recipient_token person_name:TextView",
            "convert_draft_dialog convert_draft_ok_button:Button",
            "days_of_week_selector_view friday_image:ImageView friday_text:GothamTextView monday_image:ImageView monday_text:GothamTextView saturday_image:ImageView saturday_text:GothamTextView sunday_image:ImageView sunday_text:GothamTextView thursday_image:ImageView thursday_text:GothamTextView tuesday_image:ImageView tuesday_text:GothamTextView wednesday_image:ImageView wednesday_text:GothamTextView",
            "db_upgrade_dialog_layout",
            "dialog_time_picker set_time:Button time_picker:TimePicker",
            "edit_alias_layout alias_default_setting:RelativeLayout alias_edit_switch:SwitchCompat alias_remove_tv:TextView edit_alias_display:EditText edit_alias_email:EditText edit_alias_warning:WebView",
            "email_display_toast_layout address_remove_text:TextView display_email_text:TextView",
            "event_compose_calendar_spinner_item compose_event_calendar_spinner_color_circle:ImageView compose_event_calendar_spinner_description:TextView compose_event_calendar_spinner_email:TextView compose_event_calendar_spinner_selected:ImageView",
            "event_compose_label_spinner_item compose_event_label_name:TextView compose_event_label_spinner_selected:ImageView compose_event_value_name:TextView",
            "event_compose_recurrence_spinner_item compose_event_label_recurrence_spinner_selected:ImageView compose_event_recurrence_value_name:TextView",
            "event_composer_fragment all_day_layout:LinearLayout calendar_attachments:TextView calendar_choice_all_day_switch:Switch calendar_choice_spinner:Spinner calendar_end_date:TextView calendar_end_time:TextView calendar_guests:AstroFlowLayout calendar_guests_hint:TextView calendar_location:EditText calendar_more_options:TextView calendar_more_options_enabled_layout:LinearLayout calendar_notes:EditText calendar_recurrence:TextView calendar_reminder_recycler_view:RecyclerView calendar_show_me_spinner:Spinner calendar_start_date:TextView calendar_start_time:TextView calendar_timezone:TextView calendar_visibility_spinner:Spinner calendar_visibility_spinner_divider:View end_time_layout:LinearLayout event_close_button:ImageButton event_save_update_button:GothamTextView event_subject_edit:EditText event_subject_layout:LinearLayout event_toolbar_layout:RelativeLayout guests_layout:LinearLayout location_layout:LinearLayout notes_layout:LinearLayout recurrence_layout:LinearLayout start_time_layout:LinearLayout timezone_layout:LinearLayout",
            "event_composer_recurrence_fragment event_compose_day_selector:DaysOfWeekSelectorView event_compose_every_layout:ConstraintLayout event_compose_every_units:TextView event_compose_every_value:EditText event_compose_on_layout:ConstraintLayout event_compose_on_monthly_spinner:Spinner event_compose_on_monthly_value:TextView event_compose_on_yearly_spinner:Spinner event_compose_on_yearly_value:TextView event_compose_repeats_spinner:Spinner event_compose_until_date_picker:TextView event_compose_until_filler:View event_compose_until_layout:ConstraintLayout event_compose_until_spinner:Spinner event_compose_until_unit_value:EditText event_compose_until_units:TextView event_compose_weeks_on_layout:ConstraintLayout",
            "event_composer_reminder_fragment event_compose_1_week:TextView event_compose_1_week_check:ImageView event_compose_24_hours:TextView event_compose_24_hours_check:ImageView event_compose_30_min:TextView event_compose_30_min_check:ImageView event_compose_at_time:TextView event_compose_at_time_check:ImageView event_compose_custom_days_unit:TextView event_compose_custom_days_unit_check:ImageView event_compose_custom_hours_unit:TextView event_compose_custom_hours_unit_check:ImageView event_compose_custom_minutes_unit:TextView event_compose_custom_minutes_unit_check:ImageView event_compose_custom_reminder_caret:ImageView event_compose_custom_reminder_value:EditText event_compose_custom_weeks_unit:TextView event_compose_custom_weeks_unit_check:ImageView event_compose_expand_custom_reminder_layout:ConstraintLayout",
            "event_details_attendee_layout attendeeAvatar:View attendeeAvatarLabel:View attendeeName:View attendeeStatus:View attendeeExtra:View",
            "event_details_base eventDetailsText:View eventTime:View eventLocation:TextView locationIcon:View locationDivider:View recurrenceText:View recurrenceIcon:View recurrenceDivider:View notesIcon:View notesDivider:View alertContainer:View alertIcon:View alertDivider:View attendeesLabel:View calendarColor:View calendarTitle:TextView calendarAccount:View calendarDivider:View",
            "event_details_footer freeString:View visibilityString:View participantsDivider:View",
            "fragment_astrobot chat_input:EditText close_button:ImageButton loading_spinner:ProgressBar messages_view:RecyclerView send:ImageButton typing_indicator:ImageView voice_activation:ImageButton voice_coachmark:TooltipTextView",
            "fragment_folder_settings header_text:TextView progress_bar_container:RelativeLayout settings_folder_list:RecyclerView",
            "fragment_slack_thread_list channel_name:TextView channel_token:ImageView date:TextView open_in_slack_button:Button recycler_view:RecyclerView team_name:TextView",
            "fragment_voice_interactions chatterbox:View close:View fader:View fader_bottom:View list:RecyclerView loading_spinner:ProgressBar retry:Button root_layout:ConstraintLayout trigger_voice:FloatingActionButton unpause_click_handler:View voice_input:TextView voice_modulation_icon:ImageView",
            "fragment_voice_permissions enable:Button later:View",
            "image_carousel_item image:RoundedImageView",
            "inbox_hero count:TextView icon:ImageView message:TextView title:TextView",
            "list_card view_pager:ViewPager pager_indicator:PagerIndicatorView title:TextView title_divider:View bottom_divider:View",
            "list_card_page content:TextView date:TextView divider_1:View divider_2:View image:ImageView item_0:ViewGroup item_1:ViewGroup item_2:ViewGroup subtitle:TextView title:TextView",
            "login_get_credentials_fragment get_credentials_continue_button:Button get_credentials_error_text:TextView get_credentials_password:EditText get_credentials_url:EditText get_credentials_url_layout:LinearLayout get_credentials_username:EditText",
            "login_oauth_fragment login_oauth_webview:WebView",
            "manage_aliases_layout alias_fab:FloatingActionButton alias_list_layout:LinearLayout empty_button:Button empty_illustration:ImageView empty_message:TextView empty_view:LinearLayout manage_alias_recyclerview:RecyclerView",
            "mark_popup_layout mark_popup_read:TextView mark_popup_star:TextView mark_popup_unread:TextView mark_popup_unstar:TextView",
            "mention_line_item autocomplete_email:TextView autocomplete_name:TextView default_message:TextView user_avatar:FrameLayout",
            "message_attachment_file_view attachment_icon:ImageView message_view_attachment_size:TextView message_view_attachment_text:TextView",
            "message_imageview",
            "message_list_fragment event_card:CalendarEventCardView message_list_header:LinearLayout message_list_header_subject:TextView message_list_muted_text:TextView message_list_recycler_view:RecyclerView message_list_snoozed_text:TextView tooltip_snooze:TooltipTextView",
            "message_list_item collapsed_date:TextView collapsed_thread_status:ImageView draft_edit_button:TextView expanded_header_date:TextView expanded_header_date_container:View expanded_header_date_label:ImageView expanded_header_recipients:ExpandableTextView expanded_header_to:ImageView expanded_header_to_container:LinearLayout expanded_message_body_container:View expanded_message_date:TextView expanded_message_more:ImageButton expanded_message_reply:ImageButton expanded_message_tracking:View expanded_message_tracking_icon:ImageView expanded_message_tracking_text:TextView header_secondary_text:TextView message_attachment_container:LinearLayout message_body_container:LinearLayout message_header:LinearLayout message_list_compacted_item_layout:LinearLayout message_list_compacted_item_textview:TextView message_list_header_wrapper:LinearLayout message_list_item_layout:LinearLayout message_load_images_button:TextView message_scheduled_send_text:TextView sender:TextView slack_share_button:ImageButton tooltip_slack:TooltipTextView user_avatar:FrameLayout user_avatar_image:RoundedImageView user_avatar_label:GothamTextView",
            "message_list_main title_container:LinearLayout toolbar:Toolbar toolbar_custom_subtitle:TextView toolbar_custom_title:TextView",
            "message_popup_layout message_popup_delete:TextView message_popup_forward:TextView message_popup_read:TextView message_popup_replyall:TextView message_popup_star:TextView message_popup_support:TextView",
            "message_webview",
            "move_action_layout",
            "pager_indicator_item",
            "pin_folder_list_item folder_list_image:ImageView folder_list_title:TextView indent_container:LinearLayout pin_image:ImageView",
            "preference_with_icon_and_new_banner icon:ImageView new_icon:TextView",
            "preference_with_icon_and_subtitle icon:RoundedImageView",
            "recycler_view",
            "rsvp_popup_layout itemGoing:View itemMaybe:View itemCantGo:View",
            "schedule_action_layout custom_time_picker:FrameLayout delay_options_recycler:RecyclerView delay_options_view:FrameLayout schedule_custom_cancel_button:Button schedule_custom_date:DatePicker schedule_custom_time:TimePicker schedule_custom_time_button:Button schedule_custom_time_error:TextView schedule_layout:RelativeLayout",
            "secondary_activty_action_bar action_bar_right_action:GothamTextView action_bar_subtitle_text:TextView action_bar_title_text:TextView title_container:LinearLayout",
            "set_day_recurrence_layout cancel_button:GothamTextView save_button:GothamTextView set_day_recurrence_day_of_month_picker:NumberPicker set_day_recurrence_month_picker:NumberPicker set_day_recurrence_ordinal_picker:NumberPicker set_day_recurrence_weekday_picker:NumberPicker",
            "setting_calendar_fragment day_ends_at_subtitle:TextView day_ends_container:View day_starts_at_subtitle:TextView day_starts_container:View default_notification_subtitle:Spinner",
            "settings_category_header",
            "settings_delta_sync_logging_dialog delta_sync_logging_checkbox:CheckBox delta_sync_logging_ok:Button",
            "settings_fragment_layout recycler_view:RecyclerView",
            "settings_fragment_list_item settings_icon:ImageView settings_item_root:RelativeLayout summary:TextView title:TextView",
            "settings_info_layout",
            "settings_menu_account account_item_root_layout:RelativeLayout settings_account_avatar:RoundedImageView settings_account_list_text_icon:TextView settings_menu_account_display_email:TextView settings_menu_account_dragger:ImageView",
            "signature_editor recycler_view:RecyclerView",
            "signature_editor_item attach_by_default_preference:LinearLayout attach_by_default_switch:Switch container:LinearLayout label:TextView rt_toolbar:AstroHorizontalRichTextToolbar signature:RTEditText text_container:LinearLayout",
            "slack_conv_item channel_type_token:ImageView check:ImageView name:TextView",
            "slack_conv_item_header header_title:TextView",
            "slack_conv_item_recommendation recommendation_text:TextView",
            "slack_conv_picker loading_spinner:ProgressBar recycler_view:RecyclerView",
            "slack_post_to_preference channel_layout:LinearLayout channel_type_token:ImageView",
            "slack_settings empty_button:Button multiple_accounts_connect:LinearLayout not_connected_info:LinearLayout one_account_connect:Button",
            "slack_settings_account_cell connect_button:Button connected_slack_team:TextView display_name:TextView email:TextView root_layout:ConstraintLayout slack_connect_spinner:ProgressBar user_avatar_image:ImageView user_avatar_label:TextView",
            "slack_share_dialog_layout share_options:ScrollView channel_select_row:LinearLayout include_attachments_row:LinearLayout include_attachments_divider:View channel_load_failed_layout:LinearLayout channel_list_container:FrameLayout channel_list_loading_spinner:ProgressBar retry_load_channels_button:Button share_object_title:TextView share_object_details:TextView channel_type_token:ImageView team_name_field:TextView channel_label:TextView channel_name_view:TextView include_attachments_label:TextView comment_input_field:EditText notify_email_participants_switch:Switch include_attachments_switch:Switch share_button:Button cancel_button:Button search_field:EditText search_field_clear:ImageButton channel_list:RecyclerView",
            "slack_thread_list_item avatar:ImageView avatar_initial:TextView date:TextView message_preview:TextView message_text:TextView username:TextView",
            "snooze_action_item item_description:TextView item_image:ImageView item_value:TextView",
            "snooze_cancel_item item_description:TextView item_image:ImageView",
            "snooze_dialog_day_hour_minute_preference_layout snooze_dialog_am_pm_spinner:Spinner snooze_dialog_day_of_week_picker:Spinner snooze_dialog_hours_picker:NumberPicker snooze_dialog_minutes_picker:NumberPicker snooze_dialog_preference_text:TextView",
            "snooze_dialog_hour_minute_preference_layout snooze_dialog_am_pm_spinner:Spinner snooze_dialog_hours_picker:NumberPicker snooze_dialog_minutes_picker:NumberPicker snooze_dialog_preference_text:TextView",
            "snooze_later_dialog_preference_layout snooze_later_dialog_hours_picker:NumberPicker snooze_later_dialog_preference_text:TextView",
            "snooze_someday_dialog_preference_layout snooze_someday_dialog_months_picker:NumberPicker snooze_someday_dialog_preference_text:TextView",
            "spacer_preference bottom_divider:View top_divider:View",
            "spinner_dropdown",
            "ssl_confirm_dialog button_bar:LinearLayout expanded_text:TextView link_spacer:View link_text:TextView main_text:TextView negative_button:Button positive_button:Button",
            "submit_feedback_dialog_layout",
            "thread_list_end_of_search clear_filters_text:TextView end_of_search_text:TextView",
            "thread_list_fragment empty_button:Button empty_illustration:ImageView empty_message:TextView no_illustration_spacer:View thread_list_empty_view:LinearLayout thread_list_recycler_view:RecyclerView thread_list_swipe_layout:SwipeRefreshLayout",
            "thread_list_item attachment_icon:ImageView draft_label:TextView expanded_message_status:ImageView message_count:FrameLayout message_count_text:TextView message_snippet:TextView sender:TextView slack_channel_token:ImageView subject:TextView thread_list_item_date:TextView user_avatar:FrameLayout user_avatar_image:RoundedImageView user_avatar_label:GothamTextView vip_badge:ImageView",
            "update_available_dialog_layout go_play_store:ImageView startup_text_view:GothamTextView",
            "view_astrobot_reply_suggestions suggestion_view:ChatReplySuggestionRecyclerView",
            "view_traces_item delta_sync_trace_layout:LinearLayout fetch_task_trace_layout:LinearLayout view_traces_delta_summary:TextView view_traces_end:TextView view_traces_fetch_end:TextView view_traces_fetch_item_type:TextView view_traces_fetch_start:TextView view_traces_fetch_sync_type:TextView view_traces_start:TextView view_traces_sync_fetch_item_id:TextView view_traces_sync_fetch_parent_id:TextView view_traces_sync_fetch_reason:TextView view_traces_sync_reason:TextView view_traces_sync_type:TextView",
            "vip_add_dialog button_bar:LinearLayout email:EditText email_input_layout:TextInputLayout name:EditText negative_button:Button positive_button:Button",
            "vip_edit_activity vip_email_et:EditText vip_email_til:TextInputLayout vip_name_et:EditText vip_name_til:TextInputLayout vip_remove_tv:TextView",
            "vip_header",
            "vip_list_item subtitle:TextView title:TextView vip_root_layout:LinearLayout",
            "vip_settings_activity empty_button:Button empty_illustration:ImageView empty_message:TextView empty_view:LinearLayout fab:FloatingActionButton rv_common:RecyclerView",
            "voice_interaction_item card:LinearLayout card_content:TextView card_date:TextView container:LinearLayout footer:TextView text:TextView title:TextView",
            "weekly_digest_fragment archive_old_emails:CheckBox overlay:View subscribe:Switch unused_newsletters:CheckBox vip_suggestions:CheckBox",
    };

    /**
     * These are package prefixes, each ending in a dot so that a simple class name can be appended
     * directly. viewClass tries them in array order and uses the first one that loads. A simple
     * name that exists in several packages therefore resolves to the earliest one; for example,
     * Toolbar is tried under android.support.v7.widget. before android.widget. Reordering the
     * prefixes can change which class a lookup is checked against.
     */
    private static final String[] PACKAGES = {
            "android.support.v7.widget.", "android.widget.", "android.view.", "android.webkit.",
            "android.support.design.widget.", "android.support.v4.widget.", "android.support.v4.view.",
            "android.support.constraint.", "com.melmevia.android.ux.main.", "com.melmevia.android.ux.main.adapters.",
            "com.melmevia.android.ux.bottom_navigation.", "com.melmevia.android.ux.chat.",
            "com.melmevia.android.ux.compose.", "com.melmevia.android.ux.common.", "org.apmem.tools.layouts.",
            "org.apmem.tools.views.", "com.onegravity.rteditor."};

    /**
     * This test walks LOOKUPS in array order and produces one combined failure message. The order
     * of that message follows the table, and within each layout it follows the token order.
     */
    @Test
    public void everyLayoutInflatesWithTheViewsTheCodeLooksUp() {
        // Layouts and widget styles can reference theme attributes. Wrapping the application in
        // AppTheme lets those references resolve during inflation; without the wrapper they might
        // fail or resolve differently from the running app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The inflater comes from the themed context, so every view it creates receives that
        // context and its theme, not the bare application.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Failures are gathered here instead of being asserted one by one. A single broken layout
        // therefore does not hide problems in later entries.
        List<String> failures = new ArrayList<>();
        for (String line : LOOKUPS) {
            // Splitting on a single space gives the layout name plus one element per token.
            // "agenda_header_item bottom_divider:View header_date:TextView top_divider:View"
            // becomes four parts. Two spaces in a row would yield an empty token, which has no
            // colon.
            String[] parts = line.split(" ");
            // The first part is always the layout name; the inner loop below starts after it.
            String layout = parts[0];
            // getIdentifier looks the layout up by name in the app's own package and returns 0
            // when no such layout exists. Inflating resource id 0 then throws
            // Resources.NotFoundException, which the catch below records under this layout's name.
            int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            // The root is declared outside the try block so that the lookup loop can use it once
            // inflation has succeeded.
            View root;
            // Only inflation itself is guarded. An exception from a custom view's constructor or
            // from a bad attribute becomes a recorded failure instead of ending the test.
            try {
                // The throwaway FrameLayout parent lets the inflater build layout params for the
                // root's layout_ attributes. Passing attachToRoot as false makes the call return
                // the layout's own root rather than the parent, so every lookup below searches
                // only this layout's tree.
                root = inflater.inflate(layoutId, new FrameLayout(context), false);
            } catch (RuntimeException e) {
                // The exception's toString, its class name plus message, is recorded. Nested
                // causes are not included, so a deeper inflation error may need a debugger run to
                // see in full.
                failures.add(layout + ": " + e);
                // Lookups for a layout that did not inflate are skipped, since there is no tree to
                // search. Each such layout therefore adds exactly one failure line, however many
                // tokens it lists.
                continue;
            }
            // The loop starts at index 1 to skip the layout name. For a name-only entry
            // parts.length is 1, so the body never runs.
            for (int i = 1; i < parts.length; i++) {
                // "header_date:TextView" splits into ["header_date", "TextView"]. Element 1 is
                // read only when the view was found, so a token missing its colon fails only in
                // that case, with an array index exception.
                String[] lookup = parts[i].split(":");
                // Id names are shared across layouts. A name such as title maps to the same
                // integer in every layout that uses it, which is why each lookup is confined to
                // its own inflated root. An unknown name yields 0, which is searched for like any
                // other id.
                int id = context.getResources().getIdentifier(lookup[0], "id", context.getPackageName());
                // findViewById checks the root itself and then its descendants, returning the
                // first match in the tree. If a layout reuses an id, only that first view is
                // checked against the expected class.
                View view = root.findViewById(id);
                // A null result means the id does not occur anywhere in this layout's tree,
                // including ids whose name did not resolve. That case is reported separately from
                // a class mismatch.
                if (view == null) {
                    // The message names the layout and the id as written in the table, so the
                    // entry can be found directly in LOOKUPS.
                    failures.add(layout + ": no view " + lookup[0]);
                } else if (!viewClass(lookup[1]).isInstance(view)) {
                    // isInstance accepts subclasses, so View matches any view and a custom
                    // subclass passes a check for its base class. The message gives the actual
                    // fully qualified class next to the expected simple name. For a hypothetical
                    // mismatch it reads as "layout: id is actual.package.Class, not Expected".
                    failures.add(layout + ": " + lookup[0] + " is " + view.getClass().getName() + ", not " + lookup[1]);
                }
            }
        }
        // The collected lines are joined with newlines to form the assertion message. An empty
        // list means every layout inflated and every listed view was present with a compatible
        // class.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * This test checks that two integer literals still resolve from the names they are compared
     * with here. It also checks that one of them is still present in a specific layout.
     */
    @Test
    public void theTwoNumericIdsInTheCodeKeepTheirNames() {
        // The plain application context is enough for resolving names, because getIdentifier
        // depends only on resources and not on the theme.
        Context context = RuntimeEnvironment.getApplication();
        // This pins the id named label to the first literal. If the resources are renumbered, this
        // assertion fails even though the name-based checks above would still pass.
        assertEquals(2131296833, context.getResources().getIdentifier("label", "id", context.getPackageName()));
        // Like the check above, this pins the id named bottom_shadow to the second literal. The
        // expected value is the first argument, so a failure message shows the literal as expected
        // and the current value as actual.
        assertEquals(2131296422, context.getResources().getIdentifier("bottom_shadow", "id", context.getPackageName()));
        // The layout is inflated with a null parent, which drops the root's layout params but
        // leaves the tree intact. Searching by the label literal then requires
        // activity_list_header to still contain a view with that id. The LOOKUPS entry for this
        // layout does not list label, so only this assertion covers it.
        assertNotNull(LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme))
                .inflate(R.layout.activity_list_header, null).findViewById(2131296833));
    }

    /**
     * This maps a simple class name from LOOKUPS to a loaded class by trying each prefix in
     * PACKAGES in order. It either returns the first match or throws.
     */
    private static Class<?> viewClass(String simpleName) {
        // Every call repeats the whole prefix search, and nothing is cached between lookups. A
        // name shared by several entries is resolved afresh each time, always with the same
        // result.
        for (String p : PACKAGES) {
            // Only ClassNotFoundException is swallowed. Any other linkage error raised while
            // loading a found class propagates and stops the test.
            try {
                // Class.forName loads and initializes the class with this class's loader, so the
                // class must be on the test classpath. Listing a package prefix is not enough by
                // itself.
                return Class.forName(p + simpleName);
            } catch (ClassNotFoundException ignored) {
                // try the next package
            }
        }
        // This is an AssertionError rather than an entry in the failures list. A class name that
        // matches no prefix ends the run immediately, at the first lookup that uses it, and is
        // reported with the missing simple name.
        throw new AssertionError("no view class " + simpleName);
    }
}
