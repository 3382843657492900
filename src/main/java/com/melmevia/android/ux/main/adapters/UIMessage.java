/*
 * Wraps a stored message for the list UI, with its parts either supplied up front or loaded on
 * demand from the part provider. Two wrappers are equal when account id and message id match.
 */
package com.melmevia.android.ux.main.adapters;

import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;

import java.util.ArrayList;
import java.util.List;

public class UIMessage {

    DBMessage message;
    public List<DBPart> parts;

    public UIMessage(DBMessage message) {
        this(message, null);
    }

    public UIMessage(DBMessage message, List<DBPart> parts) {
        this.message = message;
        // A null list leaves parts null, which is the signal for tryLoadParts to fetch them; a
        // given list is copied, so later changes to the caller's list don't show here.
        if (parts != null) {
            this.parts = new ArrayList<>(parts);
        }
    }

    /**
     * Loads at most once: after any load, even of an empty list, parts is non-null and the read is
     * skipped.
     */
    public void tryLoadParts() {
        if (this.parts == null) {
            List<DBPart> incoming = DBPartProvider.readingProvider().getPartsOfMessage(
                    this.message.getAccountId(), this.message.getMessageId());
            this.parts = new ArrayList<>(incoming);
        }
    }

    public DBMessage getUnderlyingMessage() {
        return this.message;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UIMessage ot = (UIMessage) o;
        return (ot.message.getAccountId().equals(this.message.getAccountId()) &&
                ot.message.getMessageId().equals(this.message.getMessageId()));
    }

    /**
     * Hashing only the message id stays consistent with equals, because equal wrappers always
     * share a message id.
     */
    public int hashCode() {
        return this.message.getMessageId().hashCode();
    }

}
