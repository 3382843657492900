/*
 * Builds display text for a message's senders and recipients, renders a message's parts into body
 * and attachment views, formats attachment sizes, decides whether reply-all applies, and loads an
 * account avatar. Each address helper parses the JSON from, to or cc list of a DBMessage and
 * passes it through PexSyncUtils.sanitizeAddresses. It then joins either names or raw emails,
 * showing the current account's own address as "me" where asked. populateMessageBodyViews walks
 * the parts once: inline text and HTML go to MessageWebViews, inline images go to ImageViews, and
 * every other part becomes an attachment row. It starts a background download when inline content
 * is missing. All members are static and the class holds no state.
 */
package com.melmevia.android.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.events.AttachmentEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.AstroHttpClientBuilder;
import com.melmevia.android.server.rpc.AstroMessageDownloader;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.ux.main.GothamTextView;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.RoundedImageView;
import com.melmevia.android.ux.main.adapters.MessageListAdapter;
import com.melmevia.android.ux.main.adapters.MessageWebView;
import com.melmevia.android.ux.main.adapters.MessageWebViewClient;
import com.melmevia.android.ux.main.presenters.MessageListPresenter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MessageUtils {

    /**
     * Joins the display name of each address with delim, after looking up the account's email from
     * accountGuid. If that email can't be found, the problem is sent to the tracker as an
     * exception and null is returned, so callers must handle null. With compressCurrentAccount
     * false, an address equal to the account's email (ignoring case) reads "me"; with true it
     * keeps its name. Example: [Ann <ann@x>, you@x] with ", " and false, where you@x is the
     * account, gives "Ann, me". An empty list gives "".
     */
    public static String generateVisibleParticipantListForAccount(List<HuskyMailAddress> fromList, String delim, String accountGuid, boolean compressCurrentAccount) {
        String accountEmailId = PexAccountManager.getInstance().getCurrentOrPrimaryAccountEmail(accountGuid);
        if(accountEmailId == null) {
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("Email id for account "+ accountGuid+ " is null"));
            return null;
        }
        StringBuilder sb = new StringBuilder();

        // The single-address branch yields the same text the loop would, so display rule changes
        // must be made in both places.
        if(fromList.size() == 1)
            sb.append(getDisplayName(fromList.get(0), accountEmailId, compressCurrentAccount));
        else {
            int len = fromList.size();
            for (int ii=0; ii < len; ii++) {
                if (ii != 0)
                    sb.append(delim);
                sb.append(getDisplayName(fromList.get(ii), accountEmailId, compressCurrentAccount));
            }
        }
        return sb.toString();
    }

    /**
     * Prefers the address's name and falls back to mEmail when the name is null or empty. The "me"
     * test compares the account email against getEmail().
     */
    private static String getDisplayName(HuskyMailAddress huskyMailAddress, String accountEmailId, boolean compressAccountMessage){
        //If email address has a name then display the name
        String displayName = huskyMailAddress.getName();
        //from.name may be null if email address doesn't have full name
        if(TextUtils.isEmpty(displayName))
            displayName = huskyMailAddress.mEmail;

        //If flag is not set & sender's email is same as current logged in account email then show  "me" instead of account name
        return (!compressAccountMessage && accountEmailId.equalsIgnoreCase(huskyMailAddress.getEmail())) ? "me" : displayName;
    }

    /**
     * Same joining as the name version but emits raw addresses: mEmail for a single entry and
     * getEmail() for each entry of a longer list. There is no account lookup, so it never returns
     * null.
     */
    private static String generateVisibleParticipantEmailList(List<HuskyMailAddress> fromList, String delim) {
        StringBuilder sb = new StringBuilder();

        if(fromList.size() == 1)
            sb.append(fromList.get(0).mEmail);
        else {
            int len = fromList.size();
            for (int ii=0; ii < len; ii++) {
                if (ii != 0)
                    sb.append(delim);
                sb.append(fromList.get(ii).getEmail());
            }
        }
        return sb.toString();
    }

    /**
     * Produces the recipient line. Example: to [Ann], cc [Bob] with compressAccountMessage true
     * gives "to Ann, cc Bob"; with false it gives "Ann, cc Bob". The flag only controls the "to "
     * prefix; names are always built with compression off, so the account's own address appears as
     * "me". A null name list from a failed account lookup is skipped, which can leave a bare "to "
     * or "cc " label.
     */
    public static String generateToString(DBMessage dbMessage, boolean compressAccountMessage){
        //join the to list & cc addresses into one string
        StringBuilder toStringBuilder = new StringBuilder();
        List<HuskyMailAddress> toList = HuskyMailAddress.listFromJson(dbMessage.getToList());
        toList = PexSyncUtils.sanitizeAddresses(toList, false);
        // Sanitizing happens before the emptiness check, so a list that empties out during
        // sanitizing produces no to section at all.
        boolean toListHasAddresses = toList.size() > 0;
        if (toListHasAddresses) {
            if (compressAccountMessage)
                toStringBuilder.append("to ");
            String toNames = generateVisibleParticipantListForAccount(toList, ", ", dbMessage.getAccountId(), false);
            if (toNames != null)
                toStringBuilder.append(toNames);
        }

        // Any CC participants, put a comma and CC label and the list
        List<HuskyMailAddress> ccList = HuskyMailAddress.listFromJson(dbMessage.getCcList());
        ccList = PexSyncUtils.sanitizeAddresses(ccList, false);
        if (ccList.size() > 0) {
            // The separator is added only when a to section was written, so a cc-only message
            // starts with "cc ".
            if (toListHasAddresses)
                toStringBuilder.append(", ");
            toStringBuilder.append("cc ");
            String ccNames = generateVisibleParticipantListForAccount(ccList, ", ", dbMessage.getAccountId(), false);
            if (ccNames != null)
                toStringBuilder.append(ccNames);
        }

        return toStringBuilder.toString();
    }

    /**
     * Mirrors generateToString but lists email addresses instead of names, so there is no "me"
     * substitution and no account lookup. Example: to [a@x, b@x], cc [c@x] with compress true
     * gives "to a@x, b@x, cc c@x".
     */
    public static String generateToEmails(DBMessage dbMessage, boolean compressAccountMessage){
        StringBuilder toStringBuilder = new StringBuilder();
        List<HuskyMailAddress> toList = HuskyMailAddress.listFromJson(dbMessage.getToList());
        toList = PexSyncUtils.sanitizeAddresses(toList, false);
        boolean toListHasAddresses = toList.size() > 0;
        if (toListHasAddresses) {
            if (compressAccountMessage) {
                toStringBuilder.append("to ");
            }
            toStringBuilder.append(generateVisibleParticipantEmailList(toList, ", "));
        }

        // Any CC participants, put a comma and CC label and the list
        List<HuskyMailAddress> ccList = HuskyMailAddress.listFromJson(dbMessage.getCcList());
        ccList = PexSyncUtils.sanitizeAddresses(ccList, false);
        if (ccList.size() > 0) {
            if (toListHasAddresses) {
                toStringBuilder.append(", ");
            }
            toStringBuilder.append("cc ");
            toStringBuilder.append(generateVisibleParticipantEmailList(ccList, ", "));
        }

        return toStringBuilder.toString();
    }

    /**
     * Sender line for the message list. It is empty when no From address survives sanitizing;
     * otherwise all senders are joined with compression on, so the account's own address keeps its
     * name instead of "me". It can still return null if the account email lookup fails.
     */
    public static String generateFromStringForAccount(DBMessage dbMessage, String accountGuid){
        List<HuskyMailAddress> fromAddresses = HuskyMailAddress.listFromJson(dbMessage.getFromList());
        fromAddresses = PexSyncUtils.sanitizeAddresses(fromAddresses, false);
        //If there is no From address then display empty string
        return fromAddresses.size() < 1 ? "" : generateVisibleParticipantListForAccount(fromAddresses, ", ", accountGuid, true);
    }

    // Note there can be multiple from addresses but here we're assuming only the first is taken
    public static String getSenderFullAddress(DBMessage dbMessage){
        // Returns the first sanitized From address in its full form, or "" when none remain.
        List<HuskyMailAddress> fromAddresses = HuskyMailAddress.listFromJson(dbMessage.getFromList());
        fromAddresses = PexSyncUtils.sanitizeAddresses(fromAddresses, false);
        if (fromAddresses.size() >= 1) {
            HuskyMailAddress address = fromAddresses.get(0);
            return address.getFullAddress();
        }
        return "";
    }

    // Note there can be multiple from addresses but here we're assuming only the first is taken
    public static String getSenderEmail(DBMessage dbMessage){
        // Same first-sender rule as getSenderFullAddress, but returns only the email address.
        List<HuskyMailAddress> fromAddresses = HuskyMailAddress.listFromJson(dbMessage.getFromList());
        fromAddresses = PexSyncUtils.sanitizeAddresses(fromAddresses, false);
        if (fromAddresses.size() >= 1) {
            HuskyMailAddress address = fromAddresses.get(0);
            return address.getEmail();
        }
        return "";
    }

    /**
     * Rebuilds both containers for one message and returns the HTML loaded into each web view, in
     * order, with "Empty HTML" in place of an empty page. The containers are cleared first so a
     * rebound view holder never keeps views from an earlier message. Body views are inserted at
     * insertViewIndex and attachment rows at attachmentsCount - 1, so both containers follow the
     * order of parts. It inflates and adds views, so it has to run on the UI thread; only the part
     * download is moved off it.
     */
    public static List<String> populateMessageBodyViews(
            final MessageListAdapter.MessageListViewHolder messageListViewHolder,
            final MessageListPresenter messagePresenter,
            final ViewGroup messageBodyContainerLayout,
            final ViewGroup attachmentsContainerLayout,
            final DBMessage message,
            final List<DBPart> parts,
            final boolean shouldLoadRemoteImages,
            final boolean isExpanded,
            final MessageWebViewClient.MessageWebViewInfoCallback infoCallback,
            HuskyMailLogger loggerInstance) {

        int insertViewIndex = 0;
        AstroMessageDownloader messageDownloader = AstroMessageDownloader.getInstance();
        int attachmentsCount = 0;

        List<String> webViewContents = new ArrayList<>();
        messageBodyContainerLayout.removeAllViewsInLayout();
        attachmentsContainerLayout.removeAllViewsInLayout();

        // Are there any parts?
        loggerInstance.logDebug("populateBodyViews() - num parts to render: " + parts.size());
            /*
             * Loop through the parts and do the following:
             *  - create WebViews for all inline HTML and plain text content
             *  - add any inline body images to the message body container as ImageViews
             *  - add all other attachments to the attachments container
             */
        LayoutInflater inflater = (LayoutInflater) HuskyMailApplication.getAppContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inline text or HTML parts, inline images and non-inline attachments take separate
        // branches. Inline parts of any other type produce no view.
        for (final DBPart part : parts) {
            loggerInstance.logDebug("populateBodyViews() - part content type: " + part.getContentType());

            if (part.getIsInline()) { // its an inline part
                boolean isPlainText = TextUtils.equals(part.getContentType(), "text/plain");
                boolean isHtml = TextUtils.equals(part.getContentType(), "text/html");
                if (isPlainText || isHtml) { //its an inline html or plain text part, load it inline in WebView
                    loggerInstance.logDebug("populateBodyViews() - plain/txt file location: " + part.getDownloadLocation());

                    String htmlPart = null;
                    // A draft's text body takes priority over any downloaded file and is wrapped
                    // in an hm_html div.
                    if (part.getDraftTextBody() != null) { //if message has a draft version, just use the draft text
                        if (isPlainText && !TextUtils.isEmpty("") || isPlainText && message.getDraft()) //todo right now mail editor only supports HTML, so don't show draft if draft is plain text
                            continue; //if its plain text draft, move on to the next part (which should be the html version) of the message
                        htmlPart = "<div class='hm_html'>" + part.getDraftTextBody() + "</div>";

                    } else if (DBPartProvider.isDownloaded(part)) {
                        // Downloaded HTML is inserted as it is inside an hm_html div. Plain text
                        // is HTML-escaped first, so characters such as < and & display literally
                        // instead of being parsed as markup.
                        if (isHtml) {
                            htmlPart = getHtmlFromPartFile(part.getDownloadLocation(), loggerInstance);
                        } else {
                            htmlPart = "<div class='hm_plaintext'>"
                                    + TextUtils.htmlEncode(getStringFromPartFile(part.getDownloadLocation(), "UTF-8", loggerInstance))
                                    + "</div>";
                        }

                    } else if (!messageDownloader.isMessageBeingDownloaded(message.getAccountId(), message.getMessageId())) { //if message inline parts are not downloaded yet and no fetch in progress
                        // When there is no content and no download in progress, a fetching
                        // placeholder is shown and a download of all the message's parts starts on
                        // a background thread. This method does not wait for that download.
                        htmlPart = "<div class='hm_plaintext'>" + HuskyMailUtils.getString(R.string.message_fetching_start) + "</div>";
                        ThreadUtils.runBackgroundTask(new Runnable() { //todo make sure this gets interrupted when something changes
                            @Override
                            public void run() {
                                messageDownloader.downloadPartsForMessageImmediately(message);
                            }
                        });

                    } else { //if message inline parts fetching is already in progress, show details of part fetch
                        // While a download is running, the downloader's progress text for this
                        // part is shown. A null or empty detail becomes "", so the web view always
                        // receives a string.
                        htmlPart = messageDownloader.getPartDetails(part);
                        if (TextUtils.isEmpty(htmlPart)) //just in case detail is empty
                            htmlPart = "";
                    }

                    // Get the instance
                    MessageWebView messageWebView = (MessageWebView) inflater.inflate(R.layout.message_webview,
                            messageBodyContainerLayout, false);
                    messageWebView.setMessageListPresenter(messagePresenter);
                    // Add the webview as a child of the message body container
                    messageBodyContainerLayout.addView(messageWebView, insertViewIndex++);

                    //tell the webview to load some data
                    messageWebView.loadMessage(htmlPart, message, parts, shouldLoadRemoteImages, messageListViewHolder, isExpanded, infoCallback);

                    // The returned list takes the web view's own HTML after loadMessage rather
                    // than htmlPart, so it reflects what the view actually holds.
                    htmlPart = messageWebView.getHtml();
                    webViewContents.add(TextUtils.isEmpty(htmlPart) ? "Empty HTML" : htmlPart);

                } else if (TextUtils.isEmpty(part.getContentId())
                        && DBPartProvider.isDownloaded(part)
                        && DBPartProvider.isBodyImage(part)) {
                    // Only downloaded body images without a content ID become standalone
                    // ImageViews; parts that have a content ID get no view here. decodeFile
                    // returns null when the file can't be decoded, which leaves the ImageView
                    // empty.
                    File imageFile = new File(part.getDownloadLocation());
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());

                    ImageView imageView = (ImageView) inflater.inflate(R.layout.message_imageview,
                            messageBodyContainerLayout, false);
                    imageView.setImageBitmap(bitmap);
                    messageBodyContainerLayout.addView(imageView, insertViewIndex++);
                }

            } else { // add a view to the right container for viewing each attachment (not inline parts)
                // Every non-inline part becomes one row in the attachments container.
                loggerInstance.logDebug("populateBodyViews() - processing attachment: " + part.getGuid());

                LinearLayout attachmentView;
                // Reusing the same xml layout as for normal attachments.
                if (DBPartProvider.isEmbeddedMessage(part)) {
                    // Embedded messages show an email icon and their filename, with the size line
                    // hidden and no long-press handler.
                    attachmentView = (LinearLayout) inflater.inflate(R.layout.message_attachment_file_view,
                            attachmentsContainerLayout, false);
                    ((ImageView) attachmentView.findViewById(R.id.attachment_icon))
                            .setImageDrawable(HuskyMailUtils.getDrawableDefaultIconColoring(R.drawable.attachment_email));
                    ((TextView) attachmentView.findViewById(R.id.message_view_attachment_text))
                            .setText(part.getContentFilename());
                    ((TextView) attachmentView.findViewById(R.id.message_view_attachment_size)).setVisibility(View.GONE);

                } else {
                    attachmentView = (LinearLayout) inflater.inflate(R.layout.message_attachment_file_view, attachmentsContainerLayout, false);
                    TextView textView = (TextView) attachmentView.findViewById(R.id.message_view_attachment_text);
                    String text = part.getContentFilename();
                    textView.setText(text);

                    // Updating the TextView attached to size with the extension type
                    TextView sizeTextView = (TextView) attachmentView.findViewById(R.id.message_view_attachment_size);
                    // The extension is whatever follows the last dot, upper-cased; for example
                    // "report.final.pdf" gives "PDF", which is combined with the size through the
                    // extension_and_size string. Names with no dot, or whose only dot is the first
                    // character such as ".config", show the size alone.
                    int dotPosition = text.lastIndexOf('.');
                    if (dotPosition > 0) {
                        String extensionType = text.substring(dotPosition + 1, text.length());
                        sizeTextView.setText(HuskyMailApplication.getAppContext().getString(R.string.extension_and_size,
                                    extensionType.toUpperCase(), generateSizeString(part.getSize())));
                    } else {
                        sizeTextView.setText(generateSizeString(part.getSize()));
                    }

                    messageBodyContainerLayout.getContext();

                    // Long-press opens the presenter's attachment options. Returning true consumes
                    // the event, so the click listener does not also fire.
                    attachmentView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            messagePresenter.showHandleAttachmentOptions(part);
                            return true;
                        }
                    });
                }
                // A tap on any row, embedded message or file, logs an analytics tap for the thread
                // view before posting the ViewAttachment event on the default EventBus.
                attachmentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsManager.tagActionEvent(attachmentView.getContext(),
                                AnalyticsManager.ThreadViewActionItems.ATTACHMENT_CELL.name().toLowerCase(Locale.ENGLISH),
                                AnalyticsManager.AnalyticsInteractionType.TAP,
                                part.getAccountId(),
                                AnalyticsManager.PageKeys.THREAD_VIEW.name().toLowerCase(Locale.ENGLISH));
                        // tell main activity to show detail dialog
                        EventBus.getDefault().post(new AttachmentEvent.ViewAttachment(part));
                    }
                });

                // attachments are added in the order of the parts
                attachmentsCount++;
                // attachmentsCount - 1 equals the number of rows already added, so each new row
                // goes directly after the previous one.
                attachmentsContainerLayout.addView(attachmentView, attachmentsCount - 1);
            }
        }
        return webViewContents;
    }

    /**
     * Reads the file as UTF-8 and wraps the result in an hm_html div; an unreadable file yields an
     * empty div.
     */
    private static String getHtmlFromPartFile(String filePath, HuskyMailLogger loggerInstance) {
        return "<div class='hm_html'>"
                + getStringFromPartFile(filePath, "UTF-8", loggerInstance)
                + "</div>";
    }

    /**
     * Reads the whole file as text in the given encoding, 4096 characters at a time. On an
     * IOException, including a missing file or an unsupported encoding name, the error is logged
     * and whatever was read before the failure is returned, possibly "". Such errors are not
     * rethrown.
     */
    public static String getStringFromPartFile(String filePath, String encoding, HuskyMailLogger loggerInstance) {
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        StringBuffer sb = new StringBuffer("");

        try {
            fis = new FileInputStream(new File(filePath));
            bis = new BufferedInputStream(fis);
            InputStreamReader isr = new InputStreamReader(bis, encoding);
            int readLength = 0;
            final int bufferSize = 4096;
            char[] buffer = new char[bufferSize];
            while (-1 != (readLength = isr.read(buffer))){
                sb.append(buffer, 0, readLength);
            }

        } catch (IOException e) {
            loggerInstance.logError("getStringFromPartFile() - could not read file at: " + filePath, e);
        } finally {
            // Errors on close are swallowed so they can't discard content that was already read.
            try {
                if (null != fis) {
                    fis.close();
                }
                if (null != bis) {
                    bis.close();
                }
            } catch (IOException e) {
                // ignore close failures
            }
        }

        return sb.toString();
    }

    // Format the attachment size according to size
    public static String generateSizeString(int attachmentSize) {
        String sizeString;
        // Picks the largest unit the size reaches. Megabytes get one decimal from a float
        // division, kilobytes are truncated by integer division, and anything smaller is shown in
        // bytes. The default locale is used, so the MB decimal separator follows the device
        // settings. Negative sizes fall through to the bytes case.
        if (attachmentSize >= HuskyMailConstants.NUM_BYTES_IN_MEGABYTE) {
            sizeString = String.format(Locale.getDefault(), "%.1f MB", attachmentSize / (float) HuskyMailConstants.NUM_BYTES_IN_MEGABYTE);
        } else if (attachmentSize >= HuskyMailConstants.NUM_BYTES_IN_KILOBYTE) {
            sizeString = String.format(Locale.getDefault(), "%d KB", attachmentSize / HuskyMailConstants.NUM_BYTES_IN_KILOBYTE);
        } else {
            sizeString = String.format(Locale.getDefault(), "%d bytes", attachmentSize);
        }
        return sizeString;
    }

    /**
     * Reply-all is offered only when more than one replyable address would remain. For the
     * account's own message that count is to plus cc. Otherwise it is from, to and cc combined,
     * minus one entry equal to the account address as judged by HuskyMailAddress equality.
     * Example: from Ann, to me and Bob gives 3 - 1 = 2, so true; from Ann to me only gives 1, so
     * false. An unknown account always gives false. These lists are not sanitized, unlike the
     * display helpers.
     */
    public static boolean canReplyAll(DBMessage dbMessage) {
        boolean isReplyAll = false;

        // message should have atleast one more reply-able address beside Astro/sender's address
        DBAccount account = PexAccountManager.getInstance().getAccount(dbMessage.getAccountId());
        if (account != null) {
            int numReplyableAddresses = 0;
            if (dbMessage.getFromMe()) {
                //if its from sender, we just count number of TO & CC recipients
                numReplyableAddresses += HuskyMailAddress.listFromJson(dbMessage.getToList()).size();
                numReplyableAddresses += HuskyMailAddress.listFromJson(dbMessage.getCcList()).size();
            } else {
                List<HuskyMailAddress> addressList = new ArrayList<>();
                addressList.addAll(HuskyMailAddress.listFromJson(dbMessage.getFromList()));
                addressList.addAll(HuskyMailAddress.listFromJson(dbMessage.getToList()));
                addressList.addAll(HuskyMailAddress.listFromJson(dbMessage.getCcList()));
                //remove account address from all recipient list to get no of replyable addresses
                addressList.remove(new HuskyMailAddress(account.getAccountName(), account.getAccountEmail()));
                numReplyableAddresses = addressList.size();
            }
            isReplyAll = numReplyableAddresses > 1;
        }
        return isReplyAll;
    }

    /**
     * Shows the default image and initials at once, then fetches the avatar for emailAddress with
     * an authenticated request and swaps it in when it arrives. If either avatar view is missing
     * from avatarLayout, nothing happens. Nothing is shown or loaded unless the activity is still
     * alive, since Glide rejects loads for a destroyed activity. Only onResourceReady is handled,
     * so a failed load leaves the default image and initials in place.
     */
    public static void tryLoadEmailAvatarIntoDrawable(final Activity activity, final String emailAddress, Drawable defaultImage, String initials, final FrameLayout avatarLayout, final HuskyMailLogger logger) {
        final RoundedImageView currentAccountRoundedImageView = (RoundedImageView) avatarLayout.findViewById(R.id.user_avatar_image);
        final GothamTextView currentAccountInitials = (GothamTextView) avatarLayout.findViewById(R.id.user_avatar_label);
        //if there is no avatar image assigned do not do anything.
        if (currentAccountRoundedImageView == null || currentAccountInitials == null) {
            return;
        }

        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Resets visibility, which undoes the INVISIBLE initials that an earlier successful
            // load on this layout leaves behind.
            avatarLayout.setVisibility(View.VISIBLE);
            currentAccountRoundedImageView.setVisibility(View.VISIBLE);
            currentAccountInitials.setVisibility(View.VISIBLE);

            currentAccountRoundedImageView.setImageDrawable(defaultImage);
            currentAccountInitials.setText(initials);
            currentAccountInitials.setTextColor(HuskyMailUtils.getColor(R.color.white));

            // Download the profile photo and set it
            String urlForImage = String.format("%sv2/download/picture/account?email=%s", "https://mail-api.example/api/", Uri.encode(emailAddress));
            // Makes GlideUrl streams load through the app's OkHttp client. The registry entry is
            // replaced again on every call.
            Glide.get(activity).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(AstroHttpClientBuilder.getOkHttpClient()));
            // The bearer device token is read once, when these headers are built, and is sent with
            // the avatar request.
            LazyHeaders.Builder authHeadersBuilder = new LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer " + SecureDeviceTokenManager.getDeviceToken());
            GlideUrl gurl = new GlideUrl(urlForImage, authHeadersBuilder.build());
            // Tagging the view with the email lets the callback ignore a result that arrives after
            // the view has been reused for another address.
            currentAccountRoundedImageView.setTag(emailAddress);
            try {
                Glide.with(activity).load(gurl)
                        .apply(RequestOptions.errorOf(defaultImage))
                        .apply(RequestOptions.circleCropTransform())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                // only apply the image if the view still belongs to this email
                                if (emailAddress.equals(currentAccountRoundedImageView.getTag())) {
                                    // The initials label is made INVISIBLE rather than GONE, so it
                                    // still takes up its space in the layout.
                                    currentAccountInitials.setVisibility(View.INVISIBLE);
                                    currentAccountRoundedImageView.setImageDrawable(drawable);
                                }
                            }
                        });
            } catch (Exception ex) {
                logger.logError("tryLoadEmailAvatarIntoDrawable() - exception! + ex", ex);
            }

        }
    }
}
