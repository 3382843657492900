/*
 * Shows the action configured for one swipe direction as a settings row with a preview: an icon, a
 * label and a colored background, with the preview's icon and text shifted the way the swipe would
 * move them. onBindView binds the views through ButterKnife, reads the current action for
 * mSwipeActionType from SettingsManager and paints it with setSwipeAction. Tapping the description
 * view opens a radio dialog listing every SwipeAction. A choice repaints the preview, stores the
 * chosen index as a string under this preference's key in the default SharedPreferences and
 * records an analytics event. setSwipeAction uses the bound views, so it must run after
 * onBindView.
 */
package com.melmevia.android.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AnalyticsManager.GeneralSettingsExtras;
import com.melmevia.android.common.AnalyticsManager.PageKeys;
import com.melmevia.android.common.AnalyticsManager.SwipeSettingsActionItems;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.settings.SettingsManager.SwipeAction;
import com.melmevia.android.settings.SettingsManager.SwipeActionType;
import com.melmevia.android.ux.main.AstroRadioGroupDialog;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class SwipePreference extends Preference {

    /**
     * Injected by ButterKnife.bind in onBindView; null until that has run.
     */
    @BindView(R.id.swipe_icon_left)                     ImageView mLeftIcon;
    @BindView(R.id.swipe_action_left)                   TextView mLeftText;
    @BindView(R.id.swipe_icon_right)                    ImageView mRightIcon;
    @BindView(R.id.swipe_action_right)                  TextView mRightText;
    @BindView(R.id.astrobot_icon)                       FrameLayout mAstrobotIcon;
    @BindView(R.id.email_text)                          LinearLayout mEmailText;
    @BindView(R.id.background)                          LinearLayout mBackground;
    @BindView(R.id.title)                               TextView mSwipeTitle;
    @BindView(R.id.setting_value)                       TextView mSettingValue;

    /**
     * Which of the four swipes this row controls; it stays LEFT_SHORT when the XML constructor is
     * used.
     */
    private SwipeActionType                             mSwipeActionType =
                                                                SwipeActionType.LEFT_SHORT;
    /**
     * Action currently previewed; its getValue selects the preselected radio option.
     */
    private SwipeAction                                 mActionSetting;
    /**
     * Set only by the two-argument constructor and passed to the analytics calls; the XML
     * constructor leaves it null.
     */
    private Context                                     mContext;

    public SwipePreference(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SwipePreference(Context context, SwipeActionType swipeActionType) {
        super(context);
        mContext = context;
        mSwipeActionType = swipeActionType;
    }

    /**
     * Runs on each bind of the row's view and repaints from SettingsManager rather than from
     * mActionSetting. An unrecognised type falls back to the left short swipe.
     */
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        ButterKnife.bind(this, view);
        SwipeAction actionSetting;
        switch (mSwipeActionType) {
            case RIGHT_LONG:
                actionSetting = SettingsManager.getRightLongSwipeSetting(getContext());
                break;
            case RIGHT_SHORT:
                actionSetting = SettingsManager.getRightShortSwipeSetting(getContext());
                break;
            case LEFT_LONG:
                actionSetting = SettingsManager.getLeftLongSwipeSetting(getContext());
                break;
            case LEFT_SHORT:
            default:
                actionSetting = SettingsManager.getLeftShortSwipeSetting(getContext());
                break;
        }
        setSwipeAction(actionSetting);
    }

    /**
     * Chooses an icon, a label and a background color for the action, a title for the direction
     * and a shift distance, then applies them. Example: ARCHIVE on RIGHT_LONG gives a green row
     * with the left icon shown and the content moved right by dp2px(90).
     */
    public void setSwipeAction(SwipeAction actionSetting) {
        mActionSetting = actionSetting;
        int iconRes;
        int actionText;
        int colorBackground;
        switch (mActionSetting) {
            case ARCHIVE:
                iconRes = R.drawable.ic_archive;
                actionText = R.string.archive_swipe_action_text;
                colorBackground = R.color.green;
                break;
            case TRASH:
                iconRes = R.drawable.ic_trash;
                actionText = R.string.delete_swipe_action_text_alternate;
                colorBackground = R.color.negative;
                break;
            case READ_UNREAD:
                iconRes = R.drawable.ic_unread;
                actionText = R.string.mark_read_swipe_action_text;
                colorBackground = R.color.blue;
                break;
            case SNOOZE_UNSNOOZE:
                iconRes = R.drawable.ic_snooze;
                actionText = R.string.snooze_swipe_action_text;
                colorBackground = R.color.orange;
                break;
            case STAR_UNSTAR:
                iconRes = R.drawable.ic_star;
                actionText = R.string.star_swipe_action_text;
                colorBackground = R.color.gold;
                break;
            case MOVE:
                iconRes = R.drawable.ic_move_to_folder;
                actionText = R.string.move_swipe_action_text;
                colorBackground = R.color.teal;
                break;
            // Any other action gets icon resource 0, the none label and the astroBlack300
            // background.
            default:
                iconRes = 0;
                actionText = R.string.settings_swipe_action_none;
                colorBackground = R.color.astroBlack300;
                break;
        }
        switch (mSwipeActionType) {
            case RIGHT_LONG:
                mSwipeTitle.setText(R.string.settings_swipe_right_long_title);
                break;
            case RIGHT_SHORT:
                mSwipeTitle.setText(R.string.settings_swipe_right_short_title);
                break;
            case LEFT_LONG:
                mSwipeTitle.setText(R.string.settings_swipe_left_long_title);
                break;
            case LEFT_SHORT:
                mSwipeTitle.setText(R.string.settings_swipe_left_short_title);
                break;
            default:
                break;

        }
        // Short swipes move the preview by 16 and long swipes by 90, each passed through dp2px.
        int translateX;
        if (mSwipeActionType == SwipeActionType.LEFT_SHORT ||
            mSwipeActionType == SwipeActionType.RIGHT_SHORT) {
            translateX = HuskyMailUtils.dp2px(16);
        } else {
            translateX = HuskyMailUtils.dp2px(90);
        }
        mBackground.setBackgroundResource(colorBackground);
        mSettingValue.setText(actionText);
        // A right swipe shows its action on the left edge, so the left icon and label appear and
        // the content shifts right by translateX. A left swipe mirrors this with the right views
        // and a negative shift.
        if (mSwipeActionType == SwipeActionType.RIGHT_SHORT ||
            mSwipeActionType == SwipeActionType.RIGHT_LONG) {
            mRightIcon.setVisibility(View.GONE);
            mRightText.setVisibility(View.GONE);
            mLeftIcon.setVisibility(View.VISIBLE);
            mLeftText.setVisibility(View.VISIBLE);
            mLeftIcon.setImageResource(iconRes);
            mLeftText.setText(actionText);
            mAstrobotIcon.setTranslationX(translateX);
            mEmailText.setTranslationX(translateX);
        } else {
            mLeftIcon.setVisibility(View.GONE);
            mLeftText.setVisibility(View.GONE);
            mRightIcon.setVisibility(View.VISIBLE);
            mRightText.setVisibility(View.VISIBLE);
            mRightIcon.setImageResource(iconRes);
            mRightText.setText(actionText);
            mAstrobotIcon.setTranslationX(-translateX);
            mEmailText.setTranslationX(-translateX);
        }
    }

    /**
     * Uses apply, so the write is asynchronous. The key is getKey(), so this preference needs a
     * key set before a choice is stored.
     */
    public void setSwipePreference(String swipeSetting) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                HuskyMailApplication.getAppContext());
        prefs.edit().putString(getKey(), swipeSetting).apply();
    }

    /**
     * The ButterKnife binding class calls this on clicks of the setting_description view.
     */
    @OnClick(R.id.setting_description)
    public void onPreferenceClick() {
        AnalyticsManager.tagPageLoadEvent(mContext,
                AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.SETTINGS_SWIPE_CHOICES);
        // Option order follows SwipeAction.mAllValues. The chosen position is passed straight to
        // SwipeAction.fromValue, so list position and action value are treated as the same number.
        ArrayList<String> swipeSettings = new ArrayList<String>();

        for (SwipeAction action : SwipeAction.mAllValues) {
            swipeSettings.add(action.toString());
        }
        // The option at the current action's value is preselected.
        AstroRadioGroupDialog radioDialog = new AstroRadioGroupDialog(getContext(),
                getContext().getString(R.string.settings_swipe_actions_title),
                swipeSettings.toArray(new String[swipeSettings.size()]),
                mActionSetting.getValue(),
                new AstroRadioGroupDialog.AstroRadioGroupCallback() {
            @Override
            public void onRadioOptionSelected(int index) {
                // Example: choosing position 2 repaints the preview with fromValue(2) and stores
                // the string "2".
                SwipeAction action = SwipeAction.fromValue(index);
                String swipePreference = Integer.toString(index);
                setSwipeAction(action);
                setSwipePreference(swipePreference);
                String annotationName;
                String extra;
                // Each direction maps to its own analytics action name and extra key; an
                // unrecognised direction is reported as the left short swipe.
                switch (mSwipeActionType) {
                    case RIGHT_LONG:
                        // Enum names are lowercased with Locale.ENGLISH so the analytics strings
                        // stay the same under any device locale, such as Turkish.
                        annotationName = SwipeSettingsActionItems.LONG_SWIPE_RIGHT_SELECT.name()
                                .toLowerCase(Locale.ENGLISH);
                        extra = GeneralSettingsExtras.LONG_SWIPE_RIGHT_SETTING.name()
                                .toLowerCase(Locale.ENGLISH);
                        break;
                    case RIGHT_SHORT:
                        annotationName = SwipeSettingsActionItems.SHORT_SWIPE_RIGHT_SELECT.name()
                                .toLowerCase(Locale.ENGLISH);
                        extra = GeneralSettingsExtras.SHORT_SWIPE_RIGHT_SETTING.name()
                                .toLowerCase(Locale.ENGLISH);
                        break;
                    case LEFT_LONG:
                        annotationName = SwipeSettingsActionItems.LONG_SWIPE_LEFT_SELECT.name()
                                .toLowerCase(Locale.ENGLISH);
                        extra = GeneralSettingsExtras.LONG_SWIPE_LEFT_SETTING.name()
                                .toLowerCase(Locale.ENGLISH);
                        break;
                    case LEFT_SHORT:
                    default:
                        annotationName = SwipeSettingsActionItems.SHORT_SWIPE_LEFT_SELECT.name()
                                .toLowerCase(Locale.ENGLISH);
                        extra = GeneralSettingsExtras.SHORT_SWIPE_LEFT_SETTING.name()
                                .toLowerCase(Locale.ENGLISH);
                        break;
                }

                // Sends the chosen action's lowercase name as the value of the direction's extra,
                // tagged as a tap on the swipe options cell.
                AnalyticsManager.tagActionEvent(mContext,
                        annotationName,
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        AstroState.getInstance().getCurrentAccountId(),
                        PageKeys.SWIPE_OPTIONS_CELL.name().toLowerCase(Locale.ENGLISH),
                        Collections.singletonMap(extra,
                                action.name().toLowerCase(Locale.ENGLISH))
                );
            }
        });
        radioDialog.show();
    }
}
