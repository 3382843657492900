package com.melmevia.android.events;

import com.melmevia.android.db.dao.DBPart;

/**
 * Events about message attachments.
 */
public abstract class AttachmentEvent {

    /**
     * The part has been saved locally and should be opened in a viewer.
     */
    public static class ViewAttachment extends AttachmentEvent {
        private DBPart mPart;

        public ViewAttachment(DBPart part) {
            mPart = part;
        }

        public DBPart getPart() { return mPart; }
    }
}
