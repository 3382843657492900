/*
 * ComposeIntentHelper is built from SENDTO mailto intents and SEND share intents. The tests check
 * its recipients, its subject and the HTML body it stores under the BodyContent key.
 */
package com.melmevia.android.ux.compose;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.melmevia.android.utils.zimbra.InternetAddress;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What a new message takes from a mailto link or a share from another app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeIntentHelperTest {

    private static ComposeIntentHelper mailTo(String uri) {
        // The link becomes the data of an ACTION_SENDTO intent, the form in which a mailto link
        // reaches the composer.
        return new ComposeIntentHelper(new Intent(Intent.ACTION_SENDTO, Uri.parse(uri)));
    }

    @Test
    public void aMailtoLinkFillsRecipientsSubjectAndBody() {
        // Both comma-separated recipients come back in order; %20 and %3F decode to a space and a
        // question mark, and one <br/> is appended to the body.
        ComposeIntentHelper helper = mailTo("mailto:alice@example.com,bob@corp.example?subject=Lunch&body=At%20noon%3F");

        List<InternetAddress> to = helper.getRecipients();
        assertEquals(2, to.size());
        assertEquals("alice@example.com", to.get(0).email());
        assertEquals("bob@corp.example", to.get(1).email());
        assertEquals("Lunch", helper.getSubject());
        assertEquals("At noon?<br/>", helper.getBody().get("BodyContent"));
    }

    @Test
    public void anEncodedAmpersandStaysInTheSubject() {
        // The query is split on & before %26 is decoded, so the decoded ampersand stays in the
        // subject.
        assertEquals("Q&A", mailTo("mailto:alice@example.com?subject=Q%26A").getSubject());
    }

    @Test
    public void anHtmlEscapedSeparatorStillSeparatesFields() {
        // An &amp; between fields is treated as a plain & separator.
        ComposeIntentHelper helper = mailTo("mailto:alice@example.com?subject=Lunch&amp;body=Noon");

        assertEquals("Lunch", helper.getSubject());
        assertEquals("Noon<br/>", helper.getBody().get("BodyContent"));
    }

    @Test
    public void anEqualsSignInTheBodyIsKept() {
        // Only the first = in a field separates the name from the value, so a later = stays in the
        // body; %2B decodes to +.
        assertEquals("1+1=2<br/>", mailTo("mailto:alice@example.com?body=1%2B1=2").getBody().get("BodyContent"));
    }

    @Test
    public void aShareWithOneAddressAsTextFillsTheRecipient() {
        // EXTRA_EMAIL given as a single String rather than a String array still yields one
        // recipient.
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_EMAIL, "carol@example.org");

        assertEquals("carol@example.org", new ComposeIntentHelper(share).getRecipients().get(0).email());
    }

    @Test
    public void sharedTextIsEscapedAndTheSharedSubjectWins() {
        Intent share = new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_EMAIL, new String[] {"carol@example.org"})
                .putExtra(Intent.EXTRA_SUBJECT, "Prices")
                .putExtra(Intent.EXTRA_TEXT, "a < b");
        ComposeIntentHelper helper = new ComposeIntentHelper(share);

        assertEquals("carol@example.org", helper.getRecipients().get(0).email());
        assertEquals("Prices", helper.getSubject());
        // Shared text is HTML-escaped (< becomes &lt;) and ends with two <br/>, where the mailto
        // body got one; the subject comes from EXTRA_SUBJECT.
        assertEquals("a &lt; b<br/><br/>", helper.getBody().get("BodyContent"));
    }
}
