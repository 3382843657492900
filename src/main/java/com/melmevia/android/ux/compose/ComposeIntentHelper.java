/*
 * Reads compose data from an incoming Intent: recipients, subject and an HTML body. The
 * constructor parses once, from the data URI when it is a mailto link and otherwise from the EMAIL
 * and CC extras. The getters then combine that parse with the Intent's subject and text extras,
 * preferring the extras when they hold text.
 */
package com.melmevia.android.ux.compose;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melmevia.android.utils.zimbra.InternetAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class helps extract information out from the mailto uri as well as extras like EMAIL,
 * CC, SUBJECT and TEXT.
 */
public class ComposeIntentHelper {
    private Intent intent;
    private AstroMailToParser mMailTo = null;

    public ComposeIntentHelper(Intent intent) {
        this.intent = intent;

        // When a data URI is present the address extras are ignored, and a URI that is not mailto
        // leaves mMailTo null.
        if (intent.getData() != null) {
            if (AstroMailToParser.isMailTo(intent.getData().toString()))
                mMailTo = AstroMailToParser.parse(intent.getData().toString());

        } else {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String [] toTemp = null;
                String [] ccTemp = null;

                if (extras.containsKey(Intent.EXTRA_EMAIL)) {
                    Object to = extras.get(Intent.EXTRA_EMAIL);
                    // The extra may hold an array or a single address; any other type is ignored
                    // and leaves that list null.
                    if (to instanceof String[]) {
                        toTemp = (String[]) to;
                    } else if (to instanceof String) {
                        toTemp = new String[] { (String) to };
                    }
                }

                if (extras.containsKey(Intent.EXTRA_CC)) {
                    Object cc = extras.get(Intent.EXTRA_CC);
                    if (cc instanceof String[]) {
                        ccTemp = (String[]) cc;
                    } else if (cc instanceof String) {
                        ccTemp = new String[] { (String) cc };
                    }
                }

                mMailTo = AstroMailToParser.parseFromEmail(toTemp, ccTemp);
            }
       }
    }

    /**
     * Returns a new empty list when nothing was parsed, otherwise whatever the parser's getTo
     * gives.
     */
    public List<InternetAddress> getRecipients() {
        List<InternetAddress> recipients = new ArrayList<>();
        if(mMailTo != null) {
            recipients = mMailTo.getTo();
        }
        return recipients;
    }

    public String getSubject() {
        String subject = null;
        // An empty subject extra falls back to the mailto subject; the result is null when neither
        // exists.
        if (intent.hasExtra(Intent.EXTRA_SUBJECT) && !TextUtils.isEmpty(intent.getStringExtra(Intent.EXTRA_SUBJECT))) {
            subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
        } else if(mMailTo != null) {
            subject = mMailTo.getSubject();
        }

        return subject;
    }


    /**
     * Returns a map with a single BodyContent entry, or an empty map when no body text exists.
     * HTML text wins over plain text, which is escaped; for example, text "a<b" yields
     * "a&lt;b<br/><br/>".
     */
    public Map<String,String> getBody() {
        Map<String, String> templateData = new HashMap<>();

        if (intent != null) {
            String text = intent.getStringExtra(Intent.EXTRA_TEXT);
            String htmlText = intent.getStringExtra(Intent.EXTRA_HTML_TEXT);
            StringBuilder body= new StringBuilder();

            if(!TextUtils.isEmpty(htmlText)) {
                body.append(htmlText);
                body.append("<br/>");
            } else if(!TextUtils.isEmpty(text)) {
                body.append(TextUtils.htmlEncode(text));
                body.append("<br/>");
            }


            String extraBodyText = body.toString();

            if(!TextUtils.isEmpty(extraBodyText)) {
                templateData.put("BodyContent", extraBodyText + "<br/>");
            } else if (mMailTo != null && mMailTo.getBody() != null && !TextUtils.isEmpty(mMailTo.getBody())) {
                templateData.put("BodyContent", TextUtils.htmlEncode(mMailTo.getBody()) + "<br/>");
            }
        }
        return templateData;
    }
}
