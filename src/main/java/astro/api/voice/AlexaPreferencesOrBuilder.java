/*
 * Read-only view of the quick reply list, shared by the outer message and its builder.
 */
package astro.api.voice;

import com.google.c.ak;

import java.util.List;

public interface AlexaPreferencesOrBuilder extends ak {
    AlexaPreferences.QuickReply getQuickReply(int i);

    int getQuickReplyCount();

    List<AlexaPreferences.QuickReply> getQuickReplyList();
}
