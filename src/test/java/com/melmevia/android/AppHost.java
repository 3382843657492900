/*
 * Gives tests one object that runs the app. startActivity, finishTop and startService keep a stack
 * of Screen entries and a map of service controllers in step with the intents Robolectric's
 * shadows record, and pump repeats the main looper, those starts and finishes until one pass does
 * nothing. runUntil and settle wrap pump with real-time sleeps whose measured length advances the
 * looper's clock, and give up once the stack is empty after the first launch. signIn drives the
 * sign-in requests through PexServiceInteractor and collects their answers from EventBus in a
 * SignInEvents instance, while oauthRedirect does the browser's form post over HttpURLConnection.
 */
package com.melmevia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import astro.account.GetAuthorizationUrlResponse;
import astro.account.RegisterDeviceResponse;
import astro.common.AccountType;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.PexDeviceType;
import com.melmevia.android.server.rpc.AstroRpc;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.standin.StandInServer;
import com.melmevia.android.ux.login.FinishLoginTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the system's part for the app under Robolectric: the stand-in backend on loopback as the
 * server-URL setting, the launcher intent, the activities and services the app starts (one
 * activity stack, results handed back, one instance per service class), the main looper run at the
 * pace of real time, and the screen read back as a PNG and its visible texts.
 */
final class AppHost {

    /** An activity on the stack and the request code it was started for (-1: none). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        /**
         * finishTop compares this with 0 to decide whether the screen below gets onActivityResult.
         */
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    /** What the app posts on the event bus during sign-in; posted from its worker threads. */
    public static final class SignInEvents {
        /**
         * Each response is written before its Done flag and both are volatile, so a test thread
         * that sees the flag true also sees the response; signIn still checks it for null.
         */
        volatile GetAuthorizationUrlResponse authorization;
        volatile boolean authorizationDone;
        volatile RegisterDeviceResponse registration;
        volatile boolean registrationDone;
        /**
         * Account id to whether its initial sync succeeded; guarded by its own lock because the
         * bus writes it from worker threads while runUntil reads it on the test thread.
         */
        final Map<String, Boolean> initialSyncs = new HashMap<>();

        @Subscribe
        public void on(LoginEvent.AuthorizationUrlRequestCompleted event) {
            authorization = event.getResponse();
            authorizationDone = true;
        }

        @Subscribe
        public void on(LoginEvent.RegistrationsRequestCompleted event) {
            registration = event.getRegisterDeviceResponse();
            registrationDone = true;
        }

        @Subscribe
        public void on(SyncEvent.InitialSyncDone event) {
            synchronized (initialSyncs) {
                initialSyncs.put(event.getAccountId(), event.isSuccess());
            }
        }
    }

    final Application app = RuntimeEnvironment.getApplication();
    final StandInServer server;
    /**
     * The deque's head is the top screen (push, peek, pop); only the top is resumed, and the
     * screens below it are stopped.
     */
    private final Deque<Screen> screens = new ArrayDeque<>();
    /**
     * Keyed by class name, so starting the same service again reuses its controller unless it
     * stopped itself.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final boolean verbose;
    /**
     * Incremented before each startCommand, so start ids begin at 1 and rise across all services
     * of this host.
     */
    private int startId;
    /** Set once the first activity starts; the app has closed when none is left after it. */
    private boolean launched;

    /** Starts the stand-in backend and points the app's server-URL setting at it. */
    AppHost(boolean verbose) throws IOException {
        this.verbose = verbose;
        server = StandInServer.start(StandInServer.DEFAULT_SEED);
        new SettingsManager.ServerUrlPreference(app).setValue(server.baseUrl());
        // AstroRpc.baseUri must already equal the new base URL; if it differs, the app's requests
        // would go elsewhere, so construction fails at once.
        if (!server.baseUrl().equals(AstroRpc.baseUri)) {
            throw new IllegalStateException("AstroRpc was loaded before the server URL was set: " + AstroRpc.baseUri);
        }
    }

    /** Closes the screens (the top one is the only one still resumed) and the services, then the backend. */
    void stop() {
        // Only the first popped controller is paused and stopped; the others were stopped when a
        // screen was pushed over them, and each one is destroyed.
        boolean resumed = true;
        while (!screens.isEmpty()) {
            ActivityController<? extends Activity> controller = screens.pop().controller;
            if (resumed) {
                controller.pause().stop();
                resumed = false;
            }
            controller.destroy();
        }
        // Services are destroyed after every screen and before the backend stops.
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        server.stop();
    }

    private void log(String line) {
        if (verbose) {
            System.out.println("[host] " + line);
        }
    }

    /** Starts the app from its launcher intent, as the home screen does. */
    Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage returns null when no activity is declared for launch.
        if (intent == null) {
            throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
        }
        // -1 means the launcher screen was started for no result, so its finish hands nothing
        // back.
        startActivity(intent, -1);
        pump();
        return top();
    }

    /** Starts an activity as the system does for an intent from outside the app (a shell or a link). */
    void start(Intent intent) {
        startActivity(intent, -1);
        pump();
    }

    Activity top() {
        // Null once every screen has finished, or before the first launch.
        return screens.isEmpty() ? null : screens.peek().controller.get();
    }

    // ----- the system's part -----

    private ComponentName resolve(Intent intent, boolean service) {
        // An explicit component is used as given; an implicit intent is resolved by the package
        // manager, and null means nothing matched.
        if (intent.getComponent() != null) {
            return intent.getComponent();
        }
        ResolveInfo info = service ? app.getPackageManager().resolveService(intent, 0)
                : app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            return null;
        }
        String pkg = service ? info.serviceInfo.packageName : info.activityInfo.packageName;
        String name = service ? info.serviceInfo.name : info.activityInfo.name;
        return new ComponentName(pkg, name);
    }

    private void startActivity(Intent intent, int requestCode) {
        ComponentName component = resolve(intent, false);
        // Intents that resolve to nothing or to another package, such as a browser link, are
        // logged and dropped instead of started.
        if (component == null || !app.getPackageName().equals(component.getPackageName())) {
            log("not in the app, not started: " + intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no class for " + component, e);
        }
        // Single-top comes from the intent flag or the manifest's launch mode; clear-top only from
        // the flag.
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || launchMode(component) == ActivityInfo.LAUNCH_SINGLE_TOP;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        // ArrayDeque iterates from head to tail, which is top to bottom here, so the nearest
        // instance of the class is the one reused.
        for (Screen s : screens) {
            // Reuse happens for clear-top at any depth, but for single-top only when that instance
            // is on top; otherwise a new instance is pushed.
            if (s.controller.get().getClass() == type && (clearTop || (singleTop && s == screens.peek()))) {
                boolean wasTop = s == screens.peek();
                boolean resumed = true;
                // Every screen above the reused one is destroyed; only the first, the resumed top,
                // needs pause and stop first.
                while (screens.peek() != s) {
                    ActivityController<? extends Activity> above = screens.pop().controller;
                    if (resumed) {
                        above.pause().stop();
                        resumed = false;
                    }
                    above.destroy();
                }
                log("new intent: " + type.getSimpleName());
                s.controller.newIntent(intent);
                // A reused screen from below was stopped, so it is restarted and resumed after the
                // new intent; a reused top only gets the new intent.
                if (!wasTop) {
                    s.controller.restart().resume();
                }
                return;
            }
        }
        log("start" + (requestCode >= 0 ? " for result " + requestCode : "") + ": " + type.getSimpleName());
        // The order follows the platform: the old top pauses, the new screen goes through setup to
        // resumed, and only then does the old one save its state and stop.
        Screen below = screens.peek();
        if (below != null) {
            below.controller.pause();
        }
        // Set before the push, so runUntil can tell an app that closed from one not yet launched.
        launched = true;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        screens.push(new Screen(controller, requestCode));
        if (below != null) {
            below.controller.saveInstanceState(new Bundle()).stop();
        }
    }

    /**
     * Falls back to the standard launch mode when the activity info cannot be read.
     */
    private int launchMode(ComponentName component) {
        try {
            return app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (Exception e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /** The top activity has finished: it goes, its result goes to the one below, which comes back. */
    private void finishTop() {
        // The finished screen pauses before the one below restarts, and is stopped and destroyed
        // only after that one has resumed.
        Screen done = screens.pop();
        ShadowActivity shadow = shadowOf(done.controller.get());
        log("finished: " + done.controller.get().getClass().getSimpleName() + " (result " + shadow.getResultCode() + ")");
        done.controller.pause();
        Screen below = screens.peek();
        if (below != null) {
            below.controller.restart();
            // Only a screen started for a result hands back its result code and intent; for
            // request code 7, the screen below gets onActivityResult(7, code, data) between
            // restart and resume.
            if (done.requestCode >= 0) {
                shadowOf(below.controller.get()).callOnActivityResult(done.requestCode, shadow.getResultCode(),
                        shadow.getResultIntent());
            }
            below.controller.resume();
        }
        done.controller.stop().destroy();
    }

    private void startService(Intent intent) {
        ComponentName component = resolve(intent, true);
        if (component == null) {
            log("no service for " + intent);
            return;
        }
        String name = component.getClassName();
        ServiceController<? extends Service> controller = services.get(name);
        // A service that called stopSelf is destroyed and rebuilt, so the next start goes to a
        // fresh instance through onCreate.
        if (controller != null && shadowOf(controller.get()).isStoppedBySelf()) {
            controller.destroy();
            controller = null;
        }
        if (controller == null) {
            try {
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no class for " + component, e);
            }
            services.put(name, controller);
        }
        log("service: " + name.substring(name.lastIndexOf('.') + 1));
        // Each start passes its own intent and the next start id to onStartCommand; flags are
        // always 0.
        controller.withIntent(intent).startCommand(0, ++startId);
    }

    /** Runs what is due on the main looper, then starts what the app asked for, until nothing is left. */
    void pump() {
        // Repeats because each step can queue more: a started service may post to the looper, a
        // new activity may start another, and a finish resumes the screen below. The loop ends on
        // a pass that started and finished nothing.
        boolean again = true;
        while (again) {
            again = false;
            // Runs only what is due at the looper's current time; it does not move the clock
            // forward.
            shadowOf(Looper.getMainLooper()).idle();
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                startService(service);
                again = true;
            }
            Activity top = top();
            if (top != null) {
                ShadowActivity.IntentForResult next;
                // Each start recorded by the top activity, with its request code, becomes a new
                // screen over it.
                while ((next = shadowOf(top).getNextStartedActivityForResult()) != null) {
                    startActivity(next.intent, next.requestCode);
                    again = true;
                }
            }
            // Finishes can cascade, since the screen below may finish in onActivityResult, so the
            // check repeats on each new top.
            while (top() != null && top().isFinishing()) {
                finishTop();
                again = true;
            }
        }
    }

    /** Lets the app run, its clock at the pace of real time, until done holds or time is up. */
    boolean runUntil(long millis, BooleanSupplier done) throws InterruptedException {
        // A wall-clock deadline; the looper's own clock is advanced separately by the measured
        // sleep.
        long end = System.currentTimeMillis() + millis;
        long last = System.nanoTime();
        while (true) {
            pump();
            if (done.getAsBoolean()) {
                return true;
            }
            // Also gives up once the app has launched and every screen has finished, since the app
            // has closed.
            if (System.currentTimeMillis() > end || (launched && screens.isEmpty())) {
                return false;
            }
            // The sleep lets worker threads run; the measured time, not a fixed 20, goes to the
            // looper, so a pause that took 23 ms moves its clock 23 ms.
            Thread.sleep(20);
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor((now - last) / 1_000_000L, TimeUnit.MILLISECONDS);
            last = now;
        }
    }

    /** Runs until the top screen's texts have not changed for quietMillis, or time is up. */
    void settle(long quietMillis, long millis) throws InterruptedException {
        final List<String> seen = new ArrayList<>();
        // A one-element array so the lambda can update it; the start of the wait counts as the
        // last change.
        final long[] since = {System.currentTimeMillis()};
        runUntil(millis, () -> {
            List<String> now = new ArrayList<>();
            // The top activity's toString is part of the snapshot, so moving to another screen
            // with the same texts still counts as a change.
            now.add(String.valueOf(top()));
            now.addAll(texts());
            if (!now.equals(seen)) {
                seen.clear();
                seen.addAll(now);
                since[0] = System.currentTimeMillis();
            }
            // With quietMillis 1500, the snapshot must stay the same across about 75 polls of 20
            // ms. settle returns in the same way when time runs out first, since runUntil's result
            // is ignored.
            return System.currentTimeMillis() - since[0] >= quietMillis;
        });
    }

    // ----- the screen -----

    /** The texts visible on the top screen, in view order; an empty field shows its hint in brackets. */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        Activity top = top();
        if (top != null) {
            collect(top.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden views and views with no visible area in the window are skipped along with their
        // whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.add(text.getText().toString());
            } else if (text instanceof EditText && text.getHint() != null && text.getHint().length() > 0) {
                out.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are visited depth first in child order, which gives the view order of
                // the list.
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Taps the view as a finger does: a touch down and up at its centre, sent to the window that
     * shows it, so that whatever covers that point there takes the tap; then runs what it starts.
     */
    void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, the ones the root view's touch dispatch uses.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Both events are sent at once; only their event times differ by 50 ms.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        // Returned to MotionEvent's pool once both have been dispatched.
        down.recycle();
        up.recycle();
        pump();
    }

    /** Draws the top screen as it shows, bars included. */
    Bitmap draw() {
        View decor = top().getWindow().getDecorView();
        // Width and height are at least 1 because createBitmap rejects a zero size, as for a decor
        // not laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** How far the drawn view's box stands out from the colour at its top left corner, behind it. */
    int contrast(View view) {
        Bitmap screen = draw();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's top-left pixel is the reference. The result is the largest sum of absolute
        // red, green and blue differences inside the box, from 0 to 765 (3 x 255); white against
        // black gives 765. Alpha is ignored.
        int behind = screen.getPixel(at[0], at[1]);
        int contrast = 0;
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                int pixel = screen.getPixel(x, y);
                contrast = Math.max(contrast, Math.abs(Color.red(pixel) - Color.red(behind))
                        + Math.abs(Color.green(pixel) - Color.green(behind)) + Math.abs(Color.blue(pixel) - Color.blue(behind)));
            }
        }
        return contrast;
    }

    /** Draws the top screen into a PNG under target/. */
    File screenshot(String name) throws IOException {
        Bitmap bitmap = draw();
        File file = new File("target", name);
        // Creates target/ or a subfolder in the name if they are missing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ----- sign-in through the app's own path -----

    /**
     * Signs a seed user in as the add-account chat does once LoginActivity returns: Exchange with
     * e-mail and password, others with the one-time code of the stand-in's OAuth page, fetched
     * as the login WebView would (the page at GetAuthorizationUrl's URL with login_hint, its form
     * sent, the code taken from the redirect). Then FinishLoginTask, and the sync it starts, up to
     * InitialSyncDone. Returns the account id.
     */
    String signIn(String who) throws Exception {
        JsonObject user = seedUser(who);
        String email = user.get("email").getAsString();
        String password = user.get("password").getAsString();
        // The seed's type string is looked up with an ACCOUNT_ prefix; valueOf throws for a name
        // with no such constant.
        PexAccountType type = PexAccountType.fromProtoAccountType(
                AccountType.valueOf("ACCOUNT_" + user.get("type").getAsString()));
        final SignInEvents events = new SignInEvents();
        // Registered before any request, so no answer is missed, and unregistered in finally even
        // when a step throws.
        EventBus.getDefault().register(events);
        try {
            PexServiceInteractor interactor = PexServiceInteractor.getInstance();
            // These two types register with the address and password in one call; the others first
            // fetch an authorization URL and get a code through the sign-in page.
            if (type == PexAccountType.EXCHANGE_ACCOUNT_TYPE || type == PexAccountType.IMAP_ACCOUNT_TYPE) {
                interactor.postExchangeRegistrations(email, password, "", type, PexDeviceType.ANDROID_DEVICE_TYPE,
                        HuskyMailUtils.getDeviceModel(), HuskyMailUtils.getMailSyncWindow());
            } else {
                interactor.getAuthorizationUrl(type, PexDeviceType.ANDROID_DEVICE_TYPE);
                if (!runUntil(30000, () -> events.authorizationDone) || events.authorization == null) {
                    throw new IllegalStateException("GetAuthorizationUrl gave no URL");
                }
                // login_hint is appended with &, so the URL from the server must already carry a
                // query.
                String code = oauthCode(events.authorization.getUrl() + "&login_hint=" + Uri.encode(email),
                        email, password, events.authorization.getRedirectUriList());
                interactor.postRegistrations(code, type, PexDeviceType.ANDROID_DEVICE_TYPE,
                        HuskyMailUtils.getDeviceModel(), HuskyMailUtils.getMailSyncWindow());
            }
            if (!runUntil(30000, () -> events.registrationDone) || events.registration == null) {
                throw new IllegalStateException("RegisterDevice failed for " + email);
            }
            final RegisterDeviceResponse registration = events.registration;
            final String accountId = registration.getAccount().getId();
            // Runs FinishLoginTask off the main thread; the wait below polls for this account's
            // InitialSyncDone.
            ThreadUtils.runBackgroundTask(new FinishLoginTask(registration, registration.getAccount().getType()));
            boolean synced = runUntil(60000, () -> {
                synchronized (events.initialSyncs) {
                    return events.initialSyncs.containsKey(accountId);
                }
            });
            // get is reached only when synced is true, so the key is present and the unboxing
            // cannot meet null.
            if (!synced || !events.initialSyncs.get(accountId)) {
                throw new IllegalStateException("the initial sync of " + email + " did not succeed");
            }
            log("signed in: " + email + " (" + accountId + ")");
            return accountId;
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    private static JsonObject seedUser(String who) throws IOException {
        try (Reader reader = Files.newBufferedReader(StandInServer.DEFAULT_SEED, StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(reader).getAsJsonObject();
            for (JsonElement e : seed.getAsJsonArray("users")) {
                String email = e.getAsJsonObject().get("email").getAsString();
                // Matches the full address or just the part before @, so who x matches x@ any
                // domain but not xy@.
                if (email.equals(who) || email.startsWith(who + "@")) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new IllegalArgumentException("no user " + who + " in " + StandInServer.DEFAULT_SEED);
    }

    /**
     * Attributes must be double-quoted to be picked up, and a > inside an attribute value ends the
     * tag early.
     */
    private static final Pattern INPUT = Pattern.compile("<input([^>]*)>");
    private static final Pattern ATTR = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    /** The browser's part: loads the sign-in page, sends its form, and takes the code from the redirect. */
    private static String oauthCode(String pageUrl, String email, String password, List<String> redirectUris)
            throws IOException {
        String location = oauthRedirect(pageUrl, email, password);
        // The redirect must start with one of the registered redirect URIs; its code query
        // parameter is returned.
        for (String redirect : redirectUris) {
            if (location.startsWith(redirect)) {
                return Uri.parse(location).getQueryParameter("code");
            }
        }
        throw new IllegalStateException("the sign-in page redirected elsewhere: " + location);
    }

    /** Loads the sign-in page, sends its form filled in, and returns the address it redirects to. */
    static String oauthRedirect(String pageUrl, String email, String password) throws IOException {
        HttpURLConnection get = (HttpURLConnection) new URL(pageUrl).openConnection();
        String page = new String(readAll(get.getInputStream()), StandardCharsets.UTF_8);
        // Only the first form's action is used.
        Matcher action = Pattern.compile("<form[^>]*action=\"([^\"]*)\"").matcher(page);
        if (!action.find()) {
            throw new IllegalStateException("no form on the sign-in page");
        }
        // LinkedHashMap keeps page order; a repeated name keeps its first position and its last
        // value.
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher input = INPUT.matcher(page);
        while (input.find()) {
            Map<String, String> attrs = new HashMap<>();
            Matcher a = ATTR.matcher(input.group(1));
            while (a.find()) {
                attrs.put(a.group(1), unescape(a.group(2)));
            }
            String name = attrs.get("name");
            if (name != null) {
                String kind = attrs.get("type");
                // Filled by input type: email and password inputs get the credentials, others keep
                // their value attribute or are sent empty.
                fields.put(name, "email".equals(kind) ? email : "password".equals(kind) ? password
                        : attrs.containsKey("value") ? attrs.get("value") : "");
            }
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            // Form-encoded as name=value pairs joined by &, each part URL-encoded in UTF-8.
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(f.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(f.getValue(), "UTF-8"));
        }
        // The action is resolved against the page URL, so a relative action posts to the same
        // host.
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(pageUrl), action.group(1)).openConnection();
        // Redirects are not followed, so the 3xx answer's Location header is read instead of the
        // callback being loaded.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String location = post.getHeaderField("Location");
        // Integer division keeps only the class of the status, so 302 gives 3 and 200 gives 2.
        if (post.getResponseCode() / 100 != 3 || location == null) {
            throw new IllegalStateException("the sign-in page answered " + post.getResponseCode());
        }
        return location;
    }

    private static String unescape(String s) {
        // &amp; is replaced last, so &amp;lt; becomes the text &lt; and not <.
        return s.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream; it cannot return 0 here because the buffer
            // is never empty.
            while ((n = i.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
