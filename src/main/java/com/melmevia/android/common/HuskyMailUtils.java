/*
 * Collects stateless static helpers that resolve resources, colors, drawables and display metrics
 * through the application context returned by HuskyMailApplication.getAppContext. Several helpers
 * look accounts up in the PexAccountManager singleton to show reauth or delete dialogs, build
 * display names or read account flags. The string converters use Gson to turn string sets and
 * lists into JSON and back, with the empty string standing for an empty collection in both
 * directions. Other helpers build the user agent from version constants and a reflective lookup of
 * the SDK level name, and dumpSystemInfo gathers account and device state into one log entry.
 */
package com.melmevia.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.MailTo;
import android.os.Build;
import android.os.Looper;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.google.c.at;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevia.android.R;
import com.melmevia.android.accounts.AccountDeleteDialog;
import com.melmevia.android.accounts.AccountReauthDialog;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.style.StyleSheet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apmem.tools.b.b_2;

public class HuskyMailUtils {

    /**
     * Resolving against the application context means callers need no Activity, but activity-level
     * theme or configuration overrides are not applied.
     */
    public static String getString(int stringId) {
        return HuskyMailApplication.getAppContext().getString(stringId);
    }

    public static String getString(int stringId, Object... formatArgs) {
        return HuskyMailApplication.getAppContext().getString(stringId, formatArgs);
    }

    public static String[] getStringArray(int arrayId) {
        return HuskyMailApplication.getAppContext().getResources().getStringArray(arrayId);
    }

    public static String getQuantityString(int arrayId, int plurality, Object... formatArgs) {
        return HuskyMailApplication.getAppContext().getResources().getQuantityString(arrayId, plurality, formatArgs);
    }

    /**
     * The check is case-sensitive. Manufacturer "M" with model "X1" gives "M X1", while a model "M
     * X1" is returned unchanged rather than becoming "M M X1".
     */
    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (!model.startsWith(manufacturer)) {
            return manufacturer + " " + model;
        }
        return model;
    }

    /**
     * 60 * 60 * 24 * 2 = 172800 seconds.
     */
    public static int getMailSyncWindow() {
        // mail sync window in seconds
        return 60 * 60 * 24 * 2; // 2 days
    }

    /**
     * Null and empty inputs are rejected before matching, and matches() requires the whole string
     * to fit the platform's address pattern, so surrounding spaces fail.
     */
    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
    }

    /**
     * Returns null without showing anything when the account id is unknown, so callers must check
     * for null before keeping or dismissing the dialog.
     */
    public static AccountReauthDialog showInvalidCredentialsDialog(Activity activity, String accountId) {
        AccountReauthDialog currentDialog = null;
        DBAccount dbAccount = PexAccountManager.getInstance().getAccount(accountId);
        if (dbAccount != null) {
            String primaryText = getString(R.string.account_reauth_primary_alternative_text, dbAccount.getAccountEmail());
            String secondaryText= getString(R.string.account_reauth_secondary_alternative_text);
            currentDialog = new AccountReauthDialog(activity, accountId, primaryText, secondaryText, true, null);
            currentDialog.show();
        }
        return currentDialog;
    }

    /**
     * Same contract as showInvalidCredentialsDialog: null and no dialog for an unknown account,
     * otherwise the dialog already shown.
     */
    public static AccountDeleteDialog showAccountDeletedDialog(Activity activity, String accountId) {
        AccountDeleteDialog currentDialog = null;
        DBAccount dbAccount = PexAccountManager.getInstance().getAccount(accountId);
        if (dbAccount != null) {
            String primaryText = getString(R.string.account_delete_primary_alternative_text, dbAccount.getAccountEmail());
            String secondaryText= getString(R.string.account_delete_secondary_alternative_text);
            currentDialog = new AccountDeleteDialog(activity, accountId, primaryText, secondaryText, false, true, null);
            currentDialog.show();
        }
        return currentDialog;
    }

    /**
     * This does not throw; a call on the main thread only reports an IllegalStateException through
     * the tracker, and nothing is reported when isRoboUnitTest is true. Creating the tracker here
     * can throw IllegalArgumentException if no application context exists yet.
     */
    public static void checkUIThread() {
        if (isCurrentTheMainThread()) {
            if (!HuskyMailApplication.isRoboUnitTest()) {
                IllegalStateException exception = new IllegalStateException("Invalid operation on the UI thread");
                HuskyMailTracker.getInstance().sendException(exception);
            }
        }
    }

    public static boolean isCurrentTheMainThread() {
        // Compares thread identity with the main looper's thread, so it works from any thread
        // without a Looper of its own.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Each frame is followed by a newline. A max of zero or less means no limit, and with max 2
     * and five frames only the first two lines are kept. Null or empty frames give an empty
     * string.
     */
    public static String buildStackTraceString(StackTraceElement [] frames, int max) {
        StringBuilder sb = new StringBuilder();
        if (frames != null && frames.length > 0) {
            int count = 0;
            for (StackTraceElement element : frames) {
                sb.append(element.toString()).append("\n");
                count += 1;
                if (max > 0 && (count == max)) {
                    break;
                }
            }
        }
        return sb.toString();
    }

    public static void warnUIThread(HuskyMailLogger logger) {
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(HuskyMailApplication.getAppContext(), colorId);
    }

    public static Drawable getDrawableAstroColoring(int drawableNo) {
        return getDrawableWithColoring(StyleSheet.navTitleColor, drawableNo);
    }

    public static Drawable getDrawableDefaultIconColoring(int drawableNo) {
        return getDrawableWithColoring(StyleSheet.defaultIconColor, drawableNo);
    }

    /**
     * mutate() gives this drawable its own state, so the color filter does not tint other
     * drawables loaded from the same resource. SRC_ATOP keeps the icon's alpha shape and replaces
     * its color. A missing resource yields null instead of an exception.
     */
    public static Drawable getDrawableWithColoring(int coloringColor, int drawableNo) {
        Drawable coloredDrawable = null;
        try {
            Drawable drawable = HuskyMailApplication.getAppContext().getResources().getDrawable(drawableNo, null);
            if (drawable != null) {
                drawable.mutate();
                drawable.setColorFilter(coloringColor, PorterDuff.Mode.SRC_ATOP);
                coloredDrawable = drawable;
            }
        } catch (Resources.NotFoundException nfe) {
            // missing resource: no drawable is returned
        }
        return coloredDrawable;
    }

    /**
     * The unified mailbox id maps to a fixed localized name; an unknown account id gives null.
     */
    public static String getDescriptionForAccount(String accountId) {
        String displayName = null;
        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            displayName = HuskyMailApplication.getAppContext().getString(R.string.unified_mailbox_display_name);
        } else {
            DBAccount dbAccount = PexAccountManager.getInstance().getAccount(accountId);
            if (dbAccount != null) {
                displayName = dbAccount.getAccountDescription();
            }
        }
        return displayName;
    }

    /**
     * The float result is truncated, not rounded: at density 1.5, 3 dp is 4.5 px and returns 4.
     */
    public static int dp2px(int dps) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps , HuskyMailApplication.getAppContext().getResources().getDisplayMetrics());
    }

    /**
     * Returns a new mutable list holding just the one thread, which may be null.
     */
    public static List<DBThread> threadIntoThreads(DBThread t) {
        List<DBThread> ts = new ArrayList<>();
        ts.add(t);
        return ts;
    }

    public static Point getScreenDimensions() {
        WindowManager wm = (WindowManager) HuskyMailApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * The existing alpha is scaled, not replaced: opaque 255 times 0.5 is 127.5, rounded to 128,
     * while a color already at alpha 100 becomes 50.
     */
    public static int colorWithAlphaComponent(int color, float alpha) {
        return Color.argb(Math.round(Color.alpha(color)*alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Lines are appended without separators, so an asset holding "a" and "b" on two lines returns
     * "ab". A read error returns whatever was read before it, and a missing asset returns an empty
     * string. Errors while closing are ignored.
     */
    public static String readFileFromAssetsAsString(Context context, String filename) {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        InputStream is = null;
        InputStreamReader isr = null;
        try {
            is  = context.getAssets().open(filename);
            isr = new InputStreamReader(is, StandardCharsets.UTF_8);
            br = new BufferedReader(isr);

            String str;
            while((str = br.readLine()) != null){
                sb.append(str);
            }
        } catch(IOException e){
            // read failure: return what was read so far
        } finally {
            try {
                if (is != null) { is.close(); };
                if (isr != null) { isr.close(); };
                if (br != null) { br.close(); };
            } catch (Exception ex) {
                // close failures are ignored
            }
        }
        return sb.toString();
    }

    public static void notifyRecyclerviewOfChanges(final RecyclerView rv, final Integer... indices ) {
        // Posting defers the notification to the view's message queue, so it runs on the UI thread
        // after the current layout pass and uses whatever adapter is attached at that time.
        rv.post(new Runnable() {
            @Override
            public void run() {
                // With no indices the whole data set is refreshed; otherwise only the listed
                // positions are.
                if (indices.length == 0) {
                    rv.getAdapter().notifyDataSetChanged();
                } else {
                    for (int i : indices) {
                        rv.getAdapter().notifyItemChanged(i);
                    }
                }
            }
        } );
    }

    public static boolean isKindleFire() {
        return (Build.MANUFACTURER.equals("Amazon") &&
                (Build.MODEL.equals("Kindle Fire") ||
                        Build.MODEL.startsWith("")));
    }

    /**
     * For 1500 ms the builder receives 1 from millis / 1000 and 500000000 from the remainder times
     * 1,000,000.
     */
    public static at millisToTimestamp(long millis) {
        return  at.c()
                .a(millis / 1000)
                .a((int) ((millis % 1000) * 1000000))
                .build();
    }

    /**
     * Inverse arithmetic of millisToTimestamp: 1 and 500000000 give 1000 + 500 = 1500 ms, dropping
     * any sub-millisecond part.
     */
    public static long timestampToMillis(com.google.protobuf.Timestamp timestamp) {
        return (timestamp.a() * 1000) + (timestamp.b() / 1000000);
    }


    /**
     * A null or empty string yields a new empty HashSet, matching toStringFromSet, which writes an
     * empty set as "". Anything else must be a JSON array of strings, or Gson throws.
     */
    public static Set<String> toSetFromString(String setString) {
        Set<String> retValue = null;

        if (TextUtils.isEmpty(setString)) {
            retValue = new HashSet<>();
        } else {
            Gson gson = new Gson();
            retValue = gson.fromJson(setString, new TypeToken<Set<String>>() {}.getType());
        }

        return retValue;
    }

    /**
     * A null or empty set is written as "" rather than "[]", so toSetFromString reads it back as
     * an empty set.
     */
    public static String toStringFromSet(Set<String> value) {
        String retValue = "";

        if (value != null && value.size() >= 1) {
            Gson gson = new Gson();
            retValue = gson.toJson(value, new TypeToken<Set<String>>() {}.getType());
        }

        return retValue;
    }

    /**
     * Same rules as toSetFromString, but list order and duplicates survive the JSON round trip.
     */
    public static List<String> toListFromString(String listString) {
        List<String> retValue = null;

        if (TextUtils.isEmpty(listString)) {
            retValue = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            retValue = gson.fromJson(listString, new TypeToken<List<String>>() {}.getType());
        }

        return retValue;
    }

    /**
     * A null or empty list is written as "", which toListFromString reads back as an empty list.
     */
    public static String toStringFromList(List<String> value) {
        String retValue = "";

        if (value != null && value.size() >= 1) {
            Gson gson = new Gson();
            retValue = gson.toJson(value, new TypeToken<List<String>>() {}.getType());
        }

        return retValue;
    }

    public static boolean hasOreo()
    {
        // VERSION_CODES.O is API level 26.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    public static String getUserAgentString() {
        String gitHubSNFragment = "";
        if (TextUtils.equals("prod", "beta")) {
            gitHubSNFragment = "Staging";
        }

        String versionCodeString;
        try {
            versionCodeString = Integer.toString(2433);
        } catch (NumberFormatException nfe) {
            versionCodeString = "error";
        }

        // The format receives, in order, the suffix fragment, the version name, the version code,
        // a nested OS string built from the OS type, getOsName and the release, and the device
        // model.
        return getString(R.string.user_agent_string, gitHubSNFragment, "3.0.24",
                                versionCodeString,
                                getString(R.string.user_agent_os, getString(R.string.user_agent_os_type),
                                        getOsName(),
                                        Build.VERSION.RELEASE),
                                Build.MODEL);
    }

    // Name of the Build.VERSION_CODES field matching the running SDK level
    public static String getOsName() {
        String osName = "";

        // getFields returns every public constant of VERSION_CODES, and getInt accepts any
        // receiver for a static field. The loop stops at the first field whose value equals the
        // running SDK level. If no field matches, for example on a level newer than the constants,
        // osName stays empty.
        for(Field field : Build.VERSION_CODES.class.getFields()) {
            int optionSDKLevel = -1;
            try {
                optionSDKLevel = field.getInt(new Object());
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e) {
                // leave optionSDKLevel to -1.
            }

            if (optionSDKLevel == Build.VERSION.SDK_INT) {
                osName = field.getName();
                break;
            }
        }

        return osName;
    }

    /**
     * The input must be non-null. Only the first character of each word is upper-cased, and the
     * rest is left as is.
     */
    public static String capitalizeWords(String inString) {
        StringBuffer resultBuffer = new StringBuffer();

        // Splitting on single spaces keeps runs of spaces as empty words, so "a  b" becomes "A
        // B". split also drops trailing empty strings, so "a b " loses its last space and returns
        // "A B".
        String[] words = inString.split(" ");

        for (int index=0; index < words.length; index++) {
            String word = words[index];

            if (!word.isEmpty()) {
                resultBuffer.append(word.substring(0, 1).toUpperCase() + word.substring(1));
            }
            if (index < words.length-1) {
                resultBuffer.append(" ");
            }
        }

        return resultBuffer.toString();
    }

    public static String getUtmTaggedUrl(String urlKey) {
        String baseUrl = FirebaseRemoteConfig.getInstance().b(urlKey);
        return String.format("", baseUrl, "utm_source=product", "utm_medium=androidsettings");
    }

    public static String getEmptyStateUtmUrl(String urlKey) {
        String baseUrl = FirebaseRemoteConfig.getInstance().b(urlKey);
        return String.format("", baseUrl, "utm_source=product", "utm_medium=zstate");
    }

    public static String getUpgradeUrl() {
        String upgradeUrl = FirebaseRemoteConfig.getInstance().b("android_version_upgrade_url");

        // An empty or null remote value falls back to the store's market URI, so callers always
        // get a link to open.
        if (TextUtils.isEmpty(upgradeUrl)) {
            upgradeUrl = "market://details?id=com.melmevia.android";
        }

        return upgradeUrl;
    }

    public static String getWebUpgradeUrl() {
        String upgradeUrl = FirebaseRemoteConfig.getInstance().b("android_version_upgrade_url_web");

        // Same fallback as getUpgradeUrl, but to the store's web page, for devices that cannot
        // handle market URIs.
        if (TextUtils.isEmpty(upgradeUrl)) {
            upgradeUrl = "https://play.google.com/store/apps/details?id=com.melmevia.android";
        }

        return upgradeUrl;
    }

    public static String convertNumberIntoDisplayString(int num) {
        String numDisplayString;
        // 11, 12 and 13 are handled first so they do not reach cases 1, 2 and 3 by their last
        // digit.
        if (num >= 11 && num <= 13) {
            numDisplayString = String.format("", num);
        } else {
            switch (num % 10) {
                // Java's remainder keeps the sign, so -1 % 10 is -1 and reaches this case, as do
                // -11, -21 and so on.
                case -1:
                    numDisplayString = "Last";
                    break;
                case 1:
                    numDisplayString = String.format("", num);
                    break;
                case 2:
                    numDisplayString = String.format("", num);
                    break;
                case 3:
                    numDisplayString = String.format("", num);
                    break;
                default:
                    numDisplayString = String.format("", num);
                    break;
            }
        }

        return numDisplayString;
    }

    /**
     * A null list gives an empty list, and null entries are skipped, so the result may be shorter
     * than the input.
     */
    public static List<InternetAddress> convertChipsToInternetAddresses(List<b_2> chips) {
        List<InternetAddress> retValue = new ArrayList<>();
        if (chips != null) {
            for (b_2 chip : chips) {
                if (chip != null) {
                    retValue.add(HuskyMailUtils.convertChipToInternetAddress(chip));
                }
            }
        }
        return retValue;
    }

    public static InternetAddress convertChipToInternetAddress(b_2 chip) {
        return new InternetAddress(chip.d(), chip.e());
    }

    /**
     * After the optional URL decoding, input that is not a mailto URI makes MailTo.parse throw an
     * unchecked ParseException. UnsupportedEncodingException can come only from the decode step.
     */
    public static String parseEmailFromMailtoUrl(String mailtoUrlString) throws UnsupportedEncodingException {
        String retValue = null;

        // A mailto uri is parsed as it is, since MailTo decodes its escapes and form decoding would
        // turn a '+' of the address into a space. Only the URL-encoded form is decoded first.
        String decodedString = MailTo.isMailTo(mailtoUrlString) ? mailtoUrlString : URLDecoder.decode(mailtoUrlString, "UTF-8");
        MailTo mailtoUrl = MailTo.parse(decodedString);
        retValue = mailtoUrl.getTo();

        return retValue;
    }

    /**
     * An unknown account id is treated as single-folder.
     */
    public static boolean isMultiFolderAccount(String accountId) {
        boolean isMultiFolder = false;
        PexAccountManager manager = PexAccountManager.getInstance();
        DBAccount dbAccount = manager.getAccount(accountId);
        if (dbAccount != null) {
            isMultiFolder = dbAccount.getMultifolder();
        }
        return isMultiFolder;
    }

    public static boolean isColorLight(int color) {
        boolean retValue = false;

        // Weighted brightness from 0 to 1, inverted into darkness; alpha is ignored. White gives
        // darkness 0 and counts as light, while mid grey 128 gives about 0.498 and does not. The
        // cut-off equals a weighted brightness above about 165.75 out of 255.
        double darkness = 1.0 - ( 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color))/255;
        if (darkness < 0.35) {
            retValue = true;
        }

        return retValue;
    }

    public static int getDarkColorFromColor(int colorValue) {
        float darken = 0.8F;
        float[] hsv = new float[3];
        Color.colorToHSV(colorValue, hsv);
        // Only the HSV value is scaled by 0.8, keeping hue and saturation. HSVToColor returns an
        // opaque color, so any alpha in the input is lost.
        hsv[2] *= darken;
        return Color.HSVToColor(hsv);
    }

    /**
     * Null stays null. Longer strings get an upper-case first letter and a lower-cased rest, so
     * "hELLO" becomes "Hello". A single character is upper-cased, and the empty string is returned
     * as empty.
     */
    public static String capitalizeFirstLetter(String inputString) {
        StringBuffer sb = null;
        if (inputString == null) {
            sb = null;
        } else if (inputString.length() > 1) {
            sb = new StringBuffer().append(Character.toUpperCase(inputString.charAt(0))).append(inputString.substring(1, inputString.length()).toLowerCase());
        } else {
            sb = new StringBuffer().append(inputString.toUpperCase());
        }
        return sb == null ? null : sb.toString();
    }

    /**
     * Builds one multi-line report and writes it with a single logInfo call, so the report stays
     * together in the log. Accounts whose id no longer resolves are skipped, although the header
     * count still includes them. Each listed account shows its email, id, name, description,
     * syncable flag and notification setting.
     */
    public static void dumpSystemInfo(HuskyMailLogger logger) {
        PexAccountManager accountManager = PexAccountManager.getInstance();
        if (accountManager != null) {
            StringBuffer resultBuffer = new StringBuffer();
            List<String> accountIds = accountManager.getAllAccountIds();
            resultBuffer.append("\n*** Dumping (").append(accountIds.size()).append(") Astro System Linked Accounts ***\n");
            for (String accountId : accountIds) {
                DBAccount dbAccount = accountManager.getAccount(accountId);
                if (dbAccount != null) {
                    SettingsManager.EnabledNotifications notifications = SettingsManager.getNotificationSetting(HuskyMailApplication.getAppContext(), accountId);
                    resultBuffer.append("email:'").append(dbAccount.getAccountEmail()).append("', accountId:'").append(accountId)
                            .append("', name:'").append(dbAccount.getAccountName()).append("', description:'").append(dbAccount.getAccountDescription())
                            .append("', isSyncable:'").append(dbAccount.getIsSyncable()).append("', notifications:'").append(notifications.toString());
                    resultBuffer.append("'\n");
                }
            }
            resultBuffer.append("*** Dumped Astro System Linked Accounts ***\n");

            // Now Astro System Info
            resultBuffer.append("\n*** Astro System Info ***\n");
            resultBuffer.append("BUILD_TARGET: ").append("").append("\n").append("BUILD_TYPE: ").append("release")
                    .append("\n").append("VERSION_CODE: ").append(2433)
                    .append("\n").append("DEVICE_ID: ").append(HuskyMailSharedPreferences.getDeviceId())
                    .append("\n").append("USER_AGENT: ").append(AstroState.getInstance().getWebViewUserAgent());
            // This is the in-app global switch, reported separately from the system-level check
            // below.
            if (SettingsManager.getGlobalNotificationsEnabledSetting(HuskyMailApplication.getAppContext())) {
                resultBuffer.append("\nGlobal App Notifications are on");
            } else {
                resultBuffer.append("\nGlobal App Notifications have been disabled");
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(HuskyMailApplication.getAppContext());
            // areNotificationsEnabled reports whether notifications for the app are blocked in
            // system settings, regardless of the in-app switch.
            if (notificationManager.areNotificationsEnabled()){
                resultBuffer.append("\nAstro is able to show notifications");
            } else {
                resultBuffer.append("\nAstro notifications are blocked");
            }

            String deviceModel = HuskyMailUtils.getDeviceModel();
            if (!TextUtils.isEmpty(deviceModel)) {
                resultBuffer.append("\nDevice: " + deviceModel);
            }

            String fcmRegistrationToken = HuskyMailSharedPreferences.getFcmRegistrationToken();
            resultBuffer.append("" + fcmRegistrationToken);
            resultBuffer.append("\n*** Done Astro System Info ***\n");

            logger.logInfo(resultBuffer.toString());
        }
    }
}
