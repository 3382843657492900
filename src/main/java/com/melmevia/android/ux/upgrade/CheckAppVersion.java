/*
 * Checks in the background whether a newer app release exists. doInBackground picks the endpoint,
 * downloads the response body as text and parses it with Gson into an AstroVersion held in
 * mNewVersion; any network or parse failure leaves that field null. onPostExecute then runs on the
 * main thread and reports to the callback either an update, with a display string and a mandatory
 * flag, or no update. invoke starts the task through ThreadUtils.
 */
package com.melmevia.android.ux.upgrade;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.dbtasks.AstroBaseTask;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class CheckAppVersion extends AsyncTask<Void, Void, Void> implements AstroBaseTask {
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, getClass().getName());

    public interface OnCompleteCallback {
        void onNoUpdateAvailable();
        void onUpdateAvailable(String newVersion, boolean isMandatory);
    }

    private OnCompleteCallback mCallback;

    /**
     * Mirror of the server's JSON; the SerializedName keys map the version, build and mandatory
     * fields.
     */
    private class AstroVersion {
        @SerializedName("version")
        public String mVersion;
        @SerializedName("build")
        public Integer mBuild;
        @SerializedName("mandatory")
        public Boolean mMandatory;

        public AstroVersion(String version, Integer build, Boolean mandatory) {
            mVersion = version;
            mBuild = build;
            mMandatory = mandatory;
            if (mMandatory == null) {
                // optional updates are the default, for backward-compatibility
                mMandatory = false;
            }
        }

        /**
         * Compares the server version with the installed one part by part, from the left. Example:
         * server 2.6 against 2.5.0 gives 2=2, then 6>5, so true. A smaller server part stops the
         * loop, and a non-numeric part returns false. When the loop ends without returning true,
         * the answer rests only on the build number: server 2.5.0 with build 1400 returns true,
         * with build 1300 false.
         */
        public boolean isNewerVersion() {
            // version name and build number of this build
            String installedVersion = "2.5.0";
            String buildVersion = mVersion;
            String[] installedVersionNums = installedVersion.split("\\.");
            String[] buildVersionNums = buildVersion.split("\\.");;
            for (int i = 0; i < buildVersionNums.length; i++) {
                int iv = 0;
                int bv = 0;
                try {
                    iv = Integer.parseInt(buildVersionNums[i]);
                    bv = i < installedVersionNums.length ? Integer.parseInt(installedVersionNums[i]) : 0;
                } catch (NumberFormatException nfe) {
                    // can't help you
                    return false;
                }
                if (iv > bv) {
                    return true;
                } else if (iv < bv) {
                    break;
                }
            }
            return (mBuild != null && mBuild > 1327);
        }
    };

    private AstroVersion mNewVersion = null;

    public CheckAppVersion(OnCompleteCallback forDialog) {
        mCallback = forDialog;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The endpoint is chosen from the build target; if neither target matches, it stays null
        // and the check is skipped.
        String jsonURL = null;
        // build target of this build is "p"
        if (TextUtils.equals("p", "p")) {
            jsonURL = "https://version-check.example/version/android.prod";
        } else if (TextUtils.equals("p", "b")) {
            jsonURL = "https://version-check.example/version/android";
        }
        if (jsonURL == null) {
            // can't tell if it's a new version
            logger.logWarn("CheckForUpdate() - no BUILD_TARGET, assuming local build");
            return null;
        }

        InputStream inputStream = null;
        String versionString;
        try {
            URL url = new URL(jsonURL);
            URLConnection urlConn = url.openConnection();
            inputStream = urlConn.getInputStream();
            versionString = convertStreamToString(inputStream);
        } catch (Exception e) {
            // can't tell if it's a new version
            return null;
        } finally {
            // If the connection never opened, inputStream is null and close throws, which the
            // empty catch absorbs.
            try { inputStream.close(); } catch (Exception e) {};
        }
        Gson gson = new Gson();
        try {
            // A failed parse leaves mNewVersion null, which onPostExecute treats as no update.
            mNewVersion = gson.fromJson(versionString, AstroVersion.class);
        } catch (JsonParseException e) {
            // can't tell if it's a new version
        }
        return null;
    }

    /**
     * Reads one byte at a time until the end of the stream, then decodes the collected bytes with
     * the platform default charset.
     */
    private String convertStreamToString(InputStream inputStream) throws IOException {
        BufferedInputStream bis = new BufferedInputStream(inputStream);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int result = bis.read();
        while (result != -1) {
            byte b = (byte)result;
            buf.write(b);
            result = bis.read();
        }
        return buf.toString();
    }

    @Override
    protected void onPostExecute(Void voidVal) {
        if (mCallback != null) {
            // The version text passed on looks like "2.6 (build 1400) ", with a trailing space.
            // Boolean.TRUE.equals treats a null flag as an optional update. With no callback set,
            // nothing is reported.
            if (mNewVersion != null && mNewVersion.isNewerVersion()) {
                mCallback.onUpdateAvailable(
                        mNewVersion.mVersion + " (build " + mNewVersion.mBuild + ") ",
                        Boolean.TRUE.equals(mNewVersion.mMandatory));
            } else {
                mCallback.onNoUpdateAvailable();
            }
        }
    }

    @Override
    public void invoke() {
        // Runs the task through ThreadUtils as an AstroBaseTask instead of calling execute
        // directly.
        ThreadUtils.runAsyncTask(this);
    }
}
