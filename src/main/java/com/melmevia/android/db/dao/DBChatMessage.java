/*
 * Holds one chat message row as plain fields and converts between those fields and their typed
 * forms. The creator is stored as Gson JSON of a User, and the payload as Gson JSON of the
 * protobuf's serialized bytes. The typed constructor and the get/set CreatorUser and
 * ChatMessagePayload methods all go through the static to/from JSON helpers, so the stored strings
 * and the typed views keep one format. Within one account, equality links a message to its pending
 * copy by matching one side's messageId against the other's creationId.
 */
package com.melmevia.android.db.dao;

import astro.chat.User;
import astro.common.ChatMessagePayload;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBChatMessageProvider;

/**
 * Database entity for an Astro Chat message
 */
public class DBChatMessage {

    /**
     * Null until the row is inserted; the DAO then fills it from the SQLite row id.
     */
    private Long id;  // auto-incremented ID for the sqlite database
    private String messageId;
    private String accountId;
    private long created;  // creation timestamp
    private String chatId;
    /**
     * JSON text of a User, written by setCreatorUser and read back by getCreatorUser.
     */
    private String creator;
    private Long updated; // last update timestamp
    /**
     * Holds a JSON number array of the protobuf bytes, not the raw bytes; read it through
     * getChatMessagePayload.
     */
    private String payload;  // serialized protobuf object containing the payload
    /**
     * Compared crosswise with messageId in equals.
     */
    private String creationId;   // null means no such id

    public DBChatMessage() {
    }

    public DBChatMessage(Long id) {
        this.id = id;
    }

    public DBChatMessage(Long id, String messageId, String accountId, long created, String chatId, String creator, Long updated, String payload, String creationId) {
        this.id = id;
        this.messageId = messageId;
        this.accountId = accountId;
        this.created = created;
        this.chatId = chatId;
        this.creator = creator;
        this.updated = updated;
        this.payload = payload;
        this.creationId = creationId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Long getUpdated() {
        return updated;
    }

    public void setUpdated(Long updated) {
        this.updated = updated;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getCreationId() {
        return creationId;
    }

    public void setCreationId(String creationId) {
        this.creationId = creationId;
    }


    // convenience functions that wrap/unwrap the json/protobuf.

    public DBChatMessage(Long id, String messageId, String accountId, long created, String chatId, User user, Long updated, ChatMessagePayload payload, String creationId) {
        this.id = id;
        this.messageId = messageId;
        this.accountId = accountId;
        this.created = created;
        this.chatId = chatId;
        this.updated = updated;
        this.creationId = creationId;
        // Both converters run after the plain fields are set; payload must be non-null because
        // payloadToJson calls toByteArray on it.
        setCreatorUser(user);
        setChatMessagePayload(payload);
    }

    public ChatMessagePayload getChatMessagePayload() {
        return payloadFromJson(getPayload());
    }

    public void setChatMessagePayload(ChatMessagePayload payload) {
        setPayload(payloadToJson(payload));
    }

    public static String payloadToJson(ChatMessagePayload payload) {
        // Gson writes a byte[] as a JSON number array, so bytes {8, 1} become the text [8,1], and
        // bytes above 127 appear as negative numbers.
        byte[] protoBytes = payload.toByteArray();
        Gson gson = new Gson();
        return gson.toJson(protoBytes, byte[].class);
    }

    public static ChatMessagePayload payloadFromJson(String jsonStr){
        Gson gson = new Gson();
        byte[] rawProto = gson.fromJson(jsonStr, byte[].class);
        ChatMessagePayload payload = null;
        try {
            // On a malformed byte array the error is logged and null is returned, so callers of
            // getChatMessagePayload must handle a null result.
            payload = ChatMessagePayload.newBuilder().mergeFrom(rawProto).build();
        } catch (InvalidProtocolBufferException e) {
            new HuskyMailLogger("PexDatabase", DBChatMessageProvider.class.getName()).logError("Error parsing protobuf payload", e);
        }
        return payload;
    }

    public User getCreatorUser() {
        return userFromJson(getCreator());
    }

    public void setCreatorUser(User creator) {
        setCreator(userToJson(creator));
    }

    public static String userToJson(User user) {
        Gson gson = new Gson();
        return gson.toJson(user, User.class);
    }

    public static User userFromJson(String jsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, User.class);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DBChatMessage that = (DBChatMessage) o;

        // Requires non-null accountId and messageId on this object; messages from different
        // accounts are never equal.
        if (!accountId.equals(that.accountId)) return false;
        // When the message ids differ, a match of this messageId with the other's creationId, or
        // the reverse, still counts as equal: a local copy with creationId c1 equals the server
        // copy whose messageId is c1, from either side.
        if (!messageId.equals(that.messageId)) {
            if (messageId.equals(that.creationId) || (creationId != null && creationId.equals(that.messageId))) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Depends only on accountId, so messageId/creationId-linked copies share a hash code.
        // accountId must be non-null.
        return accountId.hashCode();
    }
}
