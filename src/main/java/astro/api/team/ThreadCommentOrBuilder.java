/*
 * Read-only view shared by ThreadComment and its Builder, so code can read id, version, thread id,
 * times, sender and text from either.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

public interface ThreadCommentOrBuilder extends ak {
   String getId();

   h getIdBytes();

   long getVersion();

   String getThreadId();

   h getThreadIdBytes();

   boolean hasCreatedTime();

   at getCreatedTime();

   boolean hasUpdatedTime();

   at getUpdatedTime();

   boolean hasDeletedTime();

   at getDeletedTime();

   boolean hasSender();

   Actor getSender();

   String getText();

   h getTextBytes();
}
