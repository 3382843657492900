/*
 * Stores, reads and deletes message parts through greenDAO, and classifies parts with static
 * predicates on the inline flag, content type and content id. Reading and writing instances are
 * built as in the other providers, and every create, update and delete call passes the write
 * guard. Deleting a part first removes its downloaded file and its fetch tasks, then the row.
 * Single-part lookups use greenDAO's unique(), which returns null when no row matches and throws
 * when more than one does.
 */
package com.melmevia.android.db;

import android.database.SQLException;
import android.text.TextUtils;

import astro.mail.MessagePart;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBFetchTask;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.db.dao.DBPartDao;
import com.melmevia.android.db.dao.DaoSession;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.utils.StringUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBPartProvider extends DBObjectProvider {
    /**
     * These image types count as displayable in the body. They are compared against the lowercased
     * content type.
     */
    private static Set<String> INLINEABLE_CONTENT_TYPES = new HashSet<String>(
            Arrays.asList("image/gif", "image/jpeg", "image/jp2", "image/jpm", "image/jpx", "image/png",
                    "image/tiff"));

    /**
     * Parts with these types are treated as neither body content nor attachments.
     */
    private static Set<String> IGNORED_CONTENT_TYPES = new HashSet<>(
            Collections.singletonList("text/x-watch-html"));

    /**
     * Package-private, so other classes in the package can bind any session. Such an instance
     * passes the write guard only if that session is the main one.
     */
    DBPartProvider(DaoSession daoSession) {
        super(daoSession);
    }

    // Provide a public getter that returns a new reading (non-main SQL session) provider
    public static DBPartProvider readingProvider() {
        DaoSession session = DatabaseManager.getInstance().getNewReadSession();
        return new DBPartProvider(session);
    }

    // Writing providers use the main session
    private DBPartProvider() {
        super();
    }

    // Static to get a writing provider which should be on the main session
    public static DBPartProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBPartProvider();
    }

    // accessors
    public DBPart getPart(String accountId, String msgId, String partId, int ordinal) {
        DBPartDao dao = daoSession.getDBPartDao();
        QueryBuilder<DBPart> queryBuilder = dao.queryBuilder()
                .where(DBPartDao.Properties.AccountId.eq(accountId),
                        DBPartDao.Properties.ParentMessageId.eq(msgId),
                        DBPartDao.Properties.PartId.eq(partId),
                        DBPartDao.Properties.OrderIndex.eq(ordinal));

        return queryBuilder.build()
                .forCurrentThread()
                .unique();
    }

    public DBPart getPartByContentId(String accountId, String msgId, String contentId) {
        DBPartDao dao = daoSession.getDBPartDao();
        QueryBuilder<DBPart> queryBuilder = dao.queryBuilder()
                .where(DBPartDao.Properties.AccountId.eq(accountId),
                        DBPartDao.Properties.ParentMessageId.eq(msgId),
                        DBPartDao.Properties.ContentId.eq(contentId));

        return queryBuilder.build()
                .forCurrentThread()
                .unique();
    }

    public DBPart getPartByGuid(String accountId, String partGuid) {
        DBPartDao dao = daoSession.getDBPartDao();
        QueryBuilder<DBPart> queryBuilder = dao.queryBuilder()
                .where(DBPartDao.Properties.AccountId.eq(accountId),
                        DBPartDao.Properties.Guid.eq(partGuid));

        return queryBuilder.build()
                .forCurrentThread()
                .unique();
    }

    /**
     * Looks up an embedded message part by its parent message id and its own PartMessageId.
     */
    public DBPart getEmbeddedMessagePart(String accountId, String parentMessageId, String partMessageId) {
        DBPartDao dao = daoSession.getDBPartDao();

        QueryBuilder<DBPart> queryBuilder = dao.queryBuilder()
                .where(DBPartDao.Properties.AccountId.eq(accountId),
                        DBPartDao.Properties.ParentMessageId.eq(parentMessageId),
                        DBPartDao.Properties.PartMessageId.eq(partMessageId));
        // NOTE: assume only one part (embedded message) for parent message-id + partMessageId

        return queryBuilder.build().forCurrentThread().unique();
    }

    /**
     * Sorting ascending by OrderIndex returns the parts in the ordinal order given at creation.
     */
    public List<DBPart> getPartsOfMessage(String accountId, String msgId) {
        DBPartDao dao = daoSession.getDBPartDao();
        QueryBuilder<DBPart> queryBuilder = dao.queryBuilder()
                .where(DBPartDao.Properties.AccountId.eq(accountId),
                        DBPartDao.Properties.ParentMessageId.eq(msgId))
                .orderAsc(DBPartDao.Properties.OrderIndex);

        return queryBuilder.build()
                .forCurrentThread()
                .list();
    }

    public List<DBPart> getPartsForAccount(String accountId) {
        DBPartDao dao = daoSession.getDBPartDao();
        QueryBuilder<DBPart> queryBuilder = dao.queryBuilder()
                .where(DBPartDao.Properties.AccountId.eq(accountId));

        return queryBuilder.build()
                .forCurrentThread()
                .list();
    }

    // modifiers
    public DBPart createPart(String guid, String accountId, String msgId, String partId, int ordinal, String cid, String msgRef, String location, String contentType, String filename, int size, boolean inline, String downLocation, String inlineText, String draftq, String drafta, String path, String url) {
        ensureIsWritingProvider();
        DBPart part = new DBPart(null, guid, accountId, msgId, partId, ordinal, cid, msgRef, location, contentType,
                filename, size, inline, downLocation, inlineText, draftq, drafta, path, url);
        try {
            part.setId(daoSession.insert(part));
        } catch (SQLException sqlException) {
            // we're going to log it, but ignore otherwise
            sLogger.logError("unable to create part: " + part.getPartId() + " account: " + accountId, sqlException);
            part = null;
        }

        return part;
    }

    public DBPart createWithPexPart(String guid, String accountId, String msgId,
                                    int ordinal, String msgRef, MessagePart apart) {
        // The attachment id of the MessagePart becomes the part id. The download location, inline
        // text, both draft references and the path start as null.
        return createPart(guid, accountId, msgId, apart.getAttachmentId(), ordinal, apart.getContentId(), msgRef,
                apart.getContentLocation(), apart.getContentType(), apart.getFilename(), apart.getSize(),
                apart.getInline(), null, null, null, null, null, apart.getUrl());

    }

    /**
     * Generates a new content id, guid and part id, marks the part inline and keeps the text in
     * the inline-text field. The size is content.length(), a count of chars, so a null content
     * throws before anything is stored.
     */
    public DBPart createWithText(String content, String contentType, String accountId, String msgId, int ordinal) {
        String cid = StringUtil.makeContentId();
        String guid = UUID.randomUUID().toString();
        String partId = UUID.randomUUID().toString();

        return createPart(guid, accountId, msgId, partId, ordinal, cid, null, null, contentType,
                null, content.length(), true, null, content, null, null, null, null);
    }

    /**
     * Returns false instead of throwing when the update raises SQLException.
     */
    public boolean updatePart(DBPart part) {
        ensureIsWritingProvider();
        boolean success = true;
        try {
            daoSession.update(part);
        } catch (SQLException sqlException) {
            sLogger.logError("updatePart() - unable to update part: " + part.getPartId() + " account: " + part.getAccountId(), sqlException);
            success = false;
        }

        return success;
    }

    /**
     * Copies the location, content id, type, filename and URL through StringUtil.nullAsEmpty, and
     * copies the size and inline flag directly.
     */
    public boolean updateWithPexPart(DBPart part, MessagePart apart) {
        part.setContentLocation(StringUtil.nullAsEmpty(apart.getContentLocation()));
        part.setContentId(StringUtil.nullAsEmpty(apart.getContentId()));
        part.setContentType(StringUtil.nullAsEmpty(apart.getContentType()));
        part.setContentFilename(StringUtil.nullAsEmpty(apart.getFilename()));
        part.setUrl(StringUtil.nullAsEmpty(apart.getUrl()));
        part.setSize(apart.getSize());
        part.setIsInline(apart.getInline());

        // if there was a download-location, clean it up, then clear the flag so we don't delete this when deleting part
        String downloadLocation = part.getDownloadLocation();
        // Any earlier downloaded file is deleted, since the new MessagePart data may no longer
        // match it.
        if (!TextUtils.isEmpty(downloadLocation)) {
            PexSyncUtils.tryDeleteFiles(downloadLocation);
        }
        // Clearing the location means a later deletePart finds nothing to delete for this part.
        part.setDownloadLocation(null);

        return updatePart(part);
    }

    /**
     * Deletes in order: the downloaded file if it exists, then every fetch task keyed by the
     * part's guid and account, then the part row itself.
     */
    public void deletePart(DBPart part) {
        ensureIsWritingProvider();
        if (isDownloaded(part)) {
            PexSyncUtils.tryDeleteFiles(part.getDownloadLocation());
        }

        DBFetchTaskProvider provider = DBFetchTaskProvider.writingProvider();
        List<DBFetchTask> tasks = provider.getTasksForItem(part.getGuid(), part.getAccountId());
        for (DBFetchTask task : tasks) {
            provider.deleteFetchTask(task);
        }

        daoSession.delete(part);
    }

    public void deletePartsOfMessage(String accountId, String messageId) {
        // This method has no guard of its own, but deletePart checks for each part. When the
        // message has no parts, no check runs at all.
        List<DBPart> parts = getPartsOfMessage(accountId, messageId);
        for (DBPart part : parts) {
            deletePart(part);
        }
    }

    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();
        DBPartDao dao = daoSession.getDBPartDao();
        QueryBuilder<DBPart> queryBuilder = dao.queryBuilder()
                .where(DBPartDao.Properties.AccountId.eq(accountId));
        // Each part is deleted one by one, so its file and fetch tasks go along with the row.
        for (DBPart part : queryBuilder.build().forCurrentThread().list()) {
            deletePart(part);
        }
    }


    // STATIC
    public static boolean isBodyInlineableTextPlain(DBPart part) {
        // The content type must be non-null because toLowerCase is called on it. The match ignores
        // case, so "Text/Plain" counts.
        return part.getIsInline() &&
                part.getContentType().toLowerCase().equals("text/plain");
    }

    public static boolean isBodyInlineableTextHtml(DBPart part) {
        return part.getIsInline() &&
                part.getContentType().toLowerCase().equals("text/html");
    }

    public static boolean isDownloaded(DBPart part) {
        String downloadLocation = part.getDownloadLocation();
        return !TextUtils.isEmpty(downloadLocation) && new File(downloadLocation).exists();
    }

    /**
     * True when a part message id is set, or when both draft references are set. One draft
     * reference alone gives false.
     */
    public static Boolean isMessageRefOrPartRef(DBPart part) {
        return !TextUtils.isEmpty(part.getPartMessageId())
                || (!TextUtils.isEmpty(part.getDraftPartMessageIdRef()) && !TextUtils.isEmpty(part.getDraftPartAttachmentIdRef()));
    }

    public static boolean noContentId(DBPart part) {
        return TextUtils.isEmpty(part.getContentId());
    }

    public static boolean hasContentId(DBPart part) {
        return !noContentId(part);
    }

    public static boolean isIgnoredPart(DBPart part) {
        return IGNORED_CONTENT_TYPES.contains(part.getContentType().toLowerCase());
    }

    /**
     * Requires the inline flag as well as a text/html or text/plain type.
     */
    public static boolean isBodyInlineableText(DBPart part) {
        return part.getIsInline() && (isBodyInlineableTextHtml(part) || isBodyInlineableTextPlain(part));
    }

    public static boolean isBodyNonText(DBPart part) {
        return isBodyInlineableImage(part) || isBodyReferencedImage(part);
    }

    /**
     * The content id decides between the two image kinds. An inline image/png with an empty
     * content id is an inlineable image, and the same part with content id "abc" is a referenced
     * image.
     */
    public static boolean isBodyInlineableImage(DBPart part) {
        return part.getIsInline() && noContentId(part) && INLINEABLE_CONTENT_TYPES.contains(part.getContentType().toLowerCase());
    }

    public static boolean isBodyReferencedImage(DBPart part) {
        return part.getIsInline() && hasContentId(part) && INLINEABLE_CONTENT_TYPES.contains(part.getContentType().toLowerCase());
    }

    /**
     * Looks only at the content type and ignores the inline flag.
     */
    public static boolean isBodyImage(DBPart part) {
        return INLINEABLE_CONTENT_TYPES.contains(part.getContentType().toLowerCase());
    }

    /**
     * A part is body-inlineable only if it is inline, is text or an image, and its type is not
     * ignored.
     */
    public static boolean isBodyInlineable(DBPart part) {
        return part.getIsInline() && (isBodyInlineableText(part) || isBodyInlineableImage(part) || isBodyReferencedImage(part)) && !isIgnoredPart(part);
    }

    /**
     * Any part that is neither body-inlineable nor ignored counts as an attachment. For example, a
     * non-inline image/png is an attachment, while text/x-watch-html never is.
     */
    public static boolean isOutlineAttachment(DBPart part) {
        return !isBodyInlineable(part) && !isIgnoredPart(part);
    }

    /**
     * TextUtils.equals handles a null type and compares with case, unlike the other type checks.
     */
    public static boolean isEmbeddedMessage(DBPart part) {
        return TextUtils.equals("message/rfc822", part.getContentType());
    }

    /**
     * Each part is re-parented and updated separately, with no shared transaction. A failed update
     * is logged inside updatePart, and the loop goes on.
     */
    public void changeParentMessageIdForParts(String accountId, String newMessageId, String oldMessageId) {
        ensureIsWritingProvider();
        List<DBPart> parts = getPartsOfMessage(accountId, oldMessageId);
        for (DBPart part : parts) {
            part.setParentMessageId(newMessageId);
            updatePart(part);
        }

    }
}
