package com.melmevia.android.ux.main.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.WebConsoleLogger;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.mail.MessageRenderingHelper;
import com.melmevia.android.ux.main.presenters.MessageListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass to allow replacement of WebViewClient (which will pre-cache images as we need to
 * on loading messages).
 */

public class MessageWebView extends WebView {

    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, MessageWebView.class.getName());
    private static final String INVITE_HTML = "invite-common-html.mustache";

    private MessageWebViewClient mWebViewClient;
    private MessageWebViewClient.MessageWebViewInfoCallback mCallback;

    private String mHtml = null;
    private List<DBPart> messageParts = new ArrayList<>();
    private MessageListPresenter mPresenter = null;

    public MessageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        customSettings();
    }


    /*
       Allows us to be able to open the attachment options menu from the message web view
       and open urls in the browser or custom message compose
     */
    public void setMessageListPresenter(MessageListPresenter presenter) {
        mPresenter = presenter;
    }

    public String getHtml() { return mHtml; }

    /**
     * Set up on web view long touch handler
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void customSettings() {

        WebSettings settings = getSettings();
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                WebView wv = (WebView) view;

                WebView.HitTestResult hr = wv.getHitTestResult();

                boolean ret = false;
                if (hr.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    String cid = hr.getExtra();
                    if (!TextUtils.isEmpty(cid)) {
                        cid = cid.substring("cid:".length());
                    } else { // should not happen
                        mLogger.logWarn("MessageWebView - inline image is not a CID?");
                        return ret;
                    }

                    // check which part this is and get its attachment information
                    DBPart part = null;
                    for (DBPart partToCheck : messageParts) {
                        String checkCid = partToCheck.getParentMessageId() + "." + partToCheck.getContentId();
                        if (TextUtils.equals(cid.toLowerCase(), checkCid.toLowerCase())) {
                            part = partToCheck;
                            break;
                        }
                    }

                    if (part != null) {
                        if (mPresenter != null) {
                            mPresenter.showHandleAttachmentOptions(part);
                        } else {
                            mLogger.logWarn("MessageWebView - presenter is not valid for attachment options");
                        }
                        ret = true;
                    } else {
                        mLogger.logWarn("MessageWebView - could not find the inline image in the part list");
                    }

                } else if (hr.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                    String url = hr.getExtra();
                    if (!TextUtils.isEmpty(url)) {
                        if (mPresenter != null) {
                            mPresenter.maybeShowUrl(url);
                        } else {
                            mLogger.logWarn("MessageWebView - presenter is not valid to show url");
                        }
                    } else {
                        mLogger.logWarn("MessageWebView - no URL to show");
                    }
                }
                return ret;
            }
        });

        setWebChromeClient(new WebConsoleLogger());

        // now set the client, ie the object that handles the callback from the web viewer
        mWebViewClient = new MessageWebViewClient();
        setWebViewClient(mWebViewClient);
    }

    /**
     * Unblock images in loaded message.
     */
    public void unblockImages() {
        getSettings().setBlockNetworkImage(false);
        getSettings().setLoadsImagesAutomatically(true);

        // this is required to get the web view to re-load the images
        loadDataWithBaseURL("pexlabs://", mHtml, "text/html", "UTF-8", null);

    }

    public void loadMessage(String htmlBody, DBMessage message, List<DBPart> messageParts,
                            boolean isTrimmed, final MessageListAdapter.MessageListViewHolder viewHolder,
                            boolean blockImages, final MessageWebViewClient.MessageWebViewInfoCallback cb) {

        mCallback = cb;
        this.messageParts.addAll(messageParts);

        if (blockImages) {
            getSettings().setBlockNetworkImage(true);
            getSettings().setLoadsImagesAutomatically(false);
            viewHolder.showLoadImagesButton();
        } else {
            getSettings().setBlockNetworkImage(false);
            getSettings().setLoadsImagesAutomatically(true);
        }

        // set the message so the web view client knows how to handle the callback for displaying
        // attachment options and unblocking of images.
        mWebViewClient.configure(message, messageParts, mPresenter,
                new MessageWebViewClient.MessageWebViewInfoCallback() {
                    @Override
                    public void onPageFinished(String messageId) {
                        if (mCallback != null) {
                            mCallback.onPageFinished(messageId);
                        }
                    }
                });

        // save the HTML
        mHtml = new MessageRenderingHelper(getContext(), AstroState.getInstance().getVerboseMessageLogging()).
                renderHtmlMessage(htmlBody, message.getMessageId(), isTrimmed);

        // Load the html into the web view
        loadDataWithBaseURL("pexlabs://", mHtml, "text/html", "UTF-8", null);

        // make sure background is transparent
        setBackgroundColor(0x00000000);
    }


    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        requestDisallowInterceptTouchEvent(true);
    }

    /**
     * pinching on the messages within the web view messes up our expandable list items. Probably
     * can do with some special-casing here but for now we just can't let this view get the message.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean retVal;

        if (event.findPointerIndex(0) == -1)
        {
            retVal = super.onTouchEvent(event);
        }
        else
        {
            if (event.getPointerCount() >= 2)
            {
                requestDisallowInterceptTouchEvent(true);
            }
            else
            {
                requestDisallowInterceptTouchEvent(false);
            }

            retVal = super.onTouchEvent(event);
        }
        return retVal;
    }
}
