// Stand-in: the Branch deep-link SDK; sessions open without a Branch service and carry no deep link.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public class Branch {

    private static Branch sInstance;

    private Branch() {
    }

    /** Creates the instance on the first call. */
    public static synchronized Branch getAutoInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Branch();
        }
        return sInstance;
    }

    /** The instance made by {@link #getAutoInstance(Context)}, or null before that. */
    public static synchronized Branch getInstance() {
        return sInstance;
    }

    /** Opens a session: the listener hears at once that no deep link referred it. */
    public boolean initSession(BranchReferralInitListener listener, Uri data, Activity activity) {
        if (listener != null) {
            listener.onInitFinished(new JSONObject(), null);
        }
        return true;
    }

    /** Empty, as no deep link ever opened the app. */
    public JSONObject getFirstReferringParams() {
        return new JSONObject();
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
