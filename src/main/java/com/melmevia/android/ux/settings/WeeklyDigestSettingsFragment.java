/*
 * Shows and edits the weekly digest options for one account: a master switch, three checkboxes and
 * an overlay view that consumes touches while the digest is off. Each resume registers an event
 * handler and re-reads the stored values into the controls. Each pause unregisters the handler and
 * posts an UpdateDigestEvent for the account so other code can pick up the changes. Toggling a
 * control writes the new value through HuskyMailSharedPreferences at once. While the fragment is
 * resumed, a GetDigestEvent for the same account re-runs the same load.
 */
package com.melmevia.android.ux.settings;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.events.DigestEvent;
import com.melmevia.android.models.EmailDigestPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeeklyDigestSettingsFragment extends Fragment {

    /**
     * Holds the bus subscription; it is created once in onCreate and registered only between
     * onResume and onPause.
     */
    private EventHandlers mEventHandlers;

    private String mAccountId;
    @BindView(R.id.overlay)
    View mOverlay;
    @BindView(R.id.unused_newsletters)
    CheckBox mUnusedNewsLettersCheckbox;
    @BindView(R.id.vip_suggestions)
    CheckBox mVipSuggestionCheckbox;
    @BindView(R.id.archive_old_emails)
    CheckBox mArchiveOldCheckbox;
    @BindView(R.id.subscribe)
    Switch mSubscribeSwitch;

    /**
     * The account id travels in the arguments bundle, which the framework restores when it
     * recreates the fragment, so onCreate can read it back after recreation too.
     */
    public static WeeklyDigestSettingsFragment newInstance(String accountId) {
        WeeklyDigestSettingsFragment fragment = new WeeklyDigestSettingsFragment();
        Bundle args = new Bundle();
        args.putString("accountId", accountId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccountId = getArguments().getString("accountId");
        mEventHandlers = new EventHandlers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.weekly_digest_fragment,
                container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields; init depends on them, and onResume, which calls init, comes
        // after this callback.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        mEventHandlers.register();
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        mEventHandlers.unregister();
        // Posting on every pause, whether anything changed or not, tells listeners to act on this
        // account's digest settings.
        EventBus.getDefault().post(new DigestEvent.UpdateDigestEvent(mAccountId));
    }

    private void init() {
        DigestCheckChangeListener digestCheckChangeListener = new DigestCheckChangeListener();

        // The overlay swallows all touches while the digest is disabled
        mOverlay.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Loads the current values for mAccountId; the switch state also decides the overlay's
        // visibility below.
        EmailDigestPreferences pref = EmailDigestPreferences.createFromPreferences(mAccountId);
        mUnusedNewsLettersCheckbox.setChecked(pref.isWeeklyUnsubscribe());
        mVipSuggestionCheckbox.setChecked(pref.isWeeklyVip());
        mArchiveOldCheckbox.setChecked(pref.isWeeklySweepIndex());
        mSubscribeSwitch.setChecked(pref.isWeeklyEnabled());

        // Example: with the weekly digest stored as disabled, the switch shows off and the overlay
        // is visible, consuming touches on what it covers.
        if (pref.isWeeklyEnabled()) {
            mOverlay.setVisibility(View.GONE);
        } else {
            mOverlay.setVisibility(View.VISIBLE);
        }

        // One listener instance serves all four controls and tells them apart by view id.
        mUnusedNewsLettersCheckbox.setOnCheckedChangeListener(digestCheckChangeListener);
        mVipSuggestionCheckbox.setOnCheckedChangeListener(digestCheckChangeListener);
        mArchiveOldCheckbox.setOnCheckedChangeListener(digestCheckChangeListener);
        mSubscribeSwitch.setOnCheckedChangeListener(digestCheckChangeListener);
    }

    /**
     * checkChangeListener
     */
    private class DigestCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Example: turning the switch off gives isCheckedNew false, shows the overlay and stores
         * the digest as unsubscribed, while a checkbox change only stores its own flag. Ids not
         * listed here are ignored.
         */
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheckedNew) {
            switch (compoundButton.getId()) {
                case R.id.subscribe: {
                    if (isCheckedNew) {
                        mOverlay.setVisibility(View.GONE);
                    } else {
                        mOverlay.setVisibility(View.VISIBLE);
                    }
                    HuskyMailSharedPreferences.setWeeklyDigestSubscribed(isCheckedNew);
                }
                break;
                case R.id.unused_newsletters: {
                    HuskyMailSharedPreferences.setWeeklyUnusedNewLetters(isCheckedNew);
                }
                break;
                case R.id.vip_suggestions: {
                    HuskyMailSharedPreferences.setWeeklyVipSuggestions(isCheckedNew);
                }
                break;
                case R.id.archive_old_emails: {
                    HuskyMailSharedPreferences.setWeeklyArchiveOldEmails(isCheckedNew);
                }
                break;
            }
        }
    }

    private class EventHandlers {
        public void register() {
            EventBusHelper.safeRegister(this);
        }

        public void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        // Only refresh when the event is for this fragment's account.
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(DigestEvent.GetDigestEvent event) {
            // TextUtils.equals treats two nulls as equal, so a null account id on both sides also
            // triggers a reload.
            if (TextUtils.equals(event.getAccountId(), mAccountId)) {
                init();
            }
        }
    }
}
