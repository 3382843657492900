/*
 * Converts Slack-style chat text into Android styled text. MessageMapper scans the text with one
 * regex and rebuilds it piece by piece. It recurses into the content of markup, highlights and
 * quotes, and it limits which constructs count inside code blocks and link names; it then decodes
 * &amp;, &lt; and &gt; in one final pass. SpannableMessageMapper supplies the concrete spans and
 * resolves Slack channel and user ids against SlackManager's caches; its entry methods set
 * per-call fields that the hooks read. Clickable links become ClickableURLSpans, which on click
 * open deep links or web pages or start an email draft.
 */
package com.melmevia.android.ux.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.Patterns;
import android.view.View;

import astro.slack.User;

import com.vdurmont.emoji.Emoji;
import com.vdurmont.emoji.EmojiManager;
import com.melmevia.android.R;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.mail.ComposeHelper;
import com.melmevia.android.slack.SlackConvItem;
import com.melmevia.android.slack.SlackManager;
import com.melmevia.android.utils.DeeplinkUtil;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

// Formats basic Slack-style markup:
// *bold*
// _italics_
// ~strike~
// ```preformatted```
// `code`
// :emoji:
// + quote (line starting with escaped > prefix)
// + links (slack markup, <url>)
public class ChatMessageFormatter {
    /**
     * Compared against lower-cased text in both link() and onClick, so it must stay lower case.
     */
    public static final String MAILTO_PREFIX = "mailto:";



    /**
     * Rewrites Slack-style markup into styled text. Subclasses decide how each construct looks.
     * Input is expected to still carry the escapes &amp;, &lt; and &gt;, and they are decoded only
     * at the end.
     */
    abstract static class MessageMapper {
        /**
         * Numbers follow the order of capture groups in MARKUP; the loop in map uses literal
         * indexes that must stay in step with these.
         */
        public static final int GROUP_MARKUP_TAG = 1;
        public static final int GROUP_MARKUP_CONTENT = 2;
        public static final int GROUP_EMOJI_NAME = 3;
        public static final int GROUP_HIGHLIGHT = 4;
        public static final int GROUP_QUOTE_CONTENT = 5;
        public static final int GROUP_LINK = 6;
        public static final int GROUP_LINK_TYPE = 7;
        public static final int GROUP_LINK_TEXT = 8;

        /**
         * Each value enables one regex branch; map copies the matched text unchanged when its type
         * is missing from the list.
         */
        private enum MarkupType {
            LINK,
            EMOJI,
            QUOTE,
            MARKUP,
            HIGHLIGHT
        }

        private final Pattern ESCAPED = Pattern.compile("(&amp;|&lt;|&gt;)");
        /**
         * Without MULTILINE or DOTALL flags, . stops at line ends, so markup must open and close
         * on one line. The quote branch's ^ and $ match only at the start and end of the text
         * being mapped, so a quote is found only when that text is a single line. Alternatives are
         * tried left to right, and ``` comes before ` so triple backticks win. The lazy content
         * makes "*a* and *b*" two bold matches.
         */
        private final Pattern MARKUP = Pattern.compile("(?:(\\*|_|~|(?:```)|`)(.*?)\\1)" // basic markup: match tag, capture content, match same tag
                + "|(?::([a-z_0-9-]*?):)" // group 3 emoji name within colons
                + "|\\uE000(?:(.*?))\\uE001" // group 4 highlight wrapped in private-use placeholders U+E000 and U+E001
                + "|(?:^\\s*&gt;(.*)$)" // group 5 quote on a single line with > escaped
                + "|(?:<((#|@|mailto:|!|http|https|).*?)(?:\\|(.*?))?>)"); // group 6 slack link <(type)(id)|(name)>, type in group 7, name in group 8


        /**
         * Runs the mapping with every MarkupType enabled, then decodes escapes over the joined
         * result while keeping the spans already set.
         */
        protected CharSequence map(CharSequence input) {
            // Escapes must be decoded after mapping. Decoding first would turn an escaped &lt;
            // into a real < that could start a link match.
            CharSequence escaped = replaceEscapes(map(input, Arrays.asList(MarkupType.values())));
            return escaped;
        }

        // replace markup in message string, interpret formatting tags, replace emojis
        private CharSequence map(CharSequence input, List<MarkupType> types) {
            // Copies the text between matches and appends a replacement for each match, so text
            // outside markup passes through unchanged; TextUtils.concat keeps each piece's spans,
            // so styles from nested calls survive. Empty input yields an empty builder.
            int from = 0; // position to start copying raw input
            Matcher m = MARKUP.matcher(input);
            CharSequence result = new SpannableStringBuilder();
            while (m.find()) {
                CharSequence replace; // replacement for this match
                // Only one of groups 1, 3, 4, 5 and 6 is non-null per match, so the branch order
                // matters only through the types filter.
                if (types.contains(MarkupType.MARKUP)  &&  m.group(1) != null) { // group index per capture group count in regex
                    // map markup
                    replace = mapMarkup(m, types);
                }
                else if (types.contains(MarkupType.HIGHLIGHT)  && m.group(4) != null) {
                    // map highlight
                    replace = mapHighlight(map(m.group(4), types));
                }
                else if (types.contains(MarkupType.EMOJI)  &&  m.group(3) != null) {
                    // map emoji
                    replace = mapEmoji(m.group(3));
                }
                else if (types.contains(MarkupType.QUOTE)  &&  m.group(5) != null) {
                    // map quote
                    replace = mapQuote(map(m.group(5), types));
                }
                else if (types.contains(MarkupType.LINK)  &&  m.group(6) != null) {
                    String link = m.group(6);
                    String type = m.group(7);
                    CharSequence text = m.group(8);
                    // Decoded here because the link becomes a span's URL, which the final
                    // replaceEscapes pass over the text does not reach; e.g. ?a=1&amp;b=2 becomes
                    // ?a=1&b=2.
                    String decodedLink = replaceEscapes(link).toString();
                    if (text != null) {
                        // Link names get only highlight mapping, so *bold* in a name stays
                        // literal.
                        text = map(text, Collections.singletonList(MarkupType.HIGHLIGHT));
                    }

                    // map link
                    replace = mapLink(type, decodedLink, text);
                }
                else {
                    // Reached when a branch's type is disabled: inside `a *b* c` only LINK and
                    // HIGHLIGHT are on, so *b* is copied with its asterisks.
                    replace = m.group();
                }
                result = TextUtils.concat(TextUtils.concat(result, input.subSequence(from, m.start())), replace);
                from = m.end(); // next iteration starts matching from where previous ended
            }
            // Copies the tail after the last match, or the whole input when nothing matched.
            if (from < input.length()) {
                result = TextUtils.concat(result, input.subSequence(from, input.length()));
            }
            return result;
        }

        /**
         * Bold, italics and strike recurse with the caller's types, so *_x_* comes out both bold
         * and italic; code and preformatted content recognise only links and highlights. Group 1
         * can only hold one of the five tags, so MARKUP matches never reach the default branch.
         */
        private CharSequence mapMarkup(Matcher m, List<MarkupType> types) {
            CharSequence replace;
            final String tag = m.group(GROUP_MARKUP_TAG);
            final String content = m.group(GROUP_MARKUP_CONTENT);
            switch (tag) {
                case "*": replace = mapBold(map(content, types)); break;
                case "_": replace = mapItalics(map(content, types)); break;
                case "~": replace = mapStrike(map(content, types)); break;
                case "```": replace = mapPreformatted(map(content, Arrays.asList(MarkupType.LINK, MarkupType.HIGHLIGHT))); break;
                case "`": replace = mapCode(map(content, Arrays.asList(MarkupType.LINK, MarkupType.HIGHLIGHT))); break;
                default: throw new IllegalStateException("unexpected tag " + tag);
            }
            return replace;
        }

        // replace char escapes
        private CharSequence replaceEscapes(CharSequence orig) {
            // A single left-to-right pass, so a double escape decodes only once: &amp;lt; becomes
            // &lt;, not <.
            int from = 0; // position to start copying raw input
            Matcher m = ESCAPED.matcher(orig);
            CharSequence result = new SpannableStringBuilder();
            while (m.find()) {
                String match = null;
                switch (m.group(0)) {
                    case "&amp;":
                        match = "&";
                        break;
                    case "&lt;":
                        match = "<";
                        break;
                    case "&gt;":
                        match = ">";
                        break;
                    default:
                        throw new IllegalStateException("Unexpected match " + m.group(0));
                }
                result = TextUtils.concat(TextUtils.concat(result, orig.subSequence(from, m.start())), match);
                from = m.end(); // next iteration starts matching from where previous ended
            }
            if (from < orig.length()) {
                result = TextUtils.concat(result, orig.subSequence(from, orig.length()));
            }
            return result;
        }

        /**
         * Each hook receives content already mapped by the recursive pass and returns the styled
         * replacement for the whole match.
         */
        abstract SpannableStringBuilder mapBold(CharSequence text);

        abstract SpannableStringBuilder mapItalics(CharSequence text);

        abstract SpannableStringBuilder mapStrike(CharSequence text);

        abstract SpannableStringBuilder mapCode(CharSequence text);

        abstract SpannableStringBuilder mapHighlight(CharSequence text);

        abstract CharSequence mapPreformatted(CharSequence fchars);

        abstract CharSequence mapQuote(CharSequence fchars);

        abstract CharSequence mapEmoji(CharSequence text);

        abstract CharSequence mapLink(String linktype, String link, CharSequence text);

    }

    /**
     * Its fields are per-call settings written by the entry methods and read by the hooks during
     * the same map call, so an instance carries them from one call to the next.
     */
    public static class SpannableMessageMapper extends MessageMapper {
        boolean mLinksClickable;
        boolean mShowColor;
        Context mContext;

        String mMessageId;

        // id of sending account
        String mAccountId;

        /**
         * Only mapSlackMessage sets this, and only to true, so after one Slack call, later
         * mapMessage calls on the same instance also resolve channel and user ids from the caches.
         */
        boolean mSlackLinks;

        /**
         * Links get ClickableURLSpans built from the context and ids set here, and code spans get
         * color.
         */
        public CharSequence mapMessage(Context context, String messageId, String emailAccountId, String message) {
            mContext = context;
            mMessageId = messageId;
            mAccountId = emailAccountId;
            mLinksClickable = true;
            mShowColor = true;
            return map(message);
        }

        /**
         * Differs from mapMessage only in turning off the code color; links stay clickable.
         */
        public CharSequence mapMessageNoLinks(Context context, String messageId, String emailAccountId, String message) {
            mContext = context;
            mMessageId = messageId;
            mAccountId = emailAccountId;
            mLinksClickable = true;
            mShowColor = false;
            return map(message);
        }

        /**
         * Links stay plain text, so mContext and mMessageId are not read, and they keep whatever
         * an earlier call left in them.
         */
        public CharSequence mapSlackMessage(String message, boolean showColor, String emailAccountId) {
            mLinksClickable = false;
            mShowColor = showColor;
            mSlackLinks = true;
            mAccountId = emailAccountId;
            return map(message);
        }

        @Override
        protected CharSequence map(CharSequence input) {
            return super.map(input);
        }

        @Override
        public CharSequence mapLink(String linkType, String link, CharSequence text) {
            // Starting from the raw link means a channel, user or tag with no cache hit and no
            // name still shows its id, e.g. <#C1> shows #C1.
            CharSequence result = link;
            // Group 7 always matches when group 6 does, at worst as the empty string, so linkType
            // is never null; unknown types fall to default.
            switch (linkType) {
                case "#":
                    // slack channel - show channel name if available
                    if (mSlackLinks && !TextUtils.isEmpty(mAccountId) && !TextUtils.isEmpty(link)) {
                        String slackId = link.startsWith("#") ? link.substring(1, link.length()) : link; // id may come with or without leading #
                        SlackManager slackManager = SlackManager.Companion.getInstance();
                        SlackConvItem convItem = slackManager.getCachedSlackConvItem(mAccountId, slackId);
                        // The break skips the name fallback, so a cached title wins over the name
                        // in the link, e.g. <#C1|old> shows the cached title.
                        if (convItem != null) {
                            result = convItem.getDecoratedTitle();
                            break;
                        }
                    }
                    if (text != null) { // name provided
                        result = "#" + text;
                    }
                    break;
                case "@":
                    // slack user - don't show link, show name if available
                    if (mSlackLinks && !TextUtils.isEmpty(mAccountId) && !TextUtils.isEmpty(link)) {
                        String slackId = link.startsWith("@") ? link.substring(1, link.length()) : link; // id may come with or without leading @
                        User user = SlackManager.Companion.getInstance().getCachedUser(mAccountId, slackId);
                        if (user != null) {
                            result = "@" + user.getName();
                            break;
                        }
                    }
                    if (text != null) { // name provided
                        // With no cached user, <@U1|ann> shows @ann.
                        result = "@" + text;
                    }
                    break;
                case "!":
                    // slack tag like "!channel", "!here", "!everyone" - just show tag
                    if (text != null) { // name provided
                        // <!here> shows !here from the raw link; a name replaces it, e.g.
                        // <!here|all> shows !all.
                        result = "!" + text;
                    }
                    break;
                case "mailto:":
                case "http":
                case "https":
                    // use text if passed, else the link itself
                default:
                    result = (text == null) ? link(link, link) : link(link, text);
                    break;
            }
            return result;
        }

        /**
         * Only the shown text loses the mailto: prefix; the span keeps the full link. Without
         * mLinksClickable, the result is the text with only the spans it already carried.
         */
        private SpannableStringBuilder link(String link, CharSequence text) {
            // if need be, drop mailto: prefix which occurs on slack email links we make
            if (!TextUtils.isEmpty(text) && (text.toString().trim().toLowerCase().startsWith(MAILTO_PREFIX))) {
                text = text.subSequence(MAILTO_PREFIX.length(), text.length());
            }

            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            if (mLinksClickable) {
                ssb.setSpan(
                        new ClickableURLSpan(mContext, link.trim(), mMessageId, mAccountId),  // trim - some trailing spaces thought to be part of url
                        0, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ssb;
        }

        @Override
        public SpannableStringBuilder mapBold(CharSequence text) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        }

        @Override
        public SpannableStringBuilder mapItalics(CharSequence text) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.setSpan(new StyleSpan(Typeface.ITALIC), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        }

        @Override
        public SpannableStringBuilder mapStrike(CharSequence text) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        }

        @Override
        public SpannableStringBuilder mapCode(CharSequence text) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.setSpan(new TypefaceSpan("monospace"), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (mShowColor) {
                // Colors come from the application context, so they work even when mContext was
                // never set, as when only mapSlackMessage has run.
                ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.blue)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ssb;
        }

        @Override
        SpannableStringBuilder mapHighlight(CharSequence text) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            // Highlight colors apply whatever mShowColor says.
            ssb.setSpan(new BackgroundColorSpan(ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.astroViolet50)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.astroBlack)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        }

        @Override
        public CharSequence mapPreformatted(CharSequence fchars) {
            // preformatted text is returned as is
            return fchars;
        }

        /**
         * The kept &gt; is turned into ">" by the final replaceEscapes pass in map(CharSequence).
         */
        @Override
        public CharSequence mapQuote(CharSequence text) {
            // keep the escaped quote marker and end with a newline
            return TextUtils.concat("&gt;", text, "\n");
        }

        @Override
        public CharSequence mapEmoji(CharSequence match) {
            CharSequence result;
            String lookup = match.toString();
            // A known alias such as smile becomes that emoji's Unicode string.
            Emoji emoji = EmojiManager.getForAlias(lookup);
            if (emoji != null) {
                result = emoji.getUnicode();
            }
            else {
                // Unknown names get their colons back, since group 3 holds only the name, so
                // :nosuch: stays ":nosuch:".
                result = ":" + match + ":";
            }
            return result;
        }
    }

    /**
     * Holds the target and the ids needed on click; the action is chosen only at click time, from
     * the form of the url.
     */
    public static class ClickableURLSpan extends ClickableSpan {
        Context mContext;
        String mUrl, mMessageId, mAccountId;

        ClickableURLSpan(Context context, String url, String messageId, String accountId) {
            mContext = context;
            mUrl = url;
            mMessageId = messageId;
            mAccountId = accountId;
        }

        @Override
        public void onClick(View view) {
            // Branches are tried in order: astro scheme, web url, bare email address, then mailto:
            // prefix. A url that matches none of them does nothing, and an astro link clicked from
            // a context that is not an Activity is ignored.
            Uri url = Uri.parse(mUrl);

            if ("astro".equals(url.getScheme())) { // astro://....
                if (mContext instanceof Activity) {
                    DeeplinkUtil.processDeeplink(mUrl, (Activity) mContext, mAccountId, EventBus.getDefault());
                }
            }
            else if (Patterns.WEB_URL.matcher(url.toString().trim()).matches()) {
                if (url.getScheme() == null) { // slack mapped string may have no protocol, open it as web url
                    url = Uri.parse("http://" + mUrl);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                if (mContext instanceof Activity) {
                    mContext.startActivity(intent);
                }
                else { // from service or other non-activity
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
            else if (Patterns.EMAIL_ADDRESS.matcher(url.toString().trim()).matches()) {
                String recipient = url.toString();
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        new ComposeHelper().newMessage(
                                mAccountId,
                                Collections.singletonList(new InternetAddress((recipient))),
                                null,
                                null);
                    }
                };
                // The draft is created in a background task, not on the thread handling the click.
                ThreadUtils.runBackgroundTask(r);
            }
            else if (url.toString().trim().toLowerCase().startsWith(MAILTO_PREFIX)) {
                String recipient = url.toString();
                String address = recipient.substring(MAILTO_PREFIX.length(), recipient.length());
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        new ComposeHelper().newMessage(
                                mAccountId,
                                Collections.singletonList(new InternetAddress((address))),
                                null,
                                null);
                    }
                };
                ThreadUtils.runBackgroundTask(r);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the paint's link color and underline; the next lines keep that color
            // but drop the underline and fake bold.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setFakeBoldText(false);
        }
    }

    /**
     * Changes only code spans, which become bold and violet instead of monospace, colored even
     * when mShowColor is false; every other construct maps as in SpannableMessageMapper.
     */
    public static final class VoiceSpannableMessageMapper extends SpannableMessageMapper {
        @Override
        public SpannableStringBuilder mapCode(CharSequence text) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.astroViolet)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        }
    }
}
