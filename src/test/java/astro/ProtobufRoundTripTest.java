/*
 * JUnit checks on generated protobuf message classes. A message written with toByteArray and
 * parsed back must keep its fields and its exact bytes, messages parsed from the same bytes must
 * be equal and hash alike, and cut-off input must make parsing throw. account() builds the shared
 * Account fixture, which covers repeated, enum, nested, oneof and map fields plus a modified time
 * built with at; three of the four tests use it.
 */
package astro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import astro.account.Account;
import astro.account.Alias;
import astro.account.ImapConfig;
import astro.chat.ChatConnectRequest;
import astro.common.AccountType;
import astro.common.PushNotificationFilter;
import astro.iq.UpdateDigestPreferencesRequest;

import com.google.c.ac;
import com.google.c.at;
import com.google.protobuf.Timestamp;

import java.util.Arrays;

import org.junit.Test;

public class ProtobufRoundTripTest {

    /**
     * Builds a fresh Account on each call, so no test shares state with another. The second alias
     * leaves its personal name unset, and one map entry holds a negative value.
     */
    private static Account account() {
        return Account.newBuilder()
                .setId("acct-1")
                .setType(AccountType.ACCOUNT_IMAP)
                .setEmail("ana@example.com")
                .addAlias(Alias.newBuilder().setEmail("a@example.com").setPersonal("Ana"))
                .addAlias(Alias.newBuilder().setEmail("b@example.com"))
                .setPushNotificationFilter(PushNotificationFilter.forNumber(1))
                .setImap(ImapConfig.newBuilder().setImapUrl("imaps://mail.example.com").setSmtpUsername("ana"))
                .putDeviceCount(1, 2)
                .putDeviceCount(7, -3)
                .setModifiedTime(at.c().a(1500000000L).a(250))
                .build();
    }

    @Test
    public void renamedFlavourMessageRoundTrips() throws Exception {
        Account sent = account();
        byte[] bytes = sent.toByteArray();
        Account read = Account.parseFrom(bytes);

        assertEquals("acct-1", read.getId());
        assertEquals(AccountType.ACCOUNT_IMAP, read.getType());
        assertEquals(2, read.getAliasCount());
        assertEquals("Ana", read.getAlias(0).getPersonal());
        assertEquals("b@example.com", read.getAlias(1).getEmail());
        assertEquals(sent.getPushNotificationFilter(), read.getPushNotificationFilter());
        // Setting the IMAP config in the fixture selects the IMAP case of the provider oneof,
        // which must survive parsing.
        assertEquals(Account.ProviderCase.IMAP, read.getProviderCase());
        assertEquals("imaps://mail.example.com", read.getImap().getImapUrl());
        // getDeviceCountOrThrow throws if key 7 is missing, so this also checks that the key
        // survived.
        assertEquals(-3, read.getDeviceCountOrThrow(7));
        assertEquals(2, read.getDeviceCountMap().size());
        assertEquals(1500000000L, read.getModifiedTime().a());
        assertEquals(250, read.getModifiedTime().b());
        // The size must equal the number of bytes read, and encoding again must reproduce those
        // bytes exactly.
        assertEquals(bytes.length, read.getSerializedSize());
        assertArrayEquals(bytes, read.toByteArray());
    }

    @Test
    public void realNamedMessageRoundTripsThroughItsParser() throws Exception {
        Timestamp since = Timestamp.newBuilder().setSeconds(42L).setNanos(7).build();
        ChatConnectRequest sent = ChatConnectRequest.newBuilder()
                .setRoomId("room")
                .setSince(since)
                .setLimit(25)
                .build();
        byte[] bytes = sent.toByteArray();

        // Parses through the parser object from the default instance instead of the static
        // parseFrom, so that path is covered too.
        ChatConnectRequest read = ChatConnectRequest.getDefaultInstance().getParserForType()
                .parseFrom(bytes);

        assertEquals("room", read.getRoomId());
        assertEquals(42L, read.getSince().getSeconds());
        assertEquals(7, read.getSince().getNanos());
        assertArrayEquals(bytes, read.toByteArray());
    }

    @Test
    public void messagesAreEqualByValueAndHashAlike() throws Exception {
        byte[] bytes = account().toByteArray();
        // Two parses of the same bytes give separate objects, so assertEquals tests value
        // equality, not identity.
        Account one = Account.parseFrom(bytes);
        Account two = Account.parseFrom(bytes);

        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        // A change deep inside a nested message must make the messages unequal.
        assertNotEquals(one, one.toBuilder().setImap(one.getImap().toBuilder().setSmtpUsername("bo")).build());
        // Putting an existing key replaces its value (key 7 goes from -3 to 3), so the map keeps 2
        // entries and only that value differs.
        assertNotEquals(one, one.toBuilder().putDeviceCount(7, 3).build());

        // The real-named flavours compare through the same visitor.
        ChatConnectRequest chat = ChatConnectRequest.newBuilder().setRoomId("room").setLimit(25).build();
        ChatConnectRequest same = ChatConnectRequest.newBuilder().setRoomId("room").setLimit(25).build();
        assertEquals(chat, same);
        assertEquals(chat.hashCode(), same.hashCode());
        assertNotEquals(chat, chat.toBuilder().setRoomId("hall").build());
        UpdateDigestPreferencesRequest digest = UpdateDigestPreferencesRequest.newBuilder().setAccountId("acct-1").build();
        // Setting a field to the value it already has yields an equal message.
        assertEquals(digest, digest.toBuilder().setAccountId("acct-1").build());
        assertNotEquals(digest, digest.toBuilder().setAccountId("acct-2").build());
    }

    @Test
    public void truncatedInputFailsWithTheCaughtException() {
        byte[] bytes = account().toByteArray();
        try {
            // Dropping the last byte leaves the final field incomplete, so parseFrom is expected
            // to throw ac; reaching fail() means the cut-off input was accepted.
            Account.parseFrom(Arrays.copyOf(bytes, bytes.length - 1));
            fail();
        } catch (ac expected) {
            // AstroRpc and the database readers catch this (or its protobuf-named superclass).
        }
    }
}
