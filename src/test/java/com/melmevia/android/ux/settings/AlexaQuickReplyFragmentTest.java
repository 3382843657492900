/*
 * Checks AlexaQuickReplyFragment. In the first two tests it is hosted alone in a plain Activity,
 * added with commitNow so its view exists at once. Tests check the command and custom-text fields
 * and the reset button. They also check that saving the default text clears the stored custom text
 * and queues a push task. Through AlexaQuickReplyActivity they check that back closes the editor
 * when no reply is stored, and that a reply read while the activity is stopped shows once it
 * resumes.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.DBQuickReplyProvider;
import com.melmevia.android.db.dao.DBQuickReply;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Editing an Alexa quick reply: the committed view binding fills the fields and wires the reset button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class AlexaQuickReplyFragmentTest {

    @Test
    public void showsTheCustomReplyAndResetRestoresTheDefault() {
        // A ButterKnife click is ignored until the looper re-enables clicks; an earlier test may have
        // left them disabled.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // A plain Activity hosts the fragment, so only the fragment's own binding is exercised.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlexaQuickReplyFragment fragment = new AlexaQuickReplyFragment();
        // The assertions below show the fourth argument as the command, the sixth as the custom
        // text, and the fifth as the default text that reset restores.
        fragment.setQuickReply(new DBQuickReply(1L, "account-1", "yes", "Reply yes", "Yes, thanks", "Sure thing"));
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.getView();
        TextView command = root.findViewById(R.id.alexa_quick_reply_command);
        EditText customText = root.findViewById(R.id.alexa_quick_reply_edittext);
        assertEquals("Reply yes", command.getText().toString());
        assertEquals("Sure thing", customText.getText().toString());

        root.findViewById(R.id.alexa_quick_reply_reset).performClick();
        // The reset is applied once the main looper runs.
        ShadowLooper.idleMainLooper();

        assertEquals("Yes, thanks", customText.getText().toString());
        // The cursor is placed at the end of the restored text, at offset 11.
        assertEquals("Yes, thanks".length(), customText.getSelectionEnd());
    }

    /** Saving the default text clears the stored custom text and queues the change for the server. */
    @Test
    public void savingTheDefaultClearsTheCustomText() throws InterruptedException {
        // The stored custom text starts as Not now, so clearing it to empty proves the save
        // happened.
        DBQuickReply reply = DBQuickReplyProvider.writingProvider().createQuickyReply("account-2", "no", "Reply no", "No, sorry", "Not now");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlexaQuickReplyFragment fragment = new AlexaQuickReplyFragment();
        fragment.setQuickReply(reply);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ((EditText) fragment.getView().findViewById(R.id.alexa_quick_reply_edittext)).setText("No, sorry");
        fragment.done();
        // Polls at most 50 times with 100 ms sleeps, about 5 seconds, until saving finishes the
        // host activity.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(activity.isFinishing());
        // Empty stored custom text, plus one push task keyed by the reply's key id no.
        assertEquals("", DBQuickReplyProvider.readingProvider().getQuickReplyForAccount("account-2", "no").getCustomText());
        assertEquals(1, DBPushTaskProvider.readingProvider()
                .getTaskForItem("no", DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_ALEXA_QUICK_REPLY, "account-2").size());
    }

    /** A quick reply that is not stored leaves nothing to save: back closes the editor. */
    @Test
    public void backClosesTheEditorOfAReplyNotFound() throws InterruptedException {
        // No reply is stored for account-3 and maybe.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlexaQuickReplyActivity.class)
                .putExtra("accountId", "account-3").putExtra("keyId", "maybe");
        AlexaQuickReplyActivity activity = Robolectric.buildActivity(AlexaQuickReplyActivity.class, intent).setup().get();
        // Waits up to about 5 seconds for the activity to place its fragment in the content view
        // before pressing back.
        for (int i = 0; i < 50 && activity.getFragmentManager().findFragmentById(android.R.id.content) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    /** The user leaves the editor before its quick reply is read, and comes back to it. */
    @Test
    public void anEditorLeftWhileItsReplyLoadsShowsItOnReturn() {
        // This stored reply is what the returning editor must show.
        DBQuickReplyProvider.writingProvider().createQuickyReply("account-4", "later", "Reply later", "Later", "Talk later");
        List<Runnable> reads = new ArrayList<>();
        // AsyncTask work is collected instead of run, so the read stays pending while the activity
        // is paused, saved and stopped.
        ShadowPausedAsyncTask.overrideExecutor(reads::add);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlexaQuickReplyActivity.class)
                .putExtra("accountId", "account-4").putExtra("keyId", "later");
        ActivityController<AlexaQuickReplyActivity> controller =
                Robolectric.buildActivity(AlexaQuickReplyActivity.class, intent).setup();

        controller.pause().saveInstanceState(new Bundle()).stop();
        // The held reads run only after the stop, and idling delivers their results to the stopped
        // activity before it is restarted and resumed.
        for (Runnable read : reads) {
            read.run();
        }
        ShadowLooper.idleMainLooper();
        controller.restart().resume();

        AlexaQuickReplyFragment fragment = (AlexaQuickReplyFragment)
                controller.get().getFragmentManager().findFragmentById(android.R.id.content);
        // The resumed editor shows the stored command, Reply later.
        assertEquals("Reply later", ((TextView) fragment.getView().findViewById(R.id.alexa_quick_reply_command))
                .getText().toString());
    }
}
