/*
 * Controls the priority and other tab slider for a thread list. initialize sets the tab labels and
 * zero counts, selects the tab that matches the shared priority selection, and forwards slider
 * changes to the view's threadListPriorityChange. setFolderType records whether the current folder
 * type supports priority and shows or hides the slider to match. That flag also gates
 * showPriorityTab and ensurePriorityState, so the slider stays hidden for folder types without
 * priority support. Counts and tab selection are passed straight through to the slider.
 */
package com.melmevia.android.ux.main;

import android.view.View;

import com.melmevia.android.R;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.FolderListUtils;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.ux.interfaces.ThreadListView;

/**
 * Drives the priority / other tab slider and reports tab switches to the thread list view.
 */
public class PriorityTabManager {
    public enum PriorityState {
        PRIORITY_STATE_OTHER(0),
        PRIORITY_STATE_PRIORITY(1);
        int mValue;
        PriorityState(int value) {
            mValue = value;
        }
        //returns an integer value representing the enum
        public int toValue() {
            return mValue;
        }
        //given an integer value, returns an enum value
        public static PriorityState fromValue(int value) {
            // Any value other than 1, including negative or unknown ones, maps to
            // PRIORITY_STATE_OTHER.
            if(value == 1) {
                return PRIORITY_STATE_PRIORITY;
            }
            return PRIORITY_STATE_OTHER;
        }
    }

    private AstroPrioritySlider mPrioritySlider;
    private ThreadListView mView;
    /**
     * Starts true, so until setFolderType is called, showPriorityTab and ensurePriorityState make
     * the slider visible.
     */
    private boolean mShouldShowTab = true;

    public PriorityTabManager(ThreadListView view, AstroPrioritySlider priority) {
        mPrioritySlider = priority;
        mView = view;
    }

    public void initialize() {
        // The first tab comes from the shared AstroState rather than a field here, so it matches
        // the selection already stored there.
        boolean isPriority = AstroState.getInstance().isPrioritySelected();
        mPrioritySlider.setPriorityText(HuskyMailUtils.getString(R.string.priority_tab_priority));
        // Both counts show zero until setPriorityCount and setOtherCount supply real numbers.
        mPrioritySlider.setPriorityCount(0);
        mPrioritySlider.setOtherText(HuskyMailUtils.getString(R.string.priority_tab_other));
        mPrioritySlider.setOtherCount(0);
        if(isPriority)
            mPrioritySlider.setIsPriority(true);
        else
            mPrioritySlider.setIsOther(true);
        mPrioritySlider.setCallback(new AstroPrioritySlider.SliderCallback() {
            @Override
            public void onSelectedChanged(boolean isPriority) {
                // The slider's boolean goes through unchanged: true for the priority tab, false
                // for the other tab.
                if (isPriority) {
                    mView.threadListPriorityChange(true);
                } else {
                    mView.threadListPriorityChange(false);
                }
            }
        });

    }

    public void selectPriorityTab(boolean toast) {
        // The boolean goes to the slider unchanged; what it controls is decided by the slider.
        mPrioritySlider.setIsPriority(toast);
    }

    public void selectOtherTab(boolean toast) {
        mPrioritySlider.setIsOther(toast);
    }

    public void ensurePriorityState(){
        // The slider settles its own state first, then visibility follows mShouldShowTab as set by
        // the last setFolderType call.
        mPrioritySlider.ensurePriorityState();
        if (mShouldShowTab)
            showPriorityTab();
        else
            hidePriorityTab();
    }

    public void setPriorityCount(int count){
        mPrioritySlider.setPriorityCount(count);
    }

    public void setOtherCount(int count){
        mPrioritySlider.setOtherCount(count);
    }

    public void setFolderType(DBFolderProvider.FolderType folderType) {
        //the folder type determines whether the priority tabs should show at all
        if (FolderListUtils.doesFolderTypeSupportPriority(folderType)) {
            mShouldShowTab = true;
            showPriorityTab();
        }
        else {
            mShouldShowTab = false;
            hidePriorityTab();
        }
    }

    public void hidePriorityTab() {
        mPrioritySlider.setVisibility(View.GONE);
    }

    public void showPriorityTab() {
        // Does nothing when the folder type lacks priority support, so this call never shows the
        // slider for such folders.
        if (mShouldShowTab)
            mPrioritySlider.setVisibility(View.VISIBLE);
    }

}
