/*
 * Keeps five on/off filter chips in step with one boolean flag per chip, and reports the chosen
 * filters as a set of FilterItem values. The constructor binds the chip views and colors from the
 * root layout. initialize() must then be called to attach the tap listeners, and setCallback()
 * decides who hears about changes. A tap flips the chip's flag first and then restyles the chip;
 * the restyle step passes the callback a set rebuilt from all five flags. showFilterOptions() and
 * clearChips(false) change flags and styling from outside without telling the callback.
 */
package com.melmevia.android.ux.main;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.interfaces.ThreadListView;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.apmem.tools.views.ChipView;

public class FilterOptionsManager {
    /**
     * Filled by ButterKnife.bind in the constructor, which looks each one up by id as a required
     * view under the root layout; the binding's unbind() sets all five back to null.
     */
    @BindView(R.id.search_unread_chip)
    ChipView mUnreadChip;
    @BindView(R.id.search_starred_chip)
    ChipView mStarredChip;
    @BindView(R.id.search_vip_chip)
    ChipView mVipChip;
    @BindView(R.id.search_attachment_chip)
    ChipView mAttachmentChip;
    @BindView(R.id.search_slack_chip)
    ChipView mSlackChip;

    /**
     * Color ints resolved once at bind time; the selected and unselected chip looks are built only
     * from these six values.
     */
    @BindColor(R.color.astroBlack)
    int mTextColor;
    @BindColor(R.color.astroBlack100)
    int mBorderColor;
    /**
     * Besides being the unselected background, this is the label color and icon tint of a selected
     * chip.
     */
    @BindColor(R.color.white)
    int mNonSelectedBackgroundColor;
    /**
     * Also the icon tint of a cleared chip for every chip other than unread and starred; see
     * getChipDefaultColor.
     */
    @BindColor(R.color.astroViolet500)
    int mSelectedBackgroundColor;
    @BindColor(R.color.blue500A)
    int mUnreadIconColor;
    @BindColor(R.color.gold)
    int mStarIconColor;

    /**
     * Used here only to get the activity context for analytics events.
     */
    private ThreadListView mView;
    private LinearLayout mRootView;

    /**
     * These flags, not the chip styling, feed getSelectedChips and areAnyChipsSelected. Every path
     * that restyles a chip also sets the matching flag; clearChips restyles first and sets all
     * five flags right after.
     */
    private boolean mUnreadSelected = false;
    private boolean mStarredSelected = false;
    private boolean mVipSelected = false;
    private boolean mAttachmentSelected = false;
    private boolean mSlackSelected = false;

    /**
     * Stays null until setCallback is called; while it is null, changes are applied without any
     * notification.
     */
    private FilterOptionSelectCallback mCallback = null;

    public enum FilterItem {
        UNREAD
        , STARRED
        , ATTACHMENTS
        , VIP
        , SLACK
    }
    /**
     * Receives a new set each time, holding only the filters whose flags are true; an empty set
     * means no filter is on.
     */
    public interface FilterOptionSelectCallback {
        void onNewFiltersConfig(Set<FilterItem> filters);
    };

    /**
     * The root layout must hold all five chip ids. Binding here makes the chip and color fields
     * usable before initialize() runs.
     */
    public FilterOptionsManager(ThreadListView view, LinearLayout rootView) {
        mView = view;
        mRootView = rootView;
        ButterKnife.bind(this, mRootView);
    }

    /**
     * Must run once after construction and before the user can tap, so that the chips toggle their
     * flags and notify the callback.
     */
    public void initialize() {
        // setup callbacks
        mUnreadChip.setOnChipClicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselect path: the flag goes false before clearChip, so the set handed to the
                // callback already lacks this filter. No analytics event is logged when a filter
                // is turned off.
                if(mUnreadSelected) {
                    mUnreadSelected = false;
                    clearChip(mUnreadChip, true);
                } else {
                    AnalyticsManager.tagActionEvent(mView.getActivityContext(),
                            AnalyticsManager.FilterActionItems.FILTER_UNREAD.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.TAP,
                            AstroState.getInstance().getCurrentAccountId(),
                            AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                    // Set before selectChip so the callback sees it. For example, with starred
                    // already on, tapping unread reports {UNREAD, STARRED}.
                    mUnreadSelected = true;
                    selectChip(mUnreadChip, true);
                }
            }
        });
        mStarredChip.setOnChipClicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mStarredSelected) {
                    mStarredSelected = false;
                    clearChip(mStarredChip, true);
                } else {
                    AnalyticsManager.tagActionEvent(mView.getActivityContext(),
                            AnalyticsManager.FilterActionItems.FILTER_STARRED.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.TAP,
                            AstroState.getInstance().getCurrentAccountId(),
                            AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                    mStarredSelected = true;
                    selectChip(mStarredChip, true);
                }
            }
        });
        mVipChip.setOnChipClicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mVipSelected) {
                    mVipSelected = false;
                    clearChip(mVipChip, true);
                } else {
                    AnalyticsManager.tagActionEvent(mView.getActivityContext(),
                            AnalyticsManager.FilterActionItems.FILTER_VIP.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.TAP,
                            AstroState.getInstance().getCurrentAccountId(),
                            AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                    mVipSelected = true;
                    selectChip(mVipChip, true);
                }
            }
        });
        // The analytics item here is FILTER_ATTACHMENT, while the set entry is
        // FilterItem.ATTACHMENTS; the two enums are separate.
        mAttachmentChip.setOnChipClicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mAttachmentSelected) {
                    mAttachmentSelected = false;
                    clearChip(mAttachmentChip, true);
                } else {
                    AnalyticsManager.tagActionEvent(mView.getActivityContext(),
                            AnalyticsManager.FilterActionItems.FILTER_ATTACHMENT.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.TAP,
                            AstroState.getInstance().getCurrentAccountId(),
                            AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                    mAttachmentSelected = true;
                    selectChip(mAttachmentChip, true);
                }
            }
        });
        mSlackChip.setOnChipClicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mSlackSelected) {
                    mSlackSelected = false;
                    clearChip(mSlackChip, true);
                } else {
                    AnalyticsManager.tagActionEvent(mView.getActivityContext(),
                            AnalyticsManager.FilterActionItems.FILTER_SLACK.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.TAP,
                            AstroState.getInstance().getCurrentAccountId(),
                            AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                    mSlackSelected = true;
                    selectChip(mSlackChip, true);
                }
            }
        });
    }

    /**
     * Replaces any earlier callback; passing null stops notifications.
     */
    public void setCallback(FilterOptionSelectCallback callback) {
        mCallback = callback;
    }

    /**
     * Applies the selected look. notifyListener is false when state is being restored, so
     * restoring does not call the listener back.
     */
    private void selectChip(ChipView view, boolean notifyListener) {
        // border width and color
        view.a(0, 0);
        view.setChipBackgroundColor(mSelectedBackgroundColor);
        view.setLabelColor(mNonSelectedBackgroundColor);
        // icon tint
        view.a(mNonSelectedBackgroundColor, PorterDuff.Mode.SRC_IN);
        // Notification comes after restyling and reflects all five flags, not just this chip.
        if (mCallback != null && notifyListener) {
            mCallback.onNewFiltersConfig(getSelectedChips());
        }
    }

    /**
     * Applies the unselected look. Unlike selectChip, the icon tint here depends on which chip it
     * is.
     */
    private void clearChip(ChipView view, boolean notifyListener) {
        // border width and color
        view.a(HuskyMailUtils.dp2px(1), mBorderColor);
        view.setChipBackgroundColor(mNonSelectedBackgroundColor);
        view.setLabelColor(mTextColor);
        // icon tint
        view.a(getChipDefaultColor(view), PorterDuff.Mode.SRC_IN);
        if (mCallback != null && notifyListener) {
            mCallback.onNewFiltersConfig(getSelectedChips());
        }
    }

    /**
     * Each chip is cleared with notify off, so the listener hears at most one change. That single
     * call is sent after all flags are false and carries an empty set.
     */
    public void clearChips(boolean notifyListener) {
        clearChip(mUnreadChip, false);
        clearChip(mStarredChip, false);
        clearChip(mVipChip, false);
        clearChip(mAttachmentChip, false);
        clearChip(mSlackChip, false);
        mUnreadSelected = false;
        mStarredSelected = false;
        mVipSelected = false;
        mAttachmentSelected = false;
        mSlackSelected = false;
        if (mCallback != null && notifyListener) {
            mCallback.onNewFiltersConfig(getSelectedChips());
        }
    }

    /**
     * Compared with equals against the bound fields: unread gets mUnreadIconColor, starred gets
     * mStarIconColor, and the other three fall through to mSelectedBackgroundColor.
     */
    private int getChipDefaultColor(ChipView view) {
        if (view.equals(mUnreadChip)) {
            return mUnreadIconColor;
        } else if (view.equals(mStarredChip)) {
            return mStarIconColor;
        }
        return mSelectedBackgroundColor;
    }

    /**
     * Built fresh from the flags on each call, so the receiver gets its own HashSet; its iteration
     * order is unspecified.
     */
    private Set<FilterItem> getSelectedChips() {
        Set<FilterItem> selectedChips = new HashSet<>();
        if (mUnreadSelected) { selectedChips.add(FilterItem.UNREAD); }
        if (mStarredSelected) { selectedChips.add(FilterItem.STARRED); }
        if (mVipSelected) { selectedChips.add(FilterItem.VIP); }
        if (mAttachmentSelected) { selectedChips.add(FilterItem.ATTACHMENTS); }
        if (mSlackSelected) { selectedChips.add(FilterItem.SLACK); }
        return selectedChips;
    }

    /**
     * Each listed chip's flag is set before selectChip restyles it. With a non-empty set, chips not
     * in it keep their current look. The Slack chip's visibility is set on every call.
     */
    public void showFilterOptions(Set<FilterItem> selectedItems, boolean showSlack) {
        // The root is made visible before any chip is touched.
        mRootView.setVisibility(View.VISIBLE);
        // A null set and an empty set both go to clearChips(false), which turns every filter off.
        if (selectedItems != null && selectedItems.size() > 0) {
            for (FilterItem item : selectedItems) {
                if (item == FilterItem.UNREAD) {
                    mUnreadSelected = true;
                    selectChip(mUnreadChip, false);
                } else if (item == FilterItem.STARRED) {
                    mStarredSelected = true;
                    selectChip(mStarredChip, false);
                } else if (item == FilterItem.ATTACHMENTS) {
                    mAttachmentSelected = true;
                    selectChip(mAttachmentChip, false);
                } else if (item == FilterItem.VIP) {
                    mVipSelected = true;
                    selectChip(mVipChip, false);
                } else if (item == FilterItem.SLACK) {
                    mSlackSelected = true;
                    selectChip(mSlackChip, false);
                }
            }
        } else {
            // this is ugly, need to ensure that it doesn't trigger the callback to notify listeners to update the threadview
            clearChips(false);
        }

        // Changing mSlackChip's visibility leaves mSlackSelected as it is, so a hidden slack chip
        // keeps its flag.
        if (!showSlack) {
            mSlackChip.setVisibility(View.GONE);
        } else {
            mSlackChip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only hides the root; flags and chip styles stay as they are for the next showFilterOptions.
     */
    public void hideFilterOptions() {
        mRootView.setVisibility(View.GONE);
    }

    /**
     * GONE and INVISIBLE both count as not visible.
     */
    public boolean areFiltersVisible() {
        return mRootView.getVisibility() == View.VISIBLE;
    }

    /**
     * This reads the flags only, not the chip styling.
     */
    public boolean areAnyChipsSelected() {
        return mUnreadSelected || mStarredSelected || mVipSelected
                || mAttachmentSelected || mSlackSelected;
    }

}
