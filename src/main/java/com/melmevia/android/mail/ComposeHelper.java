/*
 * Prepares the mail composer's starting state and turns the edited HTML back into an outgoing
 * draft. The new, support, invite, reply, forward, draft-edit and outbox-edit entry points each
 * fill a ComposeInfo, usually from a compiled HTML template, store it together with this helper in
 * the AstroState singleton, and then post a ComposeMessage event. While the user edits, the helper
 * owns the draft's attachment list and a map of open resource streams keyed by content id, and
 * getResource uses that map to serve inline images. generateDraftMessage later reads the editor
 * HTML from the web view, drops inline images no longer referenced, and hands a DraftMessage to a
 * callback.
 */
package com.melmevia.android.mail;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.webkit.ValueCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.MessageUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.utils.CollectionUtil;
import com.melmevia.android.utils.FileUtil;
import com.melmevia.android.utils.ImageUtil;
import com.melmevia.android.utils.StringUtil;
import com.melmevia.android.utils.TemplateUtils;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.compose.ComposeFragment;
import com.melmevia.android.ux.compose.ComposeInfo;
import com.melmevia.android.ux.compose.ComposeWebView;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.samskivert.mustache.Template;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apmem.tools.b.a_2;
import org.apmem.tools.layouts.AstroFlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Acts as the composer's ResourceResolver, so inline images added here can be loaded through
 * getResource by their content id. One instance holds the attachments for one compose session.
 */
public class ComposeHelper implements ResourceResolver {
    private final static String INVITE_FRIENDS_HTML = "compose_editor_for_invite_friends.html";
    private final static String SUPPORT_MESSAGE_HTML = "compose_editor_for_support.html";
    private final static String HTML_EMPTY = "<html><body> </body></html>";
    private static final String REPLY_HTML = "compose_editor_reply.html";
    private static final String FORWARD_HTML = "compose_editor_forward.html";
    private static final String NEW_WITH_SIGNATURE_HTML = "compose_editor_with_signature.html";
    private static final String NEW_WITH_BODY_AND_SIGNATURE_HTML = "compose_editor_with_body_and_signature.html";

    /**
     * The templates are compiled once when the class loads and are shared by every instance; each
     * entry point fills one with a fresh key-to-value map.
     */
    private static Template REPLY_TEMPLATE = TemplateUtils.compileTemplate(REPLY_HTML);
    private static Template FORWARD_TEMPLATE = TemplateUtils.compileTemplate(FORWARD_HTML);
    private static Template NEW_WITH_SIGNATURE_TEMPLATE = TemplateUtils.compileTemplate(NEW_WITH_SIGNATURE_HTML);
    public static final Template NEW_WITH_BODY_AND_SIGNATURE_TEMPLATE = TemplateUtils.compileTemplate(NEW_WITH_BODY_AND_SIGNATURE_HTML);
    private static Template SUPPORT_MESSAGE_TEMPLATE = TemplateUtils.compileTemplate(SUPPORT_MESSAGE_HTML);
    private static Template INVITE_FRIENDS_MESSAGE_TEMPLATE = TemplateUtils.compileTemplate(INVITE_FRIENDS_HTML);

    /**
     * Wrapped with Collections.synchronizedList because it is read inside the web view callback as
     * well as by the add and remove methods. Single calls lock on their own, but each loop over it
     * must hold the list's lock, as the loops below do.
     */
    private List<DraftMessageAttachment> attachments = Collections.synchronizedList(new ArrayList<DraftMessageAttachment>());
    /**
     * Keys are bare content ids, with no "cid:" prefix, so a lookup must go through unprefix
     * first. An attachment only has an entry when its stream opened, and removeDeletedImages
     * depends on that.
     */
    private Map<String, ResourceResolver.ResourceStream> resourceStreamMap = new HashMap<>();


    private static final String ATTACHMENT_PREFIX = "tmp.";
    private static final String ATTACHMENT_SUFFIX = ".attachment";

    // for detecting the refs to in-line images in html
    private static final String ASSETS_FILE_URL_PREFIX = "file:///android_asset/";
    /**
     * The logger is per instance, while the reply and forward prefixes below are read from
     * resources once, when the class is initialized.
     */
    private HuskyMailLogger mLogger = new HuskyMailLogger("PexComposer", ComposeHelper.class.getName());
    private static String forwardPrefix = HuskyMailUtils.getString(R.string.compose_forward_prefix);
    private static String replyPrefix = HuskyMailUtils.getString(R.string.compose_reply_prefix);

    /**
     * Closes every stream that insertResourceStream opened. The entries stay in the map, and
     * attachment temp files are not deleted here.
     */
    public void cleanup() {
        for (ResourceResolver.ResourceStream stream : resourceStreamMap.values()) {
            stream.close();
        }
    }

    /**
     * Decodes the image at the given sample size, writes it to a new temp file in the cache
     * directory, and records it as an inline attachment. It returns the new content id, which
     * callers put into an img src as "cid:" plus the id.
     */
    public String addInlineImage(Uri imageUri, int sampleSize) throws IOException {
        Bitmap bitmap = ImageUtil.decodeAndScaleImage(HuskyMailApplication.getAppContext(), imageUri, sampleSize);
        File tmpFile = getTempAttachmentFile();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tmpFile);
            // The output format depends only on whether the last path segment ends with ".png",
            // and the check is case sensitive. For example, "photo.PNG" or "pic.gif" is re-encoded
            // as JPEG.
            Bitmap.CompressFormat format = imageUri.getLastPathSegment().endsWith(".png") ?
                    Bitmap.CompressFormat.PNG :
                    Bitmap.CompressFormat.JPEG;
            // Quality 95 applies to JPEG; PNG compression is lossless and ignores it.
            bitmap.compress(format, 95 /* quality */, fos);


            String fileUriString = Uri.fromFile(tmpFile).toString();
            String attachmentId = UUID.randomUUID().toString();
            String contentId = StringUtil.makeContentId();


            DraftMessageAttachment.Source source = new DraftMessageAttachment.File(fileUriString);

            String mimeType = format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg";

            // The size is the temp file's length cast to an int, taken after compress has written
            // the data. The filename is null, so inline images carry no name.
            DraftMessageAttachment messageAttachment = new DraftMessageAttachment(
                    mimeType, null,
                    true /* inline */,
                    attachmentId,
                    (int) tmpFile.length() /* size, closely enough */,
                    contentId,
                    null,
                    source
            );

            attachments.add(messageAttachment);
            // The stream is registered under the content id so the web view can show the image
            // right away through getResource.
            insertResourceStream(contentId, messageAttachment.contentType, fileUriString);

            return contentId;

        } catch (Exception e) {
            throw e;
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }

    /**
     * Copies the content at the URI into a private temp file, so the draft no longer depends on
     * the source staying readable. It returns null and adds nothing if the URI is null or the copy
     * fails.
     */
    public DraftMessageAttachment addFile(Uri uri, String mimeType, boolean isInline) throws IOException {
        if (uri == null) {
            mLogger.logError("SEND_DEBUG - addFile - null uri");
            return null;
        }

        if (AstroState.getInstance().getVerboseSendLogging()) {
            mLogger.logInfo("SEND_DEBUG - addFile - copying uri to local file");
        }
        File tmpFile = getTempAttachmentFile();
        if (!FileUtil.copy(HuskyMailApplication.getAppContext(), uri, tmpFile)) {
            mLogger.logError("SEND_DEBUG - addFile - could not copy file to: " + tmpFile);
            return null;
        } else {
            if (AstroState.getInstance().getVerboseSendLogging()) {
                mLogger.logInfo("SEND_DEBUG - addFile - copied to: " + tmpFile.getAbsolutePath());
            }
        }

        // The display filename is taken from the original URI, not from the temp file, whose name
        // is random.
        String filename = FileUtil.getContentFilenameByUri(HuskyMailApplication.getAppContext(), uri);

        String fileUriString = Uri.fromFile(tmpFile).toString();
        String attachmentId = UUID.randomUUID().toString();
        String contentId = StringUtil.makeContentId();

        DraftMessageAttachment.Source source = new DraftMessageAttachment.File(fileUriString);
        DraftMessageAttachment messageAttachment = new DraftMessageAttachment(
                mimeType, filename, isInline, attachmentId, (int) tmpFile.length(), contentId, null, source);

        if (AstroState.getInstance().getVerboseSendLogging()) {
            mLogger.logInfo("SEND_DEBUG - addFile - messageAttachment: " + messageAttachment);
        }
        attachments.add(messageAttachment);
        // Every added file gets a resource stream, including files that are not inline, so a later
        // removeFile must close it.
        insertResourceStream(contentId, messageAttachment.contentType, fileUriString);

        return messageAttachment;
    }

    /**
     * Unregisters the attachment, closes its stream, and releases whatever its source holds, in
     * that order. The order leaves the source to be cleaned up only after the stream opened on it
     * has been closed.
     */
    public void removeFile(DraftMessageAttachment file) {
        attachments.remove(file);
        closeResourceStream(file.contentId);
        file.source.cleanup();
    }

    /**
     * Drops every attachment that points at a server message or message part rather than a local
     * file, and reports whether any were dropped. Matches are collected while holding the list
     * lock and are then removed in one removeAll call.
     */
    public boolean removeReferenceAttachments() {
        boolean removedRef = false;
        List<DraftMessageAttachment> removeList = new ArrayList<>();
        synchronized (attachments) {
            for (DraftMessageAttachment attachment : attachments) {
                DraftMessageAttachment.SourceType sourceType = attachment.source.type;
                if (sourceType == DraftMessageAttachment.SourceType.MessagePartRef ||
                        sourceType == DraftMessageAttachment.SourceType.MessageRef) {
                    removedRef = true;
                    removeList.add(attachment);
                }
            }
        }
        attachments.removeAll(removeList);
        return removedRef;
    }

    /**
     * Turns the starter parts gathered by setPartsInComposeInfo into draft attachments. It does
     * nothing without an account id or when there are no starter parts.
     */
    public void resolveAttachments(ComposeInfo composeInfo) {
        if (composeInfo.messageAccountId == null) {
            return;
        }
        if (composeInfo.starterAttachments.size() < 1) {
            return;
        }
        for (DBPart part : composeInfo.starterAttachments) {
            File localFile = null;
            String downloadLocation = part.getDownloadLocation();
            String contentId = part.getContentId();

            // A download location only counts if the file exists and is non-empty, so a zero-byte
            // leftover leads to a server reference instead of a local file.
            if (!TextUtils.isEmpty(downloadLocation)) {
                localFile = new File(downloadLocation);
                if (!localFile.exists() || localFile.length() == 0) {
                    localFile = null;
                }
            }

            // Only inline parts that have a content id and a usable local file get a stream. Other
            // inline parts become attachments without a stream, so removeDeletedImages leaves them
            // in place.
            boolean shouldInsertResourceStream = part.getIsInline() && !TextUtils.isEmpty(contentId) && localFile != null;
            if (shouldInsertResourceStream) {
                String fileUriString = "file://" + downloadLocation;
                insertResourceStream(contentId, part.getContentType(), fileUriString);
            }

            // A part for which no source can be found yields null and is skipped with an error
            // logged.
            DraftMessageAttachment messageAttachment = getDraftAttachmentFromPart(part, localFile);
            if (messageAttachment != null) {
                attachments.add(messageAttachment);
            }
        }
    }

    /**
     * Runs asynchronously: it returns at once, and the callback later receives the draft after the
     * web view hands back its HTML. The attachment list is read when that HTML arrives, not when
     * this method is called.
     */
    public void generateDraftMessage(final String accountId,
                                     final String fromAddress,
                                     final String subject,
                                     ComposeWebView webView,
                                     final List<InternetAddress> toRecipients,
                                     final List<InternetAddress> ccRecipients,
                                     final List<InternetAddress> bccRecipients,
                                     final Date sendTime,
                                     final Date reminderTime,
                                     final ComposeInfo startingInfo,
                                     final boolean trackingEnabled,
                                     final ComposeFragment.GenerateDraftCallback updateCallback) {
        // Each call makes a new random draft id. An existing server draft is linked through
        // draftMessageId and draftCreationId further down.
        final DraftMessage draftMessage = new DraftMessage(accountId, UUID.randomUUID().toString());
        if (!TextUtils.isEmpty(subject)) {
            draftMessage.subject = subject;
        }

        if (!TextUtils.isEmpty(startingInfo.replyToMessageId)) {
            draftMessage.replyToMessageId = startingInfo.replyToMessageId;
        }
        // Reply and reply-all both map to ReplyType.Reply. Any type other than "forward" that is
        // not a reply leaves replyType unset.
        if (startingInfo.isReplyOrReplyAll()) {
            draftMessage.replyType = DraftMessage.ReplyType.Reply;
        } else if (startingInfo.type.equals("forward")) {
            draftMessage.replyType = DraftMessage.ReplyType.Forward;
        }

        draftMessage.trackingEnabled = trackingEnabled;
        draftMessage.mentions.addAll(startingInfo.mentions);

        webView.requestHtml(new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String html) {
                String decodedHtml = "";
                try {
                    // The web view returns the HTML URL-encoded. If decoding throws, the draft is
                    // built from an empty string, and both bodies come out empty.
                    decodedHtml = URLDecoder.decode(html, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
                Document doc = Jsoup.parse(decodedHtml);
                // Scripts and elements with the class "hidden" are removed from the whole document
                // before the editor content is read. This also affects the img scan done later by
                // removeDeletedImages.
                doc.select("script, .hidden").remove();
                Elements editorElement = doc.select("div#editor");
                editorElement.removeAttr("contentEditable");

                // Only the inner content of div#editor becomes the body. The plain-text body is
                // the same element's text with the markup stripped.
                draftMessage.htmlBody = editorElement.html();
                draftMessage.textBody = editorElement.text();

                InternetAddress fromInternetAddress = new InternetAddress(fromAddress);
                draftMessage.from.add(fromInternetAddress);
                // Recipients with a null email are skipped, so chips that never resolved to an
                // address are not sent. The From address is added as given, without that check.
                for (InternetAddress toAddress : toRecipients) {
                    if (toAddress.email() == null) {
                        continue;
                    }
                    draftMessage.to.add(toAddress);
                }
                for (InternetAddress ccAddress : ccRecipients) {
                    if (ccAddress.email() == null) {
                        continue;
                    }
                    draftMessage.cc.add(ccAddress);
                }
                for (InternetAddress bccAddress : bccRecipients) {
                    if (bccAddress.email() == null) {
                        continue;
                    }
                    draftMessage.bcc.add(bccAddress);
                }

                draftMessage.sendTime = sendTime;
                draftMessage.reminderTime = reminderTime;
                // This must run before the attachments are copied below. Otherwise images the user
                // deleted from the editor would still be sent as attachments.
                removeDeletedImages(doc);

                if (attachments.size() > 0) {
                    draftMessage.attachments.addAll(attachments);
                }

                // If this is part of an existing draft message on the server, stash that information in the draft
                draftMessage.draftCreationId = startingInfo.creationId;
                if (startingInfo.draftMessage != null) {
                    // Set when editDraftMessageForResult opened a stored draft, so the new draft
                    // can take the server draft's place.
                    draftMessage.draftMessageId = startingInfo.draftMessage.getMessageId();
                }


                updateCallback.onComplete(draftMessage);
            }
        });
    }

    /**
     * Opens a blank composer for the account, with no recipients, subject or attachments.
     */
    public void newMessage(String messageAccountId) {
        newMessage(messageAccountId, null, null, null);
    }


    public void newMessage(String messageAccountId, List<InternetAddress> recipientsTo, String subject, List<Uri> attachments) {

        // An empty account id falls back to the unified mailbox id.
        if (TextUtils.isEmpty(messageAccountId)) {
            messageAccountId = "unified+mailbox";
        }
        ComposeInfo composeInfo = new ComposeInfo("new");
        composeInfo.messageAccountId = messageAccountId;
        if (!TextUtils.isEmpty(subject)) {
            composeInfo.subject = subject;
        }

        if (recipientsTo != null) {
            composeInfo.recipientsTo.addAll(recipientsTo);
        }
        if (attachments != null) {
            composeInfo.prepopulatedLocalAttachments.addAll(attachments);
        }


        // The map is left empty, so the signature template renders without values. appendSignature
        // is not called on this path.
        HashMap<String, String> templateMap = new HashMap<>();
        composeInfo.html = TemplateUtils.executeTemplate(NEW_WITH_SIGNATURE_TEMPLATE, templateMap);

        // The compose state and this helper are stored before the event is posted, so whatever
        // handles ComposeMessage finds them already in place. The -1 marks a new or reply compose,
        // as opposed to the draft and outbox edit codes.
        AstroState.getInstance().setComposeInfo(composeInfo);
        AstroState.getInstance().setComposeHelper(this);
        EventBus.getDefault().post(new MessageEvent.ComposeMessage(null, null, -1));
    }

    /**
     * Builds a support message whose subject and body both contain a device and version string,
     * and marks the info as a support message.
     */
    public void supportMessage(String messageAccountId, List<InternetAddress> toSupportList, List<Uri> attachments) {
        ComposeInfo composeInfo = new ComposeInfo("new");
        composeInfo.messageAccountId = messageAccountId;
        String suffix = TextUtils.equals("prod", "beta") ? "Stage" : "";
        // The version string is built from a resource template with the suffix, a version name and
        // a build number. It is used in the subject and again as DeviceInfo in the body.
        String userAgentString = HuskyMailApplication.getAppContext().getString(R.string
                .support_email_version_template, suffix, "3.0.24", 2433);
        composeInfo.subject = HuskyMailUtils.getString(R.string.android_support_subject_template, userAgentString);

        if (toSupportList != null) {
            composeInfo.recipientsTo.addAll(toSupportList);
        }
        if (attachments != null) {
            composeInfo.prepopulatedLocalAttachments.addAll(attachments);
        }

        Map<String, String> templateMap = new HashMap<>();
        templateMap.put("SupportDisclaimer", HuskyMailUtils.getString(R.string.android_support_disclaimer));
        templateMap.put("DeviceInfo", userAgentString);
        // The web view's user agent string is read from AstroState and included in the support
        // body.
        templateMap.put("WebViewUserAgent", AstroState.getInstance().getWebViewUserAgent());

        composeInfo.html = TemplateUtils.executeTemplate(SUPPORT_MESSAGE_TEMPLATE, templateMap);
        composeInfo.isSupportMessage = true;

        AstroState.getInstance().setComposeInfo(composeInfo);
        AstroState.getInstance().setComposeHelper(this);
        EventBus.getDefault().post(new MessageEvent.ComposeMessage(null, null, -1));
    }

    /**
     * Fills the invite template with download and community links read from remote config. Each
     * link comes from its own config key.
     */
    public void inviteFriendsMessage(String messageAccountId) {
        ComposeInfo composeInfo = new ComposeInfo("new");
        composeInfo.messageAccountId = messageAccountId;
        String suffix = TextUtils.equals("prod", "beta") ? "Stage" : "";

        composeInfo.subject = HuskyMailUtils.getString(R.string.android_invite_friends_subject);

        Map<String, String> templateMap = new HashMap<>();
        templateMap.put("AstroLink", FirebaseRemoteConfig.getInstance().getString("invite_astro_url"));
        templateMap.put("MacLink", FirebaseRemoteConfig.getInstance().getString("invite_mac_url"));
        templateMap.put("iOSLink", FirebaseRemoteConfig.getInstance().getString("invite_ios_url"));
        templateMap.put("AndroidLink", FirebaseRemoteConfig.getInstance().getString("invite_android_url"));
        templateMap.put("SlackLink", FirebaseRemoteConfig.getInstance().getString("invite_slack_url"));
        templateMap.put("VoiceLink", FirebaseRemoteConfig.getInstance().getString("invite_voice_url"));

        composeInfo.html = TemplateUtils.executeTemplate(INVITE_FRIENDS_MESSAGE_TEMPLATE, templateMap);
        composeInfo.isInviteMessage = true;

        AstroState.getInstance().setComposeInfo(composeInfo);
        AstroState.getInstance().setComposeHelper(this);
        EventBus.getDefault().post(new MessageEvent.ComposeMessage(null, null, -1));
    }

    /**
     * Reopens a stored draft in the composer. Calls for messages that are not drafts return
     * without posting anything.
     */
    public void editDraftMessageForResult(DBMessage draftMessage, HuskyMailLogger logger) {
        if (!draftMessage.getDraft()) {
            // Not a draft; just return
            return;
        }
        String draftType = draftMessage.getDraftReplyType();
        if (TextUtils.isEmpty(draftType)) {
            // if the type comes back empty, then it for sure isn't a reply or forward.
            draftType = "new";
        }
        // An empty reply type is treated as "new". Otherwise the stored type string, for example
        // "reply" or "forward", becomes the compose type as it stands.
        ComposeInfo composeInfo = new ComposeInfo(draftType);
        composeInfo.messageAccountId = draftMessage.getAccountId();
        // Keeping the draft and its creation id lets generateDraftMessage link the new draft to
        // this server draft.
        composeInfo.draftMessage = draftMessage;
        composeInfo.creationId = draftMessage.getCreationId();
        String draftReplyingMessageId = draftMessage.getDraftReplyingToMessageId();
        if (!TextUtils.isEmpty(draftReplyingMessageId)) {
            composeInfo.replyToMessageId = draftReplyingMessageId;
        }

        composeInfo.subject = draftMessage.getSubject();

        CollectionUtil.addAddressesToList(HuskyMailAddress.listFromJson(draftMessage.getToList()), composeInfo.recipientsTo);
        CollectionUtil.addAddressesToList(HuskyMailAddress.listFromJson(draftMessage.getCcList()), composeInfo.recipientsCc);
        CollectionUtil.addAddressesToList(HuskyMailAddress.listFromJson(draftMessage.getBccList()), composeInfo.recipientsBcc);
        composeInfo.mentions.addAll(PexSyncUtils.DBMentionsFromJson(draftMessage.getMentions()));

        // Passing true means non-inline files of the draft are carried over as attachments along
        // with the inline ones.
        setPartsInComposeInfo(DBPartProvider.readingProvider().getPartsOfMessage(draftMessage.getAccountId(), draftMessage.getMessageId()), composeInfo, /* addNonBodyFiles */ true, logger);

        AstroState.getInstance().setComposeInfo(composeInfo);
        AstroState.getInstance().setComposeHelper(this);


        // The edit-draft request code lets the receiver tell this case apart from a new message.
        EventBus.getDefault().post(new MessageEvent.ComposeMessage(null, null, HuskyMailConstants.COMPOSE_HELPER_EDIT_DRAFT));

    }

    /**
     * Open a message in the outbox that is about to send to the composer.
     */
    public void editOutboxMessageForResult(DBMessage outboxMessage, HuskyMailLogger logger) {
        // Follows the same path as draft editing, but no draft or creation id is recorded, so the
        // edited message is saved as a fresh draft.
        String draftType = outboxMessage.getDraftReplyType();
        if (TextUtils.isEmpty(draftType)) {
            // if the type comes back empty, then it for sure isn't a reply or forward.
            draftType = "new";
        }
        ComposeInfo composeInfo = new ComposeInfo(draftType);
        composeInfo.messageAccountId = outboxMessage.getAccountId();
        String draftReplyingMessageId = outboxMessage.getDraftReplyingToMessageId();
        if (!TextUtils.isEmpty(draftReplyingMessageId)) {
            composeInfo.replyToMessageId = draftReplyingMessageId;
        }

        composeInfo.subject = outboxMessage.getSubject();

        CollectionUtil.addAddressesToList(HuskyMailAddress.listFromJson(outboxMessage.getToList()), composeInfo.recipientsTo);
        CollectionUtil.addAddressesToList(HuskyMailAddress.listFromJson(outboxMessage.getCcList()), composeInfo.recipientsCc);
        CollectionUtil.addAddressesToList(HuskyMailAddress.listFromJson(outboxMessage.getBccList()), composeInfo.recipientsBcc);
        composeInfo.mentions.addAll(PexSyncUtils.DBMentionsFromJson(outboxMessage.getMentions()));

        setPartsInComposeInfo(DBPartProvider.readingProvider().getPartsOfMessage(outboxMessage.getAccountId(), outboxMessage.getMessageId()), composeInfo, /* addNonBodyFiles */ true, logger);

        // move the message out of the outbox into the trash folder
        String trashFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(outboxMessage.getAccountId(), DBFolderProvider.FolderType.TRASH);
        Set<String> newFolderIdSet = new HashSet<>();
        newFolderIdSet.add(trashFolderId);
        // The Refolder event to move the message to trash is posted before the composer event, so
        // the outbox copy is moved when the composer opens, whether or not the edit is ever saved.
        EventBus.getDefault().post(new MessageEvent.Refolder(outboxMessage, newFolderIdSet));

        AstroState.getInstance().setComposeInfo(composeInfo);
        AstroState.getInstance().setComposeHelper(this);

        // The edit-outbox request code lets the receiver tell this case apart from a draft edit.
        EventBus.getDefault().post(new MessageEvent.ComposeMessage(null, null, HuskyMailConstants.COMPOSE_HELPER_EDIT_OUTBOX));
    }

    /**
     * Returns the first address in the list whose email exactly matches one of the account's From
     * addresses, or null. The outer loop runs over the account's addresses, so the account's own
     * address order decides between several matches.
     */
    private HuskyMailAddress getAccountAddressInList(DBAccount account, List<HuskyMailAddress> huskyMailAddressList) {
        List<InternetAddress> accountFromAddresses = PexAccountManager.getInstance().getAllFromAddressesForAccount(account);

        for (InternetAddress accountFromAddress : accountFromAddresses) {
            for (HuskyMailAddress huskyMailAddress : huskyMailAddressList) {
                if (TextUtils.equals(accountFromAddress.email(), huskyMailAddress.mEmail)) {
                    return huskyMailAddress;
                }
            }
        }

        return null;
    }

    /**
     * Builds compose state for a reply, reply-all or forward of a stored message. It picks
     * recipients by type, prefixes the subject, and wraps the original body in the reply or
     * forward template.
     */
    public void replyMessage(DBMessage replyToMessage, String replyType, boolean addNonBodyFiles, HuskyMailLogger logger) {
        String accountId = replyToMessage.getAccountId();
        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
        // An account that has been removed cannot send, so nothing is posted.
        if (account == null) {
            mLogger.logWarn("replyMessageInternal - this account has been deleted");
            return;
        }
        ComposeInfo composeInfo = new ComposeInfo(replyType);
        composeInfo.messageAccountId = accountId;
        composeInfo.replyToMessageId = replyToMessage.getMessageId();

        String prefix = composeInfo.type.equals("forward") ? forwardPrefix : replyPrefix;

        // The prefix is added only if the subject does not already start with it, compared
        // case-insensitively. For example, with "Re:" as the prefix, "Hello" becomes "Re: Hello",
        // while "RE: Hello" is left as it is.
        composeInfo.subject = (!replyToMessage.getSubject().toLowerCase().startsWith(prefix.toLowerCase()) ? (prefix + " ") : "") + replyToMessage.getSubject();

        List<HuskyMailAddress> toList = HuskyMailAddress.listFromJson(replyToMessage.getToList());
        List<HuskyMailAddress> ccList = HuskyMailAddress.listFromJson(replyToMessage.getCcList());
        List<HuskyMailAddress> fromList = HuskyMailAddress.listFromJson(replyToMessage.getFromList());
        List<HuskyMailAddress> replyToList = HuskyMailAddress.listFromJson(replyToMessage.getReplyToList());

        List<HuskyMailAddress> filteredToList = new ArrayList<>();
        List<HuskyMailAddress> filteredCcList = new ArrayList<>();
        HuskyMailAddress messageDisplayFromAddress = null;
        if (fromList.size() < 1) {
            mLogger.logError("replyMessageInternal - no from address");
        } else {
            messageDisplayFromAddress = HuskyMailAddress.listFromJson(replyToMessage.getFromList()).get(0);
        }
        // For a plain reply to one's own sent message, the reply goes to that message's To list
        // and is sent from the original sender address. For someone else's message, Reply-To wins
        // over From when it is present.
        if (composeInfo.type.equals("reply")) {
            if (replyToMessage.getFromMe()) {
                filteredToList.addAll(toList);
                composeInfo.replyFromAddress = messageDisplayFromAddress;
            } else {
                if (!replyToList.isEmpty()) {
                    filteredToList.addAll(replyToList);
                } else {
                    filteredToList.addAll(fromList);
                }
            }
        } else if (composeInfo.type.equals("reply-all")) {
            if (replyToMessage.getFromMe()) {
                filteredToList.addAll(toList);
                filteredCcList.addAll(ccList);
                composeInfo.replyFromAddress = messageDisplayFromAddress;
            } else {
                if (!replyToList.isEmpty()) {
                    filteredToList.addAll(replyToList);
                    filteredToList.addAll(toList);
                    filteredCcList.addAll(ccList);
                } else {
                    filteredToList.addAll(fromList);
                    filteredToList.addAll(toList);
                    filteredCcList.addAll(ccList);
                }
            }
        }

        // Pruning runs on To and Cc separately, so one list can keep the user's own address while
        // the other loses it.
        pruneAccountEmailsFromList(account, filteredToList);
        CollectionUtil.addAddressesToList(filteredToList, composeInfo.recipientsTo);
        pruneAccountEmailsFromList(account, filteredCcList);
        CollectionUtil.addAddressesToList(filteredCcList, composeInfo.recipientsCc);

        // When no From address was chosen above, the account address found in the original To or
        // Cc lists is used, so a reply goes out from the alias that received the message. If none
        // matches, the value stays null.
        if (composeInfo.replyFromAddress == null) {
            List<HuskyMailAddress> possibleHuskyMailAddresses = new ArrayList<>();
            possibleHuskyMailAddresses.addAll(toList);
            possibleHuskyMailAddresses.addAll(ccList);
            composeInfo.replyFromAddress = getAccountAddressInList(account, possibleHuskyMailAddresses);
        }

        DBPartProvider partProvider = DBPartProvider.readingProvider();
        setPartsInComposeInfo(partProvider.getPartsOfMessage(replyToMessage.getAccountId(), replyToMessage.getMessageId()), composeInfo, addNonBodyFiles, logger);

        // A message with no readable body gets the empty HTML shell, and no reply or forward
        // preamble is added.
        if (composeInfo.html == null) {
            composeInfo.html = HTML_EMPTY;
        } else {
            if (composeInfo.isReplyOrReplyAll()) {
                // The sent date is stored in seconds, and the 1000L multiplier makes the product a
                // long. For example, 1,700,000,000 seconds becomes 1,700,000,000,000 milliseconds,
                // which would overflow an int.
                final Date sendDate = new Date(replyToMessage.getSentDate() * 1000L);
                // The preamble names the first sender. An empty From list yields an empty
                // name instead of indexing into an empty list.
                String preamble = HuskyMailUtils.getString(R.string.composer_message_reply_preamble, DateFormat.getDateFormat(HuskyMailApplication.getAppContext()).format(sendDate), DateFormat.getTimeFormat(HuskyMailApplication.getAppContext()).format(sendDate), !fromList.isEmpty() ? fromList.get(0).getDisplayableName() : "");
                Map<String, String> templateMap = new HashMap<>();
                templateMap.put("ReplyPreamble", preamble);
                templateMap.put("BodyContent", composeInfo.html);
                composeInfo.html = TemplateUtils.executeTemplate(REPLY_TEMPLATE, templateMap);
            } else {
                Map<String, String> templateMap = new HashMap<>();

                // The forward header lists date, subject, From, To and Cc. Subject and the address
                // rows appear only when they have content, because their labels are added to the
                // map only then.
                templateMap.put("ForwardPreamble", HuskyMailUtils.getString(R.string.composer_message_forward_preamble));

                final Date sendDate = new Date(replyToMessage.getSentDate() * 1000L);

                templateMap.put("DateLabel", HuskyMailUtils.getString(R.string.composer_fwd_date_label));
                // The date uses the device locale's default date-time format, unlike the reply
                // preamble, which formats date and time separately.
                templateMap.put("Date", SimpleDateFormat.getDateTimeInstance().format(sendDate));

                final String originalSubject = replyToMessage.getSubject();
                if (!TextUtils.isEmpty(originalSubject)) {
                    templateMap.put("SubjectLabel", HuskyMailUtils.getString(R.string.composer_fwd_subject_label));
                    templateMap.put("Subject", originalSubject);
                }

                addAddressListToMap(templateMap, "FromLabel", R.string.composer_fwd_from_label, "FromAddressList", HuskyMailAddress.listFromJson(replyToMessage.getFromList()));
                addAddressListToMap(templateMap, "ToLabel", R.string.composer_fwd_to_label, "To", HuskyMailAddress.listFromJson(replyToMessage.getToList()));
                addAddressListToMap(templateMap, "CcLabel", R.string.composer_fwd_cc_label, "Cc", HuskyMailAddress.listFromJson(replyToMessage.getCcList()));

                templateMap.put("BodyContent", composeInfo.html);
                composeInfo.html = TemplateUtils.executeTemplate(FORWARD_TEMPLATE, templateMap);
            }
        }

        AstroState.getInstance().setComposeInfo(composeInfo);
        AstroState.getInstance().setComposeHelper(this);

        EventBus.getDefault().post(new MessageEvent.ComposeMessage(null, null, -1));
    }

    /**
     * Removes the account's own From addresses from the list, using InternetAddress equality on
     * name and email. If every entry would be removed, the list is left unchanged. For example,
     * [me, bob] becomes [bob], but [me] stays [me].
     */
    private void pruneAccountEmailsFromList(DBAccount account, List<HuskyMailAddress> huskyMailAddressesToPrune) {
        // remove the account's own addresses from the recipients, unless that would leave none
        List<InternetAddress> fromAddressList =
                PexAccountManager.getInstance().getAllFromAddressesForAccount(account);

        List<HuskyMailAddress> duplicatesToRemove = new ArrayList<>();
        for (HuskyMailAddress tempAddress : huskyMailAddressesToPrune) {
            InternetAddress tempInternetAddress = new InternetAddress(tempAddress.mName,
                    tempAddress.mEmail);
            if (fromAddressList.contains(tempInternetAddress)) {
                duplicatesToRemove.add(tempAddress);
            }
        }
        // The size check keeps a reply to a message sent only to oneself from ending up with no
        // recipient.
        if (duplicatesToRemove.size() < huskyMailAddressesToPrune.size()) {
            huskyMailAddressesToPrune.removeAll(duplicatesToRemove);
        }
    }

    /**
     * Picks the body and the starter attachments from a message's parts. The first inlineable HTML
     * part that yields content becomes the body, the last inlineable plain-text part is kept as a
     * fallback, and the rest become attachments.
     */
    private void setPartsInComposeInfo(List<DBPart> parts,
                                       ComposeInfo composeInfo,
                                       boolean addNonBodyFiles,
                                       HuskyMailLogger logger) {
        DBPart fallbackPart = null;

        for (DBPart part : parts) {
            // Once html is set, a later HTML body part fails this test and drops to the attachment
            // branch. An HTML part that is neither downloaded nor has draft text leaves html null,
            // so the next HTML part can still supply it.
            if (composeInfo.html == null && DBPartProvider.isBodyInlineableTextHtml(part)) {
                if (DBPartProvider.isDownloaded(part)) {
                    composeInfo.html = MessageUtils.getStringFromPartFile(part.getDownloadLocation(), "UTF-8", logger);
                } else if (part.getDraftTextBody() != null) {
                    composeInfo.html = part.getDraftTextBody();
                }
            } else if (DBPartProvider.isBodyInlineableTextPlain(part)) {
                fallbackPart = part;
            } else {
                // Inline parts are always kept so that embedded images survive. Other files are
                // kept only when addNonBodyFiles is true, so a plain reply can leave them out.
                if (part.getIsInline()) {
                    composeInfo.starterAttachments.add(part);
                } else if (addNonBodyFiles) {
                    composeInfo.starterAttachments.add(part);
                }
            }
        }

        // The plain-text part is used only when no HTML body was found and it is downloaded. Its
        // text is used as the HTML without escaping.
        if (composeInfo.html == null && fallbackPart != null) {
            if (DBPartProvider.isDownloaded(fallbackPart)) {
                composeInfo.html = MessageUtils.getStringFromPartFile(fallbackPart.getDownloadLocation(), "UTF-8", logger);
            }
        }
    }

    /**
     * Returns a new list, filled under the lock, so callers can iterate it without holding the
     * list's lock.
     */
    public List<DraftMessageAttachment> getNonInlineAttachments() {
        List<DraftMessageAttachment> listToReturn = new ArrayList<>();
        synchronized (attachments) {
            for (DraftMessageAttachment attachment : attachments) {
                if (!attachment.inline) {
                    listToReturn.add(attachment);
                }
            }
        }
        return listToReturn;
    }

    /**
     * A null or empty list adds nothing, so the label is left out as well. Addresses are joined
     * with ", " and then HTML-escaped, so "<" becomes "&lt;" before the text enters the template.
     */
    private void addAddressListToMap(Map<String, String> map, String labelName, int labelId, String talbeName, List<HuskyMailAddress> addressesList) {
        if (addressesList == null || addressesList.size() == 0) {
            return;
        }
        StringBuilder addressesBuilder = new StringBuilder();

        int index = 0;
        for (HuskyMailAddress address : addressesList) {
            if (index > 0) {
                addressesBuilder.append(", ");
            }
            addressesBuilder.append(address.getFullAddress());
            index += 1;
        }
        map.put(labelName, HuskyMailUtils.getString(labelId));
        map.put(talbeName, TextUtils.htmlEncode(addressesBuilder.toString()));
    }


    /**
     * Each call creates a new empty file named "tmp.", then a random part, then ".attachment", in
     * the app's cache directory.
     */
    private File getTempAttachmentFile() throws IOException {
        return File.createTempFile(
                ATTACHMENT_PREFIX, ATTACHMENT_SUFFIX, HuskyMailApplication.getAppContext().getCacheDir()
        );
    }

    private String unprefix(String contentUri) {
        if (contentUri.startsWith(ASSETS_FILE_URL_PREFIX)) {
            contentUri = contentUri.substring(ASSETS_FILE_URL_PREFIX.length());
        }
        if (contentUri.startsWith("cid:")) {
            contentUri = contentUri.substring("cid:".length());
        }
        return contentUri;
    }

    /**
     * Collects the normalized src of every img still in the document, then drops each inline image
     * attachment whose content id is no longer among them.
     */
    private void removeDeletedImages(Document document) {
        Set<String> retained = new HashSet<>();
        Elements elements = document.getElementsByTag("img");
        for (Element element : elements) {
            String src = element.attr("src");
            retained.add(unprefix(src));
        }

        synchronized (attachments) {
            Iterator<DraftMessageAttachment> iterator = attachments.iterator();
            while (iterator.hasNext()) {
                DraftMessageAttachment attachment = iterator.next();
                String contentId = attachment.contentId;
                String contentType = attachment.contentType;
                // only inline images can be removed
                if (contentId != null && !retained.contains(contentId) && contentType.startsWith("image") && attachment.inline) {
                    ResourceResolver.ResourceStream stream = resourceStreamMap.get(contentId);
                    // Only attachments that have a registered stream are removed, so inline parts
                    // added without a local file stay even when their image was deleted.
                    if (stream != null) {
                        stream.close();
                        resourceStreamMap.remove(contentId);
                        attachment.source.cleanup();
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Opens the stream right away. If it fails, the error is logged and no entry is made, so
     * getResource returns null for that id.
     */
    private void insertResourceStream(String contentId, String contentType, String fileUrlString) {
        ResourceResolver.ResourceStream stream = null;
        try {
            stream = new ResourceResolver.ResourceStream(contentType, "binary", new URL(fileUrlString).openStream());
            resourceStreamMap.put(contentId, stream);
        } catch (Exception e) {
            mLogger.logError("Error opening resource stream", e);
        }
    }

    /**
     * Removes the entry before closing it, so the id never maps to a closed stream.
     */
    private void closeResourceStream(String contentId) {
        ResourceResolver.ResourceStream stream = resourceStreamMap.remove(contentId);
        if (stream != null) {
            stream.close();
        }
    }

    @Override
    public ResourceResolver.ResourceStream getResource(String uriString) {
        return resourceStreamMap.get(unprefix(uriString));
    }

    /**
     * Falls back to the email when the display name is empty.
     */
    private static String getDisplayName(InternetAddress address) {
        String name = address.display();
        if (TextUtils.isEmpty(name)) {
            name = address.email();
        }
        return name;
    }

    /**
     * Inserts each chip at its own index, so the chips keep the order of the address list.
     */
    public static void createAndAddChips(AstroFlowLayout chipLayout, List<InternetAddress> addresses) {

        for (int index = 0; index < addresses.size(); index++) {
            String name = getDisplayName(addresses.get(index));
            chipLayout.addChipAt(
                    chipLayout.createChip(new a_2(
                            name,
                            addresses.get(index).email(),
                            true), true), index);
        }
    }

    /**
     * Always inserts at position 0, so the newest chip comes first.
     */
    public static void createAndAddChip(AstroFlowLayout chipLayout, InternetAddress address) {
        String email = address.email();
        String display = address.display();
        String fullName = TextUtils.isEmpty(display) ? email : display;
        chipLayout.addChipAt(chipLayout.createChip(new a_2(fullName, email, true), true), 0);
    }

    /**
     * Chooses the attachment source in this order: a whole attached message, then draft message
     * and attachment references, then a local file, but only when the part has no URL, then a
     * server part reference when a URL exists. Returns null if none applies.
     */
    private DraftMessageAttachment getDraftAttachmentFromPart(DBPart part, File localFile) {
        String filename;
        DraftMessageAttachment.Source source = null;
        if (!TextUtils.isEmpty(part.getPartMessageId())) {
            source = new DraftMessageAttachment.MessageRef(part.getPartMessageId());
        } else if (!TextUtils.isEmpty(part.getDraftPartMessageIdRef()) &&
                !TextUtils.isEmpty(part.getDraftPartAttachmentIdRef())) {
            source = new DraftMessageAttachment.PartRef(part.getDraftPartMessageIdRef(),
                    part.getDraftPartAttachmentIdRef());
        } else if (localFile != null && TextUtils.isEmpty(part.getUrl())) {
            String fileUriString = "file://" + localFile.getAbsolutePath();
            source = new DraftMessageAttachment.File(fileUriString);
        } else if (part.getUrl() != null) {
            source = new DraftMessageAttachment.PartRef(part.getParentMessageId(), part.getPartId());
        } else {
            mLogger.logError("Missing DraftMessageAttachment.Source: " +
                    part.getPartId() + ", " +
                    part.getContentType() + ", " +
                    part.getDownloadLocation() + ", " +
                    part.getUrl()
            );
            return null;
        }

        DraftMessageAttachment messageAttachment = new DraftMessageAttachment(
                part.getContentType(),
                null,
                part.getIsInline(),
                part.getPartId(),
                part.getSize(),
                part.getContentId(),
                part.getUrl(),
                source
        );

        // Parts with no filename get the localized default name.
        filename = TextUtils.isEmpty(part.getContentFilename()) ? HuskyMailUtils.getString(R.string.composer_default_part_filename) : part.getContentFilename();
        messageAttachment.filename = filename;
        return messageAttachment;
    }

    /**
     * Puts the account's signature HTML, followed by a line break, under "Signature" in the
     * template map, and returns whether it did. Nothing is added if the unified account has no
     * default account, the signature is disabled, or there is no signature.
     */
    public boolean appendSignature(Map<String, String> templateMap, String accountId) {
        PexAccountManager accountManager = PexAccountManager.getInstance();

        String actualAccountId = accountId;
        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            actualAccountId = accountManager.getAccountIdDefaultFromAddress();
            if (TextUtils.isEmpty(actualAccountId)) {
                return false;
            }
        }

        boolean signatureEnabled = SettingsManager.getSignatureEnabledSetting(HuskyMailApplication.getAppContext(), actualAccountId);
        if (!signatureEnabled) {
            return false;
        }

        InternetAddress aliasDisplay = SettingsManager.getAliasPreferenceSetting(HuskyMailApplication.getAppContext(), actualAccountId);
        String aliasAddress = null;
        // the "no alias" setting leaves the alias address unset
        if (!HuskyMailUtils.getString(R.string.settings_no_alias).equals(aliasDisplay.email())) {
            aliasAddress = aliasDisplay.email();
        }

        String signatureHtml = accountManager.getSignature(actualAccountId, aliasAddress);

        if (signatureHtml != null) {
            // This step adds the signature's images to this helper's attachments, so appending a
            // signature also changes the draft's attachment list.
            signatureHtml = maybeHandleSignatureImages(signatureHtml);

            templateMap.put("Signature", signatureHtml + "<br/>");
            return true;
        }
        return false;
    }

    /**
     * Turns each local image in the signature into an inline attachment and points its src at the
     * new content id. It returns only the body's inner HTML.
     */
    public String maybeHandleSignatureImages(String signatureHtml) {
        Document doc = Jsoup.parse(signatureHtml);
        Elements image_elements = doc.getElementsByTag("img");

        for (Element image_element : image_elements) {
            String image_uri = image_element.attr("src");
            if (TextUtils.isEmpty(image_uri)) {
                mLogger.logWarn("Empty URI when trying to attach signature image");
                continue;
            }

            if (!image_uri.startsWith("file://")) {
                image_uri = "file://" + image_uri;
            }

            Uri uri = Uri.parse(image_uri);

            File localFile = new File(uri.getPath());
            // A missing file has length 0, so it keeps a sample ratio of 1 and fails later in the
            // decode step.
            long size = localFile.length();
            int maxSize = 25 * 1024 * 1024; // 25 MB
            int sampleRatio = 1;

            if (size < 0) {
                mLogger.logError("Invalid file found in signature");
            } else if (size > maxSize) {
                float signatureImgMaxSize = 25.0f * 1024.0f * 1024.0f;
                float overSizeRatio = signatureImgMaxSize / size;
                // The ratio is size divided by 25 MB, rounded up. For example, a 60 MB file gives
                // 25 / 60 ≈ 0.417, and 1 / 0.417 = 2.4, which rounds up to a sample ratio of 3.
                sampleRatio = (int) Math.ceil(1.0f / overSizeRatio);
            }

            try {
                // If adding the image throws, the element keeps its original src and the loop
                // continues with the next image.
                String imageId = addInlineImage(uri, sampleRatio);
                // 1. Make sure the new image has a class of "inline-img"
                image_element.addClass("inline-img");
                // 2. Fix its "src" attribute so that its expression as "cid:contentId" rather than "file://<path>"
                image_element.attr("src", "cid:" + imageId);
                image_element.attr("alt", "image");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return doc.body().html();
    }
}
