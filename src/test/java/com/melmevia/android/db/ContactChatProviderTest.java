/*
 * Checks that a contact's addresses can be found through full-text search and that they vanish
 * when the contact is deleted. Chats are looked up by account and id, and their messages come back
 * ordered. A chat event received from the wire updates only the chat in the account it is applied
 * to. The same chat id exists under two accounts to prove that scoping.
 */
package com.melmevia.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import astro.chat.ChatEvent;
import astro.chat.User;

import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.dao.DBChat;
import com.melmevia.android.db.dao.DBChatMessage;
import com.melmevia.android.db.dao.DBContact;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Contacts with their addresses found through the full-text index, and chats with their messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApp.class)
public class ContactChatProviderTest {

    @Before
    public void openDatabase() {
        DatabaseManager.getInstance().openDatabase();
    }

    @Test
    public void contactRoundTripWithFullTextLookup() {
        DBContactProvider contacts = DBContactProvider.writingProvider();
        // One phone number and one address whose display name includes Lovelace.
        contacts.create("contact-1", null, null, "Lovelace", null, null, null,
                Collections.singletonList("+44 20 7946 0000"), null,
                Arrays.asList(new HuskyMailAddress("Ada Lovelace", "ada@analytical.example")), null);

        // Lowercase lovelace matches the address through its display name.
        List<com.melmevia.android.db.dao.DBAddress> found = DBAddressProvider.readingProvider().searchAddress("lovelace");
        assertEquals(1, found.size());
        assertEquals("ada@analytical.example", found.get(0).getEmail());
        // analytical is the part of the email between @ and the dot, and the test expects the
        // index to match it too.
        assertEquals(1, DBAddressProvider.readingProvider().searchAddress("analytical").size());

        DBContact contact = DBContactProvider.readingProvider().getContact("contact-1");
        contact.setNickname("Countess");
        assertTrue(contacts.update(contact));
        DBContact updated = DBContactProvider.readingProvider().getContact("contact-1");
        assertEquals("Countess", updated.getNickname());
        // After one update, the stored version reads 1.
        assertEquals(1, updated.getVersion());

        contacts.delete(updated);
        assertNull(DBContactProvider.readingProvider().getContact("contact-1"));
        // Deleting the contact also removes its address from the search index.
        assertEquals(0, DBAddressProvider.readingProvider().searchAddress("lovelace").size());
    }

    @Test
    public void chatRoundTripWithMessages() {
        User me = User.newBuilder().setUserId("acct-chat").build();
        User astro = User.newBuilder().setUserId("qd4m3o3cp3xa4t55bhmt22di6u").build();
        DBChatProvider chats = DBChatProvider.writingProvider();
        // Both chats hold the same users, but only chat-1 is passed the assistant argument, and
        // the lookup below returns chat-1; the last argument is the last message time, 3000 for
        // chat-2.
        chats.createChat("chat-1", "acct-chat", false, me, 1000L, "Astrobot", "assistant", Arrays.asList(me, astro), 2000L);
        chats.createChat("chat-2", "acct-chat", false, me, 1000L, "Team", null, Arrays.asList(me, astro, me), 3000L);

        assertEquals("chat-1", chats.getAstroChatForAccount("acct-chat").getChatId());
        DBChat team = DBChatProvider.readingProvider().getChat("acct-chat", "chat-2");
        assertEquals(3000L, team.getLastMessageTime());
        team.setName("Team room");
        assertTrue(chats.updateChat(team));
        // The single-argument getChat finds the chat by id alone.
        assertEquals("Team room", DBChatProvider.readingProvider().getChat("chat-2").getName());

        DBChatMessageProvider messages = DBChatMessageProvider.writingProvider();
        // m-2 (timestamp 20) is inserted before m-1 (timestamp 10); history still starts with m-1,
        // and the last timestamp is 20, the larger one.
        messages.insertChatMessage(new DBChatMessage(null, "m-2", "acct-chat", 20L, "chat-1", "{}", null, "p2", null), null);
        messages.insertChatMessage(new DBChatMessage(null, "m-1", "acct-chat", 10L, "chat-1", "{}", null, "p1", "tag-1"), null);
        List<DBChatMessage> history = DBChatMessageProvider.readingProvider().getAllChatMessagesForChat("chat-1", "acct-chat");
        assertEquals("m-1", history.get(0).getMessageId());
        assertEquals(20L, DBChatMessageProvider.readingProvider().getLastChatMessageTimestamp("chat-1"));
        // m-1 is the only message with a tag, so the provisional lookup by tag-1 returns it.
        assertEquals("m-1", DBChatMessageProvider.readingProvider().getProvisionalChatMessage("acct-chat", "tag-1").getMessageId());

        messages.deleteChatMessage("acct-chat", "m-1", null);
        assertNull(DBChatMessageProvider.readingProvider().getChatMessage("m-1"));
        // Removing every chat of the account leaves chat-1 unfindable.
        chats.deleteAllChatsForAccount("acct-chat");
        assertNull(DBChatProvider.readingProvider().getChat("chat-1"));
    }

    @Test
    public void aRenameEventReachesItsChatInItsAccount() throws Exception {
        User me = User.newBuilder().setUserId("acct-a").build();
        DBChatProvider chats = DBChatProvider.writingProvider();
        chats.createChat("room-1", "acct-a", false, me, 1000L, "Team", null, Arrays.asList(me), 2000L);
        // The same chat id in a second account, which must keep its name after the event.
        chats.createChat("room-1", "acct-b", false, me, 1000L, "Team", null, Arrays.asList(me), 2000L);
        // A rename of room-1 by user-7 as the chat service sends it: chat id, sender id, new name.
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        // Each field is written as the protocol buffers length-delimited form: key byte, one
        // length byte, then the UTF-8 bytes. Because the length takes one byte, each value here
        // must stay under 128 bytes.
        for (Object[] field : new Object[][] {{10, "room-1"}, {18, "user-7"}, {50, "Team room"}}) {
            byte[] value = ((String) field[1]).getBytes(StandardCharsets.UTF_8);
            wire.write((Integer) field[0]);
            wire.write(value.length);
            wire.write(value);
        }

        chats.updateChatFromChatEvent("acct-a", ChatEvent.parser().parseFrom(wire.toByteArray()));

        assertEquals("Team room", DBChatProvider.readingProvider().getChat("acct-a", "room-1").getName());
        assertEquals("Team", DBChatProvider.readingProvider().getChat("acct-b", "room-1").getName());
    }
}
