/*
 * Runs a dialog where the user sets three send options for a message being composed: a scheduled
 * send time, a reply reminder time and message tracking. The constructor takes the current values,
 * where 0 means none, and the caller's callback. onCreate finds the views, shows either the
 * existing times or defaults, and wires one shared click listener. Tapping a send-later or
 * reminder row opens a picker whose result comes back through ScheduleCallback or
 * ReminderCallback, which update the stored seconds, the switch and the colors. Done reports the
 * values and clears mCallback before dismissing, so dismiss calls cancel only when the dialog
 * closes some other way.
 */
package com.melmevia.android.ux.compose;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AnalyticsManager.AnalyticsInteractionType;
import com.melmevia.android.common.AnalyticsManager.ComposeSendOptionsActionItems;
import com.melmevia.android.common.AnalyticsManager.PageKeys;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.utils.ScheduleUtils;
import com.melmevia.android.ux.main.AstroBadgedDialog;
import com.melmevia.android.ux.main.MessageListFragment;
import com.melmevia.android.ux.main.SchedulePickerDialog.ScheduleDialogCallback;
import com.melmevia.android.ux.main.SendLaterDialog;
import com.melmevia.android.ux.main.TrackReplyByDialog;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.Date;
import java.util.Locale;

/***
 * Dialog with the composer's send options: send later, reply reminder
 * and message tracking
 */
public class ComposeOptionsDialog extends AstroBadgedDialog {
  /**
   * Tag given, with MessageListFragment's class name, to mLogger below.
   */
  private static final String LOG_TAG = "MainActivity";

  /**
   * The caller gets either cancel() or selectionMade(), never both, because Done nulls mCallback
   * before it calls dismiss().
   */
  public interface ComposeScheduleCallback {
    void cancel();
    /**
     * Both times are epoch seconds, and each is 0 when its switch was off at Done.
     */
    void selectionMade(long scheduleSeconds, long reminderSeconds, boolean trackingEnabled);
  }

  // Created members
  private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, MessageListFragment.class.getName());
  /**
   * Non-null until Done reports a selection; dismiss() uses a non-null value to tell the caller
   * the dialog was cancelled.
   */
  private ComposeScheduleCallback mCallback;
  private Context mContext;
  private String mAccountId;

  // Views
  private RelativeLayout mSendLaterLayout;
  private TextView mScheduleSendText;
  private Switch mScheduleSendCheck;
  private ImageView mScheduleSendCaret;
  private RelativeLayout mReminderLayout;
  private TextView mReminderText;
  private Switch mReminderCheck;
  private ImageView mReminderCaret;
  private Button mDoneButton;
  private RelativeLayout mTrackingLayout;
  private Switch mTrackingCheck;

  // Persistent member data
  private long mScheduleTimeSeconds = 0;   // 0 means not selected
  /**
   * Once onCreate runs, both times are non-zero even when their switch is off, because defaults
   * fill any value of 0 or less; Done zeroes a time whose switch is off.
   */
  private long mReminderTimeSeconds = 0;  // 0 means not selected
  /**
   * Kept in step with the tracking switch by its checked-change listener; Done reads the switch
   * itself, not this field.
   */
  private boolean mTrackingEnabled;

  // Colors
  private int mSelectedTextColor;
  /**
   * Violet marks an active row and black500 an inactive one; the text and the caret of a row are
   * always tinted together.
   */
  private int mNonSelectedColor;

  // Click listeners
  private class ScheduleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      // Each row layout and its text share one case, so tapping either opens the same picker.
      switch (v.getId()) {
        case R.id.send_later_item:
        case R.id.schedule_send_text:
          tagAnalyticEvent(ComposeSendOptionsActionItems.SEND_LATER_CELL, PageKeys.COMPOSE_SEND_OPTIONS_VIEW);
          // The switch state tells the picker whether a time is already active, so it offers a
          // cancel button only then.
          launchScheduledSendPicker(mContext, mScheduleSendCheck.isChecked(), mScheduleCallback);
          break;
        case R.id.reply_tracking_item:
        case R.id.reminder_text:
          tagAnalyticEvent(ComposeSendOptionsActionItems.REMINDER_CELL, PageKeys.COMPOSE_SEND_OPTIONS_VIEW);
          launchReminderPicker(mContext, mReminderCheck.isChecked(), mReminderCallback);
          break;
        case R.id.message_tracking_item:
          // toggle() goes through setChecked, which fires the checked-change listener set in
          // onCreate, so mTrackingEnabled follows a tap on the row.
          mTrackingCheck.toggle();
          tagAnalyticEvent(ComposeSendOptionsActionItems.MESSAGE_TRACKING_CELL, PageKeys.COMPOSE_SEND_OPTIONS_VIEW);
          break;
        case R.id.done_button:
          // A time kept while its switch is off is only a displayed default, so it is reported as
          // 0; for example, a default of 1,700,000,000 with the switch off reaches the caller as
          // 0.
          if (!mScheduleSendCheck.isChecked()) {
            mScheduleTimeSeconds = 0;
          }
          if (!mReminderCheck.isChecked()) {
            mReminderTimeSeconds = 0;
          }
          mCallback.selectionMade(mScheduleTimeSeconds, mReminderTimeSeconds, mTrackingCheck.isChecked());
          // Must come before dismiss(), which calls cancel() on any non-null callback; without it
          // the caller would get selectionMade and then cancel.
          mCallback = null;
          dismiss();
          tagAnalyticEvent(ComposeSendOptionsActionItems.DONE_BUTTON, PageKeys.COMPOSE_SEND_OPTIONS_VIEW);
          break;
        case R.id.schedule_send_switch:
          // A Switch flips its checked state before its click listener runs, so this reads the new
          // state; only the colors change, and the stored time is kept, so turning the switch back
          // on reuses the earlier or default time.
          if (mScheduleSendCheck.isChecked()) {
            mScheduleSendText.setTextColor(mSelectedTextColor);
            mScheduleSendCaret.setColorFilter(mSelectedTextColor, PorterDuff.Mode.SRC_IN);
          } else {
            mScheduleSendText.setTextColor(mNonSelectedColor);
            mScheduleSendCaret.setColorFilter(mNonSelectedColor, PorterDuff.Mode.SRC_IN);
          }
          tagAnalyticEvent(ComposeSendOptionsActionItems.SEND_LATER_SWITCH, PageKeys.COMPOSE_SEND_OPTIONS_VIEW);
          break;
        case R.id.reminder_switch:
          if (mReminderCheck.isChecked()) {
            mReminderText.setTextColor(mSelectedTextColor);
            mReminderCaret.setColorFilter(mSelectedTextColor, PorterDuff.Mode.SRC_IN);
          } else {
            mReminderText.setTextColor(mNonSelectedColor);
            mReminderCaret.setColorFilter(mNonSelectedColor, PorterDuff.Mode.SRC_IN);
          }
          tagAnalyticEvent(ComposeSendOptionsActionItems.REMINDER_SWITCH, PageKeys.COMPOSE_SEND_OPTIONS_VIEW);
          break;
        case R.id.tracking_switch:
          // The switch has already flipped itself and the checked-change listener has updated
          // mTrackingEnabled, so only the tap is logged here.
          tagAnalyticEvent(ComposeSendOptionsActionItems.MESSAGE_TRACKING_SWITCH, PageKeys.COMPOSE_SEND_OPTIONS_VIEW);
          break;
      }
    }
  }
  /**
   * One instance serves every clickable view in the dialog and dispatches on the view id.
   */
  private ScheduleClickListener mClickListener = new ScheduleClickListener();

  // Callback for send later schedule / cancel
  private class ScheduleCallback implements ScheduleDialogCallback {

    @Override
    public void pickedNewSchedule(long secondsTimestamp) {
      // Picking a time turns send later on even if its switch was off, and the row shows the new
      // date.
      mScheduleTimeSeconds = secondsTimestamp;
      mScheduleSendCheck.setChecked(true);
      mScheduleSendText.setText(generateDateString(mScheduleTimeSeconds));
      mScheduleSendText.setTextColor(mSelectedTextColor);
      mScheduleSendCaret.setColorFilter(mSelectedTextColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void scheduleChoicePicked(ScheduleUtils.ScheduleChoice choice) {

    }

    @Override
    public void canceledExistingSchedule() {
      // The stored time is left as it is; with the switch off, Done will report 0 for it.
      mScheduleSendCheck.setChecked(false);
      mScheduleSendText.setTextColor(mNonSelectedColor);
      mScheduleSendCaret.setColorFilter(mNonSelectedColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public String getAnalyticsPageKey() {
      // Locale.ENGLISH keeps the lowercasing independent of the device locale, so
      // COMPOSE_SEND_LATER_VIEW always becomes "compose_send_later_view".
      return PageKeys.COMPOSE_SEND_LATER_VIEW.name().toLowerCase(Locale.ENGLISH);
    }

    @Override
    public String getAnalyticsCustomTimePageKey() {
      return PageKeys.COMPOSE_SEND_LATER_CUSTOM_VIEW.name().toLowerCase(Locale.ENGLISH);
    }

  }

  // Callback for reminder schedule / cancel
  private class ReminderCallback implements ScheduleDialogCallback {

    @Override
    public void pickedNewSchedule(long secondsTimestamp) {
      // Mirrors the send-later callback: stores the picked seconds, checks the reminder switch and
      // tints the row.
      mReminderTimeSeconds = secondsTimestamp;
      mReminderCheck.setChecked(true);
      mReminderText.setText(generateDateString(mReminderTimeSeconds));
      mReminderText.setTextColor(mSelectedTextColor);
      mReminderCaret.setColorFilter(mSelectedTextColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void scheduleChoicePicked(ScheduleUtils.ScheduleChoice choice) {
    }

    @Override
    public void canceledExistingSchedule() {
      // Turns the reminder off but keeps its time, which Done then reports as 0.
      mReminderCheck.setChecked(false);
      mReminderText.setTextColor(mNonSelectedColor);
      mReminderCaret.setColorFilter(mNonSelectedColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public String getAnalyticsPageKey() {
      return PageKeys.COMPOSE_REMINDER_VIEW.name().toLowerCase(Locale.ENGLISH);
    }

    @Override
    public String getAnalyticsCustomTimePageKey() {
      return PageKeys.COMPOSE_REMINDER_CUSTOM_VIEW.name().toLowerCase(Locale.ENGLISH);
    }

  }
  /**
   * Each picker gets its own callback instance, so a picked time updates only the row that opened
   * it.
   */
  private ScheduleCallback mScheduleCallback = new ScheduleCallback();
  private ReminderCallback mReminderCallback = new ReminderCallback();


  /***
   * Constructor
   */
  public ComposeOptionsDialog(final Context context, String accountId, long scheduleTimeSeconds, long reminderTimeSeconds, boolean trackingEnabled, ComposeScheduleCallback callback) {
    // The layout is only inflated in onCreate, so the view fields stay null until then.
    super(context, StyleSheet.scheduleDeliveryTypePrimaryColor, R.layout.compose_schedule_options);
    mContext = context;
    mAccountId = accountId;
    // Values of 0 or less mean no time is set, and onCreate replaces them with defaults from the
    // settings.
    mScheduleTimeSeconds = scheduleTimeSeconds;
    mReminderTimeSeconds = reminderTimeSeconds;
    mTrackingEnabled = trackingEnabled;
    mCallback = callback;

    // Initialize the selected colors
    mSelectedTextColor = ContextCompat.getColor(context, R.color.astroViolet);
    mNonSelectedColor = ContextCompat.getColor(context, R.color.astroBlack500);

    // Set the dialog title
    setDialogTitle(HuskyMailUtils.getString(R.string.composer_schedule_options_dialog_title));
  }

  private String generateDateString(long seconds) {
    // Seconds become milliseconds in long arithmetic; for example, 1,700,000,000 s becomes
    // 1,700,000,000,000 ms. Both the minimum resolution and the transition resolution are one day,
    // 86,400,000 ms, and the date is numeric and includes the year.
    return DateUtils.getRelativeDateTimeString(mContext, 1000 * seconds, 1000 * 60 * 60 * 24, 1000 * 60 * 60 * 24, (DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_YEAR)).toString();
  }

  /***
   * On Create
   * @param savedInstanceState the saved state
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Get the view objects
    mSendLaterLayout = (RelativeLayout) findViewById(R.id.send_later_item);
    mScheduleSendText = (TextView) findViewById(R.id.schedule_send_text);
    mScheduleSendCheck = (Switch) findViewById(R.id.schedule_send_switch);
    mScheduleSendCaret = (ImageView) findViewById(R.id.schedule_send_caret);

    mReminderLayout = (RelativeLayout) findViewById(R.id.reply_tracking_item);
    mReminderText = (TextView) findViewById(R.id.reminder_text);
    mReminderCheck = (Switch) findViewById(R.id.reminder_switch);
    mReminderCaret = (ImageView) findViewById(R.id.reminder_text_caret);

    mDoneButton = (Button) findViewById(R.id.done_button);

    mTrackingLayout = (RelativeLayout) findViewById(R.id.message_tracking_item);
    mTrackingCheck = (Switch) findViewById(R.id.tracking_switch);

    // Bail if anything wasn't found

    if (mScheduleSendText == null ||
        mScheduleSendCheck == null ||
        mReminderText == null ||
        mReminderCheck == null ||
        mTrackingLayout == null ||
        mTrackingCheck == null ||
        mDoneButton == null) {
      // mCallback is still set at this point, so dismiss() sends cancel() to the caller.
      dismiss();
    } else {
      // Set the starting state for schedule objects
      if (mScheduleTimeSeconds <= 0) {
        // Set the default value and the displays
        Date defaultSendLater = SettingsManager.getDefaultSendLaterValue(mContext);
        // Integer division turns the default's milliseconds into seconds and drops any remainder;
        // the switch stays off, so the date is only shown as a suggestion.
        mScheduleTimeSeconds = defaultSendLater.getTime() / 1000;
        mScheduleSendText.setText(generateDateString(mScheduleTimeSeconds));
        mScheduleSendCheck.setChecked(false);
        mScheduleSendText.setTextColor(mNonSelectedColor);
        mScheduleSendCaret.setColorFilter(mNonSelectedColor, PorterDuff.Mode.SRC_IN);
      } else {

        // Set the date string for the UI
        String dateString = generateDateString(mScheduleTimeSeconds);
        mScheduleSendText.setText(dateString);

        // Check (enable) the switch and coloring
        mScheduleSendCheck.setChecked(true);
        mScheduleSendText.setTextColor(mSelectedTextColor);
        mScheduleSendCaret.setColorFilter(mSelectedTextColor, PorterDuff.Mode.SRC_IN);
      }

      // Set the starting state for reminder objects
      if (mReminderTimeSeconds <= 0) {
        // Set the default value and the displays
        Date defaultValue = SettingsManager.getDefaultTrackReplyByValue(mContext);
        mReminderTimeSeconds = defaultValue.getTime() / 1000;
        // This default text comes from the common DateUtils helper given milliseconds, while
        // existing and picked reminder times use generateDateString.
        mReminderText.setText(com.melmevia.android.common.DateUtils.generateDDMMYYDateString(defaultValue.getTime()));
        mReminderCheck.setChecked(false);
        mReminderText.setTextColor(mNonSelectedColor);
        mReminderCaret.setColorFilter(mNonSelectedColor, PorterDuff.Mode.SRC_IN);
      } else {

        // Set the date string for the UI
        String dateString = generateDateString(mReminderTimeSeconds);
        mReminderText.setText(dateString);

        // Check (enable) the switch and coloring
        mReminderCheck.setChecked(true);
        mReminderText.setTextColor(mSelectedTextColor);
        mReminderCaret.setColorFilter(mSelectedTextColor, PorterDuff.Mode.SRC_IN);
      }

      // Set the tracking setting
      mTrackingCheck.setChecked(mTrackingEnabled);
      // Attached after the initial setChecked, so only later user changes go through it.
      mTrackingCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          mTrackingEnabled = isChecked;
        }
      });

      // Set listeners

      mSendLaterLayout.setOnClickListener(mClickListener);
      // Every row, text, switch and the Done button use mClickListener; clicks on the send-later
      // and reminder switches only recolor their rows, while clicks on the rows open pickers.
      mScheduleSendText.setOnClickListener(mClickListener);
      mScheduleSendCheck.setOnClickListener(mClickListener);
      mReminderLayout.setOnClickListener(mClickListener);
      mReminderText.setOnClickListener(mClickListener);
      mReminderCheck.setOnClickListener(mClickListener);
      mDoneButton.setOnClickListener(mClickListener);
      mTrackingLayout.setOnClickListener(mClickListener);
      mTrackingCheck.setOnClickListener(mClickListener);

      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          // Runs 200 ms after onCreate, on a Handler tied to the thread that created it: it turns
          // the Done text violet and gives the button the theme's selectableItemBackground.
          mDoneButton.setTextColor(ContextCompat.getColor(mDoneButton.getContext(), R.color.astroViolet));

          // Sets the background to a hidden selectable item background
          int[] attrs = new int[] { android.R.attr.selectableItemBackground };
          TypedArray typedArray = mDoneButton.getContext().obtainStyledAttributes(attrs);
          // Gives 0 if the theme does not resolve the attribute, and setBackgroundResource(0) then
          // clears the background; the TypedArray is recycled once it has been read.
          int backgroundResource = typedArray.getResourceId(0, 0);
          mDoneButton.setBackgroundResource(backgroundResource);
          typedArray.recycle();
        }
      }, 200);

    }
  }

  /***
   * Show the dialog
   */
  @Override
  public void show() {
    // A page-load event is logged each time the dialog is shown, before it becomes visible.
    AnalyticsManager.tagPageLoadEvent(mContext, mAccountId, PageKeys.COMPOSE_SEND_OPTIONS_VIEW);
    super.show();
  }

  /***
   * This function dismisses the dialog
   */
  @Override
  public void dismiss() {
    // A non-null callback means Done was not used, for example a back press or the bail-out in
    // onCreate, so the caller is told the dialog was cancelled.
    if (mCallback != null) {
      mCallback.cancel();
    }
    super.dismiss();
  }

  /**
   * Styles the title views in the dialog
   * @param textView The title textview
   */
  @Override
  public void styleTitle(TextView textView) {
    // The title font and color come from the schedule picker's navbar style in StyleSheet.
    StyleSheet.schedulePickerNavbarFont.setTextViewFont(textView, StyleSheet.schedulePickerNavbarTextColor);
  }

  /**
   * Subtitle is never used
   * @param textView The subtitle textview
   */
  @Override
  public void styleSubtitle(TextView textView) {
    // Hides the subtitle view so it takes up no space in the layout.
    textView.setVisibility(View.GONE);
  }

  /**
   * Opens the send later picker, with a cancel button if a time is already selected
   */
  public static void launchScheduledSendPicker(final Context context, boolean currentlySelected, ScheduleDialogCallback callback) {
    // The cancel label is passed only when send later is on; otherwise the picker gets null.
    String cancelBtnText = currentlySelected ? HuskyMailUtils.getString(R.string.composer_cancel_scheduled_delivery) : null;
    new SendLaterDialog(context, cancelBtnText, false, callback).show();
  }

  /**
   * Opens the reminder picker, with a cancel button if a time is already selected
   */
  public static void launchReminderPicker(final Context context, boolean currentlySelected, ScheduleDialogCallback callback) {
    // Same as the send-later picker, but it opens TrackReplyByDialog with the reminder cancel
    // label.
    String cancelBtnText = currentlySelected ? HuskyMailUtils.getString(R.string.composer_cancel_tracking) : null;
    new TrackReplyByDialog(context, cancelBtnText, false, callback).show();
  }


  /***
   * Tags analytic events for different actions
   * @param item the tapped item
   * @param page the page the item is on
   */
  public void tagAnalyticEvent(ComposeSendOptionsActionItems item, PageKeys page) {
    // Both enum names are lowercased with Locale.ENGLISH, so DONE_BUTTON is logged as
    // "done_button"; every event from this class is logged as a TAP for mAccountId.
    AnalyticsManager.tagActionEvent(mContext, item.name().toLowerCase(Locale.ENGLISH),
      AnalyticsInteractionType.TAP, mAccountId, page.name().toLowerCase(Locale.ENGLISH));
  }

}
