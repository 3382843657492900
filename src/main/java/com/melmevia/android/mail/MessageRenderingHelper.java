package com.melmevia.android.mail;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.util.Linkify;

import com.samskivert.mustache.Template;
import com.melmevia.android.R;
import com.melmevia.android.utils.TemplateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.safety.Cleaner;
import org.jsoup.safety.Whitelist;

public class MessageRenderingHelper {
    private static final String MESSAGE_HTML_TEMPLATE_FILE = "message-html.mustache";

    private static Template MESSAGE_HTML_TEMPLATE =
            TemplateUtils.compileTemplate(MESSAGE_HTML_TEMPLATE_FILE);
    static {
        MESSAGE_HTML_TEMPLATE.execute(new HashMap());
    }

    private Context context;
    private boolean verboseLogging = false;

    public MessageRenderingHelper(Context context, boolean verboseLogging) {
        this.context = context;
        this.verboseLogging = verboseLogging;
    }

    /**
     * Cleaning runs before linkifying, so the link markup added afterwards is never filtered by
     * the whitelist.
     */
    public String renderHtmlMessage(String htmlContent, String messageId, boolean isFirstMessage) {
        Document document = new Cleaner(messageWhitelist()).clean(Jsoup.parse(htmlContent));

        // look at all the text in the emails and make sure they have clickable links
        linkifyTextNodes(document.body().childNodes());

        // The bare tags are cut off only when the serialized body starts and ends with them, e.g.
        // "<body>hi</body>" gives "hi". Otherwise the string is used unchanged.
        String messageBody = document.body().toString();
        if (messageBody.startsWith("<body>") && messageBody.endsWith("</body>")) {
            // trim out the body capping tags
            messageBody = messageBody.substring("<body>".length());
            messageBody = messageBody.substring(0, messageBody.length() - "</body>".length());
        }

        // now render it real fancy using the template
        Map<String, String> values = new HashMap<>();
        values.put("BodyFontSizeAdjust", "100");
        values.put("MessageId", messageId);
        values.put("BodyContent", messageBody);
        values.put("i18n_show_quoted_text",
                   context.getString(R.string.message_view_show_quoted_text));

        // IsFirstMessage and LogMessageRendering are added only when true; otherwise the key is
        // absent rather than "false".
        if (isFirstMessage) {
            values.put("IsFirstMessage", "true");
        }

        if (verboseLogging) {
            values.put("LogMessageRendering", "true");
        }

        return TemplateUtils.executeTemplate(MESSAGE_HTML_TEMPLATE, values);
    }

    /**
     * The relaxed list, plus style on every tag and the cid protocol on img src, so inline images
     * referenced by Content-ID survive cleaning.
     */
    private static Whitelist messageWhitelist() {
        return Whitelist.relaxed()
                .addAttributes(":all", "style")
                .addProtocols("img", "src", "cid");
    }

    /**
     * Skips text inside an a tag, blank text, and elements with no text at all. Other nodes are
     * visited recursively.
     */
    private static void linkifyTextNodes(List<Node> nodes) {
        if (!nodes.isEmpty()) {
            for (Node node : nodes) {
                if (node instanceof TextNode) {
                    TextNode textNode = ((TextNode) node);

                    // unless the text node is whitespace or already in an 'a' link tag,
                    // pull text out as spannable and do linkify
                    if (!((node.parentNode() instanceof Element) &&
                            "a".equals(((Element) node.parentNode()).tagName())) &&
                            !textNode.isBlank()) {
                        SpannableString s = new SpannableString(textNode.text());
                        Linkify.addLinks(s, Linkify.ALL);

                        String outputStr = Html.toHtml(s);
                        // e.g. <p dir="ltr">x</p> becomes x.
                        if (outputStr.startsWith("<p")) {
                            // strip the first paragraph start and end tags that
                            // Html.toHtml() adds around the string
                            outputStr = outputStr
                                    .replaceFirst("<[[:space:]]*?p.*?>", "")
                                    .replaceFirst("< *\\/ *p *>", "");
                        }
                        // A DataNode is written out unescaped, so the generated a tags stay markup
                        // instead of showing as literal text.
                        textNode.replaceWith(new DataNode(outputStr, ""));
                    }
                } else if (!(node instanceof Element) || !((Element) node).text().isEmpty()) {
                    // an element without any text has no text nodes to linkify,
                    // otherwise, recursively work through the nodes
                    linkifyTextNodes(node.childNodes());
                }
            }
        }
    }
}
