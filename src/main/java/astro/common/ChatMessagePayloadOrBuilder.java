/*
 * Declares read access to a chat message payload: its text, a style given both as a raw number and
 * as an enum constant, context items and quick replies read as a list, by index or by count, an
 * action template, a quick-reply id, and which extension case is set.
 */
package astro.common;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

public interface ChatMessagePayloadOrBuilder extends ak {

    String getText();

    h getTextBytes();

    int getStyleValue();

    ChatMessagePayload.Style getStyle();

    java.util.List<ChatMessagePayload.ContextItem> getContextItemList();

    ChatMessagePayload.ContextItem getContextItem(int i);

    int getContextItemCount();

    ChatMessagePayload.ExtensionCase getExtensionCase();

    ChatMessagePayload.ActionTemplate getActionTemplate();

    String getQuickReplyId();

    h getQuickReplyIdBytes();

    List<ChatMessagePayload.QuickReply> getQuickReplyList();

    ChatMessagePayload.QuickReply getQuickReply(int index);

    int getQuickReplyCount();
}
