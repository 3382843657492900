/*
 * Shows an upgrade prompt whose mode comes from the launching intent's extras: a forced flag and
 * an upgrade time in seconds. onCreate forces the upgrade when that time is missing or already
 * past, then binds views and shows either the mandatory text with cancel and title hidden, or the
 * optional text with the formatted date. onBackPressed checks mForcedUpgrade, which is settled in
 * onCreate, so the cancel button, the upgrade button and the back key can leave the screen only
 * while the upgrade is optional. Three static getters read numeric thresholds by key, each
 * defaulting to 0.
 */
package com.melmevia.android.ux.upgrade;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.GothamTextView;

import java.util.Date;

/**
 * Screen asking the user to upgrade the app. It can be dismissed only while the upgrade is optional.
 */
public class UpgradeActivity extends AppCompatActivity {

    private static final String LOG_TAG = "SettingsActivity";

    @BindView(R.id.upgrade_cancel)
    ImageView mCancelButton;

    @BindView(R.id.upgrade_title)
    GothamTextView mTitleText;

    @BindView(R.id.upgrade_text)
    TextView mMessage;


    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, UpgradeActivity.class.getName());

    private boolean mForcedUpgrade = false;
    /**
     * Upgrade time in milliseconds. The default of -1 is never in the future, so keeping it means
     * a forced upgrade.
     */
    private long mUpgradeDate = -1;

    //////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Constants
    //
    //////////////////////////////////////////////////////////////////////////////////////////////

    public static final String FORCED_UPGRADE_KEY = "forcedUpgrade";
    public static final String OPTIONAL_UPGRADE_DATE_KEY = "upgradeDate";


    //////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Lifecycle
    //
    //////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle upgradeInfo = intent.getExtras();
            if (upgradeInfo != null) {
                mForcedUpgrade = upgradeInfo.getBoolean(FORCED_UPGRADE_KEY,
                        false); //default to not forcing update
                // The extra is in seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms. A
                // missing key gives -1 × 1000 = -1000, which still forces the upgrade below.
                mUpgradeDate = upgradeInfo.getLong(OPTIONAL_UPGRADE_DATE_KEY, -1) * 1000;
            }
        }

        /**
         * The upgrade date may have passed since this activity was quit.
         * Check the date and if it has passed, force the upgrade
         */
        long now = (new Date()).getTime();
        if (mUpgradeDate <= now) {
            mForcedUpgrade = true;
        }

        setContentView(R.layout.astro_upgrade_layout);
        ButterKnife.bind(this);

        // Forced mode hides cancel and the title and shows the mandatory text without a date.
        if (mForcedUpgrade) {
            mCancelButton.setVisibility(View.GONE);
            mTitleText.setVisibility(View.GONE);

            mMessage.setText(HuskyMailUtils.getString(R.string.update_available_mandatory_dialog_text));

        } else {
            mCancelButton.setVisibility(View.VISIBLE);
            mTitleText.setVisibility(View.VISIBLE);
            mMessage.setText(HuskyMailUtils.getString(R.string
                            .update_available_optional_dialog_text,
                    DateUtils.formatForUpgradeActivity(new Date(mUpgradeDate))));

        }
    }


    /**
     * Tries the app upgrade URL first. If building or starting that intent throws, it logs the
     * failure and falls back to the web upgrade URL, and a second failure is only logged. Each
     * path ends in onBackPressed, which closes the screen only for an optional upgrade.
     */
    @OnClick(R.id.upgrade_button)
    public void onClick() {
        try {
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(HuskyMailUtils.getUpgradeUrl()));
            startActivity(appIntent);
            onBackPressed();
        }
        catch (Exception e) {
            mLogger.logError("Upgrade Activity - exception with URI: " + HuskyMailUtils.getUpgradeUrl());
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(HuskyMailUtils.getWebUpgradeUrl()));
                startActivity(browserIntent);
                onBackPressed();
            }
            catch (Exception e2) {
                mLogger.logError("Upgrade Activity - exception with URI: " + HuskyMailUtils.getWebUpgradeUrl());
                onBackPressed();
            }
        }
    }

    @OnClick(R.id.upgrade_cancel)
    public void onCancel() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // While the upgrade is forced, back presses are swallowed, which also keeps onCancel and
        // onClick from finishing the activity.
        if (mForcedUpgrade) {
            return;
        }

        super.onBackPressed();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Static methods
    //
    //////////////////////////////////////////////////////////////////////////////////////////////

    public static int getMinimumVersion() {
        // Reads the Long stored under this key from a_2.a(). Null becomes 0, and intValue keeps
        // only the low 32 bits.
        Long version = com.google.firebase.b.a_2.a().a("android_minimum_version_supported");
        if (version == null) {
            return 0;
        } else {
            return version.intValue();
        }
    }

    public static long getCutoffDate() {
        // Same lookup under the cutoff key, but the full long is returned; null gives 0.
        Long version = com.google.firebase.b.a_2.a().a("android_version_upgrade_date");
        if (version == null) {
            return 0;
        } else {
            return version.longValue();
        }
    }

    public static int getBlacklistVersion() {
        // Same lookup under the blacklisted-version key, narrowed to int, with 0 for null.
        Long version = com.google.firebase.b.a_2.a().a("android_version_blacklisted");
        if (version == null) {
            return 0;
        } else {
            return version.intValue();
        }

    }
}
