/*
 * A single address string is parsed into display name and email, and fullAddress formats the pair
 * back. Cases covered are bare addresses, angle-bracket forms, quoted names with escapes, trailing
 * comments, groups, address lists and text with no address, plus equality and hashCode. Each test
 * builds its own InternetAddress, so no state carries between tests.
 */
package com.melmevia.android.utils.zimbra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** RFC 822 addresses as the compose, contact and message code parse and format them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InternetAddressTest {

    @Test
    public void aBareAddressHasNoName() {
        // Surrounding spaces are trimmed; with no name, display is null and fullAddress is the
        // bare email.
        InternetAddress address = new InternetAddress("  ann@example.com ");
        assertEquals("ann@example.com", address.email());
        assertNull(address.display());
        assertEquals("ann@example.com", address.fullAddress());
    }

    @Test
    public void aNameBeforeAngleBracketsIsTheDisplayName() {
        // No space is needed before the bracket, and the double space inside the name collapses to
        // one; fullAddress puts a single space before the bracket.
        InternetAddress address = new InternetAddress("Ann  Smith<ann@example.com>");
        assertEquals("Ann Smith", address.display());
        assertEquals("ann@example.com", address.email());
        assertEquals("Ann Smith <ann@example.com>", address.fullAddress());
    }

    @Test
    public void aQuotedNameKeepsItsCommaAndEscapes() {
        // As a Java literal, this is a double-quoted name containing a comma and escaped inner
        // quotes; the comma inside quotes does not split the address, and the backslash escapes
        // are removed from the display name.
        InternetAddress address = new InternetAddress("\"Smith, \\\"Ann\\\"\" <ann@example.com>");
        assertEquals("Smith, \"Ann\"", address.display());
        assertEquals("ann@example.com", address.email());
    }

    @Test
    public void aCommentAfterTheAddressIsTheName() {
        // A parenthesised comment after the email becomes the display name.
        InternetAddress address = new InternetAddress("ann@example.com (Ann Smith)");
        assertEquals("Ann Smith", address.display());
        assertEquals("ann@example.com", address.email());
    }

    @Test
    public void aGroupGivesItsFirstMember() {
        // The group name and colon are skipped, and the first member's name and email are taken;
        // later members are ignored.
        InternetAddress address = new InternetAddress("Team: Ann <ann@example.com>, bob@example.com;");
        assertEquals("ann@example.com", address.email());
        assertEquals("Ann", address.display());
    }

    @Test
    public void onlyTheFirstOfSeveralAddressesIsTaken() {
        assertEquals("ann@example.com", new InternetAddress("ann@example.com, bob@example.com").email());
    }

    @Test
    public void textWithoutAnAddressKeepsTheTextAsName() {
        // Without an address the email is null, and fullAddress falls back to the original text.
        InternetAddress address = new InternetAddress("just words");
        assertNull(address.email());
        assertEquals("just words", address.fullAddress());
    }

    @Test
    public void aNameWithSpecialCharactersIsQuotedAndParsesBack() {
        // The two-argument constructor takes the name, then the email; the comma forces quotes in
        // fullAddress, and parsing that output gives back the same name and email.
        InternetAddress address = new InternetAddress("Smith, Ann", "ann@example.com");
        String formatted = address.fullAddress();
        assertEquals("\"Smith, Ann\" <ann@example.com>", formatted);

        InternetAddress parsed = new InternetAddress(formatted);
        assertEquals("Smith, Ann", parsed.display());
        assertEquals("ann@example.com", parsed.email());
    }

    @Test
    public void addressesAreEqualByEmailIgnoringCase() {
        // Equality and hashCode depend only on the email, compared without regard to case; the
        // display name plays no part.
        assertEquals(new InternetAddress("Ann <Ann@Example.com>"), new InternetAddress("ann@example.com"));
        assertEquals(new InternetAddress("Ann <Ann@Example.com>").hashCode(),
                new InternetAddress("ann@example.com").hashCode());
        assertNotEquals(new InternetAddress("ann@example.com"), new InternetAddress("bob@example.com"));
    }
}
