/*
 * Lets the user add or edit one VIP entry, made of a name and an email, and returns the outcome to
 * the hosting activity as an activity result. newInstance stores the old name and email as
 * arguments. onCreateView reads them, binds the views and hides the remove link when there is no
 * old email, and onViewCreated copies them into the fields before attaching the text watcher.
 * Every later edit reruns validate, which enables the save action only while the email field
 * matches Patterns.EMAIL_ADDRESS. Save, up and a confirmed remove each set their own result code,
 * with extras keyed oldVipEmail, newVipName and newVipEmail, and then finish the activity.
 */
package com.melmevia.android.ux.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.ux.main.AstroAlertDialog;

import java.util.Locale;

public class VIPEditFragment extends Fragment {
    @BindView(R.id.vip_name_et)
    EditText nameEditText;
    @BindView(R.id.vip_email_et)
    EditText emailEditText;
    @BindView(R.id.vip_name_til)
    TextInputLayout nameTextInputLayout;
    @BindView(R.id.vip_email_til)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.vip_remove_tv)
    TextView removeButton;

    /**
     * Both icons load the same checkmark drawable, so only the tint given to each one tells the
     * enabled state from the disabled state.
     */
    @BindDrawable(R.drawable.ic_checkmark)
    Drawable disabledSaveIcon;
    @BindDrawable(R.drawable.ic_checkmark)
    Drawable enabledSaveIcon;

    @BindColor(R.color.astroBlack100)
    int disableColor;
    @BindColor(R.color.astroBlack500)
    int enableColor;

    /**
     * Stays null until onPrepareOptionsMenu runs, which is why enableSaveMenuItem checks for null
     * before touching it.
     */
    private MenuItem saveItem;
    /**
     * A null or empty oldEmail means the screen is adding a new VIP rather than editing one; this
     * decides whether the remove link is shown and what oldVipEmail carries back.
     */
    private String oldName, oldEmail;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's menu callbacks are not called and the save action never
        // appears.
        setHasOptionsMenu(true);
    }

    /**
     * Pass null or empty values to open the screen in add mode; the argument keys must match the
     * ones read in onCreateView.
     */
    public static VIPEditFragment newInstance(String oldVipName, String oldVipEmail) {
        VIPEditFragment f = new VIPEditFragment();
        Bundle b = new Bundle();
        b.putString("oldVipName", oldVipName);
        b.putString("oldVipEmail", oldVipEmail);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments is assumed non-null, so the fragment has to be created through newInstance.
        oldName = getArguments().getString("oldVipName");
        oldEmail = getArguments().getString("oldVipEmail");

        View v = inflater.inflate(R.layout.vip_edit_activity, container, false);
        ButterKnife.bind(this, v);

        // The tints are applied again in onPrepareOptionsMenu, after mutate, once the menu exists.
        enabledSaveIcon.setTint(enableColor);
        disabledSaveIcon.setTint(disableColor);

        setEmailFormatErrorListener();
        maybeHideDelete();

        return v;
    }

    /**
     * The error is cleared while the field has focus and checked only when focus leaves, so a
     * half-typed address is not flagged mid-entry; setErrorEnabled(true) makes the layout ready to
     * show the message.
     */
    private void setEmailFormatErrorListener() {
        emailTextInputLayout.setErrorEnabled(true);
        emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean has_focus) {
                if (has_focus) {
                    emailTextInputLayout.setError(null);
                } else {
                    if (!emailFieldValid()) {
                        emailTextInputLayout.setError(getString(R.string.add_vip_dialog_invalid_email_address));
                    }
                }
            }
        });


    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // setText runs before the watcher is attached, so it does not trigger validate; the save
        // item's state for prefilled text comes from onPrepareOptionsMenu calling validate.
        maybePrepopulateFields();
        // One watcher is shared by both fields, so editing the name also reruns validate, even
        // though only the email decides the result.
        setTextChangedListeners(new VIPTextWatcher());
    }

    private void setTextChangedListeners(VIPTextWatcher textWatcher) {
        nameEditText.addTextChangedListener(textWatcher);
        emailEditText.addTextChangedListener(textWatcher);
    }

    private class VIPTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            validate();
        }
    }

    /**
     * Empty old values leave the fields blank, which is the add-mode case.
     */
    private void maybePrepopulateFields() {
        if (!TextUtils.isEmpty(oldName)) {
            nameEditText.setText(oldName);
        }
        if (!TextUtils.isEmpty(oldEmail)) {
            emailEditText.setText(oldEmail);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit_vip_actionbar, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The item is looked up again on every prepare so that validate always acts on the current
        // menu's item.
        saveItem = menu.findItem(R.id.edit_vips_save);

        // Both icons come from the same resource and can share drawable state; mutate gives each
        // its own state, so one tint does not overwrite the other.
        DrawableCompat.setTint(enabledSaveIcon.mutate(), enableColor);
        DrawableCompat.setTint(disabledSaveIcon.mutate(), disableColor);

        validate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up ends the screen with RESULT_CANCELED, which the VIP list ignores.
                finishActivityNoResult();
                result = true;
                break;

            case R.id.edit_vips_save:
                AnalyticsManager.tagActionEvent(getActivity(), AnalyticsManager.VIPEditActionItems.CONTROL.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, null, AnalyticsManager.PageKeys.SETTINGS_ACCOUNT.name().toLowerCase(Locale.ENGLISH), null);
                // The text is passed as typed, with no trimming; the name may be empty, and the
                // email is valid here because save is only enabled after validate passes.
                finishActivityWithResult(nameEditText.getText().toString(), emailEditText.getText().toString());
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void enableSaveMenuItem(final boolean enabled) {
        if (saveItem != null) {
            saveItem.setEnabled(enabled);
            saveItem.setIcon(enabled ? enabledSaveIcon : disabledSaveIcon);
        }
    }

    /**
     * The save item is disabled first and enabled again only when the email passes, so every path
     * leaves it in a known state; the return value gives the same verdict.
     */
    private boolean validate() {
        boolean valid = true;

        enableSaveMenuItem(false);

        if (!emailFieldValid()) {
            valid = false;
        } else {
            enableSaveMenuItem(true);
        }

        return valid;
    }

    private boolean emailFieldValid() {
        return !TextUtils.isEmpty(emailEditText.getText())
                && Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches();
    }

    private void finishActivityNoResult() {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    /**
     * Reachable only while the remove link is visible, that is, when an old email exists; a
     * positive answer finishes with the deletion result, and cancel leaves the screen open
     * unchanged.
     */
    @OnClick(R.id.vip_remove_tv)
    public void deleteVIP() {

        AnalyticsManager.tagActionEvent(getActivity(), AnalyticsManager.VIPEditActionItems.DELETE_BUTTON.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, null, AnalyticsManager.PageKeys.SETTINGS_ACCOUNT.name().toLowerCase(Locale.ENGLISH), null);


        new AstroAlertDialog.Builder(getActivity())
                .setTitleBackgroundColorResource(R.color.astroViolet)
                .setButtonBackgroundColorResource(R.color.astroViolet50)
                .setTitleResource(R.string.remove_vip)
                .setBodyText(getString(R.string.remove_vip_confirm_text, oldEmail))
                .setPositiveButtonTextResource(R.string.remove)
                .setNegativeButtonTextResource(R.string.cancel)
                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                    @Override
                    public void onPositiveButtonSelected() {
                        finishActivityWithDeletion();
                    }

                    @Override
                    public void onNegativeButtonSelected() {
                        // Do nothing
                    }
                }).buildAndShow();
    }
    /**
     * Uses VIPSettingsFragment.DELETE_VIP_RESPONSE_CODE as the result code and sends only
     * oldVipEmail, which the list uses to find and remove the entry.
     */
    private void finishActivityWithDeletion() {
        Intent i = new Intent();
        i.putExtra("oldVipEmail", oldEmail);
        getActivity().setResult(VIPSettingsFragment.DELETE_VIP_RESPONSE_CODE, i);
        getActivity().finish();
    }
    /**
     * oldVipEmail is sent along so the list can remove the previous entry before adding the edited
     * one; in add mode it is null.
     */
    private void finishActivityWithResult(String name, String email) {
        Intent i = new Intent();
        i.putExtra("oldVipEmail", oldEmail);
        i.putExtra("newVipName", name);
        i.putExtra("newVipEmail", email);
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }
    /**
     * With no old email there is nothing to remove, so the link is taken out of the layout
     * entirely.
     */
    private void maybeHideDelete() {
        if (TextUtils.isEmpty(oldEmail)) {
            removeButton.setVisibility(View.GONE);
        }
    }
}
