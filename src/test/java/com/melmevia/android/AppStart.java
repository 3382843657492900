package com.melmevia.android;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not a test: Surefire runs it only when named):
 * {@code mvn -q test -Dtest=AppStart [-Dsignin=alice]}. Starts the stand-in backend on loopback,
 * sets the server-URL setting to it, and starts the app as Android does: the manifest's
 * Application, then the launcher activity, following the activities and services it starts. With
 * -Dsignin=&lt;seed user&gt; that user is signed in first through the app's own sign-in path. Once
 * the screen is still, it is written to target/app-start[-&lt;user&gt;].png and its visible texts
 * are printed. Its own instrumented package (nothing lives there) gives it a Robolectric sandbox of
 * its own, a new process, whatever else runs in the same JVM.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "process.appstart")
public class AppStart {

    @Test
    public void start() throws Exception {
        String signIn = System.getProperty("signin", "");
        AppHost host = new AppHost(true);
        try {
            System.out.println("[host] stand-in backend: " + host.server.baseUrl());
            if (!signIn.isEmpty()) {
                host.signIn(signIn);
            }
            host.launch();
            host.settle(3000, 60000);
            if (host.top() == null) {
                System.out.println("The app closed.");
                return;
            }
            File png = host.screenshot(signIn.isEmpty() ? "app-start.png" : "app-start-" + signIn + ".png");
            System.out.println("Screen: " + host.top().getClass().getName());
            System.out.println("Screenshot: " + png.getPath());
            System.out.println("Visible texts:");
            for (String text : host.texts()) {
                System.out.println("  " + text.replace("\n", "\n  "));
            }
        } finally {
            host.stop();
        }
    }
}
