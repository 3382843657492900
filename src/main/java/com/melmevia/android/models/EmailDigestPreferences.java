/*
 * Captures one account's daily and weekly digest email settings as a value object built through
 * its Builder. createFromPreferences fills the builder from the static getters of
 * HuskyMailSharedPreferences and tags the result with a fresh random UUID. The private constructor
 * copies every builder field through private setters, so after build the values can only be read
 * through the public getters, although the calendar map is held by reference.
 */
package com.melmevia.android.models;

import com.melmevia.android.common.HuskyMailSharedPreferences;

import java.util.Map;
import java.util.UUID;

public final class EmailDigestPreferences {
    private String mAccountId;
    /**
     * Random identifier assigned per instance by createFromPreferences; a Builder used directly
     * leaves it null unless setUuid is called.
     */
    private String mUuid;
    private boolean mDailyEnabled;
    private boolean mDailyTracking;
    private boolean mDailyActivity;
    private boolean mWeeklyEnabled;
    private boolean mWeeklySweepIndex;
    private boolean mWeeklyVip;
    private boolean mWeeklyUnsubscribe;
    /**
     * Stored as the same map instance the builder received and returned as is by
     * getCalendarEnableMap, so changes made to that map show through this object.
     */
    private Map<String, Boolean> mCalendarEnableMap;


    private void setAccountId(String accountId) {
        mAccountId = accountId;
    }

    private void setUuid(String uuid) {
        mUuid = uuid;
    }

    private void setDailyEnabled(boolean dailyEnabled) {
        mDailyEnabled = dailyEnabled;
    }

    private void setDailyTracking(boolean dailyTracking) {
        mDailyTracking = dailyTracking;
    }

    private void setDailyActivity(boolean dailyActivity) {
        mDailyActivity = dailyActivity;
    }

    private void setWeeklyEnabled(boolean weeklyEnabled) {
        mWeeklyEnabled = weeklyEnabled;
    }

    private void setWeeklySweepIndex(boolean weeklySweepIndex) {
        mWeeklySweepIndex = weeklySweepIndex;
    }

    private void setWeeklyVip(boolean weeklyVip) {
        mWeeklyVip = weeklyVip;
    }

    private void setWeeklyUnsubscribe(boolean weeklyUnsubscribe) {
        mWeeklyUnsubscribe = weeklyUnsubscribe;
    }

    private void setCalendarEnableMap(Map<String, Boolean> calendarEnableMap) {
        mCalendarEnableMap = calendarEnableMap;
    }

    public String getAccountId() {
        return mAccountId;
    }

    public String getUuid() {
        return mUuid;
    }

    public boolean isDailyEnabled() {
        return mDailyEnabled;
    }

    public boolean isDailyTracking() {
        return mDailyTracking;
    }

    public boolean isDailyActivity() {
        return mDailyActivity;
    }

    public boolean isWeeklyEnabled() {
        return mWeeklyEnabled;
    }

    public boolean isWeeklySweepIndex() {
        return mWeeklySweepIndex;
    }

    public boolean isWeeklyVip() {
        return mWeeklyVip;
    }

    public boolean isWeeklyUnsubscribe() {
        return mWeeklyUnsubscribe;
    }

    public Map<String, Boolean> getCalendarEnableMap() {
        return mCalendarEnableMap;
    }

    /**
     * Copies all ten builder fields; a builder field that was never set arrives as false for the
     * flags and null for the strings and the map.
     */
    private EmailDigestPreferences(Builder builder) {
        setAccountId(builder.mAccountId);
        setUuid(builder.mUuid);
        setDailyEnabled(builder.mDailyEnabled);
        setDailyTracking(builder.mDailyTracking);
        setDailyActivity(builder.mDailyActivity);
        setWeeklyEnabled(builder.mWeeklyEnabled);
        setWeeklySweepIndex(builder.mWeeklySweepIndex);
        setWeeklyVip(builder.mWeeklyVip);
        setWeeklyUnsubscribe(builder.mWeeklyUnsubscribe);
        setCalendarEnableMap(builder.mCalendarEnableMap);
    }

    /**
     * Each call reads the current shared-preference values and generates a new UUID, so two calls
     * for the same account yield objects with different getUuid values. The getter names differ
     * from the fields they fill: getDailyInsightsSubscribed feeds dailyEnabled, getDailyInsights
     * feeds dailyActivity, getDailyTrackedEmails feeds dailyTracking, getWeeklyDigestSubscribed
     * feeds weeklyEnabled, getWeeklyArchiveOldEmails feeds weeklySweepIndex,
     * getWeeklyVipSuggestions feeds weeklyVip and getWeeklyUnusedNewLetters feeds
     * weeklyUnsubscribe.
     */
    public static EmailDigestPreferences createFromPreferences(String accountId) {
        return new Builder()
                .setAccountId(accountId)
                .setUuid(UUID.randomUUID().toString())
                .setDailyEnabled(HuskyMailSharedPreferences.getDailyInsightsSubscribed())
                .setDailyActivity(HuskyMailSharedPreferences.getDailyInsights())
                .setDailyTracking(HuskyMailSharedPreferences.getDailyTrackedEmails())
                .setCalendarEnableMap(HuskyMailSharedPreferences.getDailyCalendarsSubscribed())
                .setWeeklyEnabled(HuskyMailSharedPreferences.getWeeklyDigestSubscribed())
                .setWeeklySweepIndex(HuskyMailSharedPreferences.getWeeklyArchiveOldEmails())
                .setWeeklyVip(HuskyMailSharedPreferences.getWeeklyVipSuggestions())
                .setWeeklyUnsubscribe(HuskyMailSharedPreferences.getWeeklyUnusedNewLetters())
                .build();

    }

    /**
     * Mutable counterpart of the outer class; each setter stores one value and returns the same
     * builder so calls chain in any order, with a later call for a field overwriting an earlier
     * one.
     */
    public static final class Builder {
        private String mAccountId;
        private String mUuid;
        private boolean mDailyEnabled;
        private boolean mDailyTracking;
        private boolean mDailyActivity;
        private boolean mWeeklyEnabled;
        private boolean mWeeklySweepIndex;
        private boolean mWeeklyVip;
        private boolean mWeeklyUnsubscribe;
        private Map<String, Boolean> mCalendarEnableMap;

        public Builder() {
        }

        public Builder setAccountId(String accountId) {
            mAccountId = accountId;
            return this;
        }

        public Builder setUuid(String uuid) {
            mUuid = uuid;
            return this;
        }

        public Builder setDailyEnabled(boolean dailyEnabled) {
            mDailyEnabled = dailyEnabled;
            return this;
        }

        public Builder setDailyTracking(boolean dailyTracking) {
            mDailyTracking = dailyTracking;
            return this;
        }

        public Builder setDailyActivity(boolean dailyActivity) {
            mDailyActivity = dailyActivity;
            return this;
        }


        public Builder setWeeklyEnabled(boolean weeklyEnabled) {
            mWeeklyEnabled = weeklyEnabled;
            return this;
        }

        public Builder setWeeklySweepIndex(boolean weeklySweepIndex) {
            mWeeklySweepIndex = weeklySweepIndex;
            return this;
        }

        public Builder setWeeklyVip(boolean weeklyVip) {
            mWeeklyVip = weeklyVip;
            return this;
        }

        public Builder setWeeklyUnsubscribe(boolean weeklyUnsubscribe) {
            mWeeklyUnsubscribe = weeklyUnsubscribe;
            return this;
        }

        public Builder setCalendarEnableMap(Map<String, Boolean> calendarEnableMap) {
            mCalendarEnableMap = calendarEnableMap;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current values, so one builder can
         * produce several instances, which then share the same calendar map.
         */
        public EmailDigestPreferences build() {
            return new EmailDigestPreferences(this);
        }
    }
}
