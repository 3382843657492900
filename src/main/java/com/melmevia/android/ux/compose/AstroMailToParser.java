/*
 * Turns a mailto link, or ready-made To and Cc arrays, into a map from header name to the list of
 * values seen, and reads recipients, subject and body back out of that map. parse() first splits
 * the query into key=value pairs. It then appends the path's addresses, split on ";" or ",", to
 * the To list, so query "to" values come before path addresses. Instances come only from the two
 * static factories, because the constructor is private.
 */
package com.melmevia.android.ux.compose;

import android.net.ParseException;
import android.net.Uri;
import android.text.TextUtils;

import com.melmevia.android.utils.zimbra.InternetAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AstroMailToParser {

    public static final String MAILTO_SCHEME = "mailto:";

    private static final String BODY = "body";
    private static final String SUBJECT = "subject";
    private static final String TO = "to";
    private static final String CC = "cc";

    /**
     * Parsed query keys are stored lowercase. Values keep their arrival order, and a repeated key
     * appends to its list.
     */
    private HashMap<String, List<String>> mHeaders = new HashMap<>();

    /**
     * A case-insensitive prefix test; null gives false.
     */
    public static boolean isMailTo(String href) {
        return href != null && href.toLowerCase().startsWith(MAILTO_SCHEME.toLowerCase());
    }

    /**
     * A null array leaves its header absent. An empty array stores an empty list, which getTo and
     * getCc both read as no recipients.
     */
    public static AstroMailToParser parseFromEmail(String[] toAddresses, String[] ccAddresses) {
        AstroMailToParser parser = new AstroMailToParser();

        if (toAddresses != null) {
            List<String> addresses = parser.mHeaders.get(TO);
            if(addresses == null) {
                addresses = new ArrayList<>();
            }
            addresses.addAll(Arrays.asList(toAddresses));
            parser.mHeaders.put(TO, addresses);
        }

        if(ccAddresses != null) {
            List<String> addresses = parser.mHeaders.get(CC);
            if(addresses == null) {
                addresses = new ArrayList<>();
            }
            addresses.addAll(Arrays.asList(ccAddresses));
            parser.mHeaders.put(CC, addresses);
        }

        return parser;
    }

    public static AstroMailToParser parse(String href) throws ParseException {
        if (href == null) {
            throw new NullPointerException();
        }

        if (!isMailTo(href)) {
            throw new IllegalArgumentException("Not a mailto scheme");
        }

        // Remove the "mailto:" scheme
        String emailEncoded = href.substring(MAILTO_SCHEME.length());
        Uri email = Uri.parse(emailEncoded);

        AstroMailToParser parser = new AstroMailToParser();
        // Get the query and parse it
        String query = email.getEncodedQuery();
        if (query != null) {
            String[] queries = query.split("&amp;|&");
            // Splitting each pair with a limit of 2 keeps any later "=" inside the value, so
            // "body=a=b" stores "a=b".
            for (String q : queries) {
                String queryElements[] = q.split("=", 2);
                // A pair of "=" alone has an empty key and an empty value, and is dropped when
                // added.
                if (queryElements.length != 0) {
                    addQueryToHeaders(parser, queryElements);
                }
            }
        }

        // Add the addresses from the path if it exists
        String[] addresses = {};
        String path = email.getPath();
        if (path != null && !path.isEmpty()) {
            addresses = email.getPath().split(";|\\,");
        }
        maybeAddInitialHostEmail(parser, addresses);

        return parser;
    }

    /**
     * Appends only non-empty strings, and creates the To list the first time one is needed.
     */
    private static AstroMailToParser maybeAddInitialHostEmail(AstroMailToParser parser, String[] addresses) {
        // Add each non-empty address to the To header
        for (String address : addresses) {
            if (!TextUtils.isEmpty(address)) {
                List<String> toAddr = parser.mHeaders.get(TO);
                if (toAddr == null) {
                    toAddr = new ArrayList<String>();
                    parser.mHeaders.put(TO, toAddr);
                }
                toAddr.add(address);
            }
        }
        return parser;
    }

    private static void addQueryToHeaders(AstroMailToParser parser, String queryElements[]) {
        // Keys are decoded and then lowercased with Locale.ROOT, so "Subject" and "SUBJECT" share
        // one entry on any device locale. A key with no "=" or with an empty value, such as "cc"
        // or "cc=", stores nothing.
        String key = Uri.decode(queryElements[0]).toLowerCase(Locale.ROOT);
        String value = null;
        if (queryElements.length > 1 && !queryElements[1].isEmpty()) {
            value = Uri.decode(queryElements[1]);
        }
        if (value != null) {
            // Add the header to the hashmap
            List<String> headers = parser.mHeaders.get(key);
            if (headers == null) {
                headers = new ArrayList<String>();
                parser.mHeaders.put(key, headers);
            }
            headers.add(value);
        }
    }

    /**
     * Each stored string is passed as both InternetAddress constructor arguments. An absent header
     * gives an empty list, never null.
     */
    public List<InternetAddress> getTo() {
        List<InternetAddress> addresses = new ArrayList<>();
        if(mHeaders.get(TO) != null) {
            for (String address : mHeaders.get(TO)) {
                addresses.add(new InternetAddress(address, address));
            }
        }
        return addresses;
    }

    public List<InternetAddress> getCc() {
        List<InternetAddress> addresses = new ArrayList<>();
        if (mHeaders.get(CC) != null) {
            for (String address: mHeaders.get(CC)) {
                addresses.add(new InternetAddress(address, address));
            }
        }
        return addresses;
    }

    /**
     * Returns only the first value, or null when the header is absent. Later duplicates stay in
     * the map but are ignored here.
     */
    public String getSubject() {
        return (mHeaders.get(SUBJECT) == null) ? null : mHeaders.get(SUBJECT).get(0);
    }

    public String getBody() {
        return (mHeaders.get(BODY) == null) ? null : mHeaders.get(BODY).get(0);
    }

    /**
     * Returns the internal map itself, so changes a caller makes are seen by the other getters.
     */
    public Map<String, List<String>> getHeaders() {
        return mHeaders;
    }

    private AstroMailToParser() {}
}
