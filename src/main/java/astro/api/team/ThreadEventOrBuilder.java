/*
 * Read-only view implemented by both ThreadEvent and its Builder, so code can read the five fields
 * from a built message or one still being filled.
 */
package astro.api.team;

import astro.common.TeamEventType;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

public interface ThreadEventOrBuilder extends ak {
    at getCreatedTime();

    String getId();

    h getIdBytes();

    String getText();

    h getTextBytes();

    String getThreadId();

    h getThreadIdBytes();

    TeamEventType getType();

    int getTypeValue();

    boolean hasCreatedTime();
}
