package com.melmevia.android.utils.zimbra;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * One RFC 822 address: an optional display name (the "personal" part) and an email. Parsing
 * takes "Name <a@b.c>", "\"Last, First\" <a@b.c>", a bare "a@b.c", "a@b.c (Name)" and the group
 * form "Group: a@b.c, d@e.f;", of which the first member is kept. Text that holds no valid
 * address gives a null email and keeps the text as the display name.
 */
public class InternetAddress implements Parcelable {

    /**
     * Addresses travel between the alias screens in intent extras.
     */
    public static final Creator<InternetAddress> CREATOR = new Creator<InternetAddress>() {
        @Override
        public InternetAddress createFromParcel(Parcel in) {
            return new InternetAddress(in.readString(), in.readString());
        }

        @Override
        public InternetAddress[] newArray(int size) {
            return new InternetAddress[size];
        }
    };

    /**
     * Characters that force a display name into quotes when the address is formatted.
     */
    private static final String SPECIALS = "()<>@,;:\\\".[]";

    @SerializedName("name")
    private String mDisplay;
    @SerializedName("email")
    private String mEmail;

    public InternetAddress() {
    }

    public InternetAddress(String display, String email) {
        mDisplay = display;
        mEmail = email;
    }

    /**
     * Parses the first address in content.
     */
    public InternetAddress(String content) {
        if (content != null) {
            parse(content.trim());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDisplay);
        dest.writeString(mEmail);
    }

    public String display() {
        return mDisplay;
    }

    public String email() {
        return mEmail;
    }

    public InternetAddress withEmail(String email) {
        mEmail = email;
        return this;
    }

    /**
     * The address as it goes into a header: "Name <a@b.c>", with the name quoted when it holds
     * special characters; the bare email when there is no name; the name when there is no email.
     */
    public String fullAddress() {
        if (mEmail == null) {
            return mDisplay == null ? "" : mDisplay;
        }
        if (TextUtils.isEmpty(mDisplay)) {
            return mEmail;
        }
        return quoteIfNeeded(mDisplay) + " <" + mEmail + ">";
    }

    @Override
    public String toString() {
        return fullAddress();
    }

    /**
     * Two addresses are equal when their emails match, ignoring case; without emails, when their
     * display names match.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InternetAddress)) {
            return false;
        }
        InternetAddress that = (InternetAddress) other;
        if (mEmail != null || that.mEmail != null) {
            return mEmail != null && that.mEmail != null && mEmail.equalsIgnoreCase(that.mEmail);
        }
        return TextUtils.equals(mDisplay, that.mDisplay);
    }

    @Override
    public int hashCode() {
        if (mEmail != null) {
            return mEmail.toLowerCase(Locale.ENGLISH).hashCode();
        }
        return mDisplay == null ? 0 : mDisplay.hashCode();
    }

    private static String quoteIfNeeded(String display) {
        boolean needsQuotes = !display.equals(display.trim());
        for (int i = 0; i < display.length() && !needsQuotes; i++) {
            needsQuotes = SPECIALS.indexOf(display.charAt(i)) >= 0;
        }
        if (!needsQuotes) {
            return display;
        }
        return "\"" + display.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /**
     * One pass over the text. Quoted strings and comments are read whole; a ':' before any
     * address starts a group, whose name is kept only when the group holds no address.
     */
    private void parse(String text) {
        StringBuilder phrase = new StringBuilder();
        StringBuilder spec = new StringBuilder();
        String comment = null;
        String groupName = null;
        String angle = null;
        boolean specClosed = false;
        boolean newWord = true;
        int i = 0;
        int n = text.length();
        while (i < n) {
            char c = text.charAt(i);
            if (c == '"') {
                int end = findQuoteEnd(text, i);
                String quoted = text.substring(i + 1, end);
                // A quoted local part ("a b"@c.d) stays quoted in the address.
                if (end + 1 < n && text.charAt(end + 1) == '@') {
                    spec.append(text, i, Math.min(end + 1, n));
                } else {
                    appendWord(phrase, unescape(quoted));
                }
                i = end + 1;
            } else if (c == '(') {
                int end = findCommentEnd(text, i);
                comment = unescape(text.substring(i + 1, Math.max(i + 1, end))).trim();
                i = end + 1;
            } else if (c == '<') {
                int end = text.indexOf('>', i);
                angle = text.substring(i + 1, end < 0 ? n : end).trim();
                i = end < 0 ? n : end + 1;
            } else if (c == ':' && groupName == null && angle == null && spec.indexOf("@") < 0) {
                groupName = (phrase.toString() + " " + spec).trim();
                phrase.setLength(0);
                spec.setLength(0);
                i++;
            } else if (c == ',' || c == ';') {
                // The first address ends here; a group that is still empty reads on.
                if (angle != null || spec.length() > 0) {
                    break;
                }
                phrase.setLength(0);
                i++;
            } else if (Character.isWhitespace(c)) {
                // Words before the address belong to the display name; after it, so do any others.
                if (spec.length() > 0 && spec.indexOf("@") < 0) {
                    appendWord(phrase, spec.toString());
                    spec.setLength(0);
                } else if (spec.length() > 0) {
                    specClosed = true;
                }
                newWord = true;
                i++;
            } else if (specClosed || angle != null) {
                if (newWord && phrase.length() > 0) {
                    phrase.append(' ');
                }
                phrase.append(c);
                newWord = false;
                i++;
            } else {
                spec.append(c);
                i++;
            }
        }

        String address;
        String display;
        if (angle != null) {
            address = stripRoute(angle);
            if (spec.length() > 0) {
                appendWord(phrase, spec.toString());
            }
            display = phrase.toString();
        } else {
            address = spec.toString();
            display = phrase.length() > 0 ? phrase.toString() : comment;
            if (address.indexOf('@') < 0) {
                // no address at all: the text is only a name
                display = (phrase.toString() + " " + address).trim();
                address = "";
            }
        }

        if (isValidAddress(address)) {
            mEmail = address;
            mDisplay = TextUtils.isEmpty(display) ? (angle != null ? comment : null) : display;
        } else if (groupName != null && address.isEmpty() && TextUtils.isEmpty(display)) {
            mDisplay = groupName;
        } else {
            mDisplay = text.isEmpty() ? null : (TextUtils.isEmpty(display) ? text : display);
        }
    }

    private static void appendWord(StringBuilder phrase, String word) {
        if (phrase.length() > 0) {
            phrase.append(' ');
        }
        phrase.append(word.trim().replaceAll("\\s+", " "));
    }

    private static int findQuoteEnd(String text, int start) {
        for (int i = start + 1; i < text.length(); i++) {
            if (text.charAt(i) == '\\') {
                i++;
            } else if (text.charAt(i) == '"') {
                return i;
            }
        }
        return text.length();
    }

    private static int findCommentEnd(String text, int start) {
        int depth = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                i++;
            } else if (c == '(') {
                depth++;
            } else if (c == ')' && --depth == 0) {
                return i;
            }
        }
        return text.length();
    }

    private static String unescape(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                c = text.charAt(++i);
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Drops an obsolete source route: "<@relay.org:a@b.c>" gives "a@b.c".
     */
    private static String stripRoute(String address) {
        if (address.startsWith("@") && address.indexOf(':') > 0) {
            return address.substring(address.indexOf(':') + 1).trim();
        }
        return address;
    }

    /**
     * A local part and a domain around exactly one unquoted '@', with no spaces or specials in
     * the domain.
     */
    private static boolean isValidAddress(String address) {
        int at = address.lastIndexOf('@');
        if (at <= 0 || at == address.length() - 1) {
            return false;
        }
        String local = address.substring(0, at);
        String domain = address.substring(at + 1);
        if (!(local.startsWith("\"") && local.endsWith("\"") && local.length() > 1) && local.indexOf('@') >= 0) {
            return false;
        }
        for (int i = 0; i < domain.length(); i++) {
            char c = domain.charAt(i);
            if (Character.isWhitespace(c) || (SPECIALS.indexOf(c) >= 0 && c != '.' && c != '[' && c != ']')) {
                return false;
            }
        }
        return !domain.startsWith(".") && !domain.endsWith(".");
    }
}
