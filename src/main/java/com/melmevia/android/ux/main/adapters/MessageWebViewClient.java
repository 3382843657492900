package com.melmevia.android.ux.main.adapters;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.mail.ComposeHelper;
import com.melmevia.android.utils.FileUtil;
import com.melmevia.android.utils.ImageUtil;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.main.presenters.MessageListPresenter;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the message web client, specifically responsible for handling queries
 * from within the WebView for cached images.
 */

public class MessageWebViewClient extends WebViewClient {

    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, MessageWebViewClient.class.getName());

    private DBMessage message;
    private String mMessageIdPrefix;

    // state information used to do last minute pre-caching of images
    private boolean mImagesCached = false;
    private Map<String, byte[]> mImageMap = new HashMap<>(); // holds content ID to byte[] mapping
    private List<DBPart> messageParts = new ArrayList<>();
    private MessageWebViewInfoCallback mCallback = null;
    private MessageListPresenter mPresenter = null;

    // need to add more schemes as and when
    private static final String INVITE_SCHEME = "invite";
    private static final String IMAGE_VIEW_SCHEME = "image-viewer";
    private static final String DOM_SCHEME = "dom";
    private static final String QUOTE_TOGGLE_SCHEME = "quote-toggle";
    private static final String MAILTO_SCHEME = "mailto";


    /**
     * Callback for when a web page has been fully loaded.
     */
    public interface MessageWebViewInfoCallback {
        void onPageFinished(String messageId);
    }

    public void configure(DBMessage message,
                          List<DBPart> messageParts,
                          MessageListPresenter presenter,
                          MessageWebViewClient.MessageWebViewInfoCallback cb) {
        this.message = message;
        this.messageParts = new ArrayList<>(messageParts);
        synchronized (mImageMap) {
            mImageMap.clear();
            mImagesCached = false;
        }
        mMessageIdPrefix = this.message.getMessageId() + ".";

        mCallback = cb;
        mPresenter = presenter;

        ThreadUtils.runBackgroundTask(new CacheImagesTask());
    }

    public class CacheImagesTask implements Runnable {
        @Override
        public void run() {
            synchronized (mImageMap) {
                for (DBPart part : messageParts) {
                    String inlineResourceFile = part.getDownloadLocation();
                    if (!TextUtils.isEmpty(inlineResourceFile)) {
                        try {
                            // use a smaller file size for the in-message display of the image
                            byte[] fileBytes = FileUtil.readFile(ImageUtil.getSmallFilename(inlineResourceFile));

                            // if the resource is not found, just bypass
                            if (fileBytes != null) {
                                mImageMap.put(part.getContentId(), fileBytes);
                            }
                        } catch (Exception ex) {
                        }
                    }
                }
                mImagesCached = true;
                mImageMap.notifyAll();
            }
        }
    }


    /**
     * We intercept the request from the WebViewClient that renders the web page and serve
     * inline CID images from the cache or from disk.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        final String CID_SCHEME="cid:";

        String schemeUrlName = request.getUrl().toString();

        // Always check if something is a CID request; if the matching part is found it is sent
        // along, otherwise we just bail.
        if (schemeUrlName.startsWith(CID_SCHEME)) {

            String cid = schemeUrlName.substring(CID_SCHEME.length());

            if (cid.startsWith(mMessageIdPrefix)) {
                cid = cid.substring(mMessageIdPrefix.length());
            }

            // now search for the element that has the same content ID.
            DBPart part = null;
            for (DBPart partToCheck : messageParts) {
                if (TextUtils.equals(partToCheck.getContentId(), cid)) {
                    part = partToCheck;
                    break;
                }
            }

            // This is a reasonable success path (meaning you cant always find the inline image that
            // you are asked about).  It happens when a newsletter writer hasn't marked their images
            // consistently and some images are marked inline but others are properly marked as attachment.
            // The result is that there are requests sent for images that are "not" inline.  We just
            // ignore these.
            if (part == null) {
                mLogger.logWarn("shouldInterceptRequest() - cannot find part with CID, check message source.");
                return super.shouldInterceptRequest(view, request);
            }

            // Just log for now if the resource is not downloaded.
            if (!DBPartProvider.isDownloaded(part)) {
                mLogger.logWarn("shouldInterceptRequest() - the part is not downloaded yet.  partGuid: " + part.getGuid());
                return super.shouldInterceptRequest(view, request);
            }

            // this is asynchronous (unfortunately) so we need to manually block until it is ready
            synchronized (mImageMap) {
                try {
                    if (!mImagesCached) {
                        mImageMap.wait();
                    }
                } catch (Exception ignore) {}
            }

            // if the image is not in the cache, we reference it in the usual
            // but somewhat expensive way off of disk.
            InputStream inlineResourceStream;
            if (!mImageMap.containsKey(cid)) {
                try {
                    inlineResourceStream = new FileInputStream(part.getDownloadLocation());
                } catch (IOException ioe) {
                    RuntimeException re = new RuntimeException("shouldInterceptRequest() - IOException: " + ioe);
                    HuskyMailTracker.getInstance().sendException(re);
                    return super.shouldInterceptRequest(view, request);
                }
            } else {
                inlineResourceStream = new ByteArrayInputStream(mImageMap.get(cid));
            }

            String mimeType = part.getContentType();
            WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, "binary", inlineResourceStream);
            return resourceResponse;
        }

        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Catches the URL for the click listener.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Uri uri = Uri.parse(url);

        // some deep links will be handled here
        if (uri.getScheme().contains(INVITE_SCHEME)) {
            String rsvp = uri.getQueryParameter("rsvp");

            if (mPresenter == null) {
                mLogger.logWarn("MessageWebViewClient - could not update rsvp, no presenter");
            } else {
                mPresenter.updateRsvp(rsvp, message);
            }

        } else if (uri.getScheme().contains(IMAGE_VIEW_SCHEME)) {
            DBPart part = null;

            // if there is a valid content id mapping to an attachment, the content id is returned here
            String contentId = null;

            if (uri != null) {
                String cid = uri.getQueryParameter("cid");
                if (!TextUtils.isEmpty(cid)) {
                    int separatorIndex = cid.indexOf(".");
                    if (separatorIndex > 0) {
                        contentId = cid.substring(separatorIndex + 1);
                    }
                }
            }

            if (!TextUtils.isEmpty(contentId)) {
                // check which part this is and get its attachment information
                for (DBPart partToCheck : messageParts) {
                    if (TextUtils.equals(partToCheck.getContentId(), contentId)) {
                        part = partToCheck;
                        break;
                    }
                }
            }

            if (part != null) {
                mLogger.logDebug("MessageWebView - file to view is: " + part.getGuid());
                mLogger.logDebug("MessageWebView - content type is: " + part.getContentType());

                if (mPresenter == null) {
                    mLogger.logWarn("MessageWebViewClient - could not view attachment, no presenter");
                } else {
                    mPresenter.viewAttachment(part);
                }
            }

        } else if (uri.getScheme().contains(DOM_SCHEME)) {
            mLogger.logDebug("MessageWebView - DOM_SCHEME: " + url);

        } else if (uri.getScheme().contains(QUOTE_TOGGLE_SCHEME)) {
            mLogger.logDebug("MessageWebView - QUOTE_TOGGLE_SCHEME: " + url);

        } else if (mPresenter == null) {
            mLogger.logWarn("MessageWebViewClient - load uri, no presenter");
        } else if (uri.getScheme().contains(MAILTO_SCHEME)) {
            try {
                String emailAddress = HuskyMailUtils.parseEmailFromMailtoUrl(url);
                List<InternetAddress> toAddrs = new ArrayList<>();
                toAddrs.add(new InternetAddress(emailAddress, emailAddress));

                new ComposeHelper().newMessage(AstroState.getInstance().getCurrentAccountId(),
                        toAddrs,
                        null,
                        null);

            } catch(UnsupportedEncodingException e) {
                mLogger.logError("MessageWebViewClient - couldn't parse mailTo url " + url);
                HuskyMailTracker.getInstance().sendException(e);
            }

        } else { // other deep links and urls that we can handle
            mPresenter.tryViewUri(uri);
        }

        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mCallback != null) {
            mCallback.onPageFinished(message.getMessageId());
        }
    }

}
