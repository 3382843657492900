/*
 * Shows a dialog listing an account's folders so a thread can be moved into one, or moved between
 * the priority and other tabs. The constructor builds the set of folder types to show as inactive,
 * along with a folder-list callback. show() inflates the folder list, hands it that set and
 * callback, decides whether the other tab appears, and selects the account. The dialog only
 * becomes visible once the list reports that it has finished loading. A tap reports to the
 * caller's MoveThreadCallback and then dismisses the dialog.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Dialog for picking an existing folder for moving a message thread to, allowing the user
 * to re-file a message in a different existing folder.
 */
public class MoveThreadDialog extends AstroBadgedDialog {

    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, MoveThreadDialog.class.getName());
    /**
     * A tap on an ordinary folder goes to onFolderSelected and a tap on the priority entry goes to
     * onPriorityChanged; the dialog dismisses after either one.
     */
    public interface MoveThreadCallback {
        void onFolderSelected(String folderId, String folderName, DBFolderProvider.FolderType folderType);
        void onPriorityChanged(boolean priorityEnabled, DBFolderProvider.FolderType currentFolderType);
    }

    private String mAccountId;
    private Set<DBFolderProvider.FolderType> mInactiveFolderTypes;
    private MoveThreadCallback mCallback;
    private FolderListRecyclerView.FolderListInterface mInnerCallback;

    public MoveThreadDialog(Context context, String accountId, Set<DBFolderProvider.FolderType> folderTypesAsNeeded, MoveThreadCallback callback) {

        super(context, StyleSheet.moveToFolderPickerNavbarBackgroundColor);

        mAccountId = accountId;
        mCallback = callback;
        // getUnsupportedMoveTargetSpecialFolderTypes returns a new set on each call, so adding the
        // caller's extra types below does not affect any other dialog.
        mInactiveFolderTypes = getUnsupportedMoveTargetSpecialFolderTypes();
        //also mark any extra folder types passed in as inactive
        if(folderTypesAsNeeded != null) {
            // For example, passing a set holding only INBOX leaves seven inactive types: the six
            // special ones plus INBOX.
            mInactiveFolderTypes.addAll(folderTypesAsNeeded);
        }

        setDialogTitle(HuskyMailUtils.getString(R.string.move_thread_dialog_title));
        // The subtitle shows the account email only when the account is found; otherwise no
        // subtitle is set.
        DBAccount account = PexAccountManager.getInstance().getAccount(mAccountId);
        if(account != null) {
            setDialogSubtitle(account.getAccountEmail());
        }

        mInnerCallback = new FolderListRecyclerView.FolderListInterface() {
            @Override
            public void onFolderListClick(String folderId, String name, DBFolderProvider.FolderType type, boolean isPriorityItem, boolean isPriority) {
                // Every tap is tagged as a cell tap on the move options page before the caller is
                // told.
                AnalyticsManager.tagActionEvent(getContext(),
                        AnalyticsManager.ThreadViewActionItems.CELL.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        mAccountId,
                        AnalyticsManager.PageKeys.MOVE_OPTIONS_VIEW.name().toLowerCase(Locale.ENGLISH));
                // For the priority entry the folder id and name are not passed on; only the new
                // priority flag and the item's type are.
                if(isPriorityItem) {
                    mCallback.onPriorityChanged(isPriority, type);
                }
                else {
                    mCallback.onFolderSelected(folderId, name, type);
                }
                // Dismisses after reporting, so the dialog closes on the first choice.
                dismiss();
            }

            @Override
            public void onFolderListLongClick(String serverId, String alias, DBFolderProvider.FolderType type, boolean isPriorityItem, boolean isPriority) {
            }

            @Override
            public void onFolderListFinishedLoading() {
                // Calls the superclass show rather than this class's override, so the dialog
                // appears without the list being inflated again and the account being selected
                // again.
                MoveThreadDialog.super.show();
            }
        };
    }

    //special folder types a thread cannot be moved into
    public static Set<DBFolderProvider.FolderType> getUnsupportedMoveTargetSpecialFolderTypes() {
        // Each call builds a fresh set, so callers may add to what it returns.
        Set<DBFolderProvider.FolderType> inactiveFolderTypes = new HashSet<>();

        inactiveFolderTypes.add(DBFolderProvider.FolderType.SNOOZED);
        inactiveFolderTypes.add(DBFolderProvider.FolderType.DRAFTS);
        inactiveFolderTypes.add(DBFolderProvider.FolderType.OUTBOX);
        inactiveFolderTypes.add(DBFolderProvider.FolderType.SENT);
        inactiveFolderTypes.add(DBFolderProvider.FolderType.STARRED);
        inactiveFolderTypes.add(DBFolderProvider.FolderType.ROOT);

        return inactiveFolderTypes;
    }

    @Override
    public void show() {
        // Tagged each time show() runs, even though the dialog only appears after the list
        // finishes loading.
        AnalyticsManager.tagPageLoadEvent(getContext(), mAccountId, AnalyticsManager.PageKeys.MOVE_OPTIONS_VIEW);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with mInnerLayout supplying the layout params but not attached to it;
        // setCustomView places it in the dialog.
        FolderListRecyclerView recyclerView = (FolderListRecyclerView) inflater.inflate(R.layout.move_action_layout, mInnerLayout, false);

        setCustomView(recyclerView);
        recyclerView.setInactiveTypes(mInactiveFolderTypes);
        recyclerView.setClickHandler(mInnerCallback);
        //Handle the priority and other tab for the move/folder menu
        if(SettingsManager.getPriorityInboxSetting(mContext)) {
            if(AstroState.getInstance().getCurrentFolderType() == DBFolderProvider.FolderType.INBOX && AstroState.getInstance().isPrioritySelected()) {
                recyclerView.setShowOther(true);
            }
            else
                recyclerView.setShowOther(false);
        } else {
            recyclerView.setShowOther(false);
        }
        // Called last, so the inactive types, click handler and other-tab flag are already set on
        // the list when the account is selected.
        recyclerView.selectAccount(mAccountId);

    }

    @Override
    public void styleTitle(TextView textView) {
        // The title uses the move picker font with the schedule picker's text color, and the
        // subtitle below mixes the two the other way round.
        StyleSheet.moveToFolderPickerNavbarFont.setTextViewFont(textView, StyleSheet.schedulePickerNavbarTextColor);
    }

    @Override
    public void styleSubtitle(TextView textView) {
        StyleSheet.schedulePickerSubtitleFont.setTextViewFont(textView, StyleSheet.moveToFolderPickerNavbarSubtitleColor);
    }

}
