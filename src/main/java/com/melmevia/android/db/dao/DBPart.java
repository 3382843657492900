/*
 * Holds one message part as plain mutable fields: a database id, a guid, the owning account and
 * parent message, its position and size, descriptive content fields, an inline flag, a download
 * location, and draft and upload references. Apart from accessors, the only logic is in equals and
 * hashCode. Two parts are equal when their accountId and guid match and
 * DBPartProvider.isDownloaded gives the same answer for both. The hash uses guid alone, a subset
 * of what equals compares, so equal parts always hash alike.
 */
package com.melmevia.android.db.dao;

import com.melmevia.android.db.DBPartProvider;

public class DBPart {
    /**
     * Boxed, so unlike the int and boolean fields it can be null.
     */
    private Long id;
    private String guid;
    private String accountId;
    private String parentMessageId;
    private String partId;
    /**
     * A primitive, so it is 0 unless a constructor or setter assigns it.
     */
    private int orderIndex;
    private String contentId;
    private String partMessageId;
    private String contentLocation;
    private String contentType;
    private String contentFilename;
    private int size;
    private boolean isInline;
    private String downloadLocation;
    private String draftTextBody;
    private String draftPartMessageIdRef;
    private String draftPartAttachmentIdRef;
    private String uploadId;
    private String url;

    /**
     * Leaves every reference field null and orderIndex, size and isInline at 0 or false. guid, and
     * accountId for equals, must be set before equals or hashCode is called.
     */
    public DBPart() {}

    /**
     * Sets only id; the same preconditions as the no-arg constructor apply before equals or
     * hashCode is used.
     */
    public DBPart(Long id) {
        this.id = id;
    }

    /**
     * Arguments are assigned positionally, and several adjacent ones share type String, so callers
     * must pass them in exactly this order.
     */
    public DBPart(Long id, String guid, String accountId, String parentMessageId, String partId, int orderIndex, String contentId, String partMessageId, String contentLocation, String contentType, String contentFilename, int size, boolean isInline, String downloadLocation, String draftTextBody, String draftPartMessageIdRef, String draftPartAttachmentIdRef, String uploadId, String url) {
        this.id = id;
        this.guid = guid;
        this.accountId = accountId;
        this.parentMessageId = parentMessageId;
        this.partId = partId;
        this.orderIndex = orderIndex;
        this.contentId = contentId;
        this.partMessageId = partMessageId;
        this.contentLocation = contentLocation;
        this.contentType = contentType;
        this.contentFilename = contentFilename;
        this.size = size;
        this.isInline = isInline;
        this.downloadLocation = downloadLocation;
        this.draftTextBody = draftTextBody;
        this.draftPartMessageIdRef = draftPartMessageIdRef;
        this.draftPartAttachmentIdRef = draftPartAttachmentIdRef;
        this.uploadId = uploadId;
        this.url = url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getParentMessageId() {
        return parentMessageId;
    }

    public void setParentMessageId(String parentMessageId) {
        this.parentMessageId = parentMessageId;
    }

    public String getPartId() { return partId; }

    public void setPartId(String partId) { this.partId = partId; }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getPartMessageId() {
        return partMessageId;
    }

    public void setPartMessageId(String partMessageId) {
        this.partMessageId = partMessageId;
    }

    public String getContentLocation() {
        return contentLocation;
    }

    public void setContentLocation(String contentLocation) {
        this.contentLocation = contentLocation;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentFilename() {
        return contentFilename;
    }

    public void setContentFilename(String contentFilename) {
        this.contentFilename = contentFilename;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Named getIsInline rather than isInline, matching setIsInline below.
     */
    public boolean getIsInline() {
        return isInline;
    }

    public void setIsInline(boolean isInline) {
        this.isInline = isInline;
    }

    public String getDownloadLocation() {
        return downloadLocation;
    }

    public void setDownloadLocation(String downloadLocation) {
        this.downloadLocation = downloadLocation;
    }

    public String getDraftTextBody() {
        return draftTextBody;
    }

    public void setDraftTextBody(String draftTextBody) {
        this.draftTextBody = draftTextBody;
    }

    public String getDraftPartMessageIdRef() {
        return draftPartMessageIdRef;
    }

    /**
     * Stores its argument in draftPartMessageIdRef even though the parameter is named
     * messageIdRef.
     */
    public void setDraftPartMessageIdRef(String messageIdRef) {
        this.draftPartMessageIdRef = messageIdRef;
    }

    public String getDraftPartAttachmentIdRef() { return draftPartAttachmentIdRef; }

    public void setDraftPartAttachmentIdRef(String attachmentIdRef) { this.draftPartAttachmentIdRef = attachmentIdRef; }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain DBPart.
        if (o == null || getClass() != o.getClass()) return false;

        // accountId and guid are dereferenced on this object, so both must be non-null. Fields
        // such as id, size or url are ignored, so two rows with the same account and guid compare
        // equal unless isDownloaded differs between them.
        DBPart dbPart = (DBPart) o;

        // We use the definition of equal using only accountId, guid, and download state.
        if (!accountId.equals(dbPart.accountId) ||
                !guid.equals(dbPart.guid) ||
                (DBPartProvider.isDownloaded(this) != (DBPartProvider.isDownloaded(dbPart))))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Leaving download state out of the hash keeps it consistent with equals: parts equal by
        // accountId and guid share a guid, and so share a hash. guid must be non-null here.
        int result = guid.hashCode();
        return result;
    }
}
