/*
 * Describes one draft attachment by its metadata plus a Source subclass that records where the
 * content comes from: a local file URL, a whole message, or one part of a message. Equality and
 * hashing depend on attachmentId alone, so hash-based collections treat two attachments with the
 * same id as one. For file sources, copyToTarget copies the local file to a given path.
 */
package com.melmevia.android.mail;

import android.text.TextUtils;

import com.melmevia.android.utils.FileUtil;

import java.io.IOException;

public class DraftMessageAttachment {

    public String contentType;
    public String filename;
    public boolean inline;
    public String attachmentId;
    public int size;
    public String contentId;
    public String url;
    public Source source;
    public boolean autoArchive = false;

    public enum SourceType {
        File,
        MessageRef,
        MessagePartRef
    }

    /**
     * Each subclass constructor sets type to match itself; cleanup does nothing unless a subclass
     * overrides it.
     */
    public static abstract class Source {
        public SourceType type;

        public void cleanup() {
        }
    }

    public DraftMessageAttachment(String contentType, String filename, boolean inline, String attachmentId, int size, String contentId, String url, Source source) {
        this.contentType = contentType;
        this.filename = filename;
        this.inline = inline;
        this.attachmentId = attachmentId;
        this.size = size;
        this.contentId = contentId;
        this.url = url;
        this.source = source;
    }

    /**
     * TextUtils.equals treats two null ids as equal; all other fields, including source and
     * filename, are ignored, and because classes must match exactly a subclass instance never
     * equals a base instance.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;

        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else {
            DraftMessageAttachment draftMessageAttachment = (DraftMessageAttachment) o;
            result = TextUtils.equals(draftMessageAttachment.attachmentId, this.attachmentId);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals; a null attachmentId throws NullPointerException
        // here.
        return this.attachmentId.hashCode();
    }

    public static class PartRef extends Source {
        public String messageId;
        public String partId;

        public PartRef(String messageId, String partId) {
            this.type = SourceType.MessagePartRef;
            this.messageId = messageId;
            this.partId = partId;
        }
    }

    public static class MessageRef extends Source {
        public String messageId;

        public MessageRef(String messageId) {
            this.type = SourceType.MessageRef;
            this.messageId = messageId;
        }
    }

    public static class File extends Source {
        public String url;

        public File(String url) {
            this.type = SourceType.File;
            this.url = url;
        }

        @Override
        public void cleanup() {
            super.cleanup();
        }

        public boolean copyToTarget(String targetPath) {
            boolean result = true;
            java.io.File fileSource = new java.io.File(url.substring("file://".length()));
            java.io.File copyTarget = new java.io.File(targetPath);

            if (!copyTarget.exists() && !TextUtils.equals(fileSource.getAbsolutePath(), copyTarget.getAbsolutePath())) {
                try {
                    FileUtil.copy(fileSource, copyTarget);
                } catch (IOException ex) {
                    result = false;
                }
            }

            return result;
        }

    }
}
