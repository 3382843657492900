/*
 * Floating action button choices, each able to carry a message; enum constants are single shared
 * instances, so a stored message stays visible everywhere.
 */
package com.melmevia.android.ux.main;

import com.melmevia.android.db.dao.DBMessage;

public enum FabAction {
    COMPOSE,
    REPLY,
    REPLY_ALL;

    private DBMessage message;
    private FabAction() {
        this.message = null;
    }

    public FabAction setMessage(DBMessage message) {
        this.message = message;
        return this;
    }

    public DBMessage getMessage() {
        return this.message;
    }
}
