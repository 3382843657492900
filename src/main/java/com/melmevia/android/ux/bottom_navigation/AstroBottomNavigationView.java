/*
 * Draws a five-tab bottom bar from an inflated layout and keeps one of the inbox, agenda, insights
 * and settings tabs highlighted. The inflated layout becomes child 0: a row whose children are the
 * tab items, each holding an icon at position 0 and a label at position 1. After the first layout
 * pass, each tab is tagged with its position and its resource ID is recorded, inbox is
 * highlighted, and clicks are routed to onClick. onClick ignores taps until setEnabled() is
 * called. setChecked swaps the icon and label colour of one tab and unchecks the others through
 * their resource IDs; it has no case for the astrobot tab.
 */
package com.melmevia.android.ux.bottom_navigation;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevia.android.R;

/**
 * Representation of a Bottom Navigation View, supporting 5 tabs.
 */

public final class AstroBottomNavigationView extends FrameLayout implements View.OnClickListener {

    /**
     * Tab enum to simplify interface with an integer index
     */
    public enum Tab {
        /**
         * Constants are declared in tab-strip order, so ordinal, stored value and row position
         * coincide: INBOX is child 0 and SETTINGS is child 4.
         */
        INBOX(0),
        AGENDA(1),
        ASTROBOT(2),
        INSIGHTS(3),
        SETTINGS(4);

        private int mValue;

        private Tab(int value) {
            mValue = value;
        }

        /**
         * Get a tab from the tab index
         * @param tabIdx
         * @return
         */
        public static Tab getTab(int tabIdx) {
            // Maps a row position to its tab, e.g. getTab(3) gives INSIGHTS; any value outside 0
            // to 4 leaves the result null.
            Tab tabType = null;
            switch (tabIdx) {
                case 0:
                    tabType = Tab.INBOX;
                    break;
                case 1:
                    tabType = Tab.AGENDA;
                    break;
                case 2:
                    tabType = Tab.ASTROBOT;
                    break;
                case 3:
                    tabType = Tab.INSIGHTS;
                    break;
                case 4:
                    tabType = Tab.SETTINGS;
                    break;
            }
            return tabType;
        }
        public static int getIndex(Tab tab) {
            // Inverse of getTab, e.g. getIndex(AGENDA) is 1; all five constants have a case, so a
            // non-null tab yields 0 to 4.
            int index = -1;
            switch (tab) {
                case INBOX:
                    index = 0;
                    break;
                case AGENDA:
                    index = 1;
                    break;
                case ASTROBOT:
                    index = 2;
                    break;
                case INSIGHTS:
                    index = 3;
                    break;
                case SETTINGS:
                    index = 4;
                    break;
            }
            return index;

        }
    }

    /**
     * Size of mTabIds, matching the number of Tab constants.
     */
    private static final int MAX_TAB_COUNT = 5;
    /**
     * Resource IDs of the tab items in row order, filled during the first global layout;
     * getSelectedItemId indexes it with Tab.getIndex.
     */
    private int[] mTabIds;

    private OnTabClickListener mOnTabClickListener;
    /**
     * Tab reported by getSelectedItemId; onClick and checkItemById with checked true update it,
     * but setChecked alone does not.
     */
    private Tab mCurrentSelectedTab = Tab.INBOX;

    /**
     * Gate for onClick: until setEnabled() runs, taps do nothing, and the listener is not notified
     * either.
     */
    private boolean mEnabled = false;

    /**
     * Label colour for the highlighted tab, loaded in init; unselected labels use mTintColor.
     */
    private int mSelectedTextColor;
    private int mTintColor;

    public interface OnTabClickListener {
        void onTabClicked(View tabView);
    }

    /**
     * Enable the tabs' clickability
     */
    public void setEnabled() {
        // Only turns clickability on; this no-argument method is separate from
        // View.setEnabled(boolean).
        mEnabled = true;
    }

    public AstroBottomNavigationView(Context context) {
        this(context, null);
    }

    public AstroBottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AstroBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // load the tint color - used for unselected tabs
        mTintColor = ContextCompat.getColor(context, R.color.image_tint);

        // Allocated here and filled later by the layout callback that init registers.
        mTabIds = new int[MAX_TAB_COUNT];
        init();
    }

    /**
     * Standard on click handling - sets the selected tab
     * @param v
     */
    @Override
    public void onClick(View v) {
        if (mEnabled) {
            // get the Tab model type from the view tag
            Tab tab = Tab.getTab((int) v.getTag());

            if (tab != null) {
                // The listener hears every tagged tab tap, the astrobot tab included, before any
                // highlighting changes.
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClicked(v);
                }

                // Tapping the astrobot tab leaves the current highlight and mCurrentSelectedTab
                // untouched.
                if (v.getId() != R.id.action_astrobot) {
                    setChecked(tab, true);

                    LinearLayout linearLayout = (LinearLayout) getChildAt(0);
                    // Unchecks by position, treating row child i as Tab.getTab(i); at the astrobot
                    // position setChecked has no case and changes nothing.
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        // go through each item, if it's not the view being clicked
                        // let's make sure it's not checked
                        if (linearLayout.getChildAt(i).getId() != v.getId()) {
                            setChecked(Tab.getTab(i), false);
                        }
                    }

                    // Set after the highlight changes, so the stored selection matches what is
                    // shown.
                    mCurrentSelectedTab = tab;
                }
            }
        }
    }

    /**
     * Convenience method for setting the on tab click listener
     * @param onTabClickListener
     */
    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    /**
     * Inflates the tab item views and sets up the individual listeners
     */
    private void init() {
        mSelectedTextColor = ContextCompat.getColor(getContext(), R.color.astroViolet);
        // Inflated without a parent and added as the only child; every getChildAt(0) cast to
        // LinearLayout in this class relies on that.
        View view = inflate(getContext(), R.layout.astro_bottom_tab_items, null);
        addView(view);

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call, so tagging and click wiring happen once rather than
                // on every later layout.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                LinearLayout linearLayout = (LinearLayout) getChildAt(0);

                int index = 0;
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    View tabView = getTabAtPosition(i);

                    if (tabView != null) {
                        // index advances only for non-null tab views, keeping the IDs packed in
                        // row order.
                        mTabIds[index++] = tabView.getId();

                        // set tag to be index so we can identify the tab through the Tab
                        // model object
                        tabView.setTag(i);

                        // Inbox is highlighted at position 0, before the later tabs are tagged, so
                        // the checkItemById calls inside setChecked skip those untagged tabs.
                        if (i == 0) {
                            setChecked(Tab.INBOX, true);
                        }

                        // Clicks are wired only after the tag is set, so onClick can read it.
                        tabView.setOnClickListener(AstroBottomNavigationView.this);
                    }
                }
            }
        });
    }

    /**
     * Get the tab view at the specified position
     *
     * @param index
     * @return
     */
    private View getTabAtPosition(int index) {
        // Returns the row child at index, or null when index is negative or not below the child
        // count; e.g. index 4 in a five-item row is the settings tab.
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        int length = linearLayout.getChildCount();
        View view = null;
        for (int i = 0; i < length; i++) {
            if (index == i) {
                view = linearLayout.getChildAt(i);
                break;
            }
        }

        return view;
    }

    /**
     * Find the image view (icon) for the tab with the specified tab ID
     * @param tabId
     * @return
     */
    public ImageView findImageViewOfId(int tabId) {
        ImageView imageView = null;
        LinearLayout linearLayout = findItemById(tabId);
        // The tab item's first child is taken as its icon; an unknown ID or an empty item yields
        // null.
        if (linearLayout != null && linearLayout.getChildCount() != 0) {
            imageView = (ImageView) linearLayout.getChildAt(0);
        }

        return imageView;
    }

    /**
     * Specify the status of a tab by resource ID
     * @param id tabId
     * @param checked status
     */
    public void checkItemById(int id, boolean checked) {
        View view = findItemById(id);
        // A null tag means the first layout has not run yet, and the call does nothing.
        if (view != null && view.getTag() != null) {
            Tab tab = Tab.getTab((int) view.getTag());

            // Only checking updates mCurrentSelectedTab; unchecking leaves it as it was.
            if (checked) {
                mCurrentSelectedTab = tab;
            }

            setChecked(tab, checked);
        }
    }

    /**
     * Find the tab by resource ID
     * @param id
     * @return
     */
    public LinearLayout findItemById(int id) {
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);

        // Searches the whole row hierarchy for the ID and casts the match to LinearLayout; an
        // unknown ID gives null.
        return (LinearLayout) linearLayout.findViewById(id);
    }

    /**
     * Find the ID of the currently selected item.
     * @return the tab ID
     */
    public int getSelectedItemId() {
        // Maps the selected tab to its position and then to the recorded resource ID, e.g. AGENDA
        // gives mTabIds[1]; a null selection falls back to the inbox ID.
        return mCurrentSelectedTab == null ? R.id.action_inbox : mTabIds[Tab.getIndex(mCurrentSelectedTab)];
    }

    /**
     * Set the selected/unselected state of a given tab
     * @param tab
     * @param checked
     */
    public void setChecked(Tab tab, boolean checked) {

        LinearLayout linearLayout = (LinearLayout) getChildAt(0);

        // Only INBOX, AGENDA, INSIGHTS and SETTINGS have cases; ASTROBOT matches none, and nothing
        // changes.
        switch (tab) {
            case INBOX:
                LinearLayout tabView = (LinearLayout) linearLayout.getChildAt(0);
                ImageView imageView = (ImageView) tabView.getChildAt(0);
                TextView textView = (TextView) tabView.getChildAt(1);

                // Checking swaps in the active icon and highlight colour, then unchecks three
                // other tabs through checkItemById. Those nested calls pass false, which only
                // takes the else branch, so the recursion stops after one level.
                if (checked) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_mail_active));
                    textView.setTextColor(mSelectedTextColor);

                    checkItemById(R.id.action_agenda, false);
                    checkItemById(R.id.action_activity, false);
                    checkItemById(R.id.action_settings, false);
                } else {
                    // Unchecking restores the plain icon and the tint colour without touching any
                    // other tab.
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_mail));
                    textView.setTextColor(mTintColor);
                }
                break;
            case AGENDA:
                tabView = (LinearLayout) linearLayout.getChildAt(1);
                imageView = (ImageView) tabView.getChildAt(0);
                textView = (TextView) tabView.getChildAt(1);

                if (checked) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_calendar_active));
                    textView.setTextColor(mSelectedTextColor);

                    checkItemById(R.id.action_inbox, false);
                    checkItemById(R.id.action_activity, false);
                    checkItemById(R.id.action_settings, false);

                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_calendar));
                    textView.setTextColor(mTintColor);
                }

                break;
            case INSIGHTS:
                // Position 3 in the row; the astrobot item sits at 2.
                tabView = (LinearLayout) linearLayout.getChildAt(3);
                imageView = (ImageView) tabView.getChildAt(0);
                textView = (TextView) tabView.getChildAt(1);

                if (checked) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_insights_active));
                    textView.setTextColor(mSelectedTextColor);

                    checkItemById(R.id.action_agenda, false);
                    checkItemById(R.id.action_inbox, false);
                    checkItemById(R.id.action_settings, false);
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_insights));
                    textView.setTextColor(mTintColor);
                }
                break;

            case SETTINGS:
                tabView = (LinearLayout) linearLayout.getChildAt(4);
                imageView = (ImageView) tabView.getChildAt(0);
                textView = (TextView) tabView.getChildAt(1);

                if (checked) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_settings_active));
                    textView.setTextColor(mSelectedTextColor);

                    checkItemById(R.id.action_agenda, false);
                    checkItemById(R.id.action_inbox, false);
                    checkItemById(R.id.action_activity, false);
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_settings));
                    textView.setTextColor(mTintColor);
                }
                break;
        }
    }
}
