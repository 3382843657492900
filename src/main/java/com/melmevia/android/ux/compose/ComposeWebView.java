/*
 * Holds the composer's HTML body in a WebView. setHtml makes sure the content sits in div#editor
 * and loads it. When the page finishes, the editor script is injected first, then the scripts
 * queued by exec run. Java calls into the page through exec as PEX.* calls, and the page calls
 * back through EditorBridge, registered as AndroidEditor, which forwards mention events to the
 * MentionsAdapter on the main thread. Resource requests of the page are answered from the
 * registered ResourceResolver.
 */
package com.melmevia.android.ux.compose;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.mail.ResourceResolver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * The HTML body editor of the composer. The page's div#editor is made editable and given a small
 * script (window.PEX) for the signature, inline images and @mentions; typing "@name" asks the
 * mentions adapter for matches. Inline images are served by the registered resource resolver.
 */
public class ComposeWebView extends WebView {

    /**
     * What the composer does for @mentions typed in the editor.
     */
    public interface MentionsAdapter {
        Activity getActivityContext();

        void startMentions();

        void hideMentions();

        void queryContactsForMentions(String query);

        void addMention(DBMessageProvider.DBMention mention);

        void removeMention(DBMessageProvider.DBMention mention);

        List<DBMessageProvider.DBMention> getCurrentMentionsList();
    }

    /**
     * Relative URLs in a loaded body resolve against the app's assets folder.
     */
    private static final String BASE_URL = "file:///android_asset/";

    /** Installs window.PEX once per page; the editor element is div#editor (else the body). */
    private static final String EDITOR_SCRIPT = "if(!window.PEX){window.PEX=(function(){"
            + "var ed=function(){return document.getElementById('editor')||document.body;};"
            + "ed().contentEditable=true;var mention=null;"
            + "function sig(){var s=document.getElementById('signature');if(!s){s=document.createElement('div');"
            + "s.id='signature';ed().appendChild(s);}return s;}"
            + "function report(){var a=ed().querySelectorAll('a.mention'),r=[];"
            + "for(var i=0;i<a.length;i++){r.push(a[i].getAttribute('data-email'));}"
            + "AndroidEditor.mentionsPresent(JSON.stringify(r));}"
            + "function check(){var s=window.getSelection();if(!s.rangeCount){return;}var n=s.anchorNode;"
            + "var m=n&&n.nodeType===3?/(^|\\s)(@\\S*)$/.exec(n.textContent.substring(0,s.anchorOffset)):null;"
            + "if(m){if(!mention){AndroidEditor.startMentions();}"
            + "mention={node:n,start:s.anchorOffset-m[2].length,end:s.anchorOffset};AndroidEditor.queryMentions(m[2]);}"
            + "else if(mention){mention=null;AndroidEditor.hideMentions();}}"
            + "document.addEventListener('input',function(){check();report();});"
            + "return{replaceSignature:function(h){sig().innerHTML=decodeURIComponent(h.replace(/\\+/g,' '));},"
            + "insertImage:function(src,alt){ed().focus();var i=document.createElement('img');i.src=src;i.alt=alt;"
            + "var s=window.getSelection();if(s.rangeCount){s.getRangeAt(0).insertNode(i);}else{ed().appendChild(i);}},"
            + "focusStart:function(){var e=ed();e.focus();var r=document.createRange();r.setStart(e,0);r.collapse(true);"
            + "var s=window.getSelection();s.removeAllRanges();s.addRange(r);},"
            + "insertMention:function(name,email){if(!mention){return;}var n=mention.node,r=document.createRange();"
            + "r.setStart(n,mention.start);r.setEnd(n,Math.min(mention.end,n.length));r.deleteContents();"
            + "var a=document.createElement('a');a.className='mention';a.href='mailto:'+email;"
            + "a.setAttribute('data-email',email);a.textContent='@'+name;r.insertNode(a);"
            + "var t=document.createTextNode('\\u00a0');a.parentNode.insertBefore(t,a.nextSibling);"
            + "var c=document.createRange();c.setStartAfter(t);c.collapse(true);var s=window.getSelection();"
            + "s.removeAllRanges();s.addRange(c);mention=null;report();},"
            + "mentionsClosed:function(){mention=null;}};})();}";

    /**
     * May stay null; every use checks it, so mention events are then dropped.
     */
    private MentionsAdapter mMentionsAdapter;
    private ResourceResolver mResourceResolver;
    private boolean mPageReady;
    /**
     * Scripts given to exec before the page is ready, kept in call order.
     */
    private final List<String> mPendingScripts = new ArrayList<>();

    public ComposeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public ComposeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // The name must match the AndroidEditor object the page script calls.
        addJavascriptInterface(new EditorBridge(), "AndroidEditor");
        setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The field is read once into a local, so a resolver set or cleared meanwhile
                // cannot change between the null check and the call.
                ResourceResolver resolver = mResourceResolver;
                ResourceResolver.ResourceStream resource =
                        resolver == null ? null : resolver.getResource(request.getUrl().toString());
                // Returning null lets the WebView load the URL itself; the response is built with
                // a null encoding.
                return resource == null ? null : new WebResourceResponse(resource.contentType, null, resource.stream);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The editor script goes in before the queued scripts, since those call
                // window.PEX.
                evaluateJavascript(EDITOR_SCRIPT, null);
                mPageReady = true;
                // Queued scripts run in the order exec received them, then the queue is emptied.
                for (String script : mPendingScripts) {
                    evaluateJavascript(script, null);
                }
                mPendingScripts.clear();
            }
        });
    }

    public void setMentionsAdapter(MentionsAdapter adapter) {
        mMentionsAdapter = adapter;
    }

    public void registerResourceResolver(ResourceResolver resolver) {
        mResourceResolver = resolver;
    }

    /**
     * The body is read back from div#editor: a stored body (a draft, an outbox message) or an
     * empty page is put inside one.
     */
    public void setHtml(String html) {
        // Scripts sent after this wait for the new page instead of running against the old one.
        mPageReady = false;
        Document page = Jsoup.parse(html);
        // For example "<p>Hi</p>" is loaded as a body holding <div id="editor"><p>Hi</p></div>.
        if (page.getElementById("editor") == null) {
            // Turned off so the rewritten body keeps its whitespace instead of being reformatted.
            page.outputSettings().prettyPrint(false);
            page.body().html("<div id=\"editor\">" + page.body().html() + "</div>");
            html = page.outerHtml();
        }
        loadDataWithBaseURL(BASE_URL, html, "text/html", "UTF-8", null);
    }

    /**
     * Runs the script in the page, once the page has loaded.
     */
    public void exec(String script) {
        if (mPageReady) {
            evaluateJavascript(script, null);
        } else {
            mPendingScripts.add(script);
        }
    }

    /**
     * Hands the whole page, URL-encoded, to the callback.
     */
    public void requestHtml(final ValueCallback<String> callback) {
        // The whole document is read, including the signature div, not just the editor. Callers
        // must URL-decode the result.
        evaluateJavascript("encodeURIComponent(document.documentElement.outerHTML)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // The value arrives as a JSON string literal; URL-encoding left no quotes inside.
                String html = value != null && value.length() >= 2 && value.startsWith("\"")
                        ? value.substring(1, value.length() - 1) : "";
                // The callback gets "" when the value is null or not a string literal.
                callback.onReceiveValue(html);
            }
        });
    }

    public void insertImage(String src, String alt) {
        // JSONObject.quote turns each argument into a quoted, escaped string literal, so quotes in
        // src or alt cannot break the call.
        exec("PEX.insertImage(" + JSONObject.quote(src) + "," + JSONObject.quote(alt) + ")");
    }

    public void focusEditorStart() {
        requestFocus();
        exec("PEX.focusStart()");
    }

    /**
     * Replaces the typed "@query" with the mention and records it with the composer.
     */
    public void mentionSelected(DBMessageProvider.DBMention mention) {
        exec("PEX.insertMention(" + JSONObject.quote(mention.name) + "," + JSONObject.quote(mention.email) + ")");
        if (mMentionsAdapter != null) {
            mMentionsAdapter.addMention(mention);
        }
    }

    public void mentionsClosed() {
        // Lets the page forget the open "@query", so a later insertMention does nothing until a
        // new "@" is typed.
        exec("PEX.mentionsClosed()");
    }

    /**
     * Called by the page script (off the main thread); each call is handed to the main thread.
     */
    private class EditorBridge {
        @JavascriptInterface
        public void startMentions() {
            // JavaScript interface calls arrive off the main thread; post hands each one to this
            // view's UI thread.
            post(new Runnable() {
                @Override
                public void run() {
                    if (mMentionsAdapter != null) {
                        mMentionsAdapter.startMentions();
                    }
                }
            });
        }

        @JavascriptInterface
        public void hideMentions() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mMentionsAdapter != null) {
                        mMentionsAdapter.hideMentions();
                    }
                }
            });
        }

        @JavascriptInterface
        public void queryMentions(final String query) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mMentionsAdapter != null) {
                        mMentionsAdapter.queryContactsForMentions(query);
                    }
                }
            });
        }

        /**
         * The emails of the mentions still in the text; mentions deleted by typing are dropped.
         */
        @JavascriptInterface
        public void mentionsPresent(final String emailsJson) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mMentionsAdapter == null) {
                        return;
                    }
                    List<String> present = new ArrayList<>();
                    try {
                        // The page sends a JSON array of emails. If it cannot be parsed, no
                        // mention is removed.
                        JSONArray emails = new JSONArray(emailsJson);
                        for (int i = 0; i < emails.length(); i++) {
                            present.add(emails.getString(i));
                        }
                    } catch (JSONException e) {
                        return;
                    }
                    // A copy is walked because removeMention may change the adapter's list during
                    // the loop.
                    for (DBMessageProvider.DBMention mention : new ArrayList<>(mMentionsAdapter.getCurrentMentionsList())) {
                        // Mentions without an email are never removed here.
                        if (!TextUtils.isEmpty(mention.email) && !present.contains(mention.email)) {
                            mMentionsAdapter.removeMention(mention);
                        }
                    }
                }
            });
        }
    }
}
