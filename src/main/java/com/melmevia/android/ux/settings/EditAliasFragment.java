/*
 * Lets the user add, edit or remove one email alias on an account, then sends the whole updated
 * alias list to the server. The host activity passes in the account, the alias being edited (null
 * when adding), its position and the current list through setParams before the view is created.
 * Every change to the display or email field re-validates the email. When the email matches, it is
 * stored in newAliasAddress and the save item is enabled. Saving rejects duplicates, updates the
 * default-alias preference, rewrites currentAliases and runs UpdateAccountAliasesTask. The task's
 * completion callback returns a result Intent to the activity and asks PexServiceInteractor to
 * refresh the aliases.
 */
package com.melmevia.android.ux.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.dbtasks.AccountTask;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.PexAlias;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EditAliasFragment extends Fragment {
    public static final String LOG_TAG = "SettingsActivity";

    // display constants
    private static String aliasesHintExchange;
    private static String aliasesHintGmail;
    private static String aliasesHintImap;
    private static String aliasesHintOffice365;

    // These are passed in as params
    private DBAccount account;
    /**
     * Null means the screen is adding a new alias. Non-null means the screen is editing or
     * removing this alias.
     */
    private InternetAddress oldAliasAddress;
    /**
     * Changed in place by the add, edit and remove paths, then converted and sent to the server.
     */
    private ArrayList<InternetAddress> currentAliases;
    /**
     * Negative means add, and zero or more means edit. It chooses the save path and is echoed back
     * in the edit and delete results.
     */
    private int editPosition;
    private String accountId;

    // These are filled in as the user interacts
    private InternetAddress newAliasAddress;
    /**
     * True when the alias being edited was the stored default when the switch was prepared. It is
     * used to clear the default when that alias is removed or the switch is unchecked.
     */
    private boolean isCurrentDefault;

    @BindView(R.id.edit_alias_display) EditText displayPreference;
    @BindView(R.id.edit_alias_email) EditText emailPreference;
    @BindView(R.id.alias_remove_tv) TextView removeView;
    @BindView(R.id.edit_alias_warning) WebView notesWebView;
    @BindView(R.id.alias_default_setting) RelativeLayout switchParentView;
    @BindView(R.id.alias_edit_switch) SwitchCompat switchView;
    /**
     * Captured in onPrepareOptionsMenu and null until then. Until it is set, enableSaveMenuItem
     * does nothing.
     */
    private MenuItem saveItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Must be called before the view is created. It returns this so it can be chained onto the
     * constructor.
     */
    public EditAliasFragment setParams(DBAccount anAccount, InternetAddress anAliasAddress, int anEditPosition, ArrayList<InternetAddress> someCurrentAliases) {
        account = anAccount;
        oldAliasAddress = anAliasAddress;
        editPosition = anEditPosition;
        currentAliases = someCurrentAliases;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.edit_alias_layout, container, false);
        ButterKnife.bind(this, v);

        // setParams is the only place account is set, so a missing call surfaces here, before any
        // view setup uses it.
        if (null == account) {
            throw new NullPointerException();
        }

        // Only an existing alias can be removed, so the remove control is wired up when editing
        // and hidden when adding.
        if (null != oldAliasAddress) {
            getActivity().setTitle(HuskyMailUtils.getString(R.string.settings_alias_edit));
            prepareRemoveView();
        } else {
            getActivity().setTitle(HuskyMailUtils.getString(R.string.settings_alias_add));
            removeView.setVisibility(View.GONE);
        }

        String email = account.getAccountEmail();
        ((EditAliasActivity) getActivity()).setSubtitle(email);

        // accountId is first set here. prepareSwitchView and every analytics call therefore depend
        // on onCreateView having run.
        accountId = account.getAccountId();

        v.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.astroBlack50));

        prepareSwitchView();
        loadHTMLWarnings();

        return v;
    }

    /**
     * Only the first string is tested. If it is empty, all four are read from assets again
     * together.
     */
    private void loadHTMLWarnings() {
        // load string resources if they are empty
        if (TextUtils.isEmpty(aliasesHintExchange)) {
            aliasesHintExchange = HuskyMailUtils.readFileFromAssetsAsString(getActivity(), "alias_hint_exchange.html");
            aliasesHintGmail = HuskyMailUtils.readFileFromAssetsAsString(getActivity(), "alias_hint_gmail.html");
            aliasesHintImap = HuskyMailUtils.readFileFromAssetsAsString(getActivity(), "alias_hint_imap.html");
            aliasesHintOffice365 = HuskyMailUtils.readFileFromAssetsAsString(getActivity(), "alias_hint_office365.html");
        }
    }


    /**
     * The switch starts checked only when editing the alias that SettingsManager reports as the
     * current default. Adding always starts unchecked.
     */
    private void prepareSwitchView() {
        // find out what the default alias setting is so the switch can show its state
        final InternetAddress defaultAlias = SettingsManager.getAliasPreferenceSetting(getActivity(), accountId);
        if (null != oldAliasAddress) {
            isCurrentDefault = oldAliasAddress.equals(defaultAlias);
        } else {
            isCurrentDefault = false;
        }
        switchView.setChecked(isCurrentDefault);

        // Tapping the row toggles the switch in code, while tapping the switch toggles it
        // directly. Each path therefore tags analytics exactly once.
        switchParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tagDefaultSwitchAnalytics();
                switchView.toggle();
            }
        });

        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tagDefaultSwitchAnalytics();
            }
        });
    }

    public void tagDefaultSwitchAnalytics() {
        AnalyticsManager.tagActionEvent(getActivity(),
                AnalyticsManager.AliaseEditActionItems.SET_AS_DEFAULT_BUTTON.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP,
                accountId,
                AnalyticsManager.PageKeys.SETTINGS_ACCOUNT.name().toLowerCase(Locale.ENGLISH),
                null);
    }

    /**
     * Removal needs confirmation: only the dialog's positive button changes the list and the
     * server.
     */
    private void prepareRemoveView() {
        removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AstroAlertDialog.Builder(getActivity())
                        .setTitleBackgroundColorResource(R.color.astroViolet)
                        .setButtonBackgroundColorResource(R.color.astroViolet50)
                        .setTitleResource(R.string.remove_alias)
                        .setBodyText(getString(R.string.setting_alias_confirmation_delete, oldAliasAddress.email()))
                        .setPositiveButtonTextResource(R.string.remove)
                        .setNegativeButtonTextResource(R.string.cancel)
                        .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                            @Override
                            public void onPositiveButtonSelected() {
                                // Loop through current aliases and remove the oldAliasAddress
                                for (int i = 0; i < currentAliases.size(); i++) {
                                    if (oldAliasAddress.equals(currentAliases.get(i))) {
                                        currentAliases.remove(i);
                                        break;
                                    }
                                }

                                // If the removed alias was the default alias, it is no longer the default.
                                if (isCurrentDefault) {
                                    // The default is replaced with an address whose email is the
                                    // literal "None". maybeUpdateSharedPrefsDefault writes the
                                    // same value when a default is dropped.
                                    SettingsManager.setAliasPreferenceSetting(getActivity(), accountId, new InternetAddress().withEmail("None"));
                                }

                                // Update the aliases on the server then call updateAccountAliases pex.
                                List<PexAlias> aliases = InternetAddressListToPexList(currentAliases);
                                new AccountTask.UpdateAccountAliasesTask(account.getAccountId(),
                                        aliases,
                                        new AccountTask.UpdateAccountAliasesTask.OnCompleteCallback() {
                                            @Override
                                            public void onComplete(DBAccount account, Object successObject) {
                                                // finishActivityWithDeletion returns early if the
                                                // fragment is already detached, but the refresh on
                                                // the next line still runs.
                                                finishActivityWithDeletion(oldAliasAddress);
                                                PexServiceInteractor.getInstance().updateAccountAliases(account.getAccountId());
                                            }
                                        }).invoke();
                            }

                            @Override
                            public void onNegativeButtonSelected() {
                                // do nothing
                            }
                        })
                        .buildAndShow();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        android.support.v7.app.ActionBar actionBar = ((AppCompatActivity) getActivity())
                .getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The fields are filled before the watcher is added, so prefilling does not call validate.
        // onPrepareOptionsMenu does that instead.
        if (null != oldAliasAddress) {
            displayPreference.setText(oldAliasAddress.display());
            emailPreference.setText(oldAliasAddress.email());
        }

        AliasTextWatcher aliasTextWatcher = new AliasTextWatcher();
        displayPreference.addTextChangedListener(aliasTextWatcher);
        emailPreference.addTextChangedListener(aliasTextWatcher);

        setNotes();
    }

    private void setNotes() {
        // Picks the hint HTML for the account's type. An unrecognised type returns early and
        // leaves the notes view empty.
        PexAccountType pexAccountType = PexAccountType.fromString(account.getAccountType());
        String textToUse;

        if (pexAccountType == PexAccountType.EXCHANGE_ACCOUNT_TYPE) {
            textToUse = aliasesHintExchange;
        } else if (pexAccountType == PexAccountType.GMAIL_ACCOUNT_TYPE){
            textToUse = aliasesHintGmail;
        } else if (pexAccountType == PexAccountType.IMAP_ACCOUNT_TYPE){
            textToUse = aliasesHintImap;
        } else if (pexAccountType == PexAccountType.OFFICE_365_ACCOUNT_TYPE){
            textToUse = aliasesHintOffice365;
        } else {
            return;
        }

        notesWebView.loadData(textToUse, "text/html", "UTF8");
        notesWebView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.astroBlack50));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit_alias_actionbar, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        saveItem = menu.findItem(R.id.edit_alias_save);
        saveItem.setIcon(R.drawable.ic_checkmark);
        if (null != oldAliasAddress) {
            // When editing, validate checks the prefilled email, sets newAliasAddress and enables
            // save. When adding, save stays disabled until a valid email is typed.
            validate(); // check if we need enable the save menu
        } else {
            enableSaveMenuItem(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finishActivityNoResult();
                return true;
            case R.id.edit_alias_save:
                // Save edits
                AnalyticsManager.tagActionEvent(getActivity(),
                        AnalyticsManager.AliaseEditActionItems.CONTROL.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        accountId,
                        AnalyticsManager.PageKeys.SETTINGS_ACCOUNT.name().toLowerCase(Locale.ENGLISH),
                        null);
                // Checks newAliasAddress from the last successful validate. Example: editing a@x
                // to b@x when b@x is already in the list is a duplicate, but saving a@x unchanged
                // is not, because the alias being edited is excluded.
                if (aliasAlreadyExists(newAliasAddress)) {
                    new AstroAlertDialog.Builder(getActivity())
                            .setTitleBackgroundColorResource(R.color.astroViolet)
                            .setButtonBackgroundColorResource(R.color.astroViolet50)
                            .setTitleResource(R.string.duplicate_alias)
                            .setBodyTextResource(R.string.alias_exists_message)
                            .setNegativeButtonTextResource(R.string.discard_alias_changes)
                            .setPositiveButtonTextResource(R.string.edit_alias)
                            .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                                // Empty, so the user stays on this screen to keep editing.
                                @Override
                                public void onPositiveButtonSelected() {
                                }

                                @Override
                                public void onNegativeButtonSelected() {
                                    getActivity().finish();
                                }
                            })
                            .buildAndShow();
                } else {
                    // The preference is written before the server update starts, so it changes
                    // even while the task is still running.
                    maybeUpdateSharedPrefsDefault();

                    if (editPosition >= 0) {
                        submitAliasEdit();
                    } else {
                        submitAliasAddition();
                    }
                }
                break;
            default:
                break;
        }
        // Home returns true. Save and every other item reach this line and return the superclass
        // result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Example: checking the switch on any alias makes that alias the default. Unchecking it on the
     * alias that was the default stores the "None" address. Otherwise nothing is written.
     */
    private void maybeUpdateSharedPrefsDefault() {
        // set the default alias if the user requested it
        if (switchView.isChecked()) {
            SettingsManager.setAliasPreferenceSetting(getActivity(), accountId, newAliasAddress);
        } else if (isCurrentDefault) {
            // If this was the former default alias, it is no longer the default.
            SettingsManager.setAliasPreferenceSetting(getActivity(), accountId,  new InternetAddress().withEmail("None"));
        }
    }

    private void submitAliasAddition() {
        // Update the aliases on the server then call updateAccountAliases pex.
        currentAliases.add(newAliasAddress);
        List<PexAlias> aliases = InternetAddressListToPexList(currentAliases);
        new AccountTask.UpdateAccountAliasesTask(account.getAccountId(),
                aliases,
                new AccountTask.UpdateAccountAliasesTask.OnCompleteCallback() {
                    @Override
                    public void onComplete(DBAccount account, Object successObject) {
                        finishActivityWithAddition(newAliasAddress);
                        PexServiceInteractor.getInstance().updateAccountAliases(account.getAccountId());
                    }
                }).invoke();
    }

    private void submitAliasEdit() {
        // Replaces every entry equal to oldAliasAddress with the new address, so the alias keeps
        // its place in the list.
        for (int i = 0; i < currentAliases.size(); i++) {
            if (oldAliasAddress.equals(currentAliases.get(i))) {
                currentAliases.set(i, newAliasAddress);
            }
        }

        // Update the aliases on the server then call updateAccountAliases pex.
        List<PexAlias> aliases = InternetAddressListToPexList(currentAliases);
        AccountTask.UpdateAccountAliasesTask task = new AccountTask.UpdateAccountAliasesTask(account.getAccountId(),
                aliases,
                new AccountTask.UpdateAccountAliasesTask.OnCompleteCallback() {
                    @Override
                    public void onComplete(DBAccount account, Object successObject) {
                        finishActivityWithEdit(newAliasAddress);
                        PexServiceInteractor.getInstance().updateAccountAliases(account.getAccountId());
                    }
                });
        task.invoke();
    }

    /**
     * Copies email and display into a PexAlias, with null as the third argument, keeping the order
     * of the input list.
     */
    private List<PexAlias> InternetAddressListToPexList(List<InternetAddress> listToConvert) {
        List<PexAlias> outputPexList = new ArrayList<>();
        for (InternetAddress address : listToConvert) {
            PexAlias alias = new PexAlias(address.email(), address.display(), null);
            outputPexList.add(alias);
        }
        return outputPexList;
    }


    /**
     * Enable or disable the save menu item button
     *
     * @param enable - true or false
     */
    private void enableSaveMenuItem(boolean enable) {
        // The checkmark drawable is mutated so the tint affects only this icon, not other uses of
        // the same resource. Enabled uses astroBlack500 and disabled uses astroBlack100.
        if (null != saveItem) {
            Context appContext = HuskyMailApplication.getAppContext();
            Drawable drawable = ContextCompat.getDrawable(appContext, R.drawable.ic_checkmark).mutate();
            int color = ContextCompat.getColor(appContext, enable ? R.color.astroBlack500 : R.color.astroBlack100);
            DrawableCompat.setTint(drawable, color);
            saveItem.setEnabled(enable);
            saveItem.setIcon(drawable);
        }
    }


    /**
     * Checks for valid email address
     *
     * @return true - valid, false - invalid
     */
    private boolean validate() {
        // Disabling first means every early return leaves save disabled. newAliasAddress keeps its
        // last valid value when the text turns invalid.
        enableSaveMenuItem(false);

        if (TextUtils.isEmpty(emailPreference.getText())) {
            return false;
        } else {
            String display = (null == displayPreference.getText()) ? null : displayPreference.getText().toString();
            InternetAddress internetAddressToValidate = new InternetAddress(display , emailPreference.getText().toString());
            // Only the email text is matched against the pattern. The display text is carried
            // along unchecked and may be empty.
            if (!Patterns.EMAIL_ADDRESS.matcher(emailPreference.getText().toString()).matches()) {
                return false;
            }
            newAliasAddress = internetAddressToValidate;
            enableSaveMenuItem(true);
            return true;
        }
    }

    // does the alias exist in the current alias list?
    private boolean aliasAlreadyExists(InternetAddress aliasToSearch) {
        boolean isDupe = false;
        for (InternetAddress address : currentAliases) {
            // An entry equal to the alias being edited is not counted, so an unchanged edit can be
            // saved. Equality is whatever InternetAddress.equals defines.
            if (aliasToSearch.equals(address) && !aliasToSearch.equals(oldAliasAddress)) {
                isDupe = true;
                break;
            }
        }
        return isDupe;
    }

    private void finishActivityNoResult() {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    private void finishActivityWithAddition(InternetAddress addedAlias) {
        // Completion callbacks may arrive after the fragment has been detached from its activity,
        // so there may be nothing left to finish.
        if (null == getActivity()) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(EditAliasActivity.KEY_ALIAS_ACCOUNT_ID, account.getAccountId());
        result.putExtra(EditAliasActivity.KEY_ALIAS_ADDRESS, addedAlias);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    private void finishActivityWithDeletion(InternetAddress deletedAlias) {
        if (null == getActivity()) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(EditAliasActivity.KEY_ALIAS_ADDRESS, deletedAlias);
        result.putExtra(EditAliasActivity.KEY_EDIT_POSITION, editPosition);
        // Deletion uses ManageAliasesFragment.DEL_ALIAS_RESULT_CODE instead of RESULT_OK. It sends
        // the position but no account id, unlike the add and edit results.
        getActivity().setResult(ManageAliasesFragment.DEL_ALIAS_RESULT_CODE, result);
        getActivity().finish();
    }

    private void finishActivityWithEdit(InternetAddress editedAlias) {
        if (null == getActivity()) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(EditAliasActivity.KEY_ALIAS_ACCOUNT_ID, account.getAccountId());
        result.putExtra(EditAliasActivity.KEY_EDIT_POSITION, editPosition);
        result.putExtra(EditAliasActivity.KEY_ALIAS_ADDRESS, editedAlias);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }


    /**
     * Re-validates after every change to either field. The other two callbacks exist only to
     * satisfy the interface.
     */
    private class AliasTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {            }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {            }

        @Override
        public void afterTextChanged(Editable editable) {
            validate();
        }
    }
}
