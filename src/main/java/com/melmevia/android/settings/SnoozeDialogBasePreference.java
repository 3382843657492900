/*
 * Adds an on/off checkbox to a dialog preference and keeps the checkbox state in the default
 * shared preferences under ENABLED_PREFIX plus the preference key, apart from the preference's own
 * value. Binding the view sets the checkbox from the stored flag and writes the flag back whenever
 * the box changes. Clicks on the title or summary open the dialog through doClick.
 */
package com.melmevia.android.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.HuskyMailApplication;

/**
 * Dialog preference with a checkbox that stores whether the preference is enabled.
 */

public class SnoozeDialogBasePreference extends DialogPreference {
    
    /**
     * Prefix for the flag key; for the key "snooze" the flag is stored as "Enabled_snooze".
     */
    public static final String ENABLED_PREFIX = "Enabled_";

    static final String LOG_TAG = "SettingsActivity";

    public SnoozeDialogBasePreference(Context context) {
        super(context);
        setWidgetLayoutResource(R.layout.checkbox_preference);
    }
    
    /**
     * Opens the dialog the same way a tap on the preference row does, and subclasses can call it
     * directly.
     */
    public void doClick() {
        onClick();
    }
    
    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        CheckBox checkBox = view.findViewById(R.id.preference_checkbox);
        // The listener is attached before setChecked below, so setting the initial state can fire
        // it and write the flag back.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                putIsEnabled(isChecked);
            }
        });
        if (isPreferenceEnabled()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        TextView title = view.findViewById(android.R.id.title);
        TextView summary = view.findViewById(android.R.id.summary);
        View.OnClickListener listener = new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                doClick();
            }
        };
        title.setOnClickListener(listener);
        summary.setOnClickListener(listener);
    }
    
    /**
     * Used when no flag has been stored yet; subclasses can override it to start out disabled.
     */
    protected boolean isEnabledByDefault() {
        return true;
    }
    
    private void putIsEnabled(boolean isEnabled) {
        String ourKey = ENABLED_PREFIX + getKey();
        SharedPreferences sharedPrefs = 
                PreferenceManager.getDefaultSharedPreferences(HuskyMailApplication.getAppContext());
        sharedPrefs.edit().putBoolean(ourKey, isEnabled).apply();
    }
    
    public boolean isPreferenceEnabled() {
        String ourKey = ENABLED_PREFIX + getKey();
        SharedPreferences sharedPrefs = 
                PreferenceManager.getDefaultSharedPreferences(HuskyMailApplication.getAppContext());
        // Reads with the same key that putIsEnabled writes.
        return sharedPrefs.getBoolean(ourKey, isEnabledByDefault());
    }
}
