/*
 * Runs the mail composer screen: a from-address spinner built from the active accounts' sending
 * addresses, To, Cc and Bcc chip fields, a subject box, a web body editor, attachments and an
 * @mention sheet, all seeded from a ComposeInfo that setComposeInfo must supply before the view is
 * built. ComposeHelper holds attachments and builds the DraftMessage, handing it back through a
 * callback. Leaving fetches the editor HTML and lets hasDraftChanged choose between closing,
 * saving and prompting. Sending validates recipients, builds the draft, then posts it, stores it
 * in shared state for undo, or shows an error. Reserved lists keep typed and initial To and Cc
 * addresses when a mention is removed.
 */
package com.melmevia.android.ux.compose;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.MessageUtils;
import com.melmevia.android.common.RatingHelper;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBAddress;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.dbtasks.SearchAddressesTask;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.mail.ComposeHelper;
import com.melmevia.android.mail.DraftMessage;
import com.melmevia.android.mail.DraftMessageAttachment;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.utils.AudioUtils;
import com.melmevia.android.utils.FileUtil;
import com.melmevia.android.utils.ImageUtil;
import com.melmevia.android.utils.StringUtil;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.common.ListBottomSheetDialog;
import com.melmevia.android.ux.common.UndraggableEditText;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.AstroSimpleListDialog;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.TooltipTextView;
import com.melmevia.android.ux.style.StyleSheet;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apmem.tools.c.c_2;
import org.apmem.tools.layouts.AstroFlowLayout;
import org.apmem.tools.listeners.ChipListener;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements the attachment-list callback so the attachments view reports removals to
 * onRemoveAttachment, and View.OnClickListener so a click on the send-options banner view id
 * reaches onClick.
 */
public class ComposeFragment extends Fragment implements View.OnClickListener, AttachmentsListView.AttachmentListViewCallback {
    /**
     * Holds the same text as ITEM_ID_CHOOSE_PHOTO.
     */
    public static final String CHOOSE_PHOTO = "CHOOSE_PHOTO";

    /**
     * Item ids handed to ListBottomSheetDialog and matched again in showAttachmentDialog's switch,
     * which needs compile-time constant strings; the three values must stay distinct.
     */
    public static final String ITEM_ID_TAKE_PHOTO = "TAKE_PHOTO";
    public static final String ITEM_ID_CHOOSE_PHOTO = "CHOOSE_PHOTO";
    public static final String ITEM_ID_CHOOSE_FILE = "CHOOSE_FILE";

    /**
     * Request codes passed to startActivityForResult and compared in onActivityResult to tell a
     * picked-file result from a camera result.
     */
    private static final int INTENT_PICK_FILE = 0;
    static final int INTENT_TAKE_PHOTO = 1;

    @BindView(R.id.toCompletionView) AstroFlowLayout toCompletionView;
    @BindView(R.id.composerToDisclose) TextView toDiscloseButton;
    @BindView(R.id.composer_from_spinner) Spinner fromSpinner;
    @BindView(R.id.composeEditor) ComposeWebView editor;
    @BindView(R.id.composer_from_label) TextView fromLabel;
    @BindView(R.id.from_separator) View fromSeperator;
    @BindView(R.id.composer_to_label) TextView toLabel;
    @BindView(R.id.to_separator) View toSeperator;
    @BindView(R.id.ccCompletionView) AstroFlowLayout ccCompletionView;
    @BindView(R.id.composer_cc_layout)  RelativeLayout ccCompletionLayout;
    @BindView(R.id.composer_cc_label) TextView ccLabel;
    @BindView(R.id.cc_separator) View ccSeperator;
    @BindView(R.id.bccCompletionView) AstroFlowLayout bccCompletionView;
    @BindView(R.id.composer_bcc_layout) RelativeLayout bcctoCompletionLayout;
    @BindView(R.id.composer_bcc_label) TextView bccLabel;
    @BindView(R.id.bcc_separator) View bccSeperator;
    @BindView(R.id.subjectTextView) UndraggableEditText subjectEditText;
    @BindView(R.id.subject_separator) View subjectSeperator;
    @BindView(R.id.compose_bottom_sheet) ConstraintLayout mentionsSheet;
    @BindView(R.id.mentions_recycler_view) RecyclerView mentionsRecylcerView;
    @BindView(R.id.compose_bottom_sheet_cancel) ImageView mentionsClose;
    @BindView(R.id.attachmentsView) AttachmentsListView attachmentsView;
    @BindView(R.id.tooltip_send_options) TooltipTextView tooltipSendOptions;

    /**
     * Colours, drawables and strings are bound in the same ButterKnife call as the views; sendIcon
     * is tinted in onCreateOptionsMenu and the three strings label the attachment sheet items.
     */
    @BindColor(R.color.orange) int orange;
    @BindColor(R.color.orange50) int orange50;
    @BindColor(R.color.negative) int negativeColor;
    @BindColor(R.color.negative50) int negative50Color;
    @BindColor(R.color.astroViolet) int astroViolet;
    @BindColor(R.color.astroViolet50) int astroViolet50;
    @BindDrawable(R.drawable.ic_send) Drawable sendIcon;
    @BindDrawable(R.drawable.ic_options) Drawable optionsIcon;
    @BindString(R.string.take_photo) String takePhotoString;
    @BindString(R.string.choose_photo) String choosePhotoString;
    @BindString(R.string.choose_file) String chooseFileString;
    @BindColor(R.color.astroBlack500) int astroBlack500;

    private HuskyMailLogger mLogger = new HuskyMailLogger(
            ComposeFragment.class.getSimpleName(), ComposeFragment.class.getName());
    /**
     * The host activity, cast in onCreateView, so this fragment only works inside ComposeActivity.
     */
    private ComposeActivity mParent;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why the chip listeners check it before
     * enabling or disabling it.
     */
    private ImageButton mSendButton;
    private MentionsRVAdapter mAdapter;
    /**
     * Latest raw mention query; onBindViewHolder uses it to choose between the prompt text and the
     * no-suggestions text for the placeholder row.
     */
    private String mCurrentMentionsFilter;
    /**
     * Created in configureMentionBottomSheet during onCreateView; the show and hide helpers depend
     * on that having run.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Index into both addressList and accountIdList, which are kept parallel; it stays 0 unless
     * populateAddressState finds a matching address.
     */
    private int selectedIndex = 0;
    /**
     * Selection before the most recent spinner change; hasDraftChanged treats any difference from
     * selectedIndex as a change, so picking index 2 and then back to 0 still counts as changed.
     */
    private int oldSelectedIndex = 0;
    /**
     * Sending emails in spinner order; the entry at each index belongs to the account at the same
     * index of accountIdList.
     */
    private List<String> addressList = new ArrayList<String>();
    private List<String> accountIdList = new ArrayList<>();
    /**
     * Maps a bare email to the full address string used as the From value and as the closed
     * spinner's text.
     */
    private Map<String, String> emailToAddressMap = new HashMap<String, String>();
    /**
     * Null means no scheduled send or reminder; the original fields keep the objects restored from
     * the draft so hasDraftChanged can compare by reference.
     */
    private Date scheduledTime = null;
    private Date originalScheduleTime = null;
    private Date reminderTime = null;
    private Date originalReminderTime = null;
    private boolean messageTrackingEnabled;
    private boolean attachImageInline = false;
    /**
     * Editor HTML captured the first time the editor gains focus; while it is empty,
     * hasDraftChanged skips the body comparison.
     */
    private String originalContents;
    /**
     * Set once the user saves, discards or sends, so onPause does not also attempt an automatic
     * save on the way out.
     */
    private boolean composeComplete = false;
    /**
     * Absolute path of the file handed to the camera; read and cleared in onActivityResult.
     */
    private String currentPhotoFilePath;
    /**
     * Set when an attachment is added or removed; hasDraftChanged then reports a change regardless
     * of the other fields.
     */
    private boolean attachmentsChanged = false;
    /**
     * When set, the save and send callbacks finish with RESULT_OK and finishAndRemoveTask instead
     * of a plain finish.
     */
    private boolean mSelfPush = false;
    /**
     * Reserved To and Cc addresses: the initial recipients plus chips added while the field had
     * focus; removeMention leaves any chip whose address is in either list.
     */
    private List<InternetAddress> mPersistentTo = new ArrayList<>();
    private List<InternetAddress> mPersisentCc = new ArrayList<>();
    /**
     * Account of the draft being reopened, kept for didAccountChange even after
     * originalDraftMessage has been cleared.
     */
    private String originalAccountId;

    /**
     * Caller-supplied description of what to compose; its recipients and subject are the baseline
     * for hasDraftChanged, and messageAccountId tracks the chosen account.
     */
    private ComposeInfo composeInfo;
    /**
     * Draft being reopened, or null for a new message; cleared by
     * requestDeleteDraftIfChangedAccounts once its deletion has been posted.
     */
    private DBMessage originalDraftMessage;
    private ComposeHelper composeHelper;

    /**
     * Uses the ComposeHelper held in AstroState when one exists, so this fragment shares it;
     * otherwise starts a fresh helper.
     */
    public ComposeFragment() {
        composeHelper = AstroState.getInstance().getComposeHelper();
        if (composeHelper == null) {
            composeHelper = new ComposeHelper();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cast first because later steps in this method use mParent as context and as dialog
        // owner.
        mParent = (ComposeActivity) getActivity();

        View view = inflater.inflate(R.layout.composer_fragment, container, false);
        // Binding must precede every use of the annotated views and resources below.
        ButterKnife.bind(this, view);

        view.setBackgroundColor(StyleSheet.defaultBackgroundColor);

        // Focus on the editor triggers the one-time HTML snapshot stored in originalContents.
        WebViewFocusChangeListener listener = new WebViewFocusChangeListener();
        editor.setOnFocusChangeListener(listener);

        // Lets the editor report @mention activity back to this fragment through
        // MentionsAdapterImpl.
        editor.setMentionsAdapter(new MentionsAdapterImpl());

        // Without this, onCreateOptionsMenu is not called and the send button is never created.
        this.setHasOptionsMenu(true);

        // if we passed in an original draft, we know this is a replace
        originalDraftMessage = composeInfo.draftMessage;
        // Precondition: setComposeInfo must already have run, or composeInfo is null here.
        if (originalDraftMessage != null) {
            originalAccountId = originalDraftMessage.getAccountId();
        }

        // The setting is read first so checkForSavedDraftTracking can override it for a reopened
        // draft.
        messageTrackingEnabled = SettingsManager.getOpenTrackingSetting(mParent);

        // check for previously saved tracking pixel
        checkForSavedDraftTracking();

        // One adapter and one text watcher serve all three recipient fields.
        AddressAutocompleteAdapter adapter = new AddressAutocompleteAdapter(mParent, R.layout.auto_complete_line_item);
        final AddressAutocompleteTextWatcher watcher = new AddressAutocompleteTextWatcher(
                new AddressAutocompleteDataSource(), adapter);
        toCompletionView.setTextWatcher(watcher);
        ccCompletionView.setTextWatcher(watcher);
        bccCompletionView.setTextWatcher(watcher);
        toCompletionView.setAutoCompleteViewAdapter(adapter);
        ccCompletionView.setAutoCompleteViewAdapter(adapter);
        bccCompletionView.setAutoCompleteViewAdapter(adapter);
        // Keeps the reserved To list and the send button in step with the chips in the To field.
        toCompletionView.setChipListener(new ChipListener() {
            @Override
            public void onChipRemoved(org.apmem.tools.b.b_2 chip) {
                // A null chip is only logged; neither the lists nor the button change.
                if (chip == null) {
                    mLogger.logError("ComposeFragment - onChipRemoved() - null chip?!?");
                } else {
                    InternetAddress address = HuskyMailUtils.convertChipToInternetAddress(chip);
                    // Only changes made while the To field has focus touch the reserved list;
                    // chips added or removed while it lacks focus, such as mention chips, leave it
                    // alone and so stay removable by removeMention.
                    if (toCompletionView.hasFocus()) {
                        mLogger.logDebug("ComposeFragment - onChipRemoved() - removing reserved to chip");
                        mPersistentTo.remove(address);
                        // Removing a reserved address also drops its mention, so the mention list
                        // cannot keep an address the user deleted.
                        composeInfo.mentions.remove(DBMessageProvider.DBMention.fromInternetAddress(address));
                    }
                    // Send is enabled exactly when at least one To chip remains, for example
                    // disabled after the last of two chips is removed.
                    if (mSendButton != null) {
                        mSendButton.setEnabled(toCompletionView.getObjects().size() > 0);
                    }
                }
            }

            @Override
            public void onChipAdded(org.apmem.tools.b.b_2 chip) {
                if (chip == null) {
                    mLogger.logError("ComposeFragment - onChipAdded() - null chip?!?");
                } else {
                    InternetAddress address = HuskyMailUtils.convertChipToInternetAddress(chip);
                    // The contains check keeps a single reserved entry per address even if the
                    // same address is added twice.
                    if (toCompletionView.hasFocus() && !mPersistentTo.contains(address)) {
                        mLogger.logDebug("ComposeFragment - onChipRemoved() - adding reserved to chip");
                        mPersistentTo.add(address);
                    }
                    if (mSendButton != null) {
                        mSendButton.setEnabled(toCompletionView.getObjects().size() > 0);
                    }
                }
            }
        });
        // Same bookkeeping for Cc; there is no send-button update because only To chips enable
        // sending.
        ccCompletionView.setChipListener(new ChipListener() {
            @Override
            public void onChipRemoved(org.apmem.tools.b.b_2 chip) {
                if (chip == null) {
                    mLogger.logError("ComposeFragment - onChipRemoved() - null chip?!?");
                } else {
                    InternetAddress address = HuskyMailUtils.convertChipToInternetAddress(chip);
                    if (ccCompletionView.hasFocus()) {
                        mLogger.logDebug("ComposeFragment - onChipRemoved() - removing reserved cc chip");
                        mPersisentCc.remove(address);
                        composeInfo.mentions.remove(DBMessageProvider.DBMention.fromInternetAddress(address));
                    }
                }
            }

            @Override
            public void onChipAdded(org.apmem.tools.b.b_2 chip) {
                if (chip == null) {
                    mLogger.logError("ComposeFragment - onChipAdded() - null chip?!?");
                } else {
                    InternetAddress address = HuskyMailUtils.convertChipToInternetAddress(chip);
                    if (ccCompletionView.hasFocus() && !mPersisentCc.contains(address)) {
                        mLogger.logDebug("ComposeFragment - onChipRemoved() - adding reserved cc chip");
                        mPersisentCc.add(address);
                    }
                }
            }
        });

        // False means no account yielded a sending address; the dialog's OK cancels and finishes
        // the activity, while the setup below still runs in the meantime.
        if (!populateAddressState()) {
            // no account can send mail; tell the user and leave
            new AstroAlertDialog.Builder(mParent)
                    .setTitleBackgroundColorResource(R.color.astroViolet)
                    .setButtonBackgroundColorResource(R.color.astroViolet50)
                    .setTitleResource(R.string.warning)
                    .setBodyTextResource(R.string.compose_warning_no_active_accounts)
                    .setPositiveButtonTextResource(R.string.ok)
                    .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                        @Override
                        public void onPositiveButtonSelected() {
                            mParent.setResult(Activity.RESULT_CANCELED);
                            mParent.finish();
                        }

                        @Override
                        public void onNegativeButtonSelected() {
                        }
                    }).buildAndShow();
        }

        // Runs after populateAddressState, so composeInfo.messageAccountId already names the
        // chosen account.
        initComposerWithComposeInfo();

        // Must run before any mention callback, since the show and hide helpers use
        // bottomSheetBehavior and mAdapter created there.
        configureMentionBottomSheet();

        return view;
    }

    /**
     * Hide the mentions bottom sheet dialog.
     */
    private void hideBottomSheet() {
        // Posted to the UI thread because mention callbacks from the editor may arrive on another
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mentionsSheet.setVisibility(View.GONE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
    }

    /**
     * Show the mentions bottom sheet dialog.
     */
    private void showBottomSheet() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checks the current state first so repeated calls while typing do not restart the
                // expand.
                if (mentionsSheet.getVisibility() == View.GONE) {
                    mentionsSheet.setVisibility(View.VISIBLE);
                }
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    /**
     * Configure the bottom sheet for @mentions
     */
    private void configureMentionBottomSheet() {
        // Peek height 0 with hiding allowed means the sheet is either expanded or entirely off
        // screen.
        bottomSheetBehavior = BottomSheetBehavior.from(mentionsSheet);
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setHideable(true);

        mentionsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the filter makes the placeholder row show the default prompt next time.
                mCurrentMentionsFilter = null;
                closeMentionsSheet();
                // Tells the editor that the sheet was closed from the close button.
                editor.mentionsClosed();
            }
        });

        // Starts hidden; startMentions expands it when the editor begins a mention.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // The adapter starts with one placeholder row, and every update keeps at least one row, so
        // the list is never empty.
        mAdapter = new MentionsRVAdapter();
        mentionsRecylcerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mentionsRecylcerView.setAdapter(mAdapter);
    }

    /**
     * Check for the presense of a saved tracking pixel.
     */
    private void checkForSavedDraftTracking() {
        // A new message keeps the value from the settings; a reopened draft enables tracking
        // exactly when it already carries a tracking value.
        if (originalDraftMessage != null) {
            if (!TextUtils.isEmpty(originalDraftMessage.getTracking())) {
                messageTrackingEnabled = true;
            } else {
                messageTrackingEnabled = false;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped once the user has chosen to send, save or discard, so leaving the screen does
        // not save twice.
        if (!composeComplete) {
            // The change check and save run in the callback, once the editor has returned its
            // HTML.
            editor.requestHtml(new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String html) {
                    // Only a changed draft is saved; the save posts a DraftEvent.Update carrying
                    // the generated draft.
                    if (hasDraftChanged(html)) {
                        mLogger.logDebug("ComposeFragment - onPause()");
                        // generateDraftMessage returns true once the request is handed to
                        // ComposeHelper; the draft itself reaches onComplete through the callback.
                        if (!generateDraftMessage(new GenerateDraftCallback() {
                            @Override
                            public void onComplete(DraftMessage draftMessage) {
                                EventBus.getDefault().post(new MessageEvent.DraftEvent.Update(draftMessage));
                            }
                        })) {
                            mLogger.logError("");
                        }
                    }
                }
            });
        }
    }

    /**
     * Must be called before the view is created; a null argument becomes a fresh ComposeInfo of
     * type "new".
     */
    public void setComposeInfo(ComposeInfo composeInfo) {
        this.composeInfo = composeInfo == null ? new ComposeInfo("new") : composeInfo;
    }

    /**
     * Switches the finishing behaviour used by the save and send callbacks to RESULT_OK plus
     * finishAndRemoveTask.
     */
    public void setSelfPush() {
        mSelfPush = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so addressList and selectedIndex are already filled by
        // populateAddressState.
        ActionBar bar = mParent.getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }

        // Each field's suggestion dropdown is anchored to its own row layout.
        toCompletionView.setDropDownAnchor(R.id.composer_to_layout);
        ccCompletionView.setDropDownAnchor(R.id.composer_cc_layout);
        bccCompletionView.setDropDownAnchor(R.id.composer_bcc_layout);

        // The adapter gets an array copy of addressList, while getView and getDropDownView read
        // the fragment's live lists by position.
        fromSpinner.setAdapter(new FromSpinnerAdapter(mParent, 0,
                addressList.toArray(new String[addressList.size()])));
        fromSpinner.setSelection(selectedIndex);
        // Removing the background drops the default spinner frame; FromSpinnerAdapter draws its
        // own caret instead.
        fromSpinner.setBackground(null);
        fromSpinner.setOnItemSelectedListener(new OnFromAddressChangeListener());
        // Returning false lets the spinner handle the touch normally; the listener only records
        // the tap for analytics.
        fromSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tagAnalyticEvent(AnalyticsManager.ComposeActionItems.TITLE_BAR, AnalyticsManager.PageKeys.COMPOSE_VIEW);
                }
                return false;
            }
        });

        // Styles
        StyleSheet.threadListHeaderViewLabelFont.setTextViewFont(fromLabel, StyleSheet.messageCellCollapsedLabelColor);
        fromSeperator.setBackgroundColor(StyleSheet.threadListCellBottomBorderColor);
        StyleSheet.threadListHeaderViewLabelFont.setTextViewFont(toLabel, StyleSheet.messageCellCollapsedLabelColor);
        toSeperator.setBackgroundColor(StyleSheet.threadListCellBottomBorderColor);

        StyleSheet.threadListHeaderViewLabelFont.setTextViewFont(toDiscloseButton, StyleSheet.messageCellCollapsedLabelColor);
        // When To gains focus the other two fields collapse, and the Cc/Bcc disclose button shows
        // only if at least one of those rows is not visible.
        toCompletionView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    ccCompletionView.collapse();
                    bccCompletionView.collapse();
                    if (ccCompletionLayout.getVisibility() == View.VISIBLE && bcctoCompletionLayout.getVisibility() == View.VISIBLE) {
                        toDiscloseButton.setVisibility(View.GONE);
                    }else{
                        toDiscloseButton.setVisibility(View.VISIBLE);
                    }

                }else{
                    toDiscloseButton.setVisibility(View.GONE);
                }
            }
        });
        // Focus on Cc or Bcc collapses the other two fields, so one field is expanded at a time.
        ccCompletionView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    toCompletionView.collapse();
                    bccCompletionView.collapse();
                }
            }
        });
        bccCompletionView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    toCompletionView.collapse();
                    ccCompletionView.collapse();
                }

            }
        });

        // The shape drawable is recoloured to the screen background before it becomes the disclose
        // button background.
        final Resources resources = HuskyMailApplication.getAppContext().getResources();
        final GradientDrawable drawable = (GradientDrawable) resources.getDrawable(R.drawable.cc_bcc_background_shape, null);
        drawable.setColor(StyleSheet.defaultBackgroundColor);
        toDiscloseButton.setBackground(drawable);

        StyleSheet.threadListHeaderViewLabelFont.setTextViewFont(ccLabel, StyleSheet.messageCellCollapsedLabelColor);
        ccSeperator.setBackgroundColor(StyleSheet.threadListCellBottomBorderColor);
        StyleSheet.threadListHeaderViewLabelFont.setTextViewFont(bccLabel, StyleSheet.messageCellCollapsedLabelColor);
        bccSeperator.setBackgroundColor(StyleSheet.threadListCellBottomBorderColor);
        StyleSheet.messageCellRecipientFont.setTextViewFont(subjectEditText, StyleSheet.defaultTextColor);
        subjectEditText.setHintTextColor(StyleSheet.messageCellCollapsedLabelColor);
        subjectSeperator.setBackgroundColor(StyleSheet.threadListCellBottomBorderColor);

        // Schedule and reminder are restored only for a reopened draft; a stored value of 0 or
        // null means none.
        if (this.composeInfo.draftMessage != null) {
            // restore states that need to be restored.
            Long draftSendTime = this.composeInfo.draftMessage.getDraftSendTime();
            if (draftSendTime != null && draftSendTime > 0) {
                // The stored time is in seconds; for example a stored 90 becomes a Date of 90000
                // ms.
                scheduledTime = new Date(composeInfo.draftMessage.getDraftSendTime() * 1000);
                // The original and current fields share one Date object, so hasDraftChanged sees
                // no change until the options dialog replaces it.
                originalScheduleTime = scheduledTime;
            }

            Long reminderTimeSeconds = this.composeInfo.draftMessage.getReplyBy();
            if (reminderTimeSeconds != null && reminderTimeSeconds > 0) {
                reminderTime = new Date(composeInfo.draftMessage.getReplyBy() * 1000);
                originalReminderTime = reminderTime;
            }
        }

        // The activity banner is refreshed from the restored values so it matches the draft on
        // first display.
        mParent.updateSendOptionsBanner(scheduledTime, reminderTime, messageTrackingEnabled);

        // Make sure the autocomplete textview items are styled to the colorScheme
        toCompletionView.setCountViewTextColor(getResources().getColor(android.R.color.black));
        ccCompletionView.setCountViewTextColor(getResources().getColor(android.R.color.black));
        bccCompletionView.setCountViewTextColor(getResources().getColor(android.R.color.black));
    }

    @Override
    public void onResume() {
        // Page analytics are tagged against the message account on every resume.
        AnalyticsManager.tagPageLoadEvent(getActivity(), composeInfo.messageAccountId, AnalyticsManager.PageKeys.COMPOSE_VIEW);

        // A negative stored time means the tooltip was never shown; storing the current time makes
        // it appear only once.
        if (HuskyMailSharedPreferences.getTooltipSeenTimeComposeSendOptions() < 0){
            HuskyMailSharedPreferences.setTooltipSeenTimeComposeSendOptions(System.currentTimeMillis());
            tooltipSendOptions.setVisibility(View.VISIBLE);
            tooltipSendOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tooltipSendOptions.setVisibility(View.GONE);
                }
            });
        }
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflating the menu here means mSendButton exists only after this method has run.
        inflater.inflate(R.menu.menu_composer_actionbar, menu);
        ComposeActionListener listener = new ComposeActionListener();
        MenuItem scheduleItem = menu.findItem(R.id.composer_schedule_options);
        MenuItem sendItem = menu.findItem(R.id.composer_send);

        scheduleItem.setIcon(optionsIcon);

        // The send item uses a custom action view, so the button is looked up inside that view.
        mSendButton = (ImageButton) MenuItemCompat.getActionView(sendItem).findViewById(R.id.composer_send_button);


        // The first matching state wins: an enabled button gets the violet tint, a disabled one
        // the second colour.
        final int[][] coloredStates = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
        };
        final Context context = HuskyMailApplication.getAppContext();
        final int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.astroViolet),
                ContextCompat.getColor(context, R.color.astroBlack300)
        };
        ColorStateList list = new ColorStateList(coloredStates, colors);
        // mutate gives this drawable its own state, so tinting it does not recolour other users of
        // the same resource.
        DrawableCompat.setTintList(sendIcon.mutate(), list);
        mSendButton.setImageDrawable(sendIcon);

        mSendButton.setOnClickListener(listener);
        mSendButton.setOnLongClickListener(listener);
        // The initial enabled state follows the To chips, which initComposerWithComposeInfo has
        // already added.
        mSendButton.setEnabled(toCompletionView.getObjects().size() > 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the up arrow and the send-options item; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Home
                tagAnalyticEvent(AnalyticsManager.ComposeActionItems.CLOSE_BUTTON, AnalyticsManager.PageKeys.COMPOSE_VIEW);
                // Closing goes through the save check instead of finishing directly.
                dismissWithConfirmForSaving();
            }
            return true;
            case R.id.composer_schedule_options: {
                // Opening the options also dismisses the one-time tooltip.
                if (tooltipSendOptions.getVisibility() == View.VISIBLE) {
                    tooltipSendOptions.setVisibility(View.GONE);
                }
                showSendOptionsDialog();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    /**
     * Bound by ButterKnife to the attach button.
     */
    @OnClick(R.id.attach_button)
    public void onAttachmentButtonClicked() {
        tagAnalyticEvent(AnalyticsManager.ComposeActionItems.DOCUMENT_BUTTON, AnalyticsManager.PageKeys.COMPOSE_VIEW);
        showAttachmentDialog();
    }

    /**
     * Passes times to the dialog in seconds, with 0 meaning none, and stores its answer back as
     * Dates in milliseconds.
     */
    private void showSendOptionsDialog() {
        long scheduledTimeNum = 0;
        long reminderTimeNum = 0;
        if (scheduledTime != null) {
            // Millisecond time divided by 1000 gives seconds; 90000 ms becomes 90.
            scheduledTimeNum = scheduledTime.getTime() / 1000;
        }
        if (reminderTime != null) {
            reminderTimeNum = reminderTime.getTime() / 1000;
        }
        new ComposeOptionsDialog(
                mParent, composeInfo.messageAccountId,
                scheduledTimeNum,
                reminderTimeNum,
                messageTrackingEnabled,
                new ComposeOptionsDialog.ComposeScheduleCallback() {
                    @Override
                    public void selectionMade(long newScheduleTime, long reminderLength, boolean isTrackingEnabled) {
                        // Any positive answer creates a new Date even if the time is unchanged, so
                        // hasDraftChanged then reports a change.
                        if (newScheduleTime > 0) {
                            scheduledTime = new Date();
                            scheduledTime.setTime(newScheduleTime * 1000);
                        } else {
                            scheduledTime = null;
                        }
                        // The second value is used the same way, as seconds since the epoch, with
                        // 0 or less clearing the reminder.
                        if (reminderLength > 0) {
                            reminderTime = new Date();
                            reminderTime.setTime(reminderLength * 1000);
                        } else {
                            reminderTime = null;
                        }
                        // The banner is refreshed with the new choices.
                        messageTrackingEnabled = isTrackingEnabled;
                        mParent.updateSendOptionsBanner(scheduledTime, reminderTime, messageTrackingEnabled);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
        // Tagged when the dialog opens, not when a choice is made.
        tagAnalyticEvent(AnalyticsManager.ComposeActionItems.SEND_OPTIONS_BUTTON, AnalyticsManager.PageKeys.COMPOSE_VIEW);
    }


    /**
     * This may be used to change the from address, or the originating account.
     * Techically, these are linked!
     */
    private void maybeChangeComposeAccountInfo() {
        // Guards the index against the account list; with no accounts the method does nothing.
        if (accountIdList.size() >= 1 && selectedIndex >= 0 &&
                selectedIndex < accountIdList.size()) {
            String accountId = accountIdList.get(selectedIndex);
            boolean accountChanged;
            // A reopened draft is judged against the draft's account; otherwise against the
            // current compose account.
            if (originalDraftMessage != null) {
                accountChanged = !TextUtils.equals(originalDraftMessage.getAccountId(), accountId);
            } else {
                accountChanged = !TextUtils.equals(accountId, composeInfo.messageAccountId);
            }
            // Moving to another account breaks the link to the old draft and to the message being
            // answered.
            if (accountChanged) {
                // switch to the new account and clear out the draft
                composeInfo.messageAccountId = accountId;
                composeInfo.draftMessage = null;// we clear this out.
                // Support and invite messages keep their type; every other type becomes "new".
                if (!composeInfo.isSupportMessage && !composeInfo.isInviteMessage) {
                    // Only update the message type if this isn't a support message OR an invite message!
                    composeInfo.type = "new";
                }
                // the reply target belongs to the original account
                composeInfo.replyToMessageId = null;

                // When removeReferenceAttachments reports a removal, the attachment list is
                // rebuilt to match the helper.
                if (composeHelper.removeReferenceAttachments()) {
                    resetAttachmentsView();
                }
            }

            // The from address and signature are refreshed on every call, whether or not the
            // account changed.
            String email = addressList.get(selectedIndex);
            DBAccount dbAccount = PexAccountManager.getInstance().getAccount(accountId);
            // A null email stands for the account's primary address: the enabled setting is then
            // read by account id, and the signature is requested with a null email.
            if (TextUtils.equals(dbAccount.getAccountEmail(), email)) {
                email = null;
            }
            boolean signatureEnabled = SettingsManager.getSignatureEnabledSetting(
                    mParent, email != null ? email : accountId);
            if (!signatureEnabled) {
                // An empty string clears the signature in the editor.
                editor.exec("javascript:PEX.replaceSignature(\"\");");
            } else {
                String signature = PexAccountManager.getInstance().getSignature(accountId, email);
                // An empty or missing signature also clears it.
                if (!TextUtils.isEmpty(signature)) {
                    try {
                        signature = composeHelper.maybeHandleSignatureImages(signature);
                        // URL encoding turns double quotes into %22, so the signature text can sit
                        // inside the double-quoted script argument.
                        signature = URLEncoder.encode(signature, "UTF-8");
                        editor.exec("javascript:PEX.replaceSignature(\"" + signature + "\");");
                    } catch (UnsupportedEncodingException uee) {
                        mLogger.logError("ComposeFragment - could not encode signature");
                        editor.exec("javascript:PEX.replaceSignature(\"\");");
                    }
                } else {
                    editor.exec("javascript:PEX.replaceSignature(\"\");");
                }
            }
        }
    }

    /**
     * Returns true when both lists hold the same addresses in any order; [a, b] against [b, a]
     * matches, while [a, b] against [a, c] does not because the intersection has one element
     * against two.
     */
    private boolean compareRecipients(List<InternetAddress> newList, List<InternetAddress> oldList) {
        if (newList.size() == oldList.size()) {
            Set<InternetAddress> newListSet = new HashSet<>(newList);
            Set<InternetAddress> oldListSet = new HashSet<>(oldList);
            newListSet.retainAll(oldListSet);
            return newListSet.size() == oldListSet.size();
        }
        return false;
    }

    /**
     * Decides whether leaving the screen should save. The result starts as "changed" and turns to
     * "unchanged" only when every cheap check passes and then all three recipient lists match the
     * originals. The cheap checks are: the from address is the same as before, no attachment was
     * removed or added, the schedule and reminder are the very same Date objects as when the
     * screen opened, and the tracking flag agrees with whether the draft carries a tracking value.
     * The subject is always compared, with a missing original subject counted as empty. The body
     * is compared only when an original value was recorded for it.
     */
    private boolean hasDraftChanged(String newHtml) {
        // Starts as changed, so when any cheap check fails the method reports a change without
        // comparing recipients.
        boolean changed = true;

        // check from address, attachment, option, subject and body changes
        if ((oldSelectedIndex < 0 || oldSelectedIndex == selectedIndex) &&
               !attachmentsChanged &&
               originalScheduleTime == scheduledTime &&
               originalReminderTime == reminderTime && (
                composeInfo.draftMessage == null ||
                        (composeInfo.draftMessage.getTracking() != null ||
                                !messageTrackingEnabled)) && (composeInfo.draftMessage == null ||
                (composeInfo.draftMessage.getTracking() == null || messageTrackingEnabled)) &&
                TextUtils.equals(subjectEditText.getText().toString(),
                        composeInfo.subject == null ? "" : composeInfo.subject) &&
                (TextUtils.isEmpty(originalContents) || TextUtils.equals(newHtml, originalContents))) {
            // With false this only returns true; no dialog is shown.
            preProcessRecipients(false);
            List<org.apmem.tools.b.b_2> chipList = toCompletionView.getObjects();
            List<org.apmem.tools.b.b_2> ccChipList = ccCompletionView.getObjects();
            List<org.apmem.tools.b.b_2> bccChipList = bccCompletionView.getObjects();
            List<InternetAddress> toAddresses = HuskyMailUtils.convertChipsToInternetAddresses(chipList);
            List<InternetAddress> ccAddresses = HuskyMailUtils.convertChipsToInternetAddresses(ccChipList);
            List<InternetAddress> bccAddresses = HuskyMailUtils.convertChipsToInternetAddresses(bccChipList);

            // True when all three lists match, then inverted so the method returns true for a
            // change.
            changed = compareRecipients(toAddresses, composeInfo.recipientsTo) && compareRecipients(ccAddresses, composeInfo.recipientsCc) && compareRecipients(bccAddresses, composeInfo.recipientsBcc);
            changed = !changed;
        }

        return changed;
    }

    /**
     * For a new message the original account is null, so this returns true for any chosen account.
     */
    private boolean didAccountChange() {
        return !(TextUtils.equals(originalAccountId, composeInfo.messageAccountId));
    }

    // this call does *not* save the contents, we're simply trying to
    // get out of here and leave all traces of ourselves.
    private void deleteDraftOrDismiss() {
        // Set first so onPause does not save while the confirmation dialog is open or the activity
        // finishes.
        composeComplete = true;

        // A new message has nothing stored, so it closes at once with a cancelled result.
        if (originalDraftMessage == null) {
            // nothing to do, cleanup and dismiss.
            composeHelper.cleanup();
            mParent.setResult(Activity.RESULT_CANCELED);
            mParent.finish();
        } else {
            new AstroAlertDialog.Builder(mParent)
                    .setTitleBackgroundColor(negativeColor)
                    .setButtonBackgroundColor(negative50Color)
                    .setTitleResource(R.string.delete)
                    .setBodyTextResource(R.string.composer_draft_delete_confirm)
                    .setNegativeButtonTextResource(R.string.cancel)
                    .setPositiveButtonTextResource(R.string.delete)
                    .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                        @Override
                        public void onPositiveButtonSelected() {
                            // The original draft is moved to trash before cleanup and finishing.
                            trashOriginalDraft();
                            composeHelper.cleanup();
                            mParent.setResult(Activity.RESULT_CANCELED);
                            mParent.finish();
                        }

                        @Override
                        public void onNegativeButtonSelected() {
                        }
                    }).buildAndShow();

        }
    }

    public void dismissWithConfirmForSaving() {
        // Set first so onPause does not save alongside this explicit choice.
        composeComplete = true;

        // Used by the save path: posts the saved draft, clears helper state and finishes.
        final GenerateDraftCallback callback = new GenerateDraftCallback() {
            @Override
            public void onComplete(DraftMessage draftMessage) {
                EventBus.getDefault().post(new MessageEvent.DraftEvent.Update(draftMessage));
                composeHelper.cleanup();
                // A self-push compose returns OK and removes the task; otherwise the result is
                // cancelled.
                if (mSelfPush) {
                    mParent.setResult(Activity.RESULT_OK);
                    mParent.finishAndRemoveTask();
                } else {
                    mParent.setResult(Activity.RESULT_CANCELED);
                    mParent.finish();
                }
            }
        };
        // The decision needs the current body, which the editor returns through this callback.
        editor.requestHtml(new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String html) {
                // No change: close without saving or asking.
                if (!hasDraftChanged(html)) {
                    // draft didn't change. we can close.
                    if (composeInfo.isInviteMessage){
                        tagAnalyticEvent(
                                AnalyticsManager.ComposeActionItems.CANCEL_INVITE_SEND,
                                AnalyticsManager.PageKeys.COMPOSE_VIEW
                        );
                    }
                    composeHelper.cleanup();
                    mParent.setResult(Activity.RESULT_CANCELED);
                    mParent.finish();
                } else {
                    // Changed: ask whether to save or discard.
                    new AstroAlertDialog.Builder(mParent)
                            .setTitleBackgroundColor(orange)
                            .setButtonBackgroundColor(orange50)
                            .setTitleResource(R.string.save_changes)
                            .setBodyTextResource(R.string.composer_draft_leave_confirm)
                            .setNegativeButtonTextResource(R.string.discard)
                            .setPositiveButtonTextResource(R.string.save)
                            .setAnalyticsPageKey(AnalyticsManager.PageKeys.COMPOSE_SAVE_DRAFT_SHEET, composeInfo.messageAccountId)
                            .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                                @Override
                                public void onPositiveButtonSelected() {
                                    tagAnalyticEvent(AnalyticsManager.ComposeActionItems.SAVE_BUTTON, AnalyticsManager.PageKeys.COMPOSE_SAVE_DRAFT_SHEET);
                                    // With false this always passes, so the save goes straight to
                                    // generateDraftMessage.
                                    if (!preProcessRecipients(false)) {
                                        mLogger.logError("dismissWithConfirmForSaving -  preProcessRecipients failed");
                                    } else if (!generateDraftMessage(callback)) {
                                        mLogger.logError("dismissWithConfirmForSaving -  generateDraftMessage failed");
                                    }
                                }

                                @Override
                                public void onNegativeButtonSelected() {
                                    // Discard closes without generating a draft.
                                    tagAnalyticEvent(AnalyticsManager.ComposeActionItems.DELETE, AnalyticsManager.PageKeys.COMPOSE_SAVE_DRAFT_SHEET);
                                    if (composeInfo.isInviteMessage){
                                        tagAnalyticEvent(
                                                AnalyticsManager.ComposeActionItems.CANCEL_INVITE_SEND,
                                                AnalyticsManager.PageKeys.COMPOSE_VIEW
                                        );
                                    }
                                    composeHelper.cleanup();
                                    mParent.setResult(Activity.RESULT_CANCELED);
                                    mParent.finish();
                                }
                            }).buildAndShow();
                }
            }
        });
    }

    /**
     * Moves the reopened draft to its account's trash folder by posting a refolder event; a new
     * message has nothing to move.
     */
    private void trashOriginalDraft() {
        // move the original draft to the trash folder
        if (originalDraftMessage != null) {
            String trashFolderId = PexAccountManager.getInstance()
                    .getFolderIdForSpecialFolder(originalDraftMessage.getAccountId(),
                            DBFolderProvider.FolderType.TRASH);
            Set<String> folders = new HashSet<>();
            folders.add(trashFolderId);

            // The target set holds only the trash folder id.
            EventBus.getDefault().post(new MessageEvent.Refolder(originalDraftMessage, folders));
        }
    }

    /**
     * This call is used if the user has changed accounts. It flushes the current draft
     * out and requests the draft be deleted since we cannot just quietly change the account.
     */
    private boolean requestDeleteDraftIfChangedAccounts() {
        // Posts a delete for the reopened draft when the compose account no longer matches it, so
        // the draft is not left under the old account.
        boolean didDeleteDraft = false;
        if (originalDraftMessage != null &&
                !TextUtils.equals(originalDraftMessage.getAccountId(), composeInfo.messageAccountId)) {
            EventBus.getDefault().post(new MessageEvent.DraftEvent.Delete(
                    originalDraftMessage.getAccountId(), originalDraftMessage.getCreationId(),
                    originalDraftMessage.getMessageId()));
            // flush state
            originalDraftMessage = null;
            // Clearing the reference makes a second call do nothing.
            didDeleteDraft = true;
        }
        return didDeleteDraft;
    }

    /**
     * Hands the current fields to ComposeHelper, which builds the DraftMessage and passes it to
     * callback; the boolean only reports that the request was made.
     */
    private boolean generateDraftMessage(final GenerateDraftCallback callback) {
        // check for account changes because we HAVE to manually delete the original draft then.
        requestDeleteDraftIfChangedAccounts();
        // selectedIndex must be a valid index here; the email is then mapped to its full address
        // for the From value.
        String fromAddress = addressList.get(selectedIndex);
        fromAddress = emailToAddressMap.get(fromAddress);
        composeHelper.generateDraftMessage(
                composeInfo.messageAccountId, fromAddress, subjectEditText.getText().toString(),
                editor, HuskyMailUtils.convertChipsToInternetAddresses(toCompletionView.getObjects()),
                HuskyMailUtils.convertChipsToInternetAddresses(ccCompletionView.getObjects()),
                HuskyMailUtils.convertChipsToInternetAddresses(bccCompletionView.getObjects()),
                scheduledTime, reminderTime, composeInfo, messageTrackingEnabled, callback);
        return true;
    }

    /**
     * Validates recipients, builds the draft, then in the callback sends directly, hands the draft
     * over for undo, or shows an error.
     */
    private void sendAndDismiss(final boolean sendAndArchive) {
        // Set before the asynchronous work so onPause does not save while the send is in progress.
        composeComplete = true;
        if (AstroState.getInstance().getVerboseSendLogging()) {
            mLogger.logInfo("SEND_DEBUG - sendAndDismiss() - sendAndArchive: " + sendAndArchive);
        }
        if (composeInfo.isInviteMessage) {
            tagAnalyticEvent(
                    AnalyticsManager.ComposeActionItems.INVITE_SEND,
                    AnalyticsManager.PageKeys.COMPOSE_VIEW
            );
        }

        final GenerateDraftCallback callback = new GenerateDraftCallback() {
            @Override
            public void onComplete(DraftMessage draftMessage) {
                // A null draft means building failed; the user is told and the screen stays open.
                if (draftMessage == null) {
                    // we had an error
                    mLogger.logError("SEND_DEBUG - sendAndDismiss() - error creating draft");
                    // send an alert to the user
                    new AstroAlertDialog.Builder(mParent)
                            .setTitleBackgroundColorResource(R.color.astroViolet)
                            .setButtonBackgroundColorResource(R.color.astroViolet50)
                            .setTitleResource(R.string.error)
                            .setBodyTextResource(R.string.composer_error_save_draft)
                            .setPositiveButtonTextResource(R.string.ok).buildAndShow();
                } else {
                    // if replyType is null, ignore
                    if (draftMessage.replyType != null) {
                        // The archive choice applies only to drafts that carry a reply type.
                        draftMessage.archive = sendAndArchive;
                    }
                    // give a shot at asking for a review
                    maybeLaunchPlayStoreFeedbackPrompt();

                    composeHelper.cleanup();

                    // Self-push sends immediately and returns OK.
                    if (mSelfPush) {
                        if (AstroState.getInstance().getVerboseSendLogging()) {
                            mLogger.logInfo("SEND_DEBUG - sendAndDismiss() - sending directly");
                        }
                        // notify to queue send
                        EventBus.getDefault().post(new MessageEvent.DraftEvent.Send(draftMessage, null));
                        mParent.setResult(Activity.RESULT_OK);
                        mParent.finishAndRemoveTask();
                        playSendSoundEffectIfEnabled();
                    } else {
                        // if undo send is disabled, skip the delayed send
                        if (!SettingsManager.getUndoSendSetting(mParent)) {
                            if (AstroState.getInstance().getVerboseSendLogging()) {
                                mLogger.logInfo("SEND_DEBUG - sendAndDismiss() - sending directly (no undo)");
                            }
                            // notify to queue send
                            EventBus.getDefault().post(new MessageEvent.DraftEvent.Send(draftMessage, null));
                            // Without undo the draft is posted now and the result is cancelled.
                            mParent.setResult(Activity.RESULT_CANCELED);
                        } else {
                            // The support notice is posted only on the undo path.
                            if (composeInfo.isSupportMessage) {
                                if (AstroState.getInstance().getVerboseSendLogging()) {
                                    mLogger.logInfo("SEND_DEBUG - sendAndDismiss() - sending directly (support)");
                                }
                                // notify the user about our success.
                                EventBus.getDefault().post(new MessageEvent.SupportMessageSent());
                            }
                            if (AstroState.getInstance().getVerboseSendLogging()) {
                                mLogger.logInfo("SEND_DEBUG - sendAndDismiss() - sending with undo");
                            }
                            // With undo, the draft is not posted here; it is stored in shared
                            // state and the sent-message result code is returned to the caller.
                            AstroState.getInstance().setDraftMessage(draftMessage);
                            mParent.setResult(HuskyMailConstants.COMPOSE_HELPER_RESULT_SENT_MESSAGE);
                        }
                        mParent.finish();
                        playSendSoundEffectIfEnabled();
                    }
                }
            }
        };

        // Failed validation keeps the screen open, so composeComplete goes back to false and a
        // later pause can still save.
        if (!preProcessRecipients(true)) {
            composeComplete = false;
            mLogger.logError("sendAndDismiss - preProcessRecipients failed");
        } else if (!generateDraftMessage(callback)) {
            mLogger.logError("sendAndDismiss - generateDraftMessage failed");
        }
    }

    /**
     * Posts the send-sound event only when the setting is on and the ringer is in neither silent
     * nor vibrate mode.
     */
    private void playSendSoundEffectIfEnabled() {
        boolean soundOnSendEnabled = SettingsManager.getSoundOnSendSetting(mParent);
        Context context = HuskyMailApplication.getAppContext();
        AudioManager audio = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        if (soundOnSendEnabled && !AudioUtils.isDeviceOnSilentOrVibrateMode(audio)) {
            EventBus.getDefault().post(new UITriggerEvent.PlayEmailSendSound());
        }
    }


    /**
     * Starts the rating flow after a send when the user has not rated and the app was first
     * installed more than three days ago; the preference is then set so the prompt is not
     * repeated.
     */
    private void maybeLaunchPlayStoreFeedbackPrompt() {
        try {
            boolean hasRated = new SettingsManager.PlayStoreRatingPreference(mParent).getValue();
            //using package manager, check the installation date
            PackageManager packageManager = mParent.getPackageManager();

            PackageInfo info = packageManager.getPackageInfo(mParent.getPackageName(), 0);
            long timeInstalled = info.firstInstallTime;
            // Milliseconds since first install; three days is 259200000 ms.
            long diff = System.currentTimeMillis() - timeInstalled;

            // For example, an install two days ago gives about 172800000 ms, under the limit, so
            // no prompt appears.
            if (!hasRated && diff > TimeUnit.DAYS.toMillis(3)) {
                AnalyticsManager.tagPageLoadEvent(getActivity(), composeInfo.messageAccountId, AnalyticsManager.PageKeys.REVIEW_DIALOG);
                RatingHelper.startAppRatingFlow(getActivity(), composeInfo.messageAccountId);

                // never ask again
                new SettingsManager.PlayStoreRatingPreference(mParent).setValue(true);
            }

        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, only a warning is logged and no prompt is shown.
            mLogger.logWarn("Could not check installation time for rating prompt, error getting package info from package manager " + e.getMessage());
        }
    }


    /**
     * Builds the attachment source sheet; the camera item appears only on devices reporting a
     * camera.
     */
    private void showAttachmentDialog() {
        ListBottomSheetDialog.Callback callback = new ListBottomSheetDialog.Callback() {
            @Override
            public void onItemSelected(String itemId) {
                switch (itemId) {
                    case ITEM_ID_TAKE_PHOTO:
                        launchTakePhoto();
                        // The flag is set right after launching, before any result returns, and
                        // decides in handleAttachments whether images go inline.
                        attachImageInline = true;
                        break;
                    case ITEM_ID_CHOOSE_PHOTO:
                        chooseExternalFile(true);
                        attachImageInline = true;
                        break;
                    case ITEM_ID_CHOOSE_FILE:
                        chooseExternalFile(false);
                        // Files picked through the general chooser attach as files, even when they
                        // are images.
                        attachImageInline = false;
                        break;
                }
            }
        };

        ListBottomSheetDialog.ListItem[] items;

        // Camera devices get three items; others get only the two pickers.
        if (mParent.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA))
            items = new ListBottomSheetDialog.ListItem[]{
                    new ListBottomSheetDialog.ListItem(takePhotoString, ITEM_ID_TAKE_PHOTO),
                    new ListBottomSheetDialog.ListItem(choosePhotoString, ITEM_ID_CHOOSE_PHOTO),
                    new ListBottomSheetDialog.ListItem(chooseFileString, ITEM_ID_CHOOSE_FILE)};
        else
            items = new ListBottomSheetDialog.ListItem[]{
                    new ListBottomSheetDialog.ListItem(choosePhotoString, ITEM_ID_CHOOSE_PHOTO),
                    new ListBottomSheetDialog.ListItem(chooseFileString, ITEM_ID_CHOOSE_FILE)};

        ListBottomSheetDialog sheetDialog = new ListBottomSheetDialog(mParent, items, callback);
        sheetDialog.show();
    }

    /**
     * Launches the camera only if some app can capture the image and the output file was created;
     * otherwise the call ends without launching anything.
     */
    private void launchTakePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(mParent.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                mLogger.logError("Error creating temp file to store camera image", ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The file is shared through a FileProvider whose authority is the package name
                // plus ".fileprovider"; onActivityResult rebuilds the same URI.
                Uri photoURI = FileProvider.getUriForFile(mParent,
                        HuskyMailApplication.getAppContext().getPackageName() + ".fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, INTENT_TAKE_PHOTO);
            }
        }
    }

    /**
     * Creates an empty JPEG file in the app's external pictures folder and records its path for
     * the camera result.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The time stamp keeps names readable; createTempFile also adds a unique part, so two
        // photos in the same second still get distinct files.
        String imageFileName = "ASTROIMG_" + timeStamp + "_";

        File storageDir = mParent.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // remember the path for onActivityResult
        currentPhotoFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Asks for read-storage permission, then opens the image picker or the general picker.
     */
    private void chooseExternalFile(final boolean onlyImages) {
        mParent.requestReadExternalStoragePermission(new PexActivity.PermissionRequestCallback() {
            @Override
            public void permissionGranted(int requestCode, boolean granted, boolean neverAskAgainChecked, boolean neverShowRationale) {
                // Denial with "never ask again" or "never show rationale" set does nothing; any
                // other denial offers the app's settings page.
                if (granted) {
                    if (onlyImages) {
                        pickImage();
                    } else {
                        pickAttachment();
                    }
                } else if (!neverAskAgainChecked && !neverShowRationale){
                    new AstroAlertDialog.Builder(mParent)
                            .setTitleBackgroundColorResource(R.color.astroViolet)
                            .setButtonBackgroundColorResource(R.color.astroViolet50)
                            .setTitleResource(R.string.store_permissions_dialog_title)
                            .setBodyTextResource(R.string.store_permissions_dialog_description)
                            .setPositiveButtonTextResource(R.string.action_settings)
                            .setNegativeButtonTextResource(R.string.cancel)
                            .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                                @Override
                                public void onPositiveButtonSelected() {
                                    //Open the specific App Info page:
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // Opens the app details page for this fixed package id.
                                    intent.setData(Uri.parse("package:" + "com.melmevia.android"));
                                    mParent.startActivity(intent);
                                }

                                @Override
                                public void onNegativeButtonSelected() {
                                }
                            }).buildAndShow();
                }
            }
        });
    }

    /**
     * Opens a chooser for one or more openable images; results return under INTENT_PICK_FILE.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");

        Intent chooser = Intent.createChooser(intent, "File");
        startActivityForResult(chooser, INTENT_PICK_FILE);
    }

    /**
     * Same as pickImage but for any content type.
     */
    private void pickAttachment() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");

        Intent chooser = Intent.createChooser(intent, "File");
        startActivityForResult(chooser, INTENT_PICK_FILE);
    }

    /**
     * Sets the title from the compose type; any other type string leaves the title unchanged.
     */
    private void configActionBar() {
        switch (this.composeInfo.type) {
            case "new": {
                mParent.setTitles(getString(R.string.composer_compose));
                break;
            }
            case "reply": {
                mParent.setTitles(getString(R.string.composer_reply));
                break;
            }
            case "reply-all": {
                mParent.setTitles(getString(R.string.composer_reply_all));
                break;
            }
            case "forward": {
                mParent.setTitles(getString(R.string.composer_forward));
                break;
            }
        }
    }

    /**
     * Rebuilds the list from the helper's non-inline attachments; inline images are referenced
     * from the editor body instead.
     */
    private void resetAttachmentsView() {
        attachmentsView.clearAllAttachments();

        List<DraftMessageAttachment> attList = composeHelper.getNonInlineAttachments();
        attachmentsView.setAttachments(attList);
        // Registering this fragment routes removals to onRemoveAttachment.
        attachmentsView.setDeleteCallback(this);
    }

    /**
     * Marks a change so leaving prompts to save, and removes the file from the helper.
     */
    @Override
    public void onRemoveAttachment(DraftMessageAttachment attachment) {
        attachmentsChanged = true;
        composeHelper.removeFile(attachment);
    }

    /**
     * Fills the from-address lists and picks the starting selection; returns false when no account
     * can send.
     */
    private boolean populateAddressState() {
        generateInternalFromAddressList(composeInfo.messageAccountId);
        if (accountIdList.size() < 1) {
            mLogger.logDebug("ComposeFragment - no account capable of sending email");
            return false;
        } else {
            // if we can detect the correct from address, select it
            if (!UnifiedAccountUtils.isUnifiedAccount(composeInfo.messageAccountId)) {
                // Candidates are tried in order, later ones overriding earlier: the reply's from
                // address, then the draft's first from address.
                String addressString = null;
                if (composeInfo.replyFromAddress != null) {
                    addressString = composeInfo.replyFromAddress.mEmail;
                }

                // A reopened draft's first from address wins over the reply address.
                if (originalDraftMessage != null) {
                    List<HuskyMailAddress> draftAddresses = HuskyMailAddress.listFromJson(
                            originalDraftMessage.getFromList());
                    if (draftAddresses.size() > 0) {
                        addressString = draftAddresses.get(0).mEmail;
                    }
                }

                // With neither, the account's alias is used unless it equals the "no alias" label,
                // in which case the account's own email is tried.
                if (addressString == null) {
                    String aliasEmail = SettingsManager.getAliasPreferenceSetting(
                            mParent, composeInfo.messageAccountId).email();
                    boolean isNoAlias = TextUtils.equals(
                            HuskyMailUtils.getString(R.string.settings_no_alias), aliasEmail);
                    if (!isNoAlias) {
                        addressString = aliasEmail;
                    } else {
                        final DBAccount account = PexAccountManager.getInstance().getAccount(composeInfo.messageAccountId);
                        if (account != null) {
                            addressString = account.getAccountEmail();
                        }
                    }
                }

                // indexOf returns the first entry with that email; if none matches, selectedIndex
                // keeps its previous value, 0 on first setup.
                for (final String address : addressList) {
                    if (TextUtils.equals(address, addressString)) {
                        selectedIndex = addressList.indexOf(address);
                    }
                }
            }
        }

        // Records the starting selection so hasDraftChanged sees no from change until the user
        // picks another; a unified account skips matching and stays at index 0.
        oldSelectedIndex = selectedIndex;
        // Replaces a unified id with the real account behind the chosen address.
        composeInfo.messageAccountId = accountIdList.get(selectedIndex);
        // Applies the signature for the chosen address; with no draft, messageAccountId was just
        // set to this account, so no account switch happens here.
        maybeChangeComposeAccountInfo();
        return true;
    }

    /**
     * Appends to addressList, accountIdList and emailToAddressMap, keeping the two lists parallel;
     * the current account's addresses come first and any address equal to the default email jumps
     * to the front.
     */
    private void generateInternalFromAddressList(final String messageAccountId) {
        // add all active accounts
        final List<String> accountsToCheck = PexAccountManager.getInstance().getActiveAccountsIds();
        final String usingActiveAccountId = messageAccountId;

        // move the current account to the front
        if (!TextUtils.isEmpty(usingActiveAccountId) &&
                !UnifiedAccountUtils.isUnifiedAccount(usingActiveAccountId)) {
            // The current account is moved to the front only when it is in the active list and is
            // not the unified id.
            int reorder = accountsToCheck.indexOf(usingActiveAccountId);
            if (reorder >= 0) {
                accountsToCheck.remove(reorder);
                accountsToCheck.add(0, usingActiveAccountId);
            }
        }

        final String defaultEmailAddress = SettingsManager.getDefaultEmailAddress(mParent);

        for (final String accountId : accountsToCheck) {
            DBAccount dbAccount = PexAccountManager.getInstance().getAccount(accountId);
            if (dbAccount != null) {

                List<InternetAddress> addresses = PexAccountManager.getInstance().getAllFromAddressesForAccount(dbAccount);

                // move default address to top of list
                for (final InternetAddress address : addresses) {
                    // Example: accounts [A, B] with B current, B holding b1 and b2, and A holding
                    // the default a1: after B the list is [b1, b2], then a1 goes to the front,
                    // giving [a1, b1, b2] with account ids [A, B, B].
                    if (TextUtils.equals(address.email(), defaultEmailAddress)) {
                        addressList.add(0, address.email());
                        accountIdList.add(0, accountId);
                    } else {
                        addressList.add(address.email());
                        accountIdList.add(accountId);
                    }
                    // An email found under two accounts keeps the full address from the later one.
                    emailToAddressMap.put(address.email(), address.fullAddress());
                }
            }
        }
    }

    /**
     * Loads the ComposeInfo into the view: title, attachments, subject, chips, body and
     * prepopulated files.
     */
    private void initComposerWithComposeInfo() {
        configActionBar();
        // Attachments are resolved before the editor gets the helper as its resource resolver and
        // before the list is rebuilt.
        composeHelper.resolveAttachments(composeInfo);
        editor.registerResourceResolver(composeHelper);

        // if null, the user will manually enter this field.
        if (composeInfo.subject != null) {
            subjectEditText.setText(composeInfo.subject);
        }

        // To chips are always added, and the reserved list is filled directly, since chip
        // callbacks record additions only while the field has focus.
        ComposeHelper.createAndAddChips(toCompletionView, composeInfo.recipientsTo);
        mPersistentTo.addAll(composeInfo.recipientsTo);

        // Cc and Bcc rows are made visible only when they have recipients.
        if (!composeInfo.recipientsCc.isEmpty()) {
            ComposeHelper.createAndAddChips(ccCompletionView, composeInfo.recipientsCc);
            // Cc recipients are recorded in mPersisentCc here.
            mPersisentCc.addAll(composeInfo.recipientsCc);
            ccCompletionLayout.setVisibility(View.VISIBLE);
        }
        if (!composeInfo.recipientsBcc.isEmpty()) {
            ComposeHelper.createAndAddChips(bccCompletionView, composeInfo.recipientsBcc);
            bcctoCompletionLayout.setVisibility(View.VISIBLE);
        }

        // With both rows showing, the disclose button has nothing left to reveal.
        if (ccCompletionLayout.getVisibility() == View.VISIBLE && bcctoCompletionLayout.getVisibility() == View.VISIBLE){
            toDiscloseButton.setVisibility(View.GONE);
        }

        resetAttachmentsView();

        // A null body leaves the editor as it is.
        if (composeInfo.html != null) {
            editor.setHtml(composeInfo.html);
        }

        // add on any prepop attachments
        if (!handleAttachments(composeInfo.prepopulatedLocalAttachments)) {
        }


        // Replies place focus at the start of the editor.
        if (composeInfo.isReplyOrReplyAll()) {
            editor.focusEditorStart();
        }
    }

    /**
     * Validate the recipients. In *send* mode there has to be at least one *to* recipient
     * and every address has to be valid; otherwise the user is warned.
     *
     * @param isSendMode whether or not this is in send mode
     * @return true if everything validated correctly.
     */
    private boolean preProcessRecipients(boolean isSendMode) {
        // Outside send mode nothing is checked and the method returns true.
        if (isSendMode) {
            // we should have recipients in the to areas. make sure we have one.
            if (toCompletionView.getObjects().size() < 1) {
                // Shown when the To field has no chips; Cc or Bcc recipients alone are not enough.
                new AstroAlertDialog.Builder(mParent)
                        .setTitleBackgroundColor(negativeColor)
                        .setButtonBackgroundColor(negative50Color)
                        .setTitleResource(R.string.error)
                        .setBodyTextResource(R.string.composer_error_no_recipients)
                        .setPositiveButtonTextResource(R.string.ok).buildAndShow();
                return false;
            } else {
                // ensure that all of the recipients are valid email addresses and *if not*
                // alert the user.

                final List<InternetAddress> allAddresses = new ArrayList<>();
                allAddresses.addAll(HuskyMailUtils.convertChipsToInternetAddresses(toCompletionView.getObjects()));
                allAddresses.addAll(HuskyMailUtils.convertChipsToInternetAddresses(ccCompletionView.getObjects()));
                allAddresses.addAll(HuskyMailUtils.convertChipsToInternetAddresses(bccCompletionView.getObjects()));

                boolean allAddressesValid = true;
                InternetAddress invalidAddress = null;
                // The loop continues after a failure, so the address reported is the last invalid
                // one.
                for (final InternetAddress address : allAddresses) {
                    // c_2.a does a quick check on the email address
                    if (address.email() == null || !c_2.a(address.email())) {
                        invalidAddress = address;
                        allAddressesValid = false;
                    }
                }
                if (!allAddressesValid) {
                    // An address without an email is shown by its display text.
                    final String address = invalidAddress.email() == null ? invalidAddress.display() : invalidAddress.email();
                    final String msgString = HuskyMailUtils.getString(R.string.composer_error_invalid_recipients, address);
                    new AstroAlertDialog.Builder(mParent)
                            .setTitleBackgroundColor(negativeColor)
                            .setButtonBackgroundColor(negative50Color)
                            .setTitleResource(R.string.error)
                            .setBodyText(msgString)
                            .setPositiveButtonTextResource(R.string.ok).buildAndShow();
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Load in picked files or a taken photo as attachments.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Only successful results are handled; a cancelled picker or camera does nothing.
        if (requestCode == INTENT_PICK_FILE && resultCode == Activity.RESULT_OK) {
            if (imageReturnedIntent == null) {
                // nothing to do
                mLogger.logError("SEND_DEBUG - onActivityResult - null intent on activity result");
            } else {
                if (!handleAttachments(parseClipData(imageReturnedIntent))) {
                    mLogger.logError("SEND_DEBUG - onActivityResult - could not process file");
                }
            }
        } else if (requestCode == INTENT_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // An empty path means no photo file was recorded, so nothing is attached.
            if(TextUtils.isEmpty(currentPhotoFilePath)){
                mLogger.logError("ComposeFragment - no currentPhotoFilePath!");
                return;
            }
            mLogger.logDebug("ComposeFragment - take photo attachment found: " + currentPhotoFilePath);
            File photoFile = new File(currentPhotoFilePath);
            // Rebuilds the same FileProvider URI that was given to the camera.
            Uri photoUri = FileProvider.getUriForFile(mParent,
                    HuskyMailApplication.getAppContext().getPackageName() + ".fileprovider",
                    photoFile);
            if (AstroState.getInstance().getVerboseSendLogging()) {
                mLogger.logInfo("SEND_DEBUG - onActivityResult - INTENT_TAKE_PHOTO " +
                        "complete, photoUri: " + photoUri + " currentPhotoFilePath: " + currentPhotoFilePath);
            }

            if (!handleAttachments(Collections.singletonList(photoUri))) {
                mLogger.logError("SEND_DEBUG - onActivityResult - could not process photo");
            }
            // Cleared so a later result cannot reuse the old file.
            currentPhotoFilePath = null;
        }
    }

    /**
     * Multi-select results arrive in ClipData; a single pick arrives as the intent data.
     */
    private List<Uri> parseClipData(final Intent imageReturnedIntent) {
        ClipData clipData = imageReturnedIntent.getClipData();

        final List<Uri> uris;

        if (clipData == null) {
            // single selection
            uris = Collections.singletonList(imageReturnedIntent.getData());
        } else {
            uris = new ArrayList<>();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        }
        return uris;
    }

    /**
     * Adds each URI as an inline image candidate or a regular file; returns false on null or empty
     * input or at the first failure, leaving files added before it in place, and for images opens
     * a size dialog whose choice inserts them later.
     */
    private boolean handleAttachments(final List<Uri> uris) {
        if(uris == null || uris.size() == 0) {
            return false;
        }

        final List<Uri> images = new ArrayList<>();
        final List<List<ImageUtil.OutputImageInfo>> outputImageInfos = new ArrayList<>();

        for (Uri uri : uris) {
            if (AstroState.getInstance().getVerboseSendLogging()) {
                mLogger.logInfo("SEND_DEBUG - onActivityResult - INTENT_PICK_FILE complete: " + uri);
            }
            String contentType = FileUtil.getContentTypeByUri(mParent, uri);
            if (AstroState.getInstance().getVerboseSendLogging()) {
                mLogger.logInfo("SEND_DEBUG - handleAttachment - uri: " + uri + " contentType: " + contentType);
            }
            // Inline handling needs an image content type and the inline flag from the sheet
            // choice; everything else is attached as a file.
            if (!TextUtils.isEmpty(contentType) && contentType.startsWith("image") && attachImageInline) {
                // this is simply an image, and can be included "inline"
                try {
                    // Estimates are collected in the same order as images, so index i in both
                    // lists refers to one image.
                    List<ImageUtil.OutputImageInfo> outputImageInfo = ImageUtil.estimateOutputImageSizes(mParent, uri, mLogger);
                    outputImageInfos.add(outputImageInfo);
                    images.add(uri);
                } catch (FileNotFoundException fnfe) {
                    // could not read in the image file
                    new AstroAlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.error_image_error))
                            .setBodyTextResource(R.string.composer_error_pick_image)
                            .setPositiveButtonTextResource(R.string.error_dismiss)
                            .setTitleBackgroundColorResource(R.color.red500)
                            .setButtonBackgroundColorResource(R.color.red50).buildAndShow();
                    return false;
                }
            } else {
                // make sure the file is readable, and does not exceed the attachment size limit

                long fileSize = FileUtil.getFileSizeByUri(mParent, uri);
                // A negative size means the file could not be read.
                if (fileSize < 0) {
                    mLogger.logError("SEND_DEBUG - handleAttachment - attachment invalid: " + uri);
                    new AstroAlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.error_invalid_file))
                            .setBodyTextResource(R.string.composer_error_file_invalid)
                            .setPositiveButtonTextResource(R.string.error_dismiss)
                            .setTitleBackgroundColorResource(R.color.red500)
                            .setButtonBackgroundColorResource(R.color.red50).buildAndShow();
                    return false;
                } else if (fileSize > 26214400L) {
                    // Reached only above 26214400 bytes; a file of exactly that size passes.
                    mLogger.logError("SEND_DEBUG - handleAttachment - attachment too big: " + uri);
                    new AstroAlertDialog.Builder(getActivity())
                            .setTitleResource(R.string.error_large_file)
                            .setBodyTextResource(R.string.composer_error_file_too_big)
                            .setPositiveButtonTextResource(R.string.error_dismiss)
                            .setTitleBackgroundColorResource(R.color.red500)
                            .setButtonBackgroundColorResource(R.color.red50).buildAndShow();
                    return false;
                }

                try {
                    DraftMessageAttachment attachment = composeHelper.addFile(uri, contentType, false);
                    // A null result is only logged; the loop continues with the next URI.
                    if (attachment != null) {
                        attachmentsChanged = true;
                        attachmentsView.addAttachment(attachment);
                    } else {
                        mLogger.logError("SEND_DEBUG - handleAttachment - not able to add file: " + uri);
                    }
                } catch (IOException ioe) {
                    // couldn't add the file, fail closed
                    new AstroAlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.error_invalid_file))
                            .setBodyTextResource(R.string.composer_error_file_invalid)
                            .setPositiveButtonTextResource(R.string.error_dismiss)
                            .setTitleBackgroundColorResource(R.color.red500)
                            .setButtonBackgroundColorResource(R.color.red50).buildAndShow();
                    return false;
                }
            }
        }

        if (images.size() > 0) {
            // Labels come from the first image's estimates; byte sizes are shown only when the
            // pick held a single URI.
            String[] imageSizeChoices = getImageSizeChoices(outputImageInfos.get(0), uris.size() == 1);

            new AstroSimpleListDialog(mParent, R.color.orange,
                    R.string.composer_image_size_title,
                    imageSizeChoices, new AstroSimpleListDialog.AstroSimpleListDialogCallback() {
                @Override
                public void onListItemClicked(final int index, boolean shouldAddMore) {
                    // The chosen index is applied to each image's own estimate list, so every
                    // image uses the same size tier.
                    for (int i = 0; i < images.size(); i++) {
                        Uri uri = images.get(i);
                        List<ImageUtil.OutputImageInfo> outputImageInfo = outputImageInfos.get(i);
                        try {
                            // Each image is added at the chosen scale and referenced in the body
                            // by its attachment id.
                            ImageUtil.OutputImageInfo selectedOutputInfo = outputImageInfo.get(index);
                            String attachmentId = composeHelper.addInlineImage(uri, selectedOutputInfo.scale);
                            insertImageToEditor(attachmentId);
                        } catch (IOException ioe) {
                            mLogger.logError(ioe.getLocalizedMessage());
                            new AstroAlertDialog.Builder(getActivity())
                                    .setTitleResource(R.string.error_image_error)
                                    .setBodyTextResource(R.string.composer_error_pick_image)
                                    .setPositiveButtonTextResource(R.string.error_dismiss)
                                    .setTitleBackgroundColorResource(R.color.red500)
                                    .setButtonBackgroundColorResource(R.color.red50).buildAndShow();
                            // The first failure stops the loop; images already inserted remain.
                            break;
                        }
                    }
                }
            }).show();
        }

        return true;
    }

    /**
     * Reveals both Cc and Bcc rows and hides the button.
     */
    @OnClick(R.id.composerToDisclose)
    void discloseOnClick(){
        tagAnalyticEvent(AnalyticsManager.ComposeActionItems.CC_BCC_BUTTON, AnalyticsManager.PageKeys.COMPOSE_VIEW);
        ccCompletionLayout.setVisibility(View.VISIBLE);
        bcctoCompletionLayout.setVisibility(View.VISIBLE);
        toDiscloseButton.setVisibility(View.GONE);
    }

    /**
     * The body refers to inline images by a cid: reference built from the attachment id.
     */
    private void insertImageToEditor(final String attachmentId) {
        editor.insertImage("cid:" + attachmentId, "image");
    }

    /**
     * Builds one label per estimate; any dimension other than small, medium or large is labelled
     * as the original size.
     */
    private String[] getImageSizeChoices(List<ImageUtil.OutputImageInfo> outputImageInfos, boolean singleSelection) {
        List<String> choices = new ArrayList<>();
        for (ImageUtil.OutputImageInfo outputInfo : outputImageInfos) {
            String dimStr;
            if (outputInfo.dimension == ImageUtil.ImageDimension.Small) {
                dimStr = getString(R.string.composer_image_size_small);
            } else if (outputInfo.dimension == ImageUtil.ImageDimension.Medium) {
                dimStr = getString(R.string.composer_image_size_medium);
            } else if (outputInfo.dimension == ImageUtil.ImageDimension.Large) {
                dimStr = getString(R.string.composer_image_size_large);
            } else {
                dimStr = getString(R.string.composer_image_size_original);
            }

            // Single selection appends the estimated byte count in parentheses after the dimension
            // name.
            String choiceStr = singleSelection ?
                    String.format("%s (%s)", dimStr,
                            StringUtil.humanReadableByteCount(outputInfo.size)) : dimStr;
            choices.add(choiceStr);
        }
        return choices.toArray(new String[choices.size()]);
    }

    /**
     * Only the send-options banner is handled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_options_banner: {
                showSendOptionsDialog();
                break;
            }
        }
    }

    /**
     * Receives the built draft, or null when building failed, as sendAndDismiss checks.
     */
    public interface GenerateDraftCallback {
        void onComplete(DraftMessage draftMessage);
    }

    /**
     * Enum names are lowercased with a fixed English locale so SEND_BUTTON always becomes
     * send_button whatever the device language.
     */
    public void tagAnalyticEvent(AnalyticsManager.ComposeActionItems action, AnalyticsManager.PageKeys pageKey) {

        AnalyticsManager.tagActionEvent(mParent, action.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP, composeInfo.messageAccountId, pageKey.name().toLowerCase(Locale.ENGLISH));
    }

    /**
     * Resets the list to the placeholder before hiding.
     */
    private void closeMentionsSheet() {
        mAdapter.clearDataSet();
        hideBottomSheet();

    }

    /**
     * Removes every chip whose email matches, comparing emails only.
     */
    private void removeAddressFromCompletionView(AstroFlowLayout completionView, InternetAddress address) {
        final List<org.apmem.tools.b.b_2> chipList = completionView.getObjects();

        final List<Object> itemsToRemove = new ArrayList<>();

        // Matches are collected first and removed afterwards, so removals do not disturb the loop
        // over the chip list.
        for (int i = 0; i < chipList.size(); i++) {
            org.apmem.tools.b.b_2 chip = chipList.get(i);
            if (chip != null && TextUtils.equals(HuskyMailUtils.convertChipToInternetAddress(chip).email(), address.email())) {
                itemsToRemove.add(chip.a());
            }
        }
        mLogger.logDebug("ComposeFragment - removeMention() - num chips to remove: " + itemsToRemove.size());
        for (Object item : itemsToRemove) {
            completionView.removeChipByObject(item);
        }
    }

    /**
     * Holds the views of one mention row; mAvatarDrawable is reused by each bind.
     */
    static class MentionsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.default_message)
        TextView mDefaultMessage;

        @BindView(R.id.user_avatar)
        FrameLayout mUserAvatarLayout;

        ColorDrawable mAvatarDrawable = new ColorDrawable();

        @BindView(R.id.autocomplete_name)
        TextView mName;

        @BindView(R.id.autocomplete_email)
        TextView mEmail;

        View mItemView;


        public MentionsViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }
    }

    /**
     * Shows up to three suggestions, or one placeholder row with an empty email.
     */
    private class MentionsRVAdapter extends RecyclerView.Adapter<MentionsViewHolder> {

        private List<DBAddress> mDataSet;

        public MentionsRVAdapter() {
            super();
            // The list is synchronized and starts with the placeholder.
            this.mDataSet = Collections.synchronizedList(new ArrayList<DBAddress>());
            mDataSet.add(createDummyPlaceHolder());
        }

        /**
         * A row with an empty email, which onBindViewHolder draws as a prompt message and leaves
         * unclickable.
         */
        private DBAddress createDummyPlaceHolder() {
            return new DBAddress(
                    Long.valueOf(-100),
                    "", "", "", 0.0,
                    "", "", 0L, 0L, 0L, 0L);
        }

        /**
         * Empty input shows the placeholder; otherwise at most the first three entries are kept,
         * so five results show the first three.
         */
        public void updateDataSet(List<DBAddress> newList) {
            if (newList.size() == 0) {
                clearDataSet();
            } else {
                mDataSet.clear();
                // only render up to 3 items
                if (newList.size() < 4) {
                    mDataSet.addAll(newList);
                } else {
                    mDataSet.addAll(newList.subList(0, 3));
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Leaves exactly one placeholder row.
         */
        public void clearDataSet() {
            mDataSet.clear();
            mDataSet.add(createDummyPlaceHolder());
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

        @Override
        public MentionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.mention_line_item, parent, false);
            MentionsViewHolder viewHolder = new MentionsViewHolder(itemView);

            // The row's tag carries the address; placeholder rows have a null tag, so tapping them
            // does nothing.
            viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    DBAddress dbAddress = null;
                    if (tag != null) {
                        closeMentionsSheet();
                        dbAddress = (DBAddress) v.getTag();
                        DBMessageProvider.DBMention mention = new DBMessageProvider.DBMention(
                                dbAddress.getName(),
                                dbAddress.getEmail()
                        );
                        // The sheet closes before the editor is told which contact was chosen.
                        editor.mentionSelected(mention);
                    }
                }
            });
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(MentionsViewHolder holder, int position) {
            // Out-of-range positions are logged and the row is left as it was.
            if (position >= 0 && position < mDataSet.size()) {
                DBAddress address = mDataSet.get(position);
                if (address == null) {
                    mLogger.logError("MentionsPopupWindow - adapter bind view holder no item at pos: " + position);
                } else if (TextUtils.isEmpty(address.getEmail())) {
                    // Placeholder row: the message depends on whether a query is active, and the
                    // contact views are hidden.
                    holder.mDefaultMessage.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mCurrentMentionsFilter)) {
                        holder.mDefaultMessage.setText(R.string.composer_mention_autocomplete_no_suggestions);
                    } else {
                        holder.mDefaultMessage.setText(R.string.composer_mention_autocomplete);
                    }
                    holder.mItemView.setClickable(false);
                    holder.mUserAvatarLayout.setVisibility(View.GONE);
                    holder.mName.setVisibility(View.GONE);
                    holder.mEmail.setVisibility(View.GONE);
                    holder.mItemView.setTag(null);
                } else {
                    holder.mDefaultMessage.setVisibility(View.GONE);
                    // populate the holder from the address
                    holder.mItemView.setClickable(true);
                    holder.mUserAvatarLayout.setVisibility(View.VISIBLE);
                    holder.mName.setVisibility(View.VISIBLE);
                    holder.mEmail.setVisibility(View.VISIBLE);
                    String email = address.getEmail();
                    String name = address.getName();
                    // A nameless contact shows its email as the name.
                    if (TextUtils.isEmpty(name)) {
                        name = email;
                    }
                    holder.mName.setText(name);
                    holder.mEmail.setText(email);
                    holder.mItemView.setTag(address);
                    // The avatar colour derives from the email, and the avatar letter is the
                    // name's first character in upper case.
                    final int bgcolor = StyleSheet.getColorForEmail(email);
                    holder.mAvatarDrawable.setColor(bgcolor);
                    String avatarChar = TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase();
                    MessageUtils.tryLoadEmailAvatarIntoDrawable(
                            ComposeFragment.this.getActivity(), email,
                            holder.mAvatarDrawable, avatarChar,
                            holder.mUserAvatarLayout, mLogger
                    );
                }
            } else {
                mLogger.logError("MentionsPopupWindow - adapter bind view holder invalid pos: " + position);
            }
        }
    }

    /**
     * Adapter for the From spinner that reads the fragment's parallel lists by position rather
     * than its own copy.
     */
    private class FromSpinnerAdapter extends ArrayAdapter<String> {

        public FromSpinnerAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        /**
         * The closed spinner shows the full address; a disabled spinner is dimmed and loses its
         * caret.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                view = inflater.inflate(R.layout.compose_from_spinner_item, parent, false);
            }

            String email = addressList.get(position);
            String fullAddress = emailToAddressMap.get(email);

            ImageView dropdownImage = (ImageView) view.findViewById(R.id.compose_from_spinner_image);
            TextView addressLine = (TextView) view.findViewById(R.id.compose_from_spinner_text);

            if (fromSpinner.isEnabled()) {
                StyleSheet.messageCellRecipientFont.setTextViewFont(addressLine, StyleSheet.defaultTextColor);
                dropdownImage.setVisibility(View.VISIBLE);
                dropdownImage.setImageDrawable(HuskyMailUtils.getDrawableDefaultIconColoring(R.drawable.ic_caret_down));

            } else {
                StyleSheet.messageCellRecipientFont.setTextViewFont(addressLine, StyleSheet.defaultSubtitleColor);
                dropdownImage.setVisibility(View.GONE);
            }

            addressLine.setText(fullAddress);

            return view;
        }

        /**
         * Each dropdown row shows the owning account's initial, colour and name, the address, and
         * a checkmark at selectedIndex.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            String accountId = accountIdList.get(position);
            DBAccount dbAccount = PexAccountManager.getInstance().getAccount(accountId);

            View view = convertView;

            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                view = inflater.inflate(R.layout.compose_from_spinner_dropdown_item, parent, false);
            }

            // Rows whose account cannot be found are returned without being filled.
            if (dbAccount != null) {

                String email = addressList.get(position);

                ImageView accountIcon = (ImageView) view.findViewById(R.id.compose_from_spinner_icon);
                TextView accountIconText = (TextView) view.findViewById(R.id.compose_from_spinner_icon_text);
                final int accountColor = StyleSheet.getColorForEmail(dbAccount.getAccountEmail());

                accountIconText.setTextColor(HuskyMailUtils.getColor(R.color.white));
                accountIconText.setText(dbAccount.getAccountEmail().substring(0, 1).toUpperCase());
                accountIcon.setImageDrawable(new ColorDrawable(accountColor));

                TextView accountDescription = (TextView) view.findViewById(R.id.compose_from_spinner_account_description);
                accountDescription.setText(dbAccount.getAccountName());

                TextView emailDescription = (TextView) view.findViewById(R.id.compose_from_spinner_email);
                emailDescription.setText(email);

                ImageView selectedIndicator = (ImageView) view.findViewById(R.id.compose_from_spinner_selected);
                if (position == selectedIndex) {
                    selectedIndicator.setVisibility(View.VISIBLE);
                    selectedIndicator.setImageResource(R.drawable.ic_checkmark);
                } else {
                    selectedIndicator.setVisibility(View.GONE);
                }
            }

            return view;
        }
    }


    /**
     * Send button handler: a tap sends using the send-action setting as the archive choice, and a
     * long press asks which.
     */
    private class ComposeActionListener implements View.OnClickListener, View.OnLongClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.composer_send_button: {
                    ComposeFragment.this.tagAnalyticEvent(AnalyticsManager.ComposeActionItems.SEND_BUTTON, AnalyticsManager.PageKeys.COMPOSE_VIEW);

                    final boolean sendAndArchive = SettingsManager.getSendActionSetting(mParent);
                    // An empty subject asks for confirmation before sending.
                    if (subjectEditText.getText().length() == 0) {
                        new AstroAlertDialog.Builder(mParent)
                                .setTitleBackgroundColorResource(R.color.warning)
                                .setButtonBackgroundColorResource(R.color.warning50)
                                .setTitleResource(R.string.warning)
                                .setBodyTextResource(R.string.composer_warning_no_subject)
                                .setNegativeButtonTextResource(R.string.cancel)
                                .setPositiveButtonTextResource(R.string.composer_warning_no_subject_send_anyway)
                                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                                    @Override
                                    public void onPositiveButtonSelected() {
                                        sendAndDismiss(sendAndArchive);
                                    }

                                    @Override
                                    public void onNegativeButtonSelected() {
                                    }
                                }).buildAndShow();
                    } else {
                        sendAndDismiss(sendAndArchive);
                    }
                    break;
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            boolean handled = false;
            switch (view.getId()) {
                case R.id.composer_send_button: {
                    // send behavior
                    handled = true;
                    // Positive sends and archives; negative sends only.
                    new AstroAlertDialog.Builder(mParent)
                            .setTitleBackgroundColor(astroViolet)
                            .setButtonBackgroundColor(astroViolet50)
                            .setTitleResource(R.string.composer_send_behavior_title)
                            .setBodyTextResource(R.string.composer_send_behavior_description)
                            .setNegativeButtonTextResource(R.string.composer_send_only)
                            .setPositiveButtonTextResource(R.string.composer_send_archive)
                            .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                                @Override
                                public void onPositiveButtonSelected() {
                                    sendAndDismiss(true);
                                }

                                @Override
                                public void onNegativeButtonSelected() {
                                    sendAndDismiss(false);
                                }
                            }).buildAndShow();
                    break;
                }
            }
            return handled;
        }
    }

    /**
     * Records the previous selection and applies the newly picked address.
     */
    private class OnFromAddressChangeListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // specific from address to use
            ComposeFragment.this.tagAnalyticEvent(AnalyticsManager.ComposeActionItems.CELL, AnalyticsManager.PageKeys.COMPOSE_TITLE_VIEW);
            // The pick is applied only while selectedIndex is non-negative; otherwise a warning is
            // logged.
            if (selectedIndex >= 0) {
                oldSelectedIndex = selectedIndex;
                selectedIndex = position;// specific from address to use
                maybeChangeComposeAccountInfo();
            } else {
                mLogger.logWarn("ComposeFragment - onItemSelected providing -1");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Takes the body snapshot on the first focus only; later focus changes leave it as is.
     */
    private class WebViewFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean focused) {
            if (view.getId() == R.id.composeEditor &&
                    focused && TextUtils.isEmpty(originalContents)) {
                editor.requestHtml(new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String html) {
                        originalContents = html;
                    }
                });
            }
        }
    }

    /**
     * Called by the editor to drive the mention sheet and keep the mention list and chips in step.
     */
    private class MentionsAdapterImpl implements ComposeWebView.MentionsAdapter {
        @Override
        public Activity getActivityContext() {
            return ComposeFragment.this.getActivity();
        }

        @Override
        public void startMentions() {
           // Already open: current results stay in place.
           if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
               // already expanded. do nothing
           } else {
               mAdapter.clearDataSet();
               showBottomSheet();
           }
        }

        @Override
        public void hideMentions() {
            // The filter is cleared so the placeholder shows the default prompt next time.
            mCurrentMentionsFilter = null;
            // we can just clear this out, no sense using the close function
            mAdapter.clearDataSet();
            hideBottomSheet();
        }

        /**
         * Example: "john" is one token and passes; "john smith" is two tokens but ten characters
         * and passes; "john smithson" has thirteen and fails.
         */
        private boolean isValidQueryString(String queryString) {
            // break up the string into tokens; if there is more than one token, the query
            // should be no longer than 10 characters
            int tokenCount = Splitter.on(CharMatcher.whitespace()).splitToList(queryString).size();

            return tokenCount <= 1 || queryString.length() <= 10;
        }

        @Override
        public void queryContactsForMentions(String query) {
            // The raw query is stored before any stripping.
            mCurrentMentionsFilter = query;
            if (!TextUtils.isEmpty(query)) {
                // strip the @ sign if it's present and adjust the query accordingly
                int mentionIndex = query.indexOf("@");
                // A leading @ is dropped; a bare @, or nothing after it, closes the sheet.
                if (mentionIndex == 0) {
                    // special case where we just have a @ symbol, in this case leave
                    if (TextUtils.equals(query, "@")) {
                        // close out now
                        closeMentionsSheet();
                        editor.mentionsClosed();
                        return;
                    } else {
                        query = query.substring(1);
                        if (TextUtils.isEmpty(query)) {
                            closeMentionsSheet();
                            editor.mentionsClosed();
                            return;
                        }
                    }
                }
                // normalize first
                final String finalQuery = CharMatcher.whitespace().trimFrom(query);

                // Taken from the untrimmed query, so a trailing space still counts.
                String lastChar = query.substring(query.length() - 1);
                // True only when the last typed character is whitespace, so a typed address is
                // offered as a mention only once it passes isValidEmail and is followed by
                // whitespace.
                Boolean lastCharStripped = CharMatcher.whitespace().trimFrom(lastChar).length() == 0;

                // if this looks valid, we'll suggest it immediately
                final boolean isValidEmail = HuskyMailUtils.isValidEmail(finalQuery) && lastCharStripped;

                // Queries that qualify neither way close the sheet.
                if (isValidEmail || isValidQueryString(finalQuery)) {

                    // The search runs on the query with the @ removed but not trimmed.
                    new SearchAddressesTask(query,
                            new SearchAddressesTask.OnCompleteCallback() {
                                @Override
                                public void onComplete(List<DBAddress> addressList, Object data) {
                                    // The callback's addressList parameter hides the field of the
                                    // same name; with three results the last is dropped and the
                                    // typed email added, keeping three rows.
                                    if (isValidEmail) {
                                        //in this case, we will pass valid email as a potential valid mention
                                        DBAddress dbAddress = new DBAddress(Long.valueOf(-1), "", "", "", 0.0, finalQuery, finalQuery, Long.valueOf(0), Long.valueOf(0), Long.valueOf(0), Long.valueOf(0));

                                        //only render up to 3 items
                                        if (addressList.size() > 2) {
                                            //remove the last item
                                            addressList.remove(addressList.size() - 1);
                                        }
                                        //add the typed in email as potential mention
                                        addressList.add(dbAddress);
                                    }
                                    //either the list is empty or it already contains results, so render it
                                    mAdapter.updateDataSet(addressList);
                                    // Shown even with no results, so the placeholder row appears
                                    // with the no-suggestions text.
                                    showBottomSheet();

                                }
                            }, null).invoke();
                } else {
                    closeMentionsSheet();
                    editor.mentionsClosed();
                }
            }
        }

        /**
         * Records a new mention and adds a To chip for it unless the address is already reserved
         * in To or Cc; a repeat mention is ignored.
         */
        @Override
        public void addMention(final DBMessageProvider.DBMention mention) {
            mLogger.logDebug("ComposeFragment - addMention()");
            mCurrentMentionsFilter = null;
            // Whether a mention is already present is decided by DBMention equality.
            if (composeInfo.mentions.contains(mention)) {
                mLogger.logDebug("ComposeFragment - addMention() - mention exists, exiting");
                return;
            } else {
                // always do the compose add
                composeInfo.mentions.add(mention);
                // the mention is new; only add a chip if the address is not already reserved
                // in to or cc

                final InternetAddress internetAddress = mention.toInternetAddress();
                if (!(mPersistentTo.contains(internetAddress) || mPersisentCc.contains(internetAddress))) {
                    // Chip views are changed on the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLogger.logDebug("ComposeFragment - addMention() - adding chip");
                            ComposeHelper.createAndAddChip(
                                    ComposeFragment.this.toCompletionView,
                                    new InternetAddress(mention.name, mention.email)
                            );
                        }
                    });
                } else {
                    mLogger.logDebug("ComposeFragment - addMention() - chip already exists, exiting");
                }
            }
        }

        /**
         * Removes the mention and, unless the address is reserved, every matching chip from To and
         * Cc; Bcc is left alone.
         */
        @Override
        public void removeMention(final DBMessageProvider.DBMention mention) {
            mLogger.logDebug("ComposeFragment - removeMention()");

            composeInfo.mentions.remove(mention);

            final InternetAddress address = mention.toInternetAddress();

            if (!(mPersistentTo.contains(address) || mPersisentCc.contains(address))) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mLogger.logDebug("ComposeFragment - removeMention() - removing chip from to");
                        removeAddressFromCompletionView(toCompletionView, address);
                        mLogger.logDebug("ComposeFragment - removeMention() - removing chip from cc");
                        removeAddressFromCompletionView(ccCompletionView, address);
                    }
                });
            } else {
                mLogger.logDebug("ComposeFragment - removeMention() - not removing reserved chip");
            }
        }

        /**
         * Returns a copy so callers cannot change composeInfo.mentions through it.
         */
        @Override
        public List<DBMessageProvider.DBMention> getCurrentMentionsList() {
            List<DBMessageProvider.DBMention> copy = new ArrayList<>();
            copy.addAll(composeInfo.mentions);
            return copy;
        }
    }
}
