package com.melmevia.android.events;

/**
 * Events about the activity feed (Astro suggestions): user actions on one activity and screen
 * requests. Each nested class keeps its constructor arguments as given.
 */
public abstract class ActivityEvent {

    private String mAccountId;
    private long mActivityId;

    private ActivityEvent(String accountId, long activityId) {
        mAccountId = accountId;
        mActivityId = activityId;
    }

    public String getAccountId() { return mAccountId; }

    public long getActivityId() { return mActivityId; }

    public static class MarkActivityRead extends ActivityEvent {
        public MarkActivityRead(String accountId, long activityId) {
            super(accountId, activityId);
        }
    }

    public static class ActivityDelete extends ActivityEvent {
        public ActivityDelete(String accountId, long activityId) {
            super(accountId, activityId);
        }
    }

    public static class ActivityAction extends ActivityEvent {
        private String mAction;

        public ActivityAction(String accountId, long activityId, String action) {
            super(accountId, activityId);
            mAction = action;
        }

        public String getAction() { return mAction; }
    }

    public static class ActivityLinkClicked extends ActivityEvent {
        private String mUrl;

        public ActivityLinkClicked(String accountId, long activityId, String url) {
            super(accountId, activityId);
            mUrl = url;
        }

        public String getUrl() { return mUrl; }
    }

    /**
     * The activity feed was seen, so the badge on its tab goes away.
     */
    public static class ClearActivityBadge {
    }

    /**
     * Asks the main screen to open the activity feed of the account.
     */
    public static class LaunchActivity {
        private String mAccountId;

        public LaunchActivity(String accountId) {
            mAccountId = accountId;
        }

        public String getAccountId() { return mAccountId; }
    }
}
